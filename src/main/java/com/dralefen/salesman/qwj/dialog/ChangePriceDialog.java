/*
 * Shows a price editing dialog prefilled with the current price and reports a changed value
 * through IDialogInterface.onConfirm. The confirm handler normalises the text with the project's
 * StringUtils and rejects an empty result. When a GoodsLimitObject of type "2" is supplied, it
 * refuses prices below that object's price as a floor. An unchanged price closes the dialog
 * without a callback.
 */
package com.dralefen.salesman.qwj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.goods.GoodsLimitObject;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.utils.StringUtils;

import java.math.BigDecimal;

public class ChangePriceDialog {
    private Dialog dialog;
    private IDialogInterface iDialogInterface;
    private Context context;

    public ChangePriceDialog(Context context, String price, IDialogInterface iDialogInterface) {
        this.iDialogInterface = iDialogInterface;
        this.context = context;
        init(price, null);
    }

    /**
     * goodsLimitObject may be null, in which case no floor check is made; the three-argument
     * constructor passes null.
     */
    public ChangePriceDialog(Context context, String price,GoodsLimitObject goodsLimitObject,  IDialogInterface iDialogInterface) {
        this.iDialogInterface = iDialogInterface;
        this.context = context;
        init(price, goodsLimitObject);
    }

    private void init(final String price, final GoodsLimitObject goodsLimitObject) {
        dialog = new Dialog(context, R.style.inputDialog);
        View layout = View.inflate(context, R.layout.dialog_change_price, null);
        final EditText priceEdt = layout.findViewById(R.id.edt_price);
        priceEdt.setText(price);
        TextView txt_change = (TextView) layout.findViewById(R.id.txt_change);
        txt_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String charge_price = StringUtils.getZeroNullOrString(priceEdt.getText().toString().trim());
                if (TextUtils.isEmpty(charge_price)) {
                    Toast.makeText(context, "单价为空", Toast.LENGTH_SHORT).show();
                } else {
                    // Only limit type "2" enforces the floor. Validation failures show a toast and
                    // return before dismiss, so the dialog stays open for correction.
                    if (goodsLimitObject!=null &&goodsLimitObject.getType().equals("2")){
                        BigDecimal charge ;
                        try {
                            charge =  new BigDecimal( charge_price);
                        } catch (NumberFormatException e) {
                            Toast.makeText(context, "单价格式不正确", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        BigDecimal price = new BigDecimal(goodsLimitObject.getPrice() );
                        // compareTo ignores scale, so "10.0" against a floor of "10" is accepted
                        // while "9.99" is rejected.
                        if (charge.compareTo(price) <0) {
                            ToastUtils.showShort("该商品不能小于成本均价");
                            return;
                        }
                    }
                    dialog.dismiss();
                    // The comparison is on text, so "10" against an original "10.00" counts as a
                    // change and reaches the callback.
                    if (charge_price.equals(price)) {
                        return;
                    }
                    if (iDialogInterface != null) {
                        iDialogInterface.onConfirm(charge_price, "");
                    }


                }
            }
        });
        dialog.show();
        KeyboardUtils.hideSoftInput(priceEdt);
        dialog.setContentView(layout);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The width is the screen width less text_55dp, the same sizing AddLibraryDialog uses.
        params.width = dm.widthPixels - context.getResources().getDimensionPixelOffset(R.dimen.text_55dp);
        dialog.getWindow().setAttributes(params);
    }

}
