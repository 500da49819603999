/** Stand-in for the SmartTable library (com.bin.david.form): only the members this app calls. The table keeps its data and settings and draws nothing. */
package com.bin.david.form.data;

/** Where a content cell sits: its row and column. */
public class CellInfo {

    public int row;
    public int col;
}
