/*
 * Lets the user pick several product groups from a paged, searchable server list and returns the
 * whole selection. getExtras seeds two parallel lists from the "productBean" extra: the selected
 * beans and their ids. The ids go to the adapter to mark rows, and each tap adds or removes at the
 * same index in both lists. getData loads one page per call, driven by pull-to-refresh, load-more
 * and every keystroke in the search box, with page holding the next page to ask for. The right
 * title action is enabled only while something is selected, and it sends the bean list back with
 * result code 106.
 */
package com.dralefen.salesman.activitys.mineBusiness;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.adapters.ProductGroupListAdapter;
import com.dralefen.salesman.bean.BusinessChoseProductGroupBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BusinessChoseProductGroupActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.edit_key)
    EditText editKey;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.springView)
    SpringView mSpringView;

    private ProductGroupListAdapter productListAdapter;
    /**
     * The next page to request. It is reset to 1 on refresh or a new search, and it advances only
     * after a non-empty page arrives.
     */
    private int page = 1;
    /**
     * The page size, sent as "count".
     */
    private int count = 10;
    /**
     * The search text, sent as "q", which is an empty string on the first load.
     */
    private String name = "";
    private CrmBaseObserver<BusinessChoseProductGroupBean> productGroupListBaseObserver;
    /**
     * This list keeps the same order as selectProductId: entry i of one belongs to entry i of the
     * other, which lets the tap handler remove both by index.
     */
    private List<BusinessChoseProductGroupBean.ListBean> selectProductBean;
    private List<String> selectProductId;

    @Override
    protected void getExtras() {
        selectProductBean = new ArrayList<>();
        selectProductId = new ArrayList<>();
        // When the extra is absent, both lists stay empty and the confirm action starts disabled.
        List<BusinessChoseProductGroupBean.ListBean> productGroup = (List<BusinessChoseProductGroupBean.ListBean>) getIntent().getSerializableExtra("productBean");
        if (productGroup != null) {
            selectProductBean.addAll(productGroup);
            for (int i = 0; i < productGroup.size(); i++) {
                selectProductId.add(productGroup.get(i).getId());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_business_chose_product_group);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        if (selectProductId.size() > 0) {
            // With a preselection, the text is fully opaque and clickable; the #80 alpha variant
            // below dims the same color to about half opacity and blocks the click.
            titleBar.setRightTextColor(Color.parseColor("#3C3C3C"));
            titleBar.setRightLayoutClickable(true);
        } else {
            titleBar.setRightTextColor(Color.parseColor("#803C3C3C"));
            titleBar.setRightLayoutClickable(false);
        }
        mSpringView.setHeader(new DefaultHeader(BusinessChoseProductGroupActivity.this));
        mSpringView.setFooter(new DefaultFooter(BusinessChoseProductGroupActivity.this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BusinessChoseProductGroupActivity.this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is handed selectProductId so it can tell which rows are selected.
        productListAdapter = new ProductGroupListAdapter(R.layout.item_business_product_group_list, null, selectProductId);
        recyclerView.setAdapter(productListAdapter);


        getData();
    }

    private void getData() {
        // Each call destroys the previous observer before replacing it, so the field holds the
        // latest request's observer for onDestroy to release.
        if (productGroupListBaseObserver != null) {
            productGroupListBaseObserver.destroy();
        }
        productGroupListBaseObserver = new CrmBaseObserver<BusinessChoseProductGroupBean>(this, false) {
            @Override
            public void onSuccess(BusinessChoseProductGroupBean businessChoseProductGroupBean) {
                if (mSpringView != null) {
                    mSpringView.onFinishFreshAndLoad();
                }
                // Worked example: the first load with page 1 gets 10 rows, setNewData shows them
                // and page becomes 2. A load-more then asks for page 2; if that comes back empty,
                // a "no more data" dialog shows and page stays 2.
                if (businessChoseProductGroupBean.getList().size() == 0) {
                    if (page == 1) {
                        productListAdapter.setNewData(businessChoseProductGroupBean.getList());
                        // On an empty first page the list is cleared and the empty-state view is
                        // shown instead.
                        setEmptyLayout();
                    } else {
                        showTextDialog("没有更多数据");
                    }
                } else {
                    if (page == 1) {
                        productListAdapter.setNewData(businessChoseProductGroupBean.getList());
                    } else {
                        productListAdapter.addData(businessChoseProductGroupBean.getList());
                    }
                    page++;
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                // The refresh header or load footer is finished on failure as well as on success,
                // so it is not left running.
                if (mSpringView != null) {
                    mSpringView.onFinishFreshAndLoad();
                }
            }
        };
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("count", count);
        map.put("q", name);
        CrmRetrofitUtil.getInstance().getApiService().queryProductList(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(productGroupListBaseObserver);
    }

    private void setEmptyLayout() {
        // Builds a fresh empty-state view on each call and gives it to the adapter, which shows it
        // while its data is empty.
        View empty_layout = LinearLayout.inflate(BusinessChoseProductGroupActivity.this, R.layout.empty_layout, null);
        TextView tv_dataEmpty = empty_layout.findViewById(R.id.tv_dataEmpty);
        tv_dataEmpty.setText("暂无数据");
        ImageView img_dataEmpty = empty_layout.findViewById(R.id.img_dataEmpty);
        img_dataEmpty.setBackgroundResource(R.mipmap.ask_icon_default);
        productListAdapter.setEmptyView(empty_layout);
    }

    @Override
    protected void setListener() {
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getData();
            }

            @Override
            public void onLoadmore() {
                // There is no page reset here, because page already points past the last page
                // loaded.
                getData();
            }
        });

        productListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String id = productListAdapter.getData().get(position).getId();
                // A tapped id that is already selected is deselected; otherwise the row is
                // appended to both lists.
                if (selectProductId.contains(id)) {
                    for (int i = 0; i < selectProductId.size(); i++) {
                        if (StringUtils.isEquals(selectProductId.get(i), id)) {
                            // Removes by the same index from both lists to keep them aligned.
                            selectProductBean.remove(i);
                            selectProductId.remove(i);
                        }
                    }
                } else {
                    selectProductId.add(id);
                    selectProductBean.add(productListAdapter.getData().get(position));
                }
                if (selectProductId.size() > 0) {
                    titleBar.setRightTextColor(Color.parseColor("#3C3C3C"));
                    titleBar.setRightLayoutClickable(true);
                } else {
                    titleBar.setRightTextColor(Color.parseColor("#803C3C3C"));
                    titleBar.setRightLayoutClickable(false);
                }
                // Hands the updated id list to the adapter so the row markers follow the new
                // selection.
                productListAdapter.setSelect(selectProductId);
            }
        });

        editKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke restarts the list from page 1 with the new text.
                name = s.toString();
                page = 1;
                getData();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Returns every selected bean, including ones preselected by the caller that are
                // not on the loaded pages, under "productBean" with result code 106.
                intent.putExtra("productBean", (Serializable) selectProductBean);
                setResult(106,intent);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (productGroupListBaseObserver != null) {
            productGroupListBaseObserver.destroy();
        }
    }
}
