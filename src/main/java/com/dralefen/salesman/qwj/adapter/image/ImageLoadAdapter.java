package com.dralefen.salesman.qwj.adapter.image;

import android.content.Context;

import com.dralefen.salesman.adapters.GridAdapter;

import java.util.List;

/**
 * Read-only picture grid for a GridView: one square cell per URL, at most maxCount cells when a
 * maximum is given. Positions match the list, so a tap at n is picture n.
 */
public class ImageLoadAdapter extends GridAdapter {

    /**
     * Upper limit of cells; 0 shows every picture.
     */
    private final int maxCount;

    public ImageLoadAdapter(Context context, List<String> list) {
        this(context, list, 0);
    }

    public ImageLoadAdapter(Context context, List<String> list, int maxCount) {
        super(context, list);
        this.maxCount = maxCount;
    }

    @Override
    public int getCount() {
        int size = super.getCount();
        return maxCount > 0 ? Math.min(size, maxCount) : size;
    }
}
