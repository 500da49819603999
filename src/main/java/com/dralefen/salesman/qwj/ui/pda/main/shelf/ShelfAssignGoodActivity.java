/*
 * Shows one material awaiting shelving and lets the user set and submit its quantity. The three
 * extras read in getBundleExtras feed the detail request that initData sends to PdaMainPresenter.
 * The presenter answers through loadData with flag "data", which fills the views and stores
 * itemObject. The minus, add and check clicks act only once itemObject is set. The check click
 * submits the edited count, and the "submit" reply closes this screen and the location screen
 * behind it.
 */
package com.dralefen.salesman.qwj.ui.pda.main.shelf;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.ShelfAssignmentFreezeObject;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.HashMap;
import java.util.Map;

/**
 * describe：pda-主页——上架-上架物料
 */

public class ShelfAssignGoodActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_name)
    TextView nameTxt;
    @BindView(R.id.txt_id)
    TextView idTxt;
    @BindView(R.id.txt_code)
    TextView codeTxt;
    @BindView(R.id.txt_number)
    TextView numberTxt;
    @BindView(R.id.txt_location)
    TextView locationTxt;
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.txt_content)
    TextView contentTxt;
    /**
     * Taken from the launching bundle. Each stays null when its key is absent, and that null is
     * sent as-is in the detail request map.
     */
    private String partId, id, location;
    /**
     * Set only by the "data" reply and null until then, so clicks handled in onClick do nothing
     * before the detail arrives.
     */
    private ShelfAssignmentFreezeObject itemObject;

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_shelf_assign_good);
        super.onCreate(savedInstanceState);
    }

    /**
     * Copies the three optional extras into fields before initData builds its request from them.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("parts_id"))
            partId = extras.getString("parts_id");
        if (extras.containsKey("id"))
            id = extras.getString("id");
        if (extras.containsKey("location"))
            location = extras.getString("location");
    }

    /**
     * Requests the detail with put_id, parts_id and location_num; the true argument is passed on
     * to the presenter with the request.
     */
    @Override
    protected void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("put_id", id);
        map.put("parts_id", partId);
        map.put("location_num", location);
        mvpPresenter.pdaShelfAssignmentFreezeDetail(map, true);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick({R.id.img_minus, R.id.img_add, R.id.txt_check})
    public void onClick(View view) {
        String inputStr = inputEdt.getText().toString();
        // An empty field counts as 0, so pressing add on an empty field writes "1".
        int input = StringUtils.isEmpty(inputStr) ? 0 : Integer.parseInt(inputStr);
        // Clicks that arrive before the detail reply are dropped here, since saveCount reads the
        // record id from itemObject.
        if (itemObject == null) return;
        double countDou = Double.parseDouble(itemObject.getCount());
        switch (view.getId()) {
            case R.id.img_minus:
                // Keeps the field at 0 or above: from "3" minus gives "2", and from "0" only the
                // toast is shown.
                if (input > 0) {
                    inputEdt.setText("" + (--input));
                    // Moves the cursor to the end of the new text so further typing appends to the
                    // number.
                    inputEdt.setSelection(inputEdt.getText().toString().length());
                } else ToastUtils.show("当前已是最小数量，无法减少");
                break;
            case R.id.img_add:
                inputEdt.setText("" + (++input));
                inputEdt.setSelection(inputEdt.getText().toString().length());
                break;
            case R.id.txt_check:
                saveCount();
                break;
        }
    }

    /**
     * 确定该商品数量
     */
    private void saveCount() {
        // Submits the record id with the field text unparsed, so whatever is typed, including an
        // empty string, is sent as count.
        Map<String, String> map = new HashMap<>();
        map.put("id", itemObject.getId());
        map.put("count", inputEdt.getText().toString());
        mvpPresenter.pdaShelfAssignmentSubmit(map);
    }

    /**
     * Handles presenter replies by flag: "data" fills the screen and "submit" confirms and closes.
     * Other flags are ignored.
     */
    @Override
    public void loadData(Object data, String flag) {
        switch (flag) {
            case "data":
                itemObject = (ShelfAssignmentFreezeObject) data;
                nameTxt.setText(itemObject.getParts_name());
                idTxt.setText(itemObject.getParts_id());
                codeTxt.setText(itemObject.getParts_code());
                numberTxt.setText(itemObject.getParts_factory_code());
                // Prefills the editable quantity with the record's count after
                // CommonUtils.getNumber formats it.
                inputEdt.setText(CommonUtils.getNumber(itemObject.getCount()));
                locationTxt.setText(itemObject.getLocation_num());
                //已上架数
                int outNumber = Integer.parseInt(CommonUtils.getNumber(itemObject.getOut_count()));
                //应上架数
                int countNumber = Integer.parseInt(CommonUtils.getNumber(itemObject.getK_count()));
                // With out_count 5 and k_count 12 this reads "已上架数量/应上架数量：5/12".
                contentTxt.setText("已上架数量/应上架数量：" + outNumber + "/" + countNumber);
                break;
            case "submit":
                ToastUtils.show("提交成功");
                // Closes the location screen by its class name as well as this one, so the user
                // returns past it.
                CommonUtils.finishActivity("ShelfAssignmentGoodLocationActivity");
                finish();
                break;
        }
    }

    /**
     * Failures are ignored here, and the screen keeps whatever it last showed.
     */
    @Override
    public void loadFail(String result, String flag) {
    }
}
