/*
 * Drives the count for one part on a stock-take order. It loads the part's detail through the
 * presenter, shows the booked, counted and difference figures, and lets the user change the
 * counted quantity by typing, with the minus and plus buttons, or by scanning. A scan goes through
 * scanSuccess, which either resolves a batch code directly or asks the presenter for a goods id,
 * then falls back to a whole-case lookup; each reply returns through loadData by type and ends in
 * a "data" reload. The isSaveCount flag is set before a scan, so the next "data" result adds one
 * unit (or the case rate) and submits at once.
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
import java.util.Map;

public class StartTaskStockActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {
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
    @BindView(R.id.txt_sales)
    TextView salesTxt;
    @BindView(R.id.txt_stock)
    TextView stockTxt;
    @BindView(R.id.txt_diff)
    TextView diffTxt;
    @BindView(R.id.edt_input)
    EditText inputEdt;
    /**
     * Sent as order_sn with every detail request, and passed back when reopening the list screen.
     */
    private String orderNo;
    /**
     * Part id from the extras, used for the first load and the return bundle; loadData and
     * scanSuccess declare locals that hide it, so later scans leave it unchanged.
     */
    private String id;
    /**
     * It is cleared only when a "data" result consumes it or when any load fails; while it is
     * true, the title bar's back and scan buttons do nothing.
     */
    boolean isSaveCount;//是否需要保存数量，如果是扫商品二维码，需要保存，默认加1
    /**
     * An empty value means a scan adds one unit; otherwise the "data" handler adds the rate
     * instead. It is set by the extras and by "group" replies, and cleared for goods and batch
     * codes.
     */
    private String rate = "";//扫描的是整箱二维码，需要拿到rate的值
    /**
     * Never reassigned here; it goes to every presenter call and to the list screen.
     */
    private String intentType = "new";
    /**
     * Replaced by each "data" result; its id is the row that a submit updates.
     */
    private OutStockCheckItemObject itemObject = new OutStockCheckItemObject();
    private boolean isClickSaveBtn = false;//是否点击了提交按钮，提交成功需要返回上一页
    private String firstScanCode = "";//第一次扫码的code
    /**
     * Restored into the input when the typed text grows past 8 characters.
     */
    private String lastCount;//输入框更改数量或者加减商品数量之前的数量

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_start_task_stock);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Each key is optional, and a missing key leaves the field at its default: null ids, empty
        // rate, false isSaveCount.
        if (extras.containsKey("orderSn")) orderNo = extras.getString("orderSn");
        if (extras.containsKey("id")) id = extras.getString("id");
        if (extras.containsKey("rate")) rate = extras.getString("rate");
        if (extras.containsKey("isSaveCount")) isSaveCount = extras.getBoolean("isSaveCount");
    }

    @Override
    protected void initData() {
        storgeLayout.setVisibility(View.VISIBLE);
        // The first load uses the id from the extras and shows the progress dialog.
        pdaOutStockCheckReview(true, id);
    }

    /**
     * 获取详情
     *
     * @param show 展示progressDialog
     * @param id   商品id
     */
    private void pdaOutStockCheckReview(boolean show, String id) {
        Map<String, Object> map = new HashMap<>();
        // The reply is handled in loadData under type "data".
        map.put("order_sn", orderNo);//盘点采购单编号
        map.put("parts_id", id);//零件id
        mvpPresenter.pdaTakeStock(map, intentType, show);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back is ignored while a scanned quantity is still waiting to be saved.
                if (!isSaveCount) finishActivity();
            }
        });

        titleView.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSaveCount) return;
                // Request code 18 is the one onActivityResult checks for a scanner result.
                new PermissionUtil(context, "scan", () -> {
                    Intent intent = new Intent(StartTaskStockActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 18);
                });
            }
        });

        edt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String resultCode = edt.getText().toString();
                // The field is cleared right away so the next scan starts empty; scanSuccess
                // ignores an empty string.
                edt.setText("");
                if (!StringUtils.isEmpty(resultCode)) isSaveCount = true;
                scanSuccess(resultCode);
                return true;
            }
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
                String inputNumber = inputEdt.getText().toString();
                // Limiting input to 8 characters keeps Integer.parseInt within int range.
                if (!StringUtils.isEmpty(inputNumber) && inputNumber.length() > 8) {
                    inputEdt.setText(lastCount);
                    return;
                }
                // A lone minus sign is skipped because parseInt would throw on it.
                if (inputNumber.equals("-")) return;
                int salesCount = Integer.parseInt(salesTxt.getText().toString().trim());
                int count = Integer.parseInt(CommonUtils.getNumber(itemObject.getYd_count()));
                if (isSaveCount) count += 1;
                // Example: booked 10, yd_count 3, typed 5 gives a difference of 5-10+3 = -2 and a
                // total of 8. While isSaveCount is true, yd_count counts one more.
                int difference = Integer.parseInt(StringUtils.isEmpty(inputNumber) ? "0" : inputNumber) - salesCount + count;
                diffTxt.setText(difference + "");
                int totalCount = Integer.parseInt(StringUtils.isEmpty(inputNumber) ? "0" : inputNumber) + count;
                stockTxt.setText(totalCount + "");
                if (totalCount < 0) {
                    ToastUtils.show("已盘数量不能为负数");
                    // Setting "0" fires this watcher again, which recomputes the figures from
                    // zero.
                    inputEdt.setText("0");
                }
            }
        });

        inputEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the flag is "2", the "data" handler also makes this field unfocusable.
                if (itemObject.getIs_manually_quanitity().equals("2")) {
                    ToastUtils.show("禁止手动编辑数量");
                    return;
                }
            }
        });
    }

    @OnClick(R.id.txt_check)
    public void onCheckClick() {
        String inputNumber = inputEdt.getText().toString();
        int count;
        if (StringUtils.isEmpty(inputNumber)) {
            count = 0;
        } else {
            count = Integer.parseInt(inputNumber);
        }
        // This flag makes the "submit" reply close the screen instead of only signalling success.
        isClickSaveBtn = true;
        saveCount(count, true);
    }

    @OnClick({R.id.img_minus, R.id.img_add})
    public void onClick(View view) {
        if (itemObject.getIs_manually_quanitity().equals("2")) {
            ToastUtils.show("禁止手动编辑数量");
            return;
        }
        String inputNumber = inputEdt.getText().toString();
        int count;
        if (StringUtils.isEmpty(inputNumber)) {
            count = 0;
        } else {
            count = Integer.parseInt(inputNumber);
        }
        Integer.parseInt(diffTxt.getText().toString());
        // Minus depends on the shown total and not on the typed count. For example, typed 0 with
        // yd_count 3 still allows -1, which gives a total of 2.
        int stock = Integer.parseInt(stockTxt.getText().toString().trim());
        switch (view.getId()) {
            case R.id.img_minus:
                if (stock > 0) {
                    count -= 1;
                    // setText triggers the watcher, which refreshes the total and the difference;
                    // the cursor then moves to the end.
                    inputEdt.setText(count + "");
                    inputEdt.setSelection(inputEdt.getText().toString().length());
                } else {
                    ToastUtils.show("当前已是最小数量，无法减少");
                }
                lastCount = inputEdt.getText().toString();
                break;
            case R.id.img_add:
                // There is no upper bound here; the watcher reverts input that grows past 8
                // characters.
                count += 1;
                inputEdt.setText(count + "");
                inputEdt.setSelection(inputEdt.getText().toString().length());
                lastCount = inputEdt.getText().toString();
                break;
        }
    }

    /**
     * 保存数量
     *
     * @param count 已盘数量
     */
    private void saveCount(int count, boolean show) {
        Map<String, Object> map = new HashMap<>();
        // The value sent is the total shown in stockTxt (typed count plus yd_count), together with
        // the row id from the current itemObject.
        map.put("count", stockTxt.getText().toString());
        map.put("id", itemObject.getId());
        mvpPresenter.pdaTakeStockSubmit(map, show, intentType);
    }

    @Override
    public void loadData(Object data, String type) {
        // The presenter replies with a type key: "group", "good", "submit" or "data".
        switch (type) {
            case "group"://整箱码对应的商品id
                OutStockCheckItemObject groupObject = (OutStockCheckItemObject) data;
                String id = groupObject.getId();
                rate = groupObject.getRate();
                // id==0时，提示:当前码所对应的商品不属于该盘点单下的商品
                if (StringUtils.isEmpty(id) || id.equals("0")) {
                    finish();
                    ToastUtils.show("不属于该订单下的商品");
                    CommonUtils.error(1000, StartTaskStockActivity.this);
                } else {
                    pdaOutStockCheckReview(true, id);
                }
                break;
            case "good"://商品码对应的商品id，查不到时按整箱码再查
                String goodId = (String) data;
                rate = "";
                // If no goods id is found, the same code is retried as a whole-case code using
                // scanCode, which scanSuccess stored.
                if (!StringUtils.isEmpty(goodId) && !goodId.equals("0")) {
                    pdaOutStockCheckReview(true, goodId);
                } else {
                    mvpPresenter.pdaGroupGoodId(scanCode);
                }
                break;
            case "submit"://提交
                if (isClickSaveBtn) {
                    ToastUtils.show("提交成功");
                    finishActivity();
                } else {
                    CommonUtils.success();
                }
                break;
            case "data"://得到商品详情
                itemObject = (OutStockCheckItemObject) data;
                nameTxt.setText(itemObject.getParts_name());
                idTxt.setText(itemObject.getParts_id());
                codeTxt.setText(itemObject.getParts_code());
                numberTxt.setText(itemObject.getParts_factory_code());
                brandTxt.setText(itemObject.getParts_brand_name());
                storgeTxt.setText(itemObject.getParts_position());
                barcodeTxt.setText(itemObject.getBar_code());
                firstScanCode = itemObject.getBar_code();
                salesTxt.setText(CommonUtils.getNumber(itemObject.getPd_count()));
                stockTxt.setText(CommonUtils.getNumber(itemObject.getYd_count()));
                diffTxt.setText(CommonUtils.getNumber(itemObject.getDifference_count()));
                String scanCount = CommonUtils.getNumber(itemObject.getPda_good_count());
                // A server count of 0 is shown as an empty field.
                inputEdt.setText(scanCount.equals("0") ? "" : scanCount);
                lastCount = inputEdt.getText().toString();
                if (!StringUtils.isEmpty(inputEdt.getText().toString())) {
                    inputEdt.setSelection(lastCount.length());
                }
                if (isSaveCount) {//扫描二维码情况需要保存数量,默认+1
                    // The flag is cleared before setText, so the watcher computes the total
                    // without the extra unit. Example: lastCount "4" gives 5 with an empty rate,
                    // or 16 with rate "12". saveCount then sends the total the watcher has just
                    // written, with no dialog.
                    isSaveCount = false;
                    int c = Integer.parseInt(StringUtils.getZeroNullOrString(lastCount));
                    int saveCount;
                    if (StringUtils.isEmpty(rate)) {
                        saveCount = c + 1;
                    } else {
                        saveCount = c + Integer.parseInt(CommonUtils.getNumber(rate));
                    }
                    inputEdt.setText(saveCount + "");
                    inputEdt.setSelection(inputEdt.getText().length());
                    saveCount(saveCount, false);
                }
                lastCount = inputEdt.getText().toString();
                if (itemObject.getIs_manually_quanitity().equals("2"))
                    inputEdt.setFocusable(false);
                break;
        }
    }

    public void finishActivity() {
        // 判断TakeStockListActivity是否在Activity堆栈当中
        boolean isBack = false;
        // The list screen counts as open if any activity's local class name contains
        // "TakeStockListActivity". If it is open, this screen only finishes; otherwise the list is
        // opened with the order, type and id, and this screen is closed.
        for (Activity a : ActivityUtils.getActivityList()) {
            if (a.getLocalClassName().contains("TakeStockListActivity")) {
                isBack = true;
                break;
            }
        }
        if (isBack) {
            finish();
        } else {
            Bundle b = new Bundle();
            b.putString("orderSn", orderNo);
            b.putString("type", intentType);
            b.putString("id", id);
            readyGoThenKill(TakeStockListActivity.class, b);
        }
    }

    @Override
    public void loadFail(String error, String type) {
        // Any failure clears the flag so back and scan work again; only "data" failures show the
        // not-on-order message.
        isSaveCount = false;
        if (type.equals("data")) {//得到商品详情
            ToastUtils.show("不属于该订单下的商品");
            CommonUtils.error(1000, StartTaskStockActivity.this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果
        if (requestCode == 18 && resultCode == RESULT_OK) {
            if (null != data) {
                isSaveCount = true;
                String result = data.getStringExtra("codedContent");
                scanSuccess(result);
            }
        } else if (resultCode == RESULT_CANCELED) {
            ToastUtils.show("扫描已取消");
        } else {
            ToastUtils.show("扫描失败");
            CommonUtils.error(1500, StartTaskStockActivity.this);
        }
    }

    private void scanSuccess(String result) {
        if (StringUtils.isEmpty(result)) return;
        Log.i("qwj", "result      " + result);
        // Underscores become hyphens before any lookup.
        if (result.contains("_")) {
            result = result.replace("_", "-");
        }
        // Batch codes starting with "PC/" are resolved locally to a goods id and loaded without a
        // progress dialog.
        if (result.startsWith("PC/")) {//批次码
            isSaveCount = true;
            rate = "";
            String id = CommonUtils.getBatchGoodId(result);
            pdaOutStockCheckReview(false, id);
            return;
        }
        isSaveCount = true;
        scanCode = result;
        mvpPresenter.pdaGoodId(result);
    }

    /**
     * The last non-batch code scanned, kept for the "good" fallback lookup.
     */
    private String scanCode;
}
