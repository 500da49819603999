/** Stand-in for the SmartTable library (com.bin.david.form): only the members this app calls. The table keeps its data and settings and draws nothing. */
package com.bin.david.form.core;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.format.bg.BaseBackgroundFormat;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.format.grid.BaseAbstractGridFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.style.LineStyle;

public class TableConfig {

    private BaseAbstractGridFormat tableGridFormat;
    private boolean showTableTitle = true;
    private boolean showXSequence = true;
    private boolean showYSequence = true;
    private LineStyle columnTitleGridStyle;
    private BaseBackgroundFormat columnTitleBackground;
    private LineStyle contentGridStyle;
    private BaseCellBackgroundFormat<CellInfo> contentCellBackgroundFormat;
    private FontStyle contentStyle;

    /**
     * The format is only stored here and nothing reads it back, whereas the library's table asks
     * it for each cell's grid lines while drawing.
     */
    public TableConfig setTableGridFormat(BaseAbstractGridFormat format) {
        this.tableGridFormat = format;
        return this;
    }

    public TableConfig setShowTableTitle(boolean show) {
        this.showTableTitle = show;
        return this;
    }

    public TableConfig setShowXSequence(boolean show) {
        this.showXSequence = show;
        return this;
    }

    public TableConfig setShowYSequence(boolean show) {
        this.showYSequence = show;
        return this;
    }

    public TableConfig setColumnTitleGridStyle(LineStyle style) {
        this.columnTitleGridStyle = style;
        return this;
    }

    public TableConfig setColumnTitleBackground(BaseBackgroundFormat format) {
        this.columnTitleBackground = format;
        return this;
    }

    public TableConfig setContentGridStyle(LineStyle style) {
        this.contentGridStyle = style;
        return this;
    }

    public TableConfig setContentCellBackgroundFormat(BaseCellBackgroundFormat<CellInfo> format) {
        this.contentCellBackgroundFormat = format;
        return this;
    }

    public TableConfig setContentStyle(FontStyle style) {
        this.contentStyle = style;
        return this;
    }
}
