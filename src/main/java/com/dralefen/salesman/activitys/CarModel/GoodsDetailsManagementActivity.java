/*
 * Shows a goods detail screen with five sections stacked in one NestedScrollView: basic info, OE
 * numbers, packaging specs, price ranks and replacement parts. A TabLayout links to those sections
 * both ways. Tapping a tab scrolls to its section, and scrolling moves the tab indicator to the
 * section in view. initData builds the tabs and the scroll listener, then three RecyclerViews over
 * list fields, then two SmartTables filled with fixed rows built in code. The tab-to-section
 * mapping depends on the tab order, the switch cases and the height sums in the scroll listener
 * all following the same section order.
 */
package com.dralefen.salesman.activitys.CarModel;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.ImageView;

import butterknife.BindView;

import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseBackgroundFormat;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.format.grid.BaseAbstractGridFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.style.LineStyle;
import com.bin.david.form.data.table.TableData;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.adapters.GoodsDetailsBasicInfoAdapter;
import com.dralefen.salesman.adapters.GoodsDetailsOeAdapter;
import com.dralefen.salesman.adapters.GoodsDetailsReplacePartAdapter;
import com.dralefen.salesman.bean.GoodsDetailsRankBean;
import com.dralefen.salesman.bean.GoodsDetailsSpecsBean;
import com.dralefen.salesman.bean.PartsDetailsBean;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailsManagementActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.img_goods_details_image)
    ImageView imgGoodsDetailsImage;
    @BindView(R.id.recyclerView_basicInfo)
    RecyclerView recyclerViewBasicInfo;
    @BindView(R.id.layout_basicInfo)
    AutoLinearLayout layoutBasicInfo;
    @BindView(R.id.recyclerView_OE)
    RecyclerView recyclerViewOE;
    @BindView(R.id.layout_OE)
    AutoLinearLayout layoutOE;
    @BindView(R.id.smartTable_specs)
    SmartTable smartTableSpecs;
    @BindView(R.id.layout_specs)
    AutoLinearLayout layoutSpecs;
    @BindView(R.id.smartTable_rank)
    SmartTable smartTableRank;
    @BindView(R.id.layout_rank)
    AutoLinearLayout layoutRank;
    @BindView(R.id.recyclerView_replacePart)
    RecyclerView recyclerViewReplacePart;
    @BindView(R.id.layout_replacePart)
    AutoLinearLayout layoutReplacePart;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    /**
     * The adapters below are given these same list instances, so rows must be added to these lists
     * and the adapter notified for them to appear.
     */
    private List<PartsDetailsBean.ExtendDatasBean> mBasicInfoList;
    private GoodsDetailsBasicInfoAdapter mBasicInfoAdapter;
    private List<PartsDetailsBean.OeListBean> mOeList;
    private GoodsDetailsOeAdapter mOeAdapter;
    private List<String> mReplacePartList;
    private GoodsDetailsReplacePartAdapter mReplacePartAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate runs, so whatever the base class does during
        // onCreate finds this view tree in place.
        setContentView(R.layout.activity_goods_details_management);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {

    }

    @Override
    protected void initData() {
        setTabLayout();
        setRecyclerView();
        setSpecsSmartTable();
        setRankSmartTable();
    }

    @Override
    protected void setListener() {

    }

    private void setRecyclerView() {
        //基本信息
        mBasicInfoList = new ArrayList<>();
        recyclerViewBasicInfo.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off so the outer NestedScrollView handles scroll gestures
        // instead of this list.
        recyclerViewBasicInfo.setNestedScrollingEnabled(false);
        mBasicInfoAdapter = new GoodsDetailsBasicInfoAdapter(R.layout.item_goods_details_basic_info, mBasicInfoList);
        recyclerViewBasicInfo.setAdapter(mBasicInfoAdapter);

        //OE
        mOeList = new ArrayList<>();
        // OE numbers are laid out in a grid three items wide.
        recyclerViewOE.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerViewOE.setNestedScrollingEnabled(false);
        mOeAdapter = new GoodsDetailsOeAdapter(R.layout.item_goods_details_oe, mOeList);
        recyclerViewOE.setAdapter(mOeAdapter);

        //替换件
        mReplacePartList = new ArrayList<>();
        recyclerViewReplacePart.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewReplacePart.setNestedScrollingEnabled(false);
        mReplacePartAdapter = new GoodsDetailsReplacePartAdapter(R.layout.item_goods_details_replace_part, mReplacePartList);
        recyclerViewReplacePart.setAdapter(mReplacePartAdapter);
    }

    private void setTabLayout() {
        // A title's index is its tab position, which must match the case numbers in the switch and
        // the order of the height checks in the scroll listener.
        String[] tabTitles = {"基本信息", "OE号", "包装规格", "价格等级", "替换件"};
        for (int i = 0; i < tabTitles.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(tabTitles[i]));
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Scrolls so the chosen section's top reaches the top of the scroll view.
                    // getTop is measured from the section's parent, so this lands correctly only
                    // while the sections share the scroll content as their parent.
                    switch (tab.getPosition()) {
                        case 0:
                            scrollView.smoothScrollTo(0, layoutBasicInfo.getTop());
                            break;
                        case 1:
                            scrollView.smoothScrollTo(0, layoutOE.getTop());
                            break;
                        case 2:
                            scrollView.smoothScrollTo(0, layoutSpecs.getTop());
                            break;
                        case 3:
                            scrollView.smoothScrollTo(0, layoutRank.getTop());
                            break;
                        case 4:
                            scrollView.smoothScrollTo(0, layoutReplacePart.getTop());
                            break;
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
        // The visible section is found by subtracting section heights in order from the scroll
        // offset. This assumes the sections sit back to back, with no margins or other views
        // between them.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.e("scrollY: ", "" + scrollY);
                Log.e("getBottom: ", "" + layoutOE.getBottom());
                Log.e("getHeight: ", "" + layoutOE.getHeight());
                Log.e("getMeasuredHeight: ", "" + layoutOE.getMeasuredHeight());
                // Adding 1 moves an exact boundary to the next section. Example with basic info
                // 400 px and OE 300 px tall: scrollY 399 gives y 400, which is ≤ 400, so tab 0;
                // scrollY 400 gives y 401, and 401 − 400 = 1 ≤ 300, so tab 1.
                int y = scrollY + 1;
                if (y <= layoutBasicInfo.getHeight()) {
                    Log.e("layoutBasicInfo: ", "" + y);
                    Log.e("layoutBasicInfoY: ", "" + layoutBasicInfo.getHeight());
                    // setScrollPosition moves the indicator and the highlighted tab text without
                    // going through tab selection, so onTabSelected does not fire and no scroll
                    // back to the section's top is started.
                    tabLayout.setScrollPosition(0, 0, true);
                } else if (y - layoutBasicInfo.getHeight() <= layoutOE.getHeight()) {
                    Log.e("layoutOE: ", "" + layoutOE.getHeight());
                    Log.e("layoutOEY: ", "" + (y - layoutBasicInfo.getHeight()));
                    tabLayout.setScrollPosition(1, 0, true);
                } else if (y - layoutBasicInfo.getHeight() - layoutOE.getHeight() <= layoutSpecs.getHeight()) {
                    Log.e("layoutSpecs: ", "" + layoutSpecs.getHeight());
                    Log.e("layoutSpecsY: ", "" + (y - layoutBasicInfo.getHeight() - layoutOE.getHeight()));
                    tabLayout.setScrollPosition(2, 0, true);
                } else if (y - layoutBasicInfo.getHeight() - layoutOE.getHeight() - layoutSpecs.getHeight() <= layoutRank.getHeight()) {
                    tabLayout.setScrollPosition(3, 0, true);
                } else if (y - layoutBasicInfo.getHeight() - layoutOE.getHeight() - layoutSpecs.getHeight()
                        - layoutRank.getHeight() <= layoutReplacePart.getHeight()) {
                    tabLayout.setScrollPosition(4, 0, true);
                }
            }
        });
    }

    private void setSpecsSmartTable() {
        // The first argument is the header text. The second names the bean field SmartTable reads
        // for each row, so it must match a field of GoodsDetailsSpecsBean.
        Column<String> columnSiteName = new Column<>("单位", "city");
        Column<String> columnPassenger = new Column<>("换算", "name");
        Column<String> columnFreight = new Column<>("最小起订量", "count");
        Column<String> columnAddress = new Column<>("最小配送量", "restaurant");
        // With auto-merge off, equal adjacent values stay as separate cells; for example, the two
        // "箱" rows below keep two unit cells instead of one merged cell.
        columnSiteName.setAutoMerge(false);
        List<GoodsDetailsSpecsBean> mDetailsSpecsList = new ArrayList<>();
        mDetailsSpecsList.add(new GoodsDetailsSpecsBean("瓶", "=1瓶", 1, 50));
        mDetailsSpecsList.add(new GoodsDetailsSpecsBean("箱", "=1瓶", 1, 3));
        mDetailsSpecsList.add(new GoodsDetailsSpecsBean("箱", "=1瓶", 1, 2));

        // "Specs" is the table's name, which is not drawn because the table title is switched off
        // below.
        TableData<GoodsDetailsSpecsBean> tableData = new TableData<>("Specs", mDetailsSpecsList,
                columnSiteName, columnPassenger, columnFreight, columnAddress);
        smartTableSpecs.setTableData(tableData);

        // Gives content cells a white background and text in color_3C3C3C. ContextCompat resolves
        // each color resource to the ARGB int SmartTable expects.
        BaseCellBackgroundFormat<CellInfo> cellBackgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
            @Override
            public int getBackGroundColor(CellInfo cellInfo) {
                if (cellInfo.row == cellInfo.row && cellInfo.col == cellInfo.col) {
                    return ContextCompat.getColor(GoodsDetailsManagementActivity.this, R.color.white);
                }
                return 0;
            }

            @Override
            public int getTextColor(CellInfo cellInfo) {
                if (cellInfo.row == cellInfo.row && cellInfo.col == cellInfo.col) {
                    return ContextCompat.getColor(GoodsDetailsManagementActivity.this, R.color.color_3C3C3C);
                }
                return 0;
            }
        };

        // The header lines are 0 wide and drawn in the same color as the header background, so
        // they do not show; the content lines use the same width of 0 in white.
        LineStyle lineStyle = new LineStyle(0, getResources().getColor(R.color.color_EAF1FF));
        BaseBackgroundFormat titleBackgroundFormat = new BaseBackgroundFormat(getResources().getColor(R.color.color_EAF1FF));
        LineStyle contentLineStyle = new LineStyle(0, getResources().getColor(R.color.white));
        // Both methods return false for every cell, so no horizontal or vertical grid lines are
        // drawn.
        BaseAbstractGridFormat tableGridFormat = new BaseAbstractGridFormat() {
            @Override
            protected boolean isShowHorizontalLine(int row, int col, CellInfo cellInfo) {
                return false;
            }

            @Override
            protected boolean isShowVerticalLine(int row, int col, CellInfo cellInfo) {
                return false;
            }
        };
        // The config hides the table title and both sequence bars (the column letters and row
        // numbers), then applies the header and content styles built above.
        smartTableSpecs.getConfig()
                .setTableGridFormat(tableGridFormat)
                .setShowTableTitle(false)
                .setShowXSequence(false)
                .setShowYSequence(false)
                .setColumnTitleGridStyle(lineStyle)
                .setColumnTitleBackground(titleBackgroundFormat)
                .setContentGridStyle(contentLineStyle)
                .setContentCellBackgroundFormat(cellBackgroundFormat)
                .setContentStyle(new FontStyle(24, R.color.color_3C3C3C));
    }

    /**
     * Builds the price-rank table in the same way as the specs table: four columns over fixed
     * rows, with the same colors and hidden grid.
     */
    private void setRankSmartTable() {
        // As in the specs table, these field names must match fields of GoodsDetailsRankBean.
        Column<String> columnSiteName = new Column<>("等级", "city");
        Column<String> columnPassenger = new Column<>("最低价", "name");
        Column<String> columnFreight = new Column<>("标准价", "count");
        Column<String> columnAddress = new Column<>("最高价", "restaurant");
        columnSiteName.setAutoMerge(false);
        List<GoodsDetailsRankBean> mDetailsRankList = new ArrayList<>();
        mDetailsRankList.add(new GoodsDetailsRankBean("普通会员", "\u00a599.00", "\u00a588.00", "\u00a5188.00"));
        mDetailsRankList.add(new GoodsDetailsRankBean("汽修厂会员", "\u00a599.00", "\u00a588.00", "\u00a5188.00"));
        mDetailsRankList.add(new GoodsDetailsRankBean("总部分销", "\u00a599.00", "\u00a588.00", "\u00a5188.00"));
        mDetailsRankList.add(new GoodsDetailsRankBean("内部网点价", "\u00a599.00", "\u00a588.00", "\u00a5188.00"));

        TableData<GoodsDetailsRankBean> tableData = new TableData<>("Rank", mDetailsRankList,
                columnSiteName, columnPassenger, columnFreight, columnAddress);
        smartTableRank.setTableData(tableData);

        // Same cell colors as the specs table: a white background with color_3C3C3C text.
        BaseCellBackgroundFormat<CellInfo> cellBackgroundFormat = new BaseCellBackgroundFormat<CellInfo>() {
            @Override
            public int getBackGroundColor(CellInfo cellInfo) {
                if (cellInfo.row == cellInfo.row && cellInfo.col == cellInfo.col) {
                    return ContextCompat.getColor(GoodsDetailsManagementActivity.this, R.color.white);
                }
                return 0;
            }

            @Override
            public int getTextColor(CellInfo cellInfo) {
                if (cellInfo.row == cellInfo.row && cellInfo.col == cellInfo.col) {
                    return ContextCompat.getColor(GoodsDetailsManagementActivity.this, R.color.color_3C3C3C);
                }
                return 0;
            }
        };

        LineStyle lineStyle = new LineStyle(0, getResources().getColor(R.color.color_EAF1FF));
        BaseBackgroundFormat titleBackgroundFormat = new BaseBackgroundFormat(getResources().getColor(R.color.color_EAF1FF));
        LineStyle contentLineStyle = new LineStyle(0, getResources().getColor(R.color.white));
        // No grid lines are drawn, matching the specs table.
        BaseAbstractGridFormat tableGridFormat = new BaseAbstractGridFormat() {
            @Override
            protected boolean isShowHorizontalLine(int row, int col, CellInfo cellInfo) {
                return false;
            }

            @Override
            protected boolean isShowVerticalLine(int row, int col, CellInfo cellInfo) {
                return false;
            }
        };
        // Same display settings as the specs table, so the two tables look alike.
        smartTableRank.getConfig()
                .setTableGridFormat(tableGridFormat)
                .setShowTableTitle(false)
                .setShowXSequence(false)
                .setShowYSequence(false)
                .setColumnTitleGridStyle(lineStyle)
                .setColumnTitleBackground(titleBackgroundFormat)
                .setContentGridStyle(contentLineStyle)
                .setContentCellBackgroundFormat(cellBackgroundFormat)
                .setContentStyle(new FontStyle(24, R.color.color_3C3C3C));
    }
}
