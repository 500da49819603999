/*
 * Tests for the gift picker. `openPicker` first subscribes to `Notice` events on
 * `RxBus.getDefault()` and then opens the picker, passing type "T", a rule parsed with Gson and an
 * empty goods list. `fragment` finds the page fragment by its exact class, and `tap` clicks a view
 * inside a list row and idles. `sent` returns the goods of the latest Notice after checking its
 * type. The subscription is disposed after each test in `stopListening`.
 */
package com.dralefen.salesman.sell;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.dralefen.salesman.AppTestCase;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.sell.SalesPromotionGoodObject;
import com.dralefen.salesman.bean.sell.SalesPromotionRulesObject;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.RxBus;
import com.dralefen.salesman.qwj.ui.sell.SalesPromotionChooseGiftActivity;
import com.dralefen.salesman.qwj.ui.sell.SalesPromotionOhterFragment;
import com.dralefen.salesman.qwj.ui.sell.SalesPromotionSameListFragment;
import com.dralefen.salesman.qwj.ui.sell.SalesPromotionSameOhterFragment;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Picking gifts for a promotion rule: each picker counts the picks up to its cap and sends them on. */
public class SalesPromotionChooseGiftActivityTest extends AppTestCase {
    /**
     * Every Notice received, in arrival order; `sent` reads only the last one.
     */
    private final List<Notice> notices = new ArrayList<>();
    private Disposable listening;

    @After
    public void stopListening() {
        // `listening` is set by `openPicker`, which each test calls, so it is not null here.
        listening.dispose();
    }

    private SalesPromotionChooseGiftActivity openPicker(String rule) {
        // Subscribing before `open` means Notices sent while the picker is being created are
        // captured too.
        listening = RxBus.getDefault().toObservable(Notice.class).subscribe(notices::add);
        return open(SalesPromotionChooseGiftActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SalesPromotionChooseGiftActivity.class)
                        .putExtra("type", "T").putExtra("data", new Gson().fromJson(j(rule), SalesPromotionRulesObject.class))
                        .putParcelableArrayListExtra("goods", new ArrayList<SalesPromotionGoodObject>()));
    }

    private static <T extends Fragment> T fragment(SalesPromotionChooseGiftActivity a, Class<T> c) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // The class must match exactly, so a subclass is not found. A missing fragment fails
            // the test through AssertionError.
            if (f.getClass() == c) {
                return c.cast(f);
            }
        }
        throw new AssertionError("no " + c.getSimpleName());
    }

    private void tap(Fragment f, int row, int id) {
        item(f.getView(), R.id.list, row).findViewById(id).performClick();
        // Idling after the click lets toasts and Notices posted by the click arrive before the
        // assertions.
        idle();
    }

    /** The goods of the Notice sent last, after checking its type. */
    @SuppressWarnings("unchecked")
    private List<SalesPromotionGoodObject> sent(int type) {
        // Throws IndexOutOfBoundsException if no Notice has arrived yet.
        Notice n = notices.get(notices.size() - 1);
        assertEquals(type, n.type);
        return (List<SalesPromotionGoodObject>) n.content;
    }

    @Test
    public void picksUpToTheCapAndAnOtherGiftResetsTheSameOtherPick() {
        // With is_same "2", the three_way parts a1 and a2 go to the same-other page capped by
        // give_num_one 2, and two_way part g1 goes to the other page capped by give_num_two 5, as
        // the "2/2" and "1/5" counts below show.
        SalesPromotionChooseGiftActivity a = openPicker("{'is_same':'2','give_num_one':'2','give_num_two':'5',"
                + "'partsIdArr':{'one_way':[],'two_way':[{'parts_id':'g1'}],'three_way':[{'parts_id':'a1'},{'parts_id':'a2'}]}}");
        SalesPromotionSameOhterFragment same = fragment(a, SalesPromotionSameOhterFragment.class);
        tap(same, 0, R.id.img_goods_add);
        tap(same, 1, R.id.img_goods_add);
        // Same-other picks arrive as Notice type 18, other picks as 17, and group-tab picks as 16.
        List<SalesPromotionGoodObject> picked = sent(18);
        assertEquals("a2", picked.get(1).getParts_id());
        // Each sent good carries its cap as maxCount, "2" on this page.
        assertEquals("2", picked.get(0).getMaxCount());
        // A third pick would exceed the cap of 2, so it is refused with a toast and the count
        // stays at 2/2.
        tap(same, 0, R.id.img_goods_add);
        assertEquals("所选数量不能大于2", toast());
        assertEquals("已选择2/2", text(same.getView(), R.id.txt_choose_count));

        // Row 1 of the group tabs switches the picker to the other page.
        item(a, R.id.list_group, 1).performClick();
        idle();
        SalesPromotionOhterFragment other = fragment(a, SalesPromotionOhterFragment.class);
        tap(other, 0, R.id.img_goods_add);
        assertEquals("已选择1/5", text(other.getView(), R.id.txt_choose_count));
        picked = sent(17);
        assertEquals("g1", picked.get(0).getParts_id());
        assertEquals("5", picked.get(0).getMaxCount());
        // Picking on the other page clears the same-other page's picks, taking its count from 2/2
        // back to 0/2.
        assertEquals("已选择0/2", text(same.getView(), R.id.txt_choose_count));
    }

    @Test
    public void aGroupTabSendsItsGroupAndRefusesAnAmountOverTheCap() {
        // is_same "1" with one_way group G1 makes a group-list page. Its cap is give_num_one 2,
        // shown as "1/2" after the first pick.
        SalesPromotionChooseGiftActivity a = openPicker("{'is_same':'1','give_num_one':'2','give_num_two':'5',"
                + "'partsIdArr':{'one_way':[{'groupInfo':{'id':'G1','name':'A','parts_count':'1'},"
                + "'giftList':[{'parts_id':'a1'},{'parts_id':'a2'}]}],'two_way':[{'parts_id':'g1'}],'three_way':[]}}");
        SalesPromotionSameListFragment group = fragment(a, SalesPromotionSameListFragment.class);
        tap(group, 0, R.id.img_goods_add);
        assertEquals("已选择1/2", text(group.getView(), R.id.txt_choose_count));
        assertEquals("G1", sent(16).get(0).getGroupId());
        // Tapping the number on row 1 opens the amount dialog. Entering 2 while row 0 already
        // holds 1 would make 3, which is over the cap of 2, so it is refused and the count stays
        // at 1/2.
        tap(group, 1, R.id.txt_goods_number);
        Dialog amount = ShadowDialog.getLatestDialog();
        ((TextView) amount.findViewById(R.id.et_dialog_message)).setText("2");
        amount.findViewById(R.id.tv_dialog_ok).performClick();
        idle();
        assertEquals("数字过大请重新输入", toast());
        assertEquals("已选择1/2", text(group.getView(), R.id.txt_choose_count));
    }
}
