/*
 * Shows a grid of TwoCategoryBean names, one TextView cell per entry, and keeps one highlighted
 * cell at lastPosition. Tapping a cell first reports its position to the GridViewSelection set
 * through SetGridViewSelection, then moves the highlight there and redraws. setData swaps the list
 * and the highlight together, while setSelection moves only the highlight and leaves redrawing to
 * the caller.
 */
package com.dralefen.salesman.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.TwoCategoryBean;

import java.util.List;

public class MyGridViewAdapter extends BaseAdapter {
    List<TwoCategoryBean> list;
    private Context mContext;

    public MyGridViewAdapter(Context mContext) {
        this.mContext = mContext;
    }


    public MyGridViewAdapter(Context mContext, List<TwoCategoryBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * -1 matches no position, so no cell is highlighted until setData or setSelection gives a real
     * index.
     */
    private int lastPosition = -1;

    public void setData(List<TwoCategoryBean> list, int lastPosition) {
        this.list = list;
        this.lastPosition = lastPosition;
    }

    public void setSelection(int lastPosition) {
        this.lastPosition = lastPosition;
    }

    @Override
    public int getCount() {
        return list.size();
    }


    @Override
    public Object getItem(int position) {
        // Returns the index itself rather than the TwoCategoryBean at it.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_item_gridview, null);
            holder.text = (TextView) convertView.findViewById(R.id.tv_two_category);
            convertView.setTag(holder);
        } else {
            holder = (MyGridViewAdapter.ViewHolder) convertView.getTag();
        }
        holder.text.setText(list.get(position).getName());
        final ViewHolder finalHolder = holder;
        // The listener is replaced on every bind because a recycled cell may now show another
        // position; the anonymous class captures this call's position.
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onSelection is called with no null check, so a GridViewSelection must be set
                // before any cell is tapped; notifyDataSetChanged then rebinds the visible cells
                // so the old highlight clears.
                mGridViewSelection.onSelection(position);
                setSelection(position);
                notifyDataSetChanged();
            }
        });

        if (lastPosition == position) {
            finalHolder.text.setBackgroundResource(R.drawable.checked_bg);
        } else {
            finalHolder.text.setBackgroundResource(R.drawable.normal_two_bg);
        }
        return convertView;
    }


    class ViewHolder {
        private TextView text;
    }

    public interface GridViewSelection {
        void onSelection(int position);
    }

    private GridViewSelection mGridViewSelection;

    public void SetGridViewSelection(GridViewSelection mGridViewSelection) {
        this.mGridViewSelection = mGridViewSelection;
    }


}
