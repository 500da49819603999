/*
 * Base activity for the MVP screens that lack a scanner. It builds the presenter from
 * createPresenter before the parent onCreate runs, and it locks the screen to portrait unless the
 * class name marks it as a sift or web screen. On destroy it detaches the presenter. It also adds
 * helpers to start other activities, forwards intent extras to getBundleExtras, and builds the
 * empty-data placeholder view.
 */
package com.dralefen.salesman.qwj.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;

/**
 * 基类activity
 * 限制必须为P的子类
 *
 * @param <P>
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity {
    protected P mvpPresenter;
    //是否竖屏（默认为true）
    private boolean isPortrait = true;//横竖屏切换

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Created before super.onCreate so the presenter already exists while the parent's
        // onCreate runs.
        mvpPresenter = createPresenter();
        // The check is a substring match on the simple class name, so a class named
        // OrderSiftActivity also stays unlocked.
        if (getClass().getSimpleName().contains("SiftActivity")) {
            isPortrait = false;
        }
        if (getClass().getSimpleName().contains("BaseWebActivity")) {
            isPortrait = false;
        }
        // Requested before super.onCreate, so the orientation is fixed before the parent's
        // onCreate runs.
        if (isPortrait) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // detachView drops the presenter's view reference and destroys its latest subscriber, so
        // later responses do not reach this finished activity.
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

    /**
     * The new activity is started first and this one finished after, so it leaves the back stack.
     */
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
    protected void setListener() {
        //暂不用
    }

    @Override
    protected void getExtras() {
        // Extras are forwarded only when present, so getBundleExtras never receives null.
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

    /**
     * The view is inflated with a null parent, so the caller must attach it, for example as an
     * adapter's empty view.
     */
    @Override
    public View showEmptyView(String emtitles, int emid) {
        // 此处加载加载布局，并设置显示文字
        @SuppressLint("InflateParams") View emptyView = RelativeLayout.inflate(this, R.layout.empty_layout, null);
        TextView tv_dataEmpty = emptyView.findViewById(R.id.tv_dataEmpty);
        tv_dataEmpty.setText(emtitles);

        ImageView img_dataEmpty = emptyView.findViewById(R.id.img_dataEmpty);
        // An emid of 0 picks the default pic_empty image; showEmptyView("无订单") thus shows that
        // text over the default picture.
        if (emid == 0) {
            img_dataEmpty.setBackgroundResource(R.mipmap.pic_empty);
        } else {
            img_dataEmpty.setBackgroundResource(emid);
        }

        return emptyView;
    }

    protected abstract P createPresenter();
}
