package com.dralefen.salesman.qwj.ui.sell;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.sell.SalesPromotionGoodObject;
import com.dralefen.salesman.bean.sell.SalesPromotionRulesObject;
import com.dralefen.salesman.qwj.adapter.sell.SalesPromotionChooseGiftAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpFragment;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.AmountDialog;
import com.dralefen.salesman.qwj.presenter.SellPresenter;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.CustomItemDecoration;

import java.util.ArrayList;

/**
 * Picker for the rule's "其他" goods (three_way) when the rule is not same-group (is_same not "1").
 * The user spreads up to give_num_one units across them; the chosen goods are type "3" and every
 * change is broadcast as Notice 18.
 */
public class SalesPromotionSameOhterFragment extends BaseMvpFragment<SellPresenter> implements ILoadView {

    RecyclerView list;
    TextView chooseCountTxt;
    private SalesPromotionChooseGiftAdapter adapter = new SalesPromotionChooseGiftAdapter();
    private int selectTotalCount = 0;
    private int maxCount = 0;
    private ArrayList<SalesPromotionGoodObject> giftList = new ArrayList<>();
    private ArrayList<SalesPromotionGoodObject> selectGoodsObjects = new ArrayList<>();
    private SalesPromotionRulesObject rulesObject = new SalesPromotionRulesObject();

    @Override
    public int getContentViewLayoutID() {
        return R.layout.fragment_sales_promotion_same;
    }

    @Override
    protected SellPresenter createPresenter() {
        return new SellPresenter(this, getContext());
    }

    @Override
    protected void processLogic() {
        super.processLogic();
        list = getView().findViewById(R.id.list);
        chooseCountTxt = getView().findViewById(R.id.txt_choose_count);
    }

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.addItemDecoration(CustomItemDecoration.createVertical(getContext(), ConvertUtils.dp2px(0.5f)));
        list.setAdapter(adapter);

        maxCount = Integer.parseInt(CommonUtils.getNumber(rulesObject.getGive_num_one()));
        loadListData();
    }

    private void loadListData() {
        adapter.setSelectData(selectGoodsObjects);
        giftList.clear();
        ArrayList<SalesPromotionGoodObject> goods = rulesObject.getPartsIdArr().getThree_way();
        if (goods != null && goods.size() > 0) {
            for (SalesPromotionGoodObject object : goods) {
                object.setSales_count("0");
                giftList.add(object);
            }
        }
        adapter.setNewData(giftList);
        total();
    }

    private void total() {
        selectTotalCount = 0;
        for (SalesPromotionGoodObject object : selectGoodsObjects) {
            selectTotalCount += Integer.parseInt(CommonUtils.getNumber(object.getSales_count()));
        }
        if (chooseCountTxt != null) {
            chooseCountTxt.setText("已选择" + selectTotalCount + "/" + maxCount);
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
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
                        if (selectTotalCount < maxCount) {
                            count += 1;
                            object.setSales_count("" + count);
                            change(object, position);
                        } else {
                            ToastUtils.showShort("所选数量不能大于" + maxCount);
                        }
                        break;
                    case R.id.img_goods_del:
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
     * Keeps each part in the selection at most once, and drops it at 0.
     */
    private void change(SalesPromotionGoodObject object, int position) {
        int i = -1;
        for (int j = 0; j < selectGoodsObjects.size(); j++) {
            if (selectGoodsObjects.get(j).getParts_id().equals(object.getParts_id())) {
                i = j;
            }
        }
        if (i != -1) {
            selectGoodsObjects.remove(i);
        }

        if (Integer.parseInt(CommonUtils.getNumber(object.getSales_count())) != 0) {
            object.setMaxCount("" + maxCount);
            object.setType("3");
            selectGoodsObjects.add(object);
        }
        adapter.notifyItemChanged(position);

        total();
        post(new Notice(18, selectGoodsObjects));
    }

    private void showDialog(SalesPromotionGoodObject goodObject, int positon) {
        new AmountDialog(getContext(), CommonUtils.getNumber(goodObject.getSales_count())).setAmount(new AmountDialog.AmountInterface() {
            @Override
            public void setAmount(String string) {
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
        // Same-group goods (16) or other gifts (17) were chosen instead: this choice resets.
        if (notice.type == 16 || notice.type == 17) {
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
