/*
 * Binds sale-detail goods rows. Each row has an editable price that recomputes that row's total as
 * the user types, and a delete button reported to a host callback. The price watcher is swapped on
 * every bind through ViewUtils, so edits always go to the object currently bound to that EditText.
 * Prices typed are written straight into the bound SellDefiniteListObject.
 */
package com.dralefen.salesman.qwj.adapter.customer_detail;

import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mineIntent.SellDefiniteObject;
import com.dralefen.salesman.qwj.interfaces.IAdapterItemInterface;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.utils.ViewUtils;

import java.text.DecimalFormat;

public class SellDefiniteGoodsAdapter extends BaseQuickAdapter {
    /**
     * Receives delete requests; while it is null, delete taps do nothing.
     */
    private IAdapterItemInterface iAdapterItemInterface;

    public SellDefiniteGoodsAdapter() {
        super(R.layout.item_sell_definite_goods);
    }

    /**
     * This overloads rather than overrides the library's setOnItemClickListener, because the
     * parameter type differs; the library's own item-click listener is left untouched.
     */
    public void setOnItemClickListener(IAdapterItemInterface iAdapterItemInterface) {
        this.iAdapterItemInterface = iAdapterItemInterface;
    }

    private int number = 0;

    @Override
    protected void convert(@NonNull final BaseViewHolder helper, Object item) {
        final SellDefiniteObject.SellDefiniteListObject object = (SellDefiniteObject.SellDefiniteListObject) item;

        double total = Double.parseDouble(object.getAgency_price()) * Math.abs(Integer.parseInt(object.getCount()));

        final EditText view_price = helper.getView(R.id.edt_goods_price);
        // Runs before edt_goods_price is refilled, and the new watcher is attached only after the
        // fill. A TextWatcher attached during setText would fire afterTextChanged and write the
        // bound text back into the object.
        ViewUtils.removeOldWatcher(view_price);
        helper.setText(R.id.txt_goods_name, object.getParts_brand_name() + " " + object.getParts_name())
                .setText(R.id.txt_goods_code, object.getParts_code() + " | " + object.getParts_factory_code())
                .setText(R.id.edt_goods_price, object.getAgency_price())
                .setText(R.id.txt_goods_total, "合计：" + object.getTotal_price())
                .setText(R.id.txt_goods_number, object.getOrder_sn())
                .setText(R.id.txt_goods_count, "x" + object.getCount());
        TextView view_delete = helper.getView(R.id.txt_goods_delete);
        TextView view_line = helper.getView(R.id.txt_line);
        // The divider is hidden only on the last row: with 3 items, the row at position 2 has
        // none.
        if(helper.getLayoutPosition()==getItemCount()-1){
            view_line.setVisibility(View.GONE);
        }else{
            view_line.setVisibility(View.VISIBLE);
        }

        TextWatcher priceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                String goodsPrice=view_price.getText().toString().trim();
                // An empty field or a lone decimal point counts as 0, so clearing the price stores "0" and shows 合计：0.00.
                goodsPrice= StringUtils.isEmpty(goodsPrice)||".".equals(goodsPrice)?"0":goodsPrice;
                // The edited price is kept in the object, so a later rebind shows what the user
                // typed.
                object.setAgency_price(goodsPrice);
                //计算合计
                double count=Integer.parseInt(object.getCount()),price=Double.parseDouble(object.getAgency_price());
                //小数点格式
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                // Only the total TextView is updated, with no notifyItemChanged, so the EditText
                // being typed into is not rebound.
                helper.setText(R.id.txt_goods_total,"合计："+decimalFormat.format(count*price));
            }
        };
        ViewUtils.keepWatcher(view_price, priceWatcher);
        //删除商品
        view_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iAdapterItemInterface != null) {
                    // Passes the row's current layout position with "delete"; removing the item is
                    // left to the callback.
                    iAdapterItemInterface.onItemChanged(helper.getLayoutPosition(), "delete");
                }
            }
        });
    }
}
