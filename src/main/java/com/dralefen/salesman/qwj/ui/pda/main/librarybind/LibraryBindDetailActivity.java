/*
 * Shows the storage locations bound to one part in one warehouse, and lets the user open a
 * location for editing or start a new binding. onResume asks PdaMainPresenter for the list.
 * loadData fills the adapter and stores the part in goodLibraryBindObject. A tap on a row, a
 * camera or typed scan matched by scanSuccess, or the add button then sets that object's location
 * and calls readyGoActivity. That method opens LibraryBindUpdateActivity in edit or add mode, and
 * because the list reloads on every resume, a save made there shows when the user comes back.
 */
package com.dralefen.salesman.qwj.ui.pda.main.librarybind;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.GoodLibraryBindObject;
import com.dralefen.salesman.bean.pda.main.GoodLocationObject;
import com.dralefen.salesman.bean.pda.main.PdaGoodDetailObject;
import com.dralefen.salesman.qwj.adapter.pda.main.LibraryBindLocationAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LibraryBindDetailActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {

    @BindView(R.id.txt_title)
    TextView titleTxt;
    @BindView(R.id.txt_msg)
    TextView msgTxt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.edt_input)
    EditText inputEdt;

    private LibraryBindLocationAdapter adapter = new LibraryBindLocationAdapter();

    /**
     * Both ids default to empty strings when the starting intent lacks them, and are sent
     * unchanged in the list request.
     */
    private String warehouseId = "";
    private String partId = "";     //配件id
    /**
     * Shared between the list callback, which sets the part, and each navigation path, which sets
     * the location just before readyGoActivity serializes the object.
     */
    private GoodLibraryBindObject goodLibraryBindObject = new GoodLibraryBindObject();

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this,this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_library_bind_detail);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if(extras.containsKey("partId"))  partId = extras.getString("partId");
        if(extras.containsKey("warehouseId"))  warehouseId = extras.getString("warehouseId");
    }

    @Override
    protected void initData() {
        refreshLayout.setHeader(new DefaultHeader(this));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }

    /**
     * Builds the request from warehouse_id and parts_id, and the result comes back in loadData
     * with method "list". showDialog is true on resume and false on pull-to-refresh, where the
     * spring header already shows progress.
     */
    private void  pdaLibraryBindList(boolean showDialog){
        Map<String, String> map = new HashMap<>();
        map.put("warehouse_id", warehouseId);
        map.put("parts_id", partId);
        mvpPresenter.pdaGoodLibraryBindList(map,showDialog);
    }

    @Override
    protected void setListener() {
        new KeyboardSearchUtils(inputEdt,true).setPdaEditorAction(new KeyboardSearchUtils.PdaEditorActionInterface() {
            @Override
            public void setOnEditorAction() {

            }

            @Override
            public void setOnPdaEditorAction() {
                // Treats the text in the input as a scan result, then clears the field so the next
                // entry starts empty.
                String keyword = inputEdt.getText().toString();
                scanSuccess(keyword);
                inputEdt.setText("");
            }
        });

        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pdaLibraryBindList(false);
            }

            // The list is loaded whole, so pulling up does nothing.
            @Override
            public void onLoadmore() {

            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping an existing row always opens edit mode with that row's location.
                GoodLocationObject locationObject = (GoodLocationObject) adapter.getItem(position);
                goodLibraryBindObject.setLocation(locationObject);
                readyGoActivity(true);
            }
        });
    }

    //跳到编辑/新增库存界面
    private void  readyGoActivity(boolean isUpdate){
        Bundle bundle = new Bundle();
        // These keys must match the ones read in LibraryBindUpdateActivity.getBundleExtras.
        bundle.putString("warehouseId", warehouseId);
        bundle.putBoolean("isUpdate", isUpdate);
        bundle.putSerializable("data", goodLibraryBindObject);
        readyGo(LibraryBindUpdateActivity.class, bundle);
    }

    @Override
    public void loadData(Object data, String method) {
        // Ends the spring animation whatever the method, so a pull-to-refresh never stays open.
        if(refreshLayout!=null) refreshLayout.onFinishFreshAndLoad();
        switch (method) {
            case "list":
                GoodLibraryBindObject object = (GoodLibraryBindObject) data;
                ArrayList<GoodLocationObject> list = object.getList();
                adapter.setNewData(list);
                // setNewData runs first, and the empty view is added only when nothing came back.
                if (list == null || list.size() == 0) adapter.setEmptyView(showEmptyView());
                // Only the first entry of info is used, and an empty info list would throw here.
                // The title becomes the part id, two spaces, then the brand name, for example "P01
                // B".
                PdaGoodDetailObject good = object.getInfo().get(0);
                goodLibraryBindObject.setGood(good);
                titleTxt.setText(good.getParts_id() + "  " + good.getParts_brand_name());
                msgTxt.setText(good.getParts_info());
                break;
        }
    }

    @OnClick({R.id.img,R.id.img_scan,R.id.txt_add})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.img: finish(); break;
            case R.id.img_scan:
                new PermissionUtil(context, "scan", () -> {
                    Intent intent = new Intent(LibraryBindDetailActivity.this, CaptureActivity.class);
                    // 0x20 (32) is the request code that onActivityResult checks before it takes
                    // the scanned text.
                    startActivityForResult(intent, 0x20);
                });
                break;
            case R.id.txt_add:
                // Unlike scanSuccess, the typed text is neither upper-cased nor compared with the
                // list, so this button always opens add mode, and the field is cleared afterwards.
                String keyword = inputEdt.getText().toString();
                if(StringUtils.isEmpty(keyword)){
                    ToastUtils.show("请先输入库位");
                    return;
                }
                GoodLocationObject location  = new GoodLocationObject();
                location.setLocation_num(keyword);
                goodLibraryBindObject.setLocation(location);
                readyGoActivity(false);
                inputEdt.setText("");
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0x20 && resultCode == RESULT_OK) {
            // A successful result that carries no intent data is ignored. Otherwise the decoded
            // text under "codedContent" takes the same path as typed input.
            if (data != null)  scanSuccess(data.getStringExtra("codedContent"));
        } else if (resultCode == RESULT_CANCELED) {
            ToastUtils.show("扫描已取消");
        } else {
            ToastUtils.show("扫描失败");
            CommonUtils.error(1500, this);
        }
    }

    private void  scanSuccess(String code){
        if(StringUtils.isEmpty(code)) return;
        // Before the list has loaded, the scan is rejected. Once it has loaded, the empty view
        // counts as an item, so a part with no bindings can take a new one by scan.
        if(adapter.getItemCount()==0){
            ToastUtils.show("未查询到库位");
            CommonUtils.error(1000, this);
            return;
        }
        CommonUtils.success();
        // Each row's location_num is compared with the upper-cased code, so scanning "a-01" finds
        // a row stored as "A-01".
        GoodLocationObject item = null;
        for(GoodLocationObject object :(Iterable<GoodLocationObject>) adapter.getData()){
            if(object.getLocation_num().equals(code.toUpperCase())){
                item = object;
                break;
            }
        }
        // With no match, add mode opens with the upper-cased code. With a match, edit mode opens
        // with the existing row, which carries its counts and priorities.
        if(item==null){
            item  = new GoodLocationObject();
            item.setLocation_num(code.toUpperCase());
            goodLibraryBindObject.setLocation(item);
            readyGoActivity(false);
        }else{
            goodLibraryBindObject.setLocation(item);
            readyGoActivity(true);
        }
    }

    @Override
    public void loadFail(String code, String method) {
        // Only the refresh animation is ended, and the list keeps what it showed before.
        if(refreshLayout!=null) refreshLayout.onFinishFreshAndLoad();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and again after returning from LibraryBindUpdateActivity, so the list
        // reflects any saved binding.
        pdaLibraryBindList(true);
    }


}
