/*
 * Presents a list of HomeAllApplicationBean as an expandable list whose groups are the beans and
 * whose only child per group is a four-column grid of the bean's menu list. Every group and child
 * view is built anew on each call, and each grid gets its own MenuChildAdapter, which reads the
 * outer isEdit flag when it builds a cell. setEdit and endEdit flip that flag and call
 * notifyDataSetChanged so the views are built again in the other mode. Taps go to AppMenuActivity:
 * initUrl outside edit mode and AddMenu in edit mode.
 */
package com.dralefen.salesman.views.work.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dralefen.salesman.bean.HomeAllApplicationBean;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.work.ui.AppMenuActivity;

import java.util.List;

/**
 * The full app catalogue on the app menu screen: one group per category (its name), and under it
 * one child, a grid of the category's apps. Outside edit mode a tap opens the app; in edit mode
 * each app not yet among "my apps" has a "+" badge that adds it (AppMenuActivity.AddMenu), and the
 * ones already added show a tick.
 */
public class MenuParentAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private AppMenuActivity mActivity;
    private List<HomeAllApplicationBean> mList;
    /**
     * Read by MenuChildAdapter.getView, so a change takes effect on the next rebuild, not on cells
     * already shown.
     */
    private boolean isEdit = false;

    public MenuParentAdapter(Context context, AppMenuActivity activity, List<HomeAllApplicationBean> list) {
        this.mContext = context;
        this.mActivity = activity;
        this.mList = list;
    }

    public void setEdit() {
        isEdit = true;
        notifyDataSetChanged();
    }

    public void endEdit() {
        isEdit = false;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return mList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group has exactly one child, the grid, whatever the size of its menu list.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The child is the group's whole menu list, not a single app, since there is one child per
        // group.
        return mList.get(groupPosition).getMenuList();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // The expandable list reports no child clicks; taps are handled by listeners on the grid
        // cells.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // convertView is not reused, so each call creates a fresh title view.
        int padding = (int) (12 * mContext.getResources().getDisplayMetrics().density);
        TextView title = new TextView(mContext);
        title.setText(mList.get(groupPosition).getName());
        title.setTextSize(15);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextColor(Color.BLACK);
        title.setPadding(padding, padding, padding, padding / 2);
        return title;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        MyGridView gridView = new MyGridView(mContext);
        gridView.setNumColumns(4);
        // A new child adapter is built per call over the group's own menu list, so a rebuild after
        // setEdit or endEdit picks up the new mode.
        gridView.setAdapter(new MenuChildAdapter(mList.get(groupPosition).getMenuList()));
        return gridView;
    }

    /**
     * The apps of one category.
     */
    private class MenuChildAdapter extends BaseAdapter {

        private List<HomeAllApplicationBean.MenuListBean> mMenus;

        MenuChildAdapter(List<HomeAllApplicationBean.MenuListBean> menus) {
            this.mMenus = menus;
        }

        @Override
        public int getCount() {
            return mMenus.size();
        }

        @Override
        public Object getItem(int position) {
            return mMenus.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Final so that the click listeners below can capture it.
            final HomeAllApplicationBean.MenuListBean bean = mMenus.get(position);
            float density = mContext.getResources().getDisplayMetrics().density;
            FrameLayout cell = new FrameLayout(mContext);
            int padding = (int) (8 * density);
            cell.setPadding(padding, padding, padding, padding);

            LinearLayout content = new LinearLayout(mContext);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setGravity(Gravity.CENTER_HORIZONTAL);
            cell.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            int iconSize = (int) (40 * density);
            ImageView icon = new ImageView(mContext);
            content.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
            // Glide loads the icon from bean.getImage() into a fresh ImageView on every call.
            Glide.with(mContext).load(bean.getImage()).into(icon);
            TextView name = new TextView(mContext);
            name.setGravity(Gravity.CENTER);
            name.setTextSize(12);
            name.setTextColor(Color.DKGRAY);
            name.setText(bean.getName());
            content.addView(name);

            if (isEdit) {
                TextView badge = new TextView(mContext);
                badge.setGravity(Gravity.CENTER);
                badge.setTextColor(Color.WHITE);
                int badgeSize = (int) (18 * density);
                cell.addView(badge, new FrameLayout.LayoutParams(badgeSize, badgeSize, Gravity.TOP | Gravity.END));
                // An app already added shows a grey tick with no listener, and in edit mode the
                // cell itself has none either, so tapping it does nothing.
                if (bean.isSelect()) {
                    badge.setText("✓");
                    badge.setBackgroundColor(Color.GRAY);
                } else {
                    badge.setText("+");
                    badge.setBackgroundColor(Color.parseColor("#1AAD19"));
                    badge.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // AddMenu is called on the class, not on mActivity, with the tapped
                            // app.
                            AppMenuActivity.AddMenu(bean);
                        }
                    });
                }
            } else {
                // Outside edit mode there is no badge, and the whole cell passes the app to
                // mActivity.initUrl.
                cell.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mActivity.initUrl(bean);
                    }
                });
            }
            return cell;
        }
    }
}
