/*
 * Shows how often the bonus pool targets were met or missed, as counts and as shares of a total
 * count. On start and on each pull-down refresh it sends SalesReportPresenter a request with type
 * 3. The presenter answers through loadData, which fills a met side (commission got, sales,
 * receivables, KA) and an unmet side, each as a raw count next to its percentage from getPre. The
 * three met counts are also gathered into a list so that getMax and getMin can name the items with
 * the highest and lowest counts. Both loadData and loadFail end the refresh animation before doing
 * anything else.
 */
package com.dralefen.salesman.qwj.ui.salesReport;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.salesReport.CompletionStatusPoolCompareObject;
import com.dralefen.salesman.bean.salesReport.CompletionStatusPoolObject;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.SalesReportPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 奖金池完成情况
 * */

public class CompletionStatusPoolActivity extends BaseMvpActivity<SalesReportPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.txt_count)
    TextView countTxt;

    /**
     * Met-side views: each count field is paired with a pre field that shows that count's
     * percentage of the total.
     */
    @BindView(R.id.txt_get)
    TextView getTxt;
    @BindView(R.id.txt_get_pre)
    TextView getPreTxt;
    @BindView(R.id.txt_get_sales)
    TextView getSalesTxt;
    @BindView(R.id.txt_get_salespre)
    TextView getSalespreTxt;
    @BindView(R.id.txt_getreceive)
    TextView getreceiveTxt;
    @BindView(R.id.txt_get_reveicepre)
    TextView reveicepreTxt;
    @BindView(R.id.txt_geta)
    TextView getaTxt;
    @BindView(R.id.txt_get_apre)
    TextView getApreTxt;

    /**
     * Unmet-side views, paired the same way as the met side.
     */
    @BindView(R.id.txt_unget)
    TextView ungetTxt;
    @BindView(R.id.txt_unget_pre)
    TextView ungetPreTxt;
    @BindView(R.id.txt_unget_sales)
    TextView ungetSalesTxt;
    @BindView(R.id.txt_unget_salespre)
    TextView ungetSalespreTxt;
    @BindView(R.id.txt_ungetreceive)
    TextView ungetreceiveTxt;
    @BindView(R.id.txt_unget_reveicepre)
    TextView ungetreveicepreTxt;
    @BindView(R.id.txt_ka)
    TextView kaTxt;
    @BindView(R.id.txt_unka)
    TextView unkaTxt;
    @BindView(R.id.txt_unka_pre)
    TextView unkaPreTxt;

    /**
     * msgTxt receives the titles with the highest met count and projectTxt those with the lowest.
     * getsalesTxt and getkaTxt hold labels that loadData reuses as comparison titles.
     */
    @BindView(R.id.txt_msg)
    TextView msgTxt;
    @BindView(R.id.txt_project)
    TextView projectTxt;
    @BindView(R.id.txt_getsales)
    TextView getsalesTxt;
    @BindView(R.id.txt_ungetsales)
    TextView ungetsalesTxt;
    @BindView(R.id.txt_getka)
    TextView getkaTxt;

    @Override
    protected SalesReportPresenter createPresenter() {
        return new SalesReportPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The content view is set ahead of super.onCreate, so the layout already exists when the
        // base class's onCreate runs.
        setContentView(R.layout.activity_completion_status_pool);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initData() {
        // The header is attached before the first request, so a pull-down started right away
        // already has its header.
        refreshLayout.setHeader(new DefaultHeader(this));
        // Passes true here, while pull-down refresh passes false; the flag goes unchanged to the
        // presenter.
        completionStatusPool(true);
    }

    public void completionStatusPool(boolean dialog) {
        // Every request sends only the single parameter type=3.
        Map<String, Object> map = new HashMap<>();
        map.put("type", 3);
        mvpPresenter.completionStatusPool(map, dialog);
    }

    @Override
    protected void setListener() {
        super.setListener();
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                completionStatusPool(false);
            }

            // Pull-up does nothing; only pull-down reloads the report.
            @Override
            public void onLoadmore() {
            }
        });
    }

    @Override
    public void loadData(Object object, String type) {
        // unbind sets refreshLayout to null, so this check matters when a reply arrives after the
        // views are cleared.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
        // Only the "list" result is handled; any other type just ends the refresh.
        switch (type) {
            case "list":
                CompletionStatusPoolObject statusPoolObject = (CompletionStatusPoolObject) object;
                SpanUtils spanUtils = new SpanUtils().append(statusPoolObject.getTotal_count())
                        .setFontSize(22, true)
                        .setForegroundColor(getResources().getColor(R.color.white))
                        .append(" 次")
                        .setFontSize(13, true)
                        .setForegroundColor(getResources().getColor(R.color.white));

                // The total count is the shared denominator for every percentage below. getPre
                // returns "0%" for every item when this total is zero.
                BigDecimal sum = new BigDecimal(statusPoolObject.getTotal_count());

                countTxt.setText(spanUtils.create());
                ArrayList<CompletionStatusPoolCompareObject> list = new ArrayList<>();

                getTxt.setText(statusPoolObject.getGot_commission());
                getPreTxt.setText(getPre(sum, statusPoolObject.getGot_commission()));
                getsalesTxt.setText("完成销售指标"+statusPoolObject.getSales_rate_kpi()+"%");
                getSalesTxt.setText(statusPoolObject.getSales_complete());
                getSalespreTxt.setText(getPre(sum, statusPoolObject.getSales_complete()));
                // The title is read back from the label just written, so it carries the KPI
                // percentage, e.g. "完成销售指标80%". The count goes through Integer.parseInt, so it
                // must be a plain integer string.
                list.add(new CompletionStatusPoolCompareObject(getsalesTxt.getText().toString(), Integer.parseInt(statusPoolObject.getSales_complete())));
                getreceiveTxt.setText(statusPoolObject.getRec_complete());
                reveicepreTxt.setText(getPre(sum, statusPoolObject.getRec_complete()));
                list.add(new CompletionStatusPoolCompareObject("完成应收指标", Integer.parseInt(statusPoolObject.getRec_complete())));
                getkaTxt.setText("完成KA销售达成比"+statusPoolObject.getKa_kpi2()+"%");
                getaTxt.setText(statusPoolObject.getKa_complete());
                getApreTxt.setText(getPre(sum, statusPoolObject.getKa_complete()));
                list.add(new CompletionStatusPoolCompareObject(getkaTxt.getText().toString(), Integer.parseInt(statusPoolObject.getKa_complete())));
                // Example: sales 5, receivables 8, KA 8 gives msgTxt the receivables and KA titles
                // and projectTxt the sales title.
                msgTxt.setText(getMax(list));
                projectTxt.setText(getMin(list));

                // Unmet count = total − got. For example, total 20 and got 12 gives "8", which the
                // next line reads back to show 40%.
                ungetTxt.setText(sum.subtract(new BigDecimal(statusPoolObject.getGot_commission())) + "");
                ungetPreTxt.setText(getPre(sum, ungetTxt.getText().toString()));
                ungetSalesTxt.setText(statusPoolObject.getSales_fail());
                ungetSalespreTxt.setText(getPre(sum, statusPoolObject.getSales_fail()));
                ungetreceiveTxt.setText(statusPoolObject.getRec_fail());
                ungetreveicepreTxt.setText(getPre(sum, statusPoolObject.getRec_fail()));
                kaTxt.setText("KA销售达成比未达"+statusPoolObject.getKa_kpi()+"%");
                unkaTxt.setText(statusPoolObject.getKa_fail());
                unkaPreTxt.setText(getPre(sum, statusPoolObject.getKa_fail()));
                break;
        }
    }

    /**
     * Finds the largest count, then collects every title whose count equals it, so ties yield
     * several titles, which CommonUtils.listToString joins. Collections.max needs a non-empty
     * list; loadData always passes three entries.
     */
    private String getMax(ArrayList<CompletionStatusPoolCompareObject> statusPoolCompareObjects) {
        List<Integer> integerList = new ArrayList<>();
        for (CompletionStatusPoolCompareObject statusPoolCompareObject : statusPoolCompareObjects) {
            integerList.add(statusPoolCompareObject.getCount());
        }
        Integer integer;
        integer = Collections.max(integerList);
        ArrayList<String> dataList = new ArrayList<>();
        for (CompletionStatusPoolCompareObject statusPoolCompareObject : statusPoolCompareObjects) {
            if (statusPoolCompareObject.getCount() == integer) {
                dataList.add(statusPoolCompareObject.getTitle());
            }
        }
        return CommonUtils.listToString(dataList);
    }

    /**
     * Mirror of getMax using Collections.min: returns the titles of every entry that shares the
     * smallest count.
     */
    private String getMin(ArrayList<CompletionStatusPoolCompareObject> statusPoolCompareObjects) {
        List<Integer> integerList = new ArrayList<>();
        for (CompletionStatusPoolCompareObject statusPoolCompareObject : statusPoolCompareObjects) {
            integerList.add(statusPoolCompareObject.getCount());
        }
        Integer integer;
        integer = Collections.min(integerList);
        ArrayList<String> dataList = new ArrayList<>();
        for (CompletionStatusPoolCompareObject statusPoolCompareObject : statusPoolCompareObjects) {
            if (statusPoolCompareObject.getCount() == integer) {
                dataList.add(statusPoolCompareObject.getTitle());
            }
        }
        return CommonUtils.listToString(dataList);
    }

    /**
     * Sorts the array in place, largest first. Each pass swaps neighbours whenever the right one
     * is larger, so after pass i the last i+1 slots hold the smallest values. Example: [3,9,5]
     * becomes [9,3,5], then [9,5,3] within one pass. Arrays of length 0 or 1 are left unchanged.
     */
    public static void BubbleSort(int[] a) {
        for (int i = 0; i < a.length - 1; i++) {
            //内循环是一次冒泡过程，当所有冒泡过程完成之后，数组按从大到小排列
            for (int j = 0; j < a.length - i - 1; j++) {
                //如果后一个元素比前一个元素大，则交换两个元素的值
                //大数冒上去
                if (a[j + 1] > a[j]) {
                    int t;
                    t = a[j];
                    a[j] = a[j + 1];
                    a[j + 1] = t;
                }
            }
        }
    }


    /**
     * Returns dataAmounts as a percentage of sum, e.g. sum 20 and "5" give 5/20 = 0.2500, times
     * 100 = 25.0000, then CommonUtils.getNumber before "%" is appended.
     */
    public String getPre(BigDecimal sum, String dataAmounts) {
        BigDecimal sumAmount = sum;
        // The early return for a zero total avoids BigDecimal.divide throwing ArithmeticException.
        if (sumAmount.compareTo(new BigDecimal(0)) == 0) {
            return "0%";
        }
        BigDecimal dataAmount;
        // A null or empty amount counts as 0, giving 0% instead of a parse failure.
        if (StringUtils.isEmpty(dataAmounts)) {
            dataAmount = new BigDecimal("0");
        } else {
            dataAmount = new BigDecimal(dataAmounts);
        }
        // Division keeps 4 decimals with half-up rounding, e.g. 1/3 becomes 0.3333 and then
        // 33.3300 before formatting.
        return CommonUtils.getNumber(dataAmount.divide(sumAmount, 4, BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(100)) + "") + "%";
    }

    @Override
    public void loadFail(String code, String message) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
    }
}
