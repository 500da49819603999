/** Stand-in for the SmartTable library (com.bin.david.form): only the members this app calls. The table keeps its data and settings and draws nothing. */
package com.bin.david.form.data.format.bg;

/** Chooses each cell's background and text colour. */
public abstract class BaseCellBackgroundFormat<T> {

    public abstract int getBackGroundColor(T t);

    public abstract int getTextColor(T t);
}
