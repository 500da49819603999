/*
 * Adapts an OperateFormTempItemObject to a sectioned list: one constructor makes a header row from
 * text, and the other makes a content row that wraps an item.
 */
package com.dralefen.salesman.bean.operate;

import com.chad.library.adapter.base.entity.SectionEntity;

public class OperateFormDetailSection extends SectionEntity<OperateFormTempItemObject> {
    public OperateFormDetailSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public OperateFormDetailSection(OperateFormTempItemObject mDetailSectionItemObject) {
        super(mDetailSectionItemObject);
    }
}
