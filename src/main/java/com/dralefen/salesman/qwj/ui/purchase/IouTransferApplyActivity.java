/*
 * Screen for filling in, reviewing or returning a handover request that covers a list of customer
 * IOU rows. The extras give the starting rows, the request id, the review status and the entry
 * type. Together, status and type decide the title, which bottom buttons and title-bar action
 * show, and which presenter call a button sends. When an id is present, the stored request is
 * fetched and loadData fills the form. Any other presenter result closes this screen and the
 * customer-choosing screen. A tapped row's position is kept in layoutPosition so that photos taken
 * or picked later are uploaded and attached to that row.
 */
package com.dralefen.salesman.qwj.ui.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.purchase.IouTransferDetailCustomerObject;
import com.dralefen.salesman.bean.purchase.IouTransferListObject;
import com.dralefen.salesman.crmhttputils.ErpRetrofitUtil;
import com.dralefen.salesman.qwj.adapter.purchase.IouTransferApplyCustomerAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.IouBatchApplyDialog;
import com.dralefen.salesman.qwj.interfaces.IAdapterItemInterface;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.interfaces.IUploadImageInterface;
import com.dralefen.salesman.qwj.presenter.PurchasePresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.PictureUtils;
import com.dralefen.salesman.qwj.utils.UploadImageUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyMessageDialog;
import com.dralefen.salesman.views.MyTitleBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 欠条交接申请
 */

public class IouTransferApplyActivity extends BaseMvpActivity<PurchasePresenter> implements ILoadView, TakePhoto.TakeResultListener, InvokeListener {
    @BindView(R.id.view_title)
    MyTitleBar titleView;

    @BindView(R.id.txt_count)
    TextView countTxt; //申请家数

    @BindView(R.id.txt_total)
    TextView totalTxt; // 合计金额

    @BindView(R.id.txt_save)
    TextView saveTxt;

    @BindView(R.id.txt_submit)
    TextView submitTxt;

    @BindView(R.id.txt_user)
    TextView userTxt; //申请人

    @BindView(R.id.layout_bottom)
    LinearLayout bottomLayout;

    @BindView(R.id.layout_return)
    LinearLayout returnLayout;

    @BindView(R.id.txt_recall)
    TextView recallTxt;

    @BindView(R.id.layout_poscode)
    LinearLayout poscodeLayout;

    @BindView(R.id.txt_refuse)
    TextView refuseTxt; //审核退回 1/3

    @BindView(R.id.edt_pos)
    EditText posEdt;

    @BindView(R.id.edt_remarks)
    EditText remarksEdt;

    @BindView(R.id.layout_pos)
    LinearLayout posLayout;

    @BindView(R.id.txt_pos)
    TextView posTxt;

    @BindView(R.id.view_yes)
    RadioButton yesView;

    @BindView(R.id.view_no)
    RadioButton noView;

    @BindView(R.id.list)
    RecyclerView list;

    /**
     * Adapter that shows the customer rows; its data list is what gets serialised and sent on
     * save, submit or refuse.
     */
    private IouTransferApplyCustomerAdapter adapter = new IouTransferApplyCustomerAdapter();
    /**
     * Starting rows passed in the "customer" extra; left as an empty list when the extra is
     * absent.
     */
    private ArrayList<IouTransferDetailCustomerObject> customerListObjects = new ArrayList<>();

    /**
     * Request id; empty for a new application, and sent through getNullOrString when empty.
     */
    private String iouId;
    private String applyName;   // 申请人
    private String applyDate;   //申请时间
    private String status; //审核状态 状态：0=已退回，1=待审核，2=已通过，3=已作废；

    private String intentType; //0=审核界面(不能修改数据,可操作审核同意或者退回)
    // 1=审核界面(可修改数据,可操作审核同意或者退回)
    // 2=交回申请(可修改数据,可操作交回申请)
    //空=申请

