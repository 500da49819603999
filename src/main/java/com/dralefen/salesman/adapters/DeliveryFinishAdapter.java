/*
 * Binds the goods lines of a delivery-sign screen and lets the user change each line's signed
 * count. The count is edited in an EditText or with minus/plus buttons that work only after
 * setChange(true). Every change to the field's text goes through a per-row TextWatcher that parses
 * the value and passes the row position and count to the DeliveryFinishGoodsInterface registered
 * through setDeliveryFinishGoodsCount.
 */
package com.dralefen.salesman.adapters;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.DeliverySendFinishBean;
import com.dralefen.salesman.utils.ViewUtils;

import java.util.List;

public class DeliveryFinishAdapter extends BaseQuickAdapter<DeliverySendFinishBean.DataBean, BaseViewHolder> {

    /**
     * One field is shared by every row and the watchers; it is overwritten from the field's text
     * before each use, so it holds only the last value read.
     */
    private int count = 0;
    /**
     * False until setChange(true) is called, so the minus and plus buttons do nothing by default.
     */
    private boolean isClick;
    private DeliveryFinishGoodsInterface mDeliveryFinishGoodsInterface;

    public DeliveryFinishAdapter(int layoutResId, @Nullable List<DeliverySendFinishBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DeliverySendFinishBean.DataBean item) {

        helper.setText(R.id.item_tv_delivery_goods_brand_goods, item.getParts_brand_name() + " " + item.getParts_name())
                .setText(R.id.item_tv_delivery_goods_price_unit, item.getSales_price() + "/" + item.getParts_unit_name())
                .setText(R.id.item_tv_delivery_goods_model_code, item.getParts_code() + "|" + item.getParts_code())
                .setText(R.id.item_tv_finish_count, "配送数量 " + item.getSales_count())
                .setText(R.id.item_tv_finish_difference_count, "差异数量 " + item.getDiff_count())
                .setText(R.id.item_tv_finish_amount, "签收金额 " + item.getSign_price_sum());

        final EditText et_count = helper.getView(R.id.tv_delivery_goods_count);
        // The old watcher is removed before setText so that writing this item's sign count into a
        // recycled field is not reported as an edit of the earlier row. The new watcher is created
        // and passed to keepWatcher only after the text is set.
        ViewUtils.removeOldWatcher(et_count);
        et_count.setText("" + item.getSign_count());
        LinearLayout layoutDel = helper.getView(R.id.layout_delivery_goods_del);
        LinearLayout layoutAdd = helper.getView(R.id.layout_delivery_goods_add);

        // An is_gift value of "1" shows the gift tag; any other value hides it.
        if (item.getIs_gift().equals("1")) {
            helper.setGone(R.id.item_tv_delivery_goods_gift, true);
        } else {
            helper.setGone(R.id.item_tv_delivery_goods_gift, false);
        }

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field counts as 0. The layout position is read when the text changes,
                // not when the row was bound, so the callback gets the row's current position.
                // setDeliveryFinishGoodsCount must have been called before any edit.
                count = Integer.parseInt(StringUtils.isEmpty(et_count.getText().toString()) ? "0" : et_count.getText().toString());
                mDeliveryFinishGoodsInterface.setDeliveryFinishGoodsListener(helper.getLayoutPosition(), count);
            }
        };
        ViewUtils.keepWatcher(et_count, watcher);

        layoutDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isClick){
                    return;
                }
                count = Integer.parseInt(StringUtils.isEmpty(et_count.getText().toString()) ? "0" : et_count.getText().toString());
                // Minus stops at 0 but always rewrites the text, so the watcher reports the count
                // even when it is already 0.
                if (count > 0) {
                    count-- ;
                }
                et_count.setText("" + count);
            }
        });

        layoutAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isClick){
                    return;
                }
                count = Integer.parseInt(StringUtils.isEmpty(et_count.getText().toString()) ? "0" : et_count.getText().toString());
                // Plus stops at the line's delivered quantity. With sales count 5 and the field at
                // "5", nothing is written and no callback fires; at "4" it becomes "5".
                if (count < item.getSales_count()) {
                    count++ ;
                    et_count.setText("" + count);
                }
            }
        });

        // The count field is also registered as a child view, so taps on it reach the adapter's
        // item-child click listener.
        helper.addOnClickListener(R.id.tv_delivery_goods_count);

    }

    public void setDeliveryFinishGoodsCount(DeliveryFinishGoodsInterface mDeliveryFinishGoodsInterface) {
        this.mDeliveryFinishGoodsInterface = mDeliveryFinishGoodsInterface;
    }

    public void setChange(boolean isClick){
        this.isClick = isClick;
    }

    public interface DeliveryFinishGoodsInterface {
        void setDeliveryFinishGoodsListener(int position, int count);
    }
}
