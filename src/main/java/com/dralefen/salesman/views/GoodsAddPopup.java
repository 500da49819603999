/*
 * Builds a bottom popup, half the screen high, for adding one goods item with a sale price and a
 * quantity. Each constructor fills the popup from the PopupAddGoodsBean and shows it at once. The
 * bean's intent type decides which price rows and labels appear. When the bean has a goods id, a
 * price-limit request runs in the background; its answer later decides whether the price can be
 * edited and whether confirm enforces a minimum. The quantity lives in count, shared by the minus
 * and plus buttons, the text watcher and the confirm handler, which hands price and count to the
 * listener and closes the popup.
 */
package com.dralefen.salesman.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.RequestOptions;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.PopupAddGoodsBean;
import com.dralefen.salesman.bean.goods.GoodsLimitObject;
import com.dralefen.salesman.bean.operate.ReturnApplyOrderGoodsObject;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.ErpRetrofitUtil;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.GlideRoundImageUtils;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class GoodsAddPopup {

    /**
     * Called by the confirm button with the entered price and count; it must be set before the
     * user taps confirm, because the handler calls it without a check.
     */
    private AddGoodsOnClickListener mAddGoodsOnClickListener;
    private Context mContext;
    private PopupAddGoodsBean mPopupAddGoodsBean;
    private PopupWindow mPopupWindow;
    /**
     * Starts false with the two-argument constructor and true with the customerId one. It is
     * overwritten when the limit response arrives, and is read by the sale-price click handler.
     */
    private boolean isChangePrice = false;
    /**
     * Current quantity, loaded from the bean at setup. The minus button and the text watcher keep
     * it at 1 or more; the plus button has no upper bound.
     */
    int count = 1;
    private IDialogInterface iDialogInterface;
    /**
     * Stays null until the limit request succeeds, so a confirm tapped before then skips the
     * minimum-price check.
     */
    private GoodsLimitObject limitObject = null;
    private String customerId;

    public GoodsAddPopup(Context context, PopupAddGoodsBean bean) {
        mContext = context;
        mPopupAddGoodsBean = bean;
        showPopupWindow();
    }

    /**
     * Same as the other constructor, but price editing is allowed until a limit response says
     * otherwise.
     */
    public GoodsAddPopup(Context context, PopupAddGoodsBean bean, String customerId) {
        mContext = context;
        mPopupAddGoodsBean = bean;
        this.customerId = customerId;
        isChangePrice = true;
        showPopupWindow();
    }

    public void setiDialogInterface(IDialogInterface iDialogInterface) {
        this.iDialogInterface = iDialogInterface;
    }

    private void returnApplyScanGoods(String barcode) {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("bar_code", barcode);
        paramsMap.put("customer_id", customerId);

        CrmBaseObserver<ReturnApplyOrderGoodsObject> mObserver = new CrmBaseObserver<ReturnApplyOrderGoodsObject>(mContext, false) {
            @Override
            public void onSuccess(ReturnApplyOrderGoodsObject response) {
            }
        };

        // The request runs on the io scheduler and the observer is called back on the main thread.
        ErpRetrofitUtil.getInstance().getApiService().returnApplyScanGoods(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mObserver);
    }

    /**
     * Runs once per instance, from a constructor. It wires every view before showing the window,
     * then attaches the click and text handlers.
     */
    private void showPopupWindow() {
        View customView = LinearLayout.inflate(mContext, R.layout.popup_goods_add, null);
        ImageView img_popup_goods_logo = customView.findViewById(R.id.img_popup_goods_logo);
        CustomerEditText edt = customView.findViewById(R.id.edt);
        // Handles a finished PDA scan in the search field.
        new KeyboardSearchUtils(edt, true).setPdaEditorAction(new KeyboardSearchUtils.PdaEditorActionInterface() {
            @Override
            public void setOnEditorAction() {
            }

            @Override
            public void setOnPdaEditorAction() {
                //扫码完成
                if (iDialogInterface != null) {
                    // The scanned text goes to the dialog callback with a null first argument. The
                    // field is then cleared so the next scan starts from empty text.
                    iDialogInterface.onConfirm(null, edt.getText().toString());
                }
                edt.setText("");
            }

        });

        TextView popup_tv_goods_brand_goods = customView.findViewById(R.id.popup_tv_goods_brand_goods);//品牌+商品
        TextView popup_tv_goods_model_code = customView.findViewById(R.id.popup_tv_goods_model_code);//型号+商品编码
        TextView popup_tv_goods_stock = customView.findViewById(R.id.popup_tv_goods_stock);//库存
        TextView popup_tv_goods_standard_price = customView.findViewById(R.id.popup_tv_goods_standard_price);//标准单价
        LinearLayout layout_standard_price = customView.findViewById(R.id.layout_standard_price);//标准单价
        TextView popup_tv_goods_last = customView.findViewById(R.id.popup_tv_goods_last);//上次卖价
        final EditText et_goods_sale_price = customView.findViewById(R.id.popup_tv_goods_sale_price);//销售单价
        LinearLayout layout_price = customView.findViewById(R.id.layout_price);//销售单价
        TextView txt_price = customView.findViewById(R.id.txt_price);//销售单价

        LinearLayout layout_more = customView.findViewById(R.id.popup_layout_goods_more);//查看更多

        // An empty intent type means the popup was opened from an outlet. If the stock is also
        // null, it is a return application, so the price label changes and the "more" section is
        // hidden.
        if (StringUtils.isEmpty(mPopupAddGoodsBean.getIntentType())) {
            //网点跳转
            if (mPopupAddGoodsBean.getGoodsShopStock() == null) {
                //网点跳转申请退货
                txt_price.setText("申请退货价");
                layout_more.setVisibility(View.GONE);
            }

        } else {
            //入库，网点补损
            if (!"in".equals(mPopupAddGoodsBean.getIntentType())) {
                // Any non-empty type other than "in" hides the price row. Both "in" and other
                // types get the inbound price label and have the last-price view hidden.
                layout_price.setVisibility(View.GONE);
            }

            txt_price.setText("入库单价");
            popup_tv_goods_last.setVisibility(View.GONE);
        }

        String goodsName = mPopupAddGoodsBean.getGoodsBrand() + " " + mPopupAddGoodsBean.getGoodsName();
        popup_tv_goods_brand_goods.setText(goodsName);
        String goodsCodeAndModel = mPopupAddGoodsBean.getGoodsModel() + " " + mPopupAddGoodsBean.getGoodsCode();
        popup_tv_goods_model_code.setText(goodsCodeAndModel);
        popup_tv_goods_stock.setText(CommonUtils.getNumber(mPopupAddGoodsBean.getGoodsShopStock()));

        //标准单价
        popup_tv_goods_standard_price.setText(mPopupAddGoodsBean.getGoodsPriceStandard());

        //上次价格
        popup_tv_goods_last.setText(mPopupAddGoodsBean.getGoodsPriceLast());
        //销售单价
        et_goods_sale_price.setText(mPopupAddGoodsBean.getGoodsPriceSale());

        // Without a goods id no limit is fetched. isChangePrice keeps its constructor value, and
        // limitObject stays null.
        if(!StringUtils.isEmpty(mPopupAddGoodsBean.getGoodsId())) {
            //零配件限制
            goodsLimit(mPopupAddGoodsBean, et_goods_sale_price);
        }
        //点击事件
        salePriceClick(et_goods_sale_price);

        TextView tv_popup_goods_del = customView.findViewById(R.id.tv_popup_goods_del);
        EditText et_popup_goods_count = customView.findViewById(R.id.et_popup_goods_count);
        TextView tv_popup_goods_add = customView.findViewById(R.id.tv_popup_goods_add);
        TextView tv_popup_goods_ok = customView.findViewById(R.id.tv_popup_goods_ok);

        // The standard-price views start hidden. They are shown again only when the bean's
        // standard price text is not the placeholder "标准价".
        layout_standard_price.setVisibility(View.GONE);
        popup_tv_goods_standard_price.setVisibility(View.GONE);
        if (!popup_tv_goods_standard_price.getText().toString().equals("标准价")) {
            // The row is shown only for an empty type or "in"; the value view itself is shown for
            // any type.
            if (StringUtils.isEmpty(mPopupAddGoodsBean.getIntentType()) || "in".equals(mPopupAddGoodsBean.getIntentType())) {
                //网点跳转申请退货直接赋值标准价，不需要查询
                layout_standard_price.setVisibility(View.VISIBLE);
            }

            popup_tv_goods_standard_price.setVisibility(View.VISIBLE);

            popup_tv_goods_last.setText("上次价格 ¥" + mPopupAddGoodsBean.getGoodsPriceLast());
        } else {
            // When the standard price is the placeholder, the last-price view shows the sale price
            // in the accent color instead.
            popup_tv_goods_last.setText("¥" + mPopupAddGoodsBean.getGoodsPriceSale());
            popup_tv_goods_last.setTextColor(mContext.getResources().getColor(R.color.color_FF4F00));
        }

        // This runs before the text watcher is attached, so the watcher does not see it; count is
        // therefore set directly on the next line.
        et_popup_goods_count.setText(mPopupAddGoodsBean.getGoodsCount() + "");
        count = mPopupAddGoodsBean.getGoodsCount();

        if (mPopupWindow == null) {
            // Full width and half the screen height, anchored to the bottom.
            mPopupWindow = new PopupWindow(customView, WindowManager.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight() / 2);
        }

        //处理完弹窗点击空白处 以及消失的问题
        backgroundAlpha(0.5f);
        // A non-null background together with setFocusable(true) lets a tap outside the popup or
        // the back key dismiss it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setAnimationStyle(R.style.PopupAnimation);//添加动画效果
        mPopupWindow.setFocusable(true);
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//解决弹出键盘解决挡住popu输入框BUG
        mPopupWindow.showAtLocation(customView, Gravity.BOTTOM, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.5 dimming applied before the popup was shown.
                backgroundAlpha(1f);
                mPopupWindow.dismiss();
            }
        });

        //确定点击事件
        tv_popup_goods_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String salePrice = StringUtils.getZeroNullOrString(et_goods_sale_price.getText().toString());

                //限制的历史单价判断
                if (limitObject != null && limitObject.getType().equals("2")) {
                    BigDecimal salePriceValue;
                    try {
                        salePriceValue = new BigDecimal(salePrice);
                    } catch (NumberFormatException e) {
                        salePriceValue = BigDecimal.ZERO;
                    }
                    if (salePriceValue.compareTo(new BigDecimal(limitObject.getPrice())) < 0) {
                        ToastUtils.showShort("该商品不能小于成本均价");
                        et_goods_sale_price.setText(limitObject.getPrice());
                        return;
                    }
                }

                // Reached only when there is no minimum or the price meets it. The dismiss that
                // follows also fires the dismiss listener, which restores the window alpha.
                mAddGoodsOnClickListener.addGoods(salePrice, count);
                CommonUtils.addPlain("4");
                mPopupWindow.dismiss();
            }
        });

        //删除
        tv_popup_goods_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The minus button never takes count below 1; at 1 it only rewrites the text.
                if (count > 1) {
                    count--;
                }
                // This setText also fires the watcher, which parses the same value back into
                // count.
                et_popup_goods_count.setText(count + "");
            }
        });

        //添加
        tv_popup_goods_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                count++;
                et_popup_goods_count.setText(count + "");
            }
        });

        //监听数量编辑
        et_popup_goods_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text parses as 0 and typed "0" also gives 0; both become count 1 while the
                // field keeps what was typed.
                count = Integer.parseInt(StringUtils.isEmpty(editable.toString()) ? "0" : editable.toString());
                if (count == 0) {
                    count = 1;
                }
            }
        });

        String imageUrl = "";
        // A null, empty or comma-free logo is used whole, with null mapped by getNullOrString.
        // Otherwise only the part before the first comma is used, e.g. "a.jpg,b.jpg" gives
        // "a.jpg".
        if (mPopupAddGoodsBean.getGoodsLogo() == null || mPopupAddGoodsBean.getGoodsLogo().isEmpty() || !mPopupAddGoodsBean.getGoodsLogo().contains(",")) {
            imageUrl = StringUtils.getNullOrString(mPopupAddGoodsBean.getGoodsLogo());
        } else {
            imageUrl = mPopupAddGoodsBean.getGoodsLogo().substring(0, mPopupAddGoodsBean.getGoodsLogo().indexOf(","));
        }
        RequestOptions options = new RequestOptions();
        options.centerCrop();
        options.error(R.mipmap.pic_def_bj);
        options.fallback(R.mipmap.pic_def_bj);
        options.placeholder(R.mipmap.pic_def_bj);
        GlideRoundImageUtils.setRoundImage(mContext, 3, 73, imageUrl, img_popup_goods_logo);

        // Builds "¥" plus the standard price in the accent color, with the symbol at size 12 and
        // the amount at size 14.
        SpanUtils span = new SpanUtils()
                .append("¥").setFontSize(12, true).setForegroundColor(mContext.getResources().getColor(R.color.color_FF4F00))
                .append(StringUtils.getNullOrString(mPopupAddGoodsBean.getGoodsPriceStandard())).setFontSize(14, true).setForegroundColor(mContext.getResources().getColor(R.color.color_FF4F00));
        // Same placeholder test as above: a real price gets the styled text, and the placeholder
        // case gets the raw value.
        if (!popup_tv_goods_standard_price.getText().toString().equals("标准价")) {
            popup_tv_goods_standard_price.setText(span.create());
        } else {
            popup_tv_goods_standard_price.setText(StringUtils.getNullOrString(mPopupAddGoodsBean.getGoodsPriceStandard()));
        }
    }

    //点击销售单价时，不可改价则提示
    private void salePriceClick(EditText et_goods_sale_price) {
        // This runs on click even when the field is not focusable, so a locked price still answers
        // taps with a toast.
        et_goods_sale_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isChangePrice) {
                    ToastUtils.showShort("该商品无法修改价格");
                }

            }
        });
    }

    /**
     * Asks for the price limit of this part. The response sets limitObject and isChangePrice, and
     * makes the price field focusable only when editing is allowed.
     */
    private void goodsLimit(PopupAddGoodsBean bean, final EditText et_goods_sale_price) {

        Map<String, Object> map = new HashMap<>();
        map.put("parts_id", bean.getGoodsId());

        CrmBaseObserver<GoodsLimitObject> mObserver = new CrmBaseObserver<GoodsLimitObject>(mContext, false) {
            @Override
            public void onSuccess(GoodsLimitObject response) {

                limitObject = response;

                // Type "3" locks the price. Type "2" and any other type allow editing; "2" also
                // turns on the minimum check in the confirm handler.
                if (limitObject.getType().equals("3")) {
                    //不能修改过去指定价格
                    isChangePrice = false;
                } else if (limitObject.getType().equals("2")) {
                    //最低价
                    isChangePrice = true;
                } else {
                    isChangePrice = true;
                }

                //是否能修改价格
                et_goods_sale_price.setFocusable(isChangePrice);
            }
        };

        ErpRetrofitUtil.getInstance().getApiService().partsLimit(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mObserver);
    }

    /**
     * Dims or restores the whole activity window behind the popup; mContext must be an Activity or
     * the cast throws.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    public interface AddGoodsOnClickListener {
        void addGoods(String salePrice, int count);
    }

    /**
     * Returns the same listener it was given.
     */
    public AddGoodsOnClickListener setAddGoodsOnClickListener(AddGoodsOnClickListener mAddGoodsOnClickListener) {
        this.mAddGoodsOnClickListener = mAddGoodsOnClickListener;
        return mAddGoodsOnClickListener;
    }

    /**
     * Does nothing when the window was never created or is already closed.
     */
    public void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

}
