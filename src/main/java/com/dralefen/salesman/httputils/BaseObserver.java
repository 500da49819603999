/*
 * Consumes a Retrofit stream of BaseBean responses and turns it into UI feedback. An optional
 * non-cancelable progress dialog opens at construction. onSuccess receives the payload when the
 * response code is "0", and a text dialog shows the server message for any other code or a
 * readable message for a transport error. The progress dialog is closed on onNext, onError or
 * onComplete. The Disposable kept from onSubscribe lets destroy stop the request.
 */
package com.dralefen.salesman.httputils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.CallSuper;

import com.dralefen.salesman.bean.BaseBean;
import com.dralefen.salesman.qwj.utils.FileUtils;
import com.dralefen.salesman.views.ProgressDialog;
import com.dralefen.salesman.views.TextDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;

import retrofit2.HttpException;

public abstract class BaseObserver<T> implements Observer<BaseBean<T>> {

    /**
     * The switch in onNext compares against the string "0" only; any other code, including an
     * empty one, is treated as failure.
     */
    private final String SUCCESS_CODE = "0", FALL_CODE = "1";

    private Context mContext;
    private Disposable disposable;
    private ProgressDialog progressDialog;
    private TextDialog textDialog;

    /**
     * The dialog opens as soon as the observer is built, before subscription, so build it on the
     * main thread right before subscribing.
     */
    public BaseObserver(Context context, boolean progressDialog) {
        this.mContext = context;
        if (progressDialog && this.progressDialog == null) {
            showProgressDialog("请稍候");
        }
    }

    public BaseObserver(Context context, boolean progressDialog, String string) {
        this.mContext = context;
        if (progressDialog && this.progressDialog == null) {
            showProgressDialog(string);
        }
    }


    @Override
    public void onSubscribe(Disposable disposable) {
        // Kept only for destroy, so destroy must not run before onSubscribe or disposable is still
        // null.
        this.disposable = disposable;
    }

    @Override
    public void onNext(BaseBean<T> data) {
        // Closed before dispatch so onSuccess or onFailure can open their own dialogs on a clean
        // screen.
        cancelProgressDialog();
        // A null code makes the String switch throw a NullPointerException. That exception, or any
        // thrown from onSuccess or onFailure, is printed here and never reaches onError.
        try {
            switch (data.getCode()){
                case SUCCESS_CODE:
                    onSuccess(data.getData());
                    break;
                default:
                    onFailure(data.getMsg());
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public abstract void onSuccess(T data);

    /**
     * Overrides must call super or the server message is never shown.
     */
    @CallSuper
    public void onFailure(String data) {
        showTextDialog(data);
    }

    @Override
    public void onError(Throwable e) {
        cancelProgressDialog();
        /***
         * 统一处理异常信息
         */
        String errorMsg = "出错了，请重试，如无法解决请联系我们";
        // retrofit2.HttpException is itself a RuntimeException, so it must be tested before the
        // RuntimeException branch or HTTP errors would be reported as data errors.
        // SocketTimeoutException is an IOException, so its earlier branch wins. Any other
        // Throwable keeps the default message.
        if (e instanceof HttpException) {
            // Retrofit builds this message from the status line, for example "HTTP 404 Not Found".
            errorMsg = ((HttpException) e).getMessage();
        } else if (e instanceof SocketTimeoutException) {
            errorMsg = "服务器响应超时，请重试";
        } else if(e instanceof java.lang.RuntimeException){
            errorMsg = "数据异常，请联系我们";
            FileUtils.saveCrashInfoToFile(e);
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException
                || e instanceof UnknownServiceException
                || e instanceof IOException) {
            // The other three classes are all IOException subclasses, so the IOException test
            // alone would catch them.
            errorMsg = "网络连接异常，请检查网络";
        }
        showTextDialog(errorMsg);
    }

    @Override
    public void onComplete() {
        cancelProgressDialog();
    }

    public void destroy(){
        disposable.dispose();
        cancelProgressDialog();
    }

    /**
     * A single dialog is reused per observer, and later calls only change its text; it cannot be
     * dismissed by the user.
     */
    public void showProgressDialog(String text) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(mContext);
        }
        progressDialog.setText(text);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void cancelProgressDialog() {
        if (progressDialog != null) {
            progressDialog.setCancelable(false);
            progressDialog.cancel();
        }
    }

    /**
     * Posted to the main thread's Looper, so it works from whatever thread delivers onError or
     * onNext.
     */
    public void showTextDialog(final String text) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (textDialog == null) {
                    textDialog = new TextDialog(mContext);
                }
                textDialog.setText(text);
                textDialog.show();
            }
        });
    }

    /**
     * Errors from cancel are printed, not thrown. Nothing in this class calls it, so the text
     * dialog stays open until a caller does.
     */
    public void cancelTextDialog() {
        try {
            if (textDialog != null) {
                textDialog.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
