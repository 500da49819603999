/*
 * Loads an image path into an ImageView with Glide, scaling it with CenterInside and rounding its
 * corners by a dp radius converted to pixels.
 */
package com.dralefen.salesman.utils;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dralefen.salesman.R;

public class GlideRoundImageUtils {

    /**
     * @param radius 圆角半径 dp
     * @param sampling 长宽裁剪大小 0 不裁剪
     */
    public static void setRoundImage(Context context, int radius, int sampling, String imagePath, ImageView target){

        RoundedCorners roundedCorners = new RoundedCorners(ConvertUtils.dp2px(radius));
        // One default image serves as placeholder, error and fallback; a nonzero sampling sets a
        // square target size in pixels converted from dp.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.pic_def_bj).error(R.mipmap.pic_def_bj).fallback(R.mipmap.pic_def_bj);
        if (sampling != 0)
            options.override(ConvertUtils.dp2px(sampling));

        ((RequestBuilder) Glide.with(context)
                .load(imagePath)
                .apply(options.transforms(new CenterInside(), roundedCorners)))
                .into(target);
    }
}
