/** Stand-in for the SmartTable library (com.bin.david.form): only the members this app calls. The table keeps its data and settings and draws nothing. */
package com.bin.david.form.data.format.bg;

/** One background colour for a whole area. */
public class BaseBackgroundFormat {

    private final int backgroundColor;

    public BaseBackgroundFormat(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
}
