/*
 * Abstract base for the app's plain activities. onCreate styles the status bar, runs the subclass
 * hooks getExtras, initData and setListener in that order, and subscribes to Notice events from
 * the shared RxBus when isBindRxBusHere returns true; onDestroy disposes that subscription.
 * Progress and text dialogs are created on first use, reused through helper methods, and closed
 * again in finish. uploadImages walks a list of image entries one at a time using the fields
 * imageIndex and imagePaths, which persist between calls, so callers reset them through the
 * setters before a new batch. Further helpers build a placeholder empty view and report page
 * sessions to Umeng analytics.
 */
package com.dralefen.salesman.activitys;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.CrmUploadImageBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.qwj.interfaces.IUploadImageInterface;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.RxBus;
import com.dralefen.salesman.utils.SoftHideKeyBoardUtil;
import com.dralefen.salesman.views.ProgressDialog;
import com.dralefen.salesman.views.TextDialog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * activity的基类
 */
public abstract class BaseActivity extends Activity {
    /**
     * Refers to the activity itself, so subclasses and anonymous inner classes can use it as a
     * Context.
     */
    public volatile Context context = this;
    Unbinder unbinder;
    private Disposable disposable;
    private ProgressDialog progressDialog;
    private TextDialog textDialog;
    /**
     * Each local-file upload replaces this with a new observer, so it only ever references the
     * latest request's observer.
     */
    private CrmBaseObserver<List<CrmUploadImageBean>> mUploadImagesObserver;
    /**
     * Position in the list passed to uploadImages of the next entry to handle; it goes up by one
     * per entry and is never reset by this class.
     */
    public int imageIndex = 0;
    /**
     * Results of uploadImages, one string per entry, each ending in a comma; this class only
     * appends to it and never clears it.
     */
    public List<Object> imagePaths = new ArrayList<>();

    abstract protected void getExtras();

    abstract protected void initData();

    abstract protected void setListener();

    /**
     * 子类如果要监听Rxbus 必须重写此方法（返回true）
     */
    protected boolean isBindRxBusHere() {
        // Off by default, so without an override no RxBus subscription is made and dealRxbus is
        // never called.
        return false;
    }

    /**
     * 处理rxbus
     *
     * @param notice
     */
    protected void dealRxbus(Notice notice) {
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
        // The hook order is fixed (extras, then data, then listeners), and SoftHideKeyBoardUtil is
        // applied only after all three have run.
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
                            // Runs on the main thread because of observeOn above, so dealRxbus
                            // overrides may touch views; the subscription is kept in disposable so
                            // onDestroy can end it.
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
        // Activities that subscribed through isBindRxBusHere receive this notice in their
        // dealRxbus.
        RxBus.getDefault().post(myRxBusBase);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // Disposing stops dealRxbus from being called on a destroyed activity; the null check
        // covers subclasses that never subscribed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        cancelTextDialog();
    }


    /**
     * 显示进度圈
     *
     * @param content
     */
    public void showProgressDialog(String content) {
        // The dialog is created once per activity and reused; every show overload sets both the
        // text and the cancelable flag, so no earlier call's setting carries over.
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
        // Same reuse as the other overloads, but back-key cancellation follows isCancelable.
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
        // Does nothing when no progress dialog was ever created.
        if (progressDialog != null) {
            progressDialog.setCancelable(false);
            progressDialog.cancel();
        }
    }

    /**
     * 显示样式相同的toast弹窗
     */
    public void showTextDialog(String txt) {
        // Created on first use like the progress dialog, so repeated calls update one dialog
        // instead of stacking new ones.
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
        // Dialogs are closed before super.finish so none is left showing on a window that is going
        // away; the progress dialog uses cancelImmediately here rather than cancel.
        cancelTextDialog();
        if (progressDialog != null) {
            progressDialog.cancelImmediately();
        }
        super.finish();
    }

    /**
     * 上传图片
     */
    public void setImagePaths(List<Object> imagePaths) {
        // Replaces the list that uploadImages appends to; pass a new empty list before a new
        // batch.
        this.imagePaths = imagePaths;
    }

    /**
     * uploadImages starts at this index, so set it to 0 for a new batch.
     */
    public void setImageIndex(int imageIndex) {
        this.imageIndex = imageIndex;
    }

