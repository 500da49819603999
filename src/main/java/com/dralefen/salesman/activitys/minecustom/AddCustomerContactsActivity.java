/*
 * Collects a new contact for a customer from a form and submits it through the CRM API, closing
 * the screen once the server accepts it. getExtras reads the customer id from the launching
 * intent. Listeners set in setListener keep the sex and switch flags in fields as the user edits.
 * The title bar's right action validates the required inputs before setCustomerContacts builds the
 * request map. Tapping the role label opens ContactsRolesActivity for a result, and the chosen id
 * and name come back through onActivityResult into mRoleId and the label.
 */
package com.dralefen.salesman.activitys.minecustom;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class AddCustomerContactsActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.et_add_contacts_name)
    EditText etAddContactsName;
    @BindView(R.id.rb_add_contacts_male)
    RadioButton rbAddContactsMale;
    @BindView(R.id.rb_add_contacts_female)
    RadioButton rbAddContactsFemale;
    @BindView(R.id.rb_add_contacts_unknown)
    RadioButton rbAddContactsUnknown;
    @BindView(R.id.rg_add_contacts_sex)
    RadioGroup rgAddContactsSex;
    @BindView(R.id.et_add_contacts_phone)
    EditText etAddContactsPhone;
    @BindView(R.id.et_add_contacts_tel)
    EditText etAddContactsTel;
    @BindView(R.id.et_add_contacts_title)
    EditText etAddContactsTitle;
    @BindView(R.id.tv_add_contacts_role)
    TextView tvAddContactsRole;
    @BindView(R.id.et_add_contacts_hobby)
    EditText etAddContactsHobby;
    @BindView(R.id.et_add_contacts_relation_WeChat)
    EditText etAddContactsWeChat;
    @BindView(R.id.switch_add_contacts_charge)
    Switch switchAddContactsCharge;
    @BindView(R.id.switch_add_contacts_main)
    Switch switchAddContactsMain;
    @BindView(R.id.switch_add_contacts_helper)
    Switch switchAddContactsHelper;
    @BindView(R.id.et_add_contacts_email)
    EditText etAddContactsEmail;
    @BindView(R.id.et_add_contacts_address)
    EditText etAddContactsAddress;
    @BindView(R.id.et_add_contacts_remarks)
    EditText etAddContactsRemarks;

    /**
     * Observer of the latest submit request, kept so it can be destroyed when another submit
     * starts or the screen closes.
     */
    private CrmBaseObserver<Object> mObserver;
    /**
     * Launching intent, kept and later reused to start the role picker, so its extras travel
     * along.
     */
    private Intent intent;
    private HashMap<String, Object> map;
    private String customer_id;
    /**
     * Role id picked in ContactsRolesActivity; it is empty until a role is returned and is sent
     * unchanged as "roles".
     */
    private String mRoleId = "";


    /**
     * Flags sent as integers, all 0 until a listener changes them: sex is 1 for male, 2 for female
     * and 0 for unknown, and each of the others is 1 when on and 0 when off.
     */
    private int sex = 0, isOpeningWeChat = 0, isOpeningHelper = 0, isMainContacts = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before the base onCreate runs, so the view tree is already in place
        // during that call.
        setContentView(R.layout.activity_add_customer_contacts);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        intent = getIntent();
        // Null when the extra is absent, and put into the request map unchanged either way.
        customer_id = intent.getStringExtra("customer_id");
    }

    @Override
    protected void initData() {

    }

    private void setCustomerContacts() {
        // Destroys the observer of an earlier submit, so only the newest request can finish the
        // screen or show an error.
        if (mObserver != null) {
            mObserver.destroy();
        }

        // A fresh map is built per submit, and text fields are sent as typed, untrimmed, although
        // validation trims them.
        map = new HashMap<>();
        map.put("customer_id", customer_id);
        map.put("name", etAddContactsName.getText().toString());
        map.put("sex", sex);
        map.put("title", etAddContactsTitle.getText().toString());
        map.put("roles", mRoleId);
        map.put("mobile", etAddContactsPhone.getText().toString());
        map.put("tel", etAddContactsTel.getText().toString());
        map.put("email", etAddContactsEmail.getText().toString());
        map.put("hobby", etAddContactsHobby.getText().toString());
        map.put("address", etAddContactsAddress.getText().toString());
        map.put("is_bind_wx", isOpeningWeChat);
        map.put("is_helper", isOpeningHelper);
        map.put("is_default", isMainContacts);
        map.put("remark", etAddContactsRemarks.getText().toString());
        map.put("weixin", etAddContactsWeChat.getText().toString());
        // The charge switch has no listener and is read here directly; it is sent as the string
        // "1" or "0", while the other flags go as integers.
        map.put("is_boss", switchAddContactsCharge.isChecked() ? "1" : "0");

        mObserver = new CrmBaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object o) {

                finish();

            }

            @Override
            public void onFailure(String s) {
                // The base handling runs first, then the server's message is shown in a dialog and
                // the form stays open for another try.
                super.onFailure(s);
                showTextDialog(s);
            }
        };
        // The request runs on an IO thread and its result arrives on the main thread, where finish
        // and the dialog must run.
        CrmRetrofitUtil.getInstance().getApiService().queryAddCustomerContacts(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mObserver);
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order and stop at the first failure: name, mobile, title,
                // then WeChat. Each field is trimmed first, so a field of only spaces counts as
                // empty.
                if (StringUtils.isEmpty(etAddContactsName.getText().toString().trim())) {
                    showTextDialog("请输入联系人姓名");
                } else if (StringUtils.isEmpty(etAddContactsPhone.getText().toString().trim())) {
                    showTextDialog("请输入手机号");
                } else if (StringUtils.isEmpty(etAddContactsTitle.getText().toString().trim())) {
                    showTextDialog("请输入头衔");
                } else if (StringUtils.isEmpty(etAddContactsWeChat.getText().toString().trim())) {
                    showTextDialog("请输入微信号");
                } else {
                    // Only the trimmed length is checked: "13800138000" has 11 characters and
                    // passes, while "1380013800" has 10 and shows the wrong-number prompt. Digits
                    // are not checked.
                    if (etAddContactsPhone.getText().toString().trim().length()!=11) {
                        showTextDialog("请输入正确的手机号");
                    } else {
                        setCustomerContacts();

                    }

                }

            }
        });
        rgAddContactsSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // If the checked id matches none of the three cases, sex keeps its previous value.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rb_add_contacts_male:
                        sex = 1;
                        break;
                    case R.id.rb_add_contacts_female:
                        sex = 2;
                        break;
                    case R.id.rb_add_contacts_unknown:
                        sex = 0;
                        break;
                }
            }
        });
        switchAddContactsMain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isMainContacts = 1;
                } else {
                    isMainContacts = 0;
                }
            }
        });
        switchAddContactsHelper.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isOpeningHelper = 1;
                } else {
                    isOpeningHelper = 0;
                }
            }
        });
        // Keep the parent from stealing touches while the remarks field is being scrolled
        etAddContactsRemarks.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Tells the parent to stop intercepting from the first event, and on ACTION_UP
                // gives interception back so later gestures can scroll the parent again.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (MotionEvent.ACTION_UP == event.getAction()) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                // Returning false leaves the event to the EditText's own handling, so cursor
                // placement and its own scrolling still work.
                return false;
            }
        });
    }


    @OnClick(R.id.tv_add_contacts_role)
    public void onViewClicked() {
        // Reuses the launching intent, so customer_id also reaches the role picker along with the
        // current role id and label.
        intent.setClass(this, ContactsRolesActivity.class);
        intent.putExtra("roleId", mRoleId);
        intent.putExtra("roleName", tvAddContactsRole.getText().toString().trim());
        startActivityForResult(intent, 200);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 108 is handled, whatever the request code. The returned name replaces
        // the label, and the id replaces mRoleId for the next submit.
        if (resultCode == 108) {
            String roleId = data.getStringExtra("roleId");
            String roleName = data.getStringExtra("roleName");
            tvAddContactsRole.setText(roleName);
            mRoleId = roleId;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Keeps a pending submit from calling finish or showing a dialog after the activity is
        // gone.
        if (mObserver != null) {
            mObserver.destroy();
        }
    }
}
