/** Stand-in for the SmartTable library (com.bin.david.form): only the members this app calls. The table keeps its data and settings and draws nothing. */
package com.bin.david.form.data.format.grid;

import com.bin.david.form.data.CellInfo;

/** Chooses which grid lines each content cell gets. */
public abstract class BaseAbstractGridFormat {

    protected abstract boolean isShowHorizontalLine(int row, int col, CellInfo cellInfo);

    protected abstract boolean isShowVerticalLine(int row, int col, CellInfo cellInfo);
}
