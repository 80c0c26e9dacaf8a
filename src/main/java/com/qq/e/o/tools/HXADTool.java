/*
 * Loads images from URLs off the main thread, with an optional file cache under the app cache
 * directory, and delivers the Bitmap to an ImageView or a listener. Each public loader takes the
 * text after the URL's last slash as the cache file name, builds a Task with it and executes the
 * task with the full URL. Task reads the cached file when caching is on and the file exists;
 * otherwise it downloads and decodes the image and writes it back as PNG. It then hands the bitmap
 * to the callback on the main thread in onPostExecute.
 */
package com.qq.e.o.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class HXADTool {

	public final static String TAG = "HXADTool";




	public static void URLImageBackgroundAsync(final Context context, final ImageView image_view, final String url, final Boolean cache)
	{
		if(url == null || url.isEmpty())return;
		// The cache file name is everything after the last slash, so a URL ending in /a/b.png maps
		// to b.png, and URLs ending in the same name share one cache file.
		String str_image_path = url.substring(url.lastIndexOf("/") + 1);
		Task task = new Task(context, str_image_path, cache, new Task.InterfaceIMG() {
			@Override
			public void result(Bitmap bitmap) {
				// Runs on the main thread from onPostExecute; bitmap is null after a failed load.
				BitmapDrawable bitmap_drawable = new BitmapDrawable(context.getResources(), bitmap);
				image_view.setBackground(bitmap_drawable);
			}
		});
		task.execute(url);
	}



	public static void URLImageBitmapAsync(final Context context, final ImageView image_view, final String url, final Boolean cache)
	{
		if(url == null || url.isEmpty())return;
		String str_image_path = url.substring(url.lastIndexOf("/") + 1);
		Task task = new Task(context, str_image_path, cache, new Task.InterfaceIMG() {
			@Override
			public void result(Bitmap bitmap) {
				// Same flow as the background variant, but sets the image content instead of the
				// background.
				image_view.setImageBitmap(bitmap);
			}
		});
		task.execute(url);
	}

	/**
	 * 计算 Bitmap 所占的内存大小
	 */
	public static int getBitmapSize(Bitmap bitmap) {
		// Pre HC-MR1
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR1) {
			// Before API 12 the size is bytes per row times rows, e.g. 400 rows of 1600 bytes give
			// 640000.
			return bitmap.getRowBytes() * bitmap.getHeight();
		}
		// HC-MR1
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			return bitmap.getByteCount();
		}
		// KITKAT and above
		return bitmap.getAllocationByteCount();
	}

	/**
	 * 加载本地图片
	 * @return bitmap
	 */
	public static Bitmap getLocalBitmap(String url) {
		try {
			FileInputStream fis = new FileInputStream(url);
			try {
				// Returns null when the data cannot be decoded; a missing file also gives null
				// through the catch below.
				return BitmapFactory.decodeStream(fis);  //把流转化为Bitmap图片
			} finally {
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return null;
		}
	}

	public static void getURLImageBitmapAsync(final Context context, final String url, final Task.InterfaceIMG listener) {
		// Only a null URL is short-circuited, delivering null at once on the calling thread; with
		// cache false this loader never reads the cached file but still writes it.
		if(url == null){
			listener.result(null);
			return;
		}
		String str_image_path = url.substring(url.lastIndexOf("/") + 1);
		Task task = new Task(context, str_image_path, false, new Task.InterfaceIMG() {
			@Override
			public void result(Bitmap bitmap) {
				listener.result(bitmap);
			}
		});
		task.execute(url);
	}

	public static class Task extends AsyncTask<String, Integer, Void>
	{

		/**
		 * Cache folder and full cache file path, fixed at construction.
		 */
		private final String _str_img_path, _str_base_path;
		private final InterfaceIMG _interface_img;
		private final boolean _cache;
		private boolean _compress;
		/**
		 * Written in doInBackground and read in onPostExecute; null when loading fails.
		 */
		private Bitmap _bitmap;
		public interface InterfaceIMG{
			void result(Bitmap bitmap);
		}

		/**
		 * url here is the cache file name, not the full address, and cache must be non-null
		 * because it is unboxed into a boolean.
		 */
		public Task(Context context, String url, Boolean cache, InterfaceIMG interface_img)
		{
			_interface_img = interface_img;
			_cache = cache;
			_str_base_path = context.getCacheDir() + "/hxad_game/";
			_str_img_path = _str_base_path + url;
		}
		@Override
		protected Void doInBackground(String... params) {
			File file_image = new File(_str_img_path);
			// The cached file is read only when caching is on and it exists; otherwise the image
			// is downloaded and the file is overwritten.
			if (file_image.exists()&&_cache)
			{
				_bitmap = HXADTool.getLocalBitmap(_str_img_path);
			}
			else
			{
				try {
					URL url = new URL(params[0]);
					HttpURLConnection conn = (HttpURLConnection)url.openConnection();
					// Connect timeout of 6000 ms.
					conn.setConnectTimeout(6000);
					conn.setDoInput(true);
					conn.setUseCaches(false);
					InputStream is = conn.getInputStream();
					_bitmap = BitmapFactory.decodeStream(is);
					is.close();
					File file_base = new File(_str_base_path);
					// Creates the hxad_game folder before the file is written into it.
					if(!file_base.exists()){
						file_base.mkdir();
					}
					FileOutputStream fOut = null;
					try
					{
						fOut = new FileOutputStream(_str_img_path);
						// Re-encodes as PNG at quality 100 whatever the source format; if decoding
						// returned null, compress throws and the inner catch absorbs it, leaving
						// _bitmap null.
						_compress = _bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
						fOut.flush();
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						if (fOut != null) {
							try {
								fOut.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}
					}
				}catch (Exception e){
					e.printStackTrace();
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void aVoid) {
			super.onPostExecute(aVoid);
			// Passes the result to the callback on the main thread, null when loading failed.
			_interface_img.result(_bitmap);
		}
	}
}
