/*
 * Feeds a grid of shortcut tools from a list of MenuEntity and always adds one extra trailing "更多"
 * cell after the real entries. getView reuses cells through a ViewHolder stored in the view's tag,
 * loads each entry's image with Glide using a default icon as placeholder and error image, and
 * sets its name. setNewData swaps the whole list and asks the grid to redraw.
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
import com.dralefen.salesman.views.work.entity.MenuEntity;

import java.util.List;

public class CommonToolAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    List<MenuEntity> menuEntities ;
    private Context context;
    public CommonToolAdapter(Context context, List<MenuEntity> menuEntities) {
        this.inflater = LayoutInflater.from(context);
        this.menuEntities = menuEntities;
        this.context = context;
    }
    @Override
    public int getCount() {
        // 末尾额外的“更多”项
        return menuEntities.size()+1;
    }
    @Override
    public MenuEntity getItem(int position) {
        // Reads the backing list directly, so it covers the real entries only; the extra last
        // position has no MenuEntity behind it.
        return menuEntities.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    public class ViewHolder {
        public ImageView image;
        public TextView tv_name;

    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A view is inflated only when the grid has none to recycle; a recycled view brings its
        // holder back from its tag.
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
                .placeholder(R.mipmap.img_icon_default)
                .error(R.mipmap.img_icon_default);
        // With an empty list getCount is 1 and only the more cell is drawn; otherwise the position
        // equal to the list size is the extra cell, so with 3 entries positions 0 to 2 are entries
        // and 3 is "更多".
        if(menuEntities.size()>0) {
            if (position == menuEntities.size()){
                Glide.with(context).load(R.mipmap.index_icon_more).apply(options).into(holder.image);
                holder.tv_name.setText("更多");
            }else {
                Glide.with(context).load(menuEntities.get(position).getImage()).apply(options).into(holder.image);
                holder.tv_name.setText(menuEntities.get(position).getName());
            }
        }else {
            Glide.with(context).load(R.mipmap.index_icon_more).apply(options).into(holder.image);
            holder.tv_name.setText("更多");
        }
        return convertView;
    }

    public void setNewData(List<MenuEntity> menuEntities) {
        // The reference is kept rather than copied, so later changes to the caller's list show up
        // on the next redraw.
        this.menuEntities = menuEntities;
        notifyDataSetChanged();
    }
}
