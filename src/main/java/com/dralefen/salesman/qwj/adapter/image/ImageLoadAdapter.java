package com.dralefen.salesman.qwj.adapter.image;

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
 * Read-only picture grid for a GridView: one square cell per URL, at most maxCount cells when a
 * maximum is given. Positions match the list, so a tap at n is picture n.
 */
public class ImageLoadAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> list;
    /**
     * Upper limit of cells; 0 shows every picture.
     */
    private final int maxCount;

    public ImageLoadAdapter(Context context, List<String> list) {
        this(context, list, 0);
    }

    public ImageLoadAdapter(Context context, List<String> list, int maxCount) {
        this.context = context;
        this.list = list;
        this.maxCount = maxCount;
    }

    @Override
    public int getCount() {
        int size = list == null ? 0 : list.size();
        return maxCount > 0 ? Math.min(size, maxCount) : size;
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
