/*
 * Shows a list of strings in item_status rows and colors the row whose position equals selectId
 * with the highlight color, every other row with the normal color. setSelect changes selectId and
 * redraws at once. A selectId outside 0 to count minus 1 highlights no row.
 */
package com.dralefen.salesman.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dralefen.salesman.R;

import java.util.List;

public class MyQuestionPopupAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;
    /**
     * Compared with row positions, not item values; the constructor's value is shown on the first
     * draw.
     */
    private int selectId;

    public MyQuestionPopupAdapter(Context context, List<String> list, int selectId) {
        this.context = context;
        this.list = list;
        this.selectId = selectId;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    public void setSelect(int selectId) {
        this.selectId = selectId;
        // Without this the new highlight would appear only when rows are next rebound, for example
        // on scroll.
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_status, parent, false);

            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both branches set a color because a recycled row may still carry the highlight from its
        // previous position.
        if (position == selectId) {
            holder.item_tv_status.setTextColor(Color.parseColor("#00A040"));
        } else {
            holder.item_tv_status.setTextColor(Color.parseColor("#3f3f3f"));
        }
        holder.item_tv_status.setText(list.get(position));

        return convertView;
    }


    public class ViewHolder {
        public View rootView;
        public TextView item_tv_status;

        public ViewHolder(View rootView) {
            this.rootView = rootView;
            this.item_tv_status = (TextView) rootView.findViewById(R.id.tv_status_content);
        }
    }
}
