/**
 * Stand-in for the LockTableView library (com.rmondjone.locktableview): only the members this app calls.
 * show() fills the container with plain views: the first row of the data as a header of TextViews (a tap reports its
 * column and the sort direction: the sorted column flips, another column starts descending; with the first column
 * locked, columns are counted from the one after it and the locked one's title takes no tap), then an XRecyclerView
 * with one row of TextViews per further data row (a tap reports the row's index in the data, the header being 0).
 * Columns are as wide as their widest text plus padding, within the minimum and maximum, unless a width is set.
 */
package com.rmondjone.locktableview;

import android.content.Context;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rmondjone.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out a header row above a vertically scrolling list inside the container. Unlike the
 * library, which keeps its first row and first column fixed while the rest of the table scrolls in
 * both directions, this stub fixes no column and never scrolls sideways. The lock settings only
 * change how the header counts its columns.
 */
public class LockTableView {

    private final Context context;
    private final ViewGroup container;
    private ArrayList<ArrayList<String>> tableDatas;
    private boolean lockFristColumn;
    private boolean lockFristRow;
    private final SparseIntArray columnWidthsDp = new SparseIntArray();
    private int minColumnWidthDp;
    private int maxColumnWidthDp;
    private int textViewSizeSp = 15;
    private int cellPaddingDp;
    private int tableContentTextColor;
    private int fristRowBackGroudColor;
    private int tableHeadTextColor;
    private int onItemSeletor;
    private int orderPos = -1;
    private boolean orderDesc;
    private OnFirstRowClickListener firstRowClickListener;
    private OnItemClickListenter itemClickListener;
    private OnLoadingListener loadingListener;
    private LinearLayout headerRow;
    private XRecyclerView tableScrollView;
    private final List<Integer> columnWidthsPx = new ArrayList<>();

    public LockTableView(Context context, ViewGroup container, ArrayList<ArrayList<String>> tableDatas) {
        this.context = context;
        this.container = container;
        this.tableDatas = tableDatas;
    }

    public LockTableView setLockFristColumn(boolean lock) {
        lockFristColumn = lock;
        return this;
    }

    /**
     * The header always sits above the list whatever this is set to. Only the first-column flag is
     * ever read in this stub.
     */
    public LockTableView setLockFristRow(boolean lock) {
        lockFristRow = lock;
        return this;
    }

    public LockTableView setColumnWidth(int column, int widthDp) {
        columnWidthsDp.put(column, widthDp);
        return this;
    }

    public LockTableView setMinColumnWidth(int widthDp) {
        minColumnWidthDp = widthDp;
        return this;
    }

    public LockTableView setMaxColumnWidth(int widthDp) {
        maxColumnWidthDp = widthDp;
        return this;
    }

    public LockTableView setTextViewSize(int sizeSp) {
        textViewSizeSp = sizeSp;
        return this;
    }

    public LockTableView setCellPadding(int paddingDp) {
        cellPaddingDp = paddingDp;
        return this;
    }

    public LockTableView setTableContentTextColor(int colorRes) {
        tableContentTextColor = colorRes;
        return this;
    }

    public LockTableView setFristRowBackGroudColor(int colorRes) {
        fristRowBackGroudColor = colorRes;
        return this;
    }

    public LockTableView setTableHeadTextColor(int colorRes) {
        tableHeadTextColor = colorRes;
        return this;
    }

    public LockTableView setOnItemSeletor(int colorRes) {
        onItemSeletor = colorRes;
        return this;
    }

    public LockTableView setOrderBy(int position, boolean desc) {
        orderPos = position;
        orderDesc = desc;
        return this;
    }

    public LockTableView onFirstRowClickListener(OnFirstRowClickListener listener) {
        firstRowClickListener = listener;
        return this;
    }

    public LockTableView setOnItemClickListenter(OnItemClickListenter listener) {
        itemClickListener = listener;
        return this;
    }

    public LockTableView setOnLoadingListener(OnLoadingListener listener) {
        loadingListener = listener;
        return this;
    }

    public XRecyclerView getTableScrollView() {
        return tableScrollView;
    }

