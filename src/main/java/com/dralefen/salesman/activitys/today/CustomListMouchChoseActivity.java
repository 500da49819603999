/*
 * Lets the user pick several customers from a paged, searchable list, then either returns the
 * picks to the caller or, when the is_temporary extra is present, creates a visit for them
 * directly. The selection is kept in two index-aligned lists, selectCustomId and selectCustomBean,
 * which start from the selectCustomBean extra. The adapter is given the id list to mark chosen
 * rows, and the title bar's right button is enabled only while that list is non-empty. getData
 * sends page, page size, search text and an owner filter, then replaces or appends rows and
 * advances page. Pull-to-refresh and every text change reset page to 1, while load-more reuses the
 * current page.
 */
package com.dralefen.salesman.activitys.today;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.adapters.CustomListAdapter;
import com.dralefen.salesman.bean.CustomListBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.utils.DateUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CustomListMouchChoseActivity extends BaseActivity {


    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.edit_key)
    EditText editKey;
    @BindView(R.id.recycler_custom)
    RecyclerView recyclerCustom;
    @BindView(R.id.springView)
    SpringView mSpringView;
    /**
     * Next page to request. It starts at 1 and moves forward only after a page that returned rows.
     */
    private int page = 1;
    private int count = 10;
    private String name = "";
    private CustomListAdapter customListAdapter;
    private CrmBaseObserver<CustomListBean> customListBeanBaseObserver;
    private CrmBaseObserver<Object> crmBaseObserver;
    private List<String> selectCustomId;
    private List<CustomListBean.ListBean> selectCustomBean;
    /**
     * Only whether this is null matters; its text is never read.
     */
    private String is_temporary;//是否是快速拜访的标识
    /**
     * Chooses between the focus_user_id and user_id filters in getData.
     */
    private boolean onlyMine;//只看我跟进的


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_custom_list);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void getExtras() {
        selectCustomBean = new ArrayList<>();
        selectCustomId = new ArrayList<>();
        Intent intent = getIntent();
        // Customers chosen earlier are copied into both lists in the same order, so each id sits
        // at the same index as its bean. A missing extra leaves both lists empty.
        List<CustomListBean.ListBean> data = (List<CustomListBean.ListBean>) intent.getSerializableExtra("selectCustomBean");
        if (data != null) {
            selectCustomBean.addAll(data);
            for (int x = 0; x < data.size(); x++) {
                selectCustomId.add(data.get(x).getId());
            }
        }
        is_temporary = intent.getStringExtra("is_temporary");
        onlyMine = intent.getBooleanExtra("onlyMine", false);
    }

    @Override
    protected void initData() {
        // The right button tracks whether anything is selected. #803C3C3C is the same grey with
        // alpha 0x80, about half opaque, and the button is made unclickable to match.
        if (selectCustomId.size() > 0) {
            titleBar.setRightTextColor(Color.parseColor("#3C3C3C"));
            titleBar.setRightLayoutClickable(true);
        } else {
            titleBar.setRightTextColor(Color.parseColor("#803C3C3C"));
            titleBar.setRightLayoutClickable(false);
        }
        mSpringView.setHeader(new DefaultHeader(this));
        mSpringView.setFooter(new DefaultFooter(this));
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        recyclerCustom.setLayoutManager(linearLayoutManager1);
        // The adapter starts with no rows and receives the selected id list for marking chosen
        // rows.
        customListAdapter = new CustomListAdapter(R.layout.item_custom_list,null,selectCustomId);
        recyclerCustom.setAdapter(customListAdapter);
        getData();
    }

    private void getData() {
        // The previous observer's destroy is called before the field is replaced, so the field
        // always refers to the observer of the newest request.
        if (customListBeanBaseObserver != null) {
            customListBeanBaseObserver.destroy();
        }
        customListBeanBaseObserver = new CrmBaseObserver<CustomListBean>(this, false) {
            @Override
            public void onSuccess(CustomListBean result) {
                // mSpringView is checked because unbind can set it to null. The refresh and load
                // indicators are stopped on success and failure alike.
                if (mSpringView != null) {
                    mSpringView.onFinishFreshAndLoad();
                }
                // Worked paging: page 1 with rows replaces the list and page becomes 2, then
                // load-more asks for page 2, appends it and makes page 3. An empty result on page
                // 1 clears the list and shows the empty layout. On a later page it only shows a
                // no-more-data message and leaves page as it is, so the next load-more asks for
                // the same page again.
                if (result.getList().size() == 0) {
                    if (page == 1) {
                        customListAdapter.setNewData(result.getList());
                        setEmptyLayout();
                    } else {
                        showTextDialog("没有更多数据");
                    }
                } else {
                    if (page == 1) {
                        customListAdapter.setNewData(result.getList());
                    } else {
                        customListAdapter.addData(result.getList());
                    }
                    page++;
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                if (mSpringView != null) {
                    mSpringView.onFinishFreshAndLoad();
                }
            }
        };
        HashMap<String, Object> param = new HashMap<>();
        param.put("page", page);
        param.put("count", count);
        param.put("q", name);
        param.put("is_ban", 0);
        param.put("status", 1);
        // With onlyMine the current user id is sent as focus_user_id; otherwise the same id is
        // sent as user_id.
        if (onlyMine) {
            param.put("focus_user_id", ShareUtils.getUserId());
        } else {
            param.put("user_id", ShareUtils.getUserId());
        }
        CrmRetrofitUtil.getInstance().getApiService().queryCustomList(param)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(customListBeanBaseObserver);
    }

    private void setEmptyLayout() {
        // A new empty view is inflated on every call.
        View emptyView = LinearLayout.inflate(this, R.layout.empty_layout, null);
        TextView tvDataEmpty = emptyView.findViewById(R.id.tv_dataEmpty);
        ImageView imgDataEmpty = emptyView.findViewById(R.id.img_dataEmpty);
        tvDataEmpty.setText("暂无数据");
        imgDataEmpty.setBackgroundResource(R.mipmap.ask_icon_default);
        customListAdapter.setEmptyView(emptyView);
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
                // A non-null is_temporary means a visit is created here; otherwise the selection
                // goes back to the caller.
                if (is_temporary!=null) {
                    /*
                    * 新建拜访
                    * */
                    HashMap<String, Object> hashMap = new HashMap<>();
                    // execute_date is the current time, passed to DateUtils.stampToDate2 as a
                    // millisecond count in string form.
                    hashMap.put("execute_date", DateUtils.stampToDate2(System.currentTimeMillis() + ""));
                    hashMap.put("remark", "");
                    // This check guards the request, although the button is normally unclickable
                    // while nothing is selected.
                    if (selectCustomBean.size()<=0) {
                        showTextDialog("请先选择拜访客户");
                        return;
                    }
                    StringBuilder customerIds = new StringBuilder();
                    StringBuilder customerNames = new StringBuilder();
                    for (int i = 0; i < selectCustomBean.size(); i++) {
                        customerIds.append(selectCustomBean.get(i).getId());
                        customerNames.append(selectCustomBean.get(i).getName());
                        customerIds.append(",");
                        customerNames.append(",");
                    }
                    // Each id and name is followed by a comma, so deleting the last character
                    // strips only the trailing one. Ids 12 and 15 build "12,15," and end as
                    // "12,15", and the size check above ensures there is a character to delete.
                    customerIds.deleteCharAt(customerIds.length() - 1);
                    customerNames.deleteCharAt(customerNames.length() - 1);
                    hashMap.put("customer_ids", customerIds.toString());
                    hashMap.put("customer_names", customerNames.toString());
                    hashMap.put("is_temporary", 1);
                    crmBaseObserver = new CrmBaseObserver<Object>(CustomListMouchChoseActivity.this, true) {
                        @Override
                        public void onSuccess(Object result) {
                            Toast.makeText(CustomListMouchChoseActivity.this, "新建拜访成功", Toast.LENGTH_SHORT).show();
                            // On success a toast confirms and the screen closes without setting a
                            // result.
                            finish();
                        }
                    };
                    CrmRetrofitUtil.getInstance().getApiService().createVisit(hashMap)
                            .subscribeOn(Schedulers.io())
                            .unsubscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(crmBaseObserver);
                }else{
                    Intent intent = new Intent();
                    // selectCustomBean is an ArrayList, so the Serializable cast holds for the
                    // list itself. It goes back under the same key as the incoming extra.
                    intent.putExtra("selectCustomBean", (Serializable) selectCustomBean);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        });
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 so the response replaces the list. Load-more keeps
                // page, which already points past the last page loaded.
                page = 1;
                getData();
            }

            @Override
            public void onLoadmore() {
                getData();
            }
        });
        customListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final String id = customListAdapter.getData().get(position).getId();
                // Tapping a selected row removes it from both lists at the same index, which keeps
                // them aligned. This listener adds an id only when it is absent.
                if (selectCustomId.contains(id)) {
                    for (int i = 0; i < selectCustomId.size(); i++) {
                        if (StringUtils.isEquals(selectCustomId.get(i), id)) {
                            selectCustomBean.remove(i);
                            selectCustomId.remove(i);
                        }
                    }
                } else {
                    selectCustomId.add(id);
                    selectCustomBean.add(customListAdapter.getData().get(position));
                }
                // Same enable and disable rule as in initData, applied again after each toggle.
                if (selectCustomId.size() > 0) {
                    titleBar.setRightTextColor(Color.parseColor("#3C3C3C"));
                    titleBar.setRightLayoutClickable(true);
                } else {
                    titleBar.setRightTextColor(Color.parseColor("#803C3C3C"));
                    titleBar.setRightLayoutClickable(false);
                }
                customListAdapter.setSelect(selectCustomId);
            }
        });
        editKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit becomes the new search text and reloads from page 1, so the results
                // replace the list.
                name = s.toString();
                page = 1;
                getData();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Either observer is null if no request of that kind was made. Each existing one is
        // destroyed and its text dialog is cancelled.
        if (customListBeanBaseObserver != null) {
            customListBeanBaseObserver.destroy();
            customListBeanBaseObserver.cancelTextDialog();
        }
        if (crmBaseObserver != null) {
            crmBaseObserver.destroy();
            crmBaseObserver.cancelTextDialog();
        }
    }
}
