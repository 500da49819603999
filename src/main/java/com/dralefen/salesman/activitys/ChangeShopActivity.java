/*
 * Lets the user search their organizations and switch the signed-in session to another store.
 * Every edit of the search box sends a fresh query, and the reply fills the list with the current
 * store pre-checked. Tapping a row records its org id in mOrgId. The title bar's right button then
 * runs three steps in order: the switch-login request stores the new token and profile, the tag
 * request stores role and gross-profit access, and the activity broadcasts "changeStore" and
 * closes.
 */
package com.dralefen.salesman.activitys;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralefen.salesman.R;
import com.dralefen.salesman.adapters.ChangeShopAdapter;
import com.dralefen.salesman.bean.ChangeShopBean;
import com.dralefen.salesman.bean.CrmLoginBean;
import com.dralefen.salesman.bean.DistributeTalkObject;
import com.dralefen.salesman.bean.EventBean;
import com.dralefen.salesman.bean.MyTagsBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.jpush.JpushSetTagAndAlias;
import com.dralefen.salesman.qwj.utils.CommonUtils;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChangeShopActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ChangeShopAdapter mChangeShopAdapter;
    private CrmBaseObserver<MyTagsBean> myTagsBeanCrmBaseObserver;
    private Map<String, Object> map;
    /**
     * Maps each list position to whether that row is checked. It is rebuilt on every query reply
     * and handed to the adapter, so it stays null until the first reply arrives.
     */
    private Map<Integer, Boolean> mCheckMap;
    private CrmBaseObserver<CrmLoginBean> mChangeShopLoginObserver;
    private CrmBaseObserver<List<ChangeShopBean>> mChangeShopObserver;
    /**
     * Org id chosen for the switch; an empty value means nothing is selected, and the right button
     * refuses to proceed.
     */
    private String mOrgId = "";
    /**
     * Only the first query passes true to its observer; each later query passes false.
     */
    private boolean isFirst = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        setContentView(R.layout.activity_change_shop);
        ButterKnife.bind(this);
        // Views are bound before super.onCreate, so any base-class step run during it already
        // finds the three view fields set.
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void getExtras() {
        etContent.setHint("所属组织");
    }

    @Override
    protected void initData() {

        recyclerView.setLayoutManager(new LinearLayoutManager(ChangeShopActivity.this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(20));

        mChangeShopAdapter = new ChangeShopAdapter(R.layout.item_change_shop, null);
        recyclerView.setAdapter(mChangeShopAdapter);

        // The first query runs with an empty org_name, before the text watcher is attached in
        // setListener.
        setChangeShopData();

        // Registering requires the class to have a @Subscribe method, which is why onMessageEvent
        // exists.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    private void setChangeShopData() {
        // The shared map field is replaced here and again in setChangeShopLoginData, so each
        // request gets its own parameters.
        map = new HashMap<>();
        map.put("uid", ShareUtils.getUserId());
        map.put("org_name", etContent.getText().toString());
        map.put("_from", "app");

        // Each call replaces mChangeShopObserver, so when typing sends several queries, a slower
        // reply to an earlier one is ignored.
        mChangeShopObserver = new CrmBaseObserver<List<ChangeShopBean>>(ChangeShopActivity.this, isFirst) {
            @Override
            public void onSuccess(List<ChangeShopBean> data) {
                // Only the reply to the most recent query updates the list.
                if (this != mChangeShopObserver) {
                    return;
                }

                mCheckMap = new HashMap<>();
                // Every row starts unchecked except the one whose org id equals the saved current
                // org, which also becomes mOrgId. For example, with three results where the second
                // matches, the map is {0:false, 1:true, 2:false}.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).getOrg_id().equals(ShareUtils.getOrgId())) {
                        mOrgId = data.get(i).getOrg_id();
                        mCheckMap.put(i, true);
                    } else {
                        mCheckMap.put(i, false);
                    }
                }
                // The check map must reach the adapter before setNewData so the rows draw with the
                // right marks.
                mChangeShopAdapter.setMap(mCheckMap);

                mChangeShopAdapter.setNewData(data);
                if (mChangeShopAdapter.getData().size() == 0) {
                    setEmptyLayout();
                }

            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryChangeShop(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mChangeShopObserver);
        isFirst = false;

    }

    private void setChangeShopLoginData() {
        map = new HashMap<>();
        map.put("login_org_id", mOrgId);
        // Runs only with a non-empty mOrgId, which the right-button handler checks first.
        mChangeShopLoginObserver = new CrmBaseObserver<CrmLoginBean>(ChangeShopActivity.this, true) {
            @Override
            public void onSuccess(CrmLoginBean data) {
                // Clearing the selection makes a second tap on the right button show the prompt
                // instead of logging in again.
                mOrgId = "";
                ShareUtils.saveToken(data.getToken());
                ShareUtils.saveFreshToken(data.getFresh_token());
                ShareUtils.saveOrgName(data.getUserinfo().getOrg_name());
                ShareUtils.saveOrgId(data.getUserinfo().getOrg_id());
                ShareUtils.saveUserName(data.getUserinfo().getUsername());
                ShareUtils.saveUserId(data.getUserinfo().getUser_id());
                ShareUtils.saveDepartmentName(data.getUserinfo().getDepartment_name());
                ShareUtils.saveDepartmentId(data.getUserinfo().getDepartment_id());
                ShareUtils.saveRealName(data.getUserinfo().getRealname());
                ShareUtils.saveTel(data.getUserinfo().getMobile());
                ShareUtils.saveOrgType(data.getUserinfo().getOrg_search_type());

                // The push alias is set after the new user id is saved.
                new JpushSetTagAndAlias(ChangeShopActivity.this).setAlias();

                //分销话术
                distributeTalkInfo(data.getUserinfo().getOrg_id());

                // The talk-info request and the tag request run independently; only the tag reply
                // closes the activity.
                setSalesData();
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryChangeShopLogin(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mChangeShopLoginObserver);
    }

    private void distributeTalkInfo(String orgId) {
        Map<String, Object> map = new HashMap<>();
        map.put("org_id", orgId);
        CrmBaseObserver<ArrayList<DistributeTalkObject>> observer = new CrmBaseObserver<ArrayList<DistributeTalkObject>>(ChangeShopActivity.this, false) {
            @Override
            public void onSuccess(ArrayList<DistributeTalkObject> talkObjectArrayList) {
                // An empty reply leaves the stored flag unchanged; otherwise only an is_talk of
                // "2" turns it on.
                if (talkObjectArrayList.size() > 0) {
                    ShareUtils.saveDistributeSpeechOpen(talkObjectArrayList.get(0).getIs_talk().equals("2") ? true : false);
                }
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().distributeTalkInfo(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private void setSalesData() {
        myTagsBeanCrmBaseObserver = new CrmBaseObserver<MyTagsBean>(ChangeShopActivity.this, false) {
            @Override
            public void onSuccess(MyTagsBean data) {
                //首页是否显示经营状况
                ShareUtils.saveManageShow(data.getIs_show());
                List<MyTagsBean.TagsBean> dataTags = data.getTags();
                StringBuilder stringBuilder = new StringBuilder();
                // Joins the tag ids with commas and drops the trailing one, so ids 3 and 7 become
                // "3,7". No tags gives an empty string.
                for (int i = 0; i < dataTags.size(); i++) {
                    stringBuilder.append(dataTags.get(i).getId() + ",");
                }

                if (stringBuilder.length() > 0) {
                    stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                }
                ShareUtils.saveUserRole(stringBuilder.toString());

                boolean access = false;
                // Access is granted if any tag has is_grossprofit equal to "1".
                for (int i = 0; i < dataTags.size(); i++) {
                    if (dataTags.get(i).getIs_grossprofit().equals("1")) {
                        access = true;
                        break;
                    }
                }
                ShareUtils.saveIsGrossprofit(access);
                // Other screens are told the store changed before this one closes. The extra
                // callback is skipped only when the client id is "100".
                EventBus.getDefault().post(new EventBean("changeStore"));
                if (!ShareUtils.getClientId().equals("100")) {
                    CommonUtils.callBack(ChangeShopActivity.this);
                }
                finish();
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryMyTags()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(myTagsBeanCrmBaseObserver);
    }

    private void setEmptyLayout() {
        // A new empty view is built each time a query returns no rows.
        View view = LinearLayout.inflate(this, R.layout.empty_layout, null);
        TextView emptyText = (TextView) view.findViewById(R.id.tv_dataEmpty);
        emptyText.setText("暂无结果");
        ImageView emptyImg = (ImageView) view.findViewById(R.id.img_dataEmpty);
        emptyImg.setBackgroundResource(R.mipmap.search_icon_empty);
        mChangeShopAdapter.setEmptyView(view);
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A row is chosen either by tapping it or by the pre-check of the current org in a
                // query reply.
                if (!StringUtils.isEmpty(mOrgId)) {
                    setChangeShopLoginData();
                } else {
                    showTextDialog("请选择您要切换的门店");
                }
            }
        });

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit, including clearing the box, sends a new query with the whole current
                // text.
                setChangeShopData();
            }
        });

        mChangeShopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Single choice: every row is reset to false before the tapped position is set to
                // true. Taps can only come after a reply has filled the list, so mCheckMap already
                // exists.
                for (int i = 0; i < mChangeShopAdapter.getData().size(); i++) {
                    mCheckMap.put(i, false);
                }
                mCheckMap.put(position, true);
                mChangeShopAdapter.setMap(mCheckMap);
                // The same list is set again so the rows redraw with the new check marks.
                mChangeShopAdapter.setNewData(mChangeShopAdapter.getData());

                mOrgId = mChangeShopAdapter.getData().get(position).getOrg_id();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onMessageEvent(Object event) {

    }
}
