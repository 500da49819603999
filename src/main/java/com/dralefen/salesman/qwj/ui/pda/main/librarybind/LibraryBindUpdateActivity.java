/*
 * Edit or add form for one part-location binding, opened from LibraryBindDetailActivity with
 * isUpdate, warehouseId and the serialized GoodLibraryBindObject. initData fills the header from
 * the part. In edit mode it shows the location number read-only with its stored values filled in;
 * in add mode it lets the user type the number. submit checks that each field is filled, packs the
 * values into a one-element list, and sends it with warehouse_id through pdaLibraryAdd in both
 * modes. On the "add" reply the screen closes and returns to the detail list, which reloads on
 * resume.
 */
package com.dralefen.salesman.qwj.ui.pda.main.librarybind;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.GoodLibraryBindObject;
import com.dralefen.salesman.bean.pda.main.GoodLocationObject;
import com.dralefen.salesman.bean.pda.main.LibraryGoodLocationObject;
import com.dralefen.salesman.bean.pda.main.PdaGoodDetailObject;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.utils.ListConvertArrayUtils;
import com.dralefen.salesman.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LibraryBindUpdateActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {

    @BindView(R.id.txt)
    TextView txt;
    @BindView(R.id.txt_title)
    TextView titleTxt;
    @BindView(R.id.txt_msg)
    TextView msgTxt;
    @BindView(R.id.txt_location)
    TextView locationTxt;
    @BindView(R.id.edt_location)
    EditText locationEdt;
    @BindView(R.id.edt_max)
    EditText maxEdt;
    @BindView(R.id.edt_min)
    EditText minEdt;
    @BindView(R.id.edt_level)
    EditText levelEdt;
    @BindView(R.id.edt_uplevel)
    EditText uplevelEdt;

    /**
     * False unless the intent says otherwise, so a missing flag opens add mode.
     */
    private boolean isUpdate;
    private String warehouseId = "";
    private GoodLibraryBindObject goodLibraryBindObject = new GoodLibraryBindObject();

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_library_bind_update);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // These keys match the ones written by LibraryBindDetailActivity.readyGoActivity.
        if (extras.containsKey("isUpdate")) isUpdate = extras.getBoolean("isUpdate");
        if (extras.containsKey("warehouseId")) warehouseId = extras.getString("warehouseId");
        if (extras.containsKey("data"))
            goodLibraryBindObject = (GoodLibraryBindObject) extras.getSerializable("data");
    }

    @Override
    protected void initData() {
        // The header reads 编辑 (edit) in edit mode and 新增 (add) otherwise.
        txt.setText(isUpdate ? "编辑" : "新增");
        PdaGoodDetailObject good = goodLibraryBindObject.getGood();
        titleTxt.setText(good.getParts_id() + "  " + good.getParts_brand_name());
        msgTxt.setText(good.getParts_info());
        GoodLocationObject location = goodLibraryBindObject.getLocation();
        locationTxt.setText(location.getLocation_num());
        // Both views get the number, so the add form starts from the scanned or typed code and can
        // still be changed.
        locationEdt.setText(location.getLocation_num());

        if (isUpdate) {
            locationTxt.setVisibility(View.VISIBLE);
            locationEdt.setVisibility(View.GONE);
            // Only edit mode fills in the four values; in add mode they start empty.
            maxEdt.setText(location.getUp_count());
            minEdt.setText(location.getDown_count());
            levelEdt.setText(location.getProp());
            uplevelEdt.setText(location.getIn_prop());
        } else {
            locationTxt.setVisibility(View.GONE);
            locationEdt.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void loadData(Object data, String method) {
        switch (method) {
            case "add":
                ToastUtils.show("提交成功");
                // Closing returns to the detail screen, whose onResume reloads the list.
                finish();
                break;
        }
    }

    @OnClick({R.id.img, R.id.txt_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img:
                finish();
                break;
            case R.id.txt_submit:
                submit();
                break;
        }
    }

    private void submit() {
        // The checks run in form order and stop at the first empty field, so each attempt shows
        // one toast. Only emptiness is checked, and the values are sent as the entered strings.
        if (!isUpdate && StringUtils.isEmpty(locationEdt.getText().toString())) {
            ToastUtils.show("请输入库位");
            return;
        }
        String max = maxEdt.getText().toString();
        if (StringUtils.isEmpty(max)) {
            ToastUtils.show("请输入库存上限");
            return;
        }
        String min = minEdt.getText().toString();
        if (StringUtils.isEmpty(min)) {
            ToastUtils.show("请输入库存下限");
            return;
        }
        String level = levelEdt.getText().toString();
        if (StringUtils.isEmpty(level)) {
            ToastUtils.show("请输入出库优先级");
            return;
        }
        String upLevel = uplevelEdt.getText().toString();
        if (StringUtils.isEmpty(upLevel)) {
            ToastUtils.show("请输入入库优先级");
            return;
        }

        LibraryGoodLocationObject bindObject = new LibraryGoodLocationObject();
        // The location number comes from whichever view initData made visible.
        if (isUpdate) {
            bindObject.setLocation_num(locationTxt.getText().toString());
        } else {
            bindObject.setLocation_num(locationEdt.getText().toString());
        }
        // The part id comes from the object passed in, not from user input.
        bindObject.setParts_id(goodLibraryBindObject.getGood().getParts_id());
        bindObject.setUp_count(max);
        bindObject.setDown_count(min);
        bindObject.setProp(level);
        bindObject.setIn_prop(upLevel);
        ArrayList<LibraryGoodLocationObject> list = new ArrayList<>();
        list.add(bindObject);

        Map<String, String> map = new HashMap<>();
        map.put("warehouse_id", warehouseId);
        // The one-item list is turned into map entries under "dataArr" and merged beside
        // warehouse_id.
        map.putAll(ListConvertArrayUtils.toMap("dataArr", list));
        // Edit and add both use this call, and the reply arrives in loadData as "add".
        mvpPresenter.pdaLibraryAdd(map, true);
    }

    /**
     * A failure leaves the form as it was, with the values kept for another try.
     */
    @Override
    public void loadFail(String code, String method) {

    }
}
