/*
 * Handles RxJava responses wrapped in CrmBaseBean: it can show a non-cancelable progress dialog on
 * construction, hides it on every terminal event, and branches on the response's error code.
 * Subclasses implement onSuccess for the payload and may override onFail, which is called for code
 * "1001", unrecognised codes and transport errors. onFailure shows a dialog for business messages
 * except a few suppressed texts. The Disposable captured in onSubscribe is what destroy() cancels.
 */
package com.dralefen.salesman.crmhttputils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.CallSuper;
import android.widget.Toast;

import com.ocrgroup.utils.ToastUtil;
import com.dralefen.salesman.activitys.LoginActivity;
import com.dralefen.salesman.bean.CrmBaseBean;
import com.dralefen.salesman.jpush.JpushSetTagAndAlias;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.FileUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.views.MyMessageDialog;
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

public abstract class CrmBaseObserver<T> implements Observer<CrmBaseBean<T>> {
    private Disposable disposable;
    private Context mContext;
    private TextDialog textDialog;
    private ProgressDialog progressDialog;
    Toast toast;

    /**
     * Takes a custom dialog title; unlike the two-argument constructor it does not create the
     * toast.
     */
    public CrmBaseObserver(Context context, boolean showDialog, String title) {
        this.mContext = context;
        if (showDialog) {
            showProgressDialog(title);
        }
    }

    /**
     * The dialog defaults to "请稍候" and is shown from the constructor, so the observer has to be
     * created on a thread that can show UI.
     */
    public CrmBaseObserver(Context context, boolean showDialog) {
        this.mContext = context;
        toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        if (showDialog) {
            showProgressDialog("请稍候");
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(CrmBaseBean<T> t) {
        // The progress dialog is cancelled before the switch, so it closes whatever the code is.
        cancelProgressDialog();
        switch (t.getErrCode()) {
            case "1000":
                //成功
                onSuccess(t.getData());
                break;
            case "1001":
                // onFail receives the code string "1001" itself rather than a server message.
                onFail("1001");
                break;
            case "1002":
                //退出登录并回到登录页
                ToastUtil.show(mContext, t.getErrMsg());
                // The alias is cancelled, activities finished and stored user data cleared before
                // the login screen starts. FLAG_ACTIVITY_NEW_TASK is set because mContext may not
                // be an Activity.
                JpushSetTagAndAlias jpushSetTagAndAlias = new JpushSetTagAndAlias(mContext);
                jpushSetTagAndAlias.cancleAlias();
                CommonUtils.finishActivity();
                ShareUtils.clearUserParts();
                Intent intent = new Intent(mContext, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                break;
            case "1999":
                // Only a dialog is shown: neither onSuccess nor onFail runs for this code.
                showLoginErrorDialog(t.getErrMsg());
                break;
            default:
                // Unrecognised codes reach both the dialog path in onFailure and the subclass hook
                // onFail, each with the server message.
                onFailure(t.getErrMsg());
                onFail(t.getErrMsg());
                break;
        }
    }

    /**
     * Shows a single-button dialog; the No button is hidden and Yes only dismisses it.
     */
    private void showLoginErrorDialog(String message) {
        final MyMessageDialog myMessageDialog = new MyMessageDialog(mContext);
        myMessageDialog.setTitle("提示");
        myMessageDialog.setMessage(message);
        myMessageDialog.setBtnNoGone(true);
        myMessageDialog.setYesOnclickListener("知道了", new MyMessageDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                myMessageDialog.dismiss();
            }
        });
        myMessageDialog.show();
    }

    @Override
    public void onError(Throwable e) {
        cancelProgressDialog();
        String message = "出错了，请重试，如无法解决请联系我们";
        // Order matters: retrofit2's HttpException is a RuntimeException, so it must be tested
        // before the RuntimeException branch. SocketTimeoutException is an IOException, so a
        // timeout gets the timeout message rather than the network one.
        if (e instanceof HttpException) {
            message = ((HttpException) e).getMessage();
        } else if (e instanceof SocketTimeoutException) {
            message = "服务器响应超时，请重试";
        } else if (e instanceof RuntimeException) {
            message = "数据异常，请联系我们";
            // Only the RuntimeException branch writes the throwable to the crash file.
            FileUtils.saveCrashInfoToFile(e);
        } else if (e instanceof ConnectException || e instanceof UnknownHostException || e instanceof UnknownServiceException || e instanceof IOException) {
            message = "网络连接异常，请检查网络";
        }
        // The same message is both shown and passed to onFail.
        showTextDialog(message);
        onFail(message);
    }

    @Override
    public void onComplete() {
        cancelProgressDialog();
    }

    /**
     * Empty hook for subclasses; it is called after any error handling done here.
     */
    protected void onFail(String msg) {
    }

    public abstract void onSuccess(T t);

    /**
     * Overrides must call super. An exact "支付未完成" and messages containing either of the other two
     * texts are not shown; message must be non-null.
     */
    @CallSuper
    public void onFailure(String message) {
        if (message.equals("支付未完成")) {
            //do nothing
        } else if (message.contains("本年数据太大，请在PC端查询！")) {
            //do nothing
        } else if (message.contains("订单无此商品")) {
            //do nothing
        } else {
            showTextDialog(message);
        }

    }

    /**
     * Relies on onSubscribe having stored the Disposable, and also closes the progress dialog.
     */
    public void destroy() {
        disposable.dispose();
        cancelProgressDialog();
    }

    public void showProgressDialog(String text) {
        // If a dialog is already showing, the call returns early so repeated calls do not stack
        // dialogs.
        if (progressDialog != null && progressDialog.isShow())
            return;
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setText(text);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * The reference is kept after cancelling, and showProgressDialog's isShow check decides
     * whether a new dialog is created.
     */
    public void cancelProgressDialog() {
        if (progressDialog != null) {
            progressDialog.setCancelable(false);
            progressDialog.cancel();
        }
    }

    /**
     * Posting to the main looper lets onError and onFailure call this from any thread. One
     * TextDialog is created lazily and reused with new text, and exceptions are printed rather
     * than thrown.
     */
    public void showTextDialog(final String text) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (textDialog == null) {
                        textDialog = new TextDialog(mContext);
                    }
                    textDialog.setText(text);
                    textDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });

    }

    /**
     * Unlike showTextDialog this is not posted, so it has to be called on the main thread.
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
