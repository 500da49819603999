package com.dralefen.salesman.activitys.tree_view.treelist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Base adapter of a tree list in a RecyclerView. It links the flat node list into a tree (by
 * id and pId), shows the nodes whose ancestors are expanded in depth-first order, indents each
 * row by its level and expands or collapses a node when its row is tapped. Subclasses bind one
 * node to one row in onBindViewHolder(Node, ViewHolder, int).
 */
public abstract class TreeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Indent per level, in dp.
     */
    private static final int INDENT_DP = 20;

    protected Context mContext;
    protected RecyclerView mTree;
    /**
     * All nodes, depth-first.
     */
    private final List<Node> allNodes = new ArrayList<>();
    /**
     * The nodes shown, depth-first.
     */
    private final List<Node> visibleNodes = new ArrayList<>();
    private final int iconExpand;
    private final int iconNoExpand;

    public TreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel) {
        this(mTree, context, datas, defaultExpandLevel, -1, -1);
    }

    /**
     * @param defaultExpandLevel nodes above this level start expanded (1 opens the roots)
     * @param iconExpand         arrow of an expanded node
     * @param iconNoExpand       arrow of a collapsed node
     */
    public TreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel,
                               int iconExpand, int iconNoExpand) {
        this.mTree = mTree;
        this.mContext = context;
        this.iconExpand = iconExpand;
        this.iconNoExpand = iconNoExpand;
        buildTree(datas, defaultExpandLevel);
        refreshVisible();
    }

    @SuppressWarnings("unchecked")
    private void buildTree(List<Node> datas, int defaultExpandLevel) {
        for (Node node : datas) {
            node.getChildren().clear();
            node.setParent(null);
        }
        for (Node node : datas) {
            for (Node other : datas) {
                if (other != node && other.getId() != null && other.getId().equals(node.getpId())) {
                    node.setParent(other);
                    other.getChildren().add(node);
                    break;
                }
            }
        }
        for (Node node : datas) {
            if (node.getParent() == null) {
                addDepthFirst(node, 0, defaultExpandLevel);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void addDepthFirst(Node node, int level, int defaultExpandLevel) {
        node.setLevel(level);
        node.setExpand(level < defaultExpandLevel);
        allNodes.add(node);
        for (Object child : node.getChildren()) {
            addDepthFirst((Node) child, level + 1, defaultExpandLevel);
        }
    }

    private void refreshVisible() {
        visibleNodes.clear();
        for (Node node : allNodes) {
            if (node.isLeaf()) {
                node.setIcon(-1);
            } else {
                node.setIcon(node.isExpand() ? iconExpand : iconNoExpand);
            }
            if (node.isVisible()) {
                visibleNodes.add(node);
            }
        }
    }

    @Override
    public int getItemCount() {
        return visibleNodes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final Node node = visibleNodes.get(position);
        int indent = (int) (INDENT_DP * mContext.getResources().getDisplayMetrics().density) * node.getLevel();
        holder.itemView.setPadding(indent, holder.itemView.getPaddingTop(),
                holder.itemView.getPaddingRight(), holder.itemView.getPaddingBottom());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandOrCollapse(node);
            }
        });
        onBindViewHolder(node, holder, position);
    }

    public abstract void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position);

    private void expandOrCollapse(Node node) {
        if (node.isLeaf()) {
            return;
        }
        node.setExpand(!node.isExpand());
        refreshVisible();
        notifyDataSetChanged();
    }

    /**
     * Checks or unchecks the node and everything below it.
     */
    protected void setChecked(Node node, boolean checked) {
        node.setChecked(checked);
        for (Object child : node.getChildren()) {
            setChecked((Node) child, checked);
        }
        notifyDataSetChanged();
    }

    /**
     * Every checked node of the tree (shown or not), depth-first.
     */
    public List<Node> getSelectedNode() {
        List<Node> selected = new ArrayList<>();
        for (Node node : allNodes) {
            if (node.isChecked()) {
                selected.add(node);
            }
        }
        return selected;
    }
}
