/*
 * Connects CarModelListVagueQueryActivity's five @BindView fields to their views and clears them
 * again. The constructor looks up each view by id in the given root and assigns it to the
 * activity; unbind nulls the same fields and can run only once.
 */
package com.dralefen.salesman.activitys.CarModel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class CarModelListVagueQueryActivity_ViewBinding implements Unbinder {

    private CarModelListVagueQueryActivity target;

    @UiThread
    public CarModelListVagueQueryActivity_ViewBinding(CarModelListVagueQueryActivity target) {
        // With no root given, lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarModelListVagueQueryActivity_ViewBinding(CarModelListVagueQueryActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view has another type; the
        // quoted field name goes into that error message.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
        target.inputContent = Utils.findRequiredViewAsType(source, R.id.input_content, "field 'inputContent'", EditText.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_Count, "field 'tvCount'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        CarModelListVagueQueryActivity target = this.target;
        // A second unbind throws because target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.inputContent = null;
        target.tvCount = null;
        target.recyclerView = null;
        target.springView = null;

    }
}
