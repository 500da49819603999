package com.bigkoo.pickerview.listener;

import java.util.Date;

/** Stand-in for Android-PickerView (com.bigkoo.pickerview): only the members this app calls. */
public interface OnTimeSelectChangeListener {

    void onTimeSelectChanged(Date date);
}
