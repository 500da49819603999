/** Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv): only the members this app calls. */
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A RecyclerView listing the adapter's items grouped by index letter (A-Z, then "#"), each group
 * under a title row, below any header groups; and an index bar of the letters at the right edge,
 * where a tap scrolls to that group. Compare mode 0 keeps the given order within a letter; any
 * other mode sorts a letter's items by their index text. A tap on an item goes to the adapter's
 * OnItemContentClickListener (header groups' items report nothing).
 */
public class IndexableLayout extends FrameLayout {

    private static final int TYPE_TITLE = Integer.MAX_VALUE;
    private static final int TYPE_CONTENT = Integer.MAX_VALUE - 1;

    private final RecyclerView recyclerView;
    private final LinearLayout indexBar;
    private TextView overlay;
    private IndexableAdapter adapter;
    private final List<SimpleHeaderAdapter> headers = new ArrayList<>();
    private final List<EntityWrapper> rows = new ArrayList<>();
    private int compareMode;
    private final RowsAdapter rowsAdapter = new RowsAdapter();

    private final Runnable hideOverlay = new Runnable() {
        @Override
        public void run() {
            overlay.setVisibility(View.GONE);
        }
    };

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indexBar = new LinearLayout(context);
        indexBar.setOrientation(LinearLayout.VERTICAL);
        addView(indexBar, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.RIGHT | Gravity.CENTER_VERTICAL));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layoutManager;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return rowsAdapter.getItemViewType(position) == TYPE_TITLE ? grid.getSpanCount() : 1;
                }
            });
        }
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(IndexableAdapter adapter) {
        this.adapter = adapter;
        adapter.layout = this;
        recyclerView.setAdapter(rowsAdapter);
        showRows();
    }

    /** 0: keep the given order within a letter; else sort a letter's items by their index text. */
    public void setCompareMode(int mode) {
        this.compareMode = mode;
        if (adapter != null) {
            showRows();
        }
    }

    /** A tap on the index bar shows its letter large in the middle for a moment. */
    public void setOverlayStyle_Center() {
        if (overlay == null) {
            overlay = new TextView(getContext());
            overlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
            overlay.setTextColor(Color.WHITE);
            overlay.setBackgroundColor(0x99000000);
            overlay.setGravity(Gravity.CENTER);
            int size = (int) (72 * getResources().getDisplayMetrics().density);
            overlay.setVisibility(View.GONE);
            addView(overlay, new LayoutParams(size, size, Gravity.CENTER));
        }
    }

    /** Adds a group shown above the indexed items. */
    public void addHeaderAdapter(SimpleHeaderAdapter headerAdapter) {
        if (!headers.contains(headerAdapter)) {
            headers.add(headerAdapter);
        }
        if (adapter != null) {
            showRows();
        }
    }

    /** Files the adapter's items by letter, in the given compare mode: title rows and item rows. */
    static <T extends IndexableEntity> List<EntityWrapper<T>> index(List<T> items, final int compareMode) {
        List<EntityWrapper<T>> entries = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            T item = items.get(i);
            String field = item.getFieldIndexBy();
            String letter = "#";
            if (field != null && !field.isEmpty()) {
                char first = Character.toUpperCase(field.charAt(0));
                if (first >= 'A' && first <= 'Z') {
                    letter = String.valueOf(first);
                }
            }
            // The index text is passed on as its own pinyin, so an item whose text starts with a
            // Chinese character falls to "#" here, whereas the real library converts Chinese
            // characters to pinyin first and files them under that pinyin's letter.
            item.setFieldPinyinIndexBy(field);
            EntityWrapper<T> entry = new EntityWrapper<>();
            entry.index = letter;
            entry.indexTitle = letter;
            entry.data = item;
            entry.originalIndex = i;
            entries.add(entry);
        }
        Collections.sort(entries, new Comparator<EntityWrapper<T>>() {
            @Override
            public int compare(EntityWrapper<T> a, EntityWrapper<T> b) {
                int byLetter = letterOrder(a.index) - letterOrder(b.index);
                if (byLetter != 0 || compareMode == 0) {
                    return byLetter;
                }
                String fa = a.data.getFieldIndexBy() == null ? "" : a.data.getFieldIndexBy();
                String fb = b.data.getFieldIndexBy() == null ? "" : b.data.getFieldIndexBy();
                return fa.compareToIgnoreCase(fb);
            }
        });
        List<EntityWrapper<T>> result = new ArrayList<>();
        String group = null;
        for (EntityWrapper<T> entry : entries) {
            if (!entry.index.equals(group)) {
                group = entry.index;
                EntityWrapper<T> title = new EntityWrapper<>();
                title.index = group;
                title.indexTitle = group;
                title.title = true;
                result.add(title);
            }
            result.add(entry);
        }
        return result;
    }

    private static int letterOrder(String letter) {
        return "#".equals(letter) ? 'Z' + 1 : letter.charAt(0);
    }

    /** Rebuilds the shown rows (headers, then the indexed items) and the index bar; returns the indexed rows. */
    @SuppressWarnings("unchecked")
    List showRows() {
        rows.clear();
        for (SimpleHeaderAdapter header : headers) {
            EntityWrapper title = new EntityWrapper();
            title.index = header.index;
            title.indexTitle = header.indexTitle;
            title.title = true;
            rows.add(title);
            for (Object item : header.datas) {
                EntityWrapper entry = new EntityWrapper();
                entry.index = header.index;
                entry.data = item;
                entry.header = true;
                rows.add(entry);
            }
        }
        List indexed = index(adapter.getItems(), compareMode);
        rows.addAll(indexed);
        rowsAdapter.notifyDataSetChanged();
        buildIndexBar();
        return indexed;
    }

    /** Fills the rows again without re-filing them. */
    void rebind() {
        rowsAdapter.notifyDataSetChanged();
    }

    private void buildIndexBar() {
        indexBar.removeAllViews();
        int pad = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < rows.size(); i++) {
            final EntityWrapper row = rows.get(i);
            if (!row.title) {
                continue;
            }
            TextView letter = new TextView(getContext());
            letter.setText(row.index);
            letter.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            letter.setGravity(Gravity.CENTER);
            letter.setPadding(pad * 2, pad / 2, pad * 2, pad / 2);
            final int position = i;
            letter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                    if (manager instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) manager).scrollToPositionWithOffset(position, 0);
                    } else {
                        recyclerView.scrollToPosition(position);
                    }
                    if (overlay != null) {
                        overlay.setText(row.index);
                        overlay.setVisibility(View.VISIBLE);
                        overlay.bringToFront();
                        removeCallbacks(hideOverlay);
                        postDelayed(hideOverlay, 500);
                    }
                }
            });
            indexBar.addView(letter);
        }
    }

    /** The RecyclerView adapter over the rows, drawn by the app's IndexableAdapter. */
    private class RowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public int getItemViewType(int position) {
            return rows.get(position).title ? TYPE_TITLE : TYPE_CONTENT;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return viewType == TYPE_TITLE ? adapter.onCreateTitleViewHolder(parent)
                    : adapter.onCreateContentViewHolder(parent);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            final EntityWrapper row = rows.get(position);
            if (row.title) {
                adapter.onBindTitleViewHolder(holder, row.indexTitle);
                return;
            }
            adapter.onBindContentViewHolder(holder, (IndexableEntity) row.data);
            if (row.header) {
                holder.itemView.setOnClickListener(null);
                return;
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adapter.onItemContentClickListener != null) {
                        adapter.onItemContentClickListener.onItemClick(v, row.originalIndex,
                                holder.getAdapterPosition(), row.data);
                    }
                }
            });
        }
    }
}
