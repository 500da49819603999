/*
 * Feeds an indexed car brand list built on the indexablerv library. The library requests title
 * holders and content holders separately, then calls the matching bind method for each. Title rows
 * show the section index string; content rows show the brand name and a circular logo loaded by
 * Glide. Each holder inflates its layout and looks up its child views once, so the bind methods
 * only set data.
 */
package com.dralefen.salesman.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.CarBrandBean;

import me.yokeyword.indexablerv.IndexableAdapter;

public class CarBrandSelectAdapter extends IndexableAdapter<CarBrandBean.BrandListBean> {

    private LayoutInflater mInflater;
    private Context mContext;

    /**
     * The inflater and the context both come from the same context; the context is kept for the
     * Glide requests made during binding.
     */
    public CarBrandSelectAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_index_contact, parent, false);
        return new IndexVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_contact, parent, false);
        return new ContentVH(view);
    }

    /**
     * The library passes the section title straight in as a string, so no entity is involved in
     * title rows.
     */
    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        IndexVH indexVH = (IndexVH) holder;
        indexVH.tv.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, CarBrandBean.BrandListBean entity) {
        final ContentVH contentVH = (ContentVH) holder;
        contentVH.tvName.setText(entity.getBrand());

        // circleCrop crops the logo to a circle, and override(80) asks Glide for an image 80
        // pixels wide and high whatever the view's size. The default car icon shows while loading
        // and on error, replacing any logo left on a recycled row.
        RequestOptions options = new RequestOptions()
                .circleCrop()
                .placeholder(R.mipmap.car_icon_default)
                .error(R.mipmap.car_icon_default)
                .override(80);
        Glide.with(mContext)
                .load(entity.getLogo())
                .apply(options)
                .into(contentVH.imaLogo);
    }

    /**
     * Holder for section title rows inflated from item_index_contact; tv is looked up once, when
     * the holder is created.
     */
    private class IndexVH extends RecyclerView.ViewHolder {
        TextView tv;

        public IndexVH(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv_index);
        }
    }

    /**
     * Holder for brand rows inflated from item_contact, caching the name and logo views.
     */
    private class ContentVH extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView imaLogo;

        public ContentVH(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_item_name);
            imaLogo = (ImageView) itemView.findViewById(R.id.img_item_logo);
        }
    }

}
