/*
 * Base fragment-host activity for MVP screens. It creates the presenter before the parent
 * onCreate, detaches it on destroy, and passes any intent extras to the getBundleExtras hook.
 */
package com.dralefen.salesman.qwj.base;

import android.os.Bundle;

import com.dralefen.salesman.activitys.BaseFragmentActivity;

/**
 * 基类activity
 * 限制必须为P的子类
 *
 * @param <P>
 */
public abstract class BaseMvpFragmentActivity<P extends BasePresenter> extends BaseFragmentActivity {
    protected P mvpPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate so the presenter exists during the parent's setup.
        mvpPresenter = createPresenter();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
        }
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
        // Extras are forwarded only when present, so the hook never sees null.
        if (extras != null) {
            getBundleExtras(extras);
        }
    }

    protected void getBundleExtras(Bundle extras) {

    }

    protected abstract P createPresenter();
}
