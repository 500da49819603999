/*
 * Lets the user pick one department from a tree fetched from the CRM API for the department id
 * passed in the launching intent, one tree level per screen. With no parent id stored through
 * ShareUtils, the screen lists the root nodes and flags each one disabled. Otherwise it flattens
 * the whole tree and lists only the nodes whose parent id equals the stored id. Tapping a row's
 * next area stores that row's id and opens another copy of this screen, which reads the id when it
 * starts. Confirming posts the chosen id and title on EventBus and closes the copies; destroying
 * any copy clears the stored id.
 */
package com.dralefen.salesman.activitys.minecustom;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.adapters.CustomerChannelAdapter;
import com.dralefen.salesman.bean.ChannelEventBean;
import com.dralefen.salesman.bean.CustomerChannelBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.SpacesItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * One copy of this screen is opened per tree level, and copies share state only through the id
 * saved in ShareUtils.
 */
public class MineCustomerDepartmentActivity extends BaseActivity{

    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private CrmBaseObserver<Object> mCustomerChannelObserver;
    private CustomerChannelAdapter mCustomerChannelAdapter;
    private Gson gson;
    /**
     * Every node of the fetched tree in pre-order, filled by getFromListBean; only used when a
     * parent id is stored.
     */
    private List<CustomerChannelBean> mCustomerChannelList;
    /**
     * Maps an adapter position to its checked state and is handed to the adapter with setMap; the
     * click handler keeps at most one entry true.
     */
    private Map<Integer, Boolean> mCheckMap;
    /**
     * Id of the parent whose children are listed; empty means the root level is shown.
     */
    private String mChannelId="";
    /**
     * The nodes from mCustomerChannelList whose parent is mChannelId; this is the list shown when
     * a parent id is stored.
     */
    private List<CustomerChannelBean> mCustomerChannelFinishList;
    /**
     * Id and title of the checked row; both go back to empty when the check is cleared or a
     * disabled row is tapped, and are posted as they stand on confirm.
     */
    private String mCheckChannel_Id="";
    private String mCheckChannel_Name="";
    private Intent intent;
    private String mDepartment_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and views are bound before super.onCreate, so anything the base class
        // runs from there can already use titleBar and recyclerView.
        setContentView(R.layout.activity_customer_channel);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        intent=getIntent();
        // Sent unchanged to queryCustomerDepartment and to every next-level copy; getStringExtra
        // yields null when the extra is absent.
        mDepartment_id = intent.getStringExtra("department_id");
        titleBar.setTitle("客户所属部门");
    }

    @Override
    protected void initData() {
        // Holds the id saved by the previous copy's next click; it is empty when nothing was saved
        // or a copy has since been destroyed.
        mChannelId=ShareUtils.getDepartment();
        mCustomerChannelList=new ArrayList<>();
        gson=new Gson();
        mCheckMap=new HashMap<>();
        mCustomerChannelFinishList=new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(20));
        // Created with no data; rows appear only once the request below succeeds.
        mCustomerChannelAdapter=new CustomerChannelAdapter(R.layout.item_customer_channel,null);
        recyclerView.setAdapter(mCustomerChannelAdapter);
        setCustomerChannelData();
    }

    private void setCustomerChannelData() {
        mCustomerChannelObserver=new CrmBaseObserver<Object>(this,true){
            @Override
            public void onSuccess(Object response) {
                // The response is turned back into text and parsed as a JSON array of nodes, each
                // of which may carry children.
                List<CustomerChannelBean> mCustomerChannels = gson.fromJson(response.toString(),
                        new TypeToken<List<CustomerChannelBean>>(){}.getType());
                mCheckMap=new HashMap<Integer,Boolean>();
                // Root level: every root is shown but flagged disabled, and every position starts
                // unchecked.
                if(StringUtils.isEmpty(mChannelId)){
                    for (int i=0;i<mCustomerChannels.size();i++){
                        mCustomerChannels.get(i).setDisabled(true);
                        mCheckMap.put(i,false);
                    }
                }else {
                    // Example: roots A (children B, C) and C (child D) flatten to A, B, C, D; with
                    // mChannelId equal to C's id, only D passes the filter below.
                    getFromListBean(mCustomerChannels);
                    for (int i=0;i<mCustomerChannelList.size();i++){
                        // Roots may have no parent id, so null is skipped before comparing.
                        if(mCustomerChannelList.get(i).getParent_id()!=null  && mCustomerChannelList.get(i).getParent_id().equals(mChannelId)){
                            mCustomerChannelFinishList.add(mCustomerChannelList.get(i));
                        }
                    }
                    // Keys are positions in the filtered list, matching the adapter rows, not
                    // positions in the flattened list.
                    if(mCustomerChannelFinishList.size()>0){
                        for (int i=0;i<mCustomerChannelFinishList.size();i++){
                            mCheckMap.put(i,false);
                        }
                    }
                }
                mCustomerChannelAdapter.setMap(mCheckMap);
                if(StringUtils.isEmpty(mChannelId)) {
                    mCustomerChannelAdapter.setNewData(mCustomerChannels);
                }else {
                    mCustomerChannelAdapter.setNewData(mCustomerChannelFinishList);
                }
            }
        };
        // The request runs on the io scheduler and onSuccess on the main thread, so it can update
        // the adapter directly.
        CrmRetrofitUtil.getInstance().getApiService().queryCustomerDepartment(mDepartment_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mCustomerChannelObserver);
    }

    /**
     * Appends each node to mCustomerChannelList and then, by recursion, its descendants, giving
     * pre-order. The parameter shadows the field of the same name and is only the list being
     * walked. Recursion depth equals tree depth.
     */
    private void getFromListBean(List<CustomerChannelBean> mCustomerChannelFinishList) {
        for (int i=0;i<mCustomerChannelFinishList.size();i++) {
            mCustomerChannelList.add(mCustomerChannelFinishList.get(i));
            if(mCustomerChannelFinishList.get(i).getChildren()!=null){
                List<CustomerChannelBean> mChildren =new ArrayList<>();
                List<CustomerChannelBean> children = mCustomerChannelFinishList.get(i).getChildren();
                if (children != null) {
                    for (int j = 0; j < children.size(); j++) {
                        mChildren.add(children.get(j));
                    }
                }
                getFromListBean(mChildren);
            }
        }
    }

    @Override
    protected void setListener() {
        //返回
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //确定
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posted even when nothing is checked, in which case id and name are empty
                // strings.
                EventBus.getDefault().post(new ChannelEventBean(mCheckChannel_Id,mCheckChannel_Name));
                // Finishes by class rather than calling finish(), so the copies stacked by next
                // clicks close too, not only this one.
                ActivityUtils.finishActivity(MineCustomerDepartmentActivity.class);
            }
        });

        mCustomerChannelAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.item_layout_customer_channel_name:
                        // Every row is cleared first so that at most one row ends up checked.
                        for(int i=0;i<mCustomerChannelAdapter.getData().size();i++){
                            mCheckMap.put(i,false);
                        }
                        // The checkbox state before this tap decides the branch: a checked row is
                        // unchecked, an unchecked one is checked only if enabled.
                        CheckBox cb = (CheckBox) mCustomerChannelAdapter.getViewByPosition(recyclerView, position, R.id.item_cb_customer_channel_state);
                        if (cb.isChecked()){
                            mCheckMap.put(position,false);
                            mCheckChannel_Id="";
                            mCheckChannel_Name="";
                        }else{
                            if(cb.isEnabled()){
                                mCheckMap.put(position,true);
                                mCheckChannel_Id=mCustomerChannelAdapter.getItem(position).getId();
                                mCheckChannel_Name=mCustomerChannelAdapter.getItem(position).getTitle();
                            }else {
                                // A row whose checkbox is disabled cannot be chosen; the selection
                                // is dropped and a dialog points the user to the next level.
                                showTextDialog("无法选中 请选择其他选项或点击下级选择");
                                mCheckChannel_Id="";
                                mCheckChannel_Name="";
                            }
                        }
                        // The map is reset on the adapter and all rows are redrawn so the
                        // previously checked row shows unchecked.
                        mCustomerChannelAdapter.setMap(mCheckMap);
                        mCustomerChannelAdapter.notifyDataSetChanged();
                        break;
                    case R.id.item_layout_customer_channel_next:
                        // The new copy's initData runs only after this handler returns, so it
                        // reads the id saved below even though it is started first.
                        startActivity(new Intent(MineCustomerDepartmentActivity.this,MineCustomerDepartmentActivity.class)
                                .putExtra("department_id",mDepartment_id));
                        mChannelId=mCustomerChannelAdapter.getItem(position).getId();
                        ShareUtils.saveDepartment(mChannelId);
                        break;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the stored id makes the next screen opened from scratch start at the root
        // level; this runs for every copy, including a child closed with back.
        ShareUtils.saveDepartment("");
    }
}
