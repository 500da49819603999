package com.contrarywind.listener;

/** Stand-in for the WheelView library (com.contrarywind): only the members this app calls. */
public interface OnItemSelectedListener {

    /** The user chose the item at index. */
    void onItemSelected(int index);
}
