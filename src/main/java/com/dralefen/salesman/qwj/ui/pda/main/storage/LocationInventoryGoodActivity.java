/*
 * Shows one part's stock counts at a location during a PDA stock check and submits counted
 * quantities. Extras supply the ids and title, and initData loads the first part's detail.
 * Presenter results come back through loadData, keyed by msgType ("data", "submit", "good",
 * "group"). A scan from the camera or the text field resolves the code to a part id and reloads
 * the detail for that part; because isSaveCount is set, the "data" result then auto-submits a
 * count of 1. Tapping the check button instead submits the typed quantity and closes the screen.
 */
package com.dralefen.salesman.qwj.ui.pda.main.storage;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.LocationInventoryGoodsObject;
import com.dralefen.salesman.bean.pda.main.OutStockCheckItemObject;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.CustomerEditText;
import com.dralefen.salesman.views.MyTitleBar;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class LocationInventoryGoodActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;

    @BindView(R.id.edt)
    CustomerEditText edt;

    @BindView(R.id.txt_location)
    TextView locationTxt;

    @BindView(R.id.txt_stock)
    TextView stockTxt;

    @BindView(R.id.txt_unstock)
    TextView unstockTxt;

    @BindView(R.id.edt_input)
    EditText inputEdt;

    @BindView(R.id.txt_name)
    TextView nameTxt;

    @BindView(R.id.txt_id)
    TextView idTxt;

    @BindView(R.id.txt_code)
    TextView codeTxt;

    @BindView(R.id.txt_number)
    TextView numberTxt;

    @BindView(R.id.txt_brand)
    TextView brandTxt;

    /**
     * id and locationId are sent unchanged with every detail request; partId is used only for the
     * first one, and title is shown in locationTxt.
     */
    private String id, partId, title, locationId;

    /**
     * The latest loaded detail. It stays null until the first "data" result, which is why the
     * check button does nothing before then.
     */
    private LocationInventoryGoodsObject itemObject;

    /**
     * The last normalized scan text, kept for the group-lookup fallback when a "good" result comes
     * back empty.
     */
    private String scanCode;

    /**
     * When true, the next successful "data" result auto-submits a count of 1; the flag is cleared
     * there or in loadFail.
     */
    private boolean isSaveCount;

    /**
     * Picks the submit mode: true sends the typed count and finishes on success, while false sends
     * 1 and bumps the shown stock. Nothing in this class resets it to false, so after one check
     * tap every later submit uses the typed mode.
     */
    private boolean isClickSaveBtn=false;


    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so anything the base class does in onCreate
        // already finds the views.
        setContentView(R.layout.activity_location_inventory_stock);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);

        // Each key is read only if present, so a missing extra leaves its field null, or
        // isSaveCount false.
        if (extras.containsKey("parts_id")) {
            partId = extras.getString("parts_id");
        }
        if (extras.containsKey("id")) {
            id = extras.getString("id");
        }
        if (extras.containsKey("location_id")) {
            locationId = extras.getString("location_id");
        }
        if (extras.containsKey("title")) {
            title = extras.getString("title");
        }
        if (extras.containsKey("isSaveCount")) {
            isSaveCount = extras.getBoolean("isSaveCount");
        }
    }

    @Override
    protected void initData() {
        locationTxt.setText(title);

        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("parts_id", partId);
        map.put("location_id", locationId);
        // The result arrives in loadData as "data", or in loadFail with "data" on failure.
        mvpPresenter.pdaLocationInventoryGoodsDetail(map, true);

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

                // Opening the scanner is handed to PermissionUtil as a callback under the "scan"
                // key; request code 34 ties the result back to onActivityResult.
                new PermissionUtil(context, "scan", () -> {
                    Intent intent = new Intent(LocationInventoryGoodActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 34);
                });
            }
        });

        edt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action takes the text, clears the field for the next code and treats
                // the text as a scan. Returning true consumes the event.
                String key = edt.getText().toString();
                edt.setText("");
                isSaveCount = true;
                scanSuccess(key);
                return true;
            }
        });

    }


    @OnClick({R.id.img_add, R.id.img_minus, R.id.txt_check})
    public void onClick(View view) {
        // Empty input counts as 0, and non-numeric text makes Integer.parseInt throw. For example,
        // "3" becomes 4 on add and 2 on minus, while minus on 0 only shows a toast, so the value
        // never goes below zero.
        String text = inputEdt.getText().toString();
        int number = 0;
        if (StringUtils.isEmpty(text)) {
            number = 0;
        } else {
            number = Integer.parseInt(text);
        }
        switch (view.getId()) {
            case R.id.img_add:// 加
                number++;
                inputEdt.setText(number + "");
                inputEdt.setSelection(inputEdt.getText().toString().length());
                break;
            case R.id.img_minus:// 减
                if (number > 0) {
                    number--;
                    inputEdt.setText(number + "");
                    inputEdt.setSelection(inputEdt.getText().toString().length());
                } else {
                    ToastUtils.show("当前已是最小数量，无法减少");
                }

                break;

            case R.id.txt_check:// 盘点
                // Ignored until a detail has loaded, because saveCount reads itemObject's id.
                if (itemObject == null) break;
                isClickSaveBtn=true;
                saveCount(true);
                break;
        }
    }

    /**
     * Submits against the loaded record's id, not the id extra. After a check tap the count is the
     * raw input text (for example "5"); otherwise it is 1. Auto-submit passes false so no loading
     * indicator is requested.
     */
    private void saveCount(boolean isShowLoading) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", itemObject.getId());
        if(isClickSaveBtn){
            map.put("count", inputEdt.getText().toString());
        }else{
            map.put("count",1 );
        }
        mvpPresenter.pdaLocationInventorySubmit(map, isShowLoading);
    }

    @Override
    public void loadData(Object o, String msgType) {
        switch (msgType) {
            case "data":
                itemObject = (LocationInventoryGoodsObject) o;
                // Each fresh load resets the typed quantity to 1, and an empty pda_count is shown
                // as 0.
                inputEdt.setText("1");
                stockTxt.setText(StringUtils.isEmpty(itemObject.getPda_count()) ? "0" : itemObject.getPda_count());
                unstockTxt.setText(itemObject.getCount());


                nameTxt.setText(itemObject.getParts_name());
                idTxt.setText(itemObject.getParts_id());
                codeTxt.setText(itemObject.getParts_code());
                numberTxt.setText(itemObject.getParts_factory_code());
                brandTxt.setText(itemObject.getBrand_name());

                // The flag is cleared before submitting, so the same load cannot trigger a second
                // auto-submit.
                if (isSaveCount) {
                    isSaveCount = false;
                    saveCount(false);
                }
                break;

            case "submit":
                if(isClickSaveBtn){
                    ToastUtils.show("提交成功");
                    finish();
                }else{
                    // Changes the display only: it adds 1 to the pda_count of the last loaded
                    // detail, so "4" shows 5 and an empty value shows 1. itemObject itself is not
                    // changed.
                    BigDecimal count = new BigDecimal(StringUtils.isEmpty(itemObject.getPda_count()) ? "0" : itemObject.getPda_count()).add(new BigDecimal(1));
                    stockTxt.setText(count+"");
                    CommonUtils.success();
                }
                break;

            case "good":
                String goodId = (String) o;
                // An empty or "0" id is treated as no match, so the lookup retries with the same
                // scanCode as a group code, and the reply comes back as "group".
                if (StringUtils.isEmpty(goodId) || goodId.equals("0")) {
                    mvpPresenter.pdaGroupGoodId(scanCode);
                    return;
                } else {
                    detail(goodId);
                }
                break;
            case "group":
                OutStockCheckItemObject itemChildObject = (OutStockCheckItemObject) o;
                String childGoodId = itemChildObject.getId();
                // The scan is rejected with an error signal only when both lookups give no id.
                if (StringUtils.isEmpty(childGoodId) || childGoodId.equals("0")) {
                    ToastUtils.show("不属于该库位下的商品");
                    CommonUtils.error(1000, LocationInventoryGoodActivity.this);
                    return;
                } else {
                    detail(childGoodId);
                }
                break;
        }
    }

    @Override
    public void loadFail(String s, String msgType) {
        // Only detail failures are handled here, and failures of other msgTypes are ignored.
        // Clearing isSaveCount stops the next successful load from auto-submitting.
        if (msgType.equals("data")) {
            isSaveCount = false;
            ToastUtils.show("不属于该库位下的商品");
            CommonUtils.error(1000, LocationInventoryGoodActivity.this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Only an OK result for request 34 that carries data is processed, and the code is read
        // from the "codedContent" extra. Any other result, including ones for other request codes,
        // gets a cancel toast or a failure toast with an error signal.
        if (requestCode == 34 && resultCode == RESULT_OK) {
            if (data != null) {
                String key = data.getStringExtra("codedContent");
                isSaveCount = true;
                scanSuccess(key);
            }

        } else {
            if (resultCode == RESULT_CANCELED) {
                ToastUtils.show("扫描已取消");
            } else {
                ToastUtils.show("扫描失败");
                CommonUtils.error(1500, LocationInventoryGoodActivity.this);
            }
        }
    }

    private void scanSuccess(String key) {
        if (StringUtils.isEmpty(key)) return;
        // Underscores become hyphens, so "PC/12_3" turns into "PC/12-3" and takes the batch path
        // below.
        if (key.contains("_")) {
            key = key.replace("_", "-");
        }

        scanCode = key;
        // For batch-style codes the id is extracted locally through CommonUtils.getBatchGoodId
        // instead of calling pdaGoodId. goodDetail then applies the same empty-or-"0" fallback as
        // the "good" case.
        if (key.startsWith("PC/") && key.contains("-")) {
            isSaveCount = true;
            goodDetail(CommonUtils.getBatchGoodId(key));
            return;
        }
        isSaveCount = true;
        scanCode = key;
        mvpPresenter.pdaGoodId(key);
    }

    private void goodDetail(String goodId) {
        if (StringUtils.isEmpty(goodId) || goodId.equals("0")) {
            mvpPresenter.pdaGroupGoodId(scanCode);
            return;
        } else {
            detail(goodId);
        }
    }

    /**
     * Keeps the screen's id and location but swaps in the scanned part id. The parameter shadows
     * the field, which is why the field is written as this.id.
     */
    private void detail(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", LocationInventoryGoodActivity.this.id);
        map.put("parts_id", id);
        map.put("location_id", locationId);
        mvpPresenter.pdaLocationInventoryGoodsDetail(map, true);
    }
}
