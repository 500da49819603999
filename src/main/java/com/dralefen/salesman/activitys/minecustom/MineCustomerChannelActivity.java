/*
 * Lets the user choose a customer channel from a tree fetched from the server, one level per
 * screen. With no stored parent id, it lists the top-level channels, all disabled. The next button
 * on a row saves that row's id through ShareUtils and opens another instance of this screen, which
 * reads the id and lists only that row's direct children. Tapping a row keeps at most one row
 * checked in mCheckMap, which is shared with the adapter. The right title button posts the chosen
 * id and name on EventBus and finishes this activity class. onDestroy clears the stored id.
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
 * Des: 客户渠道
 */
public class MineCustomerChannelActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Intent intent;

    /**
     * Parent channel whose children are listed. It is read from ShareUtils in initData, and empty
     * means the top level.
     */
    private String mChannelId = "";
    /**
     * Direct children of mChannelId, kept for display; filled only when mChannelId is not empty.
     */
    private List<CustomerChannelBean> mCustomerChannelFinishList;

    private CrmBaseObserver<Object> mCustomerChannelObserver;
    /**
     * Every channel of the tree in depth-first order, built by getFromListBean and then scanned
     * for matching parent ids.
     */
    private List<CustomerChannelBean> mCustomerChannelList;
    private CustomerChannelAdapter mCustomerChannelAdapter;
    /**
     * Maps a row position in the adapter's current list to its checked state; handed to the
     * adapter through setMap after each change.
     */
    private Map<Integer, Boolean> mCheckMap;
    /**
     * Id and title of the chosen row. Both are reset to empty strings whenever nothing is chosen,
     * and they are what the right title button posts.
     */
    private String mCheckChannel_Id = "";
    private String mCheckChannel_Name = "";
    private Gson gson;


    /**
     * Nothing is read from the intent; the parent channel passes between screens through
     * ShareUtils instead.
     */
    @Override
    protected void getExtras() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set and bound before super.onCreate, so the bound views are already in
        // place for anything the base class runs from onCreate.
        setContentView(R.layout.activity_customer_channel);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        mChannelId = ShareUtils.getChannel();
        mCustomerChannelList = new ArrayList<>();
        gson = new Gson();
        mCheckMap = new HashMap<>();
        mCustomerChannelFinishList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(20));
        // The adapter starts with no data; rows appear only after the channel request answers.
        mCustomerChannelAdapter = new CustomerChannelAdapter(R.layout.item_customer_channel, null);
        recyclerView.setAdapter(mCustomerChannelAdapter);
        setCustomerChannelData();
    }

    /**
     * Requests the whole channel tree and, on success, picks which list to show based on whether
     * mChannelId is empty.
     */
    private void setCustomerChannelData() {
        mCustomerChannelObserver = new CrmBaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object o) {
                // The response is turned back into JSON text and parsed as a list of
                // CustomerChannelBean.
                List<CustomerChannelBean> mCustomerChannelAllList = gson.fromJson(o.toString(), new TypeToken<List<CustomerChannelBean>>() {
                }.getType());
                mCheckMap = new HashMap<>();
                if (!StringUtils.isEmpty(mChannelId)) {
                    // Show only the children of the selected parent channel
                    getFromListBean(mCustomerChannelAllList);
                    // Only direct children match on parent id. Example: for a tree where A (id 1)
                    // has children B and C, and D sits under B, flattening gives A, B, D, C; with
                    // mChannelId "1" the shown list is B, C and the map is {0:false, 1:false}.
                    for (int i = 0; i < mCustomerChannelList.size(); i++) {
                        if (mChannelId.equals(mCustomerChannelList.get(i).getParent_id())) {
                            mCustomerChannelFinishList.add(mCustomerChannelList.get(i));
                        }
                    }
                    if (mCustomerChannelFinishList.size() > 0) {
                        for (int i = 0; i < mCustomerChannelFinishList.size(); i++) {
                            mCheckMap.put(i, false);
                        }
                    }
                } else {
                    // Top-level channels can't be selected directly
                    for (int i = 0; i < mCustomerChannelAllList.size(); i++) {
                        // Top-level rows are disabled, so they can only be opened with the next
                        // button, not chosen.
                        mCustomerChannelAllList.get(i).setDisabled(true);
                        mCheckMap.put(i, false);
                    }
                }
                mCustomerChannelAdapter.setMap(mCheckMap);
                if (StringUtils.isEmpty(mChannelId)) {
                    mCustomerChannelAdapter.setNewData(mCustomerChannelAllList);
                } else {
                    mCustomerChannelAdapter.setNewData(mCustomerChannelFinishList);
                }
            }
        };

        // The request runs on an io thread and the observer is called on the main thread, so
        // onSuccess can update the adapter directly.
        CrmRetrofitUtil.getInstance().getApiService().queryCustomerChannel()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mCustomerChannelObserver);
    }

    // Flattens the channel tree into mCustomerChannelList
    private void getFromListBean(List<CustomerChannelBean> mCustomerChannelSonList) {
        // Preorder walk: each item is added before its children, and the recursion goes as deep as
        // the tree does.
        for (int i = 0; i < mCustomerChannelSonList.size(); i++) {
            mCustomerChannelList.add(mCustomerChannelSonList.get(i));
            if (mCustomerChannelSonList.get(i).getChildren() != null) {
                List<CustomerChannelBean> mTempCustomerChannelSonList = new ArrayList<>();
                List<CustomerChannelBean> children = mCustomerChannelSonList.get(i).getChildren();
                if (children != null) {
                    for (int j = 0; j < children.size(); j++) {
                        mTempCustomerChannelSonList.add(children.get(j));
                    }
                }
                // Results pile up in mCustomerChannelList, which this method never clears.
                getFromListBean(mTempCustomerChannelSonList);
            }
        }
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
                // Posts the current choice, which is two empty strings if no row is checked, then
                // finishes activities of this class through ActivityUtils.
                EventBus.getDefault().post(new ChannelEventBean(mCheckChannel_Id, mCheckChannel_Name));
                ActivityUtils.finishActivity(MineCustomerChannelActivity.class);
            }
        });
        mCustomerChannelAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.item_layout_customer_channel_name:
                        // Single choice: every row is cleared first, then at most the tapped row
                        // becomes checked. Example: with row 1 checked, tapping row 3 leaves only
                        // row 3 checked; tapping row 3 again leaves none.
                        for (int i = 0; i < mCustomerChannelAdapter.getData().size(); i++) {
                            mCheckMap.put(i, false);
                        }
                        // The checkbox state before this tap decides the outcome, since the map
                        // was just cleared.
                        CheckBox checkBox = (CheckBox) mCustomerChannelAdapter.getViewByPosition(recyclerView, position, R.id.item_cb_customer_channel_state);
                        if (checkBox.isChecked()) {
                            mCheckMap.put(position, false);
                            mCheckChannel_Id = "";
                            mCheckChannel_Name = "";
                        } else {
                            if (checkBox.isEnabled()) {
                                mCheckMap.put(position, true);
                                mCheckChannel_Id = mCustomerChannelAdapter.getItem(position).getId();
                                mCheckChannel_Name = mCustomerChannelAdapter.getItem(position).getTitle();
                            } else {
                                // A disabled row, such as any top-level channel, cannot be chosen,
                                // and tapping it clears the current choice.
                                showTextDialog("无法选中 请选择其他选项或点击下级选择");
                                mCheckChannel_Id = "";
                                mCheckChannel_Name = "";
                            }
                        }
                        mCustomerChannelAdapter.setMap(mCheckMap);
                        mCustomerChannelAdapter.notifyDataSetChanged();
                        break;
                    case R.id.item_layout_customer_channel_next:
                        // The new screen's initData runs only after this handler returns, so the
                        // id saved just below is the one the new instance reads.
                        startActivity(new Intent(MineCustomerChannelActivity.this, MineCustomerChannelActivity.class));
                        mChannelId = mCustomerChannelAdapter.getItem(position).getId();
                        ShareUtils.saveChannel(mChannelId);
                        break;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the stored parent so that a later fresh open starts from the top-level list.
        ShareUtils.saveChannel("");
    }
}
