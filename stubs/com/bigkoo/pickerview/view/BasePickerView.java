/** Stand-in for Android-PickerView (com.bigkoo.pickerview): only the members this app calls. */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * The base of the pickers: their options and the container their content goes in. Subclasses
 * show themselves in a Dialog.
 */
public class BasePickerView {

    protected Context context;
    /** The picker's content goes here; a subclass creates it when it builds its views. */
    protected ViewGroup contentContainer;
    protected PickerOptions mPickerOptions;

    public BasePickerView(Context context) {
        this.context = context;
    }

    /** Show and dismiss animations: the plain dialogs here have none to load. */
    protected void initAnim() {
    }

    /** Whether a tap outside (or Back) closes the picker; the dialog follows it. */
    protected BasePickerView setOutSideCancelable(boolean isCancelable) {
        mPickerOptions.cancelable = isCancelable;
        setDialogOutSideCancelable();
        return this;
    }

    /** Applies mPickerOptions.cancelable to the picker's dialog; subclasses that own one do it. */
    public void setDialogOutSideCancelable() {
    }
}
