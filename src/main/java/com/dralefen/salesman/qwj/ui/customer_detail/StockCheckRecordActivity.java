/*
 * Shows stock-check records in two tabs, each a StockCheckRecordFragment. Each fragment gets the
 * customer id and its tab index as the "type" argument. getExtras reads the id from the intent.
 * initData builds one fragment per title and hands them with the titles to the tab strip tied to
 * the pager. The title bar's left button closes the screen.
 */
package com.dralefen.salesman.qwj.ui.customer_detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseFragmentActivity;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;

/*
 * 理货记录
 */
public class StockCheckRecordActivity extends BaseFragmentActivity {

  @BindView(R.id.view_title)
  MyTitleBar titleView;
  @BindView(R.id.view_tab)
  SlidingTabLayout tabView;
  @BindView(R.id.view_viewpager)
  ViewPager viewPager;

  private String customerId;
  ArrayList<Fragment> fragments = new ArrayList<>();
  /**
   * The number of titles also sets how many fragments are built.
   */
  String[] titles = {"盘点单", "损溢单"};
  int currentIndex = 0;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    setContentView(R.layout.activity_stock_check_record);
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void getExtras() {
    // customerId stays null when the extra is absent, and each fragment then receives null.
    Bundle extras = getIntent().getExtras();
    if (extras.containsKey("customerId"))
      customerId = extras.getString("customerId");
  }

  @Override
  protected void initData() {
    ImmersionBar.with(this)
            .keyboardEnable(false)
            .fitsSystemWindows(true)
            .autoDarkModeEnable(true)
            .statusBarColor(R.color.white)
            .init();

    for (int i = 0; i < titles.length; i++) {
      StockCheckRecordFragment fragment = new StockCheckRecordFragment();
      Bundle bundle = new Bundle();
      // The tab index goes in as the string "type": "0" for 盘点单 and "1" for 损溢单.
      bundle.putString("type", i + "");
      bundle.putString("customerId", customerId);
      fragment.setArguments(bundle);
      fragments.add(fragment);
    }

    tabView.setViewPager(viewPager, titles, this, fragments);
    // currentIndex is 0, so the 盘点单 tab is shown first.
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
  }
}
