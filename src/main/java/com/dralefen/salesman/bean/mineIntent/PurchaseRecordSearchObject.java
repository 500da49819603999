/*
 * Wraps a single PurchaseRecordObject under the field name list, which holds one object rather
 * than a collection.
 */
package com.dralefen.salesman.bean.mineIntent;

/**
 * 进货单搜索
 */
public class PurchaseRecordSearchObject {
    private PurchaseRecordObject list;

    public PurchaseRecordObject getList() {
        return list;
    }
}