    public List<Object> uploadImages(List<? extends Object> fileImages) {
        // Uses the type "4" and no callback, so the caller only gets the returned list.
        return uploadImages("4", fileImages, null);
    }

    /**
     * 上传图片
     */
    public List<Object> uploadImages(final String type, final List<? extends Object> fileImages, final IUploadImageInterface iUpdateImageInterface) {
        // Entries must be Strings, and fileImages must hold an entry at imageIndex, so an empty
        // list fails here. Entries starting with "http" are copied through as they are; any other
        // entry is uploaded as a local file.
        if (!((String) fileImages.get(imageIndex)).startsWith("http")) {
            File file = new File((String) fileImages.get(imageIndex));
            // The file is sent as an image/jpg multipart part named "file", carrying its own file
            // name.
            RequestBody[] body = {RequestBody.create(MediaType.parse("image/jpg"), file)};
            MultipartBody.Part body1 = MultipartBody.Part.createFormData("file", file.getName(), body[0]);
            String[] descriptions = new String[1];
            descriptions[0] = null;
            mUploadImagesObserver = new CrmBaseObserver<List<CrmUploadImageBean>>(this, true) {
                @Override
                public void onSuccess(List<CrmUploadImageBean> data) {
                    // Only the first returned bean's URL is kept, with a comma appended.
                    imagePaths.add(data.get(0).getUrl() + ",");
                    //成功后再调用一次 上传下一张
                    imageIndex = imageIndex + 1;
                    // The next upload starts only from this success callback, so uploads run
                    // strictly one after another; if onSuccess is not reached, the chain goes no
                    // further and loadSuccess is not called.
                    if (imageIndex < fileImages.size()) {
                        uploadImages(type, fileImages, iUpdateImageInterface);
                    } else {
                        if (iUpdateImageInterface != null)
                            iUpdateImageInterface.loadSuccess(imagePaths, new ArrayList<>());
                    }
                }
            };
            // The request runs on the IO scheduler and its result is delivered on the main thread,
            // so onSuccess may update the UI.
            CrmRetrofitUtil.getInstance().getApiService().uploadFiles(type, body1)
                    .subscribeOn(Schedulers.io())//IO线程加载数据
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())//最后在主线程中执行
                    .subscribe(mUploadImagesObserver);
        } else {
            // Example: two entries, the first starting with "http" and the second a local path,
            // with imageIndex 0. The first is appended with a comma and the index becomes 1 within
            // the same call. The second is uploaded; its onSuccess appends the URL and sets the
            // index to 2, which equals the size, so loadSuccess receives both strings and an empty
            // list.
            imagePaths.add(fileImages.get(imageIndex) + ",");
            imageIndex = imageIndex + 1;
            if (imageIndex < fileImages.size()) {
                uploadImages(type, fileImages, iUpdateImageInterface);
            } else {
                if (iUpdateImageInterface != null)
                    iUpdateImageInterface.loadSuccess(imagePaths, new ArrayList<>());
            }
        }
        // The shared list is returned at once. When a local file is being uploaded, that entry and
        // all later ones are added afterwards, so callers who need the complete result should use
        // the callback.
        return imagePaths;
    }

    private List<Object> upLoadFinishForResult() {
        return imagePaths;
    }

    public View showEmptyView(int imageId) {
        return showEmptyView("暂无数据", imageId);
    }

    public View showEmptyView() {
        return showEmptyView("暂无数据", 0);
    }

    public View showEmptyView(String msg) {
        return showEmptyView(msg, 0);
    }

    public View showEmptyView(String msg, int imageId) {
        // Inflated without a parent, so the caller decides where the view is attached.
        View view = RelativeLayout.inflate(this, R.layout.empty_layout, null);
        TextView tv_dataEmpty = view.findViewById(R.id.tv_dataEmpty);
        tv_dataEmpty.setText(msg);
        ImageView imageView = view.findViewById(R.id.img_dataEmpty);
        // An imageId of 0, which the shorter overloads pass, selects the default pic_empty
        // picture.
        if (imageId == 0) {
            imageView.setBackgroundResource(R.mipmap.pic_empty);
        } else {
            imageView.setBackgroundResource(imageId);
        }
        return view;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause so the Umeng SDK can time how long each activity is shown.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
