/*
 * Binds the three chart cards of the completion report, where each item is the full staff list.
 * The card's layout position (0 sales, 1 receive, 2 KA) picks the visible header, the field pair
 * and the shared type. The largest value of that pair across all staff sets a six-step axis, which
 * the inner CompletionStatusYAdapter shows. The top label then becomes the max handed to a nested
 * CompletionStatusAdapter before its data is set.
 */
package com.dralefen.salesman.qwj.adapter.salesReport;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.salesReport.CompletionStatusItemObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

//销售完成情况
public class CompletionStatusListAdapter extends BaseQuickAdapter {
    /**
     * Written by convert for each card; the inner CompletionStatusYAdapter reads it at bind time
     * to decide whether labels get a percent suffix.
     */
    private String type = "";
    public CompletionStatusListAdapter() {
        super(R.layout.item_completion_status_bar);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        ArrayList<CompletionStatusItemObject> list = (ArrayList<CompletionStatusItemObject>) item;
        LinearLayout layout_sales = helper.getView(R.id.layout_sales);
        LinearLayout layout_receive = helper.getView(R.id.layout_receive);
        LinearLayout layout_ka = helper.getView(R.id.layout_ka);
        final RecyclerView list_chart = helper.getView(R.id.list);
        list_chart.setLayoutManager(new LinearLayoutManager(mContext));
        layout_sales.setVisibility(View.GONE);
        layout_receive.setVisibility(View.GONE);
        layout_ka.setVisibility(View.GONE);
        List<Integer> integerList = new ArrayList<>();
        // Positions other than 0 to 2 leave integerList empty and type unchanged.
        switch (helper.getLayoutPosition()) {
            case 0://销售额和完成比
                type = "sales";
                layout_sales.setVisibility(View.VISIBLE);
                for (CompletionStatusItemObject object : list) {
                    integerList.add((int)Double.parseDouble(object.getSales_kpi()));
                    integerList.add((int)Double.parseDouble(object.getSales_amount()));
                }
                break;
            case 1://应收款回收比
                type = "receive";
                layout_receive.setVisibility(View.VISIBLE);
                for (CompletionStatusItemObject object : list) {
                    integerList.add((int)Double.parseDouble(object.getRec_kpi()));
                    integerList.add((int)Double.parseDouble(object.getRec_rate()));
                }
                break;
            case 2://KA销售额和达成比值
                type = "ka";
                layout_ka.setVisibility(View.VISIBLE);
                for (CompletionStatusItemObject object : list) {
                    // For KA, only ka_kpi2 and ka_rate size the axis; ka_kpi, which the nested
                    // adapter draws as its extra bar, is not included.
                    integerList.add((int)Double.parseDouble(object.getKa_kpi2()));
                    integerList.add((int)Double.parseDouble(object.getKa_rate()));
                }
                break;
        }

        //最大值
        final RecyclerView list_chart_y = helper.getView(R.id.list_y);
        // An empty staff list makes Collections.max throw NoSuchElementException.
        int max = Collections.max(integerList);
        ArrayList<String> yLabels = new ArrayList<>();
        // Splits the maximum into five steps: max 87 gives ceil(17.4) = 18, which goes through
        // CommonUtils.getCeilData before the loop writes 0, step, 2 × step, up to 5 × step.
        int data = (int)(Math.ceil(max / 5.0));
        int new_data = Integer.parseInt(CommonUtils.getCeilData("" + data));
        for (int i = 0; i < 6; i++) {
            yLabels.add((i * new_data) + "");
        }
        CompletionStatusYAdapter completionStatusYAdapter = new CompletionStatusYAdapter(yLabels);
        // Six spans match the six labels, so they lay out in one row.
        list_chart_y.setLayoutManager(new GridLayoutManager(mContext, 6));
        list_chart_y.setAdapter(completionStatusYAdapter);

        CompletionStatusAdapter statusAdapter = new CompletionStatusAdapter();
        // The top label is turned back into a number through CommonUtils.getNumber. type must
        // already hold this card's value, and setMax must come before setNewData because binding
        // reads both.
        statusAdapter.setMax(Integer.parseInt(CommonUtils.getNumber(yLabels.get(5))), type);
        list_chart.setAdapter(statusAdapter);
        statusAdapter.setNewData(list);
    }


    /**
     * A non-static inner class, so it can read the outer type field.
     */
    public class CompletionStatusYAdapter extends BaseQuickAdapter {

        public CompletionStatusYAdapter(ArrayList<String> list) {
            super(R.layout.item_bar_y, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            // The pattern "#,##0" groups thousands and drops decimals, so "2500" shows as "2,500";
            // labels get a percent sign unless type is "sales".
            DecimalFormat df = new DecimalFormat("#,##0");
            String info = df.format(Double.parseDouble(item.toString()));
            helper.setText(R.id.txt_title, type.equals("sales") ? info : info + "%");
        }
    }
}
