/** Stand-in for hongyang's FlowLayout (com.zhy.view.flowlayout): only the members this app calls. */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * A FlowLayout of the adapter's tag views. A tap on a tag toggles its selection (reported to the
 * adapter's onSelected/unSelected and, as the whole selected set, to the OnSelectListener), then
 * goes to the OnTagClickListener. Each tag view sits in a checkable frame whose checked state it
 * shares, so state_checked selectors show the selection. The layout attribute max_select limits
 * the selection: 1 makes a tap move the single selection, n > 1 ignores taps past n selected;
 * without it any number may be selected.
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter adapter;
    private int maxSelect = -1;
    private final Set<Integer> selected = new HashSet<>();
    private OnSelectListener onSelectListener;
    private OnTagClickListener onTagClickListener;

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("max_select".equals(attrs.getAttributeName(i))) {
                    maxSelect = attrs.getAttributeIntValue(i, -1);
                }
            }
        }
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.layout = this;
        buildTags();
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    /** The selected positions (a copy). */
    public Set<Integer> getSelectedList() {
        return new HashSet<>(selected);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    /** Makes one tag per adapter item; the adapter's preset positions start selected. */
    @SuppressWarnings("unchecked")
    void buildTags() {
        removeAllViews();
        selected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            final View tagView = adapter.getView(this, i, adapter.getItem(i));
            final TagView frame = new TagView(getContext());
            ViewGroup.LayoutParams own = tagView.getLayoutParams();
            MarginLayoutParams params = own instanceof MarginLayoutParams
                    ? new MarginLayoutParams((MarginLayoutParams) own)
                    : new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (own != null) {
                params.width = own.width;
                params.height = own.height;
            }
            frame.setLayoutParams(params);
            tagView.setDuplicateParentStateEnabled(true);
            frame.addView(tagView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            addView(frame);
            final int position = i;
            frame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(position);
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
                    }
                }
            });
            if (adapter.preChecked.contains(i)) {
                setTagChecked(i, true);
            }
        }
    }

    private void toggle(int position) {
        if (!selected.contains(position)) {
            if (maxSelect == 1 && selected.size() == 1) {
                setTagChecked(selected.iterator().next(), false);
            } else if (maxSelect > 0 && selected.size() >= maxSelect) {
                return;
            }
            setTagChecked(position, true);
        } else {
            setTagChecked(position, false);
        }
        if (onSelectListener != null) {
            onSelectListener.onSelected(new HashSet<>(selected));
        }
    }

    private void setTagChecked(int position, boolean checked) {
        TagView frame = (TagView) getChildAt(position);
        frame.setChecked(checked);
        View tagView = frame.getChildAt(0);
        if (checked) {
            selected.add(position);
            adapter.onSelected(position, tagView);
        } else {
            selected.remove(position);
            adapter.unSelected(position, tagView);
        }
    }

    /** The checkable frame around one tag view. */
    private static class TagView extends FrameLayout implements Checkable {

        private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
        private boolean checked;

        TagView(Context context) {
            super(context);
        }

        @Override
        public void setChecked(boolean checked) {
            if (this.checked != checked) {
                this.checked = checked;
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return checked;
        }

        @Override
        public void toggle() {
            setChecked(!checked);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] state = super.onCreateDrawableState(extraSpace + 1);
            if (checked) {
                mergeDrawableStates(state, CHECKED_STATE);
            }
            return state;
        }
    }
}
