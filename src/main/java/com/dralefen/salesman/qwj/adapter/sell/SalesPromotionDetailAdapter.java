/*
 * Shows a read-only promotion detail as a two-level expandable list. Each group row is labelled
 * with its 1-based index and name, and its children are the parts in the group's detail list. A
 * child row shows the first image, the brand, name and unit, the part and factory codes, the sales
 * price rather than the original price, and the quantity prefixed with "x". Data is swapped in by
 * reference through setData. The count methods give zero for null data, while the view methods
 * read the list directly.
 */
package com.dralefen.salesman.qwj.adapter.sell;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.sell.SalesPromotionDetailListObject;
import com.dralefen.salesman.bean.sell.SalesPromotionGoodObject;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.GlideRoundImageUtils;

import java.util.ArrayList;

public class SalesPromotionDetailAdapter extends BaseExpandableListAdapter {

    private ArrayList<SalesPromotionDetailListObject> data = new ArrayList<>();

    public void setData(ArrayList<SalesPromotionDetailListObject> data) {
        this.data = data;
    }

    @Override
    public int getGroupCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group needs a non-null detail list, since its size is the child count.
        return data == null ? 0 : data.get(groupPosition).getDetail().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return data == null ? null : data.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return data == null ? null : data.get(groupPosition).getDetail().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, so they do not follow an item when the list changes.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated only for a fresh row; recycled rows are fully rebound below.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sales_promotion_group, null);
        }
        TextView txtTitle = convertView.findViewById(R.id.txt_title);
        // Example: the second group, named "B", shows "组2: B".
        txtTitle.setText("组" + (groupPosition + 1) + ": " + data.get(groupPosition).getName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sales_promotion_detail_child, null);
        }
        ImageView imgGoods = convertView.findViewById(R.id.img_goods);
        TextView txtName = convertView.findViewById(R.id.txt_goods_name);
        TextView txtCode = convertView.findViewById(R.id.txt_goods_code);
        TextView txtPrice = convertView.findViewById(R.id.txt_goods_price);
        TextView txtCount = convertView.findViewById(R.id.txt_goods_count);

        SalesPromotionGoodObject object = data.get(groupPosition).getDetail().get(childPosition);
        String[] urls = StringUtils.null2Length0(object.getImg()).split(",");
        // Only the first comma-separated image URL is loaded.
        GlideRoundImageUtils.setRoundImage(parent.getContext(), 3, 61, urls.length > 0 ? urls[0] : "", imgGoods);
        txtName.setText(object.getParts_brand_name() + " " + object.getParts_name() + " " + object.getParts_unit_name());
        txtCode.setText(object.getParts_code() + "|" + object.getParts_factory_code());
        txtPrice.setText("¥" + object.getSales_price());
        // The count is formatted by CommonUtils.getNumber and then prefixed with "x".
        txtCount.setText("x" + CommonUtils.getNumber(object.getSales_count()));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are selectable, so the list's child-click listener receives taps on them.
        return true;
    }
}
