/*
 * Shows promotion orders in four swipeable tabs, each holding a separate fragment of the same
 * class with its own "type" argument. A keyboard search trims the input, posts it as a notice, and
 * saves it under "search" in the "sales" preferences. onDestroy clears that stored value.
 */
package com.dralefen.salesman.qwj.ui.purchase;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseFragmentActivity;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.NoticeCode;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;

public class SalesPromotionOrderActivity extends BaseFragmentActivity {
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
     * Indexed in step with fragments; the tab at each position uses the title at that position.
     */
    String[] titles = {"全部", "待提交", "已提交", "已取消"};
    /**
     * The tab selected on start; nothing here changes it from 0.
     */
    int currentIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_sales_promotion_order);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {

    }

    @Override
    protected void initData() {
        for (int i = 0; i < titles.length; i++) {
            SalesPromotionOrderFragment promotionFragment = new SalesPromotionOrderFragment();
            Bundle bundle = new Bundle();
            // The first tab gets an empty type; tab i gets i-1, so tabs 1, 2 and 3 get "0", "1"
            // and "2".
            if (i == 0) {
                bundle.putString("type", "");
            } else {
                bundle.putString("type", (i-1) + "");
            }
            promotionFragment.setArguments(bundle);
            fragments.add(promotionFragment);
        }

        // The titles and fragments lists must be the same length and in the same order for each
        // tab to show its matching page.
        tabView.setViewPager(viewPager, titles, this, fragments);
        tabView.setCurrentTab(currentIndex);
    }

    @Override
    protected boolean isBindRxBusHere() {
        return true;
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        new KeyboardSearchUtils(inputEdt).setEditorAction(new KeyboardSearchUtils.EditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                // The text is trimmed before it is posted and saved, so input made only of spaces
                // is sent as an empty query.
                String s = inputEdt.getText().toString().trim();
                post(new Notice(NoticeCode.SALES_ORDER_SEARCE, s));
                SPUtils.getInstance("sales").put("search", s);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the stored query to empty, so the value does not outlive this screen.
        SPUtils.getInstance("sales").put("search", "");
    }
}
