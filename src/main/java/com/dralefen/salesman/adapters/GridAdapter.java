package com.dralefen.salesman.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.utils.GlideRoundImageUtils;

import java.util.List;

/**
 * Read-only picture grid for a GridView: one square cell per image URL, in list order, so a tap at n is
 * picture n. Used as is for an error-correction report; the app's other picture grids extend it.
 */
public class GridAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> list;

    public GridAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_round_image, parent, false);
        }
        ImageView imageView = convertView.findViewById(R.id.img);
        if (parent instanceof GridView && ((GridView) parent).getColumnWidth() > 0) {
            convertView.getLayoutParams().height = ((GridView) parent).getColumnWidth();
        }
        GlideRoundImageUtils.setRoundImage(context, 5, 0, list.get(position), imageView);
        return convertView;
    }
}
