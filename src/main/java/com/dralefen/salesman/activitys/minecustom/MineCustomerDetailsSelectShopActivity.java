/*
 * Shows a pull-to-refresh list of DMS shops and returns the one the user taps to the calling
 * activity. getExtras reads the mode ("type") and an optional shop code. initData builds the list
 * and fires the first query. setListener wires the back button, keyboard search and item taps, and
 * it reads the adapter that initData creates, so initData must run first. Every query goes through
 * setShopListData, which rebuilds the request map and replaces the whole list with the response; a
 * chosen shop goes back in the result Intent with result code 200.
 */
package com.dralefen.salesman.activitys.minecustom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.adapters.DMSShopListAdapter;
import com.dralefen.salesman.bean.DMSShopListBean;
import com.dralefen.salesman.httputils.BaseObserver;
import com.dralefen.salesman.httputils.DMSRetrofitUtil;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.SpacesItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class MineCustomerDetailsSelectShopActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    MyTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.et_dms_mall_input)
    EditText etDmsMallInput;
    private Intent mIntent;
    private DMSShopListAdapter mDMSShopListAdapter;
    private BaseObserver<DMSShopListBean> mDMSShopListObserver;
    private int mPage = 1;
    /**
     * A value of 0 allows only shops whose isBind is 0; any other value accepts every shop.
     */
    private int mType;
    private String mCode;
    /**
     * True only until the first request is built, so the first observer gets true and every later
     * one gets false.
     */
    private boolean isFirst = true;
    private Map<String, Object> mMap;
    /**
     * Set by the keyboard search and never cleared in this class, so once true the code filter is
     * left out of every later request.
     */
    private boolean mSearch = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and the views are bound before the base onCreate runs, so the bound
        // fields are already non-null when it does.
        setContentView(R.layout.activity_dms_open_select_shop);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        mIntent = getIntent();
        // Falls back to 0, the restricted mode, when the caller supplies no type.
        mType = mIntent.getIntExtra("type", 0);
        mCode = mIntent.getStringExtra("code");
    }

    @Override
    protected void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(ConvertUtils.dp2px(10)));
        // Starts with no data; setShopListData fills it through setNewData.
        mDMSShopListAdapter = new DMSShopListAdapter(R.layout.item_dms_mall_select_shop_list, null);
        recyclerView.setAdapter(mDMSShopListAdapter);
        springView.setHeader(new DefaultHeader(this));
        springView.setEnableFooter(false);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                setShopListData();
            }

            @Override
            public void onLoadmore() {
                setShopListData();
            }
        });
        setShopListData();
    }

    /**
     * Builds a fresh map on each call and replaces the adapter data wholesale, so refresh and
     * search never append. Example: with code "A12" and an empty box the map holds page=1,
     * limit=20, code=A12 and condition=""; after a search for "x" it holds only page, limit and
     * condition=x.
     */
    private void setShopListData() {
        mMap = new HashMap<>();
        mMap.put("page", 1);
        mMap.put("limit", 20);
        // The code filter is dropped when the code is null, empty or "0", or after any keyboard
        // search.
        if (mCode != null && !mCode.isEmpty() && !mCode.equals("0") && !mSearch) {
            mMap.put("code", mCode);
        }
        // Trimmed, so a box holding only spaces sends an empty condition.
        mMap.put("condition", etDmsMallInput.getText().toString().trim());
        mDMSShopListObserver = new BaseObserver<DMSShopListBean>(this, isFirst) {
            @Override
            public void onSuccess(DMSShopListBean dmsShopListBean) {
                // springView is null-checked because the binding's unbind sets it to null, and a
                // response can arrive after that.
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
                mDMSShopListAdapter.setNewData(dmsShopListBean.getItems());
                // With zero items the adapter's empty view is installed, so the cleared list shows
                // a placeholder instead of blank space.
                if ((dmsShopListBean.getItems().size() == 0)) {
                    setEmptyLayout();
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
                showTextDialog(msg);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
                showTextDialog("服务器错误");
            }
        };
        // Cleared right after the observer is built, so only the very first request passes true.
        isFirst = false;
        // The request runs on the IO scheduler and the callbacks run on the main thread, where the
        // views and the adapter may be touched.
        DMSRetrofitUtil.getInstance().getApiService().queryDMSShopList(mMap)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(mDMSShopListObserver);
    }

    private void setEmptyLayout() {
        // Inflates the placeholder, sets its no-data text and empty-store icon, and hands it to
        // the adapter.
        View emptyDataView = LinearLayout.inflate(this, R.layout.empty_layout, null);
        ((TextView) emptyDataView.findViewById(R.id.tv_dataEmpty)).setText("暂无数据");
        ((ImageView) emptyDataView.findViewById(R.id.img_dataEmpty)).setBackgroundResource(R.mipmap.store_icon_empty);
        mDMSShopListAdapter.setEmptyView(emptyDataView);
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        KeyboardSearchUtils keyboardSearchUtils = new KeyboardSearchUtils(etDmsMallInput);
        keyboardSearchUtils.setEditorAction(new KeyboardSearchUtils.EditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                //搜索
                mPage = 1;
                // Marks a search, so this request and all later ones query by the typed condition
                // without the code.
                mSearch = true;
                setShopListData();
            }
        });
        mDMSShopListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // In mode 0 an already bound shop (isBind not 0) is refused with a dialog and the
                // activity stays open.
                if (mType == 0) {
                    //只能选择未绑定的门店
                    DMSShopListBean.ItemsBean itemsBean = mDMSShopListAdapter.getItem(position);
                    if (itemsBean.getIsBind() == 0) {
                        Intent intent = new Intent();
                        // The item is cast to Serializable so it can be put in the Intent under
                        // the key "shopListBean".
                        intent.putExtra("shopListBean", (Serializable) mDMSShopListAdapter.getItem(position));
                        setResult(200, intent);
                        finish();
                    } else {
                        MineCustomerDetailsSelectShopActivity.this.showTextDialog("当前DMS门店已绑定其他客户，无法重复绑定");
                    }
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("shopListBean", (Serializable) mDMSShopListAdapter.getItem(position));
                    setResult(200, intent);
                    finish();
                }


            }
        });
    }
}
