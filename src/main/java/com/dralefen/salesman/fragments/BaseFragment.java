/*
 * Base for the app's fragments. onCreateView inflates initLayoutId() and binds views with
 * ButterKnife. It then calls getExtras, initData, an optional RxBus subscription and setListener,
 * in that order. A single visibility flag is fed by setUserVisibleHint, onHiddenChanged, onResume
 * and onPause, so onFragmentLoad and onFragmentLoadStop run only when that flag actually changes.
 * Dialog helpers forward to the host activity, and pages are timed with MobclickAgent.
 */
package com.dralefen.salesman.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.umeng.analytics.MobclickAgent;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseFragmentActivity;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.RxBus;
import com.dralefen.salesman.views.ProgressDialog;
import com.dralefen.salesman.views.TextDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Acting as the root view's touch listener and returning true consumes touches on empty areas of
 * the root, so they do not reach views underneath.
 */
public abstract class BaseFragment extends Fragment implements View.OnTouchListener {

    /**
     * Set in onAttach; null before the fragment is attached.
     */
    public Context context;
    /**
     * 是否创建view完毕
     **/
    private boolean isViewCreated = false;
    /**
     * 当前可见状态
     **/
    private boolean isCurrentVisibleState = false;
    /**
     * Kept from ButterKnife.bind so onDestroy can release the bound views.
     */
    private Unbinder unbinder;
    /**
     * The root view inflated in onCreateView.
     */
    public View view;
    private ProgressDialog progressDialog;
    private TextDialog textDialog;
    /**
     * The RxBus subscription, disposed before a new one is made and in onDestroy.
     */
    private Disposable disposable;

    /**
     * A pager can call this before onCreateView; the isViewCreated guard keeps onFragmentLoad from
     * running before views are bound.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e("setUserVisibleHint: ", "" + getActivity());
        if (isViewCreated) {
            if (isVisibleToUser && !isCurrentVisibleState) {
                dispatchUserVisibleHint(true);
            } else if (isCurrentVisibleState && !isVisibleToUser) {
                dispatchUserVisibleHint(false);
            }
        }
    }

    /**
     * Called for show and hide transactions, such as those made by toogleChildFragment.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.e("onHiddenChanged: ", "" + getActivity());
        // The tracked state follows the hidden value.
        if (isViewCreated) {
            if (!hidden && !isCurrentVisibleState) {
                dispatchUserVisibleHint(true);
            } else if (isCurrentVisibleState && hidden) {
                dispatchUserVisibleHint(false);
            }
        }
    }

    /**
     * 执行初始化可见状态
     */
    private void dispatchUserVisibleHint(boolean visible) {
        // The early return removes duplicates. For example, when onResume and
        // setUserVisibleHint(true) both report visible, onFragmentLoad runs once.
        if (isCurrentVisibleState == visible) {
            return;
        }
        isCurrentVisibleState = visible;
        if (visible) {
            onFragmentLoad();
        } else {
            onFragmentLoadStop();
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Layout resource inflated as the root view in onCreateView.
     */
    protected abstract int initLayoutId();

    /**
     * Runs after getExtras, with bound views already available.
     */
    protected abstract void initData();

    /**
     * Runs last in onCreateView, after the optional RxBus subscription.
     */
    protected abstract void setListener();

    /**
     * First hook after view binding, before initData.
     */
    abstract protected void getExtras();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set before inflating, so visibility changes from here on are dispatched.
        isViewCreated = true;
        // Passing false for attachToRoot lets the container supply layout params without adding
        // the view; the fragment manager adds it.
        view = inflater.inflate(initLayoutId(), container, false);
        //根布局自己消费触摸事件，见onTouch
        view.setOnTouchListener(this);
        // Binding must come before getExtras and initData so @BindView fields are non-null there.
        unbinder = ButterKnife.bind(this, view);
        getExtras();
        initData();
        // Subscribing is opt-in. Any earlier subscription is disposed first, so recreating the
        // view does not deliver each event twice.
        if (isBindRxBusHere()) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            // Events reach dealRxbus on the main thread, so handlers may touch views.
            disposable = toObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Notice>() {
                @Override
                public void accept(Notice event) throws Exception {

                    dealRxbus(event);
                }
            });

        }

        setListener();

