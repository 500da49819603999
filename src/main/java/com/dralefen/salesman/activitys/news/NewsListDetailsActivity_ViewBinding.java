/*
 * Binds the title bar, list and pull-to-refresh views of NewsListDetailsActivity to its fields and
 * clears them again. The one-argument constructor searches the window's decor view, and the
 * two-argument constructor looks up each required view by id and casts it to the field's type.
 */
package com.dralefen.salesman.activitys.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class NewsListDetailsActivity_ViewBinding implements Unbinder {
    private NewsListDetailsActivity target;

    @UiThread
    public NewsListDetailsActivity_ViewBinding(NewsListDetailsActivity target) {
        // Looks views up from the whole window, so the activity's content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewsListDetailsActivity_ViewBinding(NewsListDetailsActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", MyTitleBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsListDetailsActivity target = this.target;
        // A second unbind call throws instead of passing silently. The target is nulled before its
        // fields are cleared, so each binding can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.recyclerView = null;
        target.springView = null;
    }
}
