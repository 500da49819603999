package com.dralefen.salesman.qwj.ui.sell;

import android.os.Bundle;

import com.dralefen.salesman.bean.sell.SalesPromotionGiftObject;
import com.dralefen.salesman.bean.sell.SalesPromotionGoodObject;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.NoticeCode;
import com.dralefen.salesman.qwj.utils.CommonUtils;

import java.util.ArrayList;

/**
 * One gift group (a tab of SalesPromotionSameFragment) of the rule's one_way list. The user spreads
 * up to groupCount times the group's parts_count units across the group's gifts. The chosen gifts
 * (type "1", tagged with the group id and its cap) go into the selection list all group tabs
 * share, and every change is broadcast as Notice 16. The list, steppers and amount dialog are the
 * other-gift picker's.
 */
public class SalesPromotionSameListFragment extends SalesPromotionOhterFragment {

    private int groupCount = 0;
    private SalesPromotionGiftObject giftObject = new SalesPromotionGiftObject();

    @Override
    protected void onFirstUserVisible() {
        super.onFirstUserVisible();
        // The group's cap: groupCount sets of the group's parts_count, e.g. 2 sets of 3 allow 6.
        maxCount = groupCount * Integer.parseInt(CommonUtils.getNumber(giftObject.getGroupInfo().getParts_count()));
        total();
    }

    @Override
    protected void loadListData() {
        adapter.setSelectData(selectGoodsObjects);
        giftList.clear();
        ArrayList<SalesPromotionGoodObject> gifts = giftObject.getGiftList();
        if (gifts != null && gifts.size() > 0) {
            for (SalesPromotionGoodObject object : gifts) {
                // Sets every gift to its count selected in this group, or 0 if unselected.
                String count = "0";
                for (SalesPromotionGoodObject selected : selectGoodsObjects) {
                    if (selected.getParts_id().equals(object.getParts_id())
                            && giftObject.getGroupInfo().getId().equals(selected.getGroupId())) {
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
     * Sums the chosen units of this group only.
     */
    @Override
    protected void total() {
        selectTotalCount = 0;
        for (SalesPromotionGoodObject object : selectGoodsObjects) {
            if (giftObject.getGroupInfo().getId().equals(object.getGroupId())) {
                selectTotalCount += Integer.parseInt(CommonUtils.getNumber(object.getSales_count()));
            }
        }
        if (chooseCountTxt != null) {
            chooseCountTxt.setText("已选择" + selectTotalCount + "/" + maxCount);
        }
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // super is left out: "object" here is the group, not a rule.
        if (extras.containsKey("object")) {
            giftObject = extras.getParcelable("object");
        }
        if (extras.containsKey("groupCount")) {
            groupCount = extras.getInt("groupCount");
        }
        if (extras.containsKey("goods")) {
            selectGoodsObjects = extras.getParcelableArrayList("goods");
        }
    }

    /**
     * Keeps each part of this group in the selection at most once, and drops it at 0.
     */
    @Override
    protected void change(SalesPromotionGoodObject object, int position) {
        String groupId = giftObject.getGroupInfo().getId();
        int i = -1;
        for (int j = 0; j < selectGoodsObjects.size(); j++) {
            if (selectGoodsObjects.get(j).getParts_id().equals(object.getParts_id())
                    && groupId.equals(selectGoodsObjects.get(j).getGroupId())) {
                i = j;
            }
        }
        if (i != -1) {
            selectGoodsObjects.remove(i);
        }

        if (Integer.parseInt(CommonUtils.getNumber(object.getSales_count())) != 0) {
            object.setMaxCount("" + maxCount);
            object.setType("1");
            object.setGroupId(groupId);
            selectGoodsObjects.add(object);
        }
        adapter.notifyItemChanged(position);

        total();
        post(new Notice(NoticeCode.CHOOSE_GIFT_TYPE1, selectGoodsObjects));
    }

    @Override
    protected void dealRxbus(Notice notice) {
        // super is left out: the other-gift picker resets on 16, this picker's own notice.
        // Other gifts (17) or same-other goods (18) were chosen instead: the group choice resets.
        if (notice.type == NoticeCode.CHOOSE_GIFT_TYPE2 || notice.type == NoticeCode.CHOOSE_GIFT_TYPE3) {
            selectGoodsObjects.clear();
            loadListData();
        }
    }
}
