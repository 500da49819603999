/*
 * Shows one task's details, fetched by the id passed in the launch extras, and lets the user add a
 * progress record, finish the task or navigate to the customer. Each onResume calls
 * requestTaskDetail, and the presenter's reply reaches loadData tagged "detail". That branch fills
 * the text views, the record list and the status-dependent sections, then marks the task read
 * unless isRead was passed true. Adding a record also goes through the presenter, and an "add"
 * reply triggers a fresh detail request. A location lookup starts in initData, and its result is
 * kept in mapLocation for the GPS button.
 */
package com.dralefen.salesman.qwj.ui.maineIntent;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.CarModel.SlidingBigPictureActivity;
import com.dralefen.salesman.bean.mainIntent.TaskManagerDetailObject;
import com.dralefen.salesman.bean.mainIntent.TaskManagerObject;
import com.dralefen.salesman.qwj.adapter.image.ImageLoadAdapter;
import com.dralefen.salesman.qwj.adapter.mainIntent.TaskDetailRecordAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.TaskAddDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.MainIntentPresenter;
import com.dralefen.salesman.qwj.ui.sell.StockQuerySearchActivity;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.LocationUtils;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.HashMap;
import java.util.Map;

public class TaskDetailActivity extends BaseMvpActivity<MainIntentPresenter> implements ILoadView {

