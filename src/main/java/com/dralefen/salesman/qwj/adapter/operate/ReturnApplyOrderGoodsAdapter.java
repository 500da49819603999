/*
 * Binds goods rows of a return-application detail: part text, return quantity, checked versus
 * returned count, stock day, last sale day, and minimum versus return price. The status and
 * warehouse id set through setStatus are shared by every row. They decide which count views show
 * and whether the count and day areas open ReturnApplyTicketDialog or ReturnApplyLookDialog.
 * setStatus must be called before any row binds, because convert calls status.equals.
 */
package com.dralefen.salesman.qwj.adapter.operate;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.operate.ReturnApplyOrderGoodsObject;
import com.dralefen.salesman.qwj.dialog.ReturnApplyLookDialog;
import com.dralefen.salesman.qwj.dialog.ReturnApplyTicketDialog;

public class ReturnApplyOrderGoodsAdapter extends BaseQuickAdapter {

    public ReturnApplyOrderGoodsAdapter(){
        super(R.layout.item_return_apply_detail_goods);
    }

    /**
     * Visibility is decided from status when a row binds, while the dialogs read warehouseId at
     * the moment they are tapped.
     */
    private String status,warehouseId;
    public void setStatus(String status,String warehouseId){
        this.status=status;
        this.warehouseId=warehouseId;
    }
    @Override
    protected void convert(@NonNull BaseViewHolder holder, Object item) {
        ReturnApplyOrderGoodsObject object=(ReturnApplyOrderGoodsObject)item;

        // For check count 2 and return count 5 this yields "2" in color_FF4F00 followed by "/5" in
        // color_3C3C3C. The price span below pairs minimum price with return price in the same
        // way.
        SpanUtils countSpanUtils = new SpanUtils()
                .append(object.getCheck_count())
                .setForegroundColor(mContext.getResources().getColor(R.color.color_FF4F00))
                .append("/"+object.getReturn_count())
                .setForegroundColor(mContext.getResources().getColor(R.color.color_3C3C3C));

        SpanUtils priceSpanUtils = new SpanUtils()
                .append(object.getMini_price())
                .setForegroundColor(mContext.getResources().getColor(R.color.color_FF4F00))
                .append("/"+object.getReturn_price())
                .setForegroundColor(mContext.getResources().getColor(R.color.color_3C3C3C));

        holder.setText(R.id.txt_title,object.getParts_top())
                .setText(R.id.txt_number,"x"+object.getReturn_count())
                .setText(R.id.txt_code,object.getParts_bottom())
                .setText(R.id.txt_count,countSpanUtils.create())
                .setText(R.id.txt_day,object.getStock_day())
                .setText(R.id.txt_date,object.getLast_sales_day())
                .setText(R.id.txt_money,priceSpanUtils.create());

        LinearLayout layoutCount=(LinearLayout)holder.getView(R.id.layout_count);
        TextView txtCountMsg=(TextView)holder.getView(R.id.txt_countmsg);

        // Both views are hidden first because holders are reused; without this reset, a row first
        // bound under status 2 or 3 would keep them visible.
        layoutCount.setVisibility(View.GONE);
        txtCountMsg.setVisibility(View.GONE);

        if(status.equals("2") || status.equals("3")){
            layoutCount.setVisibility(View.VISIBLE);
            txtCountMsg.setVisibility(View.VISIBLE);
        }

        // For statuses other than 2 and 3 the count area stays hidden, so only the day area can be
        // tapped.
        if(!status.equals("3")){
            holder.getView(R.id.layout_count).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new ReturnApplyTicketDialog(mContext,object,warehouseId);
                }
            });
            holder.getView(R.id.layout_day).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new ReturnApplyLookDialog(mContext,object.getParts_id());
                }
            });
        }
    }
}
