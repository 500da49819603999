/*
 * Lists goods together with their storage-location bindings for a chosen warehouse, page by page,
 * filtered by a typed keyword or found by scanning a code. Startup first asks the presenter for
 * warehouses; the "storehouse" reply selects the first one and loads page 1, and later replies
 * arrive in loadData tagged "list", "good" or "group". A tapped row or a resolved scan opens one
 * of two detail screens, picked by whether a "type" extra was supplied. Scans resolve in two
 * steps: a direct good-id lookup, then, if that yields nothing, a lookup by the same code for a
 * grouped package.
 */
package com.dralefen.salesman.qwj.ui.pda.main.librarybind;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.order.StorehouseObject;
import com.dralefen.salesman.bean.pda.main.LibraryBindObject;
import com.dralefen.salesman.bean.pda.main.OutStockCheckItemObject;
import com.dralefen.salesman.bean.pda.main.PdaGoodDetailObject;
import com.dralefen.salesman.qwj.adapter.pda.main.LibraryBindAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyBottomPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * function: 库位绑定列表
 */
public class LibraryBindActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {
    @BindView(R.id.txt_title)
    TextView titleView;

    @BindView(R.id.edt_input)
    EditText inputEdt;

    @BindView(R.id.img_sift)
    ImageView siftImg;

    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;

    @BindView(R.id.list)
    RecyclerView list;

    @BindView(R.id.txt_warehouse)
    TextView warehouseTxt;

    private LibraryBindAdapter adapter = new LibraryBindAdapter();

    /**
     * pageNo is one-based and counts pages of PAGESIZE rows; it is reset to 1 on a new keyword
     * search and raised by load-more.
     */
    private int pageNo = 1;
    private int PAGESIZE = 20;
    private String scanGoodId = "";

    private String warehouseId = "";
    /**
     * Null or empty means plain location binding; any other value switches the title, hint,
     * adapter and target screen to goods location management.
     */
    private String intentType;

    /**
     * Becomes true only after a non-empty warehouse list arrives; until then, tapping the
     * warehouse label re-requests the list instead of opening the picker.
     */
    private boolean isSuccess = false;

