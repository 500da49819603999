/*
 * Hosts five DistributionListFragment tabs, one per order status, under a shared search box, plus
 * a bottom bar that opens customer selection. Each fragment gets its status through the "type"
 * argument. The search box's editor action posts the trimmed text on the bus for the fragments. It
 * also saves the text under "search" in the "distribution" preferences, where each fragment reads
 * it when first shown.
 */
package com.dralefen.salesman.qwj.ui.sell;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseFragmentActivity;
import com.dralefen.salesman.activitys.minecustom.SelectCustomerActivity;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.NoticeCode;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.utils.NoDoubleClickUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;

public class DistributionManagerActivity extends BaseFragmentActivity {

	@BindView(R.id.view_title)
	MyTitleBar titleView;

	@BindView(R.id.edt_input)
	EditText inputEdt;
	@BindView(R.id.view_tab)
	SlidingTabLayout tabView;
	@BindView(R.id.view_viewpager)
	ViewPager viewPager;
	@BindView(R.id.layout_bottom)
	LinearLayout bottomLayout;

	private ArrayList<Fragment> fragments = new ArrayList<>();
	/**
	 * Tab titles, in the same order as the fragments built in initData.
	 */
	private String[] titles = {"全部", "待提交","待审核", "待出库","已出库"};
	private int currentIndex = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_purchase_order);
		// The layout is set before delegating, so it is in place when super.onCreate runs.
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void initData() {
		titleView.setTitle("铺货申请");
		inputEdt.setHint("请输入订单号、客户、联系人查询");
		tabView.setTabSpaceEqual(true);
		bottomLayout.setVisibility(View.VISIBLE);
		for (int i = 0; i < titles.length; i++) {
			DistributionListFragment fragment = new DistributionListFragment();
			Bundle bundle = new Bundle();
			// Tab 0 gets an empty status and tab i gets i-1; for example, the second tab sends "0"
			// and the fifth sends "3".
			bundle.putString("type", i==0?"":(i-1)+"");
			fragment.setArguments(bundle);
			fragments.add(fragment);
		}
		tabView.setViewPager(viewPager, titles, this, fragments);
		tabView.setCurrentTab(currentIndex);
	}

	@Override
	protected void getExtras() {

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
				String search = inputEdt.getText().toString().trim();
				// Fragments that are already shown reload through this notice; the saved copy
				// serves fragments shown later.
				post(new Notice(NoticeCode.DISTRIBUTIOM_MANAGER_SEARCH,search));
				SPUtils.getInstance("distribution").put("search",search);
			}
		});
		bottomLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Repeated taps in quick succession are ignored, so one tap opens one customer
				// picker.
				if (NoDoubleClickUtils.isDoubleClick()) {
					return;
				}
				Intent intent = new Intent(DistributionManagerActivity.this, SelectCustomerActivity.class);
				intent.putExtra("type", 6);
				startActivity(intent);
			}
		});
	}

	@Override
	protected boolean isBindRxBusHere() {
		return true;
	}
}
