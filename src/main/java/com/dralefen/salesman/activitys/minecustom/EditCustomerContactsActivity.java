/*
 * Screen for editing one contact of a customer. It takes the contact id and a JSON copy of the
 * contact from its launching intent, then loads the contact from the server and fills the form
 * from that response. Sex, the main-contact and helper flags, and the work-chat binding are kept
 * in int fields, set both by the load and by the controls' listeners. Roles live in a comma-joined
 * id string, changed through a role-picker activity. Saving checks the required fields, sends them
 * all as a map, and closes the screen once the server accepts the change.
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

import com.google.gson.Gson;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.bean.ContactsDetailsBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 编辑联系人
 */
public class EditCustomerContactsActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.rb_add_contacts_female)
    RadioButton rbAddContactsFemale;
    @BindView(R.id.et_add_contacts_name)
    EditText etAddContactsName;
    @BindView(R.id.rb_add_contacts_unknown)
    RadioButton rbAddContactsUnknown;
    @BindView(R.id.rb_add_contacts_male)
    RadioButton rbAddContactsMale;
    @BindView(R.id.rg_add_contacts_sex)
    RadioGroup rgAddContactsSex;
    @BindView(R.id.et_add_contacts_phone)
    EditText etAddContactsPhone;
    @BindView(R.id.et_add_contacts_title)
    EditText etAddContactsTitle;
    @BindView(R.id.et_add_contacts_tel)
    EditText etAddContactsTel;
    @BindView(R.id.et_add_contacts_hobby)
    EditText etAddContactsHobby;
    @BindView(R.id.et_add_contacts_address)
    EditText etAddContactsAddress;
    @BindView(R.id.switch_add_contacts_main)
    Switch switchAddContactsMain;
    @BindView(R.id.switch_add_contacts_helper)
    Switch switchAddContactsHelper;
    @BindView(R.id.et_add_contacts_email)
    EditText etAddContactsEmail;
    @BindView(R.id.et_add_contacts_remarks)
    EditText etAddContactsRemarks;
    @BindView(R.id.tv_add_contacts_role)
    TextView tvAddContactsRole;
    @BindView(R.id.et_add_contacts_relation_WeChat)
    EditText etAddContactsWeChat;
    @BindView(R.id.switch_add_contacts_charge)
    Switch switchAddContactsCharge;

    /**
     * Comma-joined ids of the chosen roles, sent as "roles" on save; stays empty if the contact
     * has no roles and none are picked.
     */
    private String mRoleId = "";
    private String mRoleName = "";

    /**
     * The launching intent, kept because onViewClicked reuses this same object to start the role
     * picker.
     */
    private Intent intent;
    private String contacts_id;
    /**
     * The contact as JSON from the caller; it is parsed only into the first value of detailsBean.
     */
    private String data;
    private ContactsDetailsBean detailsBean;//联系人详情信息

    private HashMap<String, Object> map; //参数

    private CrmBaseObserver<ContactsDetailsBean> mContactsDetailsObserver;
    private CrmBaseObserver<Object> mObserver; //提交信息

    /**
     * Kept as 0, 1 or 2, matching the unknown, male and female radio buttons and the server's sex
     * codes.
     */
    private int sex = 0;//联系人性别
    private int isOpeningWeChat = 0;//是否开通企业微信
    private int isOpeningHelper = 0;//是否开通助手
    private int isMainContacts = 0;//是否主要联系人

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so the content view already exists while the
        // base onCreate runs.
        setContentView(R.layout.activity_edit_customer_contacts);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        intent = getIntent();
        contacts_id = intent.getStringExtra("contacts_id");
        data = intent.getStringExtra("data");
    }

    @Override
    protected void initData() {
        // This parsed copy stands only until the server reply replaces detailsBean; the form is
        // filled from the reply, not from this copy.
        detailsBean = new Gson().fromJson(data, ContactsDetailsBean.class);
        setContactsDetails();
    }

    private void setContactsDetails() {
        // Destroys any earlier observer before a new request replaces it.
        if (mContactsDetailsObserver != null) {
            mContactsDetailsObserver.destroy();
        }
        map = new HashMap<>();
        map.put("id", contacts_id);
        mContactsDetailsObserver = new CrmBaseObserver<ContactsDetailsBean>(this, true) {
            @Override
            public void onSuccess(ContactsDetailsBean bean) {

                detailsBean = bean;
                setEditData();
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                showTextDialog(message);
            }
        };
        // The request runs on an io thread while callbacks arrive on the main thread, which
        // setEditData needs because it touches views.
        CrmRetrofitUtil.getInstance().getApiService().queryContactsDetails(contacts_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mContactsDetailsObserver);
    }

    /**
     * Fills the form from detailsBean and also sets sex, isMainContacts, isOpeningHelper and
     * isOpeningWeChat. A save with no user changes therefore sends the server's values back.
     */
    private void setEditData() {

        etAddContactsName.setText(detailsBean.getName());
        // Puts the cursor after the loaded text; the same step follows each field below.
        etAddContactsName.setSelection(etAddContactsName.length());
        // A sex code other than "0", "1" or "2" matches no case, so sex keeps its current value
        // and none of these buttons is checked here.
        switch (detailsBean.getSex()) {
            case "0":
                rbAddContactsUnknown.setChecked(true);
                sex = 0;
                break;
            case "1":
                rbAddContactsMale.setChecked(true);
                sex = 1;
                break;
            case "2":
                rbAddContactsFemale.setChecked(true);
                sex = 2;
                break;
        }
        etAddContactsPhone.setText(detailsBean.getMobile());
        etAddContactsPhone.setSelection(etAddContactsPhone.length());
        etAddContactsTitle.setText(detailsBean.getTitle());
        etAddContactsTitle.setSelection(etAddContactsTitle.length());
        etAddContactsTel.setText(detailsBean.getTel());
        etAddContactsTel.setSelection(etAddContactsTel.length());
        etAddContactsHobby.setText(detailsBean.getHobby());
        etAddContactsHobby.setSelection(etAddContactsHobby.length());
        etAddContactsEmail.setText(detailsBean.getEmail());
        etAddContactsEmail.setSelection(etAddContactsEmail.length());
        etAddContactsAddress.setText(detailsBean.getAddress());
        etAddContactsAddress.setSelection(etAddContactsAddress.length());
        etAddContactsRemarks.setText(detailsBean.getRemark());
        etAddContactsRemarks.setSelection(etAddContactsRemarks.length());
        etAddContactsWeChat.setText(detailsBean.getWeixin());
        etAddContactsWeChat.setSelection(etAddContactsWeChat.length());
        // The "in charge" state is not cached in a field; the save reads it back from the switch
        // itself.
        if (detailsBean.getIs_boss().equals("1")) {
            switchAddContactsCharge.setChecked(true);
        } else {
            switchAddContactsCharge.setChecked(false);
        }

        // The size check keeps the trims below off an empty string, where length() - 1 would be -1
        // and substring would throw.
        if (detailsBean.get_roles().size() > 0) {
            for (ContactsDetailsBean.RolesBean bean : detailsBean.get_roles()) {
                mRoleName += bean.getName() + ",";
                mRoleId += bean.getId() + ",";

            }
            // Drops the trailing comma the loop leaves: roles with ids 3 and 7 build "3,7," and
            // become "3,7".
            mRoleId = mRoleId.substring(0, mRoleId.length() - 1);
            mRoleName = mRoleName.substring(0, mRoleName.length() - 1);
            tvAddContactsRole.setText(mRoleName);
        }
        // Only a value that isEquals matches to "0" clears the main-contact flag; any other value
        // sets it to 1.
        if (StringUtils.isEquals(detailsBean.getIs_default(), "0")) {
            switchAddContactsMain.setChecked(false);
            isMainContacts = 0;
        } else {
            isMainContacts = 1;
            switchAddContactsMain.setChecked(true);
        }
        if (StringUtils.isEquals(detailsBean.getIs_helper(), "0")) {
            switchAddContactsHelper.setChecked(false);
            isOpeningHelper = 0;
        } else {
            isOpeningHelper = 1;
            switchAddContactsHelper.setChecked(true);
        }
        // The work-chat binding has no control here; it is kept as loaded, "0" meaning unbound.
        isOpeningWeChat = StringUtils.isEquals(detailsBean.getIs_bind_wx(), "0") ? 0 : 1;
    }

    /**
     * 编辑客户下的联系人接口
     */
    private void setSubmitContacts() {
        if (mObserver != null) {
            mObserver.destroy();
        }
        // A fresh map is built for each save, so nothing from the earlier load request leaks into
        // it.
        map = new HashMap<>();
        map.put("id", contacts_id);
        map.put("name", etAddContactsName.getText().toString());
        // sex and the three flags go out as ints, while is_boss below goes out as the string "1"
        // or "0".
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
        // Read from the switch at submit time, so a toggle made after loading is included.
        map.put("is_boss", switchAddContactsCharge.isChecked() ? "1" : "0");
        mObserver = new CrmBaseObserver<Object>(this, true) {

            @Override
            public void onSuccess(Object result) {
                // Closes the screen on success without setting a result for the caller.
                finish();
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                showTextDialog(message);
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryEditCustomerContacts(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mObserver);
    }

    @Override
    protected void setListener() {
        // Back leaves without saving; the edits are dropped.
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //保存联系人
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in this order and only the first failure is shown. Name, phone and
                // title are tested untrimmed, while the WeChat test and the length test trim. For
                // example, a ten-digit phone passes the empty check and then fails the
                // 11-character check.
                if (StringUtils.isEmpty(etAddContactsName.getText().toString())) {
                    showTextDialog("请输入联系人姓名");
                } else if (StringUtils.isEmpty(etAddContactsPhone.getText().toString())) {
                    showTextDialog("请输入手机号");
                } else if (StringUtils.isEmpty(etAddContactsTitle.getText().toString())) {
                    showTextDialog("请输入头衔");
                } else if (StringUtils.isEmpty(etAddContactsWeChat.getText().toString().trim())) {
                    showTextDialog("请输入微信号");
                } else if (etAddContactsPhone.getText().toString().trim().length() != 11) {
                    showTextDialog("请输入正确的手机号");
                } else {

                    setSubmitContacts();
                }
            }
        });
        //性别
        rgAddContactsSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Uses the group's current checked id, so a cleared group (-1) matches no case and
                // sex stays as it was.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rb_add_contacts_unknown:
                        sex = 0;
                        break;
                    case R.id.rb_add_contacts_male:
                        sex = 1;
                        break;
                    case R.id.rb_add_contacts_female:
                        sex = 2;
                        break;
                }
            }
        });
        //主要联系人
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
        //开通助手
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
        etAddContactsRemarks.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Stops the parent from taking the gesture, so the remarks field can scroll its
                // own text while the finger is down.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                // Action 1 is MotionEvent.ACTION_UP; on release the parent may intercept again.
                if (1 == event.getAction()) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                // Returning false leaves the event to the EditText's normal handling.
                return false;
            }
        });
    }

    @OnClick(R.id.rl_add_contacts_role)
    public void onViewClicked() {
        // Reuses the launching intent, so the picker also receives the original contacts_id and
        // data extras along with the current role id and label.
        intent.setClass(this, ContactsRolesActivity.class);
        intent.putExtra("roleId", mRoleId);
        intent.putExtra("roleName", tvAddContactsRole.getText().toString().trim());
        startActivityForResult(intent, 200);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 108 is handled, whatever the request code, and data must then be
        // non-null. The returned id string wholly replaces mRoleId, which the next save sends.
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
        // Destroyed here as well as before each new request; either observer may still be null if
        // its request never started.
        if (mObserver != null) {
            mObserver.destroy();
        }
        if (mContactsDetailsObserver != null) {
            mContactsDetailsObserver.destroy();
        }
    }
}
