/*
 * Binds the fragment's indexAbleLayout field to the view with that id in the given root. unbind
 * clears the field and the stored target, so a second unbind throws IllegalStateException.
 */
package com.dralefen.salesman.fragments.checkMatching;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;

import me.yokeyword.indexablerv.IndexableLayout;

public class PartsMallCarBrandFragment_ViewBinding implements Unbinder {
    private PartsMallCarBrandFragment target;

    @UiThread
    public PartsMallCarBrandFragment_ViewBinding(PartsMallCarBrandFragment target, View source) {
        this.target = target;
        // Throws if the view is missing or of another type.
        target.indexAbleLayout = Utils.findRequiredViewAsType(source, R.id.index_ableLayout, "field 'indexAbleLayout'", IndexableLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PartsMallCarBrandFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.indexAbleLayout = null;
    }
}
