/*
 * Shows the user's chosen apps in a draggable grid above an expandable list that holds the full
 * app catalogue in groups, and lets the user add, remove, reorder and save that choice. Two server
 * requests fill the two lists, and each response calls init(), which rebuilds both adapters and
 * marks the catalogue entries whose code is among the chosen apps. Edit mode lives only in the
 * text of the top label: "编辑" means browsing and "完成" means editing, and every handler decides by
 * reading that text. Leaving edit mode posts the grid's app ids and, on success, reloads both
 * lists.
 */
package com.dralefen.salesman.views.work.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.application.BaseApplication;
import com.dralefen.salesman.bean.HomeAllApplicationBean;
import com.dralefen.salesman.bean.HomeApplicationBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.utils.ListConvertArrayUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.WorkCodeUtils;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.work.adapter.MenuParentAdapter;
import com.dralefen.salesman.views.work.adapter.MyAdapter;
import com.dralefen.salesman.views.work.drag.DragCallback;
import com.dralefen.salesman.views.work.drag.DragForScrollView;
import com.dralefen.salesman.views.work.drag.DragGridView;
import com.dralefen.salesman.views.work.widget.CustomExpandableListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppMenuActivity extends BaseActivity {
    @BindView(R.id.tv_item_cate_name)
    TextView tvItemCateName;
    @BindView(R.id.tv_drag_tip)
    TextView tvDragTip;
    @BindView(R.id.gridview)
    DragGridView dragGridView;
    @BindView(R.id.expandableListView)
    CustomExpandableListView expandableListView;
    @BindView(R.id.sv_index)
    DragForScrollView svIndex;
    @BindView(R.id.tv_drag_top_edit)
    TextView tvDragTopEdit;
    @BindView(R.id.tv_drag_more)
    TextView tvDragMore;
    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    private Intent mIntent;
    /**
     * Each "my apps" response is appended here and the list is never cleared, so refreshes make it
     * grow.
     */
    private List<HomeApplicationBean> mHomeEntities;
    private CrmBaseObserver<List<HomeApplicationBean>> mHomeWorkInfoObserver;
    private CrmBaseObserver<List<HomeAllApplicationBean>> mWorkAllInfoObserver;
    private CrmBaseObserver<Object> mWorkMarkObserver;
    /**
     * These are static so the static AddMenu can reach them. Each init() replaces the adapters, so
     * they always refer to the most recently built screen; that screen drops them when destroyed.
     */
    private static MyAdapter adapterSelect;
    private static MenuParentAdapter menuParentAdapter;
    private String tags_id = "";
    /**
     * The chosen apps, in grid order, handed to each new MyAdapter. The "my apps" response
     * rebuilds this list, and AddMenu appends to it; the grid's plus cell sits at the index equal
     * to its size.
     */
    private static List<HomeAllApplicationBean.MenuListBean> myApplyList;
    /**
     * Catalogue groups, replaced wholesale by each all-apps response; the select flag on each item
     * drives the catalogue's marking.
     */
    private static List<HomeAllApplicationBean> menuList;
    private static BaseApplication appContext;
    /**
     * Set only from the launch extra, and used only to pick the label's starting text.
     */
    private boolean isEdit = false;

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The static adapter is cleared only when it is still the one on this screen's views, so a
        // newer screen's adapter is left in place.
        if (dragGridView != null && dragGridView.getAdapter() == adapterSelect)
            adapterSelect = null;
        if (expandableListView != null && expandableListView.getExpandableListAdapter() == menuParentAdapter)
            menuParentAdapter = null;
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before super.onCreate, so the @BindView fields are already set if the
        // base class uses them during its own onCreate.
        setContentView(R.layout.activity_app_menu);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        mIntent = getIntent();
        // A missing extra means false, so the screen opens in browse mode; because init() reads
        // the label, this choice also sets the mode of the first adapters.
        isEdit = mIntent.getBooleanExtra("isEdit", false);
        if (isEdit)
            tvDragTopEdit.setText("完成");
        else tvDragTopEdit.setText("编辑");

    }

    @Override
    protected void initData() {
        // The lists start out empty rather than null, so init() and AddMenu work even before any
        // response arrives.
        mHomeEntities = new ArrayList<>();
        menuList = new ArrayList<>();
        myApplyList = new ArrayList<>();
        appContext = (BaseApplication) getApplication();
        // With the header and footer disabled, the pull gestures are off, and the listener below
        // runs only if the view triggers a refresh itself.
        springView.setEnableFooter(false);
        springView.setEnableHeader(false);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                setWorkInfoData();
                setWorkAllInfoData();
            }

            @Override
            public void onLoadmore() {
            }
        });
        // The two requests are not ordered. init() runs when either response arrives, so the
        // later one marks the catalogue from both lists.
        setWorkInfoData();
        setWorkAllInfoData();
    }

    /**
     * @description 获取我的应用
     */
    private void setWorkInfoData() {
        mHomeWorkInfoObserver = new CrmBaseObserver<List<HomeApplicationBean>>(this, false) {
            @Override
            public void onSuccess(List<HomeApplicationBean> response) {
                // The list is cleared before the loop, so a refresh replaces the chosen apps
                // instead of adding duplicates; an empty response leaves it empty, and init()
                // still runs.
                myApplyList.clear();
                if (response.size() > 0) {
                    for (int i = 0; i < response.size(); i++) {
                        mHomeEntities.add(response.get(i));
                        // Each server entry is copied into the catalogue's item type, so that the
                        // grid and the catalogue hold the same kind of object and can be matched
                        // by code.
                        HomeAllApplicationBean.MenuListBean homeWorkEntity = new HomeAllApplicationBean.MenuListBean();
                        homeWorkEntity.setId(response.get(i).getId());
                        homeWorkEntity.setCode(response.get(i).getCode());
                        homeWorkEntity.setImage(response.get(i).getImage());
                        homeWorkEntity.setName(response.get(i).getName());
                        homeWorkEntity.setSelect(false);
                        myApplyList.add(homeWorkEntity);
                    }
                }
                init();
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryCrmHomeApplication()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mHomeWorkInfoObserver);
    }

    /**
     * @description 获取全部应用
     */
    private void setWorkAllInfoData() {
        tags_id = ShareUtils.getUserRole();
        mWorkAllInfoObserver = new CrmBaseObserver<List<HomeAllApplicationBean>>(this, true) {
            @Override
            public void onSuccess(List<HomeAllApplicationBean> response) {
                // The spring refresh is finished on success, error and failure alike, so the
                // spinner never stays open; the null check covers a response that arrives after
                // the views are unbound.
                if (springView != null) springView.onFinishFreshAndLoad();
                menuList = response;
                if (!menuList.isEmpty()) {
                    // The "more" label is only ever made visible here and is not hidden again when
                    // a later response is empty.
                    tvDragMore.setVisibility(View.VISIBLE);
                }
                init();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (springView != null) springView.onFinishFreshAndLoad();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                if (springView != null) springView.onFinishFreshAndLoad();
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryCrmHomeAllApplication()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mWorkAllInfoObserver);
    }

    /**
     * @description 更新我的应用
     */
    private void setWorkMarkData(String appIds) {
        Map<String, Object> map = new HashMap<>();
        List<String> strings = new ArrayList<>();
        // The ids come from the grid adapter's current data, in the order it holds them after any
        // dragging.
        for (HomeAllApplicationBean.MenuListBean bean : adapterSelect.getData())
            strings.add(bean.getId());
        map.putAll(ListConvertArrayUtils.toMap("app_id", strings));
        mWorkMarkObserver = new CrmBaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object response) {
                ToastUtils.showShort("添加成功");
                // After a successful save, both lists are reloaded, so the grid and the catalogue
                // marks reflect what the server stored.
                setWorkInfoData();
                setWorkAllInfoData();
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryCrmHomeUpdateApplication(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mWorkMarkObserver);
    }

    /**
     * This is rebuilt after each my-apps or all-apps load. It marks every catalogue item whose code
     * matches a "my apps" code as selected, then applies the label's current mode to the new
     * adapters.
     */
    private void init() {
        adapterSelect = new MyAdapter(this, this, appContext, myApplyList);
        dragGridView.setAdapter(adapterSelect);
        expandableListView.setGroupIndicator(null);
        // Every catalogue item is compared with every chosen app. For example, 2 groups of 5 items
        // and 3 chosen apps make 30 comparisons, and an item whose code equals a chosen app's code
        // gets select=true. Marks are only set here, never cleared; clearing is done by DelMeun.
        for (int i = 0; i < menuList.size(); i++) {
            for (int j = 0; j < menuList.get(i).getMenuList().size(); j++) {
                for (int m = 0; m < myApplyList.size(); m++) {
                    if (menuList.get(i).getMenuList().get(j).getCode().equals(myApplyList.get(m).getCode())) {
                        menuList.get(i).getMenuList().get(j).setSelect(true);
                    }
                }
            }
        }
        menuParentAdapter = new MenuParentAdapter(this, this, menuList);
        expandableListView.setAdapter(menuParentAdapter);
        // New adapters start without the mode, so the label's current text is applied to them
        // again; without this, a reload during editing would show the grid in browse mode.
        if (tvDragTopEdit.getText().toString().equals("编辑")) {
            adapterSelect.endEdit();
            if (menuParentAdapter != null)
                menuParentAdapter.endEdit();
        } else {
            adapterSelect.setEdit();
            if (menuParentAdapter != null)
                menuParentAdapter.setEdit();
        }
        //展开item
        for (int i = 0; i < menuParentAdapter.getGroupCount(); i++) {
            expandableListView.expandGroup(i);
        }
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                HomeAllApplicationBean bean = menuList.get(groupPosition);
                // Returning true consumes the group click, so the list never runs its own expand
                // or collapse, and the groups stay open.
                return true;
            }
        });
        expandableListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Outside edit mode, a tap opens the app at that position in myApplyList; in edit
                // mode the tap does nothing here.
                if (tvDragTopEdit.getText().toString().equals("编辑")) {
                    HomeAllApplicationBean.MenuListBean bean = myApplyList.get(position);
                    initUrl(bean);
                }
            }
        });
        expandableListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // A long press switches into edit mode only once; when the screen is already
                // editing, it changes nothing.
                if(tvDragTopEdit.getText().toString().equals("编辑")){
                    tvDragTopEdit.setText("完成");
                    adapterSelect.setEdit();
                    menuParentAdapter.setEdit();
                }
                return false;
            }
        });
    }
    protected void postMenu() {
        // Copies the list that AddMenu last saved under "UsersTemp" into "Users", the store key
        // for the saved choice.
        List<HomeAllApplicationBean.MenuListBean> userlist = ( List<HomeAllApplicationBean.MenuListBean>)appContext.readObject("UsersTemp");
        appContext.saveObject((Serializable)userlist, "Users");
    }
    public void initUrl(HomeAllApplicationBean.MenuListBean bean) { // 查看应用
        // Apps are opened only in browse mode; WorkCodeUtils decides what to open from the bean.
        if (tvDragTopEdit.getText().toString().equals("编辑")) {
            WorkCodeUtils codeUtils = new WorkCodeUtils(this, bean);
            codeUtils.MenuCode();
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
        tvDragTopEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until the first response has built an adapter, taps on the label are ignored.
                if (adapterSelect != null) {
                    if (tvDragTopEdit.getText().toString().equals("编辑")) {
                        tvDragTopEdit.setText("完成");
                        adapterSelect.setEdit();
                        if (menuParentAdapter != null)
                            menuParentAdapter.setEdit();
                    } else {
                        tvDragTopEdit.setText("编辑");
                        adapterSelect.endEdit();
                        if (menuParentAdapter != null)
                            menuParentAdapter.endEdit();
                        // Leaving edit mode joins the grid's codes with commas and trims the last
                        // comma: codes A, B, C give "A,B,C," and then "A,B,C". An empty grid shows
                        // a dialog instead, and nothing is sent.
                        if (adapterSelect.getData().size() > 0) {
                            String ids = "";
                            for (int i = 0; i < adapterSelect.getData().size(); i++) {
                                ids += adapterSelect.getData().get(i).getCode() + ",";
                            }
                            String finalIds = ids.substring(0, ids.length() - 1);
                            setWorkMarkData(finalIds);
                        } else {
                            showTextDialog("没有选择要添加的应用");
                        }
                    }
                }
            }
        });

        dragGridView.setDragCallback(new DragCallback() {
            @Override
            public void startDrag(int position) {
                // Drag start and end positions are forwarded to the enclosing scroll view, so it
                // can follow the drag.
                svIndex.startDrag(position);
            }

            @Override
            public void endDrag(int position) {
                svIndex.endDrag(position);
            }
        });

        dragGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.e("setOnItemClickListener", adapterSelect.getEditStatue() + "");
                // Taps are handled only while the grid adapter is not editing. With 3 chosen apps,
                // positions 0 to 2 open an app and position 3, the plus cell, enters edit mode.
                if (!adapterSelect.getEditStatue()) {
                    //点击加号时进入编辑状态
                    if (position == myApplyList.size()) {
                        if (tvDragTopEdit.getText().toString().equals("编辑")) {
                            tvDragTopEdit.setText("完成");
                            adapterSelect.setEdit();
                            if (menuParentAdapter != null)
                                menuParentAdapter.setEdit();
                        }
                    } else {
                        HomeAllApplicationBean.MenuListBean bean = myApplyList.get(position);
                        initUrl(bean);
                    }
                }
            }
        });
        dragGridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // A long press enters edit mode if needed and then always starts dragging that
                // cell.
                if(tvDragTopEdit.getText().toString().equals("编辑")){
                    tvDragTopEdit.setText("完成");
                    adapterSelect.setEdit();
                    if (menuParentAdapter != null)
                        menuParentAdapter.setEdit();
                }
                dragGridView.startDrag(position);
                return false;
            }
        });
    }
    //删除应用
    public void DelMeun(HomeAllApplicationBean.MenuListBean bean, int postion) {
        // Every catalogue item with the removed app's code is unmarked, then both adapters redraw.
        for (int i = 0; i < menuList.size(); i++) {
            for (int j = 0; j < menuList.get(i).getMenuList().size(); j++) {
                if (menuList.get(i).getMenuList().get(j).getCode().equals(bean.getCode())) {
                    menuList.get(i).getMenuList().get(j).setSelect(false);
                }
            }
        }
        if (menuParentAdapter != null)
            menuParentAdapter.notifyDataSetChanged();
        adapterSelect.notifyDataSetChanged();
    }
    //添加应用
    public static void AddMenu(HomeAllApplicationBean.MenuListBean bean) {
        // The size>0 test adds nothing, since the check passes only at exactly 7 apps: with 7 the
        // add is refused, and with 6 the bean is appended, making 7.
        if(myApplyList.size()>0&&myApplyList.size()==7){
            ToastUtils.showShort("最多添加7个应用");
            return;
        }
        myApplyList.add(bean);
        // The whole chosen list is written to "UsersTemp" after each add, which postMenu later
        // copies to "Users".
        appContext.saveObject((Serializable) myApplyList, "UsersTemp");
        for (int i = 0; i < menuList.size(); i++) {
            for (int j = 0; j < menuList.get(i).getMenuList().size(); j++) {
                if (menuList.get(i).getMenuList().get(j).getCode().equals(bean.getCode())) {
                    menuList.get(i).getMenuList().get(j).setSelect(true);
                }
            }
        }
        // Needs init() to have built both adapters; the bean is already in myApplyList, so the
        // grid shows it once notified.
        menuParentAdapter.notifyDataSetChanged();
        adapterSelect.notifyDataSetChanged();
    }
}
