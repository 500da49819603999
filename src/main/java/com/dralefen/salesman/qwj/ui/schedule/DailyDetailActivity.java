/*
 * Shows one daily sales report together with its comments, and lets the user move to neighbouring
 * reports. Each onResume asks SchedulePresenter for the report detail and the comment list, and
 * the presenter answers through loadData with a mode string ("detail", "review", "send" or
 * "submit"). The "detail" mode fills the header grid, the store-visit list and map, the
 * phone-visit list and the report content. It also uses is_edit to choose between the owner's
 * action bar and the comment input bar. The fields orderId, reviewObject, limit and isEdit are
 * shared between the click handlers, the keyboard listener and the load methods, so a new fetch
 * always uses the values they hold at that moment.
 */
package com.dralefen.salesman.qwj.ui.schedule;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.LocationObject;
import com.dralefen.salesman.bean.claim.ClaimStatusObject;
import com.dralefen.salesman.bean.mainIntent.CrmSignDailyDetailObject;
import com.dralefen.salesman.bean.mainIntent.CrmSignDailyObject;
import com.dralefen.salesman.bean.schedule.AddDailyObject;
import com.dralefen.salesman.bean.schedule.DailyDetailObject;
import com.dralefen.salesman.bean.schedule.DailyItemObject;
import com.dralefen.salesman.bean.schedule.DailyScheduleObject;
import com.dralefen.salesman.bean.schedule.DailyTopObject;
import com.dralefen.salesman.bean.schedule.ScheduleDetailObject;
import com.dralefen.salesman.qwj.adapter.schedule.DailyDetailAdapter;
import com.dralefen.salesman.qwj.adapter.schedule.DailyHeaderAdapter;
import com.dralefen.salesman.qwj.adapter.schedule.DailyReportDetailAdapter;
import com.dralefen.salesman.qwj.adapter.schedule.DailyReviewDetailAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.interfaces.IAdapterItemInterface;
import com.dralefen.salesman.qwj.presenter.SchedulePresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.CustomItemDecoration;
import com.dralefen.salesman.qwj.utils.LocationUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyBottomPopup;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DailyDetailActivity extends BaseMvpActivity<SchedulePresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.list_report)
    RecyclerView reportList;
    @BindView(R.id.txt_title)
    TextView titleTxt;
    @BindView(R.id.txt_time)
    TextView timeTxt;
    @BindView(R.id.list_daily)
    RecyclerView dailyList;
    @BindView(R.id.layout_tel)
    LinearLayout telLayout;
    @BindView(R.id.txt_tel_count)
    TextView telCountTxt;
    @BindView(R.id.list_tel)
    RecyclerView telList;
    @BindView(R.id.layout_store)
    LinearLayout storeLayout;
    @BindView(R.id.txt_store_count)
    TextView storeCountTxt;
    @BindView(R.id.list_store)
    RecyclerView storeList;
    @BindView(R.id.view_map)
    MapView mapView;
    @BindView(R.id.txt_date)
    TextView dateTxt;
    @BindView(R.id.layout_date)
    LinearLayout dateLayout;
    @BindView(R.id.txt_write)
    TextView writeTxt;
    @BindView(R.id.txt_add)
    TextView addTxt;
    @BindView(R.id.layout_status)
    LinearLayout statusLayout;
    @BindView(R.id.txt_last)
    TextView lastTxt;
    @BindView(R.id.txt_next)
    TextView nextTxt;
    @BindView(R.id.layout_bottom)
    LinearLayout bottomLayout;
    @BindView(R.id.list_review)
    RecyclerView reviewList;
    @BindView(R.id.layout_review)
    LinearLayout reviewLayout;
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.txt_total)
    TextView totalTxt;
    private DailyHeaderAdapter headerAdapter = new DailyHeaderAdapter();
    private DailyDetailAdapter telAdapter = new DailyDetailAdapter();
    private DailyDetailAdapter storeAdapter = new DailyDetailAdapter();
    private DailyReportDetailAdapter detailAdapter = new DailyReportDetailAdapter();
    private DailyReviewDetailAdapter reviewDetailAdapter = new DailyReviewDetailAdapter();//评论adapter
    /**
     * Id of the report on display; the last and next buttons replace it before reloading, and it
     * is also the record_id sent with comment calls.
     */
    private String orderId;
    private String mergeId;
    /**
     * Passed to both visit adapters in initData, so it must be set from the extras before initData
     * runs.
     */
    private boolean isChange = false;
    /**
     * Ids of the neighbouring reports, filled by loadStatus and read by the last and next clicks;
     * when no neighbour exists the old value stays but the button is hidden.
     */
    private String leftOrderId, rightOrderId;
    /**
     * Set by loadStatus from is_edit and read by the keyboard listener to decide which bar to show
     * again when the keyboard closes.
     */
    private boolean isEdit = true;
    private boolean isGrade = false;
    /**
     * Comment being replied to; null means the next send posts a top-level comment (type 1) rather
     * than a reply (type 2).
     */
    private CrmSignDailyDetailObject reviewObject;
    /**
     * Once "show all" sets this to "0", it stays "0" for every later reload in this activity,
     * including last and next.
     */
    private String limit = "1";//0所有评论，1第一页2条评论
    private LocationUtils instance;
    private AMap aMap;

    @Override
    protected SchedulePresenter createPresenter() {
        return new SchedulePresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_daily_detail);
        // The layout is set before the base onCreate, and mapView is used right after it, so the
        // bound views must exist by the time super.onCreate returns.
        super.onCreate(savedInstanceState);
        // The MapView lifecycle is forwarded here and in onResume, onPause,
        // onSaveInstanceState and onDestroy; each call has to match the activity's own.
        mapView.onCreate(savedInstanceState);//此方法必须重写
        // Passes true to both privacy calls, recording that the map SDK's privacy prompt was shown
        // and accepted.
        MapsInitializer.updatePrivacyShow(DailyDetailActivity.this, true, true);//确认弹框
        MapsInitializer.updatePrivacyAgree(DailyDetailActivity.this, true);//同意隐私协议
        // The map instance is fetched once and reused by loadStoreSchedule on every detail load.
        if (aMap == null) {
            aMap = mapView.getMap();
        }

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Each key is applied only when present, so a missing key leaves the default: orderId
        // null, isChange false, mergeId null.
        if (extras.containsKey("orderId")) {
            orderId = extras.getString("orderId");
        }
        if (extras.containsKey("isChange")) {
            isChange = extras.getBoolean("isChange", false);
        }
        if (extras.containsKey("mergeId")) {
            mergeId = extras.getString("mergeId");
        }
    }

    @Override
    protected void initData() {//初始化数据
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.white).init();

        instance = LocationUtils.getInstance();
        // Two columns, so the seven header entries from loadDailyData fill three full rows and one
        // half row.
        dailyList.setLayoutManager(new GridLayoutManager(this, 2));
        dailyList.setAdapter(headerAdapter);
        storeList.setLayoutManager(new LinearLayoutManager(this));
        storeList.addItemDecoration(CustomItemDecoration.createVertical(this,
                ConvertUtils.dp2px(0.5f)));

        storeAdapter.setChange(isChange);
        storeList.setAdapter(storeAdapter);

        telList.setLayoutManager(new LinearLayoutManager(this));
        telList.addItemDecoration(CustomItemDecoration.createVertical(this,
                ConvertUtils.dp2px(0.5f)));
        telAdapter.setChange(isChange);
        telList.setAdapter(telAdapter);

        reportList.setLayoutManager(new LinearLayoutManager(this));
        reportList.setAdapter(detailAdapter);

        reviewList.setLayoutManager(new LinearLayoutManager(this));
        reviewList.setAdapter(reviewDetailAdapter);

    }

    /**
     * Refreshes the comment list along with every detail request, so any reload of the report also
     * refetches its comments with the current limit.
     */
    private void dailyDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        // merge_id is sent only when one was passed in; otherwise the request carries order_id
        // alone.
        if (!StringUtils.isEmpty(mergeId)) {
            params.put("merge_id", mergeId);
        }
        mvpPresenter.dailyDetail(params, true);
        dailyReviewList();
    }

    private void dailyReviewList() {
        Map<String, Object> params = new HashMap<>();
        params.put("record_id", orderId);
        params.put("limit", limit);
        mvpPresenter.crmDailyReviewList(params);
    }

    @Override
    protected void setListener() {

        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //评论删除按钮
        reviewDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                KeyboardUtils.hideSoftInput(DailyDetailActivity.this);
                // This local variable hides the field of the same name, so tapping to delete does
                // not change the reply target.
                CrmSignDailyDetailObject reviewObject = (CrmSignDailyDetailObject) adapter.getItem(position);
                // Deletion is offered only on comments whose user_id matches the stored user id;
                // tapping anyone else's comment only hides the keyboard.
                if (reviewObject.getUser_id().equals(ShareUtils.getUserId())) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add("删除");
                    showDeleteDialog(reviewObject, list);
                }

            }
        });

        //评论回复
        reviewDetailAdapter.setOnItemClickListener(new IAdapterItemInterface() {
            @Override
            public void onItemClick(int position) {
                reviewObject = (CrmSignDailyDetailObject) reviewDetailAdapter.getItem(position);
                KeyboardUtils.showSoftInput(inputEdt);
                // Pre-fills the reply prefix and moves the cursor to its end, so typed text
                // follows it; the send handler later checks for this same prefix.
                inputEdt.setText("回复：@" + reviewObject.getUser_name() + " ");
                inputEdt.setSelection(inputEdt.getText().toString().length());
            }

            @Override
            public void onItemChanged(int position, Object data) {

            }
        });
    }

    private void showDeleteDialog(CrmSignDailyDetailObject reviewObject, ArrayList<String> list) {
        MyBottomPopup bottomPopup = new MyBottomPopup(this, list);
        bottomPopup.showPopWindow();
        // The popup lists a single entry, so the tapped position is ignored and any tap sends the
        // delete request and closes the popup.
        bottomPopup.setLvClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Map<String, Object> params = new HashMap<>();
                params.put("id", reviewObject.getId());
                mvpPresenter.crmDailyReviewDelete(params);
                bottomPopup.dismissPop();
            }
        });
    }

    @Override
    public void loadData(Object data, String mode) {
        switch (mode) {
            // loadStatus runs first because it sets isEdit, which the keyboard listener registered
            // by loadKeybord reads later.
            case "detail":
                DailyDetailObject detailObject = (DailyDetailObject) data;
                loadStatus(detailObject);
                loadDailyData(detailObject);
                loadStoreSchedule(detailObject);
                loadTelSchedule(detailObject);
                loadReportData(detailObject);
                loadKeybord();
                break;
            case "submit":
                ToastUtils.showShort("提交成功");
                finish();
                break;
            // After a successful send, the input and the reply target are cleared so the next
            // comment starts as a top-level one, and the comment list is fetched again.
            case "send":
                inputEdt.setText("");
                reviewObject = null;
                dailyReviewList();
                break;
            case "review":
                CrmSignDailyObject object = (CrmSignDailyObject) data;
                ArrayList<CrmSignDailyDetailObject> list = object.getList();//评论数据
                reviewDetailAdapter.setNewData(list);
                totalTxt.setVisibility(View.GONE);
                // The "show all" link appears only on the first-page fetch when the count is above
                // two; a count of "5" gives the text 展示全部5条评论, while a count of "2" keeps the link
                // hidden.
                if (limit.equals("1") && Integer.parseInt(CommonUtils.getNumber(object.getCount())) > 2) {
                    totalTxt.setText("展示全部" + CommonUtils.getNumber(object.getCount()) + "条评论");
                    totalTxt.setVisibility(View.VISIBLE);
                }
                if (list == null || list.size() == 0) {
                    reviewDetailAdapter.setEmptyView(showEmptyView());
                }
                break;
        }
    }

    private void loadKeybord() {
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                // A height of 0 means the keyboard has closed; the input is cleared then, so a
                // comment typed but not sent is discarded.
                if (height == 0) {//收起键盘
                    inputEdt.setText("");
                    // Owners get their action bar back, while viewers of a shared report keep the
                    // comment input visible.
                    if (isEdit) {
                        bottomLayout.setVisibility(View.VISIBLE);
                        reviewLayout.setVisibility(View.GONE);
                    } else {
                        bottomLayout.setVisibility(View.GONE);
                        reviewLayout.setVisibility(View.VISIBLE);
                    }
                } else {//弹出键盘
                    // While the keyboard is open, the comment input always replaces the action
                    // bar.
                    bottomLayout.setVisibility(View.GONE);
                    reviewLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void loadReportData(DailyDetailObject detailObject) {//加载报告数据
        ArrayList<AddDailyObject> list = detailObject.getRecord_content_list();
        detailAdapter.setNewData(list);
        if (list == null || list.size() == 0) {
            detailAdapter.setEmptyView(showEmptyView());
        }
    }

    private void loadTelSchedule(DailyDetailObject detailObject) {//加载电话拜访数据
        DailyScheduleObject scheduleObject = detailObject.getMobile_list();
        // The section is hidden first and shown only when the visit list has entries, so a reload
        // never keeps the previous report's visibility.
        telLayout.setVisibility(View.GONE);
        if (scheduleObject.getList().size() != 0) {
            telLayout.setVisibility(View.VISIBLE);
        }
        String Text = "本日电话拜访（共" + scheduleObject.getTotal() + "家）";
        // The prefix before the total is eight characters and the suffix is two, so the range
        // passed is the total's digits; a total of 12 gives a 12-character text with range 8 to
        // 10, which is "12".
        telCountTxt.setText(CommonUtils.getText(Text, 8, Text.length() - 2));
        ArrayList<ScheduleDetailObject> objects = scheduleObject.getList();
        telAdapter.setNewData(objects);
    }

    private void loadStoreSchedule(DailyDetailObject detailObject) {//加载到店拜访数据
        DailyScheduleObject scheduleObject = detailObject.getStore_list();
        // Same show-only-when-non-empty rule as the phone section.
        storeLayout.setVisibility(View.GONE);
        if (scheduleObject.getList().size() != 0) {
            storeLayout.setVisibility(View.VISIBLE);
        }
        String Text = "本日到店拜访（共" + scheduleObject.getTotal() + "家）";

        ArrayList<LocationObject> list = detailObject.getStore_list().getLocation();
        // The map is shown and cleared on every load, so markers and lines from a previously
        // viewed report (after last or next) do not remain.
        mapView.setVisibility(View.VISIBLE);
        aMap.clear(true);//先清空
        ArrayList<LatLng> latLngs = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                LocationObject locationObject = list.get(i);
                double longitude = locationObject.getLocation_x();
                double latitude = locationObject.getLocation_y();
                if (!StringUtils.isEmpty(longitude + "") && !StringUtils.isEmpty(latitude + "")
                ) {
                    LatLng latLng = new LatLng(longitude, latitude);
                    latLngs.add(latLng);
                    // Markers are numbered from 1 in list order, and the points are collected in
                    // that same order, so the polyline links the visits in sequence.
                    instance.addMarkers(this, i + 1, latLng, aMap);
                } else {
                    list.remove(locationObject);
                }
            }
        }

        // With no locations the map is hidden and no line is drawn; otherwise one polyline is
        // drawn through all collected points.
        if (list == null || list.size() == 0) {
            mapView.setVisibility(View.GONE);
        } else {
            instance.addPoly(latLngs, aMap);
        }
        // Same index range as the phone heading; both prefixes have eight characters.
        storeCountTxt.setText(CommonUtils.getText(Text, 8, Text.length() - 2));
        ArrayList<ScheduleDetailObject> objects = scheduleObject.getList();
        storeAdapter.setNewData(objects);
    }

    private void loadDailyData(DailyDetailObject detailObject) {//加载日报顶部数据
        // Reads the first entry of the report list, so the response must contain at least one
        // item.
        DailyItemObject itemObject = detailObject.getList().get(0);
        dateTxt.setText(itemObject.getDate());
        titleTxt.setText(itemObject.getUser_name());
        timeTxt.setText(itemObject.getStart_time());
        DailyTopObject top = detailObject.getTop();
        ArrayList<ClaimStatusObject> list = new ArrayList<>();
        // Entries are added in pairs, money on the left and counts on the right, to match the
        // two-column grid.
        list.add(new ClaimStatusObject("回款金额(万)：", top.getReturn_money()));
        list.add(new ClaimStatusObject("电话拜访：", itemObject.getMobile_count()));
        list.add(new ClaimStatusObject("销售金额(万)：", top.getSales_money()));
        list.add(new ClaimStatusObject("实地拜访：", itemObject.getStore_count()));
        list.add(new ClaimStatusObject("目标金额(万)：", top.getGroup_money()));
        list.add(new ClaimStatusObject("交易客户：", top.getSales_customer_count()));
        list.add(new ClaimStatusObject("达成率：        ", top.getFinish_txt()));
        headerAdapter.setNewData(list);

    }

    private void loadStatus(DailyDetailObject detailObject) {
        DailyItemObject itemObject = detailObject.getList().get(0);
        // Every toggled view is hidden first, and only the ones this report needs are shown again,
        // so moving between reports starts from a known state.
        statusLayout.setVisibility(View.GONE);
        dateLayout.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        writeTxt.setVisibility(View.GONE);
        addTxt.setVisibility(View.GONE);
        reviewLayout.setVisibility(View.GONE);
        // is_edit "1" marks the user's own report: it shows the action bar with write and add;
        // otherwise only the comment input and date are shown.
        isEdit = itemObject.getIs_edit().equals("1");
        if (itemObject.getIs_edit().equals("1")) {
            bottomLayout.setVisibility(View.VISIBLE);
            writeTxt.setVisibility(View.VISIBLE);
            addTxt.setVisibility(View.VISIBLE);
            // Status "2" shows the date row instead of the status row; any other status shows the
            // status row.
            if (!itemObject.getStatus().equals("2")) {
                statusLayout.setVisibility(View.VISIBLE);
            } else {
                dateLayout.setVisibility(View.VISIBLE);
            }
        } else {//共享日报，可以评论，不能提交
            reviewLayout.setVisibility(View.VISIBLE);
            dateLayout.setVisibility(View.VISIBLE);
        }
        Gson gson = new Gson();
        Object leftObject = detailObject.getLeft_arr();
        lastTxt.setVisibility(View.VISIBLE);
        // The response gives a String here when there is no neighbour; INVISIBLE rather than GONE
        // keeps the button's space so the layout does not shift.
        if (leftObject instanceof String) {
            lastTxt.setVisibility(View.INVISIBLE);
        } else {
            // The untyped neighbour object is converted to JSON and back to turn it into a
            // DailyItemObject whose name and id can be read.
            DailyItemObject left = gson.fromJson(gson.toJson(leftObject), DailyItemObject.class);
            lastTxt.setText(left.getUser_name());
            leftOrderId = left.getId();
        }
        Object rightObject = detailObject.getRight_arr();
        nextTxt.setVisibility(View.VISIBLE);
        if (rightObject instanceof String) {
            nextTxt.setVisibility(View.INVISIBLE);
        } else {
            DailyItemObject right = gson.fromJson(gson.toJson(rightObject), DailyItemObject.class);
            nextTxt.setText(right.getUser_name());
            rightOrderId = right.getId();
        }
    }

    @OnClick({R.id.txt_submit, R.id.txt_write, R.id.txt_last, R.id.txt_next, R.id.txt_add,
            R.id.txt_send, R.id.txt_total})
    public void onClick(View view) {
        Map<String, Object> params = new HashMap<>();
        switch (view.getId()) {
            case R.id.txt_write:
                Bundle bundle = new Bundle();
                bundle.putString("id", orderId);
                // When the editor closes, onResume reloads the detail, so changes show without an
                // extra refresh.
                readyGo(AddDailyActivity.class, bundle);
                break;
            case R.id.txt_submit:
                params.put("id", orderId);
                mvpPresenter.dailySubmit(params);
                break;
            case R.id.txt_last:
                // Loads the neighbour in place; a reload replaces the detail, the comments and the
                // map.
                orderId = leftOrderId;
                dailyDetail();
                break;
            case R.id.txt_next:
                orderId = rightOrderId;
                dailyDetail();
                break;
            case R.id.txt_add://单击显示输入布局
                // Clearing the reply target makes a comment started from this button a top-level
                // one.
                reviewObject = null;
                reviewLayout.setVisibility(View.VISIBLE);
                KeyboardUtils.showSoftInput(inputEdt);
                bottomLayout.setVisibility(View.GONE);
                break;
            case R.id.txt_send:
                String content = inputEdt.getText().toString();
                // An empty input only shows a toast, and nothing is sent.
                if (StringUtils.isEmpty(content)) {
                    ToastUtils.showShort("请输入评论内容");
                    return;
                }
                params.put("record_id", orderId);
                if (reviewObject == null) {
                    params.put("type", "1");
                    params.put("content", content);
                } else {
                    String contents = "回复：@" + reviewObject.getUser_name() + " ";
                    params.put("type", "2");
                    params.put("id", reviewObject.getId());
                    // The prefix is added only when missing: with a target named A, "ok" is sent
                    // as 回复：@A ok, while text that already starts with the prefix is sent
                    // unchanged.
                    params.put("content", content.startsWith(contents) ? content : contents + content);
                }
                mvpPresenter.crmDailyReviewCommit(params);
                break;
            case R.id.txt_total:
                // Switching to "0" asks for all comments, and the "show all" check in loadData
                // then keeps the link hidden.
                limit = "0";
                dailyReviewList();
                break;
        }
    }

    @Override
    public void loadFail(String msg, String result) {

    }


    @Override
    protected void onResume() {
        super.onResume();
        // The detail is fetched on every resume, covering the first display and the return from
        // AddDailyActivity.
        dailyDetail();
        mapView.onResume();//此方法必须重写
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();//此方法必须重写
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before the activity's own teardown, the reverse of onCreate's
        // order.
        mapView.onDestroy();//此方法必须重写
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);//此方法必须重写
    }
}
