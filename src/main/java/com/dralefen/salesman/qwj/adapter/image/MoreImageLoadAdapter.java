/*
 * Loads each item into the row's image with Glide, using the item itself as the load model, such
 * as a URL string.
 */
package com.dralefen.salesman.qwj.adapter.image;

import android.support.annotation.NonNull;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;

public class MoreImageLoadAdapter extends BaseQuickAdapter {

    public MoreImageLoadAdapter() {
        super(R.layout.item_round_image);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        ImageView imageView=helper.getView(R.id.img);
        RequestOptions requestOptions = new RequestOptions();
        // Caches both the source and decoded images on disk and keeps the original pixel size. It
        // prefers RGB_565, which uses 2 bytes per pixel instead of 4 and has no alpha channel.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                // 调用override 方法
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .format(DecodeFormat.PREFER_RGB_565);
        // The options become defaults on the RequestManager for mContext instead of being applied
        // to this one request.
        Glide.with(mContext).setDefaultRequestOptions(options).load(item).into(imageView);

    }

}
