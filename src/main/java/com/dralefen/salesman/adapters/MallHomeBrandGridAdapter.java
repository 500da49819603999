/*
 * Feeds a GridView of brand tiles from a list of MallCategoryBrandListBean, one tile per list
 * entry, each showing the entry's app image and Chinese name. getView inflates
 * item_mall_home_brand only when the GridView offers no recycled view, and keeps the two child
 * views in a ViewHolder stored as the view's tag, so reused tiles skip the lookups. setNewData
 * swaps the backing list and asks the grid to redraw. The list must be non-null both at
 * construction and after setNewData, because getCount reads its size directly.
 */
package com.dralefen.salesman.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.MallCategoryBrandListBean;

import java.util.List;

/**
 * 首页-汽车配件-品牌Gridview适配器
 */
public class MallHomeBrandGridAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    List<MallCategoryBrandListBean> mCategoryBrandList;
    private Context context;

    public MallHomeBrandGridAdapter(Context context, List<MallCategoryBrandListBean> mCategoryBrandList) {
        this.inflater = LayoutInflater.from(context);
        this.mCategoryBrandList = mCategoryBrandList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return mCategoryBrandList.size();
    }

    @Override
    public MallCategoryBrandListBean getItem(int position) {
        return mCategoryBrandList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so an item's id changes whenever setNewData replaces the list
        // with one in a different order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_mall_home_brand, parent, false);
            holder = new ViewHolder();
            holder.image = convertView.findViewById(R.id.img);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            // A recycled view always carries the holder set on the inflate branch, so the cast
            // holds as long as only this adapter fills the grid.
            holder = (ViewHolder) convertView.getTag();
        }
        // Glide shows the default car icon while the image loads and also when loading fails, so a
        // tile with a missing or broken URL still shows an image.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.car_icon_default)
                .error(R.mipmap.car_icon_default);
        Glide.with(context).load(mCategoryBrandList.get(position).getApp_img()).apply(options).into(holder.image);
        holder.tv_name.setText(mCategoryBrandList.get(position).getName_cn());
        return convertView;
    }

    public class ViewHolder {
        public ImageView image;
        public TextView tv_name;
    }

    public void setNewData(List<MallCategoryBrandListBean> mCategoryBrandList) {
        this.mCategoryBrandList = mCategoryBrandList;
        notifyDataSetChanged();
    }
}
