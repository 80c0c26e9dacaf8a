/*
 * Shows a full-screen prompt pushing the user toward a cleanup or speed action, chosen by the
 * string "key_index" extra. onCreate updates show counters and flags in StrategyPrefsKt and
 * reports a "shown" event, then setupDialog fills in the icon, text and Lottie animation and wires
 * the taps. A background tap reports a click and launches either SpeedTestActivity or
 * CleanAnimationActivity with a type derived from the dialog and its random scenario. Both close
 * paths go through onBackPressed, which resets preferences.
 */
package com.zt.wifiassistant.clean.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.qihoo.keepalive.tools.ToolActivity;
import com.ymm.wifiaqds.R;
import com.zt.wifiassistant.StrategyPrefsKt;
import com.zt.wifiassistant.clean.EventTracker;
import com.zt.wifiassistant.ui.SpeedTestActivity;

import java.util.Objects;

import kotlin.random.Random;

public final class FullscreenDialogActivity extends AppCompatActivity {

	private String dialogType = "";
	/**
	 * Random 0 to 4 for types "3" and "4"; it stays 0 for the other types, so those never take the
	 * speed-test branch.
	 */
	private int scenario;
	/**
	 * Set only in scenario 2, to 1 to 1000; otherwise 0 is passed on to the animation screen.
	 */
	private int clutterSize;

	private void setupDialog() {
		ImageView ivClose = findViewById(com.zt.wifiassistant.R.id.ivClose);
		ImageView ivIcon = findViewById(com.zt.wifiassistant.R.id.ivIcon);
		TextView tvContent = findViewById(com.zt.wifiassistant.R.id.tvContent);
		LottieAnimationView lavClean = findViewById(com.zt.wifiassistant.R.id.lavClean);
		ConstraintLayout bg = findViewById(com.zt.wifiassistant.R.id.bg);
		ivClose.setVisibility(View.GONE);
		// The close button stays hidden for three seconds after setup.
		new Handler().postDelayed(() -> ivClose.setVisibility(View.VISIBLE),
				3000L);
		switch (dialogType) {
			// 应用安装
			case "0": {
				showInstalledState(true);
				break;
			}
			// 应用卸载
			case "1": {
				showInstalledState(false);
				break;
			}
			// 手机没电
			case "2": {
				ivIcon.setImageResource(R.drawable.dialog_icon_low_battery);
				tvContent.setText(
						Html.fromHtml("当前电量低，请立即开启强力省电模式，提高手机续航。"));
				lavClean.setImageAssetsFolder("btn_optimization/images");
				lavClean.setAnimation("btn_optimization/data.json");
				lavClean.playAnimation();
				break;
			}
			case "3":
			case "4": {
				Random.Default companion = Random.Default;
				// Scenarios are: 0 network speed, 1 battery (keeps the default icon and
				// optimization animation), 2 junk files, 3 temperature, 4 network change.
				scenario = companion.nextInt(5);
				int resId = R.drawable.dialog_icon_low_battery;
				String msg = "";
				String imgPath = "btn_optimization";
				String animPath = imgPath;
				switch (scenario) {
					case 0:
						resId = R.drawable.dialog_icon_speed;
						msg = "大量后台程序占用网速，可以优化提升当前网速";
						break;
					case 1:
						// nextInt(30) gives 0 to 29, so 1 to 30 minutes are shown.
						msg = "耗电量较快，优化待机时长" + (1 + companion.nextInt(30)) + "分钟";
						break;
					case 2:
						imgPath = "btn_clean";
						clutterSize = 1 + companion.nextInt(1000);
						resId = R.drawable.dialog_icon_clean;
						msg = "检测到" + clutterSize + "M待清理的垃圾文件";
						animPath = imgPath;
						break;
					case 3:
						resId = R.drawable.dialog_icon_cold;
						msg = "手机温度过高，优化可降温" + (1 + companion.nextInt(10)) +
								"℃";
						break;
					default:
						resId = R.drawable.dialog_icon_speed_test;
						msg = "检测到手机网络发生了改变，建议进行网络检测和优化";
						break;
				}
				ivIcon.setImageResource(resId);
				tvContent.setText(Html.fromHtml(msg));
				lavClean.setImageAssetsFolder(imgPath+ "/images");
				lavClean.setAnimation(animPath + "/data.json");
				lavClean.playAnimation();
				break;
			}
			default:break;

		}

		bg.setOnClickListener(v -> {
			EventTracker.INSTANCE.reportIndexedEvent(this, dialogType, 2);
			// Type mapping: "0" and "1" give 3 and "2" gives 2. For "3" and "4", scenario 0 gives
			// 1, 1 gives 2, 2 gives 3 and 3 gives 0, while scenario 4 opens the speed test
			// instead.
			if (scenario == 4) {
				startActivity(new Intent(this, SpeedTestActivity.class));
			} else {
				int type = 2;
				switch (dialogType) {
					case "0":
					case "1":type = 3;break;
					case "2":break;
					default:
						switch (scenario) {
							case 0:type = 1;break;
							case 1:break;
							case 2:type = 3;break;
							default:type = 0;break;
						}
				}
				CleanAnimationActivity.Launcher.start(this, type, clutterSize);
			}
			// Closes the dialog after either launch, which also resets the prefs.
			onBackPressed();
		});
		ivClose.setOnClickListener(v -> onBackPressed());
	}

