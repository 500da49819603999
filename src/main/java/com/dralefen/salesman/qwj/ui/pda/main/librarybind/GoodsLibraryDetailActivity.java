/*
 * Shows the storage locations bound to one part in one warehouse and lets the user add a location.
 * The identifiers come from the launching extras, and every onResume fetches the detail: by id
 * when one is present, otherwise by warehouse and part. A detail reply fills the header and the
 * list, and opens the add dialog when the part has no location. Confirming the dialog posts an add
 * request, and its "add" reply calls callFresh to reload the detail. Any failed request also
 * reopens the add dialog.
 */
package com.dralefen.salesman.qwj.ui.pda.main.librarybind;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.GoodLocationObject;
import com.dralefen.salesman.bean.pda.main.PdaGoodDetailObject;
import com.dralefen.salesman.qwj.adapter.pda.main.LibraryLocationAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.AddLibraryDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * pda-商品库绑定-详情
 */
public class GoodsLibraryDetailActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {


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
    private LibraryLocationAdapter adapter = new LibraryLocationAdapter();
    /**
     * The identifier fields default to empty strings and keep that value when the extras lack the
     * key.
     */
    private String partId = "";
    private String warehouseId = "";
    private String id = "";
    /**
     * Holds the whole launching extras, which the title's right button forwards unchanged to
     * GoodsLibraryUpdateActivity.
     */
    private Bundle bundle = new Bundle();

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it is already in place when the base class's
        // onCreate runs.
        setContentView(R.layout.activity_goods_library_detail);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        bundle = extras;
        // Each key is read only when present, so a missing key keeps its empty-string default.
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
        list.setAdapter(adapter);
    }

    private void pdaGoodsLibraryDetail(boolean isProgress) {
        Map<String, Object> params = new HashMap<>();
        // A non-empty id takes precedence; warehouse_id and parts_id are sent only when id is
        // empty.
        if (!StringUtils.isEmpty(id)) {
            params.put("id", id);
        } else {
            params.put("warehouse_id", warehouseId);
            params.put("parts_id", partId);
        }
        mvpPresenter.pdaGoodsLibraryDetail(params, isProgress);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(v -> {
            finish();
        });
        titleView.setRightLayoutClickListener(v -> {
            // Opens the update screen with the same extras this screen received.
            readyGo(GoodsLibraryUpdateActivity.class, bundle);
        });

        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads the detail with isProgress false.
                pdaGoodsLibraryDetail(false);
            }

            @Override
            public void onLoadmore() {

            }
        });
    }

    @Override
    public void loadData(Object response, String type) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        switch (type) {
            case "detail":
                PdaGoodDetailObject object = (PdaGoodDetailObject) response;
                ArrayList<GoodLocationObject> detail = object.getCode_detail();
                adapter.setNewData(detail);
                if (detail == null || detail.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }
                // The header shows the parts id and the brand separated by two spaces; the message
                // line shows name/code/factory code.
                titleTxt.setText(object.getParts_id() + "  " + object.getBrand_name());
                msgTxt.setText(object.getParts_name() + "/" + object.getParts_code() + "/" + object.getParts_factory_code());
                // In this case the add dialog opens automatically, without the user pressing
                // txt_add.
                if (object.getIs_have().equals("0")) {//无库位
                    showAddLibrary();
                }
                break;

            case "add":
                // A successful add refreshes the detail so the new location appears in the list.
                refreshLayout.callFresh();
                break;
        }
    }

    @OnClick({R.id.txt_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_add:
                showAddLibrary();
                break;
        }
    }

    private void showAddLibrary() {
        // On confirm, the entered value becomes position_code. The add request uses only
        // warehouseId and partId, never id, so both stay empty strings when the screen was opened
        // with id alone.
        new AddLibraryDialog(this, new IDialogInterface() {
            @Override
            public void onConfirm(Object value, String code) {
                Map<String, Object> params = new HashMap<>();
                params.put("warehouse_id", warehouseId);
                params.put("parts_id", partId);
                params.put("position_code", value.toString());
                mvpPresenter.pdaGoodsLibraryAdd(params);
            }
        });
    }

    @Override
    public void loadFail(String message, String type) {
        // A failed detail or add request reopens the add dialog; the type is not checked.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        showAddLibrary();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one and each return from the update screen,
        // with isProgress true.
        pdaGoodsLibraryDetail(true);
    }
}
