/*
 * Shows one customer's own-warehouse orders as five tabbed OwnWarehouseOrderFragment pages, one
 * per order state, under a shared search box and date range. The type extra chooses the inbound or
 * outbound title and is passed to every page. Each filter change is stored in the activity, copied
 * into every fragment's arguments, and broadcast as a sticky EventBus Notice so the pages can act
 * on the new search or dates.
 */
package com.dralefen.salesman.qwj.ui.customer_detail;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseFragmentActivity;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.NoticeCode;
import com.dralefen.salesman.qwj.utils.TimerDialogUtils;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OwnWarehouseOrderActivity extends BaseFragmentActivity {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.txt_date)
    TextView dateTxt;
    @BindView(R.id.view_tab)
    SlidingTabLayout tabView;
    @BindView(R.id.view_viewpager)
    ViewPager viewPager;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Tab titles. Their order decides the state value each page gets in initData.
     */
    private String[] titles = {"全部", "待提交", "待审核", "已完成", "已关闭"};
    /**
     * The filters stay null until the user searches or picks dates, so pages first receive null
     * for them.
     */
    private String stime, etime, intentType, search,customer,customerName;
    private int currentIndex = 0;

    @Override
    protected void getExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("type")) {
            intentType = extras.getString("type");
            if (intentType.equals("in")) {
                titleView.setTitle("自有仓入库");
            }else {
                titleView.setTitle("自有仓出库");
            }
        }
        if (extras != null && extras.containsKey("customerId")) {
            customer = extras.getString("customerId");
        }
        if (extras != null && extras.containsKey("customerName")) {
            customerName = extras.getString("customerName");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ownwarehouse_order);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // The guard keeps a repeated initData from registering twice, which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Each fragment gets a copy of the filters as they stand now. Later changes to search or
        // dates are written back into these arguments and also posted as sticky Notice events.
        for (int i = 0; i < titles.length; i++) {
            OwnWarehouseOrderFragment fragment = new OwnWarehouseOrderFragment();
            Bundle bundle = new Bundle();
            bundle.putString("stime", stime);
            bundle.putString("etime", etime);
            bundle.putString("search", search);
            bundle.putString("customer", customer);
            bundle.putString("customerName", customerName);
            bundle.putString("type", intentType);
            // The first tab sends an empty state and tab i sends i-1. So the second tab gets 0 and
            // the fifth gets 3.
            String state = "";
            if (i == 0) {
                state = "";
            } else {
                state = (i - 1) + "";
            }
            bundle.putString("state", state);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        tabView.setViewPager(viewPager, titles, OwnWarehouseOrderActivity.this, fragments);
        // currentIndex is never changed here, so the first tab opens.
        tabView.setCurrentTab(currentIndex);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        KeyboardSearchUtils mKeyboardSearchUtils = new KeyboardSearchUtils(inputEdt);
        mKeyboardSearchUtils.setEditorAction(new KeyboardSearchUtils.EditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                // The search text is trimmed before it is stored. Because the post is sticky, a
                // page that subscribes later still gets the last keyword.
                search = inputEdt.getText().toString().trim();
                updateFragmentArguments();
                EventBus.getDefault().postSticky(new Notice(NoticeCode.OWN_WAREHOUSE_SEARCH, search));
            }
        });
        dateTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TimerDialogUtils.showTimerDialog(OwnWarehouseOrderActivity.this, stime, etime,
                        new IDialogInterface() {
                            @Override
                            public void onConfirm(Object result, String from) {
                                // The dialog returns a map with start and end keys. The label
                                // shows the two joined by a dash, and the whole map is posted, not
                                // just the two strings.
                                Map<String, String> times = (Map<String, String>) result;
                                stime = times.get("start");
                                etime = times.get("end");
                                dateTxt.setText(stime + "-" + etime);
                                updateFragmentArguments();
                                EventBus.getDefault().postSticky(new Notice(NoticeCode.OWN_WAREHOUSE_SIFT, result));
                            }
                        });
            }
        });
    }

    /**
     * Writes into the existing argument bundles rather than new ones, so a page that reads its
     * arguments again sees the current filters. Customer, name, type and state stay as initData
     * set them.
     */
    private void updateFragmentArguments() {
        for (Fragment fragment : fragments) {
            Bundle args = fragment.getArguments();
            args.putString("stime", stime);
            args.putString("etime", etime);
            args.putString("search", search);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from holding on to, or calling, the finished activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object event) {
    }
}
