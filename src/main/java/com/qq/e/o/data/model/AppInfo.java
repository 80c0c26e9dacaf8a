/*
 * Carries one downloadable app and its download state for display; every field is set and read
 * through plain accessors with no checks.
 */
package com.qq.e.o.data.model;

import java.io.Serializable;

/**
 * An app the hub downloads: name, url, package, and the download's status, progress and size text.
 */
public class AppInfo implements Serializable {
    /**
     * No serialVersionUID is declared, so Java derives one from the class's shape; adding or
     * removing a field makes instances serialized before the change unreadable.
     */
    private String name;
    private String url;
    private String packageName;
    private int status;
    private int progress;
    private String downloadPerSize;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Stored as given, with no clamp to any range.
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getDownloadPerSize() {
        return downloadPerSize;
    }

    public void setDownloadPerSize(String downloadPerSize) {
        this.downloadPerSize = downloadPerSize;
    }

    @Override
    public String toString() {
        // String concatenation prints unset String fields as null.
        return "AppInfo{name='" + name + "', url='" + url + "', packageName='" + packageName + "', status=" + status
                + ", progress=" + progress + ", downloadPerSize='" + downloadPerSize + "'}";
    }
}
