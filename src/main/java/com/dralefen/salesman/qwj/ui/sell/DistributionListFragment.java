/*
 * Shows one paged list of distribution orders for a single status and lets the user open, edit,
 * close or submit an order. The status comes from the "type" argument. Each request sends pageNo,
 * a page size of 20, the status and the search text through SellPresenter. Results return to
 * loadData by tag ("list", "submit", "close") and failures return to loadFail. pageNo resets to 1
 * on pull-to-refresh, on each return to visibility and on a new search, and load-more advances it.
 */
package com.dralefen.salesman.qwj.ui.sell;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.adapters.DistributionManageAdapter;
import com.dralefen.salesman.bean.sell.DistributionListObject;
import com.dralefen.salesman.bean.sell.DistributionManagerObject;
import com.dralefen.salesman.qwj.base.BaseMvpFragment;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.ConfirmDialog;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.presenter.SellPresenter;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.NoticeCode;
import com.dralefen.salesman.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DistributionListFragment extends BaseMvpFragment<SellPresenter> implements ILoadView {

	@BindView(R.id.layout_refresh)
	SpringView refreshLayout;
	@BindView(R.id.list)
	RecyclerView list;

	/**
	 * One adapter lives as long as the fragment; each "list" result replaces its data.
	 */
	private DistributionManageAdapter adapter = new DistributionManageAdapter();
	private String status;
	private int pageNo = 1;
	private int pageSize = 20;
	private String search = "";
	private DistributionListObject orderListObject;

	@Override
	protected SellPresenter createPresenter() {
		return new SellPresenter(this,getContext());
	}

	@Override
	protected boolean isBindRxBusHere() {
		return true;
	}

	@Override
	protected void onFirstUserVisible() {
		super.onFirstUserVisible();
		refreshLayout.setHeader(new DefaultHeader(getActivity()));
		list.setLayoutManager(new LinearLayoutManager(getActivity()));
		list.setAdapter(adapter);
		// Picks up the search text last saved by the manager activity, so a newly shown tab starts
		// with the same filter.
		search = SPUtils.getInstance("distribution").getString("search");
	}

	private void distributionManager(boolean isRefresh) {
		Map<String, Object> map = new HashMap<>();
		map.put("page", pageNo);
		map.put("count", pageSize);
		map.put("status", status);
		// A search that StringUtils reports as empty is sent as an empty query.
		map.put("query", StringUtils.isEmpty(search)?"":search);
		mvpPresenter.distributionManager(pageNo,map,isRefresh);
	}

	@Override
	protected void getBundleExtras(Bundle extras) {
		super.getBundleExtras(extras);
		// Without a "type" key, status stays null and goes into the request map as null.
		if (extras.containsKey("type")) {
			status = extras.getString("type");
		}
	}

	@Override
	protected void setListener() {
		refreshLayout.setListener(new SpringView.OnFreshListener() {
			@Override
			public void onRefresh() {
				pageNo = 1;
				distributionManager(false);
			}

			@Override
			public void onLoadmore() {

			}
		});
		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// Tapping the row body opens the detail screen with that order's id.
				DistributionListObject object = (DistributionListObject) adapter.getItem(position);
				Bundle bundle = new Bundle();
				bundle.putString("orderId",object.getId());
				readyGo(DistributionOrderDetailActivity.class,bundle);
			}
		});
		adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				// The tapped item is stored in orderListObject, but the confirm handler below
				// looks the item up again by position.
				orderListObject = (DistributionListObject) adapter.getItem(position);
				Bundle bundle = new Bundle();
				switch (view.getId()) {
					case R.id.txt_status_write:
						bundle.putString("orderId",orderListObject.getId());
						bundle.putString("customerId",orderListObject.getBuy_org_id());
						readyGo(DistributionOrderEditPartActivity.class,bundle);
						break;
					case R.id.txt_status_delete:
						showDialog("关闭提示","是否确认关闭铺货订单","close",position);
						break;
					case R.id.txt_status_submit:
						showDialog("确认提交","提交后将进入待审核列表","submit",position);
						break;
				}
			}
		});
		adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
			@Override
			public void onLoadMoreRequested() {
				pageNo++;
				distributionManager(false);
			}
		},list);
	}

	private void showDialog(String title, String message, final String operate,
	                        final int position) {
		new ConfirmDialog(getContext(), title, message,
				new IDialogInterface() {
					@Override
					public void onConfirm(Object o, String s) {
						// The item is read from the adapter when the user confirms, not when the
						// dialog opened.
						DistributionListObject object = (DistributionListObject) adapter.getItem(position);
						Map<String, Object> map = new HashMap<>();
						map.put("id", object.getId());
						// operate is "close" or "submit" as passed above; any other value sends no
						// request.
						switch (operate) {
							case "close":
								mvpPresenter.distributionCloseOrder(map,position);
								break;
							case "submit":
								mvpPresenter.distributionSubmit(map,position);
								break;
						}
					}
				});
	}

	@Override
	protected void dealRxbus(Notice notice) {
		super.dealRxbus(notice);
		// A new search restarts from page 1 with the new text.
		if (notice.type == NoticeCode.DISTRIBUTIOM_MANAGER_SEARCH) {
			search = (String) notice.content;
			pageNo = 1;
			distributionManager(true);
		}
	}

	@Override
	protected void onUserVisible() {
		super.onUserVisible();
		if (mvpPresenter == null) {
			mvpPresenter = new SellPresenter(this,getContext());
		}
		// This reloads every time the tab becomes visible again, restarting at page 1.
		pageNo = 1;
		distributionManager(true);
	}

	@Override
	public void loadData(Object object, String tag) {
		if (refreshLayout != null) {
			refreshLayout.onFinishFreshAndLoad();
		}
		switch (tag) {
			case "list":
				DistributionManagerObject managerObject = (DistributionManagerObject) object;
				ArrayList<DistributionListObject> listObject = managerObject.getList();
				// setNewData replaces whatever the adapter held with the returned list.
				adapter.setNewData(listObject);
				if (listObject == null || listObject.size() == 0) {
					adapter.setEmptyView(showEmptyView());
				}
				// Load-more ends once the server total equals the number of items held. For
				// example, total "20" with 20 items calls loadMoreEnd, while total "45" with 20
				// items calls loadMoreComplete so another page can be requested. A non-numeric
				// total makes parseInt throw.
				if (listObject == null || Integer.parseInt(managerObject.getCount().getTotal()) == listObject.size()) {
					adapter.loadMoreEnd();
				} else {
					adapter.loadMoreComplete();
				}
				break;
			case "submit":
				showTextDialog("提交成功");
				// callFresh runs onRefresh, which reloads from page 1 so the changed order shows
				// its new state.
				refreshLayout.callFresh();
				break;
			case "close":
				showTextDialog("关闭成功");
				refreshLayout.callFresh();
				break;
			default:
				break;
		}
	}

	@Override
	public void loadFail(String tag, String str) {
		if (refreshLayout != null) {
			refreshLayout.onFinishFreshAndLoad();
		}
		// Steps pageNo back after a failed page beyond the first when str is "list", so the next
		// load-more asks for that page again.
		if ("list".equals(str) && pageNo > 1) {
			pageNo--;
		}
		adapter.loadMoreFail();
	}

	@Override
	public int getContentViewLayoutID() {
		return R.layout.fragment_mine_order_list;
	}
}
