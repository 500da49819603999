/*
 * Shows one part from a stock-taking order and lets the user count it, by scanning barcodes or by
 * editing the quantity by hand. The first lookup uses the order number and part id from the
 * extras. Scans come from the camera screen or from the edt field and go through scanSuccess,
 * which either looks up a batch code's part directly or asks the presenter to resolve the code.
 * The presenter's replies come back to loadData under the types "good", "group", "data" and
 * "submit", which chain further lookups, fill the screen and submit counts. The fields isScan,
 * rate, itemObject and lastCount carry state between these steps.
 */
package com.dralefen.salesman.qwj.ui.pda.main.takestock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.OutStockCheckItemObject;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.CustomerEditText;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.HashMap;
import java.util.Map;

// 盘点任务中的扫码
public class RandomTaskStockActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {
    /**
     * These view fields are assigned by RandomTaskStockActivity_ViewBinding and set back to null
     * by its unbind.
     */
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.edt)
    CustomerEditText edt;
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
    @BindView(R.id.layout_storge)
    LinearLayout storgeLayout;
    @BindView(R.id.txt_storge)
    TextView storgeTxt;
    @BindView(R.id.txt_barcode)
    TextView barcodeTxt;
    @BindView(R.id.txt_stock)
    TextView stockTxt;
    @BindView(R.id.edt_input)
    EditText inputEdt;

    private String orderNo;
    /**
     * Part id from the extras, used only by the first lookup in initData.
     */
    private String id;

    /**
     * Quantity that one scan adds; empty means 1. A batch code or a "good" reply resets it to "1",
     * and a "group" reply replaces it with the group's rate.
     */
    private String rate = "";
    /**
     * Marks that the current lookup came from a scan. It decides the count sent in the lookup and
     * whether loadData adds to the count and saves; loadData clears it after adding so a later
     * reload does not add again.
     */
    private boolean isScan;
    /**
     * Kept so that a "good" reply with no id can retry the same code as a group lookup.
     */
    private String scanCode;
    /**
     * Replaced by each "data" reply; its yd_count and manual-edit flag drive the input listeners.
     */
    private OutStockCheckItemObject itemObject = new OutStockCheckItemObject();
    /**
     * Last accepted input text, restored when the input grows past 8 characters.
     */
    private String lastCount;
    /**
     * Set only by the save button, so that the "submit" reply closes the screen only for a manual
     * save and not for the automatic save after a scan.
     */
    private boolean isClickSaveBtn = false;
    private String firstScanCode = "";

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_random_task_stock);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Each key is optional; a missing key leaves the field's default: rate "", isScan false,
        // orderNo and id null.
        if (extras.containsKey("orderSn"))
            orderNo = extras.getString("orderSn");
        if (extras.containsKey("id"))
            id = extras.getString("id");
        if (extras.containsKey("rate"))
            rate = extras.getString("rate");
        if (extras.containsKey("isScan"))
            isScan = extras.getBoolean("isScan");
    }

    @Override
    protected void initData() {
        storgeLayout.setVisibility(View.VISIBLE);
        // The initial lookup uses the id from the extras; its reply arrives as "data".
        pdaOutStockCheckReview(true, id);
    }

    private void pdaOutStockCheckReview(boolean isProgress, String id) {
        Map<String, String> map = new HashMap<>();
        map.put("order_sn", orderNo);
        map.put("parts_id", id);
        // The count depends on how the lookup started: a scan with rate "3" sends "3", a scan with
        // an empty rate sends "1", and any other lookup sends "0".
        if (isScan) {
            map.put("count", StringUtils.isEmpty(rate) ? "1" : rate);
        } else {
            map.put("count", "0");
        }
        mvpPresenter.pdaRandomStockAddGoods(map);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // After the "scan" permission is granted, opens the camera scanner with request code 18;
        // onActivityResult handles the result.
        titleView.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new PermissionUtil(context, "scan", () -> {
                    Intent intent = new Intent(RandomTaskStockActivity.this,
                            CaptureActivity.class);
                    startActivityForResult(intent, 18);
                });
            }
        });

        edt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action on edt counts as a scan. The text is read and cleared first so
                // the next scan starts in an empty field, and returning true consumes the event.
                String multi_barcode = edt.getText().toString();
                edt.setText("");
                isScan = true;
                scanSuccess(multi_barcode);
                return true;
            }
        });

        inputEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Recomputes the total shown in stockTxt as input plus yd_count. For example, yd_count
            // 5 and input "-2" show 3. Input "-7" shows -2, then a toast appears and the input is
            // reset to "0"; that reset fires this watcher again, which shows 5.
            @Override
            public void afterTextChanged(Editable editable) {
                String input = inputEdt.getText().toString();
                // The 8-character limit keeps parseInt inside int range, since the largest value
                // is 99999999; longer input is replaced by lastCount, which fires the watcher
                // again.
                if (!StringUtils.isEmpty(input) && input.length() > 8) {
                    inputEdt.setText(lastCount);
                    return;
                }
                // A lone minus sign is skipped because parseInt cannot read it.
                if (input.equals("-")) {
                    return;
                }
                int num = Integer.parseInt(StringUtils.isEmpty(input) ? "0" : input);
                int newGoodNum = num + Integer.parseInt(CommonUtils.getNumber(itemObject.getYd_count()));
                stockTxt.setText(newGoodNum + "");
                if (newGoodNum < 0) {
                    ToastUtils.show("\u76d8\u70b9\u6570\u91cf\u4e0d\u80fd\u4e3a\u8d1f\u6570");
                    inputEdt.setText("0");
                }
            }
        });
        //编辑时判断是否能编辑
        inputEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This only shows a toast; loadData makes the field unfocusable when the flag is
                // "2".
                if (itemObject.getIs_manually_quanitity().equals("2")) {
                    ToastUtils.show("\u7981\u6b62\u624b\u52a8\u7f16\u8f91\u6570\u91cf");
                }
            }
        });
    }

    @OnClick(R.id.txt_check)
    public void onCheckClick() {
        String txt = inputEdt.getText().toString();
        int count = StringUtils.isEmpty(txt) ? 0 : Integer.parseInt(txt);
        // Marks the save as manual so that the "submit" reply closes the screen.
        isClickSaveBtn = true;
        saveCount(count, true);
    }

    @OnClick({R.id.img_minus, R.id.img_add})
    public void onClick(View view) {
        // Flag "2" blocks both buttons, just as it blocks typing.
        if (itemObject.getIs_manually_quanitity().equals("2")) {
            ToastUtils.show("\u7981\u6b62\u624b\u52a8\u7f16\u8f91\u6570\u91cf");
            return;
        }
        String txt = inputEdt.getText().toString();
        int count;
        if (StringUtils.isEmpty(txt)) {
            count = 0;
        } else {
            count = Integer.parseInt(txt);
        }
        // Each button moves the input and the total together by one. Minus is refused once the
        // total reaches 0, but the input itself may go negative: with yd_count 5 and input 0,
        // minus gives input -1 and total 4. Setting the input text also fires the watcher, which
        // recomputes the same total.
        int stock = Integer.parseInt(stockTxt.getText().toString().trim()); //盘点总数
        switch (view.getId()) {
            case R.id.img_minus:
                if (stock > 0) {
                    count--;
                    inputEdt.setText(count + "");
                    inputEdt.setSelection(inputEdt.getText().toString().length());
                    stock--;
                    stockTxt.setText(stock + "");
                } else {
                    ToastUtils.show("\u5f53\u524d\u5df2\u662f\u6700\u5c0f\u6570\u91cf\uff0c\u65e0\u6cd5\u51cf\u5c11");
                }
                lastCount = inputEdt.getText().toString();
                break;
            case R.id.img_add:
                count++;
                inputEdt.setText(count + "");
                inputEdt.setSelection(inputEdt.getText().toString().length());
                stock++;
                stockTxt.setText(stock + "");
                lastCount = inputEdt.getText().toString();
                break;
        }
    }

    private void saveCount(int count, boolean isProgress) {
        Map<String, String> map = new HashMap<>();
        // The count sent is the total shown in stockTxt, which the watcher and the buttons keep
        // equal to input plus yd_count; the id is that of the last loaded item.
        map.put("count", stockTxt.getText().toString());
        map.put("id", itemObject.getId());
        mvpPresenter.pdaTakeStockSubmit(map, isProgress, "new");
    }

    @Override
    public void loadData(Object o, String type) {
        switch (type) {
            case "data":
                // Fills the screen from the reply; a pda_good_count of "0" is shown as an empty
                // input.
                OutStockCheckItemObject item = (OutStockCheckItemObject) o;
                itemObject = item;
                nameTxt.setText(item.getParts_name());
                idTxt.setText(item.getParts_id());
                codeTxt.setText(item.getParts_code());
                numberTxt.setText(item.getParts_factory_code());
                brandTxt.setText(item.getParts_brand_name());
                storgeTxt.setText(item.getParts_position());
                barcodeTxt.setText(item.getBar_code());  //扫描的
                firstScanCode = item.getBar_code();
                stockTxt.setText(CommonUtils.getNumber(item.getYd_count()));
                String goodNum = CommonUtils.getNumber(item.getPda_good_count());
                inputEdt.setText(goodNum.equals("0") ? "" : goodNum);
                lastCount = inputEdt.getText().toString();
                if (!StringUtils.isEmpty(inputEdt.getText().toString())) {
                    inputEdt.setSelection(goodNum.length());
                }
                if (isScan) {
                    CommonUtils.success();
                }
                // When a scan finds an item with is_new "0", rate is added to the stored good
                // count, and the new count is saved without a progress display. For example, a
                // good count of 4 with an empty rate gives 5, and with rate "3" gives 7.
                if (isScan && item.getIs_new().equals("0")) {
                    isScan = false;
                    int oldNum = Integer.parseInt(goodNum);
                    int newNum = 0;
                    if (StringUtils.isEmpty(rate)) {
                        newNum = oldNum + 1;
                    } else {
                        newNum = oldNum + Integer.parseInt(CommonUtils.getNumber(rate));
                    }
                    inputEdt.setText(newNum + "");
                    inputEdt.setSelection(goodNum.length());
                    saveCount(newNum, false);
                }
                lastCount = inputEdt.getText().toString();

                if(item.getIs_manually_quanitity().equals("2")){
                    //禁用编辑
                    inputEdt.setFocusable(false);
                }
                break;
            case "group":
                OutStockCheckItemObject object = (OutStockCheckItemObject) o;
                String id = object.getId();
                // The group's rate becomes the quantity for the next scan-based lookup; an id that
                // is empty or "0" means nothing was found, so the screen closes with an error
                // signal.
                rate = object.getRate();
                if(StringUtils.isEmpty(id) || id.equals("0")){
                    finish();
                    ToastUtils.show("\u672a\u67e5\u8be2\u5230\u8be5\u5546\u54c1");
                    CommonUtils.error(1000, this);
                }else {
                    pdaOutStockCheckReview(true, id);
                }
                break;
            case "submit":  //点击保存后的提示
                // Automatic saves after scans also arrive here, but they leave the screen open.
                if(isClickSaveBtn){
                    ToastUtils.show("\u63d0\u4ea4\u6210\u529f");
                    finish();
                }
                break;
            case "good":
                String goodId = (String) o;
                // An empty or "0" id means the code is not a single part, so the same code is
                // retried as a group lookup.
                rate = "1";
                if (StringUtils.isEmpty(goodId) || goodId.equals("0")) {
                    mvpPresenter.pdaGroupGoodId(scanCode);
                } else {
                    pdaOutStockCheckReview(true, goodId);
                }
                break;
        }
    }

    @Override
    public void loadFail(String msg, String type) {
        // Only a failed item lookup is handled; clearing isScan keeps a later reply from adding a
        // scan count.
        if (type.equals("data")) {
            isScan = false;
            ToastUtils.show("\u672a\u67e5\u8be2\u5230\u8be5\u5546\u54c1");
            CommonUtils.error(1000, this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 18 is the camera scanner opened from the title bar.
        if (requestCode == 18 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                isScan = true;
                scanSuccess(data.getStringExtra("codedContent"));
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            ToastUtils.show("\u626b\u63cf\u5df2\u53d6\u6d88");
        } else {
            ToastUtils.show("\u626b\u63cf\u5931\u8d25");
            CommonUtils.error(1500, this);
        }
    }

    private void scanSuccess(String result) {
        if (StringUtils.isEmpty(result)) {
            return;
        }
        Log.i("qwj", "result      " + result);
        // Underscores are replaced with hyphens before any check, so "PC_..." is treated like
        // "PC/...".
        if (result.contains("_")) {
            result = result.replace("_", "-");
        }
        // A batch code is converted to a part id locally and looked up straight away with rate 1.
        // Any other code goes to pdaGoodId, whose reply arrives as "good".
        if (result.startsWith("PC/")) {
            isScan = true;
            // A batch barcode counts one.
            rate = "1";
            String goodId = CommonUtils.getBatchGoodId(result);
            pdaOutStockCheckReview(false, goodId);
            return;
        } else {
            isScan = true;
            scanCode = result;
            mvpPresenter.pdaGoodId(result);
        }
    }
}
