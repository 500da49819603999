/*
 * Fills a grid with receivers, each cell showing the full user name and a short name made of its
 * last characters. It uses the usual BaseAdapter reuse of convertView with a ViewHolder kept in
 * the view's tag.
 */
package com.dralefen.salesman.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.utils.DailyListEntity;
import com.dralefen.salesman.utils.StringUtils;

import java.util.List;

public class ReceiverGridViewAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<DailyListEntity.Views> data;
    private final int width;
    private Context context;

    public ReceiverGridViewAdapter(Context context, List<DailyListEntity.Views> data) {
        this.data = data;
        inflater = LayoutInflater.from(context);
        // The display width is read once, here, from the window manager.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        this.context = context;
    }


    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are simply the positions.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A cell is inflated only when there is no view to reuse. Its two TextViews are cached in
        // a ViewHolder stored as the tag, and a reused view gets them back from that tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_receiver_img, parent, false);
            holder = new ViewHolder();
            holder.tv_item_name = (TextView) convertView.findViewById(R.id.tv_item_name);
            holder.tv_item_short_name = (TextView) convertView.findViewById(R.id.tv_item_short_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String name = data.get(position).getUser_name();
        holder.tv_item_name.setText(name);
        if (!StringUtils.isEmpty(name)){
            // short name is the last two characters
            if (name.length()>2){
                // For "ABCDE" (length 5) this takes substring(3), giving "DE". Names of one or two
                // characters are shown whole.
                name=name.substring(name.length()-2);
            }
            holder.tv_item_short_name.setText(name);
        }else {
            // Both views show "暂无" when StringUtils.isEmpty reports the name empty.
            holder.tv_item_name.setText("暂无");
            holder.tv_item_short_name.setText("暂无");
        }
        return convertView;
    }

    /**
     * Holds the two views found at inflation so that reused cells skip findViewById.
     */
    public class ViewHolder{
        public TextView tv_item_name;
        public TextView tv_item_short_name;
    }


}
