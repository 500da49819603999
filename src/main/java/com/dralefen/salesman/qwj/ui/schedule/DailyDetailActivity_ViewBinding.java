/*
 * Connects the views of the DailyDetailActivity layout to the activity's fields and sends clicks
 * on seven of those views to the activity's single onClick method. The constructor looks up each
 * id under a root view and casts it to the field's type. It also keeps the clickable views in this
 * object's own fields so that unbind can later remove their listeners. Build one instance after
 * the activity's layout is set. unbind may be called once, after which the activity's view fields
 * are null.
 */
package com.dralefen.salesman.qwj.ui.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.views.MyTitleBar;

public class DailyDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are written. unbind sets this to null, and that is how a second
     * unbind is detected.
     */
    private DailyDetailActivity target;

    /**
     * These clickable views are kept only so unbind can remove their listeners. The submit and
     * send views have no field on the activity, so these fields are the only references to them
     * here.
     */
    private View lastTxtView;
    private View nextTxtView;
    private View writeTxtView;
    private View addTxtView;
    private View totalTxtView;
    private View submitTxtView;
    private View sendTxtView;

    @UiThread
    public DailyDetailActivity_ViewBinding(DailyDetailActivity target) {
        // The window's decor view is the search root, so ids are found anywhere in the activity's
        // window. The activity's content view must already be set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DailyDetailActivity_ViewBinding(final DailyDetailActivity target, View source) {
        this.target = target;

        // view is reused for each clickable id. It is found once without a cast, then cast for the
        // activity's field, and also kept in this object for unbind.
        View view;
        // Each required lookup throws with the quoted description if the id is missing from the
        // layout, and the typed form also throws if the view has another type. A layout change
        // therefore fails here rather than leaving a null field to fail later.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'titleView'", MyTitleBar.class);
        target.dateLayout = Utils.findRequiredViewAsType(source, R.id.layout_date, "field 'dateLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.txt_last, "field 'lastTxt' and method 'onClick'");
        target.lastTxt = Utils.castView(view, R.id.txt_last, "field 'lastTxt'", TextView.class);
        lastTxtView = view;
        // Every listener forwards to the same target.onClick, which has to tell the views apart by
        // id. The debouncing base class suppresses rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.dateTxt = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'dateTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txt_next, "field 'nextTxt' and method 'onClick'");
        target.nextTxt = Utils.castView(view, R.id.txt_next, "field 'nextTxt'", TextView.class);
        nextTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.statusLayout = Utils.findRequiredViewAsType(source, R.id.layout_status, "field 'statusLayout'", LinearLayout.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'bottomLayout'", LinearLayout.class);
        target.reviewLayout = Utils.findRequiredViewAsType(source, R.id.layout_review, "field 'reviewLayout'", LinearLayout.class);
        target.inputEdt = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'inputEdt'", EditText.class);
        target.titleTxt = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'titleTxt'", TextView.class);
        target.timeTxt = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'timeTxt'", TextView.class);
        target.dailyList = Utils.findRequiredViewAsType(source, R.id.list_daily, "field 'dailyList'", RecyclerView.class);
        target.storeLayout = Utils.findRequiredViewAsType(source, R.id.layout_store, "field 'storeLayout'", LinearLayout.class);
        target.storeCountTxt = Utils.findRequiredViewAsType(source, R.id.txt_store_count, "field 'storeCountTxt'", TextView.class);
        target.telCountTxt = Utils.findRequiredViewAsType(source, R.id.txt_tel_count, "field 'telCountTxt'", TextView.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.view_map, "field 'mapView'", MapView.class);
        target.storeList = Utils.findRequiredViewAsType(source, R.id.list_store, "field 'storeList'", RecyclerView.class);
        target.telLayout = Utils.findRequiredViewAsType(source, R.id.layout_tel, "field 'telLayout'", LinearLayout.class);
        target.telList = Utils.findRequiredViewAsType(source, R.id.list_tel, "field 'telList'", RecyclerView.class);
        target.reportList = Utils.findRequiredViewAsType(source, R.id.list_report, "field 'reportList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.txt_write, "field 'writeTxt' and method 'onClick'");
        target.writeTxt = Utils.castView(view, R.id.txt_write, "field 'writeTxt'", TextView.class);
        writeTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.reviewList = Utils.findRequiredViewAsType(source, R.id.list_review, "field 'reviewList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.txt_add, "field 'addTxt' and method 'onClick'");
        target.addTxt = Utils.castView(view, R.id.txt_add, "field 'addTxt'", TextView.class);
        addTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_total, "field 'totalTxt' and method 'onClick'");
        target.totalTxt = Utils.castView(view, R.id.txt_total, "field 'totalTxt'", TextView.class);
        totalTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Submit and send are bound for clicks only. No activity field receives them, so the
        // lookup is not cast and any view type is accepted.
        view = Utils.findRequiredView(source, R.id.txt_submit, "method 'onClick'");
        submitTxtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_send, "method 'onClick'");
        sendTxtView = view;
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
        // Reads target and clears it before doing anything else, so a second call throws instead
        // of touching a released activity.
        DailyDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field the constructor set, so the activity holds no view references
        // after unbinding.
        target.titleView = null;
        target.dateLayout = null;
        target.lastTxt = null;
        target.dateTxt = null;
        target.nextTxt = null;
        target.statusLayout = null;
        target.bottomLayout = null;
        target.reviewLayout = null;
        target.inputEdt = null;
        target.titleTxt = null;
        target.timeTxt = null;
        target.dailyList = null;
        target.storeLayout = null;
        target.storeCountTxt = null;
        target.telCountTxt = null;
        target.mapView = null;
        target.storeList = null;
        target.telLayout = null;
        target.telList = null;
        target.reportList = null;
        target.writeTxt = null;
        target.reviewList = null;
        target.addTxt = null;
        target.totalTxt = null;

        // Each listener captures target, so a listener left in place would keep the activity
        // reachable through its view. That is why every listener is removed.
        lastTxtView.setOnClickListener(null);
        lastTxtView = null;
        nextTxtView.setOnClickListener(null);
        nextTxtView = null;
        writeTxtView.setOnClickListener(null);
        writeTxtView = null;
        addTxtView.setOnClickListener(null);
        addTxtView = null;
        totalTxtView.setOnClickListener(null);
        totalTxtView = null;
        submitTxtView.setOnClickListener(null);
        submitTxtView = null;
        sendTxtView.setOnClickListener(null);
        sendTxtView = null;
    }
}
