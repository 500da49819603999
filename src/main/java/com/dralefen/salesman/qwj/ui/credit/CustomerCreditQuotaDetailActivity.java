/*
 * Shows one customer credit-quota review task and lets the reviewer approve it with edited terms
 * or send it back. The list item arrives in the launch extras, initData requests the task detail,
 * and loadData receives each presenter result by type: "detail" fills the form and chains a
 * "quota" request whose result fills a two-column grid of amounts, while "status" closes the
 * screen. A status of "1" marks a task still pending, which unlocks the submitted-terms fields and
 * the bottom action bar; any other status shows the reviewer's checked values read-only.
 * quotaListObject supplies the task id for every request, and quotaPeriodObject, set only by the
 * detail result, is what adjust reads.
 */
package com.dralefen.salesman.qwj.ui.credit;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.creidt.CustomerCreditObject;
import com.dralefen.salesman.bean.creidt.CustomerCreditQuotaAdjustObject;
import com.dralefen.salesman.bean.creidt.CustomerCreditQuotaDetailObject;
import com.dralefen.salesman.bean.creidt.CustomerCreditQuotaListObject;
import com.dralefen.salesman.bean.creidt.CustomerCreditQuotaPeriodObject;
import com.dralefen.salesman.bean.operate.DailyDetailItemSection;
import com.dralefen.salesman.qwj.adapter.credit.CustomerCreditQuotaAuthorAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.CreditPresenter;
import com.dralefen.salesman.qwj.utils.HintDialogUtils;
import com.dralefen.salesman.qwj.utils.TimerDialogUtils;
import com.dralefen.salesman.utils.ListConvertArrayUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyMessageDialog;
import com.dralefen.salesman.views.MyTitleBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomerCreditQuotaDetailActivity extends BaseMvpActivity<CreditPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;

    /**
     * Header rows filled from the detail result: creator and time, customer, organisation, and the
     * check row that is shown only once the task is no longer pending.
     */
    @BindView(R.id.txt_date)
    TextView dateTxt;
    @BindView(R.id.txt_customer)
    TextView customerTxt;
    @BindView(R.id.txt_org)
    TextView orgTxt;
    @BindView(R.id.txt_check_date)
    TextView checkDateTxt;
    @BindView(R.id.txt_status)
    TextView statusTxt;

    /**
     * Read-only terms block. Exactly one of the period, card or month layouts is shown, picked by
     * a mode code of "1", "2" or "3": the applied mode for a pending task, the checked mode
     * otherwise.
     */
    @BindView(R.id.layout_period)
    LinearLayout periodLayout;
    @BindView(R.id.txt_period_days)
    TextView periodDaysTxt;

    @BindView(R.id.layout_card)
    LinearLayout cardLayout;
    @BindView(R.id.txt_card_days)
    TextView cardDaysTxt;
    @BindView(R.id.txt_card_settle)
    TextView cardSettleTxt;
    @BindView(R.id.txt_card_cycle)
    TextView cardCycleTxt;

    @BindView(R.id.layout_month)
    LinearLayout monthLayout;
    @BindView(R.id.txt_month_two)
    TextView monthTwoTxt;
    @BindView(R.id.txt_month_max)
    TextView monthMaxTxt;
    @BindView(R.id.txt_month_min)
    TextView monthMinTxt;

    /**
     * Submitted-terms block, chosen by the submitted mode code. These fields are enabled only
     * while the task is pending, and adjust reads them back for the same mode.
     */
    @BindView(R.id.layout_submit_period)
    LinearLayout submitPeriodLayout;
    @BindView(R.id.edt_submit_period_days)
    TextView submitPeriodDaysTxt;

    @BindView(R.id.layout_submit_card)
    LinearLayout submitCardLayout;
    @BindView(R.id.edt_submit_card_days)
    TextView submitCardDaysTxt;
    @BindView(R.id.edt_submit_card_settle)
    TextView submitCardSettleTxt;
    @BindView(R.id.edt_submit_card_cycle)
    TextView submitCardCycleTxt;

    @BindView(R.id.layout_submit_month)
    LinearLayout submitMonthLayout;
    @BindView(R.id.edt_submit_month_two)
    TextView submitMonthTwoTxt;
    @BindView(R.id.edt_submit_month_max)
    TextView submitMonthMaxTxt;
    @BindView(R.id.edt_submit_month_min)
    TextView submitMonthMinTxt;

    /**
     * Hidden while the status is "1", so the check date and status rows appear only after review.
     */
    @BindView(R.id.layout_check)
    LinearLayout checkLayout;

    /**
     * Action area, visible only for a pending task.
     */
    @BindView(R.id.layout_bottom)
    LinearLayout bottomLayout;
    @BindView(R.id.txt_apply_date)
    TextView applyDateTxt;
    /**
     * Temporary amount. adjust sends its text unchanged as credit_limit_temp.
     */
    @BindView(R.id.txt_apply_quota)
    TextView applyQuotaTxt;
    /**
     * Editable applied quota. Approval is refused while its trimmed text is empty.
     */
    @BindView(R.id.edt_apply_quota)
    TextView applyQuotaEdt;
    /**
     * Date-picker version of the expiry date, used instead of applyDateTxt when a pending task
     * carries a submitted expiry.
     */
    @BindView(R.id.txt_apply_date2)
    TextView applyDate2Txt;

    @BindView(R.id.list)
    RecyclerView list;

    /**
     * Feeds the two-column grid with label/value cells built in the "quota" branch of loadData.
     */
    private CustomerCreditQuotaAuthorAdapter adapter = new CustomerCreditQuotaAuthorAdapter();

    /**
     * Starts as an empty object so orderDetail still has something to read when the extras carry
     * no "data" entry.
     */
    private CustomerCreditQuotaListObject quotaListObject = new CustomerCreditQuotaListObject();
    /**
     * Stays null until the "detail" result arrives. adjust and the mode switches depend on it.
     */
    private CustomerCreditQuotaPeriodObject quotaPeriodObject;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it is already in place while the base
        // class's onCreate runs.
        setContentView(R.layout.activity_customer_credit_quota_detail);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("data")) {
            // Replaces the empty default with the serialized list row that opened this screen. Its
            // id is the task id used in every request below.
            quotaListObject = (CustomerCreditQuotaListObject) extras.getSerializable("data");
        }
    }

    @Override
    protected void initData() {
        //顶部标题栏与状态栏重合  解决方法
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .fitsSystemWindows(true)//使用该属性,必须指定状态栏颜色
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.white)
                .init();

        // Two columns, one for each label/value pair of the amount cells.
        list.setLayoutManager(new GridLayoutManager(this, 2));
        list.setAdapter(adapter);

        // Starts the request chain. The answer comes back through loadData with type "detail".
        orderDetail();
    }

    public void orderDetail(){
        Map<String, Object> map = new HashMap<>();
        map.put("id", quotaListObject.getId());
        mvpPresenter.customerCreditQuotaDetail(map);
    }

    @Override
    protected void setListener() {
        // The title bar's left action just closes the screen without sending anything.
        titleView.setLeftLayoutClickListener((View v) -> finish());
    }

    @OnClick({R.id.txt_refuse, R.id.txt_pass, R.id.txt_apply_date2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_apply_date2:
                // Opens a day-precision picker bound to applyDate2Txt. adjust later sends that
                // view's text as the expiry date.
                TimerDialogUtils.showDateAccurateDay(this, applyDate2Txt);
                break;
            case R.id.txt_pass:
                // Approval needs a non-blank applied quota (the toast asks for one). Otherwise
                // nothing is sent and no dialog opens.
                if (StringUtils.isEmpty(applyQuotaEdt.getText().toString().trim())) {
                    ToastUtils.show("请输入申请额度");
                    return;
                }

                // adjust runs only after the reviewer confirms the dialog.
                HintDialogUtils.showHintDialog(context, "是否通过该审核订单？", new IDialogInterface() {
                    @Override
                    public void onConfirm(Object obj, String msg) {
                        adjust();
                    }
                });
                break;
            case R.id.txt_refuse:
                HintDialogUtils.showHintDialog(context, "是否退回该订单？", new IDialogInterface() {
                    @Override
                    public void onConfirm(Object obj, String msg) {
                        // Return sends only the task id, with none of the edited fields.
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", quotaListObject.getId());
                        mvpPresenter.customerCreditQuotaReject(map);
                    }
                });
                break;
        }
    }

    /**
     * Builds one adjustment record from the on-screen fields and posts it with the task id. It
     * needs quotaPeriodObject from the detail result, both for the organisation id and for the
     * submitted mode that decides which fields are copied.
     */
    private void adjust() {
        CustomerCreditQuotaAdjustObject paramsObj = new CustomerCreditQuotaAdjustObject();
        paramsObj.setTask_id(quotaListObject.getId());
        // The record's own id is the edited organisation's id, while task_id carries the list
        // row's id.
        paramsObj.setId(quotaPeriodObject.getEdit_org_id());
        paramsObj.setCredit_limit(applyQuotaEdt.getText().toString().trim());
        paramsObj.setCredit_limit_temp(applyQuotaTxt.getText().toString());
        // The expiry is attached only when the picker view holds text. If the view was never shown
        // or filled, the field stays unset.
        if (!StringUtils.isEmpty(applyDate2Txt.getText().toString())) {
            paramsObj.setCredit_limit_expire(applyDate2Txt.getText().toString().trim());
        }
        paramsObj.setCredit_mode(quotaPeriodObject.getSubmit_credit_mode());
        // Only the fields of the submitted mode are copied. For example, mode "2" sends statement
        // date, account days and settlement cycle from the card fields, and any other code sends
        // only credit_mode.
        switch (quotaPeriodObject.getSubmit_credit_mode()){
            case "1":
                paramsObj.setAccount_days(submitPeriodDaysTxt.getText().toString().trim());
                break;
            case "2":
                paramsObj.setStatement_date(submitCardDaysTxt.getText().toString().trim());
                paramsObj.setAccount_days(submitCardSettleTxt.getText().toString().trim());
                paramsObj.setSettlement_cycle(submitCardCycleTxt.getText().toString().trim());
                break;
            case "3":
                paramsObj.setMonth_feb(submitMonthTwoTxt.getText().toString().trim());
                paramsObj.setMonth_big(submitMonthMaxTxt.getText().toString().trim());
                paramsObj.setMonth_small(submitMonthMinTxt.getText().toString().trim());
                break;
        }

        // The single record is wrapped in a list and merged into the request map under the
        // "details" key.
        List<CustomerCreditQuotaAdjustObject> objList = new ArrayList<>();
        objList.add(paramsObj);
        Map<String, Object> map = new HashMap<>();
        map.putAll(ListConvertArrayUtils.toMap("details", objList));
        // Put after putAll, so this task id wins over any "id" key the converted map might
        // contain.
        map.put("id", quotaListObject.getId());
        mvpPresenter.customerCreditQuotaAdjust(map);
    }

    /**
     * Single callback for every presenter success, told apart by the type string.
     */
    @Override
    public void loadData(Object data, String type) {
        switch (type) {
            case "detail":
                CustomerCreditQuotaDetailObject obj = (CustomerCreditQuotaDetailObject) data;
                // Only the first period entry is used, and the list is expected to hold at least
                // one.
                quotaPeriodObject = obj.getList().get(0);
                // Chains the amounts request with this entry's credit-limit id. Its answer returns
                // here as "quota".
                customerCreditQuota(quotaPeriodObject.getCredit_limit_id());

                // Title and status run before the mode loaders, so the expiry-date visibility and
                // field enabling are settled first.
                initTitle(obj, quotaPeriodObject);
                initStatus(obj);
                dateTxt.setText(obj.getCreated_user() + "/" + obj.getCreated_time());
                customerTxt.setText(quotaPeriodObject.getEdit_org_name());
                orgTxt.setText(obj.getOrg_name());
                checkLayout.setVisibility(obj.getStatus().equals("1") ? View.GONE : View.VISIBLE);
                checkDateTxt.setText(obj.getUpdated_user() + "/" + obj.getCheck_time());
                statusTxt.setText(obj.getStatus_name());

                // The submitted values are loaded first. For a reviewed task, loadCheckMode then
                // overwrites the shared quota, temporary and date fields with the checked values,
                // so this order decides which values are shown.
                loadApplyMode(quotaPeriodObject);
                if (obj.getStatus().equals("1")) {
                    loadQuotaMode(quotaPeriodObject);
                } else {
                    loadCheckMode(quotaPeriodObject);
                }
                break;
            case "quota":
                CustomerCreditObject creditObject = (CustomerCreditObject) data;
                List<DailyDetailItemSection> dailyDetailItemSections = new ArrayList<>();
                String apply_type = quotaListObject.getApply_type();
                // Base limit = total limit minus temporary limit in BigDecimal. For example,
                // "5000.00" minus "1000" gives 4000.00, keeping the larger scale.
                BigDecimal bgLimit = new BigDecimal(creditObject.getCredit_limit()).subtract(new BigDecimal(creditObject.getCredit_limit_temp()));
                // Apply type "0" shows only the base and temporary cells. Every other value,
                // including empty, adds the total, last and standard amounts for five cells.
                if (!StringUtils.isEmpty(apply_type) && apply_type.equals("0")) {
                    dailyDetailItemSections.add(new DailyDetailItemSection("信用额度", bgLimit + ""));
                    dailyDetailItemSections.add(new DailyDetailItemSection("临时额度", creditObject.getCredit_limit_temp()));
                } else {
                    dailyDetailItemSections.add(new DailyDetailItemSection("信用总额度", creditObject.getCredit_limit()));
                    dailyDetailItemSections.add(new DailyDetailItemSection("上次额度", creditObject.getLast_amount()));
                    dailyDetailItemSections.add(new DailyDetailItemSection("信用额度", bgLimit + ""));
                    String evaluate_amount = creditObject.getEvaluate_amount();
                    // The standard amount is shown only when it parses above zero. "0" or a
                    // negative value becomes "--".
                    double aDouble = Double.parseDouble(evaluate_amount);
                    String amount = aDouble > 0 ? evaluate_amount : "--";
                    dailyDetailItemSections.add(new DailyDetailItemSection("标准额度", amount));
                    dailyDetailItemSections.add(new DailyDetailItemSection("临时额度", creditObject.getCredit_limit_temp()));
                }
                // Replaces the grid contents rather than appending.
                adapter.setNewData(dailyDetailItemSections);
                break;
            case "status":
                // The action completed, so the screen closes.
                finish();
                break;
        }
    }

    /**
     * Requests the customer's current credit amounts for the given credit-limit id.
     */
    private void customerCreditQuota(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        mvpPresenter.customerCreditQuota(map);
    }

    /**
     * A status of "1" enables the applied quota and every submitted-terms field and shows the
     * action bar. Any other status disables them all and hides the bar, so the same layout serves
     * as a read-only record.
     */
    private void initStatus(CustomerCreditQuotaDetailObject obj) {
        if (obj.getStatus().equals("1")) {
            applyQuotaEdt.setEnabled(true);

            submitPeriodDaysTxt.setEnabled(true);

            submitCardDaysTxt.setEnabled(true);
            submitCardSettleTxt.setEnabled(true);
            submitCardCycleTxt.setEnabled(true);

            submitMonthTwoTxt.setEnabled(true);
            submitMonthMaxTxt.setEnabled(true);
            submitMonthMinTxt.setEnabled(true);

            bottomLayout.setVisibility(View.VISIBLE);
        } else {
            applyQuotaEdt.setEnabled(false);

            submitPeriodDaysTxt.setEnabled(false);

            submitCardDaysTxt.setEnabled(false);
            submitCardSettleTxt.setEnabled(false);
            submitCardCycleTxt.setEnabled(false);

            submitMonthTwoTxt.setEnabled(false);
            submitMonthMaxTxt.setEnabled(false);
            submitMonthMinTxt.setEnabled(false);

            bottomLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Picks the title and which expiry view to show. A non-empty submitted expiry marks a
     * temporary over-limit request, titled as such whatever the apply type.
     */
    private void initTitle(CustomerCreditQuotaDetailObject obj, CustomerCreditQuotaPeriodObject periodObject) {
        String title = "";
        applyDateTxt.setVisibility(View.GONE);
        applyDate2Txt.setVisibility(View.GONE);
        if (!StringUtils.isEmpty(periodObject.getSubmit_credit_limit_expire())) {
            title = "临时额度超限申请审核";
            applyDateTxt.setVisibility(View.VISIBLE);
            applyDateTxt.setText(periodObject.getSubmit_credit_limit_expire());
            // While pending, the read-only date is swapped for the picker, prefilled with the
            // submitted expiry so the reviewer can change it.
            if (obj.getStatus().equals("1")) {
                applyDateTxt.setVisibility(View.GONE);
                applyDate2Txt.setVisibility(View.VISIBLE);
                applyDate2Txt.setText(periodObject.getSubmit_credit_limit_expire());
            }
        } else {
            // Without an expiry, apply type "0" gives the over-limit title and "1" the quota-raise
            // title. Any other value leaves the title empty.
            if (!StringUtils.isEmpty(quotaListObject.getApply_type())) {
                switch (quotaListObject.getApply_type()) {
                    case "0":
                        title = "超限申请审核";
                        break;
                    case "1":
                        title = "提额申请审核";
                        break;
                }
            }
        }
        titleView.setTitle(title);
    }

    /**
     * Used for a pending task: shows the customer's applied terms in the read-only block, hiding
     * all three layouts first so only the matching one stays visible.
     */
    private void loadQuotaMode(CustomerCreditQuotaPeriodObject periodObject) {
        String apply_credit_mode = periodObject.getApply_credit_mode();
        periodLayout.setVisibility(View.GONE);
        cardLayout.setVisibility(View.GONE);
        monthLayout.setVisibility(View.GONE);
        switch (apply_credit_mode) {
            case "1":
                periodLayout.setVisibility(View.VISIBLE);
                periodDaysTxt.setText(periodObject.getApply_account_days());
                break;
            case "2":
                cardLayout.setVisibility(View.VISIBLE);
                cardDaysTxt.setText(periodObject.getApply_statement_date());
                cardSettleTxt.setText(periodObject.getApply_statement_day());
                cardCycleTxt.setText(periodObject.getApply_settlement_cycle());
                break;
            case "3":
                monthLayout.setVisibility(View.VISIBLE);
                monthTwoTxt.setText(periodObject.getApply_month_feb());
                monthMaxTxt.setText(periodObject.getApply_month_big());
                monthMinTxt.setText(periodObject.getApply_month_small());
                break;
        }
    }

    /**
     * Fills the applied quota, temporary amount and date from the submitted values, then shows the
     * submitted-terms layout for the submitted mode code, after hiding all three.
     */
    private void loadApplyMode(CustomerCreditQuotaPeriodObject periodObject) {
        applyQuotaEdt.setText(periodObject.getSubmit_credit_limit());
        applyQuotaTxt.setText(periodObject.getSubmit_credit_limit_temp());
        applyDateTxt.setText(periodObject.getSubmit_credit_limit_expire());

        String submit_credit_mode = periodObject.getSubmit_credit_mode();
        submitPeriodLayout.setVisibility(View.GONE);
        submitCardLayout.setVisibility(View.GONE);
        submitMonthLayout.setVisibility(View.GONE);
        switch (submit_credit_mode) {
            case "1":
                submitPeriodLayout.setVisibility(View.VISIBLE);
                submitPeriodDaysTxt.setText(periodObject.getSubmit_account_days());
                break;
            case "2":
                submitCardLayout.setVisibility(View.VISIBLE);
                submitCardDaysTxt.setText(periodObject.getSubmit_statement_date());
                submitCardSettleTxt.setText(periodObject.getSubmit_statement_day());
                submitCardCycleTxt.setText(periodObject.getSubmit_settlement_cycle());
                break;
            case "3":
                submitMonthLayout.setVisibility(View.VISIBLE);
                submitMonthTwoTxt.setText(periodObject.getSubmit_month_feb());
                submitMonthMaxTxt.setText(periodObject.getSubmit_month_big());
                submitMonthMinTxt.setText(periodObject.getSubmit_month_small());
                break;
        }
    }

    /**
     * Used once reviewed: overwrites the quota, temporary and date fields with the checked values
     * and shows the checked terms in the same read-only block that loadQuotaMode fills while
     * pending.
     */
    private void loadCheckMode(CustomerCreditQuotaPeriodObject periodObject) {
        applyQuotaEdt.setText(periodObject.getCheck_credit_limit());
        applyQuotaTxt.setText(periodObject.getCheck_credit_limit_temp());
        applyDateTxt.setText(periodObject.getCheck_credit_limit_expire());

        String check_credit_mode = periodObject.getCheck_credit_mode();
        periodLayout.setVisibility(View.GONE);
        cardLayout.setVisibility(View.GONE);
        monthLayout.setVisibility(View.GONE);
        switch (check_credit_mode) {
            case "1":
                periodLayout.setVisibility(View.VISIBLE);
                periodDaysTxt.setText(periodObject.getCheck_account_days());
                break;
            case "2":
                cardLayout.setVisibility(View.VISIBLE);
                cardDaysTxt.setText(periodObject.getCheck_statement_date());
                cardSettleTxt.setText(periodObject.getCheck_statement_day());
                cardCycleTxt.setText(periodObject.getCheck_settlement_cycle());
                break;
            case "3":
                monthLayout.setVisibility(View.VISIBLE);
                monthTwoTxt.setText(periodObject.getCheck_month_feb());
                monthMaxTxt.setText(periodObject.getCheck_month_big());
                monthMinTxt.setText(periodObject.getCheck_month_small());
                break;
        }
    }

    @Override
    public void loadFail(String code, String msg) {

    }

    /**
     * Shows an information dialog with only its confirm button. Confirming dismisses it and closes
     * the activity.
     */
    private void saveHint(String msg) {
        MyMessageDialog myMessageDialog = new MyMessageDialog(this);
        myMessageDialog.setTitle("提示");
        myMessageDialog.setMessage(msg);
        myMessageDialog.setBtnNoGone(true);
        myMessageDialog.setYesOnclickListener("知道了", new MyMessageDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                myMessageDialog.dismiss();
                finish();
            }
        });
        myMessageDialog.show();
    }

    @Override
    protected CreditPresenter createPresenter() {
        // The activity is passed as both constructor arguments, so it can serve as the context and
        // as the ILoadView that receives loadData and loadFail.
        return new CreditPresenter(this, this);
    }
}
