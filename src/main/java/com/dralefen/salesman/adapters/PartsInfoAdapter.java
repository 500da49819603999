/*
 * Renders a part's image gallery by loading each ImgList entry's component image URL with Glide
 * into the row's ImageView. A RoundedCorners(10) transform, a 100-pixel override and center-crop
 * are requested, and a default icon is shown while loading, on error and when the URL is null.
 */
package com.dralefen.salesman.adapters;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.PartsInfoBean;

import java.util.List;

public class PartsInfoAdapter extends BaseQuickAdapter<PartsInfoBean.ImgList, BaseViewHolder> {
    /**
     * Context given to the constructor; Glide is started from this one rather than from the base
     * adapter's context.
     */
    private Context context;
    public PartsInfoAdapter(Context context, int layoutResId, @Nullable List<PartsInfoBean.ImgList> data) {
        super(layoutResId, data);
        this.context = context;
    }



    @Override
    protected void convert(BaseViewHolder helper, PartsInfoBean.ImgList item) {
        RoundedCorners roundedCorners = new RoundedCorners(10);
        RequestOptions requestOptions = new RequestOptions();
        // The empty options made on the line above are replaced by this chained result;
        // override(100) asks for a 100 by 100 pixel target.
        requestOptions = RequestOptions.bitmapTransform(roundedCorners).override(100).centerCrop()
                .placeholder(R.mipmap.img_icon_default).error(R.mipmap.img_icon_default)
                .fallback(R.mipmap.img_icon_default);
        Glide.with(context).load(item.getComponentImg()).apply(requestOptions).into((ImageView) helper.getView(R.id.item_parts_image));

    }
}
