/*
 * Shows the frozen shelf locations for one part and lets the user open a location by tapping a
 * row, by entering or hardware-scanning a code, or by scanning with the camera. On every resume it
 * sends the freeze-list request with the current keyword and also requests the part's goods info.
 * The presenter answers through loadData or loadFail, keyed by state "freeze", "goodsInfo" or
 * "data". A scanned code triggers a detail request: a "data" reply opens ShelfAssignGoodActivity
 * for that location, while a "data" failure with code "1001" shows a PdaLocationDialog whose
 * confirm opens ShelfBindLocationActivity.
 */
package com.dralefen.salesman.qwj.ui.pda.main.shelf;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.dralefen.salesman.bean.pda.main.PdaGoodDetailObject;
import com.dralefen.salesman.bean.pda.main.ShelfAssignmentFreezeDetailObject;
import com.dralefen.salesman.bean.pda.main.ShelfAssignmentFreezeObject;
import com.dralefen.salesman.qwj.adapter.pda.main.ShelfAssignmentLocationAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.PdaLocationDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述：PDA-已冻结货位
 */

public class ShelfAssignmentGoodLocationActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {

    @BindView(R.id.img_scan)
    ImageView scanImg;
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.list)
    RecyclerView list;

    @BindView(R.id.txt_count1)
    TextView count1Txt;
    @BindView(R.id.txt_count2)
    TextView count2Txt;

    private ShelfAssignmentLocationAdapter adapter = new ShelfAssignmentLocationAdapter();

    /**
     * These ids are set once in getBundleExtras; a missing extra leaves its field null, and the
     * null is put into request maps and bundles as is.
     */
    private String partsId;
    private String id;

    private String putId;
    /**
     * Overwritten by every call to scanSuccess, even with an empty code; loadFail reads it to
     * build the bind dialog and bundle.
     */
    private String scanLocation = "";

    /**
     * Stays null until the first "goodsInfo" reply, so the dialog text in loadFail may be empty.
     */
    private PdaGoodDetailObject goodDetailObject;

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);

        if (extras.containsKey("id")) {
            id = extras.getString("id");
        }

        if (extras.containsKey("parts_id")) {
            partsId = extras.getString("parts_id");
        }

        if (extras.containsKey("put_id")) {
            putId = extras.getString("put_id");
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_shelf_assignment_good);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        refreshLayout.setHeader(new DefaultHeader(this));
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);

    }

    /**
     * Filters by the trimmed input text, and always requests goods info as well, so every refresh
     * or resume also reloads goodDetailObject.
     */
    private void pdaShelfAssignmentFreeze(boolean showLoad) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("kw", inputEdt.getText().toString().trim());
        mvpPresenter.pdaShelfAssignmentFreeze(map, showLoad);

        queryGoodsDetail();

    }

    private void queryGoodsDetail() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", partsId);
        mvpPresenter.pdaShelfGoodsInfo( params);
    }

    @Override
    protected void setListener() {
        // One callback runs a list search with the typed keyword. The other treats the text as a
        // location code and then clears the field, so the next code starts from an empty box and
        // later searches run unfiltered.
        new KeyboardSearchUtils(inputEdt,true).setPdaEditorAction(new KeyboardSearchUtils.PdaEditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                pdaShelfAssignmentFreeze(true);
            }

            @Override
            public void setOnPdaEditorAction() {
                String kw = inputEdt.getText().toString();
                scanSuccess(kw);
                inputEdt.setText("");
            }
        });

        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pdaShelfAssignmentFreeze(false);
            }

            @Override
            public void onLoadmore() {
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tapped row opens its location directly, with no detail request first.
                ShelfAssignmentFreezeObject freezeObject = (ShelfAssignmentFreezeObject) adapter.getItem(position);
                readyGoActivity(freezeObject.getLocation_num());
            }
        });
    }

    private void readyGoActivity(String location) {
        Bundle bundle = new Bundle();
        // The put id goes out under the "id" key here, while the bind path in loadFail sends the
        // activity's own id under that key.
        bundle.putString("id", putId);
        bundle.putString("parts_id", partsId);
        bundle.putString("location", location); //货位
        readyGo(ShelfAssignGoodActivity.class, bundle);
    }

    /**
     * Rebuilt only when a freeze reply has rows; an empty reply leaves the previous entries in
     * place.
     */
    private ArrayList<String> locations = new ArrayList<>();

    @Override
    public void loadData(Object object, String state) {
        // Every reply ends the pull-to-refresh animation, whatever its state.
        if (refreshLayout != null)
            refreshLayout.onFinishFreshAndLoad();

        switch (state) {
            case "freeze":  // 货位冻结列表
                ShelfAssignmentFreezeDetailObject resultObject = (ShelfAssignmentFreezeDetailObject) object;

                ArrayList<ShelfAssignmentFreezeObject> list = resultObject.getFreezeDetail();
                adapter.setNewData(list);

                // An empty or null list sets the empty view, but the two count texts below are
                // still updated from the reply.
                if (list == null || list.size() == 0) {
                    adapter.setEmptyView(showEmptyView());
                }else {
                    locations.clear();
                    for (ShelfAssignmentFreezeObject freezeObject:list
                         ) {
                        locations.add(freezeObject.getLocation_num());
                    }
                }

                count1Txt.setText(resultObject.getAll_shelf_count());
                count2Txt.setText(resultObject.getAll_unassigned_count());  // 未上数量

                break;

            // Reply to the detail request sent by scanSuccess; on success the returned object's
            // location number decides which location opens.
            case "data":
                ShelfAssignmentFreezeObject freezeObject = (ShelfAssignmentFreezeObject) object;
                readyGoActivity(freezeObject.getLocation_num());

                break;

            case "goodsInfo":
                goodDetailObject = (PdaGoodDetailObject) object;

                break;
        }
    }

    @OnClick({R.id.img, R.id.img_scan})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.img) {
            finish();

        } else if (i == R.id.img_scan) {
            // The camera opens only once the "scan" permission callback runs; request code 29 ties
            // the result to onActivityResult.
            new PermissionUtil(context, "scan", () -> {
                Intent intent = new Intent(ShelfAssignmentGoodLocationActivity.this, CaptureActivity.class);
                startActivityForResult(intent, 29);
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 29 with RESULT_OK reads the scanned text. A cancel from any request shows
        // the cancel toast. Any other combination, for example request 30 with RESULT_OK, falls
        // through to the failure toast and the CommonUtils.error call.
        if (requestCode == 29 && resultCode == RESULT_OK) {
            if (data != null) {
                String content = data.getStringExtra("codedContent");
                scanSuccess(content);
            }
        }else if (resultCode == RESULT_CANCELED){
            ToastUtils.show("扫描已取消");
        }else {
            ToastUtils.show("扫描失败");
            CommonUtils.error(1500,this);
        }
    }

    private void scanSuccess(String content){
        scanLocation = content;
        // The empty check comes after the assignment, so an empty scan clears the remembered
        // location but sends no request.
        if (StringUtils.isEmpty(scanLocation)) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("put_id",putId);
        map.put("parts_id",partsId);
        map.put("location_num",scanLocation);
        mvpPresenter.pdaShelfAssignmentFreezeDetail(map, true);
    }

    @Override
    public void loadFail(String code, String state) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // Runs on every failure, whatever its state.
        adapter.loadMoreFail();

        // Only a failed "data" request with code "1001" opens the dialog; any other failure only
        // stops the refresh.
        if (state.equals("data") && code.equals("1001")) {
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            bundle.putString("parts_id", partsId);
            bundle.putString("location", scanLocation); //货位号
            // Passes on the unassigned count currently shown on screen, not a fresh value.
            bundle.putString("count", count2Txt.getText().toString());
            // goodDetailObject holds the goodsInfo response once it has arrived; until then the text
            // is empty. Example: "12  BrandA
            // Filter\nC01|F99".
            String goodNameAndCode = goodDetailObject == null ? "" : goodDetailObject.getId() + "  " + goodDetailObject.getBrand_name() + "  " + goodDetailObject.getName() + "\n" + goodDetailObject.getCode() + "|" + goodDetailObject.getFactory_code();
            // The bundle is built before the dialog is shown, so confirming opens the bind screen
            // with the location and count taken at that time.
            new PdaLocationDialog(context, goodNameAndCode, scanLocation, new IDialogInterface() {
                @Override
                public void onConfirm(Object object, String acttion) {
                    readyGo(ShelfBindLocationActivity.class, bundle);
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is reloaded on each return from the detail or bind screens, so the rows and
        // counts reflect what was done there.
        pdaShelfAssignmentFreeze(true);
    }
}
