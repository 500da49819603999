/*
 * Pages through a list of part images, inflating one zoomable PhotoView page per position. Glide
 * loads each page's image path, with a default icon as placeholder, error and fallback image. Each
 * page's tap is forwarded with its list index to the listener set through setOnViewPagerClicked.
 * Page count follows listGV's size (0 when null). getItemPosition always returns POSITION_NONE, so
 * notifyDataSetChanged rebuilds every page instead of keeping existing ones.
 */
package com.dralefen.salesman.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.PartsDetailsBean;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    /**
     * Called from each image's click handler, so it is set before pages can be tapped.
     */
    public ViewPagerClickListenerTo viewPagerClickListener;
    public Context context;
    public List<PartsDetailsBean.ImgList> listGV;

    public ViewPagerAdapter(Context context, List<PartsDetailsBean.ImgList> listGV) {
        this.context = context;
        this.listGV = listGV;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page View itself as the key, so identity comparison finds
        // it.
        return view == object;
    }

    @Override
    public int getCount() {
        return listGV == null ? 0 : listGV.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {

        final View inflate = LayoutInflater.from(context).
                inflate(R.layout.img_out_layout, null);

        // Wraps the position into list range: with 3 images, position 4 gives index 1. A negative
        // remainder would be shifted up by the size, e.g. -1 becomes 2.
        int pos = position % listGV.size();
        int coord = 0;
        coord = pos;
        if (coord < 0) {
            coord = listGV.size() + coord;
        }

        ViewParent vp = inflate.getParent();
        if (vp != null) {
            ViewGroup parent = (ViewGroup) vp;
            parent.removeView(inflate);
        }

        PhotoView imageView = inflate.findViewById(R.id.id_img_img);
        RequestOptions options = new RequestOptions().centerInside()
                .placeholder(R.mipmap.img_icon_default)
                .error(R.mipmap.img_icon_default)
                .fallback(R.mipmap.img_icon_default);
        Glide.with(context)
                .load(listGV.get(coord).getImgPath())
                .apply(options)
                .into(imageView);

        // The click reports coord, the wrapped list index, not the raw pager position.
        ivClick(coord, imageView);

        container.addView(inflate);
        return inflate;
    }

    private void ivClick(final int finalPos, ImageView imageView) {

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewPagerClickListener.imgClick(finalPos);
            }
        });
    }

    @Override
    public void destroyItem(ViewGroup container, int position,
                            Object object) {
        // Removes the same View that instantiateItem added and returned as the key.
        container.removeView((View) object);
    }

    public void setOnViewPagerClicked(ViewPagerClickListenerTo viewPagerClickListener) {
        this.viewPagerClickListener = viewPagerClickListener;
    }

    public interface ViewPagerClickListenerTo {

        void imgClick(int pos);
    }
}
