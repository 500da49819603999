/*
 * Callback for a download's progress, the finished file, or a failure.
 */
package com.dralefen.salesman.filedownload;

import java.io.File;

public interface DownloadCallBack {
    void onProgress(int progress, long currentSize, long fileSize);//进度回调
    void onCompleted(File file);//完成后回调
    void onError(Throwable e);
}
