/*
 * Abstract base for FragmentActivity screens that follows the same lifecycle as BaseActivity.
 * onCreate binds views, styles the status bar and runs getExtras, initData and setListener in that
 * order. When isBindRxBusHere returns true, it also routes Notice events from the shared RxBus to
 * dealRxbus on the main thread. Progress and text dialogs are created on first use, reused, and
 * closed in finish; the RxBus subscription and the view binding are released in onDestroy. Unlike
 * BaseActivity, it has no image-upload or empty-view helpers.
 */
package com.dralefen.salesman.activitys;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.RxBus;
import com.dralefen.salesman.utils.SoftHideKeyBoardUtil;
import com.dralefen.salesman.views.ProgressDialog;
import com.dralefen.salesman.views.TextDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * activity的基类
 */
public abstract class BaseFragmentActivity extends FragmentActivity {

    /**
     * Set only when isBindRxBusHere returns true and null otherwise, which onDestroy checks.
     */
    private Disposable disposable;
    private ProgressDialog progressDialog;
    private TextDialog textDialog;
    private Unbinder unbinder;

    abstract protected void getExtras();

    abstract protected void initData();

    abstract protected void setListener();

    /**
     * 子类如果要监听Rxbus 必须重写此方法（返回true）
     */
    protected boolean isBindRxBusHere() {
        // Off by default, so subclasses that don't override this never receive notices in
        // dealRxbus.
        return false;
    }

    /**
     * 处理rxbus
     *
     * @param myRxBusBase
     */
    protected void dealRxbus(Notice myRxBusBase) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.white)
                .init();
        // The three hooks run in this order after the status bar is configured, so setListener
        // runs after initData has loaded its data.
        getExtras();
        initData();
        setListener();
        SoftHideKeyBoardUtil.assistActivity(this);
        //rx bus 用法
        if (isBindRxBusHere()) {
            //=========RxBus
            disposable = toObservable()
                    //处理结果必须返回给UI线程，所以在主线程处理消息
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Notice>() {
                        @Override
                        public void accept(Notice notice) throws Exception {
                            // observeOn above makes this run on the main thread, so overrides can
                            // touch views.
                            dealRxbus(notice);
                        }
                    });

        }
        //==========end RxBus

    }

    public Flowable<Notice> toObservable() {
        // Asks the shared RxBus singleton for a stream typed to Notice.
        return RxBus.getDefault().toObservable(Notice.class);
    }

    /**
     * 提交一个事件
     *
     * @param myRxBusBase
     */
    public void post(Notice myRxBusBase) {
        // Subscribers from either base class that opted in through isBindRxBusHere receive this
        // notice in dealRxbus.
        RxBus.getDefault().post(myRxBusBase);
    }

    /**
     * 显示进度圈
     *
     * @param content
     */
    public void showProgressDialog(String content) {
        // One dialog per activity, created on first use; every show overload sets both the text
        // and the cancelable flag.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setText(content);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * 显示进度圈
     *
     * @param content
     * @param isCancelable 是否可取消（返回键取消）
     */
    public void showProgressDialog(String content, boolean isCancelable) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setText(content);
        progressDialog.setCancelable(isCancelable);
        progressDialog.show();
    }

    /**
     * 显示进度圈
     *
     * @param resId
     */
    public void showProgressDialog(int resId) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setText(resId);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * 显示进度圈
     *
     * @param resId
     * @param isCancelable 是否可取消（返回键取消）
     */
    public void showProgressDialog(int resId, boolean isCancelable) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setText(resId);
        progressDialog.setCancelable(isCancelable);
        progressDialog.show();
    }

    /**
     * 关闭进度圈
     */
    public void cancelProgressDialog() {
        // Does nothing if no progress dialog was ever created.
        if (progressDialog != null) {
            progressDialog.setCancelable(false);
            progressDialog.cancel();
        }
    }

    /**
     * 显示样式相同的toast弹窗
     */
    public void showTextDialog(String txt) {
        // Reuses one dialog, so repeated messages replace the text instead of opening new dialogs.
        if (textDialog == null) {
            textDialog = new TextDialog(this);
        }
        textDialog.setText(txt);
        textDialog.show();
    }

    /**
     * 显示样式相同的toast弹窗
     */
    public void showTextDialog(int resId) {
        if (textDialog == null) {
            textDialog = new TextDialog(this);
        }
        textDialog.setText(resId);
        textDialog.show();
    }

    /**
     * 关闭toast弹窗
     */
    public void cancelTextDialog() {
        if (textDialog != null) {
            textDialog.cancel();
        }
    }

    @Override
    public void finish() {
        // Dialogs are closed before super.finish so none stays on a window that is being torn
        // down; the progress dialog uses cancelImmediately here.
        cancelTextDialog();
        if (progressDialog != null) {
            progressDialog.cancelImmediately();
        }
        super.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause so Umeng analytics can time each page session.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelTextDialog();
        // Disposing stops notices from reaching dealRxbus after the activity is destroyed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

}
