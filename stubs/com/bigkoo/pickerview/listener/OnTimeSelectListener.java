/** Stand-in for Android-PickerView (com.bigkoo.pickerview): only the members this app calls. */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    /** The user confirmed date; v is the view the picker was shown for (none here, so null). */
    void onTimeSelect(Date date, View v);
}
