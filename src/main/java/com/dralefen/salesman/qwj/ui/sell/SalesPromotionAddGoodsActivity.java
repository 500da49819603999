/*
 * Lets the user pick goods for a sales promotion by group: a left list shows the groups passed in
 * through the intent, a right list shows the parts of the group being viewed, and taps add or
 * remove parts from that group's selection list. getExtras reads the group id and the group list,
 * initData shows the starting group and sums every group's selections into count, and setListener
 * wires group switching and part toggling. goodsGroupObject is the group the right list shows and
 * must be set before a part is toggled. Confirming posts the whole group list, selections
 * included, as a notice and closes the screen.
 */
package com.dralefen.salesman.qwj.ui.sell;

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
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.bean.sell.SalesPromotionGoodObject;
import com.dralefen.salesman.bean.sell.SalesPromotionGoodsGroupObject;
import com.dralefen.salesman.qwj.adapter.sell.SalesPromotionAddGoodsAdapter;
import com.dralefen.salesman.qwj.adapter.sell.SalesPromotionGroupAdapter;
import com.dralefen.salesman.qwj.interfaces.IAdapterItemInterface;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.NoticeCode;
import com.dralefen.salesman.qwj.utils.CustomItemDecoration;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;

public class SalesPromotionAddGoodsActivity extends BaseActivity {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.list_group)
    RecyclerView groupList;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.txt_count)
    TextView countTxt;

    private SalesPromotionGroupAdapter groupAdapter;
    private SalesPromotionAddGoodsAdapter goodsAdapter;
    /**
     * Every group passed in, each holding both its parts and its selected parts; stays an empty
     * list unless the intent carries "data".
     */
    private ArrayList<SalesPromotionGoodsGroupObject> goodsObjects;
    private String groupId;
    /**
     * Group whose parts the right list shows; null until a group whose id equals groupId is found
     * or a group row is tapped.
     */
    private SalesPromotionGoodsGroupObject goodsGroupObject;
    private String priceWay;
    /**
     * Total of selected parts across all groups, shown in countTxt; seeded in initData and moved
     * by one on each toggle.
     */
    private int count;

    public SalesPromotionAddGoodsActivity() {
        groupAdapter = new SalesPromotionGroupAdapter();
        goodsAdapter = new SalesPromotionAddGoodsAdapter();
        goodsObjects = new ArrayList<>();
        count = 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The content view is set before super.onCreate, so any view lookup done during the base
        // setup finds this layout.
        setContentView(R.layout.activity_sales_promotion_add_goods);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void getExtras() {
        Bundle bundle = getIntent().getExtras();
        // A missing key leaves the constructor default: groupId stays null, goodsObjects stays
        // empty.
        if (bundle.containsKey("groupId")) {
            groupId = bundle.getString("groupId");
        }
        if (bundle.containsKey("data")) {
            goodsObjects = bundle.getParcelableArrayList("data");
        }
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.white)
                .init();

        groupList.setLayoutManager(new LinearLayoutManager(this));
        groupList.setAdapter(groupAdapter);
        // Marks the row whose id matches groupId before the group data is handed over.
        groupAdapter.setClickGourpId(groupId);
        groupAdapter.setNewData(goodsObjects);

        list.setLayoutManager(new LinearLayoutManager(this));
        list.addItemDecoration(CustomItemDecoration.createVertical(this, ConvertUtils.dp2px(0.5f)));
        list.setAdapter(goodsAdapter);
        // Shows the first group whose id equals groupId, giving the adapter its selections before
        // its parts; with no match the right list stays empty.
        for (SalesPromotionGoodsGroupObject object : goodsObjects) {
            if (object.getId().equals(groupId)) {
                goodsGroupObject = object;
                goodsAdapter.setSelectData(goodsGroupObject.getSelectPartsList());
                goodsAdapter.setNewData(goodsGroupObject.getPartsList());
                break;
            }
        }
        // The count spans every group, not just the one shown: groups with 2 and 3 selected parts
        // give 5.
        for (SalesPromotionGoodsGroupObject object : goodsObjects) {
            ArrayList<SalesPromotionGoodObject> goodObjects = object.getSelectPartsList();
            count += goodObjects.size();
        }
        countTxt.setText(count + "");
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        groupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes goodsObjects directly, which holds because the group
                // adapter was given that same list.
                goodsGroupObject = goodsObjects.get(position);
                groupAdapter.setClickGourpId(goodsGroupObject.getId());
                groupAdapter.notifyDataSetChanged();
                goodsAdapter.setSelectData(goodsGroupObject.getSelectPartsList());
                goodsAdapter.setNewData(goodsGroupObject.getPartsList());
            }
        });

        goodsAdapter.onItemClickLisenter(new IAdapterItemInterface() {
            @Override
            public void onItemChanged(int type, Object obj) {
                // type is the tapped row's position and obj its checked state before the tap: true
                // means the part is being deselected, false means it is being added.
                boolean isClick = (Boolean) obj;
                SalesPromotionGoodObject goodObject = (SalesPromotionGoodObject) goodsAdapter.getItem(type);
                ArrayList<SalesPromotionGoodObject> selectObjects = goodsGroupObject.getSelectPartsList();
                // Looks for a selected entry with the same parts_id, the last match winning;
                // removing it first means a re-add replaces it instead of duplicating it, and a
                // deselect simply drops it.
                int index = -1;
                if (selectObjects.size() > 0) {
                    for (int i = 0; i < selectObjects.size(); i++) {
                        if (selectObjects.get(i).getParts_id().equals(goodObject.getParts_id())) {
                            index = i;
                        }
                    }
                }
                if (index != -1) {
                    selectObjects.remove(index);
                }
                // A newly added part starts with a sales count of "1". Example: count 4, tap an
                // unselected part and it joins the selection with count 5; tap it again and it is
                // removed, count back to 4.
                if (!isClick) {
                    goodObject.setSales_count("1");
                    selectObjects.add(goodObject);
                    count++;
                } else {
                    count--;
                }
                goodsAdapter.notifyDataSetChanged();
                countTxt.setText(count + "");
                // Stores the updated list on every group with the shown group's id, so the list
                // posted on confirm carries the change.
                for (int i = 0; i < goodsObjects.size(); i++) {
                    SalesPromotionGoodsGroupObject object = goodsObjects.get(i);
                    if (object.getId().equals(goodsGroupObject.getId())) {
                        object.setSelectPartsList(selectObjects);
                    }
                }
            }

            @Override
            public void onItemClick(int type) {

            }
        });
    }

    @OnClick(R.id.txt_affrim)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_affrim:
                // Sends the whole group list, with each group's selections, under this notice
                // code, then closes the screen.
                post(new Notice(NoticeCode.SALEO_PROMOTION_ADD_GOODS, goodsObjects));
                finish();
                break;
        }
    }

    /**
     * Returns true to the base class's check for binding this screen to the Rx bus.
     */
    @Override
    protected boolean isBindRxBusHere() {
        return true;
    }
}
