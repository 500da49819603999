/*
 * Streams a response body into destDir/fileName on an IO thread and reports through
 * progressHandler with one shared DownloadInfo object. Code 1 carries progress, code 0 completion
 * and code 2 errors. Errors come both from exceptions while reading or writing and from the
 * upstream observable. Progress messages are throttled to changes of whole percent. When the size
 * is unknown, they are throttled to changes of elapsed second instead.
 */
package com.dralefen.salesman.filedownload;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.ResponseBody;

public class DownloadFile {
    /**
     * 文件下载
     */
    public static void downloadFile(Observable<ResponseBody> observable, String destDir, String fileName, DownloadProgressHandler progressHandler) {
        //下载信息封装的类
        DownloadInfo downloadInfo = new DownloadInfo();

        // Subscribing and observing on the IO scheduler keeps the blocking read and the file
        // writes off the caller's thread; results only leave through progressHandler.
        observable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // The whole body is copied here. Every message for this download, whether
                    // progress, done or error, carries the same DownloadInfo instance, updated in
                    // place.
                    @Override
                    public void onNext(ResponseBody responseBody) {

                        //下载的一些变量定义
                        InputStream is = null;
                        long total = 0,current = 0;
                        long startTime = System.currentTimeMillis();
                        int lastProgress = 0,progress;
                        long velocity = 0;//下载速度
                        long lastSeconds = 0;
                        FileOutputStream fos = null;

                        // Each read fills at most these 2048 bytes, so progress is checked once
                        // per chunk.
                        byte[] buf = new byte[2048];
                        int len = 0;

                        try {
                            // OkHttp's contentLength() is -1 when no length is known, which is why
                            // the progress and throttle checks below test total > 0.
                            total = responseBody.contentLength();//文件总大小
                            is = responseBody.byteStream();

                            File file = new File(destDir,fileName);
                            //封装好的下载信息
                            downloadInfo.setFile(file);
                            //封装好的下载信息
                            downloadInfo.setFileSize(total);
                            File dir = new File(destDir);
                            // The mkdirs result is ignored; if the directory still cannot be made,
                            // the FileOutputStream below throws and the catch reports code 2.
                            if (!dir.exists()) dir.mkdirs();
                            // Opening the stream truncates any existing file with the same name.
                            fos = new FileOutputStream(file);

                            //开始下载
                            while ((len = is.read(buf)) != -1) {
                                fos.write(buf,0,len);
                                current += len;//当前下载进度

                                // Multiplying before dividing keeps the integer percent exact
                                // enough. For example, 5120 of 10240 bytes gives 512000 / 10240 =
                                // 50.
                                progress = total > 0 ? (int) ((current * 100) / total) : 0;

                                //下载的速度，已用秒数至少按1秒计算
                                long seconds = (System.currentTimeMillis() - startTime) / 1000;
                                // Clamping to 1 avoids dividing by zero in the first second. For
                                // example, after 3000 ms and 600000 bytes, velocity is 600000 / 3
                                // = 200000 bytes per second.
                                if (seconds == 0) {
                                    seconds = 1;
                                }
                                velocity = current / seconds;//每秒多少字节

                                // A message goes out only when the whole percent changes, or when
                                // the size is unknown, when the elapsed second changes, so each
                                // 2048-byte read does not post one; 0% is never sent for a known size.
                                if (total > 0 ? (progress > 0 && progress != lastProgress) : seconds != lastSeconds){

                                    //封装好的下载信息
                                    downloadInfo.setSpeed(velocity);
                                    downloadInfo.setProgress(progress);
                                    downloadInfo.setCurrentSize(current);
                                    //通过DownloadProgressHandler发送进度消息
                                    progressHandler.sendMessage(1,downloadInfo);
                                }
                                // Both last values advance on every chunk, even when no message
                                // was sent, so the next comparison is against the latest chunk.
                                lastProgress = progress;
                                lastSeconds = seconds;
                            }
                            // Flushing happens before the completion message so the reported file
                            // holds all written bytes.
                            fos.flush();

                            //封装好的下载信息
                            downloadInfo.setFile(file);
                            //通过DownloadProgressHandler发送完成消息
                            progressHandler.sendMessage(0,downloadInfo);

                        } catch (Exception e) {
                            // A failure part way leaves the partially written file on disk;
                            // nothing here deletes it.
                            downloadInfo.setErrorMsg(e);
                            //通过DownloadProgressHandler发送错误消息
                            progressHandler.sendMessage(2,downloadInfo);
                        } finally {
                            // Closing happens in finally for both outcomes, output first; a close
                            // failure is only printed and does not change the message already
                            // sent.
                            try {
                                if (fos != null) {
                                    fos.close();
                                }
                                if (is != null) {
                                    is.close();
                                }
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                    }

                    // Upstream errors, such as the request itself failing, go through the same
                    // code 2 path as write errors.
                    @Override
                    public void onError(Throwable e) {
                        //封装好的下载信息
                        downloadInfo.setErrorMsg(e);
                        //通过DownloadProgressHandler发送错误消息
                        progressHandler.sendMessage(2,downloadInfo);
                    }

                    // Nothing happens here because the completion message is sent from onNext once
                    // the body is copied.
                    @Override
                    public void onComplete() {

                    }
                });

    }
}
