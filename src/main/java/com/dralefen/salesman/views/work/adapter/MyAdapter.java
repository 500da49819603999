/*
 * Shows a list of MenuListBean in a grid, with an extra "+" cell at the end outside edit mode
 * only. setEdit and endEdit switch the mode and rebuild the views. getCount, getItem and getView
 * tell the app cells from the "+" cell by comparing the position with the list size. In edit mode
 * swap, called through DragGridView.DragAdapter, moves an app and the "-" badge removes one; both
 * change the same list that getData returns and save it through mAppContext.
 */
package com.dralefen.salesman.views.work.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dralefen.salesman.application.BaseApplication;
import com.dralefen.salesman.bean.HomeAllApplicationBean;
import com.dralefen.salesman.views.work.drag.DragGridView;
import com.dralefen.salesman.views.work.ui.AppMenuActivity;

import java.io.Serializable;
import java.util.List;

/**
 * Grid of "my apps" on the app menu screen: icon and name per app. Outside edit mode a last "+"
 * cell follows the apps. In edit mode each app has a "-" badge that removes it, and the apps can be
 * reordered by dragging. Every removal or move stores the list under "UsersTemp", as AppMenuActivity
 * does for additions.
 */
public class MyAdapter extends BaseAdapter implements DragGridView.DragAdapter {

    private Context mContext;
    private AppMenuActivity mActivity;
    private BaseApplication mAppContext;
    private List<HomeAllApplicationBean.MenuListBean> mList;
    private boolean isEdit = false;

    public MyAdapter(Context context, AppMenuActivity activity, BaseApplication appContext,
                     List<HomeAllApplicationBean.MenuListBean> list) {
        this.mContext = context;
        this.mActivity = activity;
        this.mAppContext = appContext;
        this.mList = list;
    }

    /**
     * The list given to the constructor, in its current (possibly dragged) order.
     */
    public List<HomeAllApplicationBean.MenuListBean> getData() {
        // The same list object, not a copy, so the caller sees swaps and removals.
        return mList;
    }

    public void setEdit() {
        isEdit = true;
        notifyDataSetChanged();
    }

    public void endEdit() {
        isEdit = false;
        notifyDataSetChanged();
    }

    public boolean getEditStatue() {
        return isEdit;
    }

    @Override
    public int getCount() {
        // With 5 apps the grid has 6 cells outside edit mode, the last at position 5 being "+",
        // and 5 cells in edit mode.
        return isEdit ? mList.size() : mList.size() + 1;
    }

    /**
     * null for the "+" cell.
     */
    @Override
    public Object getItem(int position) {
        return position < mList.size() ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean swap(int from, int to) {
        // Moves are refused outside edit mode and for any index outside the list, so the "+"
        // position can never be swapped.
        if (!isEdit || from < 0 || to < 0 || from >= mList.size() || to >= mList.size()) {
            return false;
        }
        HomeAllApplicationBean.MenuListBean bean = mList.remove(from);
        // Remove, then insert at to: moving 1 to 3 in A,B,C,D,E gives A,C,D,B,E, so the moved app
        // ends exactly at to.
        mList.add(to, bean);
        // The cast needs a list whose runtime type is Serializable, or it throws
        // ClassCastException.
        mAppContext.saveObject((Serializable) mList, "UsersTemp");
        notifyDataSetChanged();
        return true;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        float density = mContext.getResources().getDisplayMetrics().density;
        // convertView is ignored, and every call builds a new cell, so the badge always follows
        // the current isEdit without clearing old views.
        FrameLayout cell = new FrameLayout(mContext);
        int padding = (int) (8 * density);
        cell.setPadding(padding, padding, padding, padding);

        LinearLayout content = new LinearLayout(mContext);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        cell.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        int iconSize = (int) (40 * density);
        TextView name = new TextView(mContext);
        name.setGravity(Gravity.CENTER);
        name.setTextSize(12);
        name.setTextColor(Color.DKGRAY);

        // Reached only outside edit mode, where getCount adds this extra position.
        if (position >= mList.size()) {
            // The "+" cell: AppMenuActivity switches to edit mode when it is tapped.
            TextView plus = new TextView(mContext);
            plus.setText("+");
            plus.setTextSize(28);
            plus.setTextColor(Color.GRAY);
            plus.setGravity(Gravity.CENTER);
            content.addView(plus, new LinearLayout.LayoutParams(iconSize, iconSize));
            name.setText("添加");
            content.addView(name);
            return cell;
        }

        final HomeAllApplicationBean.MenuListBean bean = mList.get(position);
        ImageView icon = new ImageView(mContext);
        content.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
        Glide.with(mContext).load(bean.getImage()).into(icon);
        name.setText(bean.getName());
        content.addView(name);

        if (isEdit) {
            TextView delete = new TextView(mContext);
            delete.setText("-");
            delete.setTextColor(Color.WHITE);
            delete.setGravity(Gravity.CENTER);
            delete.setBackgroundColor(Color.RED);
            int badgeSize = (int) (18 * density);
            cell.addView(delete, new FrameLayout.LayoutParams(badgeSize, badgeSize, Gravity.TOP | Gravity.END));
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes by object, so the first equal element goes even if positions have
                    // shifted since this cell was built; the position captured then is passed on
                    // unchanged.
                    mList.remove(bean);
                    // The save happens before DelMeun runs.
                    mAppContext.saveObject((Serializable) mList, "UsersTemp");
                    // Clears the app's select flag in the catalogue and refreshes both lists.
                    mActivity.DelMeun(bean, position);
                }
            });
        }
        return cell;
    }
}
