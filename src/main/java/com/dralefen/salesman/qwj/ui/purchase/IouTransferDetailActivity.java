/*
 * Shows one IOU transfer and lets the user confirm or return it. The id and a flag for the bottom
 * action bar come from the launch extras. The id drives a detail request, and the "detail" result
 * fills the summary texts, the customer list, the radio pair and the pos section. The save and
 * return buttons send a confirm request that reuses the same id plus the radio choice. A result
 * under any other via closes the screen, and pull-to-refresh repeats the detail request without a
 * loading indicator.
 */
package com.dralefen.salesman.qwj.ui.purchase;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.purchase.IouTransferListObject;
import com.dralefen.salesman.qwj.adapter.purchase.IouTransferApplyDetailAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.PurchasePresenter;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.HashMap;
import java.util.Map;

public class IouTransferDetailActivity extends BaseMvpActivity<PurchasePresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.txt_user)
    TextView userTxt;
    @BindView(R.id.txt_count)
    TextView countTxt;
    @BindView(R.id.txt_money)
    TextView moneyTxt;
    @BindView(R.id.layout_pos)
    LinearLayout posLayout;
    @BindView(R.id.view_yes)
    RadioButton yesView;
    @BindView(R.id.view_no)
    RadioButton noView;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.layout_bottom)
    LinearLayout bottomLayout;

    /**
     * Attached to the list in initData; each "detail" result replaces its whole data set.
     */
    private IouTransferApplyDetailAdapter adapter = new IouTransferApplyDetailAdapter();

    private String iouId;
    /**
     * Stays false unless the extra is present, which keeps the bottom action bar hidden.
     */
    private boolean isShow = false;

    @Override
    protected PurchasePresenter createPresenter() {
        return new PurchasePresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it is already in place while the base
        // onCreate runs.
        setContentView(R.layout.activity_iou_transfer_detail);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Each key is checked first, so a missing extra leaves the default (null iouId, false
        // isShow).
        if (extras.containsKey("iouId"))
            iouId = extras.getString("iouId");
        if (extras.containsKey("isShow"))
            isShow = extras.getBoolean("isShow");
    }

    @Override
    protected void initData() {
        refreshLayout.setHeader(new DefaultHeader(this));

        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);

        bottomLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);

        iouTransferDetail(true);
    }

    /**
     * Sends the stored iouId as "id", which is null if the extra was missing. initData passes true
     * to show loading; the refresh listener passes false.
     */
    public void iouTransferDetail(boolean isShowLoading) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", iouId);
        mvpPresenter.iouTransferDetail(map, isShowLoading);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                iouTransferDetail(false);
            }

            @Override
            public void onLoadmore() {

            }
        });

        bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @OnClick({R.id.txt_save, R.id.txt_return})
    public void onClick(View view) {
        // The type is "2" for return and "1" for save. return_pos is "2" when yesView is checked
        // and "1" otherwise, which mirrors how loadData maps "2" to yesView. For example, save
        // with yes checked sends type "1", return_pos "2".
        Map<String, Object> map = new HashMap<>();
        map.put("id", iouId);
        switch (view.getId()) {
            case R.id.txt_return:
                map.put("type", "2");
                break;
            case R.id.txt_save:
                map.put("type", "1");
                break;
        }
        map.put("return_pos", yesView.isChecked() ? "2" : "1");
        mvpPresenter.iouTransferConfirm(map);
    }

    @Override
    public void loadData(Object o, String via) {
        // The null check guards a callback that arrives after the views were cleared; the refresh
        // header is stopped on every result.
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();
        switch (via) {
            case "detail":
                IouTransferListObject object = (IouTransferListObject) o;
                userTxt.setText("申请人/日期：" + object.getApply_name() + "/" + object.getApply_at());
                countTxt.setText("带走欠条合计数量：" + object.getApply_count());
                moneyTxt.setText("带走欠条金额合计：" + object.getApply_total_amount());
                adapter.setNewData(object.getCustomer_list());
                // Both buttons are derived from one value, so a value other than "1" or "2" leaves
                // both unchecked, and a later confirm would then send "1".
                yesView.setChecked(object.getReturn_pos().equals("2"));
                noView.setChecked(object.getReturn_pos().equals("1"));
                // The pos section is visible only when is_pos is exactly "2".
                posLayout.setVisibility(object.getIs_pos().equals("2") ? View.VISIBLE : View.GONE);
                break;
            // Any via other than "detail" finishes the activity, so a result from another request
            // ends this screen.
            default:
                finish();
                break;
        }
    }

    @Override
    public void loadFail(String via, String error) {
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();
    }
}
