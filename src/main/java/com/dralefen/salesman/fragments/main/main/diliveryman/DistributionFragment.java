/*
 * Shows a delivery person's current orders and lets them revoke, sign or finish each one. getData
 * loads the list with fixed query values plus the current filter (siftObject), and each successful
 * load reschedules itself through handler and runnable while the fragment is visible, so the list
 * keeps polling. The filter comes from saved preferences at start or from a sticky EventBus event
 * later. The finish popup collects a name, a remark, a wrong flag and photos from TakePhoto;
 * uploadImages sends the photos one by one and then delivery posts the result.
 */
package com.dralefen.salesman.fragments.main.main.diliveryman;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.mall.delivery.DeliveryFinishActivity;
import com.dralefen.salesman.activitys.today.DiliverymanOrderDetailsActivityActivity;
import com.dralefen.salesman.adapters.DistributionAdapter;
import com.dralefen.salesman.adapters.GridViewImageMax3Adapter;
import com.dralefen.salesman.adapters.GridViewImageMax6Adapter;
import com.dralefen.salesman.bean.CrmUploadImageBean;
import com.dralefen.salesman.bean.DiliverymanListBean;
import com.dralefen.salesman.bean.MonotonySiftObject;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.fragments.BaseFragment;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.BorderTextView;
import com.dralefen.salesman.views.MyBottomPopup;
import com.dralefen.salesman.views.MyImageDialog;
import com.dralefen.salesman.views.MyMessageDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 配送
 */
public class DistributionFragment extends BaseFragment implements TakePhoto.TakeResultListener, InvokeListener {
    /**
     * Bound by ButterKnife, so it is only usable once initData runs.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private DistributionAdapter distributionAdapter;

    /**
     * Kept in a field so getData can destroy the previous list observer before creating a new one;
     * onDestroy destroys the last one.
     */
    private CrmBaseObserver<DiliverymanListBean> diliverymanListBeanCrmBaseObserver;
    private CrmBaseObserver<Object> objectCrmBaseObserver;
    /**
     * Replaced by each step of the upload chain in uploadImages.
     */
    private CrmBaseObserver<List<CrmUploadImageBean>> mUploadImagesObserver;

    /**
     * Photos for the finish popup, held as File objects and shown by the grid adapter. The grid
     * shows one extra cell after them (position == size) that opens the photo source chooser.
     */
    private List<Object> files = new ArrayList<>();
    /**
     * Filled when the popup's OK button is pressed and read later by delivery, which may run only
     * after all asynchronous uploads finish.
     */
    private String mId, mIs_wrong, mConfirm_user, mConfirm_remark;
    /**
     * Uploaded image URLs, each followed by a comma; two uploads give "u1,u2,", which delivery
     * trims to "u1,u2".
     */
    private String mImagesPath = "";

    //照片上传
    CompressConfig compressConfig;
    Uri imageUri;

    /**
     * Bottom popup labels; index 0 means camera and index 1 means gallery, matching the switch in
     * showPopupWindow.
     */
    private List<String> mList;
    /**
     * Saved by invoke when the permission check says WAIT, so onRequestPermissionsResult can
     * resume the pending TakePhoto call.
     */
    private InvokeParam invokeParam;
    MyBottomPopup myBottomPopup;
    TakePhoto takePhoto;

