/*
 * Builds a tabbed screen of purchase-order lists, with one list fragment per tab hosted in a
 * ViewPager under a sliding tab bar. Each fragment gets its tab's status filter as its "type"
 * argument. The search box posts its trimmed text as a notice on the app's event bus, and the list
 * fragments pick that notice up and reload.
 */
package com.dralefen.salesman.activitys.mall.order;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseFragmentActivity;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.NoticeCode;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;

public class PurchaseOrderActivity extends BaseFragmentActivity {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.view_tab)
    SlidingTabLayout tabView;
    @BindView(R.id.view_viewpager)
    ViewPager viewPager;

    ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * titles and sttus are parallel arrays: tab i shows titles[i] and filters by sttus[i], so the
     * second tab "待提交" sends "0" and the first tab sends the empty string. The loop is bounded by
     * titles.length, so sttus must be at least as long or initData throws
     * ArrayIndexOutOfBoundsException.
     */
    String[] titles = {"全部", "待提交", "待付款", "总部待审核", "执行中", "已完成", "已关闭" };
    String[] sttus = {"", "0", "8", "9", "2", "3", "4"};
    /**
     * Index of the tab selected when the screen opens; 0 is the first ("全部") tab.
     */
    int currentIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it is already in place while the base
        // onCreate runs.
        setContentView(R.layout.activity_purchase_order);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {

    }

    @Override
    protected void initData() {
        for (int i = 0; i < titles.length; i++) {
            PurchaseOrderListFragment fragment = new PurchaseOrderListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", sttus[i]);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        // Fragments and titles are handed over in the same order, so tab i shows fragments.get(i).
        tabView.setViewPager(viewPager, titles, this, fragments);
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
        new KeyboardSearchUtils(inputEdt).setEditorAction(new KeyboardSearchUtils.EditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                String search = inputEdt.getText().toString().trim();
                // An empty box is posted as "", which the fragments send as an empty query.
                post(new Notice(NoticeCode.PURCHAS_ORDER_SEARCE, search));
            }
        });
    }

    @Override
    protected boolean isBindRxBusHere() {
        return true;
    }
}
