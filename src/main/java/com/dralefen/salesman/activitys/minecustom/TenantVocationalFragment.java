/*
 * Shows a customer's business actions as tiles and opens the matching screen for the tile that was
 * tapped. The customer id and detail bean come from the fragment arguments in getExtras. initData
 * uses the bean to show or hide one tile, and onClick builds an Intent whose extras always include
 * customerId plus values specific to the tile.
 */
package com.dralefen.salesman.activitys.minecustom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.salesOrder.AddOrderActivity;
import com.dralefen.salesman.bean.CustomDetailsBean;
import com.dralefen.salesman.fragments.BaseFragment;
import com.dralefen.salesman.qwj.ui.customer_detail.OwnWarehouseOrderActivity;
import com.dralefen.salesman.qwj.ui.customer_detail.RelenishAdviseActivity;
import com.dralefen.salesman.qwj.ui.customer_detail.SellDefiniteListActivity;
import com.dralefen.salesman.qwj.ui.customer_detail.StockCheckActivity;

//租户业务操作
public class TenantVocationalFragment extends BaseFragment {
    private String customerId;
    @BindView(R.id.layout_znc)
    LinearLayout zncLayout;
    private CustomDetailsBean mCustomDetailsBean;

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_tenant_vocational;
    }

    @Override
    protected void getExtras() {
        // Both values come from the arguments bundle; the bean must be present, because initData
        // and onClick read it without a null check.
        customerId = getArguments().getString("customerId");
        mCustomDetailsBean = (CustomDetailsBean) getArguments().getSerializable("bean");

    }

    /**
     * Reloads the arguments and reapplies the tile visibility, but only while
     * MineCustomDetailsActivity.indexShow is 0.
     */
    public void setFragmentLoad() {
        if (MineCustomDetailsActivity.indexShow == 0) {
            getExtras();
            initData();
        }
    }

    @Override
    protected void initData() {
        // "1".equals keeps a null intell_status from throwing, and the layout is hidden in that
        // case.
        zncLayout.setVisibility("1".equals(mCustomDetailsBean.getIntell_status()) ? LinearLayout.VISIBLE : LinearLayout.GONE);
    }

    @Override
    protected void setListener() {
    }



    @OnClick({R.id.layout_xd, R.id.layout_bh, R.id.layout_hd, R.id.layout_sc, R.id.layout_rk, R.id.layout_ck, R.id.layout_lh, R.id.layout_zyclh})
    public void onClick(View view) {
        // A status of "3" blocks every tile with a toast before any Intent is built.
        if (mCustomDetailsBean.getStatus().equals("3")){
            ToastUtils.show("黑名单客户无法操作");
            return;
        }
        Intent intent = null;
        Bundle bundle = new Bundle();
        // customerId goes into every Intent's extras; the order screen also gets it under the key
        // customer_id.
        bundle.putString("customerId", customerId);
        switch (view.getId()) {
            case R.id.layout_xd:
                intent = new Intent(getActivity(), AddOrderActivity.class);
                bundle.putString("customer_id", customerId);
                break;
            case R.id.layout_bh:
                intent = new Intent(getActivity(), RelenishAdviseActivity.class);
                break;
            case R.id.layout_lh:
                intent = new Intent(getActivity(), StockCheckActivity.class);
                // StockCheckActivity serves two tiles, told apart by type "znc" here and "zyc"
                // below. OwnWarehouseOrderActivity works the same way, using "in" and "out"
                // together with the customer's name.
                bundle.putString("type", "znc");
                break;
            case R.id.layout_hd:
                intent = new Intent(getActivity(), SellDefiniteListActivity.class);
                break;
            case R.id.layout_sc:
                intent = new Intent(getActivity(), CustomerDetailsDMSMallActivity.class);
                // The mall screen receives the whole detail bean rather than single fields.
                bundle.putSerializable("bean",mCustomDetailsBean);
                break;
            case R.id.layout_rk:
                intent = new Intent(getActivity(), OwnWarehouseOrderActivity.class);
                bundle.putString("type", "in");
                bundle.putString("customerName", mCustomDetailsBean.getName());
                break;
            case R.id.layout_ck:
                intent = new Intent(getActivity(), OwnWarehouseOrderActivity.class);
                bundle.putString("type", "out");
                bundle.putString("customerName", mCustomDetailsBean.getName());
                break;
            case R.id.layout_zyclh:
                intent = new Intent(getActivity(), StockCheckActivity.class);
                bundle.putString("type", "zyc");
                break;
        }
        // intent stays null only for an id the switch does not handle, and in that case nothing
        // starts.
        if (intent != null) {
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }
}
