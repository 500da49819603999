/** Stand-in for the SmartTable library (com.bin.david.form): only the members this app calls. The table keeps its data and settings and draws nothing. */
package com.bin.david.form.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.bin.david.form.data.table.TableData;

public class SmartTable<T> extends View {

    private final TableConfig config = new TableConfig();
    private TableData<T> tableData;

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTableData(TableData<T> tableData) {
        this.tableData = tableData;
        invalidate();
    }

    public TableConfig getConfig() {
        return config;
    }
}
