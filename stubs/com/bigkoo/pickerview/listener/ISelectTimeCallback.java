package com.bigkoo.pickerview.listener;

/** Stand-in for Android-PickerView (com.bigkoo.pickerview): only the members this app calls. */
public interface ISelectTimeCallback {

    /** A WheelTime column changed. */
    void onTimeSelectChanged();
}
