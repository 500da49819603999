/*
 * Shows a paged, pull-to-refresh list of customer receivables that can be filtered by business
 * area, by salesperson and by search text. initData wires the list and the spring view, then calls
 * setData for the first page and setSalesData for the salesperson list. Both filters are edited
 * through one shared popup built by setAreaPopup, and isArea tells it which filter it is editing.
 * Rows tapped in the popup are only tentative (mAreaId, mSalesmanId) until OK copies them into the
 * confirmed values (mAreaIdOk, mSalesmanIdOk) that setData sends. The three request observers are
 * kept in fields so onDestroy can destroy them.
 */
package com.dralefen.salesman.activitys.form;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.adapters.CustomerSalesReceivablesAdapter;
import com.dralefen.salesman.adapters.FormListPopupAdapter;
import com.dralefen.salesman.bean.BusinessAreaBean;
import com.dralefen.salesman.bean.CustomerSalesReceivablesBean;
import com.dralefen.salesman.bean.FormListPopupBean;
import com.dralefen.salesman.bean.SalesManagerBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.utils.SupportPopupWindow;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.SpacesItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomerSalesReceivablesActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.layout_ctm_sales_rvs_area)
    LinearLayout layoutCtmSalesRvsArea;
    @BindView(R.id.tv_ctm_sales_rvs_area)
    TextView tvCtmSalesRvsArea;
    @BindView(R.id.img_ctm_sales_rvs_area)
    ImageView imgCtmSalesRvsArea;
    @BindView(R.id.layout_ctm_sales_rvs_salesman)
    LinearLayout layoutCtmSalesRvsSalesman;
    @BindView(R.id.tv_ctm_sales_rvs_salesman)
    TextView tvCtmSalesRvsSalesman;
    @BindView(R.id.img_ctm_sales_rvs_salesman)
    ImageView imgCtmSalesRvsSalesman;
    @BindView(R.id.springView)
    SpringView springView;

    /**
     * Observer for the list request in flight; setData destroys the old one and stores a new one
     * on every call.
     */
    private CrmBaseObserver<CustomerSalesReceivablesBean> mCustomerSalesReceivablesObserver;
    private CustomerSalesReceivablesAdapter mCustomerSalesReceivablesAdapter;

    /**
     * Request parameters, rebuilt from scratch by both setData and getBusinessArea, so neither
     * request keeps keys left over from the other.
     */
    private Map<String, Object> map;

    private CrmBaseObserver<BusinessAreaBean> businessAreaBaseObserver;
    private CrmBaseObserver<SalesManagerBean> SalesObserver;
    private SupportPopupWindow popupWindow;
    /**
     * mAreaId and mAreaName hold the popup row the user last tapped; mAreaIdOk holds the confirmed
     * area that setData sends, and empty means no area filter.
     */
    private String mAreaId = "";
    private String mAreaName = "";
    private String mAreaIdOk = "";
    /**
     * Same split for the salesperson filter; when mSalesmanIdOk is empty, setData sends the
     * logged-in user's id instead.
     */
    private String mSalesmanId = "";
    private String mSalesmanName = "";
    private String mSalesmanIdOk = "";
    /**
     * Chooses the filter that the shared popup reads and writes; each header click listener sets
     * it before the popup data is requested.
     */
    private boolean isArea = true;
    /**
     * Stays true until the salesperson header is first tapped, so the salesperson list fetched
     * from initData only sets isManager and opens no popup.
     */
    private boolean isFirst = true;
    /**
     * Row position to selected flag, shared with the popup adapter; setAreaPopup rebuilds it for
     * each popup from the confirmed id.
     */
    private Map<Integer, Boolean> isChecked = new HashMap<>();

    /**
     * Set true when the logged-in user's entry in the salesperson list has is_manager "1"; nothing
     * in this class sets it back to false.
     */
    boolean isManager=false;
    /**
     * Rows collected across all loaded pages, kept with exactly one totals row at the end.
     */
    private List<CustomerSalesReceivablesBean.ListBean> mSalesReceivablesList;

    @BindView(R.id.input_content)
    EditText inputContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Next page to request; reset to 1 by refresh, filter confirm or clear, and text change, and
     * advanced only after a non-empty page arrives.
     */
    private int mPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_customer_sales_receivables);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {

    }

    @Override
    protected void initData() {
        mSalesReceivablesList=new ArrayList<>();
        inputContent.setHint("请输入客户全称、客户简称搜索");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data; setData fills it later through setNewData.
        mCustomerSalesReceivablesAdapter=new CustomerSalesReceivablesAdapter(R.layout.item_customer_sales_receivables,null);
        recyclerView.setAdapter(mCustomerSalesReceivablesAdapter);
        springView.setHeader(new DefaultHeader(this));
        springView.setFooter(new DefaultFooter(this));
        // Refresh starts again from page 1, while load-more sends mPage as it is, which already
        // points past the last page loaded.
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mPage=1;
                setData();
            }

            @Override
            public void onLoadmore() {
                setData();
            }
        });
        // First page is loaded at once; setSalesData runs while isFirst is still true, so it only
        // records whether the user is a manager.
        setData();
        setSalesData();
    }

    // 获取客户销售应收数据，末尾追加一条合计
    private void setData() {
        map = new HashMap<>();
        map.put("_type", "withCreditAccount");
        map.put("area_id", mAreaIdOk);
        map.put("q", inputContent.getText().toString().trim());
        map.put("org_id", ShareUtils.getOrgId());
        // With no salesperson confirmed, the list is requested for the logged-in user's own id.
        if (StringUtils.isEmpty(mSalesmanIdOk))
            map.put("user_id", ShareUtils.getUserId());
        else
            map.put("user_id", mSalesmanIdOk);
        // The page is captured in a final local so the callback knows which page this answer
        // belongs to, even if mPage changes before the response arrives.
        final int page = mPage;
        map.put("page", page);
        map.put("count", 10);
        if (mCustomerSalesReceivablesObserver != null) {
            mCustomerSalesReceivablesObserver.destroy();
        }
        mCustomerSalesReceivablesObserver = new CrmBaseObserver<CustomerSalesReceivablesBean>(this, false) {
            @Override
            public void onSuccess(CustomerSalesReceivablesBean customerSalesReceivablesBean) {
                // The refresh or load-more animation is stopped on every successful response,
                // empty or not.
                if(springView!=null)
                    springView.onFinishFreshAndLoad();
                List<CustomerSalesReceivablesBean.ListBean> list=customerSalesReceivablesBean.getList();
                // A non-empty page on page 1 replaces everything; on later pages the old totals
                // row is removed first so only one stays, at the end. Example: page 1 gives 10
                // rows plus totals (11 items); page 2 gives 4 rows, totals is dropped (10), then 4
                // rows and new totals are added (15).
                if(list.size()>0){
                    if(page==1){
                        mSalesReceivablesList.clear();
                    }else{
                        if(mSalesReceivablesList.size()>0){
                            for(int i=0;i<mSalesReceivablesList.size();i++){
                                if(mSalesReceivablesList.get(i).getArea_name().equals("合计")){
                                    mSalesReceivablesList.remove(i);
                                }
                            }
                        }
                    }
                    // The totals row has area name "合计", with amount and balance taken from the
                    // response's amount_total and balance_total and an empty last_repay. It is
                    // added to the response list before that list is appended.
                    CustomerSalesReceivablesBean.ListBean lb = new CustomerSalesReceivablesBean.ListBean();
                    lb.setArea_name("合计");
                    CustomerSalesReceivablesBean.ListBean.CreditAccountBean cb = new CustomerSalesReceivablesBean.ListBean.
                            CreditAccountBean();
                    cb.setAmount(customerSalesReceivablesBean.getCount().getAmount_total());
                    cb.setBalance(customerSalesReceivablesBean.getCount().getBalance_total());
                    cb.setLast_repay("");
                    lb.set_credit_account(cb);
                    list.add(lb);
                    mSalesReceivablesList.addAll(list);
                }
                // mPage moves to page + 1 only here, so an empty page leaves it unchanged and the
                // next load-more asks for the same page again.
                if(customerSalesReceivablesBean.getList().size()>0){
                    mCustomerSalesReceivablesAdapter.setNewData(mSalesReceivablesList);
                    mPage = page + 1;
                }else{
                    // An empty first page clears the collected rows and shows only a totals row.
                    // That row is built on the response list itself, and this list is what goes to
                    // the adapter.
                    if(page==1){
                        mSalesReceivablesList.clear();
                        CustomerSalesReceivablesBean.ListBean lb = new CustomerSalesReceivablesBean.ListBean();
                        lb.setArea_name("合计");
                        CustomerSalesReceivablesBean.ListBean.CreditAccountBean cb = new CustomerSalesReceivablesBean.
                                ListBean.CreditAccountBean();
                        cb.setAmount(customerSalesReceivablesBean.getCount().getAmount_total());
                        cb.setBalance(customerSalesReceivablesBean.getCount().getBalance_total());
                        cb.setLast_repay("");
                        lb.set_credit_account(cb);
                        list.add(lb);
                        mCustomerSalesReceivablesAdapter.setNewData(list);
                    }else{
                        // An empty later page leaves the rows as they are and only shows the
                        // no-more-data dialog.
                        showTextDialog("没有更多数据");
                    }
                }

            }
        };
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // onSuccess can touch views.
        CrmRetrofitUtil.getInstance().getApiService()
                .queryCustomerSalesReceivables(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mCustomerSalesReceivablesObserver);
    }

    // 获取所有业务员
    private void setSalesData() {
        SalesObserver = new CrmBaseObserver<SalesManagerBean>(this, true) {
            @Override
            public void onSuccess(SalesManagerBean salesManagerBean) {
                List<FormListPopupBean> formList = new ArrayList<>();
                // Each salesperson becomes a popup entry of account id and real name, and the
                // logged-in user's entry is checked for the manager flag along the way.
                for (SalesManagerBean.SalerBean salerBean : salesManagerBean.getSaler()) {
                    if(StringUtils.isEquals(salerBean.getAccount_id(),ShareUtils.getUserId())){
                        if(StringUtils.isEquals(salerBean.getIs_manager(),"1")){
                            isManager=true;
                        }
                    }
                    FormListPopupBean formListPopupBean = new FormListPopupBean();
                    formListPopupBean.setId(salerBean.getAccount_id());
                    formListPopupBean.setName(salerBean.getRealname());
                    formList.add(formListPopupBean);
                }

                // The popup opens only after the salesperson header has been tapped, which sets
                // isFirst to false.
                if (!isFirst) {
                    setAreaPopup(formList);
                }
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().querySalesPeople("")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SalesObserver);
    }

    // 获取区域名称
    private void getBusinessArea(boolean isManager) {
        // Requests up to 100 areas for the current org and user; the map is shared with setData,
        // which builds a new map before each of its own calls.
        map = new HashMap<>();
        map.put("count", 100);
        map.put("org_id", ShareUtils.getOrgId());
        map.put("user_id", ShareUtils.getUserId());
        businessAreaBaseObserver = new CrmBaseObserver<BusinessAreaBean>(this, true) {
            @Override
            public void onSuccess(BusinessAreaBean businessAreaBean) {
                List<FormListPopupBean> formList = new ArrayList<>();
                for (int i = 0; i < businessAreaBean.getList().size(); i++) {
                    FormListPopupBean formListPopupBean = new FormListPopupBean();
                    formListPopupBean.setId(businessAreaBean.getList().get(i).getId());
                    formListPopupBean.setName(businessAreaBean.getList().get(i).getName());
                    formList.add(formListPopupBean);
                }
                // Each area's id and name become a popup entry, and the popup opens with isArea
                // already set to true by the area header.
                setAreaPopup(formList);
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryBusinessArea(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(businessAreaBaseObserver);
    }

    // 设置弹出列表
    private void setAreaPopup(final List<FormListPopupBean> formList) {
        // Only one popup can exist; onDismiss clears the field, so a tap while a popup is open
        // creates nothing new.
        if (popupWindow != null) {
            return;
        }
        // The arrow of the filter being edited is turned to point up while the popup is open.
        if (isArea) {
            imgCtmSalesRvsArea.setRotation(180);
        } else {
            imgCtmSalesRvsSalesman.setRotation(180);
        }
        View view = LinearLayout.inflate(this, R.layout.popup_form_list, null);
        popupWindow = new SupportPopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The selection map is rebuilt so that only the row matching the confirmed id is checked.
        // Example: entry ids [a, b, c] with b confirmed give {0:false, 1:true, 2:false}; with
        // nothing confirmed every row is false.
        for (int i = 0; i < formList.size(); i++) {
            isChecked.put(i, false);
            if (isArea) {
                // 设置选中的地区
                if (!StringUtils.isEmpty(mAreaIdOk) && mAreaIdOk.equals(formList.get(i).getId())) {
                    isChecked.put(i, true);
                }
            } else {
                // 设置选中的业务员
                if (!StringUtils.isEmpty(mSalesmanIdOk) && mSalesmanIdOk.equals(formList.get(i).getId())) {
                    isChecked.put(i, true);
                }
            }
        }
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(1));
        final FormListPopupAdapter formListPopupAdapter = new FormListPopupAdapter(R.layout.item_form_list_popup, null);
        recyclerView.setAdapter(formListPopupAdapter);
        formListPopupAdapter.setIsChecked(isChecked);
        formListPopupAdapter.setNewData(formList);
        TextView tvOk = view.findViewById(R.id.tv_popup_form_ok);
        TextView tvClear = view.findViewById(R.id.tv_popup_form_clear);
        View viewBg = view.findViewById(R.id.view_popup_form_bg);
        // Single select: a tap unchecks every row, checks the tapped one and stores its id and
        // name as the tentative choice. The list is not filtered until OK is pressed.
        formListPopupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < formList.size(); i++) {
                    isChecked.put(i, false);
                }
                isChecked.put(position, true);
                if (isArea) {
                    mAreaId = formListPopupAdapter.getItem(position).getId();
                    mAreaName = formListPopupAdapter.getItem(position).getName();
                } else {
                    mSalesmanId = formListPopupAdapter.getItem(position).getId();
                    mSalesmanName = formListPopupAdapter.getItem(position).getName();
                }
                formListPopupAdapter.setIsChecked(isChecked);
                formListPopupAdapter.setNewData(formList);
            }
        });
        popupWindow.setFocusable(true);
        //点击outside后消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The popup is anchored below the area header for both filters.
        popupWindow.showAsDropDown(layoutCtmSalesRvsArea, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //恢复箭头方向
                if (isArea) {
                    imgCtmSalesRvsArea.setRotation(0);
                } else {
                    imgCtmSalesRvsSalesman.setRotation(0);
                }
                // The arrow is turned back for whichever filter isArea names when the popup
                // closes, and the field is cleared so the next request can open a new popup.
                popupWindow = null;
            }
        });
        // OK turns the tentative choice into the confirmed one. The header shows the chosen name
        // in green, or the default label in the dark color when no name was chosen, and the list
        // reloads from page 1.
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isArea) {
                    mAreaIdOk = mAreaId;
                    tvCtmSalesRvsArea.setText(StringUtils.isEmpty(mAreaName) ? "区域" : mAreaName);
                    if (tvCtmSalesRvsArea.getText().toString().equals("区域")) {
                        tvCtmSalesRvsArea.setTextColor(getResources().getColor(R.color.color_3C3C3C));
                    } else {
                        tvCtmSalesRvsArea.setTextColor(getResources().getColor(R.color.green));
                    }
                } else {
                    mSalesmanIdOk = mSalesmanId;
                    tvCtmSalesRvsSalesman.setText(StringUtils.isEmpty(mSalesmanName) ? "业务员" : mSalesmanName);
                    if (tvCtmSalesRvsSalesman.getText().toString().equals("业务员")) {
                        tvCtmSalesRvsSalesman.setTextColor(getResources().getColor(R.color.color_3C3C3C));
                    } else {
                        tvCtmSalesRvsSalesman.setTextColor(getResources().getColor(R.color.green));
                    }
                }
                popupWindow.dismiss();
                mPage=1;
                setData();
            }
        });
        // Clear empties both the tentative and the confirmed value for the active filter, puts
        // back the default label and color, and reloads from page 1.
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isArea) {
                    mAreaId = "";
                    mAreaIdOk = mAreaId;
                    mAreaName = "";
                    tvCtmSalesRvsArea.setText(StringUtils.isEmpty(mAreaName) ? "区域" : mAreaName);
                    if (tvCtmSalesRvsArea.getText().toString().equals("区域")) {
                        tvCtmSalesRvsArea.setTextColor(getResources().getColor(R.color.color_3C3C3C));
                    } else {
                        tvCtmSalesRvsArea.setTextColor(getResources().getColor(R.color.green));
                    }

                } else {
                    mSalesmanId = "";
                    mSalesmanIdOk = mSalesmanId;
                    mSalesmanName = "";
                    tvCtmSalesRvsSalesman.setText(StringUtils.isEmpty(mSalesmanName) ? "业务员" : mSalesmanName);
                    if (tvCtmSalesRvsSalesman.getText().toString().equals("业务员")) {
                        tvCtmSalesRvsSalesman.setTextColor(getResources().getColor(R.color.color_3C3C3C));
                    } else {
                        tvCtmSalesRvsSalesman.setTextColor(getResources().getColor(R.color.green));
                    }
                }
                popupWindow.dismiss();
                mPage=1;
                setData();
            }
        });
        // Tapping the background only dismisses the popup and leaves the confirmed filter as it
        // was. The tentative mAreaId or mSalesmanId stays set, so a later OK with no new tap
        // applies it.
        viewBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // 选择区域
        layoutCtmSalesRvsArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isArea is set before the request so that the popup opened from the response
                // edits the area filter.
                isArea = true;
                getBusinessArea(isManager);
            }
        });
        // 选择业务员
        layoutCtmSalesRvsSalesman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isArea = false;
                // isFirst is cleared before the salesperson list is fetched again, so its callback
                // opens the popup.
                isFirst=false;
                setSalesData();
            }
        });
        inputContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit to the search text resets to page 1 and sends a new request. Each
                // call replaces the previous list observer.
                mPage=1;
                setData();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All three request observers are destroyed, each only if its request was ever started.
        if (mCustomerSalesReceivablesObserver != null) {
            mCustomerSalesReceivablesObserver.destroy();
        }
        if (SalesObserver != null) {
            SalesObserver.destroy();
        }
        if (businessAreaBaseObserver != null) {
            businessAreaBaseObserver.destroy();
        }
    }
}
