/*
 * Binds the four views that BusinessChoseProductGroupActivity declares with @BindView, looking
 * each up by id in a root view and assigning it to the matching field. unbind clears those fields
 * again.
 */
package com.dralefen.salesman.activitys.mineBusiness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class BusinessChoseProductGroupActivity_ViewBinding implements Unbinder {
    private BusinessChoseProductGroupActivity target;

    @UiThread
    public BusinessChoseProductGroupActivity_ViewBinding(BusinessChoseProductGroupActivity target) {
        // Without an explicit root, the activity window's decor view is searched, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BusinessChoseProductGroupActivity_ViewBinding(BusinessChoseProductGroupActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType fails if an id is missing or the view has another type, and the
        // quoted field text names the field in that error.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
        target.editKey = Utils.findRequiredViewAsType(source, R.id.edit_key, "field 'editKey'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.mSpringView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'mSpringView'", SpringView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        BusinessChoseProductGroupActivity target = this.target;
        // A second unbind throws, since target is set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.editKey = null;
        target.recyclerView = null;
        target.mSpringView = null;


    }
}
