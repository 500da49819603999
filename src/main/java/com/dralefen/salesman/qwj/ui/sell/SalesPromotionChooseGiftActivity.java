/*
 * Lets the user pick promotion gifts across two tabs and returns the picked goods. getExtras reads
 * the rule object, a type label and any goods already picked. initData then builds a two-row group
 * list and shows the first tab's fragment. Each tab's fragment is created once with the subset of
 * picked goods whose type matches it, and is only hidden or shown on later clicks. The fragments
 * report changes through the bus, which replaces the whole picked list and recomputes the total.
 * The confirm button posts that list back and closes the screen.
 */
package com.dralefen.salesman.qwj.ui.sell;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseFragmentActivity;
import com.dralefen.salesman.bean.sell.SalesPromotionGoodObject;
import com.dralefen.salesman.bean.sell.SalesPromotionGoodsGroupObject;
import com.dralefen.salesman.bean.sell.SalesPromotionRulesObject;
import com.dralefen.salesman.qwj.adapter.sell.SalesPromotionGroupAdapter;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.NoticeCode;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;

public class SalesPromotionChooseGiftActivity extends BaseFragmentActivity {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_type)
    TextView typeTxt;
    @BindView(R.id.txt_content)
    TextView contentTxt;
    @BindView(R.id.list_group)
    RecyclerView groupList;
    @BindView(R.id.txt_count)
    TextView countTxt;

    private String type;
    /**
     * Replaced in getExtras when the extras hold a "data" entry; otherwise this empty instance
     * stays.
     */
    private SalesPromotionRulesObject rulesObject = new SalesPromotionRulesObject();

    private SalesPromotionGroupAdapter groupAdapter = new SalesPromotionGroupAdapter();

    /**
     * Two fixed rows with ids "1" and "2" at positions 0 and 1; the item click listener relies on
     * that order.
     */
    private ArrayList<SalesPromotionGoodsGroupObject> groupObjects;

    /**
     * Sum of sales_count over selectGoodsObjects, rebuilt from zero on each totalCount() call.
     */
    private int totalCount;

    /**
     * Created lazily by setClick and kept for the activity's life, so each is added to the
     * container once and afterwards only hidden or shown.
     */
    private SalesPromotionSameFragment sameFragment;
    private SalesPromotionSameOhterFragment sameOhterFragment;
    private SalesPromotionOhterFragment otherFragment;

    /**
     * All picked gifts across the tabs; each item's getType() ("1", "2" or "3") decides which
     * fragment receives it. Bus notices replace the whole list.
     */
    private ArrayList<SalesPromotionGoodObject> selectGoodsObjects = new ArrayList<>();

    @Override
    protected boolean isBindRxBusHere() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it already exists when the base class's
        // onCreate runs.
        setContentView(R.layout.activity_sales_promotion_choose_gift);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        // Each key is optional: a missing "type" leaves type null, and a missing "data" or "goods"
        // keeps that field's initial empty value.
        Bundle bundle = getIntent().getExtras();
        if (bundle.containsKey("type")) {
            type = bundle.getString("type");
        }
        if (bundle.containsKey("data")) {
            rulesObject = bundle.getParcelable("data");
        }
        if (bundle.containsKey("goods")) {
            selectGoodsObjects = bundle.getParcelableArrayList("goods");
        }
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.white).init();

        Log.i("qwj", new Gson().toJson(rulesObject.getPartsIdArr()));
        // groupData must run first, because it attaches the adapter and the rows that the
        // selection below refers to.
        groupData();
        typeTxt.setText(type);
        // Both branches highlight row "1". When is_same is "1" they open the same-group fragment
        // (case 0), otherwise the case-1 fragment, matching the first row's label from groupData.
        if (rulesObject.getIs_same().equals("1")) {
            contentTxt.setText("可选同组品" + rulesObject.getGive_num_one() + "组或其他赠品" + rulesObject.getGive_num_two() + "个");
            //默认
            groupAdapter.setClickGourpId("1");
            groupAdapter.notifyDataSetChanged();
            setClick(0);
        } else {
            contentTxt.setText("可选其他" + rulesObject.getGive_num_one() + "个或其他赠品" + rulesObject.getGive_num_two() + "个");
            groupAdapter.setClickGourpId("1");
            groupAdapter.notifyDataSetChanged();
            setClick(1);
        }

        // Shows the total of any goods passed in through the extras before the user changes
        // anything.
        totalCount();
    }

    /**
     * Adds up each picked item's sales_count after passing it through CommonUtils.getNumber; items
     * with 2 and 3 show "5", and an empty list shows "0". Integer.parseInt throws if the returned
     * text is not a plain integer.
     */
    private void totalCount() {
        totalCount = 0;
        if (selectGoodsObjects.size() > 0) {
            for (SalesPromotionGoodObject salesPromotionGoodObject : selectGoodsObjects) {
                totalCount += Integer.parseInt(CommonUtils.getNumber(salesPromotionGoodObject.getSales_count()));
            }
        }
        countTxt.setText("" + totalCount);
    }

    /**
     * Builds the two tab rows. Row one is named for same-group goods when is_same is "1" and for
     * other goods otherwise; row two is always other gifts.
     */
    private void groupData() {
        groupList.setLayoutManager(new LinearLayoutManager(this));
        groupList.setAdapter(groupAdapter);
        groupObjects = new ArrayList<>();
        SalesPromotionGoodsGroupObject one = new SalesPromotionGoodsGroupObject();
        if (rulesObject.getIs_same().equals("1")) {
            one.setName("同组品");
        } else {
            one.setName("其他");
        }
        one.setId("1");
        groupObjects.add(one);
        SalesPromotionGoodsGroupObject two = new SalesPromotionGoodsGroupObject();
        two.setName("其他赠品");
        two.setId("2");
        groupObjects.add(two);
        groupAdapter.setClickGourpId(groupObjects.get(0).getId());
        groupAdapter.setNewData(groupObjects);
    }

    /**
     * Shows the fragment for position 0, 1 or 2 in R.id.framelayout and hides the others in the
     * same transaction, so only one is visible. Any other position just hides them all.
     */
    private void setClick(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        //将所有的Fragment都置为隐藏状态。
        hideFragment(transaction);
        switch (position) {
            //显示同组
            case 0:
                // Arguments are filled only here, at first creation, so goods picked later are not
                // pushed into an existing fragment through its bundle.
                if (sameFragment == null) {
                    sameFragment = new SalesPromotionSameFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("goods", getSelect("1"));
                    bundle.putParcelable("object", rulesObject);
                    sameFragment.setArguments(bundle);
                    transaction.add(R.id.framelayout, sameFragment);
                } else {
                    transaction.show(sameFragment);
                }
                break;
            //显示其他
            case 1:
                if (sameOhterFragment == null) {
                    sameOhterFragment = new SalesPromotionSameOhterFragment();
                    Bundle bundle = new Bundle();
                    // The position-1 fragment receives goods of type "3", while position 2 below
                    // receives type "2".
                    bundle.putParcelableArrayList("goods", getSelect("3"));
                    bundle.putParcelable("object", rulesObject);
                    sameOhterFragment.setArguments(bundle);
                    transaction.add(R.id.framelayout, sameOhterFragment);
                } else {
                    transaction.show(sameOhterFragment);
                }
                break;
            case 2:
                if (otherFragment == null) {
                    otherFragment = new SalesPromotionOhterFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("goods", getSelect("2"));
                    bundle.putParcelable("object", rulesObject);
                    otherFragment.setArguments(bundle);
                    transaction.add(R.id.framelayout, otherFragment);
                } else {
                    transaction.show(otherFragment);
                }
                break;
            default:
                break;
        }
        // commitAllowingStateLoss lets the switch go through even after the activity state has
        // been saved, where commit would throw; the change may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Returns a new list of the picked goods whose getType() equals the given code; picks of types
     * "1", "2", "1" with code "1" give two items. The parameter shadows the type field.
     */
    public ArrayList<SalesPromotionGoodObject> getSelect(String type) {
        ArrayList<SalesPromotionGoodObject> salesPromotionGoodObjects = new ArrayList<>();
        if (selectGoodsObjects.size() > 0) {
            for (SalesPromotionGoodObject object : selectGoodsObjects) {
                if (object.getType().equals(type))
                    salesPromotionGoodObjects.add(object);
            }
        }
        return salesPromotionGoodObjects;
    }

    /**
     * 将所有的Fragment都置为隐藏状态。
     *
     * @param transaction 用于对Fragment执行操作的事务
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (sameFragment != null) {
            transaction.hide(sameFragment);
        }
        if (sameOhterFragment != null) {
            transaction.hide(sameOhterFragment);
        }
        if (otherFragment != null) {
            transaction.hide(otherFragment);
        }
    }


    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        groupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 opens fragment 0 or 1 depending on is_same, the same rule initData
                // uses; position 1 always opens fragment 2.
                if (position == 0) {
                    groupAdapter.setClickGourpId("1");
                    groupAdapter.notifyDataSetChanged();
                    if (rulesObject.getIs_same().equals("1")) {
                        setClick(0);
                    } else {
                        setClick(1);
                    }
                } else if (position == 1) {
                    groupAdapter.setClickGourpId("2");
                    groupAdapter.notifyDataSetChanged();
                    setClick(2);
                }
            }
        });
    }

    @OnClick({R.id.txt_affrim})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_affrim:
                // Hands the full picked list, from all tabs, to listeners of CHOOSE_GIFT, then
                // closes.
                post(new Notice(NoticeCode.CHOOSE_GIFT, selectGoodsObjects));
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void dealRxbus(Notice notice) {
        super.dealRxbus(notice);
        switch (notice.type) {
            case NoticeCode.CHOOSE_GIFT_TYPE1:
            case NoticeCode.CHOOSE_GIFT_TYPE2:
            case NoticeCode.CHOOSE_GIFT_TYPE3:
                // Each of the three tab codes replaces the whole list rather than merging, so the
                // list becomes exactly what the notice carries. The cast assumes the content is
                // that list type.
                selectGoodsObjects = (ArrayList<SalesPromotionGoodObject>) notice.content;
                totalCount();
                break;
            default:
                break;
        }
    }


}
