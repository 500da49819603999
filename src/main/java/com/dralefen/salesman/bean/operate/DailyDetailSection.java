/*
 * Wraps a DailyDetailItemSection so it can appear as a row in a sectioned list built on the
 * SectionEntity base.
 */
package com.dralefen.salesman.bean.operate;

import com.chad.library.adapter.base.entity.SectionEntity;

public class DailyDetailSection extends SectionEntity<DailyDetailItemSection> {

    /**
     * Builds a header row that carries only the header text; pass true so the adapter draws it as
     * a header.
     */
    public DailyDetailSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /**
     * Builds a content row around one item; the base class marks it as not a header.
     */
    public DailyDetailSection(DailyDetailItemSection mDetailSectionItemObject) {
        super(mDetailSectionItemObject);
    }
}