	/**
	 * Undoes the fromOut flag set in onCreate and zeroes the current duration.
	 */
	private void resetPrefs() {
		StrategyPrefsKt.setFromOut(false);
		StrategyPrefsKt.setCurDuration(0);
	}

	private void showInstalledState(boolean installed) {
		// Types "0" and "1" share this layout; only the installed or uninstalled wording differs.
		String appName = getIntent().getStringExtra("key_app_name");
		String action = installed ? "已安装" : "已卸载";
		String msg = "[ " + appName + " ] " + action + "，产生了大量垃圾文件，" +
				"建议你清理垃圾。";
		ImageView ivIcon = findViewById(com.zt.wifiassistant.R.id.ivIcon);
		TextView tvContent = findViewById(com.zt.wifiassistant.R.id.tvContent);
		LottieAnimationView lavClean = findViewById(com.zt.wifiassistant.R.id.lavClean);
		ivIcon.setImageResource(R.drawable.dialog_icon_app);
		tvContent.setText(Html.fromHtml(msg));
		lavClean.setImageAssetsFolder("btn_clean/images");
		lavClean.setAnimation("btn_clean/data.json");
		lavClean.playAnimation();
	}

	@Override
	public void onBackPressed() {
		resetPrefs();
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fullscreen_dialog);
		ToolActivity.cancelToTop();
		// A missing "key_index" extra throws here, before any counter changes.
		dialogType = Objects.requireNonNull(getIntent().getStringExtra("key_index"));
		// The overall show count rises on every display; the current count rises only for type
		// "3".
		StrategyPrefsKt.setShowTimes(
				+StrategyPrefsKt.getShowTimes2() + 1);
		if ("3".equals(dialogType)) {
			StrategyPrefsKt.setCurShowTimes(
					+StrategyPrefsKt.getCurShowTimes2() + 1);
		}
		StrategyPrefsKt.setFromOut(true);
		// The manual flag is cleared only for type "3".
		boolean bool = !"3".equals(dialogType);
		StrategyPrefsKt.setShowManual(bool);
		EventTracker.INSTANCE.reportIndexedEvent(this, dialogType, 1);
		// Type "3" counts up to a cap of five total shows, reporting one_times through five_times
		// as the new total goes from 1 to 5. Once the total reaches five, this block is skipped.
		if ("3".equals(dialogType) &&
						+StrategyPrefsKt.getTotalShowTimes2() <
								5) {
			StrategyPrefsKt.setTotalShowTimes(
					+StrategyPrefsKt.getTotalShowTimes2() + 1);
			int times = StrategyPrefsKt.getTotalShowTimes2();
			String event;
			switch (times) {
				case 1:event = "one_times";break;
				case 2:event = "two_times";break;
				case 3:event = "three_times";break;
				case 4:event = "four_times";break;
				default:event = "five_times";break;
			}
			EventTracker.INSTANCE.reportEvent(this, event);
		}
		// Reported once the overall show count reaches the configured total.
		if (StrategyPrefsKt.getShowTimes2() >=
				StrategyPrefsKt.getTotalTimes2()) {
			EventTracker.INSTANCE.reportEvent(this, "used_all_times");
		}
		setupDialog();
	}

}
