package com.dralefen.salesman.fragments.visit;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A visit detail row: its layout type (VisitDetailsAdapter.TYPE_01 or TYPE_02) and its text.
 */
public class VisitEntity implements MultiItemEntity {
    private int itemType;
    private String content;

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getContent() {
        return content;
    }
}