   @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_title)
    TextView titleTxt;
    @BindView(R.id.txt_date)
    TextView dateTxt;
    @BindView(R.id.txt_type)
    TextView typeTxt;
    @BindView(R.id.txt_user)
    TextView userTxt;
    @BindView(R.id.txt_des)
    TextView desTxt;
    @BindView(R.id.txt_customer)
    TextView customerTxt;
    @BindView(R.id.txt_address)
    TextView addressTxt;
    @BindView(R.id.layout_money)
    LinearLayout moneyLayout;
    @BindView(R.id.txt_money)
    TextView moneyTxt;
    @BindView(R.id.layout_record)
    LinearLayout recordLayout;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.layout_remarks)
    LinearLayout remarksLayout;
    @BindView(R.id.txt_remarks)
    TextView remarksTxt;
    @BindView(R.id.list_img)
    MyGridView imgList;
    @BindView(R.id.layout_bottom)
    LinearLayout bottomLayout;

    /**
     * Created when the field is initialised so initData can attach it to the list before any data
     * arrives; loadData later replaces its contents.
     */
    private TaskDetailRecordAdapter adapter=new TaskDetailRecordAdapter();
    private String id;
    private ImageLoadAdapter imageLoadAdapter;
    private TaskManagerDetailObject detailObject;
    /**
     * Location helper taken in initData; location() reuses it for every retry.
     */
    private LocationUtils instance;
    /**
     * Defaults to false when the extra is absent, in which case every detail load, including each
     * reload on resume, sends a read request.
     */
    private boolean isRead;

    @Override
    protected MainIntentPresenter createPresenter() {
        return new MainIntentPresenter(this,this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The content view is set before super.onCreate runs, so the layout is already in the
        // window when the superclass's onCreate executes.
        setContentView(R.layout.activity_task_detail);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Missing keys leave id null and isRead false; a null id is still put into every request
        // map.
        if (extras.containsKey("id")){
            id=extras.getString("id");
        }
        if (extras.containsKey("isRead")){
            isRead=extras.getBoolean("isRead");
        }
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.white)
                .init();
        instance= LocationUtils.getInstance();
        location();
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }
    /**
     * Stays null until the location callback fires; the GPS button checks it and starts a new
     * lookup when it is absent.
     */
    private AMapLocation mapLocation;
    private void location() {
        // The callback object is cast to AMapLocation; mapLocation is only set when the helper
        // calls onConfirm.
        instance.getMapLocation(this, new IDialogInterface() {
            @Override
            public void onConfirm(Object object, String value) {
                mapLocation= (AMapLocation) object;
            }
        });
    }

    /**
     * The request body holds only the task id; the answer arrives later in loadData under the
     * "detail" tag.
     */
    private void requestTaskDetail(){
        Map<String,Object> map=new HashMap<>();
        map.put("id",id);
        mvpPresenter.taskDetail(map);
    }
    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleView.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readyGo(StockQuerySearchActivity.class);
            }
        });
    }
    @Override
    public void loadData(Object result, String showStr) {
        // Results with any other tag are ignored.
        switch (showStr){
            case "detail":
                detailObject= ( TaskManagerDetailObject) result;
                loadTitle(detailObject.getData());
                TaskManagerObject object=detailObject.getData();
                dateTxt.setText(object.getTime());
                typeTxt.setText(object.getType());
                userTxt.setText(object.getExecute_user());
                desTxt.setText(object.getDescribe());
                customerTxt.setText(object.getCustomer_name());
                addressTxt.setText(object.getCustomer_address());
                moneyTxt.setText("¥"+ CommonUtils.thousandSeparator(object.getMoney()));
                // The adapter is given the log even when it is null or empty; the check below only
                // decides whether the record section shows.
                adapter.setNewData(detailObject.getLog());
                if (detailObject.getLog()==null||detailObject.getLog().size()==0){
                    recordLayout.setVisibility(View.GONE);
                }else{
                    recordLayout.setVisibility(View.VISIBLE);
                }
                loadStatus(detailObject);
                // isRead is never changed here, so with false each detail load, including each one
                // on resume, sends taskRead again.
                if (!isRead) {
                    Map<String,Object> map=new HashMap<>();
                    map.put("id",id);
                    mvpPresenter.taskRead(map);
                }
                break;
            case "add":
                requestTaskDetail();
                break;
        }
    }
    private void loadStatus(TaskManagerDetailObject detailObject) {
        // Status "1" shows the money row and the bottom action bar and hides the remarks. Any
        // other status hides both and shows the completion description and photo grid instead.
        if (detailObject.getData().getStatus().equals("1")){
            remarksLayout.setVisibility(View.GONE);
            moneyLayout.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
        }else{
            remarksLayout.setVisibility(View.VISIBLE);
            remarksTxt.setText(detailObject.getData().getComplete_describe());
            // A new adapter is built on every load with a status other than "1", so a reload
            // replaces the grid with the latest pic list.
            imageLoadAdapter = new ImageLoadAdapter(this, detailObject.getPic(), 4);
            imgList.setAdapter(imageLoadAdapter);
            imgList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(TaskDetailActivity.this, SlidingBigPictureActivity.class);
                    intent.putExtra("position", position);
                    // The whole photo list and the tapped index are passed so the viewer can open
                    // at that image.
                    intent.putStringArrayListExtra("imageList", detailObject.getPic());
                    startActivity(intent);
                }
            });
            moneyLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.GONE);
        }
    }
    private void loadTitle(TaskManagerObject object){
        // Example: name "Visit" with level "紧急" gives "Visit   紧急 " (three spaces before the
        // level, one after), drawn in white on #ff4f00. Levels other than the two checked get dark
        // #333333 text on light #f4f5f7.
        String main=object.getName()+"   "+object.getLevel()+" ";
        int bgColor;
        int color;
        if (object.getLevel().equals("紧急")){
            bgColor= Color.parseColor("#ff4f00");
            color=Color.parseColor("#ffffff");
        }else if (object.getLevel().equals("普通")){
            bgColor= Color.parseColor("#26965C");
            color=Color.parseColor("#ffffff");
        }else {
            bgColor= Color.parseColor("#f4f5f7");
            color=Color.parseColor("#333333");
        }
        titleTxt.setText(CommonUtils.getTitle(main,color,bgColor));
    }
    @Override
    public void loadFail(String result, String showStr) {

    }

    @OnClick({R.id.img_gps, R.id.txt_add,R.id.txt_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_gps:
                // The location may still be pending; the toast asks the user to retry later, and a
                // new lookup is started so a later tap can succeed.
                if (mapLocation==null){
                    ToastUtils.showShort("定位失败，请稍后重试");
                    location();
                    return;
                }
                // Nothing happens until a detail has loaded, because detailObject is only set by
                // the "detail" result.
                if (detailObject==null){
                    return;
                }
                CommonUtils.setLocation(this,this,detailObject.getData(),mapLocation);
                break;
            case R.id.txt_add:
                // The typed text is sent as "describe" together with the task id; the "add" reply
                // in loadData then reloads the detail.
                new TaskAddDialog(this, new IDialogInterface() {
                    @Override
                    public void onConfirm(Object object, String value) {
                        Map<String,Object> map=new HashMap<>();
                        map.put("id",id);
                        map.put("describe",value);
                        mvpPresenter.taskAddRecord(map);
                    }
                });
                break;
            case R.id.txt_finish:
                // Only the id is passed on; onResume reloads the detail when the user comes back.
                Bundle bundle=new Bundle();
                bundle.putString("id",id);
                readyGo(TaskFinishActivity.class,bundle);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the detail is fetched on entry and
        // refreshed after returning from the finish screen.
        requestTaskDetail();
    }
}
