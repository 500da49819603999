/*
 * Shows the goods chosen for an order confirmation, one editable row per replenishment-advice
 * item. Each row shows the name, codes, price, unit and quantity. The minus and plus buttons work
 * out a new count from the quantity field and pass the row position and that count to the
 * IAdapterGoodsChangeInterface set through setGoodsCount. The swipe delete button passes the
 * position and the swipe layout to the same listener. The adapter never writes the count back to
 * the item itself, and it calls the listener without a null check, so setGoodsCount must be called
 * before any button can be tapped.
 */
package com.dralefen.salesman.qwj.adapter.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mineIntent.RelenishAdviseObject;
import com.dralefen.salesman.qwj.interfaces.IAdapterGoodsChangeInterface;
import com.dralefen.salesman.qwj.utils.CommonUtils;

public class ConfirmOrderGoodsAdapter extends BaseQuickAdapter<RelenishAdviseObject.RelenishAdviseListObject, BaseViewHolder> {

    private IAdapterGoodsChangeInterface mGoodsCountInterface;
    /**
     * Scratch value shared by every row's listeners; it only holds the count worked out by the
     * latest tap.
     */
    private int number=0;
    /**
     * Only the exact value "znc" switches the unit label to unit_txt; null or any other value uses
     * unit_name. It is read during binding, so set it before rows are bound.
     */
    private String intentType;
    public ConfirmOrderGoodsAdapter() {
        super(R.layout.item_confirm_order_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, RelenishAdviseObject.RelenishAdviseListObject object) {
        String countStr = CommonUtils.getNumber(object.getStock_up());
        helper.setText(R.id.txt_goods_name, object.getBrand_name() + " " + object.getParts_name())
                .setText(R.id.txt_goods_code, object.getParts_code() + " | " + object.getParts_factory_code())
                .setText(R.id.txt_goods_price, "¥ " + CommonUtils.getNumber(object.getAgency_price()))
                .setText(R.id.txt_goods_unit, "/" + (("znc".equals(intentType)) ? object.getUnit_txt():object.getUnit_name()))
                .setText(R.id.edt_goods_number,countStr);
        final EasySwipeMenuLayout menuLayout = helper.getView(R.id.layout_swipe);
        // Tapping the quantity field goes to the adapter's child-click listener rather than being
        // handled in this row.
        helper.addOnClickListener(R.id.edt_goods_number);
        final EditText goodsNumberEdt = helper.getView(R.id.edt_goods_number);
        final ImageView imgGoodsDel = helper.getView(R.id.img_goods_del);
        final ImageView imgGoodsAdd = helper.getView(R.id.img_goods_add);
        final TextView txtGoodsDelete = helper.getView(R.id.txt_goods_delete);
        TextView txtLine = helper.getView(R.id.txt_line);
        // Only the row whose layout position equals itemCount - 1 hides its divider; every other
        // row shows it.
        if (helper.getLayoutPosition() == (getItemCount() - 1)) {
            txtLine.setVisibility(View.GONE);
        } else {
            txtLine.setVisibility(View.VISIBLE);
        }
        imgGoodsDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field counts as 0, and parseInt throws NumberFormatException on
                // non-numeric text. The decrement stops at 1: 5 becomes 4, while 1 stays 1 and an
                // empty field is reported as 0.
                number = Integer.parseInt(StringUtils.isEmpty(goodsNumberEdt.getText().toString()) ? "0" : goodsNumberEdt.getText().toString());
                if(number>1){
                    number--;
                }
                // The position is read at click time, not bind time, so the listener gets the
                // row's current place in the list.
                mGoodsCountInterface.setGoodsCountListener(helper.getLayoutPosition(),number);
            }
        });
        imgGoodsAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field becomes 1 and 7 becomes 8; the increment has no upper limit.
                number =  Integer.parseInt(StringUtils.isEmpty(goodsNumberEdt.getText().toString()) ? "0" : goodsNumberEdt.getText().toString());
                number++;
                mGoodsCountInterface.setGoodsCountListener(helper.getLayoutPosition(),number);
            }
        });

        txtGoodsDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the row's swipe layout along with its position, so the receiver gets the
                // open menu of the swiped row.
                mGoodsCountInterface.setGoodsRemoveListener(helper.getLayoutPosition(),menuLayout);

            }
        });
    }

    public void setIntentType(String type){
        this.intentType = type;
    }

    public void setGoodsCount(IAdapterGoodsChangeInterface goodsCountInterface) {
        this.mGoodsCountInterface = goodsCountInterface;
    }

}
