/*
 * Binds RFM summary rows: a period label chosen from the item's name, plus the F and M values with
 * their averaging labels.
 */
package com.dralefen.salesman.qwj.adapter.schedule;

import android.support.annotation.NonNull;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.schedule.TendencyHeaderObject;

import java.text.DecimalFormat;

public class CooperateTendencyAdapter extends BaseQuickAdapter {

    public CooperateTendencyAdapter() {
        super(R.layout.item_cooperate_tendency);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        TendencyHeaderObject object = (TendencyHeaderObject) item;
        TextView txtName = helper.getView(R.id.txt_name);
        String name = object.getName();
        // Checks run in order, so a name holding both "10" and "180" gets the 10-day label; a name
        // matching none of them sets no label here.
        if (name.contains("10")) {
            txtName.setText("近10天RFM");
        } else if (name.contains("30")) {
            txtName.setText("近30天RFM");
        } else if (name.contains("60")) {
            txtName.setText("近60天RFM");
        } else if (name.contains("180")) {
            txtName.setText("近180天RFM");
        }

        String F = object.getF();
        if (F.contains(".")) {
            // The slice runs from the dot up to, but not including, the last character. So "1.234"
            // gives ".23" (length 3) and is reformatted to "1.23", while "1.23" gives ".2" and is
            // kept as it is.
            String substring = F.substring(F.lastIndexOf("."), F.length() - 1);
            int length = substring.length();
            if (length > 2) {
                DecimalFormat df = new DecimalFormat("0.00");
                F = df.format(Double.parseDouble(object.getF()));
            }
        }
        helper.setText(R.id.txt_f, "F:" + F + "(30均)")
                .setText(R.id.txt_m, "M:" + object.getM() + "(月均)");
    }
}
