/*
 * Shows the gifts of a promotion rule's two_way list and lets the user pick quantities, with the
 * sum across all gifts capped at maxCount. The rule and any earlier selection arrive as bundle
 * extras. On first visibility the list is set up, the cap is read, and loadListData gives every
 * gift its selected count. The add, remove and dialog edits all run through change, which updates
 * selectGoodsObjects, recomputes the total and posts a CHOOSE_GIFT_TYPE2 notice carrying the
 * selection. A CHOOSE_GIFT_TYPE1 or CHOOSE_GIFT_TYPE3 notice clears the selection and reloads the
 * list.
 */
package com.dralefen.salesman.qwj.ui.sell;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.sell.SalesPromotionGoodObject;
import com.dralefen.salesman.bean.sell.SalesPromotionRulesObject;
import com.dralefen.salesman.qwj.adapter.sell.SalesPromotionChooseGiftAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpFragment;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.AmountDialog;
import com.dralefen.salesman.qwj.presenter.SellPresenter;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.NoticeCode;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.CustomItemDecoration;

import java.util.ArrayList;

public class SalesPromotionOhterFragment extends BaseMvpFragment<SellPresenter> implements ILoadView {


    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.txt_choose_count)
    TextView chooseCountTxt;
    /**
     * The adapter is given the selection list in loadListData, so it can show which gifts are
     * picked.
     */
    protected SalesPromotionChooseGiftAdapter adapter = new SalesPromotionChooseGiftAdapter();
    /**
     * Sum of the counts in selectGoodsObjects, rebuilt from scratch by total().
     */
    protected int selectTotalCount = 0;
    /**
     * A cap on the sum over all gifts, not a limit per gift.
     */
    protected int maxCount = 0;
    protected ArrayList<SalesPromotionGoodObject> giftList = new ArrayList<>();
    protected ArrayList<SalesPromotionGoodObject> selectGoodsObjects = new ArrayList<>();
    protected SalesPromotionRulesObject rulesObject = new SalesPromotionRulesObject();

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_sales_promotion_same;
    }

    @Override
    protected SellPresenter createPresenter() {
        return new SellPresenter(this, getContext());
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.addItemDecoration(CustomItemDecoration.createVertical(getContext(), ConvertUtils.dp2px(0.5f)));
        list.setAdapter(adapter);

        // Must be set before loadListData, because total() prints it; parseInt throws if getNumber
        // does not return integer text.
        maxCount = Integer.parseInt(CommonUtils.getNumber(rulesObject.getGive_num_two()));
        loadListData();
    }

    protected void loadListData() {
        // Passed again on each load because getBundleExtras and dealRxbus may have replaced or
        // cleared the selection.
        adapter.setSelectData(selectGoodsObjects);
        giftList.clear();
        // This local variable hides the RecyclerView field of the same name.
        ArrayList<SalesPromotionGoodObject> list = rulesObject.getPartsIdArr().getTwo_way();
        if (list.size() > 0) {
            for (SalesPromotionGoodObject object : list) {
                // Sets every gift to its selected count, or 0 if unselected, on each load, mutating
                // the rule's own objects in place.
                String count = "0";
                // If the selection holds the same parts_id twice, the last match wins.
                for (SalesPromotionGoodObject selected : selectGoodsObjects) {
                    if (selected.getParts_id().equals(object.getParts_id())) {
                        count = selected.getSales_count();
                    }
                }
                object.setSales_count(count);
                giftList.add(object);
            }
        }
        // giftList is the same instance on each load, cleared and refilled above.
        adapter.setNewData(giftList);
        total();
    }

    /**
     * For example, selected counts "2" and "3" with maxCount 6 give 5 and the label "已选择5/6".
     */
    protected void total() {
        selectTotalCount = 0;
        if (selectGoodsObjects.size() > 0) {
            for (SalesPromotionGoodObject object : selectGoodsObjects) {
                selectTotalCount += Integer.parseInt(CommonUtils.getNumber(object.getSales_count()));
            }
        }
        chooseCountTxt.setText("已选择" + selectTotalCount + "/" + maxCount);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // A missing key keeps the default empty rule or selection.
        if (extras.containsKey("object")) {
            rulesObject = extras.getParcelable("object");
        }
        if (extras.containsKey("goods")) {
            selectGoodsObjects = extras.getParcelableArrayList("goods");
        }
    }

    @Override
    protected void setListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SalesPromotionGoodObject object = (SalesPromotionGoodObject) adapter.getItem(position);
                int count = Integer.parseInt(CommonUtils.getNumber(object.getSales_count()));

                switch (view.getId()) {
                    default:
                        break;
                    case R.id.txt_goods_number:
                        showDialog(object, position);
                        break;
                    case R.id.img_goods_add:
                        // The check uses the total across all gifts: with a total of 5 and a cap
                        // of 6 one more is allowed, and at 6 only the toast shows.
                        if (selectTotalCount < maxCount) {
                            count += 1;
                            object.setSales_count("" + count);
                            change(object, position);
                        } else {
                            ToastUtils.showShort("所选数量不能大于" + maxCount);
                        }
                        break;
                    case R.id.img_goods_del:
                        // Removing at zero does nothing, so counts never go negative.
                        if (count > 0) {
                            count -= 1;
                            object.setSales_count("" + count);
                            change(object, position);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Replaces the gift's entry in the selection. Any entry with the same parts_id is removed, and
     * only the last matching index is taken. The gift is added back at the end if its count is not
     * zero, so editing a gift moves it to the end of the list.
     */
    protected void change(SalesPromotionGoodObject object, int position) {
        if (selectGoodsObjects.size() > 0) {
            int i = -1;
            for (int j = 0; j < selectGoodsObjects.size(); j++) {
                if (selectGoodsObjects.get(j).getParts_id().equals(object.getParts_id())) {
                    i = j;
                }
            }
            if (i != -1) {
                selectGoodsObjects.remove(i);
            }
        }

        if (Integer.parseInt(CommonUtils.getNumber(object.getSales_count())) != 0) {
            // Each stored entry is stamped with the current cap and type "2" before it is shared.
            object.setMaxCount("" + maxCount);
            object.setType("2");
            selectGoodsObjects.add(object);
        }
        adapter.notifyItemChanged(position);

        Log.i("qwj", new Gson().toJson(selectGoodsObjects));

        total();
        // The notice carries this same list instance, not a copy.
        post(new Notice(NoticeCode.CHOOSE_GIFT_TYPE2, selectGoodsObjects));
    }

    private void showDialog(SalesPromotionGoodObject goodObject, int positon) {
        new AmountDialog(getContext(), CommonUtils.getNumber(goodObject.getSales_count())).setAmount(new AmountDialog.AmountInterface() {
            @Override
            public void setAmount(String string) {
                // Allowed = maxCount minus the other gifts' total. For example, a cap of 6, a
                // total of 5 and this gift at 2 allow up to 3, so entering 4 shows the toast and
                // restores 2; change runs in both cases.
                int count = Integer.parseInt(CommonUtils.getNumber(goodObject.getSales_count()));
                int number = Integer.parseInt(CommonUtils.getNumber(string));
                if (number > (maxCount - (selectTotalCount - count))) {
                    ToastUtils.showShort("数字过大请重新输入");
                    goodObject.setSales_count("" + count);
                } else {
                    goodObject.setSales_count("" + number);
                }
                change(goodObject, positon);
            }
        });
    }

    @Override
    protected boolean isBindRxBusHere() {
        return true;
    }

    @Override
    protected void dealRxbus(Notice notice) {
        super.dealRxbus(notice);
        // A notice of either other type resets this page's choices to zero.
        if (notice.type == NoticeCode.CHOOSE_GIFT_TYPE1 || notice.type == NoticeCode.CHOOSE_GIFT_TYPE3) {
            selectGoodsObjects.clear();
            loadListData();
        }
    }

    @Override
    public void loadData(Object object, String interfaceUrl) {

    }

    @Override
    public void loadFail(String code, String errorMsg) {

    }
}
