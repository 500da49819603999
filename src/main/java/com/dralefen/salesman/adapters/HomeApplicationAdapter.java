/*
 * Feeds a grid-style AdapterView with one tile per HomeApplicationBean plus a trailing "更多" (more)
 * tile, so the view always has at least one cell. getView inflates item_common_tool only when no
 * recycled view is given, and caches the image and label views in a ViewHolder stored as the
 * view's tag. It then loads the tile icon through Glide, with a default icon as both placeholder
 * and error image. setNewData swaps the backing list and asks the view to redraw.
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
import com.dralefen.salesman.bean.HomeApplicationBean;

import java.util.List;

/**
 * 首页常用工具
 */

public class HomeApplicationAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;

    List<HomeApplicationBean> menuEntities;

    public HomeApplicationAdapter(Context context, List<HomeApplicationBean> menuEntities) {
        inflater = LayoutInflater.from(context);
        this.menuEntities = menuEntities;
        this.context = context;
    }
    @Override
    public int getCount() {
        // One extra cell beyond the list holds the "更多" tile, so an empty list gives a count of 1
        // rather than 0.
        return menuEntities.size() + 1;
    }

    @Override
    public HomeApplicationBean getItem(int position) {
        return menuEntities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A freshly inflated view gets its child lookups stored in its tag, so a recycled view
        // skips findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_common_tool, parent, false);
            holder = new ViewHolder();
            holder.image = convertView.findViewById(R.id.img);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.car_icon_default)
                .error(R.mipmap.car_icon_default);

        // The cell at position equal to the list size is the extra trailing one. With an empty
        // list, position 0 is that cell, so both branches draw the same "more" tile.
        if (menuEntities.size() > 0) {
            if (position == menuEntities.size()) {
                Glide.with(context).load(R.mipmap.home_icon_more).apply(options).into(holder.image);
                holder.tv_name.setText("更多");
            }else {
                Glide.with(context).load(menuEntities.get(position).getImage()).apply(options).into(holder.image);
                holder.tv_name.setText(menuEntities.get(position).getName());
            }
        }else {
            Glide.with(context).load(R.mipmap.home_icon_more).apply(options).into(holder.image);
            holder.tv_name.setText("更多");
        }



        return convertView;
    }

    public class ViewHolder {
        public ImageView image;
        public TextView tv_name;
    }

    /**
     * Keeps the passed list reference without copying it, then notifies the view so every cell is
     * rebound against the new list.
     */
    public void setNewData(List<HomeApplicationBean> menuEntities) {
        this.menuEntities = menuEntities;
        notifyDataSetChanged();
    }

}
