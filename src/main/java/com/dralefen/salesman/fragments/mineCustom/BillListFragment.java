/*
 * Shows a customer's reconciliation summary and bill list. getExtras reads the customer id, area
 * and name from the host activity's intent. initData sets up the RecyclerView and its adapter,
 * then sends one bill-list request. That request runs on an IO thread, and its observer fills the
 * payment-term, due-date and three amount labels and hands the list to the adapter on the main
 * thread. setListener wires the summary row to open the details screen, reusing the stored intent
 * with the same three extras.
 */
package com.dralefen.salesman.fragments.mineCustom;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.minecustom.BillListDetailsActivity;
import com.dralefen.salesman.adapters.BillListAdapter;
import com.dralefen.salesman.bean.BillListBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.fragments.BaseFragment;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.SpacesItemDecoration;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BillListFragment extends BaseFragment {
	@BindView(R.id.tv_bill_list_month)
    TextView tvBillListMonth;

	@BindView(R.id.tv_bill_list_amount)
	TextView tvBillListAmount;

	@BindView(R.id.tv_bill_list_day)
	TextView tvBillListDay;

	@BindView(R.id.tv_bill_list_date)
	TextView tvBillListDate;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_dill_date_day)
	TextView tvDillDateDay;
    @BindView(R.id.tv_dill_finish_date)
	TextView tvDillFinishDate;
	@BindView(R.id.tv_bill_payable)
    TextView tvBillPayable;
	@BindView(R.id.tv_bill_paid)
	TextView tvBillPaid;
	@BindView(R.id.tv_bill_Unpaid)
	TextView tvBillUnpaid;
	@BindView(R.id.layout_bill)
	AutoLinearLayout layoutBill;

    private List<String> list;
    private BillListAdapter mBillListAdapter;
	private CrmBaseObserver<BillListBean> mBillListObserver;//对账列表
	private HashMap<String, Object> map;
	/**
	 * Host activity's intent, kept so the summary row's click handler can retarget and reuse it
	 * rather than build a new one.
	 */
	private Intent intent;

	/**
	 * Set in getExtras; each stays null when the host intent lacks that key, and customerId is
	 * sent as the purchase_org_id request value.
	 */
	private String customerId;
	private String customerArea;
	private String customerName;

	@Override
	protected void getExtras() {
		intent = getActivity().getIntent();
		customerId = intent.getStringExtra("customerId");
		customerArea = intent.getStringExtra("customerArea");
		customerName = intent.getStringExtra("customerName");
	}

	@Override
	protected int initLayoutId() {
		return R.layout.fragment_bill_list;
	}

	@Override
	protected void initData() {
		list = new ArrayList<>();

		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		recyclerView.addItemDecoration(new SpacesItemDecoration(1));

		// Starts with no data; the list arrives later through setNewData in the request observer.
		mBillListAdapter = new BillListAdapter(R.layout.item_bill_list, null);
		recyclerView.setAdapter(mBillListAdapter);

		// The request is sent only after the adapter exists, because onSuccess writes into
		// mBillListAdapter.
		setBillListData();
	}

	//对账列表
	private void setBillListData() {
		// Any earlier observer is destroyed before the field is replaced, so only the newest one
		// is kept.
		if (mBillListObserver != null){
			mBillListObserver.destroy();
		}

		map = new HashMap<>();
		map.put("purchase_org_id", customerId);
		// The start and end time filters are sent as empty strings.
		map.put("stime", "");
		map.put("etime", "");

		mBillListObserver = new CrmBaseObserver<BillListBean>(getActivity(), true) {
			@Override
			public void onSuccess(BillListBean bean) {
				tvDillDateDay.setText("账期：" + bean.getCount().getAccount_day() + "天");
				tvDillFinishDate.setText("最近到期日：" + StringUtils.getNullOrString(bean.getCount().getRecently_day()));
				// Payable is purchase order amount minus return order amount, each parsed as 0.00
				// when StringUtils.isEmpty reports it empty; e.g. "1200.50" and "200" give
				// 1000.50, shown as 应付金额：1000.50. A non-numeric string makes parseDouble throw
				// NumberFormatException.
				double paid = Double.parseDouble(StringUtils.isEmpty(bean.getCount().getPurchase_order_amount()) ? "0.00" : bean.getCount().getPurchase_order_amount()) - Double.parseDouble(StringUtils.isEmpty(bean.getCount().getReturn_order_amount()) ? "0.00" : bean.getCount().getReturn_order_amount());
				tvBillPayable.setText("应付金额：" + new DecimalFormat("0.00").format(paid));

				// The written-off amount follows the same rule, using the purchase and return
				// check amounts.
				double paided = Double.parseDouble(StringUtils.isEmpty(bean.getCount().getPurchase_check_amount()) ? "0.00" : bean.getCount().getPurchase_check_amount()) - Double.parseDouble(StringUtils.isEmpty(bean.getCount().getReturn_check_amount())?"0.00":bean.getCount().getReturn_check_amount());
				tvBillPaid.setText("已核销金额：" + new DecimalFormat("0.00").format(paided));

				// Unpaid is payable minus written off; with 1000.50 and 300 it shows 700.50.
				tvBillUnpaid.setText("未核销金额：" + new DecimalFormat("0.00").format(paid - paided));

				mBillListAdapter.setNewData(bean.getList());
			}
		};

		// subscribeOn IO keeps the network call off the UI thread, and observeOn mainThread makes
		// onSuccess run where it may touch views.
		CrmRetrofitUtil.getInstance().getApiService()
				.queryBillListLog(map)
				.subscribeOn(Schedulers.io())
				.unsubscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(mBillListObserver);
	}

	/**
	 * mBillListAdapter is created in initData, so this must run after it or the first call throws
	 * NullPointerException.
	 */
	@Override
	protected void setListener() {
		mBillListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

			}
		});
		layoutBill.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The stored host intent is retargeted, so any other extras it carried are passed
				// on too. The three puts write the same values back under the same keys.
				intent.setClass(getActivity(), BillListDetailsActivity.class);
				intent.putExtra("customerId", customerId);
				intent.putExtra("customerArea", customerArea);
				intent.putExtra("customerName", customerName);
				startActivity(intent);
			}
		});
	}
}