    /**
     * titles and ids are parallel lists: the name at one index belongs to the warehouse id at the
     * same index.
     */
    private List<String> titles = new ArrayList<>();
    private List<String> ids = new ArrayList<>();

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("type")) {
            intentType = extras.getString("type");
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_shelf_assignment);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        titleView.setText(StringUtils.isEmpty(intentType) ? "库位绑定" : "商品库位管理");
        inputEdt.setHint(StringUtils.isEmpty(intentType) ? "规格型号、出厂编码" : "商品名称、规格型号、出厂编码");
        siftImg.setVisibility(View.GONE);

        refreshLayout.setHeader(new DefaultHeader(this));

        list.setLayoutManager(new LinearLayoutManager(this));
        adapter.setType(intentType);
        list.setAdapter(adapter);

        mvpPresenter.pdaLibraryStorehouse();
    }

    private void pdaLibraryBindList(boolean isRefresh) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNo);
        map.put("count", PAGESIZE);
        // The trimmed input is sent under both keyword and kw.
        map.put("keyword", inputEdt.getText().toString().trim());
        map.put("kw", inputEdt.getText().toString().trim());
        map.put("warehouse_id", warehouseId);

        mvpPresenter.pdaLibraryBindList(pageNo, map, isRefresh, intentType);
    }

    @Override
    protected void setListener() {
        new KeyboardSearchUtils(inputEdt, true).setPdaEditorAction(new KeyboardSearchUtils.PdaEditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                // A typed search restarts at page 1 so results are not fetched from a later page.
                pageNo = 1;
                pdaLibraryBindList(true);
            }

            @Override
            public void setOnPdaEditorAction() {
                // The hardware-scanner path treats the whole field as a scanned code and clears it
                // afterwards, ready for the next scan.
                String code = inputEdt.getText().toString();
                scanSuccess(code);
                inputEdt.setText("");
            }
        });

        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads the current pageNo; it does not reset it.
                pdaLibraryBindList(false);
            }

            @Override
            public void onLoadmore() {

            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PdaGoodDetailObject object = (PdaGoodDetailObject) adapter.getItem(position);
                readyGoActivity(object.getId(), object.getParts_id());
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances the page before requesting, so the reply is handled with the new pageNo
                // in the size check in loadData.
                pageNo += 1;
                pdaLibraryBindList(false);
            }
        }, list);
    }

    /**
     * Scan results pass an empty id, leaving the detail screen only the warehouse and part ids to
     * go by.
     */
    private void readyGoActivity(String id, String partId) {
        Bundle bundle = new Bundle();
        bundle.putString("warehouseId", warehouseId);
        bundle.putString("partId", partId);
        bundle.putString("id", id);
        if(StringUtils.isEmpty(intentType))
            readyGo(LibraryBindDetailActivity.class, bundle);
        else
            readyGo(GoodsLibraryDetailActivity.class, bundle);
    }

    @Override
    public void loadData(Object object, String tag) {
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();
        switch (tag) {
            case "list":
                LibraryBindObject bindObject = (LibraryBindObject) object;
                ArrayList<PdaGoodDetailObject> lists= bindObject.getList();
                adapter.setNewData(lists);

                if (lists == null || lists.size() == 0)
                    adapter.setEmptyView(showEmptyView());

                // More pages are offered only when the row count equals pageNo times PAGESIZE: on
                // page 2, exactly 40 rows keeps load-more enabled, while 35 rows or a null list
                // ends it.
                if (lists == null || PAGESIZE * pageNo != lists.size())
                    adapter.loadMoreEnd();
                else
                    adapter.loadMoreComplete();
                break;
            case "good":
                scanGoodId = (String) object;
                // An empty id or "0" means the code did not match a single good, so the same
                // scanned code is retried as a grouped-package lookup.
                if (!StringUtils.isEmpty(scanGoodId) && !scanGoodId.equals("0")) {
                    readyGoActivity("", scanGoodId);
                } else {// 多包装商品扫码获取最小规格商品包装商品ID
                    mvpPresenter.pdaGroupGoodId(scanCode);
                }
                break;
            case "group":
                OutStockCheckItemObject outObject = (OutStockCheckItemObject) object;
                scanGoodId = outObject.getId();
                if (!StringUtils.isEmpty(scanGoodId) && !scanGoodId.equals("0")) {
                    readyGoActivity("", scanGoodId);
                } else {
                    ToastUtils.show("未查询到该商品");
                    // If the grouped lookup also fails, the user is told the good was not found.
                    CommonUtils.error(1000, this);
                }
                break;
            case "storehouse":
                ArrayList<StorehouseObject> sObject = (ArrayList<StorehouseObject>) object;
                // An empty warehouse list returns early without setting isSuccess, so the next tap
                // on the warehouse label asks again.
                if(sObject==null||sObject.size()==0)
                    return;

                for (StorehouseObject o :
                        sObject) {
                    ids.add(o.getId());
                    titles.add(o.getName());
                }
                // The first warehouse becomes the default selection, and the list loads for it
                // immediately.
                warehouseTxt.setText(sObject.get(0).getName());
                warehouseId = sObject.get(0).getId();
                isSuccess = true;
                pdaLibraryBindList(true);
                break;
        }
    }

    private void loadDialog(final List<String> ids, final List<String> list) {
        final MyBottomPopup popup = new MyBottomPopup(this, list);
        popup.showPopWindow();

        popup.setLvClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The picked position indexes both parallel lists, so the stored id and the shown
                // name stay matched.
                warehouseId = ids.get(position);
                warehouseTxt.setText(list.get(position));
                popup.dismissPop();
                pdaLibraryBindList(true);
            }
        });
    }

    @OnClick({R.id.img, R.id.img_scan, R.id.txt_warehouse})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img:
                finish();
                break;
            case R.id.img_scan:
                // The camera scanner opens only through PermissionUtil with the "scan" key; its
                // reply is matched on request code 31 in onActivityResult.
                new PermissionUtil(context, "scan", () -> {
                    startActivityForResult(new Intent(LibraryBindActivity.this, CaptureActivity.class), 31);
                });
                break;
            case R.id.txt_warehouse:
                if (isSuccess) {
                    loadDialog(ids, titles);
                } else {
                    mvpPresenter.pdaLibraryStorehouse();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The decoded text is read from the "codedContent" extra and handled the same way as a
        // hardware scan.
        if (requestCode == 31 && resultCode == RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                scanSuccess(content);
            }
        } else if (resultCode == RESULT_CANCELED) {
            ToastUtils.show("扫描已取消");
        } else {
            ToastUtils.show("扫描失败");
            CommonUtils.error(1500, this);
        }
    }

    private String scanCode;

    private void scanSuccess(String content) {
        // Empty codes are ignored. If the list currently has no rows, the scan reports not found
        // without contacting the server.
        if (StringUtils.isEmpty(content)) {
            return;
        }
        if(adapter.getItemCount()==0){
            ToastUtils.show("未查询到该商品");
            CommonUtils.error(1000, this);
            return;
        }

        // scanCode is kept in a field because the grouped-package retry in loadData needs the raw
        // code after the first lookup returns.
        scanCode = content;
        // Codes starting with "PC/" that contain "-" are resolved locally by
        // CommonUtils.getBatchGoodId; any other code goes to the server through pdaGoodId.
        if (scanCode.startsWith("PC/") && scanCode.contains("-")) {
            String id = CommonUtils.getBatchGoodId(scanCode);
            goodDetail(id);
        } else {
            mvpPresenter.pdaGoodId(content);
        }
    }

    /**
     * Applies the same empty-or-"0" rule as the "good" reply, falling back to the grouped-package
     * lookup by scanCode.
     */
    private void goodDetail(String id) {
        scanGoodId = id;
        if (!StringUtils.isEmpty(scanGoodId) && !scanGoodId.equals("0")) {
            readyGoActivity("", id);
        } else {
            mvpPresenter.pdaGroupGoodId(scanCode);
        }
    }

    @Override
    public void loadFail(String message, String type) {
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning from a detail screen reloads the list so that binding changes made there are
        // shown.
        pdaLibraryBindList(true);
    }
}
