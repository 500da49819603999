/*
 * Shows a customer's own-warehouse orders in six tabs, one OwnWarehouseStockFragment per order
 * state, with a search box and a date-range picker shared by all tabs. getExtras reads the
 * customer id from the launching intent, and initData builds the fragments with their arguments
 * and attaches them to the tab layout. When the search or the dates change, the new values are
 * first written into every fragment's arguments and then posted as a sticky Notice. Tabs that
 * already exist reload through the event, and tabs that become visible later read the values from
 * their arguments. The activity registers with EventBus in initData and unregisters in onDestroy.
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

public class OwnWarehouseStockActivity extends BaseFragmentActivity {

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
     * The number of titles fixes how many fragments are created, and a title's position gives that
     * tab's state filter.
     */
    private String[] titles = new String[]{"全部", "待确认", "执行中", "待审核", "已完成", "已关闭"};

    private String customerId;
    private String search;
    private String stime;
    private String etime;
    /**
     * Tab selected when the pager is first set up; nothing here changes it from 0.
     */
    private int currentIndex = 0;

    @Override
    protected void getExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without this key customerId stays null and is put into each fragment's arguments as
            // null.
            if (bundle.containsKey("customerId")) {
                customerId = bundle.getString("customerId");
            }
        }
    }

    @Override
    protected void initData() {
        // The guard keeps a repeated initData from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tabView.setTabSpaceEqual(false);
        for (int i = 0; i < titles.length; i++) {
            OwnWarehouseStockFragment fragment = new OwnWarehouseStockFragment();
            Bundle bundle = new Bundle();
            // stime, etime and search are normally still null here. Later changes are written
            // back into these arguments and also posted as notices.
            bundle.putString("stime", stime);
            bundle.putString("etime", etime);
            bundle.putString("search", search);
            bundle.putString("customer", customerId);
            // the first tab shows all states, the others filter by their index
            bundle.putString("state", i == 0 ? "" : (i + ""));
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // The tab at a position shows the fragment at the same position, so titles and fragments
        // must match in length and order.
        tabView.setViewPager(viewPager, titles, this, fragments);
        tabView.setCurrentTab(currentIndex);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OwnWarehouseStockActivity.this.finish();
            }
        });

        new KeyboardSearchUtils(inputEdt).setEditorAction(new KeyboardSearchUtils.EditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                // Trimmed so that spaces around the input are not sent as part of the order number
                // filter.
                search = inputEdt.getText().toString().trim();
                // The arguments change before the post, so a tab that registers later still starts
                // with the new value.
                updateFragmentArguments();
                // 38: search text changed
                EventBus.getDefault().postSticky(new Notice(NoticeCode.OWN_WAREHOUSE_SEARCH, search));
            }
        });

        dateTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimerDialogUtils.showTimerDialog(OwnWarehouseStockActivity.this, stime, etime, new IDialogInterface() {
                    @Override
                    public void onConfirm(Object o, String str) {
                        // The dialog returns its choice as a map with "start" and "end" strings;
                        // the same map is posted, so the fragments read the same keys.
                        Map<String, Object> map = (Map<String, Object>) o;
                        stime = (String) map.get("start");
                        etime = (String) map.get("end");
                        dateTxt.setText(stime + "-" + etime);
                        updateFragmentArguments();
                        // 37: date range changed
                        EventBus.getDefault().postSticky(new Notice(NoticeCode.OWN_WAREHOUSE_SIFT, o));
                    }
                });
            }
        });
    }

    /**
     * Changes each fragment's argument Bundle in place. Only the date and search keys are
     * rewritten, and state and customer keep the values set in initData.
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
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ownwarehouse_order);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check covers an activity that is destroyed before initData has registered it.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Object object) {

    }
}
