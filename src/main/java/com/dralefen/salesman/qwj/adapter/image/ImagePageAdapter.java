/*
 * A pager adapter that shows one square image per URL in the array and reports taps through
 * IAdapterItemInterface.onItemClick with the page position.
 */
package com.dralefen.salesman.qwj.adapter.image;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.interfaces.IAdapterItemInterface;

public class ImagePageAdapter extends PagerAdapter {
    private String[] data;
    private IAdapterItemInterface iAdapterItemInterface;

    public ImagePageAdapter(String[] data, IAdapterItemInterface iAdapterItemInterface) {
        this.data=data;
        this.iAdapterItemInterface=iAdapterItemInterface;
    }
    @Override
    public int getCount() {
        return data.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the ImageView itself as the page key, so a page matches only its
        // own view.
        return view==o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView photoView = new ImageView(container.getContext());
        int width = ScreenUtils.getScreenWidth();
        // Both sides equal the screen width, so a 1080 px wide screen gives a 1080 by 1080 page.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, width);
        photoView.setLayoutParams(layoutParams);
        container.addView(photoView, 0);
        Glide.with(container.getContext()).load(data[position]).apply(new RequestOptions().placeholder(R.mipmap.pic_def_bj)).into(photoView);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; with a null listener, taps do nothing.
                if(iAdapterItemInterface!=null){
                    iAdapterItemInterface.onItemClick(position);
                }
            }
        });
        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem added, so the container does not keep pages
        // that have been destroyed.
        container.removeView((View) object);
    }
}
