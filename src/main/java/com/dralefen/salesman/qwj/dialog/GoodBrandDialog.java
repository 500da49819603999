/*
 * Slides in a right-anchored side panel listing brands in a three-column IndexableLayout grid, for
 * picking brands in multi-select or single-select mode. Selection state is brandChecks, a map from
 * brand id to checked flag. That map is the caller's own, and item taps, reset and confirm change
 * it in place. Confirm builds a comma-terminated id string and a name list, writes the names or
 * the default label into the caller's TextView, and passes the ids and the map to onConfirm with
 * the tag "brand". The dimming set through backgroundAlpha is undone by the dismiss listener.
 */
package com.dralefen.salesman.qwj.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.adapters.PartsMallGoodsListBrandAdapter;
import com.dralefen.salesman.bean.PartsMallGoodsListBrandBean;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

public class GoodBrandDialog {
    Activity activity;
    Context context;
    IDialogInterface iDialogInterface;
    List<PartsMallGoodsListBrandBean.ListBean> brandObjects = new ArrayList<>();
    Map<String, Boolean> brandChecks = new HashMap<>();
    private TextView goodsBrandTxt;
    private String brandId = "";
    private String brandName = "";
    /**
     * Defaults to multi-select, which the six-argument constructor keeps.
     */
    private boolean isMultiple = true;

    public GoodBrandDialog(Activity activity, Context context, TextView goodsBrandTxt, List<PartsMallGoodsListBrandBean.ListBean> brands,
                           Map<String, Boolean> checkMap, IDialogInterface iDialogInterface) {
        this.activity = activity;
        this.context = context;
        this.goodsBrandTxt = goodsBrandTxt;
        // The caller's map is stored by reference, so every toggle made here is visible to the
        // caller even without confirm.
        this.brandChecks = checkMap;
        this.brandObjects = brands;
        this.iDialogInterface = iDialogInterface;
        initView();
    }

    public GoodBrandDialog(Activity activity, Context context, TextView goodsBrandTxt,
                           List<PartsMallGoodsListBrandBean.ListBean> brands,
                           Map<String, Boolean> checkMap, boolean isMultiple,
                           IDialogInterface iDialogInterface) {
        this.activity = activity;
        this.context = context;
        this.goodsBrandTxt = goodsBrandTxt;
        this.brandChecks = checkMap;
        this.brandObjects = brands;
        this.isMultiple = isMultiple;
        this.iDialogInterface = iDialogInterface;
        initView();
    }

