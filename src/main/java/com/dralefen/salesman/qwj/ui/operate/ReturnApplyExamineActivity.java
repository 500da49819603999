/*
 * Shows a return application for review. On start it requests the order detail and its goods list
 * for orderId, and the answers arrive in loadData under the type "detail", "goods" or "examine".
 * The detail fills in the warehouse name, image count and reason, and keeps the image data for the
 * image screen. Two radio buttons choose which goods status is listed, and the examine button
 * sends a check remark. The screen closes when the "examine" answer comes back.
 */
package com.dralefen.salesman.qwj.ui.operate;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.operate.ReturnApplyOrderDetailObject;
import com.dralefen.salesman.bean.operate.ReturnApplyOrderGoodsObject;
import com.dralefen.salesman.qwj.adapter.operate.ReturnApplyOrderGoodsAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.ReturnReasonDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.OperatePresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.MyTextView;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Describe:退货申请审核
 */
public class ReturnApplyExamineActivity extends BaseMvpActivity<OperatePresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_warehouse)
    TextView warehouseTxt;
    @BindView(R.id.txt_count)
    MyTextView countTxt;
    @BindView(R.id.list_goods)
    RecyclerView list;
    @BindView(R.id.txt_all)
    RadioButton allView;

    /**
     * orderId comes from the extras. partsImages, reason and imgUrls stay null until the "detail"
     * answer arrives, and the reason dialog and image screen then use them.
     */
    private String orderId, partsImages, reason, imgUrls;
    private ReturnApplyOrderGoodsAdapter adapter = new ReturnApplyOrderGoodsAdapter();

    @Override
    protected OperatePresenter createPresenter() {
        return new OperatePresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_return_apply_examine);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);

        if (extras.containsKey("orderId")) {
            orderId = extras.getString("orderId");
        }
    }

    @Override
    protected void initData() {
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        Map<String, Object> params = new HashMap<>();
        params.put("id", orderId);
        // Detail and goods are requested back to back with no set order between their answers, and
        // loadData handles each one separately.
        mvpPresenter.returnApplyOrderDetail(params, true);
        returnApplyOrderGoods(true);
    }

    public void returnApplyOrderGoods(boolean isClear) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", orderId);
        params.put("is_app", "1");
        // The "all" radio maps to status "1"; when it is not checked, status "4" is requested.
        params.put("status", allView.isChecked() ? "1" : "4");
        mvpPresenter.returnApplyOrderGoods(params, isClear);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ReturnApplyOrderGoodsObject orderGoodsBean = (ReturnApplyOrderGoodsObject) adapter.getItem(position);
                view.getId();
            }
        });
    }

    @Override
    public void loadData(Object data, String type) {
        switch (type) {
            case "detail":
                ReturnApplyOrderDetailObject detailBean = (ReturnApplyOrderDetailObject) data;
                warehouseTxt.setText(detailBean.getWarehouse_name());
                reason = detailBean.getRemark();
                imgUrls = CommonUtils.listToString(detailBean.getImage_info());
                // The count shows how many image entries the detail has, the same list that is
                // joined into imgUrls.
                countTxt.setText("" + detailBean.getImage_info().size());
                partsImages = detailBean.getParts_image();
                adapter.setStatus(detailBean.getStatus(), detailBean.getWarehouse_id());
                break;
            case "goods":
                ReturnApplyOrderDetailObject listBean = (ReturnApplyOrderDetailObject) data;
                ArrayList<ReturnApplyOrderGoodsObject> beanList = listBean.getPartsList();
                adapter.setNewData(beanList);
                break;
            case "examine":
                finish();
                break;
        }
    }

    @Override
    public void loadFail(String type, String message) {

    }

    @OnClick({R.id.txt_all, R.id.txt_zero})
    public void onCheckedChanged(RadioButton radio) {
        // Either radio reloads the goods list from scratch, with the status chosen in
        // returnApplyOrderGoods.
        returnApplyOrderGoods(true);
    }

    @OnClick({R.id.txt_examine, R.id.layout_reason, R.id.layout_img})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.txt_examine:
                // Confirming the dialog sends its data object as check_remark together with the
                // order id. The screen closes only when the "examine" answer returns through
                // loadData.
                new ReturnReasonDialog(this, new IDialogInterface() {
                    @Override
                    public void onConfirm(Object data, String remarks) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("id", orderId);
                        params.put("check_remark", data);
                        mvpPresenter.returnApplyExamine(params);
                    }
                });
                break;
            case R.id.layout_reason:
                showReasonDialog();
                break;
            case R.id.layout_img:
                // The image screen gets the raw parts image string and the joined image URLs, with
                // isChange false and request code 0.
                bundle.putString("pic", partsImages);
                bundle.putString("url", imgUrls);
                bundle.putBoolean("isChange", false);
                readyGoForResult(ReturnOrderImageActivity.class, bundle, 0);
                break;
        }
    }

    //原因说明弹窗
    private void showReasonDialog() {
        // Opens the dialog with the current reason. Confirming stores the returned text in reason,
        // and the next opening of this dialog shows that text.
        new ReturnReasonDialog(this, reason, false, new IDialogInterface() {
            @Override
            public void onConfirm(Object data, String remarks) {
                reason = (String) data;
            }
        });
    }
}