    public void show() {
        container.removeAllViews();
        LinearLayout table = new LinearLayout(context);
        table.setOrientation(LinearLayout.VERTICAL);
        headerRow = new LinearLayout(context);
        headerRow.setOrientation(LinearLayout.HORIZONTAL);
        table.addView(headerRow);
        tableScrollView = new XRecyclerView(context);
        tableScrollView.setLayoutManager(new LinearLayoutManager(context));
        tableScrollView.setAdapter(new RowAdapter());
        tableScrollView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onLoadMore() {
                if (loadingListener != null) {
                    loadingListener.onLoadMore(tableScrollView, tableDatas);
                }
            }
        });
        table.addView(tableScrollView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(table, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        fill();
    }

    public void setTableDatas(ArrayList<ArrayList<String>> tableDatas) {
        this.tableDatas = tableDatas;
        if (tableScrollView != null) {
            fill();
        }
    }

    private void fill() {
        measureColumns();
        headerRow.removeAllViews();
        if (!tableDatas.isEmpty()) {
            headerRow.setBackgroundColor(color(fristRowBackGroudColor));
            List<String> titles = tableDatas.get(0);
            for (int i = 0; i < titles.size(); i++) {
                TextView cell = cell(titles.get(i), i, tableHeadTextColor);
                final int column = lockFristColumn ? i - 1 : i;
                headerRow.addView(cell);
                if (column < 0) {
                    continue;
                }
                cell.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        orderDesc = column != orderPos || !orderDesc;
                        orderPos = column;
                        if (firstRowClickListener != null) {
                            firstRowClickListener.onFirstRowClick(column, orderDesc);
                        }
                    }
                });
            }
        }
        tableScrollView.getAdapter().notifyDataSetChanged();
    }

    private void measureColumns() {
        Paint paint = new Paint();
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textViewSizeSp,
                context.getResources().getDisplayMetrics()));
        columnWidthsPx.clear();
        for (List<String> row : tableDatas) {
            for (int i = 0; i < row.size(); i++) {
                int width = (int) Math.ceil(paint.measureText(row.get(i) == null ? "" : row.get(i))) + 2 * dp(cellPaddingDp);
                if (i < columnWidthsPx.size()) {
                    columnWidthsPx.set(i, Math.max(columnWidthsPx.get(i), width));
                } else {
                    columnWidthsPx.add(width);
                }
            }
        }
        for (int i = 0; i < columnWidthsPx.size(); i++) {
            int width = columnWidthsPx.get(i);
            if (columnWidthsDp.indexOfKey(i) >= 0) {
                width = dp(columnWidthsDp.get(i));
            } else {
                if (minColumnWidthDp > 0) {
                    width = Math.max(width, dp(minColumnWidthDp));
                }
                if (maxColumnWidthDp > 0) {
                    width = Math.min(width, dp(maxColumnWidthDp));
                }
            }
            columnWidthsPx.set(i, width);
        }
    }

    private TextView cell(String text, int column, int colorRes) {
        TextView cell = new TextView(context);
        cell.setText(text);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, textViewSizeSp);
        int padding = dp(cellPaddingDp);
        cell.setPadding(padding, padding, padding, padding);
        if (colorRes != 0) {
            cell.setTextColor(color(colorRes));
        }
        cell.setLayoutParams(new LinearLayout.LayoutParams(columnWidthsPx.get(column),
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return cell;
    }

    private int color(int colorRes) {
        return colorRes == 0 ? 0 : ContextCompat.getColor(context, colorRes);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    private class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            LinearLayout row = (LinearLayout) holder.itemView;
            row.removeAllViews();
            List<String> cells = tableDatas.get(position + 1);
            for (int i = 0; i < cells.size(); i++) {
                row.addView(cell(cells.get(i), i, tableContentTextColor));
            }
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, holder.getAdapterPosition() + 1);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return Math.max(0, tableDatas.size() - 1);
        }
    }

    public interface OnFirstRowClickListener {
        void onFirstRowClick(int position, boolean desc);
    }

    public interface OnItemClickListenter {
        void onItemClick(View item, int position);
    }

    public interface OnLoadingListener {
        /**
         * This stub never calls onRefresh, because its XRecyclerView has no pull-down gesture. In
         * the library, a pull-to-refresh on the list triggers it.
         */
        void onRefresh(XRecyclerView recyclerView, ArrayList<ArrayList<String>> tableDatas);

        void onLoadMore(XRecyclerView recyclerView, ArrayList<ArrayList<String>> tableDatas);
    }
}