    private void initView() {
        backgroundAlpha(0.5f);
        final View view = View.inflate(context, R.layout.popup_layout_parts_goods_brand, null);
        int height;
        // The panel height excludes the navigation bar only when isNavigationBarExist finds one.
        if (isNavigationBarExist(activity)) {
            height = ScreenUtils.getScreenHeight() - BarUtils.getNavBarHeight();
        } else {
            height = ScreenUtils.getScreenHeight();
        }
        final PopupWindow mPopupWindow = new PopupWindow(view, (int) (ScreenUtils.getScreenWidth() * 0.8), height);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setClippingEnabled(false);
        mPopupWindow.setAnimationStyle(R.style.PopupAnimationLeft);
        mPopupWindow.showAtLocation(view, Gravity.RIGHT | Gravity.TOP, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        TextView cancelTxt = view.findViewById(R.id.tv_popup_cancel);
        TextView okTxt = view.findViewById(R.id.tv_popup_ok);
        IndexableLayout indexableLayout = view.findViewById(R.id.index_ableLayout);
        indexableLayout.setLayoutManager(new GridLayoutManager(context, 3));
        indexableLayout.setOverlayStyle_Center();
        indexableLayout.setCompareMode(0);
        final PartsMallGoodsListBrandAdapter mGoodsListBrandAdapter = new PartsMallGoodsListBrandAdapter(context);
        mGoodsListBrandAdapter.setCheckMap(brandChecks);
        indexableLayout.setAdapter(mGoodsListBrandAdapter);
        mGoodsListBrandAdapter.setDatas(brandObjects);
        mGoodsListBrandAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<PartsMallGoodsListBrandBean.ListBean>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, PartsMallGoodsListBrandBean.ListBean entity) {
                // Multi-select flips the tapped id's flag. Single-select clears every key and then
                // sets only the tapped id. For example, {a:true, b:false} after tapping b becomes
                // {a:false, b:true} in single mode and {a:true, b:true} in multi mode. put on
                // existing keys changes only values, which does not disturb the keySet iteration.
                if (isMultiple) {
                    if (brandChecks.get(entity.getId())) {
                        brandChecks.put(entity.getId(), false);
                    } else {
                        brandChecks.put(entity.getId(), true);
                    }
                } else {
                    for (String s : brandChecks.keySet()) {
                        brandChecks.put(s, false);
                        if (s.equals(entity.getId())) {
                            brandChecks.put(s, true);
                        }
                    }
                }
                mGoodsListBrandAdapter.setCheckMap(brandChecks);
                mGoodsListBrandAdapter.notifyDataSetChanged();
            }
        });
        cancelTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset unchecks every brand but keeps the panel open and calls nothing.
                for (String s : brandChecks.keySet()) {
                    if (brandChecks.get(s)) {
                        brandChecks.put(s, false);
                    }
                }
                mGoodsListBrandAdapter.setCheckMap(brandChecks);
                mGoodsListBrandAdapter.notifyDataSetChanged();
            }
        });
        okTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both strings are rebuilt from scratch on each confirm. With ids "3" and "7"
                // checked, brandId becomes "3,7," (in HashMap iteration order, which is
                // unspecified) and keeps the trailing comma.
                brandId = "";
                brandName = "";
                for (String s : brandChecks.keySet()) {
                    if (brandChecks.get(s)) {
                        brandId += s + ",";
                        // Names are found by matching ids against the adapter's items. A checked
                        // id with no matching item still goes into brandId but adds no name.
                        for (PartsMallGoodsListBrandBean.ListBean bean : mGoodsListBrandAdapter.getItems()) {
                            if (bean.getId().equals(s)) {
                                brandName += bean.getNameCn() + ",";
                            }
                        }
                    }
                }
                mPopupWindow.dismiss();
                if (iDialogInterface != null) {
                    mPopupWindow.dismiss();
                    // With no names picked, the label goes back to the default text. Otherwise the
                    // trailing comma is cut, so "A,B," shows as "A,B".
                    if (StringUtils.isTrimEmpty(brandName)) {
                        goodsBrandTxt.setText("品牌");
                    } else {
                        goodsBrandTxt.setText(brandName.substring(0, brandName.length() - 1));
                    }
                    HashMap<String, Object> filterMap = new HashMap<>();
                    filterMap.put("brandId", brandId);
                    // The map is sent as the same instance the caller passed in, not a copy.
                    filterMap.put("checkMap", brandChecks);
                    iDialogInterface.onConfirm(filterMap, "brand");
                }
            }
        });

    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // The alpha applies to the whole activity window: 0.5 dims it behind the panel and 1
        // restores it.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 通过判断底栏资源(ResourceName)名来确定导航栏的显示
     *
     * @param activity
     * @return true为显示，false不显示
     */
    public static boolean isNavigationBarExist(Activity activity) {
        // Only direct children of the decor view are examined. Children with NO_ID are skipped
        // because getResourceEntryName cannot resolve them and would throw.
        ViewGroup vp = (ViewGroup) activity.getWindow().getDecorView();
        if (vp != null) {
            for (int i = 0; i < vp.getChildCount(); i++) {
                vp.getChildAt(i).getContext().getPackageName();
                if (vp.getChildAt(i).getId() != View.NO_ID && "navigationBarBackground".equals(activity.getResources().getResourceEntryName(vp.getChildAt(i).getId()))) {
                    return true;
                }
            }
        }
        return false;
    }

}
