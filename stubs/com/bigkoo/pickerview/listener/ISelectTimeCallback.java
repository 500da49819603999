/** Stand-in for Android-PickerView (com.bigkoo.pickerview): only the members this app calls. */
package com.bigkoo.pickerview.listener;

public interface ISelectTimeCallback {

    /** A WheelTime column changed. */
    void onTimeSelectChanged();
}
