/*
 * Feeds an ExpandableListView with car-model groups. Each GoodsCarModelObject is a group titled by
 * its brand, and the entries of its getList() are the children, shown by title. The list passed to
 * setData is held directly, so later changes to it show up once the view is refreshed.
 */
package com.dralefen.salesman.qwj.adapter.goods;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.goods.GoodsCarModelObject;

import java.util.ArrayList;

public class GoodsCarModelAdapter extends BaseExpandableListAdapter {
    private ArrayList<GoodsCarModelObject> data = new ArrayList<>();

    /**
     * Stores the caller's list itself, not a copy; passing null makes the group count zero.
     */
    public void setData(ArrayList<GoodsCarModelObject> data){
        this.data = data;
    }

    @Override
    public int getGroupCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group's getList() must not be null, because its size is read directly.
        return data == null ? 0 : data.get(groupPosition).getList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return data == null ? null : data.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return data == null ? null : data.get(groupPosition).getList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, so they change when the list changes; hasStableIds reports false
        // to match.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int position, boolean isExpanded, View view, ViewGroup viewGroup) {
        // Inflates only when no recycled view is passed in; a reused view gets its title and arrow
        // reset below.
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_carmodel_group, null);
        }
        GoodsCarModelObject goodsSerialGroupObject = data.get(position);
        ((TextView) view.findViewById(R.id.txt_title)).setText(goodsSerialGroupObject.getBrand());
        ImageView img = (ImageView) view.findViewById(R.id.img);
        // The up arrow means expanded and the down arrow means collapsed.
        if (isExpanded) {
            img.setImageResource(R.mipmap.icon_arrow_grayup);
        } else {
            img.setImageResource(R.mipmap.icon_arrow_graydown);
        }
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean b, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_carmodel_child, null);
        }
        ((TextView) view.findViewById(R.id.txt_title)).setText(data.get(groupPosition).getList().get(childPosition).getTitle());
        return view;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return false;
    }

    /**
     * Returns the same list the adapter uses, so edits made through it change what the adapter
     * shows.
     */
    public ArrayList<GoodsCarModelObject> getData() {
        return data;
    }
}
