/*
 * Shows one part of a picking queue and records its picked count through PdaMainPresenter, whose
 * results return as loadData or loadFail calls keyed by a type string. A scan from the scanner
 * field or the camera sets isSaveCount and resolves the code to a part id: via "good", then via
 * "group" if no id is found, or directly for "PC/" batch codes. The "data" load that follows adds
 * one unit, or the group's rate, and submits the count. The check button submits the typed count
 * and leaves the screen once "submit" returns. A text watcher keeps the picked total and the
 * difference in step with the input.
 */
package com.dralefen.salesman.qwj.ui.pda.main.sales;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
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
import java.util.List;
import java.util.Map;

public class StartQueuePickActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.edt)
    CustomerEditText edt;
    @BindView(R.id.txt_customer)
    TextView customerTxt;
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
    @BindView(R.id.txt_ordersn)
    TextView ordersnTxt;
    @BindView(R.id.txt_sales)
    TextView salesTxt;
    @BindView(R.id.txt_pick)
    TextView pickTxt;
    @BindView(R.id.txt_diff)
    TextView diffTxt;
    @BindView(R.id.edt_input)
    EditText inputEdt;
    /**
     * queueSn is sent with both the detail request and the submit; id is the part loaded when the
     * screen opens.
     */
    private String id, queueSn;
    /**
     * True from a scan until the next "data" load or a failed one. While it is set, the back
     * button and the camera scan are ignored, and the next "data" load adds to the count and
     * submits it.
     */
    boolean isSaveCount;
    /**
     * Units added per scan when non-empty; a group lookup sets it, and single-part and batch scans
     * clear it.
     */
    private String rate = "";
    private OutStockCheckItemObject itemObject = new OutStockCheckItemObject();
    /**
     * Last accepted input text; the watcher restores it when more than 8 characters are typed.
     */
    private String lastCount;
    /**
     * Set only by the check button, so that a "submit" result closes the screen instead of just
     * signalling success.
     */
    private boolean isClickSaveBtn = false;
    /**
     * Code from the last non-batch scan, kept for the group lookup if the part lookup finds no id.
     */
    private String scanCode;
    private String firstScanCode = "";

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it is already in place when the base class's
        // creation steps run.
        setContentView(R.layout.activity_start_queue_pick);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Each extra is read only if present, so a missing key leaves the field default: null ids,
        // an empty rate, a false flag.
        if (extras.containsKey("queueSn"))
            queueSn = extras.getString("queueSn");
        if (extras.containsKey("rate"))
            rate = extras.getString("rate");
        if (extras.containsKey("id"))
            id = extras.getString("id");
        if (extras.containsKey("isSaveCount"))
            isSaveCount = extras.getBoolean("isSaveCount");
    }

    @Override
    protected void initData() {
        // Loads the part from the launch extras; if isSaveCount came in true, this first load also
        // adds to the count and submits it.
        storgeLayout.setVisibility(View.VISIBLE);
        pdaQueueSalesOneDetail(true, id);
    }

    //获取详请
    private void pdaQueueSalesOneDetail(boolean isShow, String goodId) {
        // Sends the part id and the queue to the presenter; scanSuccess and the "good" and "group"
        // cases call this once a scan resolves to a part id.
        Map<String, Object> map = new HashMap<>();
        map.put("parts_id", goodId);
        map.put("queue_sn", queueSn);
        mvpPresenter.pdaQueueSalesOneDetail(map, isShow);
    }

    @Override
    protected void setListener() {
        // Back is ignored while a scan's count update is pending, so the screen cannot close
        // before that update is submitted.
        titleView.setLeftLayoutClickListener(v -> {
            if (!isSaveCount)
                finishActivity();
        });
        titleView.setRightLayoutClickListener(v -> {
            if (isSaveCount)
                return;
            // Opens the camera scanner through PermissionUtil's callback; its result comes back to
            // onActivityResult under request code 18.
            new PermissionUtil(context, "scan", () -> {
                Intent intent = new Intent(StartQueuePickActivity.this, CaptureActivity.class);
                startActivityForResult(intent, 18);
            });
        });
        edt.setOnEditorActionListener((v, actionId, event) -> {
            String str = edt.getText().toString();
            // The field is cleared first so the next hardware scan starts empty; returning true
            // consumes the action even for empty input.
            edt.setText("");
            if (StringUtils.isEmpty(str))
                return true;
            isSaveCount = true;
            scanSuccess(str);
            return true;
        });
        inputEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = inputEdt.getText().toString();
                // Input over 8 characters is rolled back to lastCount, which keeps the parsed
                // value within int range below.
                if (!StringUtils.isEmpty(str) && str.length() > 8) {
                    inputEdt.setText(lastCount);
                    return;
                }
                // A lone minus sign is a negative number still being typed and cannot be parsed
                // yet.
                if (str.equals("-")) {
                    return;
                }
                // Picked total is the loaded picking count plus the input, and difference is sales
                // minus that total. Example: sales 10, picking 3, input 2 gives picked 5 and
                // difference 5.
                int sale = Integer.valueOf(salesTxt.getText().toString().trim());
                int input = Integer.valueOf(StringUtils.isEmpty(str) ? "0" : str);
                int jianhuo = Integer.valueOf(itemObject.getPicking_count());
                int caigou = Integer.valueOf(input);

                int jianhuo2 = jianhuo + caigou;
                diffTxt.setText(sale - jianhuo - caigou + "");//差异
                pickTxt.setText(jianhuo2 + "");
                // A negative total resets the input to 0, which runs this watcher again; in the
                // example above that restores picked 3 and difference 7.
                if (jianhuo2 < 0) {
                    ToastUtils.show("已拣数量不能为负数");
                    inputEdt.setText("0");
                    inputEdt.setSelection(inputEdt.getText().toString().length());
                }

            }
        });
        inputEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only warns here; when the flag is "2", the "data" load also makes the field
                // unfocusable.
                if (itemObject.getIs_manually_quanitity().equals("2")) {
                    ToastUtils.show("禁止手动编辑数量");
                    return;
                }
            }
        });
    }

    @OnClick(R.id.txt_check)
    public void onCheckClick() {
        // Submits the typed amount rather than the picked total, and marks the submit as
        // user-initiated so that its result closes the screen.
        int inputNumber = Integer.parseInt(StringUtils.getZeroNullOrString(inputEdt.getText().toString()));
        isClickSaveBtn = true;
        saveCount(inputNumber, true);
    }

    @OnClick({R.id.img_minus, R.id.img_add})
    public void onClick(View view) {
        // The same manual-quantity flag that locks the input field also blocks the plus and minus
        // buttons.
        if (itemObject.getIs_manually_quanitity().equals("2")) {
            ToastUtils.show("禁止手动编辑数量");
            return;
        }
        String caigouTxt = inputEdt.getText().toString();
        int caigouNum = StringUtils.isEmpty(caigouTxt) ? 0 : Integer.parseInt(caigouTxt);
        Integer.parseInt(diffTxt.getText().toString());
        int picking_count = Integer.parseInt(pickTxt.getText().toString());
        switch (view.getId()) {
            case R.id.img_minus:
                // Minus is guarded by the displayed picked total, not by the input, so the input
                // can go below zero while the total stays non-negative. Example: picking 3 with
                // input 0 allows input -1, giving a total of 2.
                if (picking_count > 0) {
                    caigouNum--;
                    inputEdt.setText("" + caigouNum);
                    inputEdt.setSelection(inputEdt.getText().toString().length());
                } else {
                    ToastUtils.show("当前已是最小数量，无法减少");
                }
                // lastCount follows each button change, so the watcher's length rollback returns
                // to it.
                lastCount = inputEdt.getText().toString();
                break;
            case R.id.img_add:

                caigouNum++;
                inputEdt.setText("" + caigouNum);
                inputEdt.setSelection(inputEdt.getText().toString().length());
                lastCount = inputEdt.getText().toString();
                break;
        }
    }

    /**
     * num is the input-field value, not the total shown in pickTxt. The parts id is the loaded
     * part's, so it follows the last scanned part.
     */
    private void saveCount(int num, boolean isShow) {
        Map<String, Object> map = new HashMap<>();
        map.put("picking_count", num);
        map.put("parts_id", idTxt.getText().toString());
        map.put("queue_sn", queueSn);
        mvpPresenter.pdaQueueSalesPickSubmit(map, isShow);
    }

    @Override
    public void loadData(Object data, String type) {
        switch (type) {
            // The group's rate becomes the per-scan increment. An empty or "0" id means the code
            // is not in this order, so the screen closes with an error.
            case "group"://组合
                OutStockCheckItemObject object = (OutStockCheckItemObject) data;
                String id = object.getId();
                rate = object.getRate();
                if (StringUtils.isEmpty(id) || id.equals("0")) {
                    finish();
                    ToastUtils.show("不属于该订单下的商品");
                    CommonUtils.error(1000, this);
                } else {
                    pdaQueueSalesOneDetail(true, id);
                }
                break;
            case "good":
                String goodId = (String) data;
                rate = "";
                // No single part matches the scanned code, so the same scanCode is retried as a
                // group code.
                if (StringUtils.isEmpty(goodId) || goodId.equals("0")) {
                    mvpPresenter.pdaGroupGoodId(scanCode);
                } else {
                    pdaQueueSalesOneDetail(true, goodId);
                }
                break;
            case "submit"://提交
                // A scan-triggered submit only signals success and keeps the screen open for the
                // next scan.
                if (isClickSaveBtn) {
                    ToastUtils.show("提交成功");
                    finishActivity();
                } else {
                    CommonUtils.success();
                }
                break;
            case "data"://详情
                // Replaces the current part; later saves take the parts id shown from this object.
                itemObject = (OutStockCheckItemObject) data;
                customerTxt.setText(itemObject.getCustomer_name());
                nameTxt.setText(itemObject.getParts_name());
                idTxt.setText(itemObject.getParts_id());
                codeTxt.setText(itemObject.getParts_code());
                numberTxt.setText(itemObject.getParts_factory_code());

                brandTxt.setText(itemObject.getParts_brand_name());
                storgeTxt.setText(itemObject.getParts_position());
                barcodeTxt.setText(itemObject.getBar_code());
                ordersnTxt.setText(itemObject.getSales_order_sn());
                firstScanCode = itemObject.getBar_code();

                salesTxt.setText(CommonUtils.getNumber(itemObject.getSales_count()));
                pickTxt.setText(CommonUtils.getNumber(itemObject.getPicking_count()));
                diffTxt.setText(CommonUtils.getNumber(itemObject.getDifference_count()));
                String pdaGoodCount = CommonUtils.getNumber(itemObject.getPda_good_count());
                // A zero pda count shows as an empty field rather than "0".
                inputEdt.setText(pdaGoodCount.equals("0") ? "" : pdaGoodCount);
                lastCount = inputEdt.getText().toString();
                if (!StringUtils.isEmpty(inputEdt.getText().toString()))
                    inputEdt.setSelection(lastCount.length());
                // A scan is pending, so the count grows by one, or by rate for a group code, and
                // is then submitted. Example: a stored count of 4 with rate 6 becomes 10.
                if (isSaveCount) {
                    isSaveCount = false;
                    int num = Integer.parseInt(StringUtils.isEmpty(lastCount) ? "0" : lastCount);
                    if (StringUtils.isEmpty(rate)) {
                        num += 1;
                    } else {
                        num += Integer.parseInt(CommonUtils.getNumber(rate));
                    }
                    inputEdt.setText("" + num);
                    inputEdt.setSelection(inputEdt.getText().toString().length());
                    saveCount(num, false);
                }
                lastCount = inputEdt.getText().toString();
                // Flag "2" makes the input unfocusable; otherwise touch focus is enabled again, so
                // a part loaded later lifts the lock.
                if (itemObject.getIs_manually_quanitity().equals("2")) {
                    inputEdt.setFocusable(false);
                } else {
                    inputEdt.setFocusableInTouchMode(true);
                }

                break;
        }
    }

    /**
     * Finishes if an activity whose class name contains QueueSalesPickActivity is in the activity
     * list; otherwise it starts that screen with queueSn and closes this one.
     */
    public void finishActivity() {
        boolean isExist = false;
        List<Activity> activities = ActivityUtils.getActivityList();
        for (Activity item : activities) {
            if (item.getLocalClassName().contains("QueueSalesPickActivity")) {
                isExist = true;
                break;
            }
        }
        if (!isExist) {
            Bundle bundle = new Bundle();
            bundle.putString("queueSn", queueSn);
            readyGoThenKill(QueueSalesPickActivity.class, bundle);
        } else {
            finish();
        }
    }

    @Override
    public void loadFail(String msg, String type) {
        // Only a failed detail load is handled: the pending scan is dropped and the part is
        // reported as not in this order.
        if (type.equals("data")) {
            isSaveCount = false;
            ToastUtils.show("不属于该订单下的商品");
            CommonUtils.error(1000, this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 18 counts as a scan. Any other result shows a cancel toast
        // if it was cancelled, or otherwise a failure toast and the error signal.
        if (requestCode == 18 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                isSaveCount = true;
                scanSuccess(data.getStringExtra("codedContent"));
            }
        } else {
            if (resultCode == RESULT_CANCELED) {
                ToastUtils.show("扫描已取消");
            } else {
                ToastUtils.show("扫描失败");
                CommonUtils.error(1500, this);
            }
        }
    }

    private void scanSuccess(String result) {
        if (StringUtils.isEmpty(result)) {
            return;
        }
        Log.i("qwj", "result      " + result);
        // Underscores become hyphens before the lookup, so a scanned "A_1" is looked up as "A-1".
        if (result.contains("_")) {
            result = result.replace("_", "-");
        }
        // "PC/" batch codes carry the part id, so the detail loads directly without the part or
        // group lookup; rate is cleared so only one unit is added.
        if (result.startsWith("PC/")) {
            isSaveCount = true;
            rate = "";
            pdaQueueSalesOneDetail(false, CommonUtils.getBatchGoodId(result));
        } else {
            isSaveCount = true;
            this.scanCode = result;
            mvpPresenter.pdaGoodId(result);
        }
    }
}
