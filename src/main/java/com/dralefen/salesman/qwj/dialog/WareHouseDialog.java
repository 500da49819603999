/*
 * Shows a right-side popup listing storehouses with checkboxes and dims the activity while it is
 * open. The constructor builds and shows the popup at once. The selection lives in each
 * StorehouseObject's check flag, which the adapter and the objects field share. Item taps toggle
 * one entry and re-sync the select-all box; the header row sets every entry; cancel clears every
 * entry. OK sends the checked entries to the callback with an empty tag and closes the popup.
 */
package com.dralefen.salesman.qwj.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.order.StorehouseObject;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;

import java.util.ArrayList;
import java.util.List;

public class WareHouseDialog {
    Activity activity;
    Context context;
    /**
     * Replaced by the constructor argument, so the check flags are changed on the caller's own
     * objects.
     */
    private ArrayList<StorehouseObject> objects = new ArrayList<>();
    private CheckBox checkAllView;
    IDialogInterface iDialogInterface;


    public WareHouseDialog(Activity activity, Context context, ArrayList<StorehouseObject> objects, IDialogInterface iDialogInterface) {
        this.activity = activity;
        this.context = context;
        this.objects = objects;
        this.iDialogInterface = iDialogInterface;
        initView();
    }

    private void initView() {

        // Dims the activity. The dismiss listener restores full opacity.
        backgroundAlpha(0.5f);

        View contentView = android.view.View.inflate(context, R.layout.dialog_warehouse, null);
        int scrHeight;
        // Leaves out the navigation bar height when one is detected, so the popup stops above it.
        if (isNavigationBarExist(activity)) {
            scrHeight = ScreenUtils.getScreenHeight() - BarUtils.getNavBarHeight();
        } else {
            scrHeight = ScreenUtils.getScreenHeight();
        }

        // The width is 80% of the screen, truncated: a 1080px screen gives 864px.
        final PopupWindow mPopupWindow = new PopupWindow(contentView,
                (int) (ScreenUtils.getScreenWidth() * 0.8), scrHeight);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setFocusable(true);
        // Disabling clipping lets the popup be positioned without being clamped to the screen
        // bounds.
        mPopupWindow.setClippingEnabled(false);
        mPopupWindow.setAnimationStyle(R.style.PopupAnimationLeft);
        mPopupWindow.showAtLocation(contentView, Gravity.TOP | Gravity.RIGHT, 0, 0);
        //控制底部的透明度
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });


        TextView textCancel = (TextView) contentView.findViewById(R.id.tv_popup_cancel);
        TextView textok = (TextView) contentView.findViewById(R.id.tv_popup_ok);
        LinearLayout layout = (LinearLayout) contentView.findViewById(R.id.layout_check);
        checkAllView = (CheckBox) contentView.findViewById(R.id.view_check_all);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        final WareHouseAdapter adapter = new WareHouseAdapter(R.layout.item_warehouse, objects);
        recyclerView.setAdapter(adapter);
        // Must run after checkAllView is assigned, since isCheckAll dereferences it.
        isCheckAll();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StorehouseObject m = (StorehouseObject) adapter.getItem(position);

                m.setCheck(!m.isCheck());
                // The adapter was built on the same list, so this points objects at the list it
                // already held.
                objects = (ArrayList<StorehouseObject>) adapter.getData();
                adapter.notifyItemChanged(position);
                isCheckAll();
            }
        });
        layout.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inverts the header state: if it shows checked, every item is unchecked;
                // otherwise every item is checked.
                boolean allChecked = !checkAllView.isChecked();
                for (StorehouseObject m :
                        objects) {
                    m.setCheck(allChecked);
                }
                adapter.notifyDataSetChanged();
                checkAllView.setChecked(allChecked);
            }
        });
        textCancel.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the selection without closing the popup.
                checkAllView.setChecked(false);
                for (StorehouseObject m :
                        objects) {
                    m.setCheck(false);
                }
                adapter.notifyDataSetChanged();
            }
        });
        textok.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps list order. With nothing checked, an empty list is still delivered.
                ArrayList<StorehouseObject> objectArrayList = new ArrayList();
                for (StorehouseObject bean :
                        objects) {
                    if (bean.isCheck())
                        objectArrayList.add(bean);
                }
                if (iDialogInterface != null)
                    iDialogInterface.onConfirm(objectArrayList, "");
                mPopupWindow.dismiss();

            }
        });
    }

    private void isCheckAll() {
        // An empty list counts as all checked, so the header box shows checked.
        boolean isAll = true;
        for (StorehouseObject m :
                objects) {
            if (!m.isCheck()) {
                isAll = false;
                break;
            }
        }
        checkAllView.setChecked(isAll);
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }


    public class WareHouseAdapter extends BaseQuickAdapter {


        public WareHouseAdapter(int layoutResId, @Nullable List data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            StorehouseObject m = (StorehouseObject) item;
            helper.setText(R.id.txt_name, m.getTitle());
            CheckBox view = (CheckBox) helper.getView(R.id.view_check);
            view.setChecked(false);
            if (m.isCheck()) {
                view.setChecked(true);
            }


        }
    }

    /**
     * 判断是否存在虚拟导航栏
     */
    public static boolean isNavigationBarExist(Activity activity) {
        // Looks for a direct child of the decor view whose resource entry name is
        // navigationBarBackground. Children without an id are skipped, because they have no entry
        // name to look up.
        ViewGroup vp = (ViewGroup) activity.getWindow().getDecorView();
        if (vp != null) {
            for (int i = 0; i < vp.getChildCount(); i++) {
                vp.getChildAt(i).getContext().getPackageName();
                if (vp.getChildAt(i).getId() != View.NO_ID) {
                    String id = activity.getResources().getResourceEntryName(vp.getChildAt(i).getId());
                    if ("navigationBarBackground".equals(id)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
