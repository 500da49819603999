/*
 * Binds the zncLayout field of TenantVocationalFragment and routes clicks on eight tile views to
 * its onClick, then undoes both on unbind. The constructor looks up each view inside the given
 * source view and keeps a reference to it. unbind later uses those references to remove the
 * listeners it set.
 */
package com.dralefen.salesman.activitys.minecustom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.salesman.R;

public class TenantVocationalFragment_ViewBinding implements Unbinder {
    private TenantVocationalFragment target;

    /**
     * Held only so that unbind can detach each listener; unbind then sets these references to
     * null.
     */
    private View xdView;
    private View bhView;
    private View lhView;
    private View hdView;
    private View scView;
    private View rkView;
    private View ckView;
    private View zyclhView;

    @UiThread
    public TenantVocationalFragment_ViewBinding(final TenantVocationalFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType and findRequiredView throw if the id is missing from source, so
        // the layout must contain all nine ids.
        target.zncLayout = Utils.findRequiredViewAsType(source, R.id.layout_znc, "field 'zncLayout'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.layout_xd, "method 'onClick'");
        xdView = view;
        // DebouncingOnClickListener drops a click that follows the previous one too quickly, so a
        // fast double tap does not start two screens. doClick forwards the tapped view so that
        // onClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_bh, "method 'onClick'");
        bhView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_lh, "method 'onClick'");
        lhView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_hd, "method 'onClick'");
        hdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_sc, "method 'onClick'");
        scView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_rk, "method 'onClick'");
        rkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_ck, "method 'onClick'");
        ckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This is the last of the eight tiles; all of them share the same onClick and are told
        // apart only by view id.
        view = Utils.findRequiredView(source, R.id.layout_zyclh, "method 'onClick'");
        zyclhView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TenantVocationalFragment target = this.target;
        // Calling unbind a second time throws, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.zncLayout = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the fragment after unbinding.
        xdView.setOnClickListener(null);
        xdView = null;
        bhView.setOnClickListener(null);
        bhView = null;
        lhView.setOnClickListener(null);
        lhView = null;
        hdView.setOnClickListener(null);
        hdView = null;
        scView.setOnClickListener(null);
        scView = null;
        rkView.setOnClickListener(null);
        rkView = null;
        ckView.setOnClickListener(null);
        ckView = null;
        zyclhView.setOnClickListener(null);
        zyclhView = null;
    }
}
