/*
 * Binds each flattened tree Node to an item_tree row and reports checkbox clicks. onBindViewHolder
 * shows the node's title, hides the arrow when the node's icon is -1, and sets the checkbox from
 * node.isChecked(). A click passes the new state to the inherited setChecked first and only then
 * calls the listener.
 */
package com.dralefen.salesman.activitys.tree_view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.tree_view.treelist.Node;
import com.dralefen.salesman.activitys.tree_view.treelist.OnTreeNodeCheckedChangeListener;
import com.dralefen.salesman.activitys.tree_view.treelist.TreeRecyclerAdapter;

import java.util.List;

public class RecyclerViewAdapter extends TreeRecyclerAdapter {


    /**
     * Optional; a click is still applied to the node through setChecked when this is null.
     */
    private OnTreeNodeCheckedChangeListener checkedChangeListener;

    public void setCheckedChangeListener(OnTreeNodeCheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }

    public RecyclerViewAdapter(RecyclerView mTree, Context context, List<Node> datas,  int defaultExpandLevel,  int iconExpand,  int iconNoExpand) {
        super(mTree, context, datas,defaultExpandLevel,iconExpand,iconNoExpand);
    }

    public RecyclerViewAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel) {
        super(mTree, context, datas, defaultExpandLevel);
    }


    @Override
    public void onBindViewHolder(final Node node, RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvName.setText(node.getTitle());
        if (node.getIcon() == -1) {
            viewHolder.ivExpand.setVisibility(View.GONE);
        } else {
            viewHolder.ivExpand.setVisibility(View.VISIBLE);
            viewHolder.ivExpand.setImageResource(node.getIcon());
        }
        // Attached on every bind because rows are recycled, so it captures this bind's node and
        // position. It responds only to clicks, so the programmatic setChecked below does not
        // trigger it.
        viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChecked(node, viewHolder.checkBox.isChecked());
                if (checkedChangeListener != null) {
                    checkedChangeListener.onCheckChange(node, position, viewHolder.checkBox.isChecked());
                }
            }
        });
        if (node.isChecked()) {
            viewHolder.checkBox.setChecked(true);
        } else {
            viewHolder.checkBox.setChecked(false);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the row takes RecyclerView's default layout parameters
        // instead of those on the XML root.
        return new ViewHolder(View.inflate(mContext, R.layout.item_tree, null));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private ImageView ivExpand;
        private CheckBox checkBox;

        public ViewHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.cb);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            ivExpand = (ImageView) itemView.findViewById(R.id.iv_expand);
        }
    }
}
