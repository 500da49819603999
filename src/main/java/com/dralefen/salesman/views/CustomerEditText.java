package com.dralefen.salesman.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Input field of the PDA screens that receives the scanner's codes. The screens read its text on
 * the editor action and clear it again.
 */
public class CustomerEditText extends EditText {

    public CustomerEditText(Context context) {
        super(context);
    }

    public CustomerEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