    private GridViewImageMax6Adapter gridViewImageMax6Adapter;

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_distribution;
    }

    @Override
    protected void initData() {
        // Registered before the first load so the sticky filter handler Event is in place;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);

        // A filter saved as JSON under "devilery" replaces the default; when nothing is saved, the
        // empty MonotonySiftObject from the field stays.
        String siftMethod = SPUtils.getInstance("UserParts").getString("devilery");
        if (!StringUtils.isEmpty(siftMethod)) {
            siftObject = new Gson().fromJson(siftMethod, MonotonySiftObject.class);
        }

        mList = new ArrayList<>();
        mList.add("拍照");
        mList.add("从相册选择");

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLinearLayoutManager);
        // The list sits inside a scrolling layout, so its own nested scrolling is turned off.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        // Starts with no data; every successful load replaces the rows with setNewData.
        distributionAdapter = new DistributionAdapter(R.layout.item_diliveryman_distribution, null);
        recyclerView.setAdapter(distributionAdapter);

        getData();
    }

    /**
     * Supplies clearing_method, sales_order_sn and buy_customer_name to the list query; Event
     * replaces it.
     */
    private MonotonySiftObject siftObject = new MonotonySiftObject();

    /**
     * Tracks whether the fragment is visible; only while it is true does a successful load
     * schedule the next poll.
     */
    private boolean isShow = true;
    private Handler handler = new Handler();
    /**
     * Poll step: reloads the list, and that load's onSuccess posts this runnable again, forming a
     * repeating chain.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            getData();
        }
    };

    /**
     * Public reload; like the other callers it shows no loading dialog.
     */
    public void refresh() {
        getData();
    }

    /**
     * Showing the fragment reloads at once, which restarts polling on success; hiding it cancels
     * the pending poll.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isShow = !hidden;
        if (!hidden) {
            getData();
        } else {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * Only stops polling when not visible; it does not start a load.
     */
    @Override
    public void onResume() {
        super.onResume();
        isShow = isVisible();
        if (!isVisible()) {
            handler.removeCallbacks(runnable);
        }
    }

    private void getData() {
        getData(false);
    }

    /**
     * The parameter is passed to CrmBaseObserver and hides the visibility field, which is why
     * onSuccess reads DistributionFragment.this.isShow.
     */
    private void getData(boolean isShow) {
        // The old observer is destroyed first, so the field only ever refers to the latest list
        // request.
        if (diliverymanListBeanCrmBaseObserver != null)
            diliverymanListBeanCrmBaseObserver.destroy();
        diliverymanListBeanCrmBaseObserver = new CrmBaseObserver<DiliverymanListBean>(getContext(), isShow) {
            @Override
            public void onSuccess(DiliverymanListBean listDataEntity) {
                // Removing before posting keeps at most one pending poll; the interval is in
                // seconds, so a setting of 30 gives 30 * 1000 = 30000 ms.
                if (DistributionFragment.this.isShow) {
                    handler.removeCallbacks(runnable);
                    int deliveryPullTime = ShareUtils.getDeliveryPullTime();
                    handler.postDelayed(runnable, deliveryPullTime * 1000);
                }
                // An empty list still goes through setNewData to clear old rows before the empty
                // view is attached.
                if (listDataEntity.getList().size() == 0) {
                    distributionAdapter.setNewData(listDataEntity.getList());
                    setEmptyLayout();
                } else {
                    distributionAdapter.setNewData(listDataEntity.getList());
                }
            }
        };
        // Page 1 with count 10000 asks for all matching orders in one page; time_type and status
        // are fixed values for this screen.
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", "1");
        params.put("count", "10000");
        params.put("time_type", "1");
        params.put("status", "3");
        params.put("clearing_method", siftObject.getClearMethod());
        params.put("sales_order_sn", siftObject.getId());
        params.put("buy_customer_name", siftObject.getValue());
        CrmRetrofitUtil.getInstance().getApiService().queryDiliverymanList(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(diliverymanListBeanCrmBaseObserver);

    }

    /**
     * 空布局
     **/
    private void setEmptyLayout() {
        // Built on each empty result and handed to the adapter, which shows it while there are no
        // rows.
        View view = LinearLayout.inflate(getContext(), R.layout.empty_layout, null);
        TextView tv_empty = view.findViewById(R.id.tv_dataEmpty);
        tv_empty.setText("暂无数据");
        ImageView img_empty = view.findViewById(R.id.img_dataEmpty);
        img_empty.setBackgroundResource(R.mipmap.store_icon_empty);
        distributionAdapter.setEmptyView(view);
    }

    /**
     * Uploads one photo as multipart part "file". On success it adds the returned URLs to
     * mImagesPath and counts them in uploadSize, then either uploads files[uploadSize] or calls
     * delivery. With 3 files: files[0] gives uploadSize 1, files[1] gives 2, files[2] gives 3 ==
     * size, then delivery runs.
     */
    private void uploadImages(File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        mUploadImagesObserver = new CrmBaseObserver<List<CrmUploadImageBean>>(getActivity(), false) {
            @Override
            public void onSuccess(List<CrmUploadImageBean> crmUploadImageBean) {

                for (CrmUploadImageBean bean : crmUploadImageBean) {
                    mImagesPath += bean.getUrl() + ",";
                    uploadSize++;
                }

                if (files.size() == uploadSize) {
                    delivery();
                } else {
                    uploadImages((File) files.get(uploadSize));
                }
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().uploadFiles("4", body)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mUploadImagesObserver);
    }


    /**
     * Opens the full-screen finish popup for the order at position and dims the activity to 0.5
     * until it is dismissed. files is cleared first so photos from an earlier order do not carry
     * over.
     */
    private void setPopupSendFinish(int position) {
        files.clear();
        final String orderId = distributionAdapter.getData().get(position).getId();
        CommonUtils.backgroundAlpha(getActivity(), 0.5f);
        View contentView = View.inflate(getActivity(), R.layout.item_popup_delivery_finish, null);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);

        EditText et_popup_name = (EditText) contentView.findViewById(R.id.et_popup_name);
        EditText et_popup_remark = (EditText) contentView.findViewById(R.id.et_popup_remark);
        BorderTextView tv_popup_cancel = (BorderTextView) contentView.findViewById(R.id.tv_popup_cancel);
        BorderTextView tv_popup_ok = (BorderTextView) contentView.findViewById(R.id.tv_popup_ok);
        RadioButton rb_popup_nothing = (RadioButton) contentView.findViewById(R.id.rb_popup_nothing);
        RadioButton rb_popup_possess = (RadioButton) contentView.findViewById(R.id.rb_popup_possess);
        GridView gridView = (GridView) contentView.findViewById(R.id.grid_view);
        gridViewImageMax6Adapter = new GridViewImageMax6Adapter(getActivity(), files);
        gridView.setAdapter(gridViewImageMax6Adapter);

        tv_popup_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        tv_popup_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order id was read when the popup opened, from the adapter row at the given
                // position.
                mId = orderId;
                // The "nothing" radio checked sends is_wrong "0"; any other choice sends "1".
                mIs_wrong = rb_popup_nothing.isChecked() ? "0" : "1";
                mConfirm_user = et_popup_name.getText().toString().trim();
                mConfirm_remark = et_popup_remark.getText().toString().trim();
                // Both accumulators are shared fields, so they are reset before each new upload
                // chain.
                mImagesPath = "";
                uploadSize = 0;
                // With no photos the order is finished at once; otherwise the upload chain calls
                // delivery when it ends.
                if (files.isEmpty()) {
                    delivery();
                } else {
                    uploadImages((File) files.get(uploadSize));
                }
                // The popup closes right away while uploads continue, since every value they need
                // is already stored in fields.
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.5 dimming applied when the popup opened.
                CommonUtils.backgroundAlpha(getActivity(), 1f);
                popupWindow.dismiss();
            }
        });
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves touches to the popup's normal handling, so outside taps
                // still dismiss it.
                return false;
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The cell after the last photo adds a photo; any other cell previews that photo.
                if (position == files.size()) {
                    showPopupWindow();
                } else {
                    new MyImageDialog(getActivity(), files.get(position)).show();
                }
                KeyboardUtils.hideSoftInput(getActivity());//隐藏键盘
            }
        });
        gridViewImageMax6Adapter.setDelImg(new GridViewImageMax3Adapter.delImg() {
            @Override
            public void del(int position) {
                // Removes the photo from the shared list and redraws the grid, so the add cell
                // moves back one place.
                files.remove(position);
                gridViewImageMax6Adapter.updata(files);
            }
        });
    }

    @Override
    protected void getExtras() {

    }

    @Override
    protected void setListener() {
        /**
         * item的某控件点击
         */
        distributionAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_revoke:
                        // Revoke uses the row's order id and reloads the list on success.
                        returnSend(distributionAdapter.getData().get(position).getId());
                        break;
                    case R.id.layout_delivery:
                        //签收提货
                        DiliverymanListBean.ListBean bean = distributionAdapter.getItem(position);
                        // Orders whose clearing method is "2" open DeliveryFinishActivity with the
                        // order id, payment text and order number; all others only ask for
                        // confirmation and then call sign.
                        if (bean.getClearing_method().equals("2")) {
                            Intent intent = new Intent(getContext(), DeliveryFinishActivity.class);
                            intent.putExtra("orderId", distributionAdapter.getItem(position).getId());
                            intent.putExtra("payMode", distributionAdapter.getData().get(position).getClearing_methodTxt());
                            intent.putExtra("order_sn", distributionAdapter.getItem(position).getSales_order_sn());
                            startActivity(intent);
                        } else {
                            signDailog(bean.getId());
                        }
                        break;
                }
            }
        });
        /**
         * Item点击
         */
        distributionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens order details with the row's id, end time and consignee phone.
                Intent intent = new Intent(getContext(), DiliverymanOrderDetailsActivityActivity.class);
                intent.putExtra("id", distributionAdapter.getData().get(position).getId());
                intent.putExtra("Aging", distributionAdapter.getData().get(position).getEnd_time());
                intent.putExtra("consignee_mobile", distributionAdapter.getData().get(position).getConsignee_mobile());
                startActivity(intent);
            }
        });
    }

    /**
     * 撤回配送
     */
    private void returnSend(String id) {
        // Sends the order id as idStr, shows a loading dialog (true) and reloads the list once the
        // server accepts.
        Map<String, Object> params = new HashMap<>();
        params.put("idStr", id);
        CrmBaseObserver crmBaseObserver = new CrmBaseObserver<Object>(getContext(), true) {
            @Override
            public void onSuccess(Object responseObject) {
                getData();
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().returnSend(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(crmBaseObserver);
    }

    /**
     * 签收提货
     *
     * @param id 订单ID
     */
    private void signDailog(String id) {
        // Asks "是/否"; only "是" goes on to sign, and both buttons close the dialog.
        MyMessageDialog myMessageDialog = new MyMessageDialog(getContext());
        myMessageDialog.setTitle("确认已送达吗？");
        myMessageDialog.setYesOnclickListener("是", new MyMessageDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                myMessageDialog.dismiss();
                sign(id);
            }
        });
        myMessageDialog.setNoOnclickListener("否", new MyMessageDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                myMessageDialog.dismiss();
            }
        });
        myMessageDialog.show();
    }

    /**
     * Marks the order as signed with a loading dialog and reloads the list on success.
     */
    public void sign(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        CrmBaseObserver crmBaseObserver = new CrmBaseObserver<Object>(getContext(), true) {
            @Override
            public void onSuccess(Object responseObject) {
                getData();
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().deliverySign(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(crmBaseObserver);
    }

    /**
     * Sends the fields captured by the popup's OK button. confirm_img is added only when there are
     * uploads, after its trailing comma is cut off. On success it shows a message and reloads the
     * list.
     */
    private void delivery() {
        objectCrmBaseObserver = new CrmBaseObserver<Object>(getContext(), true) {
            @Override
            public void onSuccess(Object responseObject) {
                showTextDialog("成功送达");
                getData();
            }
        };
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", mId);
        params.put("is_wrong", mIs_wrong);
        params.put("confirm_user", mConfirm_user);
        params.put("confirm_remark", mConfirm_remark);
        if (!mImagesPath.isEmpty()) {
            params.put("confirm_img", mImagesPath.substring(0, mImagesPath.length() - 1));//去除最后一个符号
        }

        CrmRetrofitUtil.getInstance().getApiService().finished(params)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(objectCrmBaseObserver);
    }

    /**
     * Sticky, so a filter posted before registration still arrives; it replaces the current filter
     * and reloads with it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(MonotonySiftObject event) {
        if (event != null) {
            siftObject = event;
            getData();
        }
    }

    @Override
    public void onDestroy() {
        // Clearing isShow and removing the runnable keeps a late list response from starting
        // another poll after destruction.
        super.onDestroy();
        isShow = false;
        handler.removeCallbacks(runnable);
        diliverymanListBeanCrmBaseObserver.destroy();
        // The sticky filter is removed so a later registration does not receive it again.
        EventBus.getDefault().removeStickyEvent(MonotonySiftObject.class);
        EventBus.getDefault().unregister(this);
    }

    /**
     * 照片功能
     **/
    private int uploadSize;// 计数，用于多张图片上传

    /**
     * After PermissionUtil grants the camera permission, shows the camera or gallery chooser.
     */
    public void showPopupWindow() {
        new PermissionUtil(context, "camera", () -> {
            myBottomPopup = new MyBottomPopup(getActivity(), mList);
            myBottomPopup.showPopWindow();
            myBottomPopup.setLvClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    switch (position) {
                        case 0:
                            // Both branches compress to at most 500 * 1024 = 512000 bytes and 1200
                            // pixels; only the camera branch passes the new file URI, while the
                            // gallery branch creates one without using it.
                            takePhoto = getTakePhoto();
                            //设置压缩参数
                            compressConfig = new CompressConfig.Builder().setMaxSize(500 * 1024).setMaxPixel(1200).create();
                            takePhoto.onEnableCompress(compressConfig, true); //设置拍照压缩
                            imageUri = getImageCropUri();
                            takePhoto.onPickFromCapture(imageUri);
                            myBottomPopup.dismissPop();
                            break;
                        case 1:
                            takePhoto = getTakePhoto();
                            //设置压缩参数
                            compressConfig = new CompressConfig.Builder().setMaxSize(500 * 1024).setMaxPixel(1200).create();
                            takePhoto.onEnableCompress(compressConfig, true); //设置拍照压缩
                            imageUri = getImageCropUri();
                            takePhoto.onPickFromGallery();
                            myBottomPopup.dismissPop();
                            break;

                    }

                }
            });
        });
    }

    /**
     * Created once and reused. The TakePhotoImpl is wrapped by TakePhotoInvocationHandler with
     * this fragment as listener, so permission checks go through invoke.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        // The compressed copy is kept, so uploads send the reduced file.
        String path = result.getImage().getCompressPath();
        File file = new File(path);
        files.add(file);
        gridViewImageMax6Adapter.updata(files);
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Converts the raw result to a permission type and lets PermissionManager resume the saved
        // invokeParam call.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(getActivity(), type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Checks the permission for the method TakePhoto is about to run; WAIT means a request is
        // pending, so the call is kept for later.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creating TakePhoto here lets it restore its state before any photo result arrives.
        getTakePhoto().onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // TakePhoto saves its state before the fragment's own state.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dims the activity again while the finish popup is still open, then lets TakePhoto handle
        // the result, which ends in takeSuccess, takeFail or takeCancel.
        CommonUtils.backgroundAlpha(getActivity(), 0.5f);
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    final Uri getImageCropUri() {
        // Names the file after the current millisecond time under external storage "/Problem/" so
        // each capture gets a new file, and creates the folder if it does not exist.
        File file = new File(Environment.getExternalStorageDirectory(),
                "/Problem/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return Uri.fromFile(file);
    }

}
