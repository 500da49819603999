/*
 * Shows the signed-in user's customer list with pull-to-refresh paging, live keyword search, an
 * area filter popup, a sort popup, and a long-press menu for creating an order or signing in to
 * today's visit. customList builds its query from shared fields (page, name, areaId, _order).
 * Every refresh, search, filter or sort change resets page to 1 before calling it, and a
 * successful reply either replaces or appends adapter data. setWorkInfoData loads menu flags that
 * gate the add-customer and new-order actions. Signing in chains setVisitData, which may call
 * createVisit, and createVisit calls setVisitData again once the visit exists.
 */
package com.dralefen.salesman.activitys.minecustom;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.activitys.salesOrder.NewSalesOrderActivity;
import com.dralefen.salesman.activitys.today.SignInActivity;
import com.dralefen.salesman.activitys.visit.VisitDetailsActivity;
import com.dralefen.salesman.adapters.MineCustomListAdapter;
import com.dralefen.salesman.adapters.MyPopupBusinessAdapter;
import com.dralefen.salesman.bean.CustomListBean;
import com.dralefen.salesman.bean.CustomerAreaBean;
import com.dralefen.salesman.bean.VisitListBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.utils.DateUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.utils.SupportPopupWindow;
import com.dralefen.salesman.views.MyMessageDialog;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.long_click.customer.CustomerItemLongClickMaskHelper;
import com.dralefen.salesman.views.long_click.widget.ScrollCallbackRecyclerView;
import com.dralefen.salesman.views.work.entity.MenuEntity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MineCustomListActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.edit_key)
    EditText editKey;
    @BindView(R.id.relative_search)
    RelativeLayout relativeSearch;
    @BindView(R.id.linear_search)
    LinearLayout linearSearch;
    @BindView(R.id.springView)
    SpringView mSpringView;
    @BindView(R.id.recyclerView)
    ScrollCallbackRecyclerView recyclerView;
    /**
     * Shared holder reused for the detail, new-order and visit-detail screens; the add-customer,
     * dial and sign-in branches build their own local intents instead.
     */
    private Intent intent;
    private MineCustomListAdapter mineCustomListAdapter;
    /**
     * Holds the parameters of the latest visit query only; customList, setCustomerArea and
     * createVisit each build their own local map.
     */
    private HashMap<String, Object> map;
    private CrmBaseObserver<Object> crmBaseObserver;
    private CrmBaseObserver<CustomListBean> listCrmBaseObserver;
    /**
     * Next page number to request, counting from 1. It is reset to 1 by every refresh, search,
     * filter or sort change, and it only advances after a non-empty page arrives.
     */
    private int page = 1;
    /**
     * Page size sent with every list request.
     */
    private int count = 10;
    /**
     * Search keyword sent as the q parameter; it starts empty and follows each edit of the search
     * box.
     */
    private String name = "";
    //片区
    @BindView(R.id.Linear_checkArea)
    LinearLayout LinearCheckArea;
    @BindView(R.id.tv_checkType)
    TextView tvCheckType;
    @BindView(R.id.img_checkType)
    ImageView imgCheckType;

    private SupportPopupWindow mPopupWindow;
    private CrmBaseObserver<CustomerAreaBean> mCustomerAreaObserver;
    /**
     * Id of the selected area; while it is empty, no area_id parameter is sent.
     */
    private String areaId = "";

    //排序
    @BindView(R.id.linear_checkSort)
    LinearLayout linearCheckSort;
    @BindView(R.id.tv_checkStage)
    TextView tvCheckStage;
    @BindView(R.id.img_checkStage)
    ImageView imgCheckStage;

    private CrmBaseObserver<VisitListBean> mVisitListObserver;

    private MyPopupBusinessAdapter myPopupBusinessAdapter;
    /**
     * Sort key sent as _order: "app" for the default order, "last_visit" for ascending visit time
     * and "last_visit_desc" for descending, set from the sort popup.
     */
    private String _order = "app";//排序
    /**
     * Passed to the next list observer's constructor. It is true for loads started by onResume,
     * the area filter and the sort popup, and false for pull refresh, load more and typing;
     * customList sets it back to false after subscribing.
     */
    private boolean isFirst = true;
    private String tags_id = "";
    private CrmBaseObserver<List<MenuEntity>> mWorkInfoObserver;
    /**
     * is_hidden value of the reporting_icon_bill menu entry. Only "0" allows a new order, so with
     * the default "1" the action is refused until the work-info reply says otherwise.
     */
    private String isSalesOrder = "1";
    /**
     * is_hidden value of the customer_icon_add menu entry; as with isSalesOrder, only "0" opens
     * the add-customer screen.
     */
    private String isAddCustomer = "1";

    //长按事件Mask
    private CustomerItemLongClickMaskHelper mMaskHelper;
    /**
     * Adapter position of the last long-pressed item; the mask menu's order and sign callbacks
     * read it to find their customer.
     */
    private int mItemLongClickPosition;
    /**
     * Customer id and one-element customer list for the pending sign-in, kept in fields so that a
     * successful createVisit can re-run setVisitData for the same customer.
     */
    private String id;
    private ArrayList<CustomListBean.ListBean> listBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before the base onCreate runs, so the view tree already exists during
        // that call.
        setContentView(R.layout.activity_mine_custom_list);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {

    }

    @Override
    protected void initData() {
        //设置沉浸状态栏
        ImmersionBar.with(this).keyboardEnable(false).fitsSystemWindows(true).autoDarkModeEnable(true).statusBarColor(R.color.white).init();
        editKey.setHint("请输入客户简称搜索");
        mMaskHelper = new CustomerItemLongClickMaskHelper(this);

        mSpringView.setHeader(new DefaultHeader(this));
        mSpringView.setFooter(new DefaultFooter(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        mineCustomListAdapter = new MineCustomListAdapter(R.layout.item_mine_custom_list, null);
        recyclerView.setAdapter(mineCustomListAdapter);
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Pull-down refresh restarts from the first page without the isFirst flag.
                page = 1;
                isFirst = false;
                customList();
            }

            @Override
            public void onLoadmore() {
                // Load more keeps the current page, which already points past the last loaded one;
                // after a first page of 10 items page is 2, so page 2 is requested.
                isFirst = false;
                customList();
            }
        });
        setWorkInfoData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground reloads the first page with the current filters, so
        // changes made on other screens show up.
        page = 1;
        isFirst = true;
        customList();
    }

    private void customList() {
        // The earlier list request's observer is destroyed before the field is replaced, so only
        // the newest list observer is kept.
        if (listCrmBaseObserver != null)
            listCrmBaseObserver.destroy();

        listCrmBaseObserver = new CrmBaseObserver<CustomListBean>(this, isFirst) {

            @Override
            public void onSuccess(CustomListBean customListBean) {
                // The refresh header or load-more footer is finished on success, failure and error
                // alike, so it never stays spinning.
                if (mSpringView != null) {
                    mSpringView.onFinishFreshAndLoad();
                }
                // On an empty reply for page 1, the list is cleared and the empty view is shown;
                // on an empty later page, loaded data stays and a "no more data" dialog appears
                // without advancing page.
                if (customListBean.getList().size() == 0) {
                    if (page == 1) {
                        mineCustomListAdapter.setNewData(customListBean.getList());
                        setEmptyLayout();
                    } else {
                        showTextDialog("没有更多数据");
                    }
                } else {
                    // Page 1 replaces the adapter data and later pages append to it; page then
                    // advances, e.g. 1 becomes 2 after the first successful load.
                    if (page == 1) {
                        mineCustomListAdapter.setNewData(customListBean.getList());
                    } else {
                        mineCustomListAdapter.addData(customListBean.getList());
                    }

                    page++;
                }
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                if (mSpringView != null) {
                    mSpringView.onFinishFreshAndLoad();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mSpringView != null) {
                    mSpringView.onFinishFreshAndLoad();
                }
            }
        };
        // Fixed filters (is_ban 0, status 1, withKpiInfo with the user's org id) go with every
        // request, while area_id and _order are added only when non-empty.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("count", count);
        map.put("user_id", ShareUtils.getUserId());
        map.put("q", name);
        map.put("is_ban", 0);
        map.put("status", 1);
        map.put("_type", "withKpiInfo");
        map.put("_kpi_org_id", ShareUtils.getOrgId());
        if (!StringUtils.isEmpty(areaId)) {
            map.put("area_id", areaId);
        }
        if (!StringUtils.isEmpty(_order)) {
            map.put("_order", _order);
        }
        CrmRetrofitUtil.getInstance().getApiService()
                .queryCustomList(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listCrmBaseObserver);
        // Cleared right after subscribing, so only the call that set isFirst to true passes true
        // to its observer.
        isFirst = false;
    }

    //查询是否有新建订单、新增客户权限
    private void setWorkInfoData() {
        if (mWorkInfoObserver != null) {
            mWorkInfoObserver.destroy();
        }

        // The stored user role is the key for the menu query.
        tags_id = ShareUtils.getUserRole();
        mWorkInfoObserver = new CrmBaseObserver<List<MenuEntity>>(this, false) {

            @Override
            public void onSuccess(List<MenuEntity> list) {
                // Each entry whose code matches one of the two codes copies its is_hidden value
                // into the matching flag; entries with other codes are ignored, and a flag whose
                // code is missing keeps its current value.
                if (list.size() > 0) {
                    for (MenuEntity bean : list) {
                        if (StringUtils.isEquals(bean.getCode(), "reporting_icon_bill")) {
                            isSalesOrder = bean.getIs_hidden();
                        }

                        if (StringUtils.isEquals(bean.getCode(), "customer_icon_add")) {
                            isAddCustomer = bean.getIs_hidden();
                        }
                    }
                }
            }
        };
        CrmRetrofitUtil.getInstance()
                .getApiService()
                .queryWorkInfo(tags_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mWorkInfoObserver);
    }

    //选择区域
    private void setCustomerArea() {
        // A fresh area request is made on each tap of the area bar, and the popup is built only
        // when its reply arrives.
        mCustomerAreaObserver = new CrmBaseObserver<CustomerAreaBean>(this, true) {
            @Override
            public void onSuccess(CustomerAreaBean customerAreaBean) {
                select_Area(customerAreaBean.getList());
            }
        };
        HashMap<String, Object> map = new HashMap<>();
        // The page size is sent as the string "100", with no page parameter.
        map.put("count", "100");
        map.put("user_id", ShareUtils.getUserId());
        CrmRetrofitUtil.getInstance().getApiService()
                .queryCustomerArea(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mCustomerAreaObserver);

    }

    //区域选择弹窗
    private void select_Area(List<CustomerAreaBean.ListBean> areaList) {
        final TagFlowLayout popup_factory;

        // An "all areas" placeholder is inserted at index 0 of the received list, so tag positions
        // are offset by one from the server's list.
        CustomerAreaBean.ListBean listBean = new CustomerAreaBean.ListBean();
        listBean.setName("全部区域");
        areaList.add(0, listBean);

        View popupView = LinearLayout.inflate(this, R.layout.popup_factory, null);
        // The popup spans the full width below the area bar; the background drawable with focus
        // and outside touch lets taps outside it close it.
        mPopupWindow = new SupportPopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setContentView(popupView);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAsDropDown(LinearCheckArea, 0, 0);

        //蒙版点击消失
        popupView.findViewById(R.id.view_factory_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        // Right after showAsDropDown the popup reports showing, so the area arrow switches to its
        // pressed image.
        if (mPopupWindow.isShowing()) {
            imgCheckType.setBackgroundResource(R.mipmap.car_icon_arrow_pre);
        } else {
            imgCheckType.setBackgroundResource(R.mipmap.car_icon_arrow_default);
        }

        popup_factory = (TagFlowLayout) popupView.findViewById(R.id.flowLayout_Factory);
        // The dismiss listener restores full window opacity and resets the area arrow.
        mPopupWindow.setOnDismissListener(new PopDismissListener());

        popup_factory.setAdapter(new TagAdapter<CustomerAreaBean.ListBean>(areaList) {
            TextView tv;

            @Override
            public View getView(FlowLayout parent, int position, CustomerAreaBean.ListBean listBean) {
                // Each tag is a TextView inflated from R.layout.tv showing the area name.
                tv = (TextView) getLayoutInflater().inflate(R.layout.tv, popup_factory, false);
                tv.setText(listBean.getName());
                return tv;
            }
        });

        //点击事件
        popup_factory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {


                return true;
            }
        });

        //选择监听事件
        popup_factory.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // A non-empty selection takes its first position, shows that area's name in green
                // and stores its id. Clearing the selection restores the "all areas" label in grey
                // and empties areaId. Both paths reload page 1 and close the popup.
                if (selectPosSet.size() > 0) {
                    Integer next = selectPosSet.iterator().next();
                    tvCheckType.setText(areaList.get(next).getName());
                    areaId = areaList.get(next).getId();
                    tvCheckType.setTextColor(getResources().getColor(R.color.green));
                } else {
                    tvCheckType.setText("全部区域");
                    tvCheckType.setTextColor(getResources().getColor(R.color.black666));
                    areaId = "";
                }
                page = 1;
                isFirst = true;
                customList();
                mPopupWindow.dismiss();
            }
        });

        // The tag whose name equals the current label is preselected; after a reset the label
        // equals the placeholder's name, so index 0 is marked.
        Set<Integer> set = new HashSet<>();

        for (int i = 0; i < areaList.size(); i++) {
            if (tvCheckType.getText().toString().equals(areaList.get(i).getName())) {
                set.add(i);
            }
        }

        popup_factory.getAdapter().setSelectedList(set);
    }

    /**
     * Sets the window's alpha and syncs the area arrow with the popup's visibility; the only
     * caller shown is the dismiss listener, which passes 1f for full opacity.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
        if (mPopupWindow != null) {
            if (mPopupWindow.isShowing()) {
                imgCheckType.setBackgroundResource(R.mipmap.car_icon_arrow_pre);
            } else {
                imgCheckType.setBackgroundResource(R.mipmap.car_icon_arrow_default);
            }
        }
    }

    private class PopDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
            mPopupWindow.dismiss();
        }
    }

    private void setEmptyLayout() {
        // Builds a "no data" view with the search-empty icon and hands it to the adapter, which
        // shows it while its data is empty.
        View emptyView = LinearLayout.inflate(this, R.layout.empty_layout, null);
        TextView tv_dataEmpty = emptyView.findViewById(R.id.tv_dataEmpty);
        tv_dataEmpty.setText("暂无数据");
        ImageView img_dataEmpty = emptyView.findViewById(R.id.img_dataEmpty);
        img_dataEmpty.setBackgroundResource(R.mipmap.search_icon_empty);

        mineCustomListAdapter.setEmptyView(emptyView);
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MineCustomListActivity.this.finish();
            }
        });

        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The add-customer screen opens only when the work-info flag is "0"; otherwise a
                // "no permission" dialog is shown.
                if (StringUtils.isEquals(isAddCustomer, "0")) {
                    Intent intent = new Intent(MineCustomListActivity.this, NewVersionAddCustomerActivity.class);
                    startActivity(intent);
                } else {
                    showTextDialog("您没有权限");
                }
            }
        });

        editKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke stores the text as the keyword and reloads page 1 with isFirst
                // false, so results follow typing without a search button.
                name = s.toString();
                page = 1;
                isFirst = false;
                customList();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key only hides the keyboard and consumes the event, since
                // typing has already triggered the query.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    KeyboardUtils.hideSoftInput(MineCustomListActivity.this);
                    return true;
                }
                return false;
            }
        });

        linearSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the search bar reveals the search input layout.
                relativeSearch.setVisibility(View.VISIBLE);
            }
        });

        mineCustomListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Every branch dismisses the long-press mask, including taps on unhandled child
                // views.
                switch (view.getId()) {
                    case R.id.data_info:
                    case R.id.store_info:
                        // The detail screen receives the customer's id, org id, short name, area
                        // name and owner user id.
                        intent = new Intent(MineCustomListActivity.this, MineCustomDetailsActivity.class);
                        intent.putExtra("id", mineCustomListAdapter.getData().get(position).getId());
                        intent.putExtra("org_id", mineCustomListAdapter.getData().get(position).getOrg_id());
                        intent.putExtra("customName", mineCustomListAdapter.getData().get(position).getShort_name());
                        intent.putExtra("area_name", mineCustomListAdapter.getData().get(position).getArea_name());
                        intent.putExtra("user_id", mineCustomListAdapter.getData().get(position).getUser_id());
                        startActivity(intent);
                        mMaskHelper.dismissMaskLayout();
                        break;

                    case R.id.layout_phone:
                        // ACTION_DIAL opens the dialer prefilled with the contact number without
                        // placing the call.
                        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mineCustomListAdapter.getData().get(position).getContact_number()));
                        startActivity(dialIntent);
                        mMaskHelper.dismissMaskLayout();
                        break;

                    default:
                        mMaskHelper.dismissMaskLayout();
                        break;
                }
            }
        });

        mineCustomListAdapter.setOnItemClickCallback(new MineCustomListAdapter.OnItemClickCallback() {
            @Override
            public void itemLongClick(View view, int position) {
                // The item view is cast to FrameLayout for the mask helper, so an item root of any
                // other type would throw ClassCastException.
                mItemLongClickPosition = position;
                mMaskHelper.setRootFrameLayout((FrameLayout) view);
            }

            @Override
            public void itemClick(View view, int position) {
                mMaskHelper.dismissMaskLayout();
            }
        });

        LinearCheckArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setCustomerArea();
            }
        });

        linearCheckSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label order must match the positions 0, 1 and 2 handled in showPopupWindow's
                // click switch.
                List<String> list = new ArrayList<>();
                list.add("默认排序");
                list.add("拜访时间正序");
                list.add("拜访时间倒序");
                showPopupWindow(list);
            }
        });

        //长按菜单事件
        mMaskHelper.setMaskItemListener(new CustomerItemLongClickMaskHelper.ItemMaskClickListener() {
            @Override
            public void order() {
                // A new order for the long-pressed customer opens only when the work-info flag is
                // "0".
                if (StringUtils.isEquals(isSalesOrder, "0")) {
                    //新建订单
                    CustomListBean.ListBean customBean = mineCustomListAdapter.getItem(mItemLongClickPosition);
                    intent = new Intent(MineCustomListActivity.this, NewSalesOrderActivity.class);
                    intent.putExtra("customerId", customBean.getId());
                    startActivity(intent);
                } else {
                    showTextDialog("您没有权限");
                }
            }

            @Override
            public void sign() {
                //日程签到
                CustomListBean.ListBean customBean = mineCustomListAdapter.getItem(mItemLongClickPosition);
                listBeans = new ArrayList<>();
                listBeans.add(customBean);
                id = customBean.getId();
                setVisitData(id, listBeans);
            }
        });

        // Any scroll of the list closes an open long-press mask.
        recyclerView.setScrollCallbackListener(new ScrollCallbackRecyclerView.ScrollCallbackListener() {
            @Override
            public void scrollChanged() {
                mMaskHelper.dismissMaskLayout();
            }
        });
    }

    private void showPopupWindow(List<String> stage) {
        // The sort popup is as wide as the sort button and drops down below it.
        PopupWindow popupWindow = new PopupWindow();
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(linearCheckSort.getWidth());
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        ViewGroup vg_popwind_qusetion = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.item_popwind_business_listview, null);
        RecyclerView recyclerView = vg_popwind_qusetion.findViewById(R.id.recyclerView);
        popupWindow.setContentView(vg_popwind_qusetion);
        popupWindow.showAsDropDown(linearCheckSort, 0, 0);
        myPopupBusinessAdapter = new MyPopupBusinessAdapter(R.layout.item_popup_business_tv, stage);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(myPopupBusinessAdapter);

        myPopupBusinessAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {


            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 restores the default order with a grey label, and positions 1 and 2
                // choose ascending or descending visit time with a green label. The popup then
                // closes and page 1 reloads.
                switch (position) {
                    case 0://默认排序
                        _order = "app";
                        tvCheckStage.setText("默认排序");
                        tvCheckStage.setTextColor(getResources().getColor(R.color.black666));
                        break;

                    case 1://拜访时间正序
                        _order = "last_visit";
                        tvCheckStage.setText("拜访时间正序");
                        tvCheckStage.setTextColor(getResources().getColor(R.color.green));
                        break;

                    case 2://拜访时间倒序
                        _order = "last_visit_desc";
                        tvCheckStage.setText("拜访时间倒序");
                        tvCheckStage.setTextColor(getResources().getColor(R.color.green));
                        break;
                }
                popupWindow.dismiss();
                page = 1;
                isFirst = true;
                customList();
            }
        });

        // Right after showAsDropDown the popup reports showing, so the sort arrow shows its
        // pressed image.
        if (popupWindow.isShowing()) {
            imgCheckStage.setBackgroundResource(R.mipmap.car_icon_arrow_pre);
        } else {
            imgCheckStage.setBackgroundResource(R.mipmap.car_icon_arrow_default);
        }

        // On dismissal the sort arrow is reset from the popup's visibility state.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {


            @Override
            public void onDismiss() {
                if (popupWindow != null) {
                    if (popupWindow.isShowing()) {
                        imgCheckStage.setBackgroundResource(R.mipmap.car_icon_arrow_pre);
                    } else {
                        imgCheckStage.setBackgroundResource(R.mipmap.car_icon_arrow_default);
                    }
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the list, area, visit and create-visit observers that have been created.
        if (crmBaseObserver != null) {
            crmBaseObserver.destroy();
        }
        if (listCrmBaseObserver != null) {
            listCrmBaseObserver.destroy();
        }
        if (mCustomerAreaObserver != null) {
            mCustomerAreaObserver.destroy();
        }
        if (mVisitListObserver != null) {
            mVisitListObserver.destroy();
        }
    }

    private void setVisitData(String id, List<CustomListBean.ListBean> listBeans) {
        if (mVisitListObserver != null) {
            mVisitListObserver.destroy();
        }
        // Queries the customer's visits for today's date, formatted by DateUtils.stampToDate2,
        // with a count of 1000.
        map = new HashMap<>();
        map.put("customer_id", id);
        map.put("exeDate", DateUtils.stampToDate2(System.currentTimeMillis() + ""));
        map.put("count", 1000);

        mVisitListObserver = new CrmBaseObserver<VisitListBean>(this, true) {

            @Override
            public void onSuccess(VisitListBean visitListBean) {
                // Only the first visit in the reply is checked. If it has a sign time, a dialog
                // offers to record the visit; if not, the sign-in screen opens for it.
                if (visitListBean.getList().size() > 0) {
                    if (!StringUtils.isEmpty(visitListBean.getList().get(0).getSign_time())) {
                        showDialog(visitListBean.getList().get(0).getId());
                    } else {
                        Intent intent = new Intent(MineCustomListActivity.this, SignInActivity.class);
                        intent.putExtra("type", "visit");
                        intent.putExtra("id", visitListBean.getList().get(0).getId());
                        startActivity(intent);
                    }
                } else {
                    // With no visit today, a temporary visit is created; its success callback runs
                    // this query again and finds the new visit.
                    createVisit(listBeans);
                }
            }
        };

        CrmRetrofitUtil.getInstance()
                .getApiService()
                .queryVisitList(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mVisitListObserver);

    }

    private void createVisit(List<CustomListBean.ListBean> listBeans) {
        HashMap<String, Object> map = new HashMap<>();
        // Creates a temporary visit for today with an empty remark.
        map.put("execute_date", DateUtils.stampToDate2(System.currentTimeMillis() + ""));
        map.put("remark", "");
        if (listBeans.size() > 0) {
            StringBuilder customerIds = new StringBuilder();
            StringBuilder customerNames = new StringBuilder();
            // Ids and names are joined with commas and the trailing comma is removed, e.g. ids 12
            // and 34 give "12,34" and a single id 12 gives "12". With an empty list, neither
            // customer field is sent.
            for (int i = 0; i < listBeans.size(); i++) {
                customerIds.append(listBeans.get(i).getId());
                customerNames.append(listBeans.get(i).getName());

                customerIds.append(",");
                customerNames.append(",");
            }
            customerIds.deleteCharAt(customerIds.length() - 1);
            customerNames.deleteCharAt(customerNames.length() - 1);
            map.put("customer_ids", customerIds.toString());
            map.put("customer_names", customerNames.toString());
        }

        map.put("is_temporary", 1);

        crmBaseObserver = new CrmBaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object o) {
                ToastUtils.showShort("新建拜访成功");
                // Re-queries using the stored id and listBeans fields rather than the method's
                // argument, so sign() must have set them first.
                setVisitData(MineCustomListActivity.this.id, MineCustomListActivity.this.listBeans);
            }
        };

        CrmRetrofitUtil.getInstance()
                .getApiService()
                .createVisit(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(crmBaseObserver);
    }

    private void showDialog(String visit_id) {
        MyMessageDialog myMessageDialog = new MyMessageDialog(this);
        myMessageDialog.setTitle("提示");
        myMessageDialog.setMessage("日程已签到，是否录入拜访情况");
        // Confirming opens the visit detail screen for this visit and finishes the list activity;
        // cancelling only closes the dialog.
        myMessageDialog.setYesOnclickListener("确定", new MyMessageDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                myMessageDialog.dismiss();
                intent = new Intent(MineCustomListActivity.this, VisitDetailsActivity.class);
                intent.putExtra("visit_id", visit_id);
                startActivity(intent);
                finish();
            }
        });
        myMessageDialog.setNoOnclickListener("取消", new MyMessageDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                myMessageDialog.dismiss();
            }
        });
        myMessageDialog.show();
    }
}
