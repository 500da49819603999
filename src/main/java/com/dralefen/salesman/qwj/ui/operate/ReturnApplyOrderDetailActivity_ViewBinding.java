/*
 * Connects ReturnApplyOrderDetailActivity's annotated fields to the views found under a root view.
 * Clicks on the look and write views are routed to the activity's onClick, and check changes on
 * the three filter boxes to its onCheckChanged. The constructor does every lookup at once; unbind
 * later nulls each field and detaches the listeners, and it can succeed only once. The five View
 * fields keep the views that carry listeners, so unbind can still reach them after the activity's
 * own fields are cleared.
 */
package com.dralefen.salesman.qwj.ui.operate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.MyTitleBar;

public class ReturnApplyOrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a second unbind finds it null and throws.
     */
    private ReturnApplyOrderDetailActivity target;

    /**
     * The constructor assigns these, in order, to the txt_look, txt_apply, txt_applying,
     * txt_refuse and txt_write views.
     */
    private View view2131299413;
    private View view2131299149;
    private View view2131299153;
    private View view2131299550;
    private View view2131299721;

    @UiThread
    public ReturnApplyOrderDetailActivity_ViewBinding(ReturnApplyOrderDetailActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's layout can be
        // found; the layout has to be set already, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReturnApplyOrderDetailActivity_ViewBinding(final ReturnApplyOrderDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an IllegalStateException if the id is missing or the view
        // has another type, and the quoted field text only appears in that message.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'refreshLayout'", SpringView.class);
        target.statusImg = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'statusImg'", ImageView.class);
        target.statusTxt = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'statusTxt'", TextView.class);
        target.storeNameTxt = Utils.findRequiredViewAsType(source, R.id.txt_store_name, "field 'storeNameTxt'", TextView.class);
        target.areaTxt = Utils.findRequiredViewAsType(source, R.id.txt_area, "field 'areaTxt'", TextView.class);
        target.userTxt = Utils.findRequiredViewAsType(source, R.id.txt_user, "field 'userTxt'", TextView.class);
        target.date1Txt = Utils.findRequiredViewAsType(source, R.id.txt_date1, "field 'date1Txt'", TextView.class);
        target.ordersnTxt = Utils.findRequiredViewAsType(source, R.id.txt_ordersn, "field 'ordersnTxt'", TextView.class);
        target.date2Txt = Utils.findRequiredViewAsType(source, R.id.txt_date2, "field 'date2Txt'", TextView.class);
        target.reasonTxt = Utils.findRequiredViewAsType(source, R.id.txt_reason, "field 'reasonTxt'", TextView.class);
        target.imgList = Utils.findRequiredViewAsType(source, R.id.list_img, "field 'imgList'", MyGridView.class);
        // Views that get listeners are first found as a plain View and then cast, so the same
        // object can be kept for unbind and given its listener.
        view = Utils.findRequiredView(source, R.id.txt_look, "field 'lookTxt' and method 'onClick'");
        target.lookTxt = Utils.castView(view, R.id.txt_look, "field 'lookTxt'", TextView.class);
        view2131299413 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap opens only
        // one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.opinionTxt = Utils.findRequiredViewAsType(source, R.id.txt_opinion, "field 'opinionTxt'", TextView.class);
        target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'bottomLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.txt_apply, "field 'applyTxt' and method 'onCheckChanged'");
        target.applyTxt = Utils.castView(view, R.id.txt_apply, "field 'applyTxt'", CheckBox.class);
        view2131299149 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckChanged(buttonView, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_applying, "field 'applyingTxt' and method 'onCheckChanged'");
        target.applyingTxt = Utils.castView(view, R.id.txt_applying, "field 'applyingTxt'", CheckBox.class);
        view2131299153 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckChanged(buttonView, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_refuse, "field 'refuseTxt' and method 'onCheckChanged'");
        target.refuseTxt = Utils.castView(view, R.id.txt_refuse, "field 'refuseTxt'", CheckBox.class);
        view2131299550 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckChanged(buttonView, isChecked);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_write, "field 'writeTxt' and method 'onClick'");
        target.writeTxt = Utils.castView(view, R.id.txt_write, "field 'writeTxt'", TextView.class);
        view2131299721 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReturnApplyOrderDetailActivity target = this.target;
        // target is nulled before anything else, so a repeated call fails at once instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, the activity's null check on refreshLayout in loadData and loadFail
        // keeps late replies from touching cleared views.
        target.titleView = null;
        target.refreshLayout = null;
        target.statusImg = null;
        target.statusTxt = null;
        target.storeNameTxt = null;
        target.areaTxt = null;
        target.userTxt = null;
        target.date1Txt = null;
        target.ordersnTxt = null;
        target.date2Txt = null;
        target.reasonTxt = null;
        target.imgList = null;
        target.lookTxt = null;
        target.opinionTxt = null;
        target.inputEdt = null;
        target.list = null;
        target.bottomLayout = null;
        target.applyTxt = null;
        target.applyingTxt = null;
        target.refuseTxt = null;
        target.writeTxt = null;

        // Removing the listeners stops the views from holding the anonymous classes that reference
        // the activity.
        view2131299413.setOnClickListener(null);
        view2131299413 = null;
        ((CompoundButton) view2131299149).setOnCheckedChangeListener(null);
        view2131299149 = null;
        ((CompoundButton) view2131299153).setOnCheckedChangeListener(null);
        view2131299153 = null;
        ((CompoundButton) view2131299550).setOnCheckedChangeListener(null);
        view2131299550 = null;
        view2131299721.setOnClickListener(null);
        view2131299721 = null;
    }
}
