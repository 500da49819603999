/*
 * Lets the user pick one or more contact roles from a server-supplied list shown as tags, then
 * returns the choice to the caller. The incoming comma-separated roleId preselects matching tags
 * once the list arrives. One observer field tracks the request: setContactsRolesData replaces it,
 * its success callback fills mRoleList and builds the tag layout, and onDestroy releases it. The
 * right title-bar action joins the selected names and ids and finishes with result code 108. The
 * left action finishes without setting a result.
 */
package com.dralefen.salesman.activitys.minecustom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.bean.ContactsRolesBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 联系人角色界面
 */
public class ContactsRolesActivity extends BaseActivity{
    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.flowLayout_role)
    TagFlowLayout flowLayout;
    private Intent intent;
    private String mRoleId, mRoleName;
    private CrmBaseObserver<List<ContactsRolesBean>> mContactsRolesObserver;
    private List<ContactsRolesBean> mRoleList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_contacts_roles);
        // Views are bound before super.onCreate, so the fields are set before the superclass call
        // runs.
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        intent = getIntent();
        // roleId and roleName arrive as comma-joined values from an earlier selection. Both are
        // overwritten when the user confirms.
        mRoleId = intent.getStringExtra("roleId");
        mRoleName = intent.getStringExtra("roleName");
    }

    @Override
    protected void initData() {
        mRoleList = new ArrayList<>();
        // 设置联系人角色列表
        setContactsRolesData();
    }

    /**
     * 设置联系人角色列表
     */
    private void setContactsRolesData() {
        // The previous request's observer is destroyed before this field is pointed at a new one.
        if (mContactsRolesObserver != null) {
            mContactsRolesObserver.destroy();
        }

        mContactsRolesObserver = new CrmBaseObserver<List<ContactsRolesBean>>(ContactsRolesActivity.this,true) {
            @Override
            public void onSuccess(List<ContactsRolesBean> results) {
                // The server list replaces the empty list set in initData. Tag positions and the
                // confirm action index into this list, so it must stay the same while a selection
                // is held.
                mRoleList = results;
                // 设置流式布局显示
                setFlowLayout();
            }

            @Override
            public void onFailure(String e) {
                super.onFailure(e);
                showTextDialog(e);
            }
        };

        // The request runs on an IO thread and its callbacks run on the main thread, where
        // onSuccess updates the flow layout.
        CrmRetrofitUtil.getInstance().getApiService().queryContactsRoles()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mContactsRolesObserver);
    }

    /**
     * 设置流式布局显示
     */
    private void setFlowLayout() {
        /**
         * 设置适配器  显示
         */
        flowLayout.setAdapter(new TagAdapter<ContactsRolesBean>(mRoleList) {

            TextView  tv;

            @Override
            public View getView(FlowLayout parent, int position, ContactsRolesBean model) {
                // A fresh tag view is inflated for every position. The tv field only holds the
                // latest one and is never reused.
                tv = (TextView) getLayoutInflater().inflate(R.layout.car_model_type,
                        flowLayout, false);
                tv.setText(model.getName());
                return tv;
            }
        });

        // 设置 TagFlowLayout 的点击事件
        flowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {

            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // 获取适配器，并且设置当前选中的条目
                flowLayout.getAdapter().setSelectedList(selectPosSet);
            }
        });
        // Preselection maps each id from the caller to the index of the role with that id. For
        // example, roleId "3,7" over roles with ids 7, 5, 3 selects positions 2 and 0. Ids with no
        // match are ignored, and repeated ids collapse in the set.
        if (!StringUtils.isEmpty(mRoleId)) {
            Set<Integer> set = new HashSet<>();
            String[] id = mRoleId.split(",");
            for (int i = 0; i < mRoleList.size(); i++) {
                for (int j = 0; j < id.length; j++) {
                    if (mRoleList.get(i).getId().equals(id[j])) {
                        set.add(i);
                    }
                }
            }
            flowLayout.getAdapter().setSelectedList(set);
        }
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ContactsRolesActivity.this.finish();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mRoleId = "";
                mRoleName = "";
                // Selected positions are copied into a list so they can be indexed. Each position
                // points into mRoleList from the last successful load.
                List<Integer> seatNumberList = new ArrayList<>(flowLayout.getSelectedList());
                for (int i = 0; i < seatNumberList.size(); i++) {
                    // Each name and id is appended with a trailing comma. For example, roles A/1
                    // and C/3 give "A,C," and "1,3,", which are cut to "A,C" and "1,3" below.
                    mRoleName = mRoleName + mRoleList.get(seatNumberList.get(i)).getName() + ",";
                    mRoleId = mRoleId + mRoleList.get(seatNumberList.get(i)).getId() + ",";
                }
                Intent intent = new Intent();
                // With nothing selected, both strings stay empty and both extras are sent as empty
                // strings.
                if (!StringUtils.isEmpty(mRoleName)) {
                    intent.putExtra("roleName",mRoleName.substring(0, mRoleName.length() - 1));
                    intent.putExtra("roleId",mRoleId.substring(0, mRoleId.length() - 1));
                } else {
                    intent.putExtra("roleName","");
                    intent.putExtra("roleId","");
                }
                // The launching screen must match result code 108 to read roleName and roleId from
                // this intent.
                ContactsRolesActivity.this.setResult(108, intent);
                ContactsRolesActivity.this.finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pending request's observer is released when the screen is destroyed, the same way it
        // is released before each new request.
        if (mContactsRolesObserver != null) {
            mContactsRolesObserver.destroy();
        }
    }
}
