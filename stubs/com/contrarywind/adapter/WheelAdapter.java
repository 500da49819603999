/** Stand-in for the WheelView library (com.contrarywind): only the members this app calls. */
package com.contrarywind.adapter;

/** The items a WheelView offers. */
public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);
}
