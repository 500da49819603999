/*
 * Feeds a letter-indexed car brand list. IndexableAdapter asks for title holders for the index
 * headers and content holders for the brands; titles show the index string, and content rows show
 * the brand name with a circle-cropped logo loaded by Glide. The two inner ViewHolder classes look
 * up their views once at creation, so binding only sets values.
 */
package com.dralefen.salesman.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.PartsMallCarBrandSeriesModelBean;

import me.yokeyword.indexablerv.IndexableAdapter;

public class PartsMallCarBrandSelectAdapter extends IndexableAdapter<PartsMallCarBrandSeriesModelBean.BrandsBean.BrandListBean> {
    /**
     * Built once from the constructor's context and reused for every holder this adapter creates.
     */
    private LayoutInflater mInflater;
    private Context mContext;
    public PartsMallCarBrandSelectAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        return new IndexVH(mInflater.inflate(R.layout.item_data_index_contact, parent, false));
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        return new ContentVH(mInflater.inflate(R.layout.item_data_contact, parent, false));
    }

    /**
     * The cast holds because title rows are always created by onCreateTitleViewHolder as IndexVH.
     */
    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder viewHolder, String indexTitle) {
        ((IndexVH) viewHolder).tv.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder viewHolder, PartsMallCarBrandSeriesModelBean.BrandsBean.BrandListBean entity) {
        // The cast holds because content rows are created by onCreateContentViewHolder as
        // ContentVH.
        ContentVH contentVH = (ContentVH) viewHolder;
        contentVH.tvName.setText(entity.getBrand());
        RequestOptions options = new RequestOptions();
        // The options are reassigned to the chained result; override(dp2px(30)) turns 30dp into
        // pixels, e.g. 90px at a density of 3.
        options =  options.circleCrop()
                .placeholder(R.mipmap.car_icon_default).error(R.mipmap.car_icon_default)
                .fallback(R.mipmap.car_icon_default).override(ConvertUtils.dp2px(30));
        Glide.with(mContext).load(entity.getLogo()).apply(options).into(contentVH.imaLogo);
    }

    /**
     * Holds the index header's single TextView, looked up once when the holder is created.
     */
    private class IndexVH extends RecyclerView.ViewHolder {
       private TextView tv;

        public IndexVH(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv_operate_car_brand_index);
        }
    }

    /**
     * Holds the brand name and logo views of a content row, looked up once when the holder is
     * created.
     */
    private class ContentVH extends RecyclerView.ViewHolder {
       private TextView tvName;
       private ImageView imaLogo;
        public ContentVH(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_item_operate_car_brand_name);
            imaLogo = itemView.findViewById(R.id.img_item_operate_car_brand_logo);
        }
    }
}
