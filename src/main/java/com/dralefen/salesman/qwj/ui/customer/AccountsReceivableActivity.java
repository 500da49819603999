/*
 * Shows the receivables totals and per-customer list for the logged-in user, filtered by area and
 * by salesperson. initData loads the list at once. The area and salesperson option lists are
 * fetched only on the first tap of their filter, then cached, and each successful fetch opens the
 * pull-down chooser. Choosing an option stores its id, resets to page 1 and reloads the list. All
 * results arrive in loadData under the tags "list", "area" and "user"; pull-down refresh reloads
 * with the current filters, and tapping a customer opens its detail screen.
 */
package com.dralefen.salesman.qwj.ui.customer;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.minecustom.MineCustomDetailsActivity;
import com.dralefen.salesman.bean.PurchasingRankingAreaBean;
import com.dralefen.salesman.bean.PurchasingRankingManagerBean;
import com.dralefen.salesman.bean.customer.AccountsListObject;
import com.dralefen.salesman.bean.customer.AccountsReceivableObject;
import com.dralefen.salesman.qwj.adapter.customer.AccountsReceiveableAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.PullDownChooseDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.CustomerPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.CustomItemDecoration;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 应收账款
 */
public class AccountsReceivableActivity extends BaseMvpActivity<CustomerPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_ysk_total)
    TextView yskTotalTxt;
    @BindView(R.id.txt_total)
    TextView totalTxt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.txt_area)
    TextView areaTxt;
    @BindView(R.id.txt_user)
    TextView userTxt;

    private AccountsReceiveableAdapter adapter = new AccountsReceiveableAdapter();

    /**
     * Reset to 1 before each reload; nothing here advances it.
     */
    private int pageNo = 1;
    private int pageSize = 20;

    /**
     * areaList and areas are parallel, so entry i of the name list is the display text of bean i,
     * and index 0 holds the added "all" entry with an empty id. userList and users use the same
     * layout.
     */
    private List<PurchasingRankingAreaBean.ListBean> areaList;
    private List<PurchasingRankingManagerBean.ListBean> userList;
    private ArrayList<String> areas;
    private ArrayList<String> users;

    /**
     * Set after the first successful fetch; from then on, taps reuse the cached lists instead of
     * requesting again.
     */
    private boolean isAreaSuccess = false;
    private boolean isUserSuccess = false;
    /**
     * The tapped filter layout, remembered so the chooser can anchor to it even when it opens
     * later from loadData.
     */
    private View parentView;
    /**
     * Defaults to 0, the "all" entry, and is handed to the chooser as its initial selection.
     */
    private int areaClickPosition = 0;
    private int userClickPosition = 0;

    /**
     * Empty until a choice is made, which is the same id the "all" entries carry, so the first
     * load sends empty area and salesperson ids.
     */
    private String areaId = "";
    private String userId = "";

    @Override
    protected CustomerPresenter createPresenter() {
        return new CustomerPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_accounts_receivable);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this).keyboardEnable(false).fitsSystemWindows(true).autoDarkModeEnable(true).statusBarColor(R.color.white).init();
        refreshLayout.setHeader(new DefaultHeader(this));
        // With the footer disabled, only the pull-down header can trigger a reload.
        refreshLayout.setEnableFooter(false);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Thin dividers of 0.5dp, converted to pixels for the screen density.
        list.addItemDecoration(CustomItemDecoration.createVertical(this, ConvertUtils.dp2px(0.5f)));
        list.setAdapter(adapter);

        requestAccounts(true);
    }

    public void requestAccounts(boolean isShow) {
        Map<String, Object> map = new HashMap<>();
        // The current area and salesperson ids go with every request, so each reload keeps the
        // chosen filters.
        map.put("user_id", ShareUtils.getUserId());
        map.put("area_id", areaId);
        map.put("sales_id", userId);
        map.put("is_app", "1");

        mvpPresenter.accounts(pageNo, map, isShow);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts at page 1 and passes false for isShow, unlike the
                // initial and filter-driven loads.
                pageNo = 1;
                requestAccounts(false);
            }

            @Override
            public void onLoadmore() {
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each row is an AccountsListObject; its ids and names go to the customer detail
                // screen, with indexShow fixed at 2.
                AccountsListObject object = (AccountsListObject) adapter.getItem(position);
                Intent intent = new Intent(context, MineCustomDetailsActivity.class);
                intent.putExtra("id", object.getId());
                intent.putExtra("org_id", object.getOrg_id());
                intent.putExtra("customName", object.getShort_name());
                intent.putExtra("area_name", object.getArea_name());
                intent.putExtra("indexShow", 2);
                startActivity(intent);
            }
        });
    }

    @Override
    public void loadData(Object object, String tag) {
        // Stops the refresh animation for every tag, and the null check covers a call after the
        // view field has been cleared.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }

        switch (tag) {
            case "list":
                AccountsReceivableObject accountsReceivableObject = (AccountsReceivableObject) object;
                // Both totals get thousands separators before display.
                yskTotalTxt.setText(CommonUtils.thousandSeparator(accountsReceivableObject.getCount().getTotal_receivable()));
                totalTxt.setText(CommonUtils.thousandSeparator(accountsReceivableObject.getCount().getTotal_pure_receivable()));

                ArrayList<AccountsListObject> data = accountsReceivableObject.getList();
                adapter.setNewData(data);

                // A null or empty list swaps in the empty-state view.
                if (data == null || data.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                break;
            case "area":
                PurchasingRankingAreaBean purchasingRankingAreaBean = (PurchasingRankingAreaBean) object;

                areaList = purchasingRankingAreaBean.getList();
                PurchasingRankingAreaBean.ListBean allAreaBean = new PurchasingRankingAreaBean.ListBean();
                allAreaBean.setId("");
                allAreaBean.setName("全部区域");
                // Inserting the "all" entry at index 0 keeps chooser positions aligned with
                // areaList; for example, server areas [North, South] become [全部区域, North, South],
                // and position 2 picks South's id.
                areaList.add(0, allAreaBean);

                areas = new ArrayList<>();
                for (PurchasingRankingAreaBean.ListBean bean : areaList) {
                    areas.add(bean.getName());
                }

                // The first success came from a tap, so it opens the chooser here; the flag then
                // sends later taps to the cached lists.
                if (!isAreaSuccess) {
                    showAreaDialog(tag, areas, areaTxt);
                }
                isAreaSuccess = true;
                break;
            case "user":
                PurchasingRankingManagerBean purchasingRankingManagerBean = (PurchasingRankingManagerBean) object;

                userList = purchasingRankingManagerBean.getList();
                PurchasingRankingManagerBean.ListBean allUserBean = new PurchasingRankingManagerBean.ListBean();
                allUserBean.setId("");
                allUserBean.setRealname("全部区域负责人");
                // Same layout as areas, with the "all salespeople" entry and its empty id at index
                // 0.
                userList.add(0, allUserBean);

                users = new ArrayList<>();
                for (PurchasingRankingManagerBean.ListBean bean : userList) {
                    users.add(bean.getRealname());
                }

                if (!isUserSuccess) {
                    showAreaDialog(tag, users, userTxt);
                }
                isUserSuccess = true;
                break;
        }
    }

    @Override
    public void loadFail(String msg, String code) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // Any failed request, including the area or salesperson fetch, ends the refresh animation
        // and marks load-more as failed on the adapter.
        adapter.loadMoreFail();
    }

    @OnClick({R.id.lauout_area, R.id.layout_user, 2131297144})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lauout_area:
                parentView = view;
                // With the options cached, the chooser opens directly; otherwise the fetch runs,
                // and loadData opens the chooser when it succeeds.
                if (isAreaSuccess) {
                    if (areas != null && areas.size() != 0) {
                        showAreaDialog("area", areas, areaTxt);
                    } else {
                        showTextDialog("区域列表为空");
                    }

                } else {
                    requestArea(true);
                }
                break;
            case R.id.layout_user:
                parentView = view;
                if (isUserSuccess) {
                    if (users != null && users.size() != 0) {
                        showAreaDialog("user", users, userTxt);
                    } else {
                        showTextDialog("区域负责人列表为空");
                    }

                } else {
                    requestUser(true);
                }
                break;
        }
    }

    public void requestArea(boolean isShow) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", ShareUtils.getUserId());
        map.put("org_id", ShareUtils.getOrgId());
        // Sends type "1" when the stored org type is "3", and "2" otherwise.
        map.put("type", ShareUtils.getOrgType().equals("3") ? "1" : "2");
        mvpPresenter.queryCrmPurchasingRankingArea(map, isShow);
    }

    public void requestUser(boolean isShow) {
        Map<String, Object> map = new HashMap<>();
        map.put("org_id", ShareUtils.getOrgId());
        mvpPresenter.queryCrmPurchasingRankingUser(map, isShow);
    }

    public void showAreaDialog(String clickType, ArrayList<String> arrayList, TextView textView) {

        // The chooser starts at the stored position for its kind and writes the chosen name into
        // the given TextView.
        new PullDownChooseDialog(this, parentView, arrayList, clickType.equals("area") ? areaClickPosition : userClickPosition, textView, new IDialogInterface() {
            @Override
            public void onConfirm(Object object, String result) {
                if (clickType.equals("area")) {
                    // The picked position comes back as an Integer and indexes both the name list
                    // and the bean list, since they are built in the same order.
                    areaClickPosition = (int) object;
                    textView.setText(areas.get(areaClickPosition));
                    areaId = areaList.get(areaClickPosition).getId();
                } else {
                    userClickPosition = (int) object;
                    textView.setText(users.get(userClickPosition));
                    userId = userList.get(userClickPosition).getId();
                }

                // A new filter invalidates the current page, so the list restarts at page 1 with
                // the loading display on.
                pageNo = 1;
                requestAccounts(true);
            }
        });
    }
}
