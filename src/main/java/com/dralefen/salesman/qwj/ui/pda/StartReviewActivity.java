/*
 * Drives a single-part detail screen for several warehouse workflows, chosen by the clearType
 * extra: review, picking, stocktake, back-office picking and review, and store counting. The mode
 * decides which presenter request loads the part, which labels show, whether the entered count may
 * exceed the expected count, and which submit request saves it. Results come back through
 * loadData, keyed by a type string: "data" fills the screen, "good" and "group" resolve a scanned
 * code to a parts id and reload, and "submit" confirms a save. A scan sets isSaveCount, so the
 * next loaded detail has its count raised by one or by the scanned rate and is saved at once.
 */
package com.dralefen.salesman.qwj.ui.pda;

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
import com.dralefen.salesman.qwj.base.BasePdaActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.TimerDialogUtils;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.CustomerEditText;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.HashMap;
import java.util.Map;

/**
 * PDA复核/拣货/盘点 详情
 */
public class StartReviewActivity extends BasePdaActivity<PdaMainPresenter> implements ILoadView {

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
    @BindView(R.id.txt_storge)
    TextView storgeTxt;
    @BindView(R.id.txt_barcode)
    TextView barcodeTxt;
    @BindView(R.id.layout_date)
    LinearLayout dateLayout;
    @BindView(R.id.txt_date)
    TextView dateTxt;
    @BindView(R.id.txt_sales)
    TextView salesTxt;
    @BindView(R.id.txt_diff)
    TextView diffTxt;
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.txt_content)
    TextView contentTxt;
    @BindView(R.id.txt_count_content)
    TextView countContentTxt;
    @BindView(R.id.layout_storge)
    LinearLayout storgeLayout;

    /**
     * All of these except createTime are read from the launching intent's extras in
     * getBundleExtras. clearType selects every mode-dependent branch below; without it initData
     * closes the screen. createTime starts empty and is sent as validity_time only in stocktake
     * mode with the date row visible. rate is replaced by each "group" result and cleared by each
     * "good" result.
     */
    private String orderNo,// 单号
            id,
            logisticsCode,// 物流码
            clearType,  // 2复核 4拣货  6盘点  8后台拣货一级（扫描单号，获取配件id） 10后台拣货二级（获取详情数据） 12后台复核（获取详情数据）14后台盘点清点
            createTime = "",
            intentType,// 录入类型
            lastCount,  // 记录保存前的数量
            rate = "";// 扫商品获取条码的比例

    /**
     * Starts as an empty object and is replaced by each "data" result. The manual-edit checks and
     * the stocktake submit read from it.
     */
    private OutStockCheckItemObject itemObject = new OutStockCheckItemObject();
    /**
     * orderType matters only in stocktake mode, where it shows the date row. isClickSaveBtn is set
     * by the save button and decides whether a "submit" result closes the screen; no code here
     * resets it. initData overwrites isMore for every listed mode except picking ("4"), which
     * keeps the value from the extra.
     */
    private boolean
            orderType = false,// 为 true 时盘点显示有效期
            isClickSaveBtn = false,// 是否点击保存按钮
            isMore = false; // 是否允许超过应有数量
    /**
     * isSaveCount stays true from a scan until the next detail arrives or the load fails. While it
     * is true the back and scan title buttons do nothing, and the arriving detail is
     * auto-incremented and saved.
     */
    boolean isScan = false,
            isSaveCount;// 扫码获取详情后是否自动累加保存

    /**
     * scanCode keeps the last non-batch scanned code, so a "good" miss can retry the same code
     * through pdaGroupGoodId.
     */
    private String firstScanCode = "", scanCode;
    /**
     * loadData clears this flag just before it writes the loaded count, so that one write does not
     * recompute the difference. Every later change, typed or set by code, is handled by the
     * watcher.
     */
    private boolean isAddTextChange = false;// false 时跳过下一次文本变化的监听

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_start_review);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Each key is read only if present. An absent key keeps the field's initial value: null
        // for most strings, "" for rate, false for the flags.
        if (extras.containsKey("orderSn")) orderNo = extras.getString("orderSn");
        if (extras.containsKey("id")) id = extras.getString("id");
        if (extras.containsKey("clearType")) clearType = extras.getString("clearType");
        if (extras.containsKey("rate")) rate = extras.getString("rate");
        if (extras.containsKey("orderType")) orderType = extras.getBoolean("orderType");
        if (extras.containsKey("isMore")) isMore = extras.getBoolean("isMore");
        if (extras.containsKey("isSaveCount")) isSaveCount = extras.getBoolean("isSaveCount");
        if (extras.containsKey("type")) intentType = extras.getString("type");
        if (extras.containsKey("logisticsCode")) logisticsCode = extras.getString("logisticsCode");
    }

    @Override
    protected void initData() {
        // The storage and date rows are reset here. The mode switch below then hides storage for
        // picking and shows the date row only for stocktake with orderType.
        storgeLayout.setVisibility(View.VISIBLE);
        dateLayout.setVisibility(View.GONE);
        // Without a mode no request could be chosen, so the screen closes at once.
        if (StringUtils.isEmpty(clearType)) {
            finish();
            return;
        }
        // 2复核 4拣货  6盘点 8后台拣货一级（扫描单号，获取配件id） 10后台拣货二级（获取详情数据） 12后台复核  一级 二级  14后台盘点清点
        switch (clearType) {
            // Each case sets the title and the two count labels. isMore is forced to true for
            // stocktake and to false for the others, except picking. An unlisted code keeps the
            // default labels, and pdaOutStockCheckReview then sends no request.
            case "2":
                isMore = false;
                titleView.setTitle("\u590d\u6838");
                contentTxt.setText("\u672c\u6b21\u590d\u6838\u6570\u91cf");
                break;
            case "4":
                titleView.setTitle("\u62e3\u8d27");
                // 拣货不显示库位
                storgeLayout.setVisibility(View.GONE);
                contentTxt.setText("\u672c\u6b21\u62e3\u8d27\u6570\u91cf");
                countContentTxt.setText("\u5e94\u6536\u6570\u91cf");
                break;
            case "6":
                isMore = true;
                titleView.setTitle("\u76d8\u70b9");
                contentTxt.setText("\u672c\u6b21\u76d8\u70b9\u6570\u91cf");
                countContentTxt.setText("\u5e94\u76d8\u6570\u91cf");
                if (orderType) dateLayout.setVisibility(View.VISIBLE);
                break;
            case "8":
            case "10":
                isMore = false;
                titleView.setTitle("\u62e3\u8d27");
                contentTxt.setText("\u672c\u6b21\u62e3\u8d27\u6570\u91cf");
                countContentTxt.setText("\u9500\u552e\u6570\u91cf");
                break;
            case "12":
                isMore = false;
                titleView.setTitle("\u590d\u6838");
                contentTxt.setText("\u672c\u6b21\u590d\u6838\u6570\u91cf");
                countContentTxt.setText("\u9500\u552e\u6570\u91cf");
                break;
            case "14":
                isMore = false;
                titleView.setTitle("\u6e05\u70b9");
                contentTxt.setText("\u672c\u6b21\u6e05\u70b9\u6570\u91cf");
                countContentTxt.setText("\u6e05\u70b9\u6570\u91cf");
                break;
        }
        // The first load shows a loading indicator and uses the id from the extras; later reloads
        // pass ids resolved from scans.
        pdaOutStockCheckReview(true, id);
    }

    // 获取配件数据
    private void pdaOutStockCheckReview(boolean isShowLoading, String id) {
        // The parts id comes from the caller: the extra id, an id parsed from a batch code, or an
        // id resolved from a scanned code.
        Map<String, Object> params = new HashMap<>();
        params.put("order_sn", StringUtils.getNullOrString(orderNo));
        params.put("parts_id", id);
        switch (clearType) {
            case "2":
                mvpPresenter.pdaOutStockCheckReview(params, isShowLoading);
                break;
            case "4":
                // Picking with a logistics code uses the logistics variant of the request;
                // saveCount makes the same choice when submitting.
                if (!StringUtils.isEmpty(logisticsCode)) {
                    params.put("logistics_code", logisticsCode);
                    mvpPresenter.pdaLogisticsLaidOneDetail(params, isShowLoading);
                } else {
                    mvpPresenter.pdaLaidPick(params, isShowLoading);
                }
                break;
            case "6":
                mvpPresenter.pdaTakeStock(params, intentType, isShowLoading);
                break;
            case "10":
                mvpPresenter.pdaSalesPickupOneDetail(params, isShowLoading);
                break;
            // Mode "8" loads through a different request than "10", though both are shown as
            // picking. Both deliver their result through loadData.
            case "8":
                // 调用一级详情接口
                mvpPresenter.pdaCheckOut(params, isShowLoading);
                break;
            case "12":
                mvpPresenter.pdaPendingReviewOneDetail(params, isShowLoading);
                break;
            case "14":
                // Store counting also sends the order number under "id", next to order_sn.
                params.put("id", orderNo);
                mvpPresenter.pdaShopInventoryOneDetail(params, isShowLoading);
                break;
        }
    }

    @Override
    protected void setListener() {
        // 返回
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back is ignored while a scan is being resolved and auto-saved.
                if (!isSaveCount) finish();
            }
        });
        // 扫描
        titleView.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same guard keeps a second camera scan from starting before the previous one
                // has loaded. Request code 18 is the one matched in onActivityResult.
                if (isSaveCount) return;
                new PermissionUtil(context, "scan", () -> {
                    Intent intent = new Intent(StartReviewActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 18);
                });
            }
        });
        // 输入框的监听
        edt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Text confirmed in edt through the editor action is handled like a camera scan.
                // The box is cleared so the next code starts empty, and isSaveCount is set so the
                // loaded detail will be auto-saved.
                Log.i("pdaevent", "-------------setOnEditorActionListener--------------------");
                String scanCode = edt.getText().toString();
                edt.setText("");
                isSaveCount = true;
                scanSuccess(scanCode);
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
            public void afterTextChanged(Editable edit) {
                // The first change after loadData's write only re-arms the flag; from then on each
                // change recomputes diffTxt.
                if (!isAddTextChange) {
                    // 程序设置文本时跳过一次监听
                    isAddTextChange = true;
                } else {
                    Log.i("pdaevent", "-------------afterTextChanged--------------------");
                    String trim = inputEdt.getText().toString();
                    // Clearing the box leaves the previous difference on screen.
                    if (StringUtils.isEmpty(trim)) {
                        return;
                    }
                    // Text longer than 8 characters is rolled back to lastCount, which keeps
                    // parseInt within int range (8 digits reach at most 99,999,999). The rollback
                    // write fires this watcher again with the older text.
                    if (!StringUtils.isEmpty(trim) && inputEdt.length() > 8) {
                        inputEdt.setText(lastCount);
                        return;
                    } else {
                        int inputCount = Integer.parseInt(trim);
                        // salesTxt holds the expected count as formatted by CommonUtils.getNumber,
                        // and it is parsed as an int here.
                        int totalCount = Integer.parseInt(salesTxt.getText().toString().trim());
                        // 复核（2）禁止录入超过应复核的数量
                        if (clearType.equals("2") ||
                                !isMore) {
                            // When excess is not allowed, input above the expected count is
                            // replaced by that count. For example, expected 10 and typed 12 give a
                            // toast, the box set to 10 and a difference of 0. Otherwise the
                            // difference is expected minus entered, so 10 and 7 give 3.
                            if (inputCount > totalCount) {
                                ToastUtils.show(contentTxt.getText().toString() + "\u4e0d\u80fd\u5927\u4e8e" + countContentTxt.getText().toString());
                                inputEdt.setText(CommonUtils.getNumber(totalCount + ""));
                                diffTxt.setText("0");
                                inputEdt.setSelection(inputEdt.getText().toString().length());
                            } else {
                                diffTxt.setText((totalCount - inputCount) + "");
                            }
                        } else {
                            // 允许录入超过应有数量
                            if (clearType.equals("6") && !StringUtils.isEmpty(intentType)) {
                                // Stocktake with an entry type reports a surplus as positive
                                // (entered minus expected), so expected 5 and counted 7 give 2.
                                // The other modes that allow excess keep expected minus entered,
                                // so 5 and 7 give -2.
                                diffTxt.setText((inputCount - totalCount) + "");
                            } else {
                                diffTxt.setText((totalCount - inputCount) + "");
                            }
                        }
                    }
                }
            }
        });
        inputEdt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the loaded part locks manual editing ("2"), loadData also makes the box
                // unfocusable; this click only shows the toast.
                if (itemObject.getIs_manually_quanitity().equals("2")) {// 2 禁止手动编辑
                    ToastUtils.show("\u7981\u6b62\u624b\u52a8\u7f16\u8f91\u6570\u91cf");
                    return;
                }
            }
        });
    }

    @OnClick({R.id.txt_date, R.id.txt_check})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_date:
                // The picker writes the chosen date into dateTxt.
                TimerDialogUtils.showDateAccurateDay(this, dateTxt);
                break;
            case R.id.txt_check:// 保存
                // An empty box is saved as 0.
                isClickSaveBtn = true;// 提交成功做不同提示
                String countStr = inputEdt.getText().toString();
                int count = StringUtils.isEmpty(countStr) ? 0 : Integer.parseInt(countStr);
                saveCount(count, true);
                break;
        }
    }

    // 增加减少数量
    @OnClick({R.id.img_add, R.id.img_minus})
    public void onCountChange(View view) {
        // Plus and minus obey the same manual-edit lock as typing.
        if (itemObject.getIs_manually_quanitity().equals("2")) {// 2 禁止手动编辑
            ToastUtils.show("\u7981\u6b62\u624b\u52a8\u7f16\u8f91\u6570\u91cf");
            return;
        }
        String countStr = inputEdt.getText().toString();
        int count = StringUtils.isEmpty(countStr) ? 0 : Integer.parseInt(countStr);
        // The expected count is parsed as a double and compared for equality with the int count in
        // the plus branch.
        double countTotal = Double.parseDouble(salesTxt.getText().toString());

        switch (view.getId()) {
            case R.id.img_add:
                // 复核（2）禁止录入超过应复核的数量
                if (clearType.equals("2") ||
                        !isMore) {
                    // When excess is not allowed, plus stops once the count equals the expected
                    // amount. For example, with expected 4, count 4 gives a toast and count 3
                    // becomes 4. Each setText here passes through the watcher, which refreshes
                    // diffTxt.
                    if (count == countTotal) {
                        ToastUtils.show("\u5f53\u524d\u5df2\u662f\u6700\u5927\u6570\u91cf\uff0c\u65e0\u6cd5\u589e\u52a0");
                    } else {
                        inputEdt.setText((count + 1) + "");
                        inputEdt.setSelection(inputEdt.getText().toString().length());
                    }
                } else {
                    // 允许录入超过应有数量
                    inputEdt.setText((count + 1) + "");
                    inputEdt.setSelection(inputEdt.getText().toString().length());
                }
                // lastCount follows the latest value, so the watcher's over-length rollback
                // returns to it.
                lastCount = inputEdt.getText().toString();
                break;
            case R.id.img_minus:
                // Minus never takes the count below 0.
                if (count > 0) {
                    inputEdt.setText((count - 1) + "");
                    inputEdt.setSelection(inputEdt.getText().toString().length());
                } else {
                    ToastUtils.show("\u5f53\u524d\u5df2\u662f\u6700\u5c0f\u6570\u91cf\uff0c\u65e0\u6cd5\u51cf\u5c11");

                }
                lastCount = inputEdt.getText().toString();
                break;
        }
    }

    // 保存数量
    private void saveCount(int count, boolean isShowLoading) {
        // parts_id is read from the displayed id of the loaded part, so the save targets the part
        // currently on screen.
        Map<String, Object> params = new HashMap<>();
        params.put("order_sn", StringUtils.getNullOrString(orderNo));
        params.put("parts_id", idTxt.getText().toString());
        params.put("pda_good_count", count);
        switch (clearType) {
            case "2":// 复核
                mvpPresenter.pdaOutStockCheckReviewSubmit(params, isShowLoading);
                break;
            case "4": // 拣货
                if (!StringUtils.isEmpty(logisticsCode)) {
                    params.put("logistics_code", logisticsCode);
                    mvpPresenter.pdaLogisticsLaidSubmit(params, isShowLoading);
                } else {
                    mvpPresenter.pdaLaidPickSubmit(params, isShowLoading);
                }
                break;
            case "6":// 盘点
                // The validity date is added only when the date row is shown, which happens in
                // stocktake with orderType. The count is sent both as pda_good_count and as count,
                // and the loaded item's id is sent as id.
                if (dateLayout.getVisibility() == View.VISIBLE) {
                    params.put("validity_time", createTime);
                }
                params.put("count", count);
                params.put("id", itemObject.getId());
                mvpPresenter.pdaTakeStockSubmit(params, isShowLoading, intentType);
                break;
            case "10":// 后台拣货
                // Back-office picking also sends the count as picking_count.
                params.put("picking_count", count);
                mvpPresenter.pdaSalesPickupSubmit(params, isShowLoading);
                break;
            case "8":// 后台拣货
                mvpPresenter.pdaLaidPickSubmit(params, isShowLoading);
                break;
            case "12":// 后台复核
                mvpPresenter.pdaPendingReviewSubmit(params, isShowLoading);
                break;
            case "14":// 门店清点
                params.put("id", orderNo);
                // This request takes no loading flag, so isShowLoading has no effect for store
                // counting.
                mvpPresenter.pdaShopInventorySubmit(params);
                break;
        }
    }

    @Override
    public void loadData(Object data, String type) {
        switch (type) {
            case "data":
                // 配件详情
                itemObject = (OutStockCheckItemObject) data;
                nameTxt.setText(itemObject.getParts_name());
                idTxt.setText(itemObject.getParts_id());
                codeTxt.setText(itemObject.getParts_code());
                numberTxt.setText(itemObject.getParts_factory_code());
                brandTxt.setText(itemObject.getParts_brand_name());
                storgeTxt.setText(itemObject.getParts_position());
                barcodeTxt.setText(itemObject.getBar_code());
                firstScanCode = itemObject.getBar_code();
                // Locked parts lose focus; unlocked parts are made focusable in touch mode again.
                if (itemObject.getIs_manually_quanitity().equals("2")) {// 2 禁止手动编辑
                    inputEdt.setFocusable(false);
                } else {
                    inputEdt.setFocusableInTouchMode(true);
                }

                // 带录入类型的盘点展示应盘数
                if (clearType.equals("6") && !StringUtils.isEmpty(intentType)) {
                    itemObject.setSales_count(itemObject.getPd_count());
                }
                // Store counting shows count as the expected value instead of sales_count.
                if (clearType.equals("14")) {
                    salesTxt.setText(CommonUtils.getNumber(itemObject.getCount()));
                } else {
                    salesTxt.setText(CommonUtils.getNumber(itemObject.getSales_count()));
                }// 应盘/应拣/数量
                diffTxt.setText(CommonUtils.getNumber(itemObject.getDifference_count()));
                String showCount = "";
                if (clearType.equals("10")) {
                    showCount = CommonUtils.getNumber(itemObject.getPicking_count());
                } else if (clearType.equals("12")) {
                    showCount = CommonUtils.getNumber(itemObject.getOut_reviewe_good());
                } else if (clearType.equals("14")) {
                    showCount = CommonUtils.getNumber(itemObject.getInventory_count());
                } else {
                    showCount = CommonUtils.getNumber(itemObject.getPda_good_count());
                }
                isAddTextChange = false;// 当前事件set text，所以是程序的
                // A recorded count of "0" is shown as an empty box. Because the flag was cleared
                // just above, the watcher skips this write and the server's difference stays
                // shown.
                inputEdt.setText(showCount.equals("0") ? "" : showCount);
                lastCount = inputEdt.getText().toString();
                if (!StringUtils.isEmpty(inputEdt.getText().toString())) {
                    inputEdt.setSelection(lastCount.length());
                }
                // After a scan-triggered load, the stored count is raised by the rate from a
                // combination code, or by 1 when rate is empty, and then saved without a loading
                // indicator. For example, a stored 3 with an empty rate gives 4, and with rate 6
                // gives 9.
                if (isSaveCount) {
                    isSaveCount = false;// 恢复默认
                    // 扫商品获取数据后保存，按比例累加
                    int count = Integer.parseInt(StringUtils.getZeroNullOrString(lastCount));
                    int saveCount;
                    if (StringUtils.isEmpty(rate)) {
                        saveCount = count + 1;
                    } else {
                        saveCount = count + Integer.parseInt(CommonUtils.getNumber(rate));
                    }
                    // 复核（2）禁止录入超过应复核的数量
                    if (clearType.equals("2") ||
                            !isMore) {
                        // Above the cap only a toast appears and nothing is saved; the box keeps
                        // the previous count.
                        if (saveCount > Integer.parseInt(CommonUtils.getNumber(salesTxt.getText().toString().trim()))) {
                            ToastUtils.show(contentTxt.getText().toString() + "\u4e0d\u80fd\u5927\u4e8e" + countContentTxt.getText().toString());
                        } else {
                            inputEdt.setText(saveCount + "");
                            inputEdt.setSelection(inputEdt.getText().toString().length());
                            saveCount(saveCount, false);
                        }
                    } else {
                        // 允许录入超过应有数量
                        inputEdt.setText(saveCount + "");
                        inputEdt.setSelection(inputEdt.getText().toString().length());
                        saveCount(saveCount, false);
                    }
                }
                // lastCount is refreshed after any auto-increment, so a later rollback returns to
                // the saved value.
                lastCount = inputEdt.getText().toString();
                break;
            case "submit":
                // 提交成功
                if (isClickSaveBtn) {
                    ToastUtils.show("\u63d0\u4ea4\u6210\u529f");
                    finish();
                } else {
                    CommonUtils.success();
                }
                break;
            // The combination-code rate is kept for the next auto-increment. An empty or "0" id
            // counts as a miss: the screen finishes, a toast shows and CommonUtils.error is
            // called.
            case "group":// 组合码获取配件id
                OutStockCheckItemObject item = (OutStockCheckItemObject) data;
                String partsId = item.getId();
                rate = item.getRate();
                if (!StringUtils.isEmpty(partsId) && !partsId.equals("0")) {
                    pdaOutStockCheckReview(true, partsId);
                } else {
                    finish();
                    ToastUtils.show("\u4e0d\u5c5e\u4e8e\u8be5\u8ba2\u5355\u4e0b\u7684\u5546\u54c1");
                    CommonUtils.error(1000, this);
                }
                break;
            // A single-item lookup clears any rate, so a hit adds 1. A miss retries the same
            // scanned code through pdaGroupGoodId, the combination-code lookup.
            case "good":// 单商品扫码获取配件id
                String goodPartsId = (String) data;
                rate = "";
                if (!StringUtils.isEmpty(goodPartsId) && !goodPartsId.equals("0")) {
                    pdaOutStockCheckReview(true, goodPartsId);
                } else {
                    mvpPresenter.pdaGroupGoodId(scanCode);
                }
                break;
        }
    }

    @Override
    public void loadFail(String error, String type) {
        switch (type) {
            case "data":
                // A failed detail load clears isSaveCount, so the title buttons work again and no
                // auto-save follows.
                isSaveCount = false;
                ToastUtils.show("\u4e0d\u5c5e\u4e8e\u8be5\u8ba2\u5355\u4e0b\u7684\u5546\u54c1");
                CommonUtils.error(1000, this);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 18 with RESULT_OK and non-null data is treated as a scan. Any other request
        // code or result goes to the else branch and shows a cancel or failure toast.
        if (requestCode == 18 && resultCode == RESULT_OK) {
            if (data != null) {
                isSaveCount = true;
                scanSuccess(data.getStringExtra("codedContent"));
            }
        } else {
            if (resultCode == RESULT_CANCELED) {
                ToastUtils.show("\u626b\u63cf\u5df2\u53d6\u6d88");
            } else {
                ToastUtils.show("\u626b\u63cf\u5931\u8d25");
                CommonUtils.error(1500, this);
            }
        }
    }

    private void scanSuccess(String result) {
        // An empty code releases the scan lock and does nothing else.
        if (StringUtils.isEmpty(result)) {
            isSaveCount = false;
            return;
        }
        // Underscores become hyphens before any lookup.
        if (result.contains("_")) result = result.replace("_", "-");
        // A "PC/" batch code yields its parts id through CommonUtils.getBatchGoodId, so the detail
        // loads directly and without a loading indicator. Any other code is first resolved to a
        // parts id with pdaGoodId.
        if (result.startsWith("PC/")) {
            // 批次码，解析出配件id
            isSaveCount = true;
            pdaOutStockCheckReview(false, CommonUtils.getBatchGoodId(result));
        } else {
            isSaveCount = true;
            scanCode = result;
            mvpPresenter.pdaGoodId(scanCode);
        }
    }

    @Override
    public void onScanSuccess(String code) {
        // The base class handling runs first; here the event is only flagged and logged.
        super.onScanSuccess(code);
        isScan = true;
        Log.i("pdaevent", "-------------onScanSuccess--------------------"+code);
    }
}
