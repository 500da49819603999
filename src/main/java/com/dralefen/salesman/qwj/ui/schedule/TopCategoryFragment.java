/*
 * Shows a customer's cooperation ranking by category, brand or part, chosen by the "type"
 * argument, and lets the user filter and reorder it. Each filter handler (month, brand, category,
 * top count, and the sort radio buttons) updates one request field and then calls category, which
 * sends every current field to the presenter method for this ranking. Brand and category choices
 * first fetch their option lists through the presenter; loadData then opens the matching dialog,
 * whose confirm callback stores the selection and reloads. The check maps are kept between dialog
 * openings, so earlier choices show again the next time.
 */
package com.dralefen.salesman.qwj.ui.schedule;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.PartsMallGoodsListBrandBean;
import com.dralefen.salesman.bean.PartsMallGoodsListTypeBean;
import com.dralefen.salesman.bean.schedule.CooperateRankObject;
import com.dralefen.salesman.qwj.adapter.schedule.BrandPartAdapter;
import com.dralefen.salesman.qwj.adapter.schedule.CategoryAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpFragment;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.GoodBrandDialog;
import com.dralefen.salesman.qwj.dialog.OrderStatusDialog;
import com.dralefen.salesman.qwj.dialog.ScheduleSiftAreaDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.SchedulePresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.TimerDialogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopCategoryFragment extends BaseMvpFragment<SchedulePresenter> implements ILoadView {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.txt_top)
    TextView topTxt;
    @BindView(R.id.layout_category)
    LinearLayout categoryLayout;
    @BindView(R.id.txt_category)
    TextView categoryTxt;
    @BindView(R.id.layout_brand)
    LinearLayout brandLayout;
    @BindView(R.id.txt_brand)
    TextView brandTxt;
    @BindView(R.id.layout_month)
    LinearLayout monthLayout;
    @BindView(R.id.txt_month)
    TextView monthTxt;

    private String customerId = "";
    /**
     * Selected first-level category ids joined into one string; empty means no category filter.
     */
    private String categoryId = ""; //第一分类
    private String brandId = "";
    private String date = "";
    private String type = "1"; //1销售额，2销售数量
    private String asc = "2"; //1升序，2降序
    /**
     * Kept in step with topClickPos by showTopDialog: position 0 gives "10" and position 1 gives
     * "30".
     */
    private String count = "10"; //Top 10

    /**
     * Labels for the top-count dialog; the chosen index is stored in topClickPos.
     */
    private String[] pullDialogTitles = {"TOP10", "TOP30"};
    private int topClickPos = 0;
    private BrandPartAdapter brandPartAdapter;
    private Map<String, Boolean> brandChecks = new HashMap<>();
    /**
     * Flattened list of all brands across every group, filled once on the first brand dialog.
     */
    private List<PartsMallGoodsListBrandBean.ListBean> objects = new ArrayList<>();
    private Map<String, Boolean> categoryChecks = new HashMap<>();
    private CategoryAdapter cagegoryAdapter = new CategoryAdapter();

    //0 --> 品类排行  1 --> 品牌排行 2 --> 配件排行
    private String intentType;

    @Override
    protected SchedulePresenter createPresenter() {
        return new SchedulePresenter(this, getContext());
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        refreshLayout.setHeader(new DefaultHeader(getContext()));
        // The brand ranking ("1") hides the category filter and centers the month selector
        // instead.
        categoryLayout.setVisibility(intentType.equals("1") ? View.GONE : View.VISIBLE);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        if (intentType.equals("1"))
            monthLayout.setGravity(Gravity.CENTER);
        if (intentType.equals("0")) {
            list.setAdapter(cagegoryAdapter);
            layout.setVisibility(View.VISIBLE);
        } else {
            // brandPartAdapter is created only here, and only for brand and part rankings, so it
            // stays null for the category ranking and before first visibility.
            brandPartAdapter = new BrandPartAdapter(intentType);
            list.setAdapter(brandPartAdapter);
            layout.setVisibility(View.GONE);
        }
        // The initial month is the current one, formatted as a four-digit year, a dash and a
        // two-digit month, and shown in the month selector.
        date = new SimpleDateFormat("yyyy-MM").format(new Date());
        monthTxt.setText(date);
        category(true);
    }

    public void category(boolean isShow) {
        Map<String, Object> map = new HashMap<>();
        map.put("customer_id", customerId);
        map.put("first_category_id", categoryId);
        map.put("brand_id", brandId);
        map.put("date", date);
        map.put("type", type);
        map.put("asc", asc);
        map.put("count", count);
        // Only one branch fires for "0", "1" or "2"; any other type sends no request.
        if (intentType.equals("0"))
            mvpPresenter.cooperateCategory(map, isShow);
        else if (intentType.equals("1"))
            mvpPresenter.cooperateBrand(map, isShow);
        if (intentType.equals("2"))
            mvpPresenter.cooperatePart(map, isShow);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("customerId"))
            customerId = extras.getString("customerId");
        if (extras.containsKey("type"))
            intentType = extras.getString("type");
    }

    @Override
    public void loadData(Object data, String key) {
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();
        // "brand" and "category" are the option lists requested by the filter clicks, while the
        // other three keys carry ranking results for the matching intentType.
        switch (key) {
            case "brand":
                List<PartsMallGoodsListBrandBean> brands = (List<PartsMallGoodsListBrandBean>) data;
                showBrandDialog(brands);
                break;
            case "category":
                List<PartsMallGoodsListTypeBean> categories = (List<PartsMallGoodsListTypeBean>) data;
                showCategoryDialog(categories);
                break;
            case "cooperateCategory":
                CooperateRankObject object = (CooperateRankObject) data;
                ArrayList<CooperateRankObject.CooperateRankListObject> objects = object.getList();
                cagegoryAdapter.setNewData(objects);
                if (objects == null || objects.size() == 0)
                    cagegoryAdapter.setEmptyView(showEmptyView());
                break;
            case "cooperateBrand":
                loadAdapter(brandPartAdapter, data);
                break;
            case "part":
                loadAdapter(brandPartAdapter, data);
                break;
        }
    }

    /**
     * Used for both the brand and part results; the total is set on the adapter before the new
     * rows.
     */
    private void loadAdapter(BrandPartAdapter adapter, Object data) {
        CooperateRankObject object = (CooperateRankObject) data;
        ArrayList<CooperateRankObject.CooperateRankListObject> objects = object.getList();
        adapter.setTotal(object.getSum_count());
        adapter.setNewData(objects);
        if (objects == null || objects.size() == 0)
            adapter.setEmptyView(showEmptyView());
    }

    private void showCategoryDialog(List<PartsMallGoodsListTypeBean> beans) {
        // The check map is seeded with every id set to false only while it is empty, so later
        // openings keep the earlier selection.
        if (categoryChecks.size() == 0 && beans.size() > 0) {
            for (PartsMallGoodsListTypeBean bean : beans)
                categoryChecks.put(bean.getId(), false);
        }
        new ScheduleSiftAreaDialog(getActivity(), getContext(), beans, categoryChecks, "category", new IDialogInterface() {
            @Override
            public void onConfirm(Object obj, String txt) {
                // The dialog's returned map replaces the stored one, and its true entries become
                // the category filter.
                categoryChecks = (Map<String, Boolean>) obj;
                ArrayList<String> categorys = new ArrayList<>();
                for (String key : categoryChecks.keySet()) {
                    if (categoryChecks.get(key))
                        categorys.add(key);
                }
                if (categorys.size() == 0)
                    categoryId = "";
                else
                    categoryId = CommonUtils.listToString(categorys);
                if (StringUtils.isEmpty(txt))
                    categoryTxt.setText("品类");
                else
                    categoryTxt.setText(txt.substring(0, txt.length() - 1));
                category(true);
            }
        });
    }

    private void showBrandDialog(List<PartsMallGoodsListBrandBean> beans) {
        // Brands arrive grouped; each group's entries are flattened into objects and given an
        // unchecked state, but only on the first opening.
        if (brandChecks.size() == 0 && beans.size() > 0) {
            for (PartsMallGoodsListBrandBean bean : beans) {
                for (PartsMallGoodsListBrandBean.ListBean listBean : bean.getList()) {
                    objects.add(listBean);
                    brandChecks.put(listBean.getId(), false);
                }
            }
        }
        new GoodBrandDialog(getActivity(), getContext(), brandTxt, objects, brandChecks, new IDialogInterface() {
            @Override
            public void onConfirm(Object obj, String txt) {
                Map<String, Object> map = (Map<String, Object>) obj;
                if (map.containsKey("brandId")) {
                    // An empty brand id clears the filter; otherwise its final character is
                    // dropped before it is sent.
                    brandId = (String) map.get("brandId");
                    if (StringUtils.isEmpty(brandId))
                        brandId = "";
                    else
                        brandId = brandId.substring(0, brandId.length() - 1);
                }
                if (map.containsKey("checkMap"))
                    brandChecks.putAll((Map<String, Boolean>) map.get("checkMap"));
                category(true);
            }
        });
    }

    @Override
    protected void setListener() {
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh resends the current filters with isShow false, while filter changes pass
                // true.
                category(false);
            }

            @Override
            public void onLoadmore() {

            }
        });
    }

    @OnClick({R.id.layout_top, R.id.layout_category, R.id.layout_brand, R.id.layout_month})
    public void onClick(View view) {
        switch (view.getId()) {
            //时间
            case R.id.layout_month:
                TimerDialogUtils.showDateAccurateMonth(getContext(), monthTxt, new IDialogInterface() {
                    @Override
                    public void onConfirm(Object obj, String txt) {
                        // The date is read back from monthTxt, which the picker writes before
                        // calling onConfirm.
                        date = monthTxt.getText().toString();
                        category(true);
                    }
                });
                break;
            //品牌
            case R.id.layout_brand:
                mvpPresenter.goodsBrand();
                break;
            //品类
            case R.id.layout_category:
                mvpPresenter.goodsCategory();
                break;
            //Top
            case R.id.layout_top:
                showTopDialog(view);
                break;
        }
    }

    private void showTopDialog(View view) {
        new OrderStatusDialog(getContext(), view, pullDialogTitles, topClickPos, new IDialogInterface() {
            @Override
            public void onConfirm(Object obj, String txt) {
                topClickPos = (int) obj;
                topTxt.setText(pullDialogTitles[topClickPos]);
                //根据pos来判断
                if (topClickPos == 0)
                    count = "10";
                else if (topClickPos == 1)
                    count = "30";
                category(true);
            }
        });
    }

    @OnClick({R.id.view_count, R.id.view_money, R.id.view_ascending, R.id.view_descending})
    public void onCheck(RadioButton button) {
        // Only a checked button changes type or asc, yet every click reloads the ranking with the
        // current values.
        boolean checked = button.isChecked();
        switch (button.getId()) {
            case R.id.view_money:
                if (checked)
                    type = "1";
                break;
            case R.id.view_count:
                if (checked)
                    type = "2";
                break;
            case R.id.view_ascending:
                if (checked)
                    asc = "1";
                break;
            case R.id.view_descending:
                if (checked)
                    asc = "2";
                break;
        }
        category(true);
    }

    @Override
    public void loadFail(String msg, String key) {
        // A failure only ends the refresh animation; the filters and shown data are left as they
        // were.
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();

    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_top_category;
    }
}
