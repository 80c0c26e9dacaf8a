package com.qq.e.o.data.model;

import java.io.Serializable;

/**
 * An app the download service fetches: its name and URL, and the download's status, progress,
 * speed text and the installed package name.
 */
public class AppInfo implements Serializable {
    private String name;
    private String url;
    private String packageName;
    private int status;
    private int progress;
    private String downloadPerSize;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setDownloadPerSize(String downloadPerSize) {
        this.downloadPerSize = downloadPerSize;
    }

    @Override
    public String toString() {
        return "AppInfo{name='" + name + "', url='" + url + "', status=" + status + ", progress=" + progress + "}";
    }
}
