/*
 * Shows rows of three strings, name, code and count, as a striped table whose first row gets
 * lighter text than the rest. The constructor supplies no data, so rows are added later through
 * BaseQuickAdapter.
 */
package com.dralefen.salesman.adapters;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;

public class OilAdapter extends BaseQuickAdapter<String[], BaseViewHolder> {

     public OilAdapter(int layoutResId) {
          super(layoutResId);
     }

     @Override
     protected void convert(BaseViewHolder helper, String[] item) {
          LinearLayout layout = helper.getView(R.id.layout_maintain_oil);

          // Even layout positions get white and odd ones light gray, so stripes alternate from
          // position 0.
          if (helper.getLayoutPosition() % 2 == 0) {
               layout.setBackgroundResource(R.color.white);
          } else {
               layout.setBackgroundResource(R.color.color_F4F5F7);
          }

          TextView itemTvName = helper.getView(R.id.item_tv_name);
          TextView itemTvCode = helper.getView(R.id.item_tv_code);
          TextView itemTvCount = helper.getView(R.id.item_tv_count);

          // Only position 0 gets the lighter text; all three colors are reset on each bind because
          // rows are recycled.
          if (helper.getLayoutPosition() == 0) {
               itemTvName.setTextColor(mContext.getResources().getColor(R.color.black999));
               itemTvCode.setTextColor(mContext.getResources().getColor(R.color.black999));
               itemTvCount.setTextColor(mContext.getResources().getColor(R.color.black999));
          } else {
               itemTvName.setTextColor(mContext.getResources().getColor(R.color.color_3C3C3C));
               itemTvCode.setTextColor(mContext.getResources().getColor(R.color.color_3C3C3C));
               itemTvCount.setTextColor(mContext.getResources().getColor(R.color.color_3C3C3C));
          }

          // Each item needs at least three entries; only the name goes through null2Length0, which
          // turns null into an empty string, while code and count are set as they are.
          itemTvName.setText(StringUtils.null2Length0(item[0]));
          itemTvCode.setText(item[1]);
          itemTvCount.setText(item[2]);
     }
}
