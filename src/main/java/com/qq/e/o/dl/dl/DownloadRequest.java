/*
 * Immutable description of one download (source URI, target folder and file name), made only
 * through its Builder and read by DownloadManager's task.
 */
package com.qq.e.o.dl.dl;

import java.io.File;

/**
 * What to download (uri) and where to (folder/name).
 */
public class DownloadRequest {
    private final String uri;
    private final File folder;
    private final CharSequence name;

    /**
     * Private, so Builder.build is the only way to make one.
     */
    private DownloadRequest(String uri, File folder, CharSequence name) {
        this.uri = uri;
        this.folder = folder;
        this.name = name;
    }

    public String getUri() {
        return uri;
    }

    public File getFolder() {
        return folder;
    }

    public CharSequence getName() {
        return name;
    }

    public static class Builder {
        private String uri;
        private File folder;
        private CharSequence name;

        public Builder setUri(String uri) {
            this.uri = uri;
            return this;
        }

        public Builder setFolder(File folder) {
            this.folder = folder;
            return this;
        }

        public Builder setName(CharSequence name) {
            this.name = name;
            return this;
        }

        /**
         * Checks nothing: a missing uri or folder surfaces later as onFailed from the download
         * task.
         */
        public DownloadRequest build() {
            return new DownloadRequest(uri, folder, name);
        }
    }
}