        return view;
    }

    /**
     * Subclasses return true to receive RxBus events in dealRxbus.
     */
    protected boolean isBindRxBusHere() {
        return false;
    }

    ;

    protected void dealRxbus(Notice event) {
    }

    ;

    /**
     * Stream of Notice events from the shared RxBus; subclasses can override this to narrow what
     * they receive.
     */
    public Flowable<Notice> toObservable() {
        return RxBus.getDefault().toObservable(Notice.class);
    }

    public void post(Notice notice) {
        RxBus.getDefault().post(notice);
    }

    /**
     * Releases the bound views and the RxBus subscription, and asks the host to close its text
     * dialog.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        cancelTextDialog();
    }

    /**
     * Each dialog helper casts the host to BaseFragmentActivity, so a fragment hosted elsewhere
     * throws ClassCastException here.
     */
    public void showProgressDialog(String msg) {
        BaseFragmentActivity baseFragmentActivity = (BaseFragmentActivity) getActivity();
        baseFragmentActivity.showProgressDialog(msg);

    }

    public void showProgressDialog(int msgId) {
        BaseFragmentActivity baseFragmentActivity = (BaseFragmentActivity) getActivity();
        baseFragmentActivity.showProgressDialog(msgId);
    }

    public void cancelProgressDialog() {
        BaseFragmentActivity baseFragmentActivity = (BaseFragmentActivity) getActivity();
        baseFragmentActivity.cancelProgressDialog();
    }

    public void showTextDialog(String msg) {
        BaseFragmentActivity baseFragmentActivity = (BaseFragmentActivity) getActivity();
        baseFragmentActivity.showTextDialog(msg);

    }

    public void showTextDialog(int msgId) {
        BaseFragmentActivity baseFragmentActivity = (BaseFragmentActivity) getActivity();
        baseFragmentActivity.showTextDialog(msgId);
    }

    public void cancelTextDialog() {
        BaseFragmentActivity baseFragmentActivity = (BaseFragmentActivity) getActivity();
        baseFragmentActivity.cancelTextDialog();
    }

    /**
     * Shows the child fragment tagged with the class name (added to R.id.content_frame on first
     * use) and hides every other child.
     */
    public void toogleChildFragment(Class<? extends Fragment> clazz) {

        // The child manager keeps these fragments inside this fragment rather than the activity.
        FragmentManager fManager = getChildFragmentManager();
        // Using the class name as the tag gives at most one child per class; later calls find and
        // reuse it.
        String tagName = clazz.getName();

        FragmentTransaction transaction = fManager.beginTransaction();
        Fragment curFragment = fManager.findFragmentByTag(tagName);

        if (curFragment == null) {
            try {
                // newInstance needs a public no-argument constructor on the child class.
                curFragment = clazz.newInstance();
            } catch (Exception e) {
            }
            transaction.add(R.id.content_frame, curFragment, tagName);
        }

        // Every other child already added is hidden, so only the requested one stays visible.
        List<Fragment> fragments = fManager.getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (!fragment.equals(curFragment)) {
                    transaction.hide(fragment);
                }
            }
        }

        transaction.show(curFragment);
        // commit schedules the transaction; the change applies asynchronously.
        transaction.commit();
    }

    /**
     * 显示数据为空页面
     */
    public View showEmptyView() {
        // Passing 0 as the image selects the default picture in showEmptyView(String, int).
        return showEmptyView("暂无数据", 0);
    }

    protected View showEmptyView(int imageid) {
        return showEmptyView("暂无数据", imageid);
    }

    protected View showEmptyView(String hint) {
        return showEmptyView(hint, 0);
    }

    protected View showEmptyView(String hint, int imageid) {
        // Inflated with no parent and returned, so the caller decides where it goes.
        View inflate = RelativeLayout.inflate(getActivity(), R.layout.empty_layout, null);
        TextView viewById = inflate.findViewById(R.id.tv_dataEmpty);
        viewById.setText(hint);
        ImageView imageView = inflate.findViewById(R.id.img_dataEmpty);
        // 0 stands for no image given and falls back to R.mipmap.pic_empty.
        if (imageid == 0) {
            imageView.setBackgroundResource(R.mipmap.pic_empty);
        } else {
            imageView.setBackgroundResource(imageid);
        }

        return inflate;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume and pause dispatch only while the user-visible hint is true, so off-screen pager
        // pages are not loaded; a hidden fragment is dispatched when it is shown.
        if (getUserVisibleHint() && !isHidden()) {
            dispatchUserVisibleHint(true);
        }
        // The page name is the subclass's simple name and pairs with onPageEnd in onPause.
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a fragment whose user-visible hint is true reports stop here;
        // dispatchUserVisibleHint ignores it if already stopped.
        if (getUserVisibleHint()) {
            dispatchUserVisibleHint(false);
        }
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    //当前Fragment可见
    protected void onFragmentLoad() {

    }


    //当前Fragment隐藏
    protected void onFragmentLoadStop() {

    }

}
