/*
 * Feeds a letter-indexed RecyclerView list of brands, and the indexable base class decides which
 * positions are title rows and which are content rows. Title rows show the index letter, and
 * content rows show a brand's Chinese name. A content row is styled as selected or unselected by
 * looking up the brand id in a check map that the caller supplies through setCheckMap. That map
 * must be set, and must hold every shown id, before any content row is bound.
 */
package com.dralefen.salesman.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.PartsMallGoodsListBrandBean;

import java.util.Map;

import me.yokeyword.indexablerv.IndexableAdapter;

public class PartsMallGoodsListBrandAdapter extends IndexableAdapter<PartsMallGoodsListBrandBean.ListBean> {
    private LayoutInflater mInflater;
    /**
     * Maps each brand id to a flag, where true means the brand is selected. It is read on every
     * content bind, so the caller owns and mutates it.
     */
    private Map<String, Boolean> mCheckMap;

    public Map<String, Boolean> getCheckMap() {
        return mCheckMap;
    }

    public void setCheckMap(Map<String, Boolean> mCheckMap) {
        this.mCheckMap = mCheckMap;
    }

    /**
     * Used only to resolve color resources during binding.
     */
    private Context mContext;

    public PartsMallGoodsListBrandAdapter(Context context) {
        super();
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        // Title rows and content rows are inflated from separate layouts, and each holder type
        // keeps a direct reference to its single label.
        View view = mInflater.inflate(R.layout.item_index_contact_brand, parent, false);
        return new IndexVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = mInflater.inflate(R.layout.item_contact_brand, parent, false);
        return new ContentVH(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        IndexVH vh = (IndexVH) holder;
        vh.tv.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, PartsMallGoodsListBrandBean.ListBean entity) {
        ContentVH contentVH = (ContentVH) holder;

        contentVH.tvName.setText(entity.getNameCn());
        // The Boolean is unboxed directly, so an id missing from the map, or a null map, fails
        // here rather than counting as unselected. Both branches set the background and the text
        // color, so a recycled row never keeps another brand's style.
        if (getCheckMap().get(entity.getId())) {
            contentVH.tvName.setBackgroundResource(R.drawable.shape_corners_shopping_cart_14dp_app_bg);
            contentVH.tvName.setTextColor(mContext.getResources().getColor(R.color.green));

        } else {
            contentVH.tvName.setBackgroundResource(R.drawable.shape_corners_data_14dp_f4f5f7_bg);
            contentVH.tvName.setTextColor(mContext.getResources().getColor(R.color.color_3C3C3C));
        }

    }

    private class IndexVH extends RecyclerView.ViewHolder {
        TextView tv;

        public IndexVH(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv_index);
        }
    }

    private class ContentVH extends RecyclerView.ViewHolder {
        TextView tvName;

        public ContentVH(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_item_name);
        }
    }
}
