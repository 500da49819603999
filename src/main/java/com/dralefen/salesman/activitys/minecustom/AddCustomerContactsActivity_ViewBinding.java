/*
 * Connects AddCustomerContactsActivity's annotated fields to the views of its layout and later
 * releases them. The constructor looks up each view id under a root view, casts it to the field's
 * type and assigns it to the target. It also gives the role label a debouncing click listener that
 * calls onViewClicked. unbind may run only once: it nulls every bound field and the stored
 * listener, and a second call throws.
 */
package com.dralefen.salesman.activitys.minecustom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class AddCustomerContactsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
     */
    private AddCustomerContactsActivity target;

    /**
     * The role label view, held so unbind can remove its click listener.
     */
    private View view2131298161;

    @UiThread
    public AddCustomerContactsActivity_ViewBinding(AddCustomerContactsActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddCustomerContactsActivity_ViewBinding(final AddCustomerContactsActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is not found under source or the view has the
        // wrong type, and the message names the field.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
        target.etAddContactsName = Utils.findRequiredViewAsType(source, R.id.et_add_contacts_name, "field 'etAddContactsName'", EditText.class);
        target.rgAddContactsSex = Utils.findRequiredViewAsType(source, R.id.rg_add_contacts_sex, "field 'rgAddContactsSex'", RadioGroup.class);
        target.rbAddContactsMale = Utils.findRequiredViewAsType(source, R.id.rb_add_contacts_male, "field 'rbAddContactsMale'", RadioButton.class);
        target.rbAddContactsFemale = Utils.findRequiredViewAsType(source, R.id.rb_add_contacts_female, "field 'rbAddContactsFemale'", RadioButton.class);
        target.rbAddContactsUnknown = Utils.findRequiredViewAsType(source, R.id.rb_add_contacts_unknown, "field 'rbAddContactsUnknown'", RadioButton.class);
        target.etAddContactsPhone = Utils.findRequiredViewAsType(source, R.id.et_add_contacts_phone, "field 'etAddContactsPhone'", EditText.class);
        target.etAddContactsTel = Utils.findRequiredViewAsType(source, R.id.et_add_contacts_tel, "field 'etAddContactsTel'", EditText.class);
        target.etAddContactsTitle = Utils.findRequiredViewAsType(source, R.id.et_add_contacts_title, "field 'etAddContactsTitle'", EditText.class);
        // The role label is looked up once and serves both its field and the click handler, so the
        // description names both.
        view = Utils.findRequiredView(source, R.id.tv_add_contacts_role, "field 'tvAddContactsRole' and method 'onViewClicked'");
        target.tvAddContactsRole = Utils.castView(view, R.id.tv_add_contacts_role, "field 'tvAddContactsRole'", TextView.class);
        view2131298161 = view;
        // The debouncing listener drops clicks that come too soon after one already handled, so a
        // quick double tap opens the role picker only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.etAddContactsHobby = Utils.findRequiredViewAsType(source, R.id.et_add_contacts_hobby, "field 'etAddContactsHobby'", EditText.class);
        target.etAddContactsWeChat = Utils.findRequiredViewAsType(source, R.id.et_add_contacts_relation_WeChat, "field 'etAddContactsWeChat'", EditText.class);
        target.switchAddContactsCharge = Utils.findRequiredViewAsType(source, R.id.switch_add_contacts_charge, "field 'switchAddContactsCharge'", Switch.class);
        target.switchAddContactsMain = Utils.findRequiredViewAsType(source, R.id.switch_add_contacts_main, "field 'switchAddContactsMain'", Switch.class);
        target.switchAddContactsHelper = Utils.findRequiredViewAsType(source, R.id.switch_add_contacts_helper, "field 'switchAddContactsHelper'", Switch.class);
        target.etAddContactsEmail = Utils.findRequiredViewAsType(source, R.id.et_add_contacts_email, "field 'etAddContactsEmail'", EditText.class);
        target.etAddContactsAddress = Utils.findRequiredViewAsType(source, R.id.et_add_contacts_address, "field 'etAddContactsAddress'", EditText.class);
        target.etAddContactsRemarks = Utils.findRequiredViewAsType(source, R.id.et_add_contacts_remarks, "field 'etAddContactsRemarks'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddCustomerContactsActivity target = this.target;
        // A null target means the bindings were already cleared, so a second call fails at once
        // instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.etAddContactsName = null;
        target.rgAddContactsSex = null;
        target.rbAddContactsMale = null;
        target.rbAddContactsFemale = null;
        target.rbAddContactsUnknown = null;
        target.etAddContactsPhone = null;
        target.etAddContactsTel = null;
        target.etAddContactsTitle = null;
        target.tvAddContactsRole = null;
        target.etAddContactsHobby = null;
        target.etAddContactsWeChat = null;
        target.switchAddContactsCharge = null;
        target.switchAddContactsMain = null;
        target.switchAddContactsHelper = null;
        target.etAddContactsEmail = null;
        target.etAddContactsAddress = null;
        target.etAddContactsRemarks = null;

        // Removing the listener drops the reference its anonymous class holds to the activity.
        view2131298161.setOnClickListener(null);
        view2131298161 = null;
    }
}
