/*
 * Shows the storage locations recorded for one part in one warehouse and lets the user rename or
 * delete them. The list is fetched from the presenter on every resume and on every
 * pull-to-refresh, and the reply comes back through loadData tagged "detail". Each row's check
 * flag lives on its GoodLocationObject, so the header checkbox, per-row taps and the delete button
 * all read and write that shared state. When an "add" or "delete" reply arrives, the screen
 * triggers a refresh, so the list is reloaded from the server and not patched locally.
 */
package com.dralefen.salesman.qwj.ui.pda.main.librarybind;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.GoodLocationObject;
import com.dralefen.salesman.bean.pda.main.PdaGoodDetailObject;
import com.dralefen.salesman.qwj.adapter.pda.main.LibraryLocationUpdateAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.AddLibraryDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.qwj.utils.CustomItemDecoration;
import com.dralefen.salesman.utils.ListStringMutualUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * function: 库位管理
 */
public class GoodsLibraryUpdateActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;

    @BindView(R.id.txt_title)
    TextView titleTxt;

    @BindView(R.id.txt_msg)
    TextView msgTxt;

    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;

    @BindView(R.id.list)
    RecyclerView list;

    @BindView(R.id.view_check)
    CheckBox checkView;

    /**
     * The adapter's data list is the only store of rows and their check state; every loop below
     * walks adapter.getData().
     */
    private LibraryLocationUpdateAdapter adapter = new LibraryLocationUpdateAdapter();

    /**
     * All three keys default to "" so that a missing extra never leaves a null in the request
     * maps.
     */
    private String partId = "";
    private String warehouseId = "";
    private String id = "";

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Sets the layout before handing over to the base class's onCreate, so anything that runs
        // inside super.onCreate already sees this content view.
        setContentView(R.layout.activity_goods_library_update);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Each key is read only when present, so an absent extra keeps the "" default instead of
        // being overwritten.
        if (extras.containsKey("id")) {
            id = extras.getString("id");
        }
        if (extras.containsKey("partId")) {
            partId = extras.getString("partId");
        }
        if (extras.containsKey("warehouseId")) {
            warehouseId = extras.getString("warehouseId");
        }
    }

    @Override
    protected void initData() {
        refreshLayout.setHeader(new DefaultHeader(this));

        list.setLayoutManager(new LinearLayoutManager(this));
        list.addItemDecoration(CustomItemDecoration.createVertical(this, ConvertUtils.dp2px(.5f)));
        list.setAdapter(adapter);
    }

    /**
     * Builds the detail query: a non-empty id alone identifies the record; otherwise, for example
     * with id "" and partId "12", the pair warehouse_id plus parts_id is sent instead.
     */
    private void pdaGoodsLibraryDetail(boolean isRefresh) {
        Map<String, Object> map = new HashMap<>();
        if (!StringUtils.isEmpty(id)) {
            map.put("id", id);
        } else {
            map.put("warehouse_id", warehouseId);
            map.put("parts_id", partId);
        }
        mvpPresenter.pdaGoodsLibraryDetail(map, isRefresh);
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
                finish();
            }
        });

        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh passes false, while onResume passes true.
                pdaGoodsLibraryDetail(false);
            }

            @Override
            public void onLoadmore() {

            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, final View view, int position) {
                final GoodLocationObject object = (GoodLocationObject) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.img_change:
                        // Opens the edit dialog prefilled with the row's current position code; on
                        // confirm, the row's own id is sent together with the new code, so the
                        // presenter's add call updates that entry rather than creating a blank
                        // one.
                        new AddLibraryDialog(context, object.getPosition_code(), new IDialogInterface() {
                            @Override
                            public void onConfirm(Object result, String content) {
                                Map<String, Object> map = new HashMap<>();
                                map.put("id", object.getId());
                                map.put("warehouse_id", warehouseId);
                                map.put("parts_id", partId);
                                map.put("position_code", result.toString());
                                mvpPresenter.pdaGoodsLibraryAdd(map);
                            }
                        });
                        break;
                    case R.id.layout:
                        // Toggles only this row, then re-checks whether every row is now selected
                        // so the header checkbox stays in step.
                        object.setCheck(!object.isCheck());
                        adapter.notifyDataSetChanged();

                        isAllCheck();
                        break;
                }
            }
        });
    }

    /**
     * 是否全选
     */
    public void isAllCheck() {
        // An empty list starts as false, so "select all" is never shown as checked with nothing to
        // select; otherwise the first unchecked row ends the loop, for example 2 of 3 checked
        // gives false.
        boolean isAll = !adapter.getData().isEmpty();
        for (GoodLocationObject object :
                (Iterable<GoodLocationObject>) adapter.getData()) {
            if (!object.isCheck()) {
                isAll = false;
                break;
            }
        }
        checkView.setChecked(isAll);
    }

    @Override
    public void loadData(Object object, String tag) {
        if (refreshLayout != null) {
            // The refresh indicator is stopped before the tag is examined, so it ends on every
            // reply, including tags not handled below.
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (tag) {
            case "detail":
                PdaGoodDetailObject detailObject = (PdaGoodDetailObject) object;
                ArrayList<GoodLocationObject> lists = detailObject.getCode_detail();
                // setNewData replaces the whole list; rows from the server arrive unchecked unless
                // the server sets the flag, and isAllCheck below resyncs the header.
                adapter.setNewData(lists);
                if (lists == null || lists.size() == 0)
                    adapter.setEmptyView(showEmptyView());

                titleTxt.setText(detailObject.getParts_id() + "  " + detailObject.getBrand_name());
                msgTxt.setText(detailObject.getParts_name() + "/" + detailObject.getParts_code() + "/" + detailObject.getParts_factory_code());

                isAllCheck();
                break;
            case "add":
            case "delete":
                // After a successful add or delete the list is reloaded through the refresh
                // listener, which calls pdaGoodsLibraryDetail(false).
                refreshLayout.callFresh();
                break;
        }
    }

    @OnClick({R.id.layout_check, R.id.txt_delete})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_check:
                // The header tap flips the checkbox first, and setCheck then copies that new state
                // onto every row.
                checkView.setChecked(!checkView.isChecked());
                setCheck();
                break;
            case R.id.txt_delete:
                // Collects the ids of all checked rows; with none checked, no request is sent and
                // the user is asked to pick a location first.
                ArrayList<String> ids = new ArrayList<>();
                for (GoodLocationObject object:
                     (Iterable<GoodLocationObject>) adapter.getData()) {
                    if(object.isCheck())
                        ids.add(object.getId());
                }

                if (ids.size()>0){
                    Map<String, Object> map = new HashMap<>();
                    map.put("ids", ListStringMutualUtils.listToString(ids));
                    mvpPresenter.pdaGoodsLibraryDelete(map);
                }else{
                    ToastUtils.show("请先选择库位");
                }
                break;
        }
    }

    public void setCheck() {
        boolean isCheck = checkView.isChecked();
        for (GoodLocationObject object :
                (Iterable<GoodLocationObject>) adapter.getData()) {
            object.setCheck(isCheck);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadFail(String message, String type) {
        // Failure handling only ends the refresh animation; the message is ignored and the current
        // list stays on screen.
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here, rather than in initData, also brings the list up to date after returning
        // from another screen.
        pdaGoodsLibraryDetail(true);
    }
}
