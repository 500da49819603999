package com.dralefen.salesman.qwj.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.PartsMallGoodsListTypeBean;
import com.dralefen.salesman.bean.PurchasingRankingAreaBean;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 日程筛选区域、品类弹框
 */
public class ScheduleSiftAreaDialog {
    private Context context;
    private Activity activity;
    private IDialogInterface iDialogInterface;
    private ScheduleSiftAreaAdapter siftAreaAdapter;
    /**
     * The constructors replace this initial map with the caller's map, so every toggle and reset
     * below changes the caller's map directly.
     */
    private Map<String, Boolean> checkMap = new HashMap<>();

    public ScheduleSiftAreaDialog(Activity activity, Context context, Object object, Map<String, Boolean> checkMap, IDialogInterface iDialogInterface) {
        this.activity = activity;
        this.context = context;
        this.checkMap = checkMap;
        this.iDialogInterface = iDialogInterface;
        initView("");
        initData(object, "");
    }

    /**
     * 日程筛选品类，区域展示
     */
    public ScheduleSiftAreaDialog(Activity activity, Context context, Object object, Map<String, Boolean> checkMap, String type, IDialogInterface iDialogInterface) {
        this.activity = activity;
        this.context = context;
        this.checkMap = checkMap;
        this.iDialogInterface = iDialogInterface;
        initView(type);
        initData(object, type);
    }

