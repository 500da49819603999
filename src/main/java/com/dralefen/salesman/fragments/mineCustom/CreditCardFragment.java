/*
 * Shows a customer's credit bills. initData sets up a list adapter and requests the bill log,
 * through CrmRetrofitUtil, for the customer id taken from the host activity's intent. In the
 * reply, entries with is_out equal to 0 fill the header card and are removed, and the remaining
 * entries feed the list; an empty reply hides the header card. Tapping the header or a row reuses
 * that intent to open BillCreditCardDetailsActivity with the customer extras plus the bill's
 * title, month and dates. setListener depends on the adapter created in initData.
 */
package com.dralefen.salesman.fragments.mineCustom;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.minecustom.BillCreditCardDetailsActivity;
import com.dralefen.salesman.adapters.BillCreditAdapter;
import com.dralefen.salesman.bean.BillCreditCardBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.fragments.BaseFragment;
import com.dralefen.salesman.views.SpacesItemDecoration;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

public class CreditCardFragment extends BaseFragment {

    @BindView(R.id.tv_bill_credit_month)
    TextView tvBillCreditMonth;
    @BindView(R.id.tv_bill_credit_amount)
    TextView tvBillCreditAmount;
    @BindView(R.id.tv_bill_credit_day)
    TextView tvBillCreditDay;
    @BindView(R.id.tv_bill_credit_date)
    TextView tvBillCreditDate;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layout_bill_credit)
    AutoLinearLayout layoutBillCredit;
    @BindView(R.id.layout_recyclerView_show)
    AutoLinearLayout layoutRecyclerViewShow;

    /**
     * Request parameters. They are rebuilt on every setBillCreditData call and hold only
     * purchase_org_id.
     */
    private HashMap<String, Object> map;
    private BillCreditAdapter mBillCreditAdapter;
    /**
     * Kept so that the earlier observer can be destroyed when a new request replaces it.
     */
    private CrmBaseObserver<List<BillCreditCardBean>> mBillListObserver;
    /**
     * The host activity's intent, read in getExtras. Both click handlers retarget it with setClass
     * and launch the details screen with it.
     */
    private Intent intent;
    /**
     * months holds the raw month string of the header bill. It stays null until a reply contains
     * an entry with is_out 0.
     */
    private String customerId, customerArea, customerName, months;
    /**
     * Header-bill dates already formatted for display. They start empty, so the header click sends
     * empty strings if no such entry has arrived.
     */
    private String startTime = "", endTime = "", settleTime = "";

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_credit_card;
    }

    @Override
    protected void getExtras() {
        // getStringExtra returns null for a key that is absent. customerId can therefore be null
        // and is put into the request map as it is.
        intent = getActivity().getIntent();
        customerId = intent.getStringExtra("customerId");
        customerArea = intent.getStringExtra("customerArea");
        customerName = intent.getStringExtra("customerName");
    }

    @Override
    protected void initData() {

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpacesItemDecoration(1));
        // The adapter starts with no data; setNewData fills it when the reply arrives.
        mBillCreditAdapter = new BillCreditAdapter(R.layout.item_credit_list, null);
        recyclerView.setAdapter(mBillCreditAdapter);
        // The request starts at once, but the list and header only fill when the asynchronous
        // reply comes back.
        setBillCreditData();

    }

    private void setBillCreditData() {
        // Only one observer is kept in the field, and any earlier one is destroyed before it is
        // replaced.
        if (mBillListObserver != null) {
            mBillListObserver.destroy();
        }
        map = new HashMap<>();
        map.put("purchase_org_id", customerId);
        mBillListObserver = new CrmBaseObserver<List<BillCreditCardBean>>(getActivity(), true) {
            @Override
            public void onSuccess(List<BillCreditCardBean> billCreditCardBeans) {
                Log.e("CreditCardFragment: ", billCreditCardBeans.toString());
                // An empty list prints as [], so this branch handles a reply with no bills by
                // hiding the header card. The list area keeps whatever visibility it had before.
                if (billCreditCardBeans.toString().equals("[]")) {
                    layoutBillCredit.setVisibility(View.GONE);
                } else {
                    layoutBillCredit.setVisibility(View.VISIBLE);
                    // The open bill (is_out == 0) fills the header and is taken out of the list; the rest go to the adapter
                    for (int i = 0; i < billCreditCardBeans.size(); i++) {
                        if (billCreditCardBeans.get(i).getIs_out() == 0) {
                            months = billCreditCardBeans.get(i).getMonths();
                            StringBuilder stringBuilder = new StringBuilder(billCreditCardBeans.get(i).getMonths());
                            // insert(4) needs months to be at least four characters long, or it
                            // throws StringIndexOutOfBoundsException. For example, 201805 becomes
                            // 2018年05 and is shown as 2018年05月账单.
                            stringBuilder.insert(4, "年");
                            tvBillCreditMonth.setText(stringBuilder + "月账单");
                            // The net amount is purchases minus returns. For example, 120.5 - 20.0
                            // = 100.5, which the 0.00 pattern shows as ¥100.50. A value that is
                            // not a number makes parseDouble throw.
                            double netAmount = Double.parseDouble(billCreditCardBeans.get(i).getPurchase_order_amount()) - Double.parseDouble(billCreditCardBeans.get(i).getReturn_order_amount());
                            tvBillCreditAmount.setText("¥" + new DecimalFormat("0.00").format(netAmount));

                            StringBuilder stringBuilder1 = new StringBuilder(billCreditCardBeans.get(i).getMonths());
                            tvBillCreditDay.setText("账单日：" + billCreditCardBeans.get(i).getCredit_settle_time());

                            // substring(5) drops the first five characters, so 2018-05-01 becomes
                            // 05-01. The dash is then replaced by 月 and 日 is appended, giving
                            // 05月01日. A date shorter than five characters throws.
                            startTime = billCreditCardBeans.get(i).getCredit_start_time().substring(5).replace("-", "月") + "日";
                            endTime = billCreditCardBeans.get(i).getCredit_end_time().substring(5).replace("-", "月") + "日";
                            settleTime = billCreditCardBeans.get(i).getCredit_settle_time();
                            // Decrementing i makes the loop revisit this index, which now holds
                            // the next element; without it that element would be skipped. If
                            // several entries have is_out 0, each overwrites the header fields,
                            // and only the last one stays shown.
                            billCreditCardBeans.remove(i);
                            i--;

                        }
                    }
                    // Only the entries not used for the header remain at this point. When none are
                    // left, the list area is hidden rather than shown empty.
                    if (billCreditCardBeans.size() > 0) {
                        mBillCreditAdapter.setNewData(billCreditCardBeans);
                        layoutRecyclerViewShow.setVisibility(View.VISIBLE);

                    } else {
                        layoutRecyclerViewShow.setVisibility(View.GONE);

                    }
                }
            }
        };

        // Subscription and disposal happen on the io scheduler. Results are observed on the main
        // thread, so onSuccess can update views directly.
        CrmRetrofitUtil.getInstance().getApiService().queryBillCreditLog(map).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(mBillListObserver);
    }

    @Override
    protected void setListener() {

        // Relies on initData having created mBillCreditAdapter. position indexes the adapter's
        // current data, which holds only the bills left after the header entries were removed.
        mBillCreditAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The same intent object is retargeted and reused for every launch, so it still
                // carries the host activity's extras next to the ones put here.
                intent.setClass(getActivity(), BillCreditCardDetailsActivity.class);
                intent.putExtra("customerId", customerId);
                intent.putExtra("customerArea", customerArea);
                intent.putExtra("customerName", customerName);

                StringBuilder stringBuilder = new StringBuilder(mBillCreditAdapter.getItem(position).getMonths());
                // The title is built the same way as the header's, so 201804 gives 2018年04月账单. The
                // dates are passed raw here, whereas the header click passes the formatted
                // versions.
                intent.putExtra("title", stringBuilder.insert(4, "年") + "月账单");
                intent.putExtra("date", mBillCreditAdapter.getItem(position).getMonths());
                intent.putExtra("startTime", mBillCreditAdapter.getItem(position).getCredit_start_time());
                intent.putExtra("endTime", mBillCreditAdapter.getItem(position).getCredit_end_time());
                intent.putExtra("settleTime", mBillCreditAdapter.getItem(position).getCredit_settle_time());
                startActivity(intent);
            }
        });

        layoutBillCredit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent.setClass(getActivity(), BillCreditCardDetailsActivity.class);
                intent.putExtra("customerId", customerId);
                intent.putExtra("customerArea", customerArea);
                intent.putExtra("customerName", customerName);
                // The title is read back from the header text. It is whatever the last reply wrote
                // there, or the layout's own text if no is_out 0 entry has arrived.
                intent.putExtra("title", tvBillCreditMonth.getText().toString());
                intent.putExtra("date", months);
                intent.putExtra("startTime",  startTime);
                intent.putExtra("endTime", endTime);
                intent.putExtra("settleTime", settleTime);
                startActivity(intent);
            }
        });
    }
}