    @Override
    protected PurchasePresenter createPresenter() {
        return new PurchasePresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before the base onCreate runs, and TakePhoto is restored from the
        // saved state after it.
        setContentView(R.layout.activity_iou_transfer_apply);
        super.onCreate(savedInstanceState);
        getTakePhoto().onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("customer")) {
            // Unchecked cast of the serialised extra; whatever list the caller put under
            // "customer" is used as is.
            customerListObjects = (ArrayList<IouTransferDetailCustomerObject>) extras.getSerializable("customer");
        }
        if (extras.containsKey("iouId")) {
            iouId = extras.getString("iouId");
        }
        if (extras.containsKey("type")) {
            intentType = extras.getString("type");
        }
        if (extras.containsKey("status")) {
            status = extras.getString("status");
        }
    }

    @Override
    protected void initData() {
        // An empty status and status "0" both show the apply title. "1" shows the review title and
        // "2" shows the return title; any other value leaves the title unchanged.
        if (StringUtils.isEmpty(status)) {
            titleView.setTitle("欠条交接申请");
        } else {
            if (status.equals("0")) {
                titleView.setTitle("欠条交接申请");
            } else if (status.equals("1")) {
                titleView.setTitle("欠条申请审核");
            } else if (status.equals("2")) {
                titleView.setTitle("欠条交回申请");
            }
        }

        // Bottom buttons are set up before the list, and loadBottom also turns a null status into
        // "".
        loadBottom();

        // A new request is stamped with the current time and user. loadData replaces both with the
        // stored values once the detail arrives.
        applyDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        applyName = ShareUtils.getUserName();
        userTxt.setText(applyName + "/" + applyDate);

        list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the entry type and status so its rows can follow the same mode as the
        // screen.
        adapter.setOtherData(intentType, status);
        list.setAdapter(adapter);

        adapter.setNewData(customerListObjects);

        // Only an existing request (non-empty id) is fetched; the result comes back to loadData
        // with type "detail".
        if (!StringUtils.isEmpty(iouId)) {
            Map<String, String> params = new HashMap();
            params.put("id", iouId);
            mvpPresenter.iouTransferDetail(params, true);
        }
    }

    /**
     * Resets every optional control to hidden, then shows the ones the status needs. For example,
     * status "1" with an empty type hides the bottom bar, sets the title action to "关闭" and shows
     * the refuse button. Status "1" with type "0" shows the bottom bar with "审核同意".
     */
    private void loadBottom() {
        if (StringUtils.isEmpty(status)) {
            // Replacing null with "" lets the switch below and later status.equals calls work on a
            // non-null string.
            status = "";
        }

        titleView.setRightTextResource("");
        returnLayout.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        recallTxt.setVisibility(View.GONE);
        poscodeLayout.setVisibility(View.GONE);

        saveTxt.setText("暂存");
        submitTxt.setText("提交");
        refuseTxt.setVisibility(View.GONE);

        switch (status) {
            case "":
                bottomLayout.setVisibility(View.VISIBLE);
                titleView.setRightTextResource("批量填报");
                break;
            // A returned request can be edited and resubmitted only when no entry type was given;
            // otherwise it is read-only.
            case "0":
                bottomLayout.setVisibility(StringUtils.isEmpty(intentType) ? View.VISIBLE : View.GONE);
                titleView.setRightTextResource(StringUtils.isEmpty(intentType) ? "批量填报" : "");
                break;
            case "1":
                bottomLayout.setVisibility(StringUtils.isEmpty(intentType) ? View.GONE : View.VISIBLE);
                titleView.setRightTextResource("关闭");
                refuseTxt.setVisibility(View.VISIBLE);
                submitTxt.setText("审核同意");
                break;
            // The return stage shows the POS return section and the recall button. The title
            // action keeps the empty text set above.
            case "2":
                bottomLayout.setVisibility(StringUtils.isEmpty(intentType) ? View.VISIBLE : View.GONE);
                returnLayout.setVisibility(View.VISIBLE);
                recallTxt.setVisibility(View.VISIBLE);
                posTxt.setText("是否交回POS机");
                break;
        }
    }


    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        titleView.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In review (status "1") the right action closes the request; in every other
                // status it opens batch filling.
                if (status.equals("1")) {
                    Map<String, String> params = new HashMap();
                    params.put("id", iouId);
                    mvpPresenter.iouTransferClose(params);
                } else {
                    showBatchDialog();
                }
            }
        });

        adapter.setOnItemClickListener(new IAdapterItemInterface() {
            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void onItemChanged(int position, Object object) {
                // Only the row position matters here. It is stored so loadImage knows which row
                // the uploaded photos belong to once the asynchronous upload finishes.
                IouTransferDetailCustomerObject item = (IouTransferDetailCustomerObject) adapter.getItem(position);
                layoutPosition = position;
                new PictureUtils().showImagePopWindow(IouTransferApplyActivity.this, getTakePhoto());
            }
        });
    }

    /**
     * Copies the type, remark, start, end and time fields of the dialog's single result onto every
     * row, then redraws the whole list.
     */
    private void showBatchDialog() {
        new IouBatchApplyDialog(this, new IDialogInterface() {
            @Override
            public void onConfirm(Object object, String month) {
                IouTransferDetailCustomerObject item = (IouTransferDetailCustomerObject) object;
                ArrayList<IouTransferDetailCustomerObject> dataList = (ArrayList<IouTransferDetailCustomerObject>) adapter.getData();
                for (IouTransferDetailCustomerObject detail : dataList) {
                    detail.setApply_type(item.getApply_type());
                    detail.setApply_remark(item.getApply_remark());
                    detail.setApply_start(item.getApply_start());
                    detail.setApply_end(item.getApply_end());
                    detail.setApply_at(item.getApply_at());
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * One handler serves save, submit and refuse. Each sends the same base fields, and only "type"
     * differs by button. It does nothing when the list is empty or null.
     */
    @OnClick({R.id.txt_save, R.id.txt_submit, R.id.txt_refuse})
    public void onClick(View view) {
        ArrayList<IouTransferDetailCustomerObject> dataList = (ArrayList<IouTransferDetailCustomerObject>) adapter.getData();

        if (dataList == null || dataList.size() == 0) {
            return;
        }

        Map<String, String> params = new HashMap();
        params.put("id", StringUtils.getNullOrString(iouId));
        params.put("apply_at", applyDate);
        // Rows are sent as one JSON string, including any images and batch-filled fields.
        params.put("customer_list", new Gson().toJson(dataList));
        params.put("work_remark", remarksEdt.getText().toString());

        switch (view.getId()) {
            case R.id.txt_refuse:
                // Refuse sends type "1", the same value a plain save sends outside review.
                params.put("type", "1");
                break;
            case R.id.txt_save:
                // For example, saving in review (status "1") sends "3", while saving a new or
                // returned request sends "1".
                params.put("type", status.equals("1") ? "3" : "1"); //2=提交,3=审核修改后保存
                break;
            case R.id.txt_submit:
                // In the return stage, submitting while the POS section shows and "yes" is
                // unchecked is blocked, so a POS taken out must be returned with the account.
                if (status.equals("2") && posLayout.getVisibility() == View.VISIBLE && !yesView.isChecked()) {
                    ToastUtils.show("带走的POS机请一起交账！");
                    return;
                }

                // Whenever "yes" is checked, a POS code or note is required before submitting.
                if (yesView.isChecked() && StringUtils.isEmpty(posEdt.getText().toString())) {
                    ToastUtils.show("请输入POS机编码及说明");
                    return;
                }

                params.put("type", "2");
                break;

        }

        // POS flags use "2" for yes and "1" for no, and both fields carry the same choice.
        params.put("is_pos", yesView.isChecked() ? "2" : "1");
        params.put("return_pos", yesView.isChecked() ? "2" : "1");
        params.put("pos_remark", posEdt.getText().toString());
        // The endpoint follows the status: empty or "0" applies, "1" sends the review, and any
        // other status sends the return.
        if (StringUtils.isEmpty(status) || status.equals("0")) {
            mvpPresenter.iouTransferApply(params);
        } else {
            if (status.equals("1")) {
                mvpPresenter.iouTransferCheck(params);
            } else {
                mvpPresenter.iouTransferReturn(params);
            }
        }
    }

    @OnClick({R.id.txt_recall})
    public void onRecallClick(View view) {
        switch (view.getId()) {
            case R.id.txt_recall:
                showRecallDialog();
                break;
        }
    }

    @OnClick({R.id.view_yes, R.id.view_no})
    public void onPosCheck(RadioButton view) {

        boolean checked = view.isChecked();
        switch (view.getId()) {
            case R.id.view_yes:
                if (checked) {
                    if (!StringUtils.isEmpty(status) && status.equals("2")) {
                        poscodeLayout.setVisibility(View.GONE);
                    } else {
                        poscodeLayout.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.view_no:
                if (checked) {
                    poscodeLayout.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Asks for confirmation before sending the recall for this id. The dialog is dismissed after
     * the call is sent, or when the user goes back.
     */
    public void showRecallDialog() {

        final MyMessageDialog dialog = new MyMessageDialog(this);
        dialog.setTitle("提示");
        dialog.setMessage("撤回后，申请单状态将变为“待审核”，需重新审核");
        dialog.setYesOnclickListener("确认", new MyMessageDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                Map<String, String> params = new HashMap();
                params.put("id", StringUtils.getNullOrString(iouId));
                mvpPresenter.iouTransferRecall(params);

                dialog.dismiss();
            }
        });
        dialog.setNoOnclickListener("返回", new MyMessageDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Joins the items with commas and trims the trailing comma. For example, [a, b] builds "a,b,"
     * and returns "a,b"; an empty list returns "".
     */
    public String listToString(List<Object> list) {
        if (list.size() > 0) {
            StringBuilder result = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                result.append(list.get(i));
                result.append(",");
            }
            return result.toString().substring(0, result.toString().length() - 1);

        } else {
            return "";
        }
    }

    @Override
    public void loadData(Object object, String type) {
        switch (type) {
            case "detail":
                // Fills the form from the stored request. The applicant and time shown replace the
                // local stamp and are sent on the next save.
                IouTransferListObject item = (IouTransferListObject) object;
                applyDate = item.getApply_at();
                applyName = item.getApply_name();
                userTxt.setText(applyName + "/" + applyDate);

                countTxt.setText(item.getApply_count());
                totalTxt.setText(item.getApply_total_amount());

                adapter.setNewData(item.getCustomer_list());

                posEdt.setText(item.getPos_remark());
                // A request that records a POS shows the POS section. In the return stage, the
                // radios follow the saved return_pos, where "2" means yes. In other stages "yes"
                // is checked and the code row shown.
                if (item.getIs_pos().equals("2")) {
                    posLayout.setVisibility(View.VISIBLE);
                    if (!StringUtils.isEmpty(status) && status.equals("2")) {
                        yesView.setChecked(item.getReturn_pos().equals("2"));
                        noView.setChecked(!item.getReturn_pos().equals("2"));
                    } else {
                        yesView.setChecked(true);
                        poscodeLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Without a POS, "no" is checked, and in the return stage the whole POS
                    // section is hidden.
                    noView.setChecked(true);
                    if (!StringUtils.isEmpty(status) && status.equals("2")) {
                        posLayout.setVisibility(View.GONE);
                    }
                }

                remarksEdt.setText(item.getWork_remark());
                break;
            default:
                // Any result other than the detail ends the flow. The earlier customer-choosing
                // screen is closed along with this one.
                CommonUtils.finishActivity("IouTransferChooseCustomerActivity");
                finish();
                break;
        }
    }

    @Override
    public void loadFail(String code, String message) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to TakePhoto first. The picker branch below then handles only
        // picker results for request code 40.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case ImagePicker.RESULT_CODE_ITEMS:
                if (requestCode != 40) {
                    return;
                }
                if (data == null) {
                    return;
                }

                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images == null || images.size() == 0) {
                    return;
                }

                // Picked files are uploaded by local path under category "11". The uploaded
                // addresses then go to loadImage for the row stored in layoutPosition.
                List<String> imageArr = new ArrayList<>();
                for (ImageItem item : images) {
                    imageArr.add(item.path);
                }

                new UploadImageUtils(this, "11").uploadImages(imageArr, new IUploadImageInterface() {
                    @Override
                    public void loadSuccess(List<?> images, List<?> dataList) {
                        loadImage((List<Object>) images);

                    }
                });
                break;
        }
    }

    /**
     * Row index set when a row asks for a photo; it is read after the upload, so it must still
     * point to that row.
     */
    private int layoutPosition;

    /**
     * Appends new image addresses to the row's existing list, or uses them as the list when it is
     * empty. It then rebuilds apply_image as a comma-joined string with every baseUrl + "upload/"
     * prefix removed. For example, two images give "a.jpg,b.jpg", and only that row is redrawn.
     */
    private void loadImage(List<Object> images) {
        IouTransferDetailCustomerObject item = (IouTransferDetailCustomerObject) adapter.getItem(layoutPosition);

        List<Object> imageArr = new ArrayList<>();
        if (item.getApply_image_arr() == null || item.getApply_image_arr().equals("")) {

        } else {
            imageArr = item.getApply_image_arr();
        }

        if (imageArr == null || imageArr.size() == 0) {
            item.setApply_image_arr(images);
        } else {
            imageArr.addAll(images);
            item.setApply_image_arr(imageArr);
        }
        String imageUrl = listToString(item.getApply_image_arr());
        item.setApply_image(imageUrl.replace(ErpRetrofitUtil.baseUrl + "upload/",""));
        adapter.notifyItemChanged(layoutPosition);
    }

    private TakePhoto takePhoto;

    /**
     * Created lazily, with TakePhotoImpl wrapped by TakePhotoInvocationHandler. Calls that need
     * permissions go through invoke on this activity first.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * Holds the call that waited on a permission request, so it can be resumed in
     * onRequestPermissionsResult.
     */
    private InvokeParam invokeParam;

    @Override
    public void takeSuccess(TResult result) {
        // A camera or album result is uploaded from its compressed path, one image at a time, and
        // goes to the same loadImage path as picker results.
        String path = result.getImage().getCompressPath();
        List<String> imageArr = new ArrayList<>();
        imageArr.add(path);
        new UploadImageUtils(this, "11").uploadImages(imageArr, new IUploadImageInterface() {
            @Override
            public void loadSuccess(List<?> images, List<?> dataList) {
                loadImage((List<Object>) images);
            }
        });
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
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the stored waiting call back to TakePhoto, so it can continue or fail depending
        // on what the user granted.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // The method of the requested call is checked. Only a WAIT result keeps the call, because
        // the answer arrives later in onRequestPermissionsResult.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // TakePhoto saves its own state before the base activity state is written.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }
}
