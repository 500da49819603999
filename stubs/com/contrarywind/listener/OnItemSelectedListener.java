/** Stand-in for the WheelView library (com.contrarywind): only the members this app calls. */
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    /** The user chose the item at index. */
    void onItemSelected(int index);
}
