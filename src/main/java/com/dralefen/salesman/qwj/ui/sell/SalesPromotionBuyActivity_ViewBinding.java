/*
 * Binds the purchase screen's views — title bar, gift section, goods list, urgency radio buttons,
 * warehouse pickers, delivery and remark inputs, totals — to fields of SalesPromotionBuyActivity,
 * and sends taps on five of them to the activity's single onClick. unbind clears every field and
 * listener and may run only once per binding.
 */
package com.dralefen.salesman.qwj.ui.sell;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.work.widget.CustomExpandableListView;

public class SalesPromotionBuyActivity_ViewBinding implements Unbinder {
    private SalesPromotionBuyActivity target;

    /**
     * Raw references to the five clickable views, kept so unbind can remove their listeners; save
     * and submit have no activity field at all.
     */
    private View giftChooseView;
    private View postWarehouseView;
    private View takeWarehouseView;
    private View saveView;
    private View submitView;

    /**
     * Uses the window's decor view as the search root, so the content view must be set before this
     * runs.
     */
    @UiThread
    public SalesPromotionBuyActivity_ViewBinding(SalesPromotionBuyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SalesPromotionBuyActivity_ViewBinding(final SalesPromotionBuyActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent from the layout or the view is not of
        // the stated type, naming the field in the message.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
        target.groupCountTxt = Utils.findRequiredViewAsType(source, R.id.txt_group_count, "field 'groupCountTxt'", TextView.class);
        target.giftLayout = Utils.findRequiredViewAsType(source, R.id.layout_gift, "field 'giftLayout'", LinearLayout.class);
        target.chooseLayout = Utils.findRequiredViewAsType(source, R.id.layout_choose, "field 'chooseLayout'", LinearLayout.class);
        target.giftTypeTxt = Utils.findRequiredViewAsType(source, R.id.txt_gift_type, "field 'giftTypeTxt'", TextView.class);
        target.giftContentTxt = Utils.findRequiredViewAsType(source, R.id.txt_gift_content, "field 'giftContentTxt'", TextView.class);
        // Gift choose is both a field and a click target: it is found once, cast for the field,
        // and kept raw for the listener.
        View chooseView = Utils.findRequiredView(source, R.id.txt_gift_choose, "field 'giftChooseTxt' and method 'onClick'");
        target.giftChooseTxt = Utils.castView(chooseView,
                R.id.txt_gift_choose, "field 'giftChooseTxt'", TextView.class);
        giftChooseView = chooseView;
        // All five listeners call the same target.onClick with the clicked view; debouncing
        // ignores taps until the current one has been handled.
        giftChooseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.giftList = Utils.findRequiredViewAsType(source, R.id.list_gift, "field 'giftList'", RecyclerView.class);
        target.goodsList = Utils.findRequiredViewAsType(source, R.id.list_goods, "field 'goodsList'", CustomExpandableListView.class);
        // The radio group and each of its three buttons are bound to their own fields.
        target.urgentLayout = Utils.findRequiredViewAsType(source, R.id.layout_urgent, "field 'urgentLayout'", RadioGroup.class);
        target.normalView = Utils.findRequiredViewAsType(source, R.id.view_normal, "field 'normalView'", RadioButton.class);
        target.urgentView = Utils.findRequiredViewAsType(source, R.id.view_urgent, "field 'urgentView'", RadioButton.class);
        target.veryurgentView = Utils.findRequiredViewAsType(source, R.id.view_veryurgent, "field 'veryurgentView'", RadioButton.class);
        // Post and take warehouse follow the same find, cast and listen steps as gift choose.
        View postView = Utils.findRequiredView(source, R.id.txt_post_warehouse, "field 'postWarehouseTxt' and method 'onClick'");
        target.postWarehouseTxt = Utils.castView(postView,
                R.id.txt_post_warehouse, "field 'postWarehouseTxt'", TextView.class);
        postWarehouseView = postView;
        postWarehouseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View takeView = Utils.findRequiredView(source, R.id.txt_take_warehouse, "field 'takeWarehouseTxt' and method 'onClick'");
        target.takeWarehouseTxt = Utils.castView(takeView,
                R.id.txt_take_warehouse, "field 'takeWarehouseTxt'", TextView.class);
        takeWarehouseView = takeView;
        takeWarehouseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // Address, receiver, phone and remarks are editable inputs; the fields bound after them
        // are plain text views.
        target.addressTxt = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'addressTxt'", EditText.class);
        target.recriverTxt = Utils.findRequiredViewAsType(source, R.id.txt_recriver, "field 'recriverTxt'", EditText.class);
        target.telTxt = Utils.findRequiredViewAsType(source, R.id.txt_tel, "field 'telTxt'", EditText.class);
        target.remarksTxt = Utils.findRequiredViewAsType(source, R.id.txt_remarks, "field 'remarksTxt'", EditText.class);
        target.divideListTxt = Utils.findRequiredViewAsType(source, R.id.txt_divide_list, "field 'divideListTxt'", TextView.class);
        target.totalTxt = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'totalTxt'", TextView.class);
        target.numberTxt = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'numberTxt'", TextView.class);

        // Save and submit are found without a type cast because only their taps are bound.
        saveView = Utils.findRequiredView(source, R.id.txt_save, "method 'onClick'");
        saveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

        submitView = Utils.findRequiredView(source, R.id.txt_sbumit, "method 'onClick'");
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });

    }

    @CallSuper
    @Override
    public void unbind() {
        // Clearing target first makes a second unbind fail fast with IllegalStateException.
        SalesPromotionBuyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to the views of its layout.
        target.titleView = null;
        target.groupCountTxt = null;
        target.giftLayout = null;
        target.chooseLayout = null;
        target.giftTypeTxt = null;
        target.giftContentTxt = null;
        target.giftChooseTxt = null;
        target.giftList = null;
        target.goodsList = null;
        target.urgentLayout = null;
        target.normalView = null;
        target.urgentView = null;
        target.veryurgentView = null;
        target.postWarehouseTxt = null;
        target.takeWarehouseTxt = null;
        target.addressTxt = null;
        target.recriverTxt = null;
        target.telTxt = null;
        target.remarksTxt = null;
        target.divideListTxt = null;
        target.totalTxt = null;
        target.numberTxt = null;

        // Listeners are removed before the references are dropped, since each listener holds
        // target.
        giftChooseView.setOnClickListener(null);
        giftChooseView = null;
        postWarehouseView.setOnClickListener(null);
        postWarehouseView = null;
        takeWarehouseView.setOnClickListener(null);
        takeWarehouseView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
