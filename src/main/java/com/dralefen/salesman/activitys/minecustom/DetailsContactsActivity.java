/*
 * Shows one customer contact's details, fetched by the id passed in the launching intent, and lets
 * the user toggle its main-contact, helper and is_boss flags or open edit and delete actions from
 * a title-bar menu. Details reload on every onResume, which fills the views and the 0/1 flags
 * isMainContacts and isOpeningHelper that later edit requests send. A switch tap sets a pending
 * value and shows a confirmation dialog. Only a confirm sends the edit request, while cancel
 * restores the earlier flag and switch state. Each request runs through Retrofit/RxJava on an io
 * thread with results delivered on the main thread, and all three observers are destroyed in
 * onDestroy.
 */
package com.dralefen.salesman.activitys.minecustom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.bean.ContactsDetailsBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyBottomPopup;
import com.dralefen.salesman.views.MyMessageDialog;
import com.dralefen.salesman.views.MyTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 联系人详情
 */

public class DetailsContactsActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.tv_add_contacts_name)
    TextView tvAddContactsName;
    @BindView(R.id.tv_add_contacts_sex)
    TextView tvAddContactsSex;
    @BindView(R.id.tv_add_contacts_phone)
    TextView tvAddContactsPhone;
    @BindView(R.id.tv_add_contacts_title)
    TextView tvAddContactsTitle;
    @BindView(R.id.tv_add_contacts_tel)
    TextView tvAddContactsTel;
    @BindView(R.id.tv_add_contacts_hobby)
    TextView tvAddContactsHobby;
    @BindView(R.id.tv_add_contacts_email)
    TextView tvAddContactsEmail;
    @BindView(R.id.tv_add_contacts_address)
    TextView tvAddContactsAddress;
    @BindView(R.id.tv_add_contacts_remarks)
    TextView tvAddContactsRemarks;
    @BindView(R.id.tv_add_contacts_role)
    TextView tvAddContactsRole;
    @BindView(R.id.switch_add_contacts_helper)
    Switch switchAddContactsHelper;
    @BindView(R.id.tv_add_contacts_relation_WeChat)
    TextView tvAddContactsRelationWeChat;
    @BindView(R.id.et_add_contacts_relation_WeChat)
    EditText etAddContactsWeChat;
    @BindView(R.id.switch_add_contacts_main)
    Switch switchAddContactsMain;
    @BindView(R.id.switch_add_contacts_charge)
    Switch switchAddContactsCharge;


    private MyBottomPopup myBottomPopup;
    /**
     * Id of the contact shown; read once in getExtras and sent with the details, edit and delete
     * requests.
     */
    private String contacts_id;
    /**
     * Labels for the title-bar popup, filled in initData.
     */
    private List<String> list;

    /**
     * Launching intent kept so the edit menu item can reuse it; its existing extras travel along
     * to the edit screen.
     */
    private Intent intent;
    private HashMap<String, Object> map;
    /**
     * Comma-joined role ids and names from the last load; they start empty and are rebuilt only
     * when the loaded contact has at least one role.
     */
    private String mRoleId = "";
    private String mRoleName = "";
    private int sex = 0;
    /**
     * Last loaded contact; the confirmation dialog writes flag changes back into it and the edit
     * menu item passes it as JSON, so it is null until the first successful load.
     */
    private ContactsDetailsBean detailsBean;
    /**
     * 0/1 mirrors of is_bind_wx, is_helper and is_default. While a confirmation is pending,
     * isMainContacts and isOpeningHelper already hold the requested value, not the one the switch
     * shows.
     */
    private int isOpeningWeChat = 0;
    private int isOpeningHelper = 0;
    private int isMainContacts = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before super.onCreate runs, so any base-class setup called from it finds
        // the bound fields already set.
        setContentView(R.layout.activity_contacts_details);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        intent = getIntent();
        contacts_id = intent.getStringExtra("contacts_id");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the screen after returning from the edit screen, not
        // just on first display.
        setContactsDetails();
    }

    @Override
    protected void initData() {
        // Order matters: showPopupWindow treats position 0 as edit and 1 as delete.
        list = new ArrayList<>();
        list.add("编辑");
        list.add("删除");

    }


    private CrmBaseObserver<ContactsDetailsBean> mContactsDetailsObserver;

    /**
     * 请求联系人详情
     */
    private void setContactsDetails() {
        // Only one details observer is kept; the previous one is destroyed before being replaced,
        // since each resume starts a new request.
        if (mContactsDetailsObserver != null) {
            mContactsDetailsObserver.destroy();
        }
        map = new HashMap<>();
        map.put("id", contacts_id);
        mContactsDetailsObserver = new CrmBaseObserver<ContactsDetailsBean>(this, true) {
            @Override
            public void onSuccess(ContactsDetailsBean contactsDetailsBean) {
                detailsBean = contactsDetailsBean;
                tvAddContactsName.setText(contactsDetailsBean.getName());
                // Sex codes 0, 1 and 2 map to the unknown, Mr and Ms labels; any other code leaves
                // the label as it was.
                switch (contactsDetailsBean.getSex()) {
                    case "0":
                        tvAddContactsSex.setText("未知");
                        break;
                    case "1":
                        tvAddContactsSex.setText("先生");
                        break;
                    case "2":
                        tvAddContactsSex.setText("女士");
                        break;
                }
                tvAddContactsPhone.setText(contactsDetailsBean.getMobile());
                tvAddContactsTitle.setText(contactsDetailsBean.getTitle());
                tvAddContactsTel.setText(contactsDetailsBean.getTel());
                tvAddContactsHobby.setText(contactsDetailsBean.getHobby());
                tvAddContactsEmail.setText(contactsDetailsBean.getEmail());
                tvAddContactsAddress.setText(contactsDetailsBean.getAddress());
                tvAddContactsRemarks.setText(contactsDetailsBean.getRemark());
                // Names and ids are joined with a trailing comma that is then cut off, e.g. roles
                // (3, Buyer) and (7, Owner) give "Buyer,Owner" and "3,7". With no roles, the label
                // and both strings keep their previous values.
                if (contactsDetailsBean.get_roles().size() > 0) {
                    mRoleName = "";
                    mRoleId = "";
                    for (ContactsDetailsBean.RolesBean bean : contactsDetailsBean.get_roles()) {
                        mRoleName += (bean.getName() + ",");
                        mRoleId += (bean.getId() + ",");
                    }
                    mRoleId = mRoleId.substring(0, mRoleId.length() - 1);
                    mRoleName = mRoleName.substring(0, mRoleName.length() - 1);
                    tvAddContactsRole.setText(mRoleName);
                }
                // For is_default, is_bind_wx and is_helper, only "0" counts as off; any other
                // value turns the flag and its switch or label on.
                if (StringUtils.isEquals(contactsDetailsBean.getIs_default(), "0")) {
                    switchAddContactsMain.setChecked(false);
                    isMainContacts = 0;
                } else {
                    isMainContacts = 1;
                    switchAddContactsMain.setChecked(true);
                }
                if (StringUtils.isEquals(contactsDetailsBean.getIs_bind_wx(), "0")) {
                    tvAddContactsRelationWeChat.setText("未关联");
                    isOpeningWeChat = 0;
                } else {
                    isOpeningWeChat = 1;
                    tvAddContactsRelationWeChat.setText("已关联");
                }
                if (StringUtils.isEquals(contactsDetailsBean.getIs_helper(), "0")) {
                    switchAddContactsHelper.setChecked(false);
                    isOpeningHelper = 0;
                } else {
                    isOpeningHelper = 1;
                    switchAddContactsHelper.setChecked(true);
                }
                etAddContactsWeChat.setText(detailsBean.getWeixin());
                // Moves the cursor to the end of the loaded WeChat text.
                etAddContactsWeChat.setSelection(etAddContactsWeChat.length());
                // Unlike the other flags, the is_boss switch is on only for exactly "1".
                if (detailsBean.getIs_boss().equals("1")) {
                    switchAddContactsCharge.setChecked(true);
                } else {
                    switchAddContactsCharge.setChecked(false);
                }


            }

            // After the base observer's own handling, the error text is shown in a dialog.
            @Override
            public void onFailure(String e) {
                super.onFailure(e);
                showTextDialog(e);
            }
        };
        // Request runs on an io thread and delivers to the main thread, so onSuccess can touch
        // views directly.
        CrmRetrofitUtil.getInstance().getApiService()
                .queryContactsDetails(contacts_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mContactsDetailsObserver);
    }

    private CrmBaseObserver<Object> mEditContactsObserver;

    /**
     * 请求编辑联系人
     */
    private void setEditContacts() {
        // Every edit sends all three flags, not just the changed one: is_helper and is_default as
        // ints from the flags, and is_boss as "1" or "0" from the switch.
        if (mEditContactsObserver != null) {
            mEditContactsObserver.destroy();
        }
        map = new HashMap<>();
        map.put("id", contacts_id);
        map.put("is_helper", isOpeningHelper);
        map.put("is_default", isMainContacts);
        map.put("is_boss", switchAddContactsCharge.isChecked() ? "1" : "0");
        mEditContactsObserver = new CrmBaseObserver<Object>(this, false) {
            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onFailure(String e) {
                super.onFailure(e);
                showTextDialog(e);
            }
        };
        CrmRetrofitUtil.getInstance().getApiService()
                .queryEditCustomerContacts(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mEditContactsObserver);
    }

    private CrmBaseObserver<Object> mDelContactsObserver;

    /**
     * 请求删除联系人
     */
    private void delContacts() {
        mDelContactsObserver = new CrmBaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object o) {
                // On success the screen closes, since the contact has been deleted.
                finish();
            }

            @Override
            public void onFailure(String e) {
                super.onFailure(e);
                showTextDialog(e);
            }
        };
        CrmRetrofitUtil.getInstance().getApiService()
                .queryContactsDelete(contacts_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mDelContactsObserver);
    }

    public void showPopupWindow() {
        // A new popup is built on each title-bar tap.
        myBottomPopup = new MyBottomPopup(this, list);
        myBottomPopup.showPopWindow();
        myBottomPopup.setLvClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        // Reuses the launching intent, so the edit screen receives contacts_id
                        // plus the loaded contact as JSON under data.
                        intent.setClass(DetailsContactsActivity.this, EditCustomerContactsActivity
                                .class);
                        intent.putExtra("contacts_id", contacts_id);
                        intent.putExtra("data",new Gson().toJson(detailsBean));
                        startActivity(intent);
                        break;
                    case 1:
                        delContacts();
                        break;
                    default:

                        break;
                }
                // The popup is dismissed after any choice, including the default branch.
                myBottomPopup.dismissPop();
            }
        });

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
                showPopupWindow();
            }
        });
        // A Switch has already toggled itself by the time its click listener runs. This handler
        // stores the requested value in isMainContacts, puts the switch back to its old state and
        // asks for confirmation; e.g. flag 0 plus a tap gives flag 1, switch off, and the set-main
        // dialog.
        switchAddContactsMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMainContacts == 0) {
                    isMainContacts = 1;
                    switchAddContactsMain.setChecked(false);
                    setDialogMessage("设为主联系人", "是否设为主联系人", "确定");
                } else {
                    isMainContacts = 0;
                    switchAddContactsMain.setChecked(true);
                    setDialogMessage("取消主联系人", "是否取消主联系人", "确定");
                }
            }
        });
        // This switch stays in its toggled state while the dialog is open; its new checked state
        // picks the set or cancel dialog and is the value a confirm sends.
        switchAddContactsCharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (switchAddContactsCharge.isChecked()) {
                    setDialogMessage("设为企业负责人", "是否设为企业负责人", "确定");
                } else {
                    setDialogMessage("取消企业负责人", "是否取消企业负责人", "确定");
                }
            }
        });
        // Same pending scheme as the main-contact switch, using the helper flag and open or close
        // as the confirm button label.
        switchAddContactsHelper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isOpeningHelper == 0) {
                    isOpeningHelper = 1;
                    switchAddContactsHelper.setChecked(false);
                    setDialogMessage("开启配件助手", "是否开启配件助手", "开启");
                } else {
                    isOpeningHelper = 0;
                    switchAddContactsHelper.setChecked(true);
                    setDialogMessage("关闭配件助手", "是否关闭配件助手", "关闭");
                }
            }
        });


    }

    /**
     * Dialog actions are chosen by comparing title with the exact titles passed from setListener,
     * so a title changed in one place must be changed in both. entity is the confirm button label.
     */
    private void setDialogMessage(String title, String message, String entity) {
        MyMessageDialog myMessageDialog = new MyMessageDialog(this);
        myMessageDialog.setTitle(title);
        myMessageDialog.setMessage(message);
        myMessageDialog.setYesOnclickListener(entity, new MyMessageDialog
                .onYesOnclickListener() {
            @Override
            public void onYesClick() {
                myMessageDialog.dismiss();
                // Confirm sets the switch to match the pending flag, copies the value into
                // detailsBean, then sends the edit request.
                if (StringUtils.isEquals(title, "设为主联系人") || StringUtils.isEquals
                        (title, "取消主联系人")) {
                    if (isMainContacts == 0) {
                        switchAddContactsMain.setChecked(false);
                    } else {
                        switchAddContactsMain.setChecked(true);
                    }
                    detailsBean.setIs_default(isMainContacts + "");
                    setEditContacts();
                } else if (StringUtils.isEquals(title, "开启配件助手") || StringUtils.isEquals(title,
                        "关闭配件助手")) {
                    if (isOpeningHelper == 0) {
                        switchAddContactsHelper.setChecked(false);
                    } else {
                        isOpeningHelper = 1;
                        switchAddContactsHelper.setChecked(true);
                    }
                    detailsBean.setIs_helper(isOpeningHelper + "");
                    setEditContacts();

                } else if (StringUtils.isEquals(title, "设为企业负责人") || StringUtils
                        .isEquals(title, "取消企业负责人")) {
                    detailsBean.setIs_boss(switchAddContactsCharge.isChecked() ? "1" : "0");
                    setEditContacts();
                }
            }
        });
        myMessageDialog.setNoOnclickListener("取消", new MyMessageDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                myMessageDialog.dismiss();
                // Cancel undoes the pending change: the flag flips back and the switch follows it,
                // e.g. a pending main flag of 1 goes back to 0 with the switch off.
                if (StringUtils.isEquals(title, "设为主联系人") || StringUtils.isEquals
                        (title, "取消主联系人")) {
                    if (isMainContacts == 0) {
                        isMainContacts = 1;
                        switchAddContactsMain.setChecked(true);
                    } else {
                        isMainContacts = 0;
                        switchAddContactsMain.setChecked(false);
                    }
                } else if (StringUtils.isEquals(title, "开启配件助手") || StringUtils.isEquals(title,
                        "关闭配件助手")) {
                    if (isOpeningHelper == 0) {
                        isOpeningHelper = 1;
                        switchAddContactsHelper.setChecked(true);
                    } else {
                        isOpeningHelper = 0;
                        switchAddContactsHelper.setChecked(false);
                    }
                } else if (StringUtils.isEquals(title, "设为企业负责人") || StringUtils
                        .isEquals(title, "取消企业负责人")) {
                    // The is_boss switch has no pending flag, so cancel just flips the switch back
                    // to its state before the tap.
                    if (switchAddContactsCharge.isChecked()) {
                        switchAddContactsCharge.setChecked(false);
                    } else {
                        switchAddContactsCharge.setChecked(true);
                    }
                }

            }
        });
        myMessageDialog.show();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys whichever request observers were created; each is null-checked because its
        // request may never have been made.
        if (mContactsDetailsObserver != null) {
            mContactsDetailsObserver.destroy();
        }

        if (mDelContactsObserver != null) {
            mDelContactsObserver.destroy();
        }
        if (mEditContactsObserver != null) {
            mEditContactsObserver.destroy();
        }
    }

}
