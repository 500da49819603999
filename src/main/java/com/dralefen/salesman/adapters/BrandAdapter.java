/*
 * Binds a brand list item: the name_cn value goes into the text view, and Glide loads the bean's
 * URL into the image view.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.BrandBean;

import java.util.List;

public class BrandAdapter extends BaseQuickAdapter<BrandBean.ListBean, BaseViewHolder> {

    public BrandAdapter(int layoutResId, @Nullable List<BrandBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandBean.ListBean item) {
        helper.setText(R.id.tv_brand,item.getName_cn());

        ImageView imageView = helper.getView(R.id.img_brand);

        // The same default brand icon serves as placeholder, error and fallback image, so a
        // recycled row shows that icon instead of the previous brand's logo. centerInside scales
        // the logo down to fit, so it is never cropped.
        RequestOptions options = new RequestOptions()
                .centerInside()
                .placeholder(R.mipmap.brand_icon_default)
                .error(R.mipmap.brand_icon_default)
                .fallback(R.mipmap.brand_icon_default);
        Glide.with(mContext)
                .load(item.getUrl())
                .apply(options)
                .into(imageView);
    }
}
