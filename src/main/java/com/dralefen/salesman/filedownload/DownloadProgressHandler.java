package com.dralefen.salesman.filedownload;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

/**
 * Carries DownloadFile's reports from its io thread to the main thread: code 1 calls onProgress,
 * 0 onCompleted, 2 onError. The values are taken when the report is sent, as DownloadFile reuses
 * one DownloadInfo for all of them.
 */
public abstract class DownloadProgressHandler implements DownloadCallBack {
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public void sendMessage(final int what, DownloadInfo info) {
        final int progress = info.getProgress();
        final long currentSize = info.getCurrentSize();
        final long fileSize = info.getFileSize();
        final File file = info.getFile();
        final Throwable error = info.getErrorMsg();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                switch (what) {
                    case 1:
                        onProgress(progress, currentSize, fileSize);
                        break;
                    case 0:
                        onCompleted(file);
                        break;
                    case 2:
                        onError(error);
                        break;
                }
            }
        });
    }
}
