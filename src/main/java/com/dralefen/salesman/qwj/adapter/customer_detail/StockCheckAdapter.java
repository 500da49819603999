/*
 * Binds one StockGoodsObject per row and turns the row's quantity field into an editor that
 * reports edits back to the screen through IAdapterItemInterface. The constructor's intentType
 * picks which goods fields are shown. The minus and plus buttons only rewrite the field's text, so
 * the text watcher is the one place that parses the value and calls onItemChanged. Tapping the
 * location area reports the row position through onItemClick.
 */
package com.dralefen.salesman.qwj.adapter.customer_detail;

import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mineIntent.StockGoodsObject;
import com.dralefen.salesman.qwj.interfaces.IAdapterItemInterface;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.ViewUtils;

/**
 * Des  库存盘点、领用、归还、售后商品list
 */
public class StockCheckAdapter extends BaseQuickAdapter {

    /**
     * Optional; while it is null, edits and location taps still update the view, but nothing is
     * reported.
     */
    private IAdapterItemInterface iAdapterItemInterface;

    public void setOnItemClickListener(IAdapterItemInterface iAdapterItemInterface) {
        this.iAdapterItemInterface = iAdapterItemInterface;
    }

    /**
     * Fixed for the adapter's lifetime. The value "znc" selects the name_cn/code/factory_code
     * fields plus the in-transit and frozen texts. Any other value, null included, takes the
     * parts_ fields.
     */
    private String intentType;

    public StockCheckAdapter(String intentType) {
        super(R.layout.item_stock_check);
        this.intentType = intentType;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Object o) {
        StockGoodsObject info = (StockGoodsObject) o;
        // The concatenation is only used to test whether both parts are empty. For example,
        // partition "A" and location "03" display as "A-03", while an empty partition with
        // location "03" displays as "-03".
        String hw = info.getPartition() + info.getLocation();
        if (StringUtils.isEmpty(hw)) {
            hw = "货位 暂无";
        } else {
            hw = info.getPartition() + "-" +info.getLocation();
        }
        if ("znc".equals(intentType)) {
            helper.setText(R.id.txt_goods_name, info.getBrand_name() + " " + info.getName_cn())
                    .setText(R.id.txt_goods_code, info.getCode() + " | " + info.getFactory_code())
                    .setText(R.id.txt_gooos_zt, "在途 " + CommonUtils.getNumber(info.getOntheway()))
                    .setText(R.id.txt_gooos_dj, "冻结 " + CommonUtils.getNumber(info.getFreeze_count()));
        } else {
            // This layout blanks the in-transit and frozen texts and relabels the input caption as
            // the counted quantity.
            helper.setText(R.id.txt_goods_name, info.getBrand_name() + " " + info.getParts_name())
                    .setText(R.id.txt_goods_code, info.getParts_code() + " | " + info.getParts_factory_code())
                    .setText(R.id.txt_gooos_zt, "")
                    .setText(R.id.txt_gooos_dj, "")
                    .setText(R.id.txt_content, "实盘数量");
        }
        helper.setText(R.id.txt_goods_hw, hw)
                .setText(R.id.txt_goods_stock, CommonUtils.getNumber(info.getCount()))
                .setText(R.id.txt_goods_count, CommonUtils.getNumber(info.getReplenish_num()));

        EditText goodsNumberEdt = helper.getView(R.id.edt_goods_number);
        // The previous bind's watcher is removed first, so setting the text here fires none.
        ViewUtils.removeOldWatcher(goodsNumberEdt);
        // The text is set before the new watcher is attached, so this initial value is never
        // reported as an edit.
        goodsNumberEdt.setText(CommonUtils.getNumber(info.getNumber()));
        ImageView goodsDelImg = helper.getView(R.id.img_goods_del);
        ImageView goodsAddImg = helper.getView(R.id.img_goods_add);
        //输入框视图改变监听
        TextWatcher numberWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 改变输入框值，回调数量
                int number = Integer.parseInt(StringUtils.isEmpty(goodsNumberEdt.getText().toString()) ? "0" : goodsNumberEdt.getText().toString());
                if (StringUtils.isEmpty(goodsNumberEdt.getText().toString())) {
                    goodsNumberEdt.setText("0");
                }

                // Only a value that differs from the item's stock count is reported. With a count
                // of 5, typing 7 calls onItemChanged(position, 7), while typing 5 reports nothing.
                if (number != Integer.parseInt(CommonUtils.getNumber(info.getCount()))) {
                    if (iAdapterItemInterface != null) {
                        // The position is read when the edit happens, not at bind time, so the
                        // index stays right after rows above have been added or removed.
                        iAdapterItemInterface.onItemChanged(helper.getLayoutPosition(), number);
                    }
                }
            }
        };
        // Attached only after the initial setText above, so binding the row never triggers a
        // callback.
        ViewUtils.keepWatcher(goodsNumberEdt, numberWatcher);
        //减号点击
        goodsDelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //获取输入框值
                int number = Integer.parseInt(StringUtils.isEmpty(goodsNumberEdt.getText().toString()) ? "0" : goodsNumberEdt.getText().toString());
                // The value never goes below 0; pressing minus at 0 rewrites "0" unchanged.
                if (number > 0) {
                    number--;
                }
                goodsNumberEdt.setText(number + "");
            }
        });
        //加号点击
        goodsAddImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //获取输入框值
                int number = Integer.parseInt(StringUtils.isEmpty(goodsNumberEdt.getText().toString()) ? "0" : goodsNumberEdt.getText().toString());
                // There is no upper bound here. The new text goes through the watcher, which
                // decides whether to report it.
                number++;
                goodsNumberEdt.setText(number + "");
            }
        });
        //点击货位
        helper.getView(R.id.layout_location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iAdapterItemInterface != null) {
                    // Uses the current layout position for the same reason as the quantity
                    // callback.
                    iAdapterItemInterface.onItemClick(helper.getLayoutPosition());
                }
            }
        });
    }
}
