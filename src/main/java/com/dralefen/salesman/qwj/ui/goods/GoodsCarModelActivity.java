/*
 * Shows the car models that fit one goods item in an expandable list, with the item's two parts
 * strings as header text. The extras provide goodId, partsTop and partsBottom. initData fills the
 * header, attaches the adapter and sends a single request through GoodsPresenter. The reply
 * arrives in loadData under the "detail" tag. Its info list feeds the adapter and decides whether
 * the empty-data layout is visible.
 */
package com.dralefen.salesman.qwj.ui.goods;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.goods.GoodsCarModelObject;
import com.dralefen.salesman.bean.mineIntent.GoodDetailObject;
import com.dralefen.salesman.qwj.adapter.goods.GoodsCarModelAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.GoodsPresenter;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.work.widget.CustomExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GoodsCarModelActivity extends BaseMvpActivity<GoodsPresenter> implements ILoadView {
    @BindView(R.id.list)
    CustomExpandableListView list;
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_goods_title)
    TextView goodsTitleTxt;
    @BindView(R.id.txt_goods_code)
    TextView goodsCodeTxt;
    @BindView(R.id.linear_dataEmpty)
    LinearLayout emptyLayout;

    private GoodsCarModelAdapter adapter = new GoodsCarModelAdapter();
    private String goodId;
    /**
     * Shown in the code text view and sent as parts_bottom.
     */
    private String partsBottom;
    /**
     * Shown in the title text view and sent as parts_top.
     */
    private String partsTop;

    @Override
    protected GoodsPresenter createPresenter() {
        return new GoodsPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_goods_carmodel);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("goodId")) {
            goodId = extras.getString("goodId");
        }
        if (extras.containsKey("partsBottom")) {
            partsBottom = extras.getString("partsBottom");
        }
        if (extras.containsKey("partsTop")) {
            partsTop = extras.getString("partsTop");
        }
    }

    @Override
    protected void initData() {
        goodsTitleTxt.setText(partsTop);
        goodsCodeTxt.setText(partsBottom);
        // Passing null removes the default expand/collapse arrow from the group rows.
        list.setGroupIndicator(null);
        list.setAdapter(adapter);
        // The list is requested only once, here. There is no refresh or paging.
        goodsCarmodel();
    }

    private void goodsCarmodel() {
        Map<String, Object> token = new HashMap<>();
        // When StringUtils.isEmpty reports goodId as empty, "0" is sent as the erpId instead.
        token.put("erpId", StringUtils.isEmpty(goodId) ? "0" : goodId);
        token.put("parts_top", partsTop);
        token.put("parts_bottom", partsBottom);
        mvpPresenter.goodsCarmodel(token);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void loadData(Object o, String tag) {
        switch (tag) {
            case "detail":
                GoodDetailObject object = (GoodDetailObject) o;
                ArrayList<GoodsCarModelObject> objectArrayList = object.getInfo();
                adapter.setData(objectArrayList);
                // setData only swaps the adapter's list, so the explicit notify is needed to
                // redraw the rows.
                adapter.notifyDataSetChanged();
                // A null or empty info list shows the empty layout. Any rows hide it again, so
                // repeated replies stay consistent.
                if (objectArrayList == null || objectArrayList.size() == 0) {
                    emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    emptyLayout.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void loadFail(String tag, String msg) {

    }

}
