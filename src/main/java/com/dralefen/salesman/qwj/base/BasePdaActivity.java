/*
 * Base activity for MVP screens on scanner handhelds. It creates the presenter and a
 * ScannerKeyEventHelper before the parent onCreate, and forces portrait unless the class name
 * contains SiftActivity. Every key-down event passes through dispatchKeyEvent into the helper,
 * which reports decoded codes to onScanSuccess, a no-op here for subclasses to override. On
 * destroy it releases the helper and detaches the presenter. Its navigation and empty-view helpers
 * match BaseMvpActivity.
 */
package com.dralefen.salesman.qwj.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.utils.ScannerKeyEventHelper;

/**
 * pda代码放在这里完成
 *
 * @param <P>
 */
public abstract class BasePdaActivity<P extends BasePresenter> extends BaseActivity implements ScannerKeyEventHelper.OnScanSuccessListener {
    protected P mvpPresenter;
    /**
     * Created in onCreate with this activity as the scan listener, and released in onDestroy.
     */
    public ScannerKeyEventHelper scannerKeyEventHelpe;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mvpPresenter = createPresenter();
        // Only SiftActivity names are exempt here. Unlike BaseMvpActivity, BaseWebActivity names
        // are still locked to portrait.
        if (!getClass().getSimpleName().contains("SiftActivity")) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // The helper is built before super.onCreate, so it exists before any key event can arrive.
        scannerKeyEventHelpe = new ScannerKeyEventHelper(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The helper is released after the parent's onDestroy and before the presenter is
        // detached.
        scannerKeyEventHelpe.onDestroy();
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
        }
    }

    public void readyGo(Class<?> clazz) {
        Intent intent = new Intent(this, clazz);
        startActivity(intent);
    }

    public void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void readyGoThenKill(Class<?> clazz) {
        Intent intent = new Intent(this, clazz);
        startActivity(intent);
        finish();
    }

    public void readyGoThenKill(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null)
            intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    public void readyGoForResult(Class<?> clazz, Bundle bundle, int reqCode) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null)
            intent.putExtras(bundle);
        startActivityForResult(intent, reqCode);
    }

    public void readyGoForResult(Class<?> clazz, int requestCode) {
        Intent intent = new Intent(this, clazz);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initData() {
        //暂不用
    }

    @Override
    protected void setListener() {
        //暂不用
    }

    @Override
    protected void getExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            getBundleExtras(extras);
        }
    }

    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    public View showEmptyView() {
        return showEmptyView("暂无数据", 0);
    }

    @Override
    public View showEmptyView(int pid) {
        return showEmptyView("暂无数据", pid);
    }

    @Override
    public View showEmptyView(String emtitles) {
        return showEmptyView(emtitles, 0);
    }

    @Override
    public View showEmptyView(String emtitles, int emid) {
        // 此处加载加载布局，并设置显示文字
        @SuppressLint("InflateParams") View emptyView = RelativeLayout.inflate(this, R.layout.empty_layout, null);
        TextView tv_dataEmpty = emptyView.findViewById(R.id.tv_dataEmpty);
        tv_dataEmpty.setText(emtitles);

        ImageView img_dataEmpty = emptyView.findViewById(R.id.img_dataEmpty);
        // An emid of 0 selects the default pic_empty image. The view is returned unattached.
        if (emid == 0) {
            img_dataEmpty.setBackgroundResource(R.mipmap.pic_empty);
        } else {
            img_dataEmpty.setBackgroundResource(emid);
        }

        return emptyView;
    }

    /**
     * The default ignores scans. Subclasses override this to act on each barcode the helper
     * reports.
     */
    @Override
    public void onScanSuccess(String barcode) {

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every key event, both down and up, is serialized with Gson and logged under the tag
        // "pdaevent".
        Log.i("pdaevent", "event    " + new Gson().toJson(event));
        // Only key-down events go to the helper, so each key press is counted once.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            scannerKeyEventHelpe.analysisKeyEvent(event);
        }
        // The event still goes to the normal dispatch, so keys keep their usual effect on views.
        return super.dispatchKeyEvent(event);
    }

    protected abstract P createPresenter();
}
