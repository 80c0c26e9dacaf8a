/*
 * Moves files over HTTP with blocking URLConnection calls. downloadFile streams a URL into a
 * directory, naming the file after the last path segment, and stops reading after about 30
 * seconds. uploadFiles sends local files as one multipart/form-data body and returns the response
 * text. Both catch IOException, print it and return null.
 */
package com.zt.wifiassistant.util;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class HttpFileClient {

    /**
     * Must run off the main thread because it blocks on network reads; returns the saved file,
     * possibly truncated by the time limit.
     */
    public static File downloadFile(String url, String saveDir) {
        final long t1 = System.currentTimeMillis();
        OutputStream output = null;
        InputStream inputStream = null;
        try {
            // 构造URL
            URL u = new URL(url);
            // 打开连接
            URLConnection conn = u.openConnection();
            conn.setDoInput(true);
            inputStream = conn.getInputStream();
            // 获取要下载的文件大小
            conn.getContentLength();
            // 获取远程文件名
            URL url2 = conn.getURL();
            // getFile returns the path plus any query string, so a query can end up in the saved
            // file name.
            final String file = url2.getFile();
            // 创建输出文件
            String saveFile = saveDir + File.separatorChar + file.substring(file.lastIndexOf(File.separatorChar) + 1);
            File outputFile = new File(saveFile);
            // The parent is never null here because saveFile always contains saveDir followed by a
            // separator.
            if (!outputFile.getParentFile().exists()) {
                outputFile.getParentFile().mkdirs();
            }

            // 输出流
             output = new FileOutputStream(outputFile);
            BufferedInputStream bis = new BufferedInputStream(inputStream);


            // 开始读取文件内容
            int readSize = 0;
            byte[] data = new byte[1024];
            long curTime = t1;
            // 下载超过30秒后停止读取
            while ((readSize = bis.read(data)) != -1) {
                // The check runs before each write and curTime is updated after it, so the first
                // chunk is always written and a chunk read after 30 s is dropped.
                if(curTime - t1 > 30 * 1000){
                    break;
                }
                output.write(data, 0, readSize);
                curTime = System.currentTimeMillis();
            }

            output.close();
            bis.close();
            inputStream.close();

            // A file cut off by the time limit is returned the same way as a complete one.
            return outputFile;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException ignored) {
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        return null;
    }

    /**
     * Writes each path as a part named file whose filename is the text after the last slash, then
     * closes the body and reads the reply.
     */
    public static String uploadFiles(String urlString, String[] files) {
        String result = null;
        // The same boundary string must appear in the Content-Type header, before each part and in
        // the closing marker.
        final String BOUNDARY = "******";
        OutputStream out = null;
        try {
            URL url = new URL(urlString);
            URLConnection conn = url.openConnection();
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            conn.setRequestProperty("Content-Type",
                    "multipart/form-data;boundary=" + BOUNDARY);
            // 发送文件数据
            out = conn.getOutputStream();
            DataOutputStream dos = new DataOutputStream(out);
            for (int i = 0; i < files.length; i++) {
                String fileName = files[i].substring(files[i].lastIndexOf("/") + 1);
                StringBuilder sb1 = new StringBuilder();
                sb1.append("--");
                sb1.append(BOUNDARY);
                sb1.append("\r\n");
                // A blank line after this header separates the part headers from the raw file
                // bytes.
                sb1.append("Content-Disposition:form-data;name=file;filename="
                        + fileName + "\r\n");
                sb1.append("\r\n");
                dos.writeBytes(sb1.toString());
                FileInputStream fis = new FileInputStream(files[i]);
                byte[] buffer = new byte[1024];
                int len = 0;
                try {
                    while ((len = fis.read(buffer)) != -1) {
                        dos.write(buffer, 0, len);
                    }
                } finally {
                    fis.close();
                }
                // CRLF ends the file bytes so the next boundary starts on its own line.
                dos.writeBytes("\r\n");
            }
            // The closing marker has two trailing dashes: --******--.
            StringBuilder sb2 = new StringBuilder();
            sb2.append("--");
            sb2.append(BOUNDARY);
            sb2.append("--");
            sb2.append("\r\n");
            dos.writeBytes(sb2.toString());
            dos.flush();
            // Reading the input stream completes the request; response lines are joined without
            // line breaks.
            InputStream is = conn.getInputStream();
            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader br = new BufferedReader(isr);
            String line = null;
            StringBuilder sb = new StringBuilder();
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            result = sb.toString();
            br.close();
            isr.close();
            is.close();
            dos.close();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            // Any IOException, including a missing local file, makes the whole upload return null.
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        return result;
    }
}
