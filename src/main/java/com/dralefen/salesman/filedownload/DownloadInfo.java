package com.dralefen.salesman.filedownload;

import java.io.File;

/**
 * State of one download as DownloadFile fills it in: the target file, its size, bytes written so
 * far, whole percent, speed in bytes per second, and the failure if there was one.
 */
public class DownloadInfo {
    private File file;
    private long fileSize;
    private long currentSize;
    private int progress;
    private long speed;
    private Throwable errorMsg;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getCurrentSize() {
        return currentSize;
    }

    public void setCurrentSize(long currentSize) {
        this.currentSize = currentSize;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setSpeed(long speed) {
        this.speed = speed;
    }

    public Throwable getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(Throwable errorMsg) {
        this.errorMsg = errorMsg;
    }
}
