package com.dralefen.salesman.activitys.tree_view.treelist;

import java.util.ArrayList;
import java.util.List;

/**
 * One node of a tree list. A node's parent is the node whose id equals its pId; nodes without
 * such a parent are roots. bean carries any extra data of the node.
 *
 * @param <T> type of the ids
 * @param <B> type of the extra data
 */
public class Node<T, B> {

    private T id;
    private T pId;
    private String title;
    private B bean;

    /**
     * Depth: 0 for a root.
     */
    private int level;
    private boolean isExpand;
    private boolean isChecked;
    /**
     * Arrow drawable resource; -1 for a leaf, which shows no arrow.
     */
    private int icon = -1;
    private Node<T, B> parent;
    private final List<Node<T, B>> children = new ArrayList<>();

    public Node(T id, T pId, String title, B bean) {
        this.id = id;
        this.pId = pId;
        this.title = title;
        this.bean = bean;
    }

    public T getId() {
        return id;
    }

    public T getpId() {
        return pId;
    }

    public String getTitle() {
        return title;
    }

    public B getBean() {
        return bean;
    }

    public int getIcon() {
        return icon;
    }

    void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isChecked() {
        return isChecked;
    }

    void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isExpand() {
        return isExpand;
    }

    void setExpand(boolean expand) {
        isExpand = expand;
    }

    public int getLevel() {
        return level;
    }

    void setLevel(int level) {
        this.level = level;
    }

    public Node<T, B> getParent() {
        return parent;
    }

    void setParent(Node<T, B> parent) {
        this.parent = parent;
    }

    public List<Node<T, B>> getChildren() {
        return children;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    /**
     * Whether every ancestor is expanded, so the node is shown.
     */
    boolean isVisible() {
        for (Node<T, B> p = parent; p != null; p = p.parent) {
            if (!p.isExpand) {
                return false;
            }
        }
        return true;
    }
}
