/*
 * Shows one Glide-loaded thumbnail per item and opens SlidingBigPictureActivity when a thumbnail
 * with a non-empty URL is tapped. The tap does not send that one URL. It sends mImgData, a
 * comma-joined string of every URL given to setData, so setData needs the full image list before
 * any tap.
 */
package com.dralefen.salesman.qwj.adapter.image;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.CarModel.SlidingBigPictureActivity;
import com.dralefen.salesman.bean.SystemObject;
import com.dralefen.salesman.utils.StringUtils;

import java.util.List;

public class HorizontalImageLoadAdapter extends BaseQuickAdapter {
    private Activity activity;

    public HorizontalImageLoadAdapter(Activity activity,int layoutResId) {
        super(layoutResId);
        this.activity=activity;
    }
    /**
     * Holds the comma-joined image URLs built by setData; only the tap handler reads it.
     */
    private String mImgData;
    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object item) {
        final SystemObject.ItemObejct obejct= (SystemObject.ItemObejct) item;
        ImageView imageView=helper.getView(R.id.img);
        TextView textView=helper.getView(R.id.tv_more);
        ViewGroup.LayoutParams layoutParams=textView.getLayoutParams();
        layoutParams.width=textView.getMaxWidth();
        textView.setLayoutParams(layoutParams);
        // Placeholder, error and fallback all use the default icon, so a failed load or a null URL
        // still shows an image.
        RequestOptions requestOptions = new RequestOptions()
                .centerInside()
                .placeholder(R.mipmap.img_icon_default)
                .error(R.mipmap.img_icon_default)
                .fallback(R.mipmap.img_icon_default);
        Glide.with(mContext).load(obejct.getContent()).apply(requestOptions).into(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtils.isEmpty(obejct.getContent())) {
                    Intent intent = new Intent(activity, SlidingBigPictureActivity.class);
                    intent.putExtra("images",mImgData);
                    ActivityUtils.startActivity(intent);
                    activity.overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
                }
            }
        });
    }



    /**
     * Joins each item's content with commas: contents a, b, c give "a,b,c", and an empty list
     * gives "". It only updates mImgData and leaves the displayed items unchanged.
     */
    public void setData(List<SystemObject.ItemObejct> imgData){
        StringBuffer builder=new StringBuffer();
        if(!imgData.isEmpty()){
            for(SystemObject.ItemObejct obejct:imgData){
                builder.append(obejct.getContent()+",");
            }
            // Removes the comma left after the last URL.
            builder.deleteCharAt(builder.length()-1);
        }
        mImgData=builder.toString();
    }
}
