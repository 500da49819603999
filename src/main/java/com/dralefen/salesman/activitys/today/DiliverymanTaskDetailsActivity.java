/*
 * Shows one delivery task. It inflates its layout, binds the views and places the title bar below
 * a transparent status bar. It then reads the task id and consignee number from the launching
 * intent, sets up an empty commodity list and requests the task from the CRM service by id. The
 * base activity's hooks getExtras, initData and setListener hold these steps, and initData's
 * request uses the id read in getExtras, so extras must be read before data is loaded. Clicks
 * close the screen, open the dialer for the consignee number or copy the shipping note number.
 */
package com.dralefen.salesman.activitys.today;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.adapters.DiliverymanCommodityAdapter;
import com.dralefen.salesman.bean.DiliverymanOrderBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.views.MyTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DiliverymanTaskDetailsActivity extends BaseActivity {
    /**
     * These bound fields are package-private so the binding class in this package can assign them
     * and later null them. They stay null until ButterKnife.bind runs.
     */
    @BindView(R.id.tv_Logistics_freight)
    TextView tvLogisticsFreight;
    @BindView(R.id.tv_settlement_amount)
    TextView tvSettlementAmount;
    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.tv_take_stock_name)
    TextView tvTakeStockName;
    @BindView(R.id.tv_take_stock_address)
    TextView tvTakeStockAddress;
    @BindView(R.id.tv_receiving_name)
    TextView tvReceivingName;
    @BindView(R.id.tv_receiving_address)
    TextView tvReceivingAddress;
    @BindView(R.id.img_phone)
    ImageView imgPhone;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_mode_of_distribution)
    TextView tvModeOfDistribution;
    @BindView(R.id.tv_carrier)
    TextView tvCarrier;
    @BindView(R.id.tv_aging)
    TextView tvAging;
    @BindView(R.id.tv_shippingNoteNumber)
    TextView tvShippingNoteNumber;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.txt_order_copy)
    TextView txtOrderCopy;

    /**
     * Created empty in initData and attached to recyclerView.
     */
    private DiliverymanCommodityAdapter diliverymanCommodityAdapter;
    private String id;
    private CrmBaseObserver<DiliverymanOrderBean> diliverymanOrderBeanCrmBaseObserver;
    private String aging;
    /**
     * Number dialled from the phone icon, read from the intent extra of the same name.
     */
    private String consignee_mobile;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and bound before super.onCreate, so anything that base call triggers
        // can already use the bound fields.
        setContentView(R.layout.activity_diliveryman_task_details);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .fitsSystemWindows(false)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();
        // With fitsSystemWindows off, content draws under the transparent status bar, so the title
        // bar gets a top margin equal to the status bar height. The cast assumes the title bar's
        // parent is a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleBar.getLayoutParams();
        params.topMargin = ImmersionBar.getStatusBarHeight(this);
        titleBar.setLayoutParams(params);
    }

    @Override
    protected void getExtras() {
        Intent intent = getIntent();
        // A missing extra comes back as null. The id is passed to the request unchanged.
        id = intent.getStringExtra("id");
        aging= intent.getStringExtra("Aging");
        consignee_mobile= intent.getStringExtra("consignee_mobile");
    }

    @Override
    protected void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Nested scrolling is turned off and focus is refused, so a scrolling parent handles the
        // scrolling and the list does not pull focus to itself when it lays out.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        // Passing a null list leaves the adapter with no items until data is supplied.
        diliverymanCommodityAdapter = new DiliverymanCommodityAdapter(R.layout.item_diliveryman_commodity, null);
        recyclerView.setAdapter(diliverymanCommodityAdapter);
        getDate();
    }

    private void getDate() {
        diliverymanOrderBeanCrmBaseObserver = new CrmBaseObserver<DiliverymanOrderBean>(this, true) {
            @Override
            public void onSuccess(DiliverymanOrderBean diliverymanOrderBean) {
            }
        };
        // The call subscribes on the io scheduler and delivers results on the main thread, so
        // onSuccess may touch views. The observer is also kept in a field.
        CrmRetrofitUtil.getInstance().getApiService().view(id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(diliverymanOrderBeanCrmBaseObserver);
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        imgPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + consignee_mobile));
                startActivity(intent);
            }
        });
        txtOrderCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the shipping note number as currently displayed, with surrounding
                // whitespace trimmed.
                CommonUtils.copyMsg(DiliverymanTaskDetailsActivity.this,tvShippingNoteNumber.getText().toString().trim());

            }
        });
    }
}
