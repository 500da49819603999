/*
 * Lists popup rows in one of two modes fixed at construction: plain strings, or PriceLevelBean
 * names whose text color shows whether the level can be chosen. Every method picks the list by
 * StringUtils.isEmpty(type): the String list when it holds, the PriceLevelBean list otherwise.
 * getCount returns 0 for a null list in either mode, while getItem and getView read the chosen
 * list directly.
 */
package com.dralefen.salesman.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.PriceLevelBean;
import com.dralefen.salesman.utils.StringUtils;

import java.util.List;

public class MyPopupBottomAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;
    private List<PriceLevelBean> priceLevelBean;
    /**
     * Left null by the String-list constructor; its emptiness, not its value, picks the mode.
     */
    private String type;

    public MyPopupBottomAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public MyPopupBottomAdapter(Context context, List<PriceLevelBean> priceLevelBean, String type) {
        this.context = context;
        this.priceLevelBean = priceLevelBean;
        this.type = type;
    }

    @Override
    public int getCount() {
        if (StringUtils.isEmpty(type)) {
            return (list != null) ? list.size() : 0;
        } else {
            return (priceLevelBean != null) ? priceLevelBean.size() : 0;
        }
    }

    @Override
    public Object getItem(int position) {
        if (StringUtils.isEmpty(type)) {
            return list.get(position);
        } else {
            return priceLevelBean.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Rows are inflated from item_status with the parent passed and attachToRoot false, so layout
     * params come from the parent without adding the view twice; recycled rows reuse the
     * ViewHolder stored as the tag.
     */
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

        if (StringUtils.isEmpty(type)) {
            holder.item_tv_status.setText(list.get(position));
            holder.item_tv_status.setTextColor(context.getResources().getColor(R.color.color_3C3C3C));
        } else {
            holder.item_tv_status.setText(priceLevelBean.get(position).getName());
            // A can_select of exactly "1" gives the dark text and any other string gives gray; the
            // row itself is not disabled by this adapter.
            if (priceLevelBean.get(position).getCan_select().equals("1")) {
                holder.item_tv_status.setTextColor(context.getResources().getColor(R.color.color_3C3C3C));
            } else {
                holder.item_tv_status.setTextColor(context.getResources().getColor(R.color.color_999999));
            }
        }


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