    /**
     * type decides what object is cast to: an empty type expects a list of area beans and any
     * other type a list of category beans. Each item click flips the tapped id's flag, passes the
     * map back to the adapter and redraws the whole grid. The adapter must already exist, so
     * initView runs first.
     */
    private void initData(Object object, String type) {
        if (StringUtils.isEmpty(type)) {
            final List<PurchasingRankingAreaBean.ListBean> areaList = (List<PurchasingRankingAreaBean.ListBean>) object;
            siftAreaAdapter.setNewData(areaList);
            siftAreaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    PurchasingRankingAreaBean.ListBean bean = areaList.get(position);
                    // The stored Boolean is unboxed directly, so the map must hold an entry for
                    // every id in the list; true becomes false and false becomes true.
                    if (checkMap.get(bean.getId())) {
                        checkMap.put(bean.getId(), false);
                    } else {
                        checkMap.put(bean.getId(), true);
                    }
                    siftAreaAdapter.setCheckMap(checkMap);
                    siftAreaAdapter.notifyDataSetChanged();
                }
            });
        } else {
            final List<PartsMallGoodsListTypeBean> typeList = (List<PartsMallGoodsListTypeBean>) object;
            siftAreaAdapter.setNewData(typeList);
            siftAreaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    PartsMallGoodsListTypeBean bean = typeList.get(position);
                    if (checkMap.get(bean.getId())) {
                        checkMap.put(bean.getId(), false);
                    } else {
                        checkMap.put(bean.getId(), true);
                    }
                    siftAreaAdapter.setCheckMap(checkMap);
                    siftAreaAdapter.notifyDataSetChanged();
                }
            });
        }
    }


    /**
     * Dims the activity, then shows a popup aligned to the top right that is 80% of the screen
     * wide, for example 864 px on a 1080 px screen. Its height is the screen height minus the
     * navigation bar height when a navigation bar is found, otherwise the full screen height.
     * Dismissing the popup restores full opacity.
     */
    private void initView(String type) {
        backgroundAlpha(0.5f);
        View view = View.inflate(context, R.layout.dialog_schedule_sift_area, null);
        int height = isNavigationBarExist(activity) ? (ScreenUtils.getScreenHeight() - BarUtils.getNavBarHeight()) : ScreenUtils.getScreenHeight();
        PopupWindow mPopupWindow = new PopupWindow(view, (int) (ScreenUtils.getScreenWidth() * 0.8), height);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setFocusable(true);
        // Disabling clipping lets the popup window extend past the screen bounds.
        mPopupWindow.setClippingEnabled(false);
        mPopupWindow.setAnimationStyle(R.style.PopupAnimationLeft);
        mPopupWindow.showAtLocation(view,
                Gravity.RIGHT | Gravity.TOP, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        TextView txt_title = view.findViewById(R.id.txt_title);
        // Only category mode changes the title; area mode keeps the layout's text.
        if (!StringUtils.isEmpty(type)) {
            txt_title.setText("品类");
        }

        TextView tvCancel = view.findViewById(R.id.tv_popup_cancel);
        TextView tvOk = view.findViewById(R.id.tv_popup_ok);
        RecyclerView listView = view.findViewById(R.id.list);
        listView.setLayoutManager(new GridLayoutManager(context, 2));
        listView.setPadding(30, 0, 0, 0);
        // The adapter gets the same type, so its convert casts items the same way initData does.
        siftAreaAdapter = new ScheduleSiftAreaAdapter(type);
        siftAreaAdapter.setCheckMap(checkMap);
        listView.setAdapter(siftAreaAdapter);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel sets every flag to false but keeps all keys, so later unboxing still
                // finds a value. The popup stays open, and onConfirm is not called.
                for (String key : checkMap.keySet()) {
                    if (checkMap.get(key)) {
                        checkMap.put(key, false);
                    }
                }
                siftAreaAdapter.setCheckMap(checkMap);
                siftAreaAdapter.notifyDataSetChanged();
            }
        });

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Names are built only in category mode; area mode sends an empty string.
                String names = "";
                if (!StringUtils.isEmpty(type)) {
                    // Keys are visited in HashMap order, not list order, and each name is followed
                    // by a comma: two selected categories give "A,B,".
                    for (String key : checkMap.keySet()) {
                        if (checkMap.get(key)) {
                            // Each checked id is matched against the adapter's data; an id with no
                            // matching bean adds nothing.
                            for (PartsMallGoodsListTypeBean bean : (List<PartsMallGoodsListTypeBean>) siftAreaAdapter.getData()) {
                                if (bean.getId().equals(key)) {
                                    names += bean.getNameCn() + ",";
                                }
                            }
                        }
                    }
                }
                if (iDialogInterface != null) {
                    iDialogInterface.onConfirm(checkMap, names);
                }
                mPopupWindow.dismiss();
            }
        });
    }


    /**
     * Sets the activity window's alpha, for example 0.5 to dim it while the popup is open and 1 to
     * restore it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Reports a navigation bar when a child of the decor view has the resource entry name
     * "navigationBarBackground".
     */
    public static boolean isNavigationBarExist(Activity activity) {
        ViewGroup vp = (ViewGroup) activity.getWindow().getDecorView();
        if (vp != null) {
            for (int i = 0; i < vp.getChildCount(); i++) {
                vp.getChildAt(i).getContext().getPackageName();
                // The NO_ID check comes first, so a view without an id is never passed to
                // getResourceEntryName.
                if (vp.getChildAt(i).getId() != View.NO_ID && ("navigationBarBackground").equals(activity.getResources().getResourceEntryName(vp.getChildAt(i).getId()))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Draws each item as selected or unselected from the shared checkMap. The adapter holds the
     * same map instance that the dialog mutates, so notifyDataSetChanged alone shows new states.
     */
    public class ScheduleSiftAreaAdapter extends BaseQuickAdapter {
        Map<String, Boolean> checkMap;
        private String type;

        public ScheduleSiftAreaAdapter(String type) {
            super(R.layout.item_contact_brand);
            this.type = type;
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            TextView tv_item_name = helper.getView(R.id.tv_item_name);
            String id = "";
            // The adapter's type matches the one used in initData, so the item cast lines up with
            // the list's real element type.
            if (StringUtils.isEmpty(type)) {
                PurchasingRankingAreaBean.ListBean bean = (PurchasingRankingAreaBean.ListBean) item;
                id = bean.getId();
                tv_item_name.setText(bean.getName());
            } else {
                PartsMallGoodsListTypeBean bean = (PartsMallGoodsListTypeBean) item;
                tv_item_name.setText(bean.getNameCn());
                id = bean.getId();
            }

            // A true flag gives the green highlighted style, and a false flag gives the grey
            // style. Here too a missing id cannot be unboxed.
            if (checkMap.get(id)) {
                tv_item_name.setBackgroundResource(R.drawable.shape_corners_shopping_cart_14dp_app_bg);
                tv_item_name.setTextColor(mContext.getResources().getColor(R.color.green));
            } else {
                tv_item_name.setBackgroundResource(R.drawable.shape_corners_data_14dp_f4f5f7_bg);
                tv_item_name.setTextColor(mContext.getResources().getColor(R.color.color_3C3C3C));
            }
        }

        public void setCheckMap(Map<String, Boolean> checkMap) {
            this.checkMap = checkMap;
        }
    }

}
