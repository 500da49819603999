/*
 * Binds the views of the contact-editing screen into the activity's fields, wires one click
 * handler, and later clears them again. The two-argument constructor looks up each view by id
 * under the source view and assigns it to the matching field on the target. It also gives the role
 * text view a debouncing listener that calls target.onViewClicked(). unbind() is the counterpart:
 * it nulls every bound field and detaches that listener. It may run only once per binding, because
 * a second call throws.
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

public class EditCustomerContactsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. unbind() sets it to null, and that is how a second
     * unbind() call is detected.
     */
    private EditCustomerContactsActivity target;

    /**
     * Held separately so unbind() can still remove the click listener after the target's
     * tvAddContactsRole field has been nulled.
     */
    private View tvAddContactsRoleView;

    @UiThread
    public EditCustomerContactsActivity_ViewBinding(EditCustomerContactsActivity target) {
        // Uses the window's decor view as the lookup root, so any id in the activity's content can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditCustomerContactsActivity_ViewBinding(final EditCustomerContactsActivity target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field, if the id is absent or the view is not of
        // the given class. A layout change therefore fails here, at bind time, rather than later
        // as a null field.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
        target.etAddContactsName = Utils.findRequiredViewAsType(source, R.id.et_add_contacts_name, "field 'etAddContactsName'", EditText.class);
        target.rgAddContactsSex = Utils.findRequiredViewAsType(source, R.id.rg_add_contacts_sex, "field 'rgAddContactsSex'", RadioGroup.class);
        target.rbAddContactsMale = Utils.findRequiredViewAsType(source, R.id.rb_add_contacts_male, "field 'rbAddContactsMale'", RadioButton.class);
        target.rbAddContactsFemale = Utils.findRequiredViewAsType(source, R.id.rb_add_contacts_female, "field 'rbAddContactsFemale'", RadioButton.class);
        target.rbAddContactsUnknown = Utils.findRequiredViewAsType(source, R.id.rb_add_contacts_unknown, "field 'rbAddContactsUnknown'", RadioButton.class);
        target.etAddContactsPhone = Utils.findRequiredViewAsType(source, R.id.et_add_contacts_phone, "field 'etAddContactsPhone'", EditText.class);
        target.etAddContactsTel = Utils.findRequiredViewAsType(source, R.id.et_add_contacts_tel, "field 'etAddContactsTel'", EditText.class);
        target.etAddContactsTitle = Utils.findRequiredViewAsType(source, R.id.et_add_contacts_title, "field 'etAddContactsTitle'", EditText.class);
        View view;
        // Fetched first as a plain View because it is needed both for the field and for the
        // listener. The description names both uses, so a missing id reports both.
        view = Utils.findRequiredView(source, R.id.tv_add_contacts_role, "field 'tvAddContactsRole' and method 'onViewClicked'");
        target.tvAddContactsRole = Utils.castView(view, R.id.tv_add_contacts_role, "field 'tvAddContactsRole'", TextView.class);
        tvAddContactsRoleView = view;
        // The debouncing listener ignores clicks that arrive too close together, so a quick double
        // tap runs onViewClicked() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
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
        EditCustomerContactsActivity target = this.target;
        // The first call nulls target, so a repeated unbind() throws here instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding stops holding the activity even while the
        // fields are being nulled.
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

        // The anonymous listener captures the final target, so removing it stops the view from
        // referencing the activity.
        tvAddContactsRoleView.setOnClickListener(null);
        tvAddContactsRoleView = null;
    }
}
