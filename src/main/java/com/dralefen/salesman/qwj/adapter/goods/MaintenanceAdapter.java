/*
 * Shows a list of strings as single-choice tags, highlighting the one whose position matches the
 * string set by setOrderType. Every row is first reset to the normal look and then, if it is the
 * selected one, given the checked look.
 */
package com.dralefen.salesman.qwj.adapter.goods;

import android.support.annotation.NonNull;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MaintenanceAdapter extends BaseQuickAdapter {
    /**
     * Holds the selected position as a decimal string, and null or empty means nothing is
     * selected. A non-numeric value makes parseInt throw when a row is bound.
     */
    private String type;
    private Map<Integer, Boolean> checkMap = new HashMap<>();
    public void setCheckMap(Map<Integer, Boolean> checkMap) {
        this.checkMap = checkMap;
    }


    public MaintenanceAdapter(ArrayList<String> list) {
        super(R.layout.item_maintenace, list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        helper.setText(R.id.item_tv_name, item.toString());
        TextView textView = (TextView) helper.getView(R.id.item_tv_name);
        // Reset first because rows are recycled; a reused view would otherwise keep the checked
        // look.
        textView.setBackgroundResource(R.drawable.normal_bg);
        textView.setTextColor(mContext.getResources().getColor(R.color.color_3C3C3C));

        // With type "2", only the row at layout position 2, the third, is highlighted.
        if (!StringUtils.isEmpty(type) && Integer.parseInt(type) == helper.getLayoutPosition()){
            textView.setBackgroundResource(R.drawable.checked_bg);//  设置背景
            textView.setTextColor(mContext.getResources().getColor(R.color.app));
        }
    }

    public void setOrderType(String type) {
        this.type = type;
    }
}
