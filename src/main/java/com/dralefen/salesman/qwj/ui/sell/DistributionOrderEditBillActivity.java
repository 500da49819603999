/*
 * Lets the user edit a distribution order's bill: an end date, up to three agreement photos and a
 * remark. Edits are submitted through SellPresenter.distributionEditBill. The order id and a
 * DistributionOrderDetailObject arrive as extras, and loadData() copies that object into the
 * views. Photos are held in two parallel lists: imgUrls feeds the grid and pics supplies the value
 * sent as apply_image, so every add or delete must change both at the same index. New photos come
 * from the image picker (request code 41) and are then uploaded with UploadImageUtils, whose
 * success callback appends to both lists.
 */
package com.dralefen.salesman.qwj.ui.sell;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.dralefen.salesman.R;
import com.dralefen.salesman.adapters.GridViewImageMax3Adapter;
import com.dralefen.salesman.bean.sell.DistributionOrderDetailObject;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.interfaces.IUploadImageInterface;
import com.dralefen.salesman.qwj.presenter.SellPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.TimerDialogUtils;
import com.dralefen.salesman.qwj.utils.UploadImageUtils;
import com.dralefen.salesman.utils.ListStringMutualUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.MyImageDialog;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DistributionOrderEditBillActivity extends BaseMvpActivity<SellPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.list)
    MyGridView list;
    @BindView(R.id.edt_remarks)
    EditText remarksEdt;
    @BindView(R.id.txt_date)
    TextView dateTxt;
    /**
     * Display values shown by the grid adapter; index i must match index i of pics.
     */
    private List<Object> imgUrls = new ArrayList<>();
    /**
     * Values joined into apply_image on save; kept index-aligned with imgUrls, since a grid delete
     * removes the same position from both.
     */
    private List<Object> pics = new ArrayList<>();
    private GridViewImageMax3Adapter adapter;
    private String orderId;
    /**
     * Empty default so loadData() has an object to read when no "bill" extra is passed.
     */
    private DistributionOrderDetailObject detailObject = new DistributionOrderDetailObject();

    @Override
    protected SellPresenter createPresenter() {
        return new SellPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before calling super.onCreate, so it is already in place for whatever
        // the base class's onCreate does next.
        setContentView(R.layout.activity_distribution_order_edit_bill);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("orderId")) {
            orderId = extras.getString("orderId");
        }
        if (extras.containsKey("bill")) {
            detailObject = extras.getParcelable("bill");
        }
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this).keyboardEnable(false).fitsSystemWindows(true).autoDarkModeEnable(true).statusBarColor(R.color.white).init();
        // The adapter starts with the initial empty list; loadData() later hands it the parsed
        // list through updata, and every later change passes the current imgUrls again.
        adapter = new GridViewImageMax3Adapter(this, imgUrls);
        adapter.setShowDel(true);
        list.setAdapter(adapter);
        loadData();
    }

    private void loadData() {
        dateTxt.setText(detailObject.getEnd_time());
        // Both lists are replaced rather than appended to, each built from its stored string by
        // ListStringMutualUtils, so positions line up only if the two stored strings list images
        // in the same order.
        imgUrls = ListStringMutualUtils.stringToList(detailObject.getApply_image_info());
        pics = ListStringMutualUtils.stringToList(detailObject.getApply_image());
        adapter.updata(imgUrls);
        remarksEdt.setText(detailObject.getRemark());
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                KeyboardUtils.hideSoftInput(DistributionOrderEditBillActivity.this);
                // The cell one past the last image acts as the add button. The picker is limited
                // to 3 minus the current count, e.g. 2 images leave room for 1 more; 41 is the
                // request code onActivityResult checks.
                if (position == imgUrls.size()) {
                    CommonUtils.showImagePopWindow(context, DistributionOrderEditBillActivity.this, 41, 0, 3 - imgUrls.size());
                } else {
                    new MyImageDialog(context, imgUrls.get(position)).show();
                }
            }
        });
        adapter.setDelImg(new GridViewImageMax3Adapter.delImg() {
            @Override
            public void del(int pos) {
                // Remove the same index from both lists before refreshing, otherwise a later save
                // would send a deleted photo or drop the wrong one.
                imgUrls.remove(pos);
                pics.remove(pos);
                adapter.updata(imgUrls);
            }
        });
    }


    @Override
    public void loadData(Object data, String tag) {
        // Any successful response counts as the save completing, whatever the tag; a toast is
        // shown and the screen closes.
        ToastUtils.showShort("保存成功");
        finish();
    }

    @Override
    public void loadFail(String code, String msg) {

    }

    @OnClick({R.id.txt_date, R.id.txt_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_date:
                TimerDialogUtils.showDateAccurateDay(context, dateTxt);
                break;
            // Validation stops at the first problem: first an empty end date, then an empty photo
            // list; the request is sent only when both pass.
            case R.id.txt_save:
                String time = dateTxt.getText().toString();
                if (StringUtils.isEmpty(time)) {
                    showTextDialog("请选择结束时间");
                    return;
                }
                if (pics == null || pics.size() == 0) {
                    showTextDialog("请上传铺货协议照片");
                    return;
                }
                // end_at is the date text as displayed, id the order id from the extras (null if
                // none was passed), apply_image the pics list joined back into one string, and
                // remark the trimmed text.
                Map<String, String> params = new HashMap<>();

                params.put("end_at", time);
                params.put("id", orderId);
                params.put("apply_image", ListStringMutualUtils.listToString(pics));
                params.put("remark", remarksEdt.getText().toString().trim());

                mvpPresenter.distributionEditBill(params);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1004: image picker result code; 41: request code used when opening the picker
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (requestCode == 41 && data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // A missing or empty selection leaves both lists unchanged.
                if (images == null || images.size() == 0)
                    return;
                List<String> paths = new ArrayList<>();
                for (ImageItem item : images) {
                    paths.add(item.path);
                }
                // Only local file paths go to the uploader; on success items1 is appended to
                // imgUrls and items2 to pics, in the same order, before the grid refreshes.
                new UploadImageUtils(this, "27").uploadImages(paths, new IUploadImageInterface() {
                    @Override
                    public void loadSuccess(List<?> items1, List<?> items2) {
                        imgUrls.addAll(items1);
                        pics.addAll(items2);
                        adapter.updata(imgUrls);
                    }
                });
            }
        }
    }
}
