/*
 * Checked exception handed to CallBack.onFailed, where DownloadManager wraps the error that
 * stopped a transfer as its cause.
 */
package com.qq.e.o.dl.dl;

/**
 * Why a download failed.
 */
public class DownloadException extends Exception {
    public DownloadException(String message) {
        super(message);
    }

    public DownloadException(String message, Throwable cause) {
        super(message, cause);
    }
}
