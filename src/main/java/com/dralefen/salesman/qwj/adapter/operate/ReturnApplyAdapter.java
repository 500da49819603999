/*
 * Binds editable return-apply goods rows. Each row shows the part text, stock day count, last sale
 * day and return price, plus a quantity box that minus and plus buttons rewrite. Quantity edits
 * and swipe deletion are reported to the IAdapterGoodsChangeInterface set through setGoodsCount,
 * which must be set before a row is edited or deleted. Every row and handler shares one count
 * field, and each handler re-reads the box text before using it.
 */
package com.dralefen.salesman.qwj.adapter.operate;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.operate.ReturnApplyOrderGoodsObject;
import com.dralefen.salesman.qwj.interfaces.IAdapterGoodsChangeInterface;
import com.dralefen.salesman.utils.ViewUtils;

public class ReturnApplyAdapter extends BaseQuickAdapter {

    public ReturnApplyAdapter(){
        super(R.layout.item_return_apply);
    }

    /**
     * Scratch value shared by every row's watcher and buttons; each use overwrites it from the box
     * text first, so a value left behind by another row is never read.
     */
    private int count = 0;
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        ReturnApplyOrderGoodsObject object=(ReturnApplyOrderGoodsObject)item;

        helper.setText(R.id.txt_title,object.getParts_top())
                .setText(R.id.txt_code,object.getParts_bottom())
                .setText(R.id.txt_count,object.getDay_count())
                .setText(R.id.txt_last_price,object.getLast_sales_day())
                .setText(R.id.txt_price,"¥"+object.getReturn_price());

        EditText countEdt=helper.getView(R.id.edt_count);
        ViewUtils.removeOldWatcher(countEdt);
        // This setText runs before the watcher below is even created, so binding the stored return
        // count does not report a change to the listener.
        countEdt.setText(object.getReturn_count());

        // The count and price areas are only registered as child clicks; what they do is left to
        // the adapter's item-child click listener.
        helper.addOnClickListener(R.id.layout_count);
        helper.addOnClickListener(R.id.layout_price);
        TextWatcher countWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    count = StringUtils.isEmpty(countEdt.getText().toString()) ? 0 : Integer.parseInt(countEdt.getText().toString());
                } catch (NumberFormatException e) {
                    return;
                }
                // An empty or "0" box is reported as quantity 1, while the box itself keeps what
                // was typed; text that does not parse ends the handler without any report.
                if(count==0){
                    count=1;
                }
                // The position is read when the text changes, not when the row was bound, so it
                // follows the row after inserts or removals above it.
                mGoodsCountInterface.setGoodsCountListener(helper.getLayoutPosition(),count);
            }
        };
        ViewUtils.keepWatcher(countEdt, countWatcher);
        helper.getView(R.id.layout_customer_goods_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                count = StringUtils.isEmpty(countEdt.getText().toString()) ? 0 : Integer.parseInt(countEdt.getText().toString());
                // Minus stops at 1: "3" becomes "2" and "1" stays "1". This handler calls no
                // listener itself; the new text reaches it only through the text-change path.
                if (count > 1) {
                    count = count - 1;
                }
                countEdt.setText(count + "");
            }
        });
        helper.getView(R.id.layout_customer_goods_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                count = StringUtils.isEmpty(countEdt.getText().toString()) ? 0 : Integer.parseInt(countEdt.getText().toString());
                // Plus has no upper bound, and an empty box becomes "1".
                count = count + 1;
                countEdt.setText(count + "");
            }
        });
        helper.getView(R.id.txt_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row's swipe layout is passed along with its position, so the listener also
                // receives that row's swipe menu.
                mGoodsCountInterface.setGoodsRemoveListener(helper.getLayoutPosition(),(EasySwipeMenuLayout)helper.getView(R.id.layout));
            }
        });
    }
    private IAdapterGoodsChangeInterface mGoodsCountInterface;
    /**
     * Stores the receiver of quantity and removal events; every row of this adapter reports to it.
     */
    public void setGoodsCount(IAdapterGoodsChangeInterface mGoodsCountInterface) {
        this.mGoodsCountInterface = mGoodsCountInterface;
    }
}
