package com.dralefen.salesman.qwj.ui.sell;

import com.dralefen.salesman.bean.sell.SalesPromotionGoodObject;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.NoticeCode;
import com.dralefen.salesman.qwj.utils.CommonUtils;

import java.util.ArrayList;

/**
 * Picker for the rule's "其他" goods (three_way) when the rule is not same-group (is_same not "1").
 * The user spreads up to give_num_one units across them; the chosen goods are type "3" and every
 * change is broadcast as Notice 18. The list, steppers and amount dialog are the other-gift
 * picker's.
 */
public class SalesPromotionSameOhterFragment extends SalesPromotionOhterFragment {

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        // The cap of these goods is give_num_one, not the other gifts' give_num_two.
        maxCount = Integer.parseInt(CommonUtils.getNumber(rulesObject.getGive_num_one()));
        total();
    }

    @Override
    protected void loadListData() {
        adapter.setSelectData(selectGoodsObjects);
        giftList.clear();
        ArrayList<SalesPromotionGoodObject> goods = rulesObject.getPartsIdArr().getThree_way();
        if (goods != null && goods.size() > 0) {
            for (SalesPromotionGoodObject object : goods) {
                // Sets every good to its selected count, or 0 if unselected.
                String count = "0";
                for (SalesPromotionGoodObject selected : selectGoodsObjects) {
                    if (selected.getParts_id().equals(object.getParts_id())) {
                        count = selected.getSales_count();
                    }
                }
                object.setSales_count(count);
                giftList.add(object);
            }
        }
        adapter.setNewData(giftList);
        total();
    }

    /**
     * Keeps each part in the selection at most once, and drops it at 0.
     */
    @Override
    protected void change(SalesPromotionGoodObject object, int position) {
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
        post(new Notice(NoticeCode.CHOOSE_GIFT_TYPE3, selectGoodsObjects));
    }

    @Override
    protected void dealRxbus(Notice notice) {
        // super is left out: the other-gift picker resets on 18, this picker's own notice.
        // Same-group goods (16) or other gifts (17) were chosen instead: this choice resets.
        if (notice.type == NoticeCode.CHOOSE_GIFT_TYPE1 || notice.type == NoticeCode.CHOOSE_GIFT_TYPE2) {
            selectGoodsObjects.clear();
            loadListData();
        }
    }
}
