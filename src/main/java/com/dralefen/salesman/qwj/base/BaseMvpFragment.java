/*
 * Base fragment for MVP screens. It inflates the layout from getContentViewLayoutID, binds views
 * with ButterKnife, and can subscribe to RxBus Notice events. It then runs processLogic and
 * setListener. Visibility is tracked from four sources: setUserVisibleHint for pager use,
 * onHiddenChanged for show and hide, and onResume and onPause. These are funnelled through
 * dispatchUserVis, which fires onFirstUserVisible once per view lifetime and then onUserVisible or
 * onUserInvisible. onDestroyView resets the flags, detaches the presenter, and releases the
 * bindings. Dialog calls are forwarded to the host activity.
 */
package com.dralefen.salesman.qwj.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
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

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public abstract class BaseMvpFragment<P extends BasePresenter> extends Fragment implements View.OnTouchListener {
    private Unbinder bind;
    protected P mvpPresenter;
    /**
     * Present only when isBindRxBusHere returns true; disposed in onDestroyView.
     */
    private Disposable disposable;
    /**
     * isViewCreate is set in onActivityCreated and cleared in onDestroyView. isFirstVisible is
     * reset there too. isLazyLoaded holds the last state sent through dispatchUserVis.
     */
    private boolean isViewCreate = false; //view是否已经创建
    private boolean isFirstVisible = true;//是否首次可见
    private boolean isLazyLoaded = false; //是否已经懒加载过数据

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取参数
        Bundle bundle = getArguments();
        // Arguments reach getBundleExtras before any view exists, so subclasses should only store
        // values there.
        if (bundle != null) {
            getBundleExtras(bundle);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getContentViewLayoutID(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    public void initView(View view) {
        // Views are bound before processLogic and setListener so both can use the injected fields.
        bind = ButterKnife.bind(this, view);
        if (isBindRxBusHere()) {
            // Notices are delivered on the main thread, so dealRxbus may touch views directly.
            disposable = toObservable().observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Notice>() {
                @Override
                public void accept(Notice notice) throws Exception {
                    dealRxbus(notice);
                }
            });
        }
        processLogic();
        setListener();
    }

    protected boolean isFirstVisible() {
        return isFirstVisible;
    }

    public abstract int getContentViewLayoutID();

    protected boolean isBindRxBusHere() {
        return false;
    }

    protected void dealRxbus(Notice notice) {

    }

    public Flowable<Notice> toObservable() {
        return RxBus.getDefault().toObservable(Notice.class);
    }

    public void post(Notice notice) {
        RxBus.getDefault().post(notice);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreate = true;
        // This is the first point where visibility can be dispatched. A hint that arrived earlier
        // was ignored in setUserVisibleHint and is picked up here.
        if (!isHidden() && getUserVisibleHint()) {
            dispatchUserVis(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint may arrive before the view exists and is then ignored. Only a change against
        // isLazyLoaded is dispatched, so repeated identical hints do not call the hooks twice.
        if (isViewCreate) {
            if (isVisibleToUser && !isLazyLoaded) {
                dispatchUserVis(true);
            } else if (!isVisibleToUser && isLazyLoaded) {
                dispatchUserVis(false);
            }
        }
    }

    private void dispatchUserVis(boolean isVis) {
        // Example: the first show sets isLazyLoaded to true and calls onFirstUserVisible, then
        // onUserVisible. A later hide calls onUserInvisible. The next show calls only
        // onUserVisible.
        isLazyLoaded = isVis;
        if (isVis) {
            if (isFirstVisible) {//isFirstVisible默认为true
                isFirstVisible = false;//改变标志，使之下次不会达到
                onFirstUserVisible();
            }
            onUserVisible();
        } else {
            onUserInvisible();
        }
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Unlike setUserVisibleHint, this does not compare against isLazyLoaded, so each hide or
        // show toggle dispatches.
        if (hidden) {
            dispatchUserVis(false);
        } else {
            dispatchUserVis(true);
        }
    }

    /**
     * 做一些数据初始化
     */
    protected void processLogic() {
        // Created here only if absent. onDestroyView nulls it, so a recreated view gets a fresh
        // presenter.
        if (mvpPresenter == null) {
            mvpPresenter = createPresenter();
        }
    }

    /**
     * 界面第一次对用户可见
     */
    protected void onFirstUserVisible() {
        // The same guard runs here, in case the first visible dispatch happens while the presenter
        // is still null.
        if (mvpPresenter == null) {
            mvpPresenter = createPresenter();
        }
    }

    /**
     * 界面对用户可见
     */
    protected void onUserVisible() {

    }

    /**
     * 界面对用户不可见
     */
    protected void onUserInvisible() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // This fires only after the first visible dispatch, and only when onPause had marked the
        // fragment invisible. An example is returning from another activity while this page is
        // shown and selected.
        if (!isFirstVisible && !isHidden() && !isLazyLoaded && getUserVisibleHint()) {
            dispatchUserVis(true);
        }
        // Page statistics use the simple class name, and this start is paired with onPageEnd in
        // onPause.
        MobclickAgent.onPageStart(getClass().getSimpleName()); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        // The invisible state is sent only if the fragment was visible and selected, so background
        // pager pages stay silent.
        if (isLazyLoaded && getUserVisibleHint()) {
            dispatchUserVis(false);
        }
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreate = false;
        // Resetting this makes onFirstUserVisible fire again for the next view.
        isFirstVisible = true;
        if (mvpPresenter != null) {
            mvpPresenter.detachView();
            // Set to null so processLogic creates a new presenter when the view is rebuilt.
            mvpPresenter = null;
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (bind != null) {
            bind.unbind();
            // Set to null so onDestroy does not unbind a second time.
            bind = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bind != null) {
            bind.unbind();
        }
    }

    public void readyGo(Class<?> clazz) {
        Intent intent = new Intent(getContext(), clazz);
        startActivity(intent);
    }

    public void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(getContext(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void readyGoForResult(Class<?> clazz, int requestCode, Bundle bundle) {
        // This uses getActivity, while the readyGo overloads use getContext.
        Intent intent = new Intent(getActivity(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    protected View showEmptyView() {
        return showEmptyView("暂无数据", 0);
    }


    protected View showEmptyView(int pid) {
        return showEmptyView("暂无数据", pid);
    }


    protected View showEmptyView(String emtitles) {
        return showEmptyView(emtitles, 0);
    }


    protected View showEmptyView(String emtitles, int emid) {
        // 此处加载加载布局，并设置显示文字
        View emptyView = RelativeLayout.inflate(getContext(), R.layout.empty_layout, null);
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

    protected void setListener() {

    }

    protected abstract P createPresenter();

    protected void onFirstUserInvisible() {

    }

    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes every touch on any view that registers this fragment as its
        // touch listener.
        return true;
    }


    /**
     * Each dialog helper casts the host to BaseFragmentActivity, so the host must be one, or the
     * cast throws.
     */
    public void showProgressDialog(String pMessage) {
        ((BaseFragmentActivity) getActivity()).showProgressDialog(pMessage);
    }

    public void showProgressDialog(int pMessageId) {
        ((BaseFragmentActivity) getActivity()).showProgressDialog(pMessageId);
    }

    public void cancelProgressDialog() {
        ((BaseFragmentActivity) getActivity()).cancelProgressDialog();
    }

    public void showTextDialog(String message) {
        ((BaseFragmentActivity) getActivity()).showTextDialog(message);
    }

    public void showTextDialog(int message) {
        ((BaseFragmentActivity) getActivity()).showTextDialog(message);
    }

    public void cancelTextDialog() {
        ((BaseFragmentActivity) getActivity()).cancelTextDialog();
    }

    /**
     * 显示子Fragment
     */
    public void toogleChildFragment(Class<? extends Fragment> fragmentClazz) {
        FragmentManager childFragmentManager = getChildFragmentManager();
        // The class name serves as the tag, so there is at most one lookup key per fragment class.
        String tag = fragmentClazz.getName();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        Fragment fragment = childFragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            try {
                // A missing child is made with the no-argument constructor. A failure is swallowed
                // and leaves fragment null.
                fragment = fragmentClazz.newInstance();
            } catch (Exception e) {

            }
        }
        List<Fragment> fragments = childFragmentManager.getFragments();
        if (fragments != null) {
            // Every other child fragment is hidden, so only the target is shown after commit.
            for (Fragment frag : fragments) {
                if (!frag.equals(fragment)) {
                    transaction.hide(frag);
                }
            }
        }
        transaction.show(fragment);
        transaction.commit();
    }
}
