/*
 * Shows one salesperson's daily report for a date and lets the viewer act on it. onResume calls
 * setDailyData, which posts user and date to queryDailyList; its callback fills the summary texts
 * and builds the work list, the problem list and the receiver grid, then calls setDailyRemarkData
 * for the remarks. The report id in the response picks the controls: with id 0 the owner sees the
 * submit button and the add-problem bar, and with any other id the remark area shows. Submitting,
 * deleting a problem and adding a problem each end in a full reload; sending a remark reloads only
 * the remarks.
 */
package com.dralefen.salesman.activitys.visit;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.activitys.details.MultipleDetailsActivity;
import com.dralefen.salesman.adapters.DailyListAdapter;
import com.dralefen.salesman.adapters.DailyProblemAdapter;
import com.dralefen.salesman.adapters.DailyRemarkAdapter;
import com.dralefen.salesman.adapters.ReceiverGridViewAdapter;
import com.dralefen.salesman.bean.DailyRemarkBean;
import com.dralefen.salesman.bean.SalesManagerBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.utils.DailyListEntity;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.MyMessageDialog;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.SpacesItemDecoration;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PreviewDailyActivity extends BaseActivity {
	@BindView(R.id.titleBar)
	MyTitleBar titleBar;
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.recyclerView_problem)
	RecyclerView recyclerViewProblem;
	@BindView(R.id.tv_daily_sales_plan)
	TextView tvDailySalesPlan;
	@BindView(R.id.tv_daily_salesProgress)
	TextView tvDailySalesProgress;
	@BindView(R.id.tv_daily_sales_amount)
	TextView tvDailySalesAmount;
	@BindView(R.id.tv_daily_visit)
	TextView tvDailyVisit;
	@BindView(R.id.tv_daily_task)
	TextView tvDailyTask;
	@BindView(R.id.tv_daily_meeting)
	TextView tvDailyMeeting;
	@BindView(R.id.tv_daily_train)
	TextView tvDailyTrain;
	@BindView(R.id.tv_daily_to_amount)
	TextView tvDailyToAmount;
	@BindView(R.id.tv_daily_visit_plan)
	TextView tvDailyVisitPlan;
	@BindView(R.id.tv_daily_task_plan)
	TextView tvDailyTaskPlan;
	@BindView(R.id.tv_daily_meeting_plan)
	TextView tvDailyMeetingPlan;
	@BindView(R.id.tv_daily_train_plan)
	TextView tvDailyTrainPlan;
	@BindView(R.id.grid_view)
	MyGridView gridView;
	@BindView(R.id.tv_daily_day_problem)
	TextView tvDailyDayProblem;
	@BindView(R.id.linear_bottom)
	AutoLinearLayout linearBottom;
	@BindView(R.id.tv_flag_daily)
	TextView tvFlagDaily;
	@BindView(R.id.layout_remark)
	AutoLinearLayout layoutRemark;
	@BindView(R.id.layout_daily_remark)
	AutoLinearLayout layoutDailyRemark;
	@BindView(R.id.et_daily_remark)
	EditText etDailyRemark;
	@BindView(R.id.recyclerView_remark)
	RecyclerView recyclerViewRemark;


	/**
	 * Receives a new list on every report response, so problem rows always match the latest load.
	 */
	private DailyProblemAdapter mDailyProblemAdapter;
	private DailyRemarkAdapter mDailyRemarkAdapter;
	/**
	 * Flat list for the work RecyclerView, cleared and refilled on each report response.
	 */
	private List<DailyListEntity> mListEntityBeans;
	/**
	 * Set from getIntent in getExtras and later reused for each screen that an item click opens.
	 */
	private Intent intent;
	private DailyListAdapter mAdapter;
	/**
	 * Tap counter for tv_flag_daily: an even count shows the work list and an odd count hides it,
	 * so the list starts visible at 0.
	 */
	private int flag_daily = 0;
	/**
	 * Tap counter for tv_daily_day_problem, with the same even-shows and odd-hides rule for the
	 * problem list.
	 */
	private int daily_day_problem = 0;
	/**
	 * Report date from the intent; when it is null or empty, setDailyData asks for today's date
	 * instead.
	 */
	private String date = "";
	/**
	 * Owner of the report; when it is null or empty, the logged-in user from ShareUtils is used.
	 */
	private String user_id = "";
	/**
	 * Report id as text, for example "0" or "37", set by each report response and used to query
	 * and post remarks.
	 */
	private String dailyId = "";
	private String dailyName = "";
	/**
	 * Request parameters shared by all calls: most builders replace it, but
	 * setSubmitDailyRemarkData adds keys to whatever it holds.
	 */
	private HashMap<String, Object> map;
	private CrmBaseObserver<DailyListEntity> mObserver;
	private CrmBaseObserver<DailyRemarkBean> mDailyRemarkObserver;
	private CrmBaseObserver<SalesManagerBean> SalesObserver;
	private CrmBaseObserver<Object> mSubmitDailyObserver;
	private CrmBaseObserver<Object> mSubmitDailyRemarkObserver;
	private CrmBaseObserver<Object> mDeleteAskObserver;
	private List<DailyListEntity.ParamsWorksBean.VisitAskListBean> mDailyProblemList;
	/**
	 * Set to true only for another user's report with id 0, and set to false for one's own report
	 * with id 0; a nonzero id leaves it as it was. It is passed to the problem adapter and to each
	 * detail screen.
	 */
	private boolean isManager = false;
	private ReceiverGridViewAdapter mReceiverGridViewAdapter;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_preview_daily);
		super.onCreate(savedInstanceState);

	}

	@Override
	protected void getExtras() {
		// Either extra may be missing; the StringUtils.isEmpty checks in setDailyData handle the
		// null.
		intent = getIntent();
		date = intent.getStringExtra("date");
		user_id = intent.getStringExtra("user_id");

		if (intent.getStringExtra("dailyName") != null) {
			dailyName = intent.getStringExtra("dailyName");
			titleBar.setTitle(dailyName + "的日报");
			// The title is capped at 8 characters: a 6-character name plus the 3-character suffix
			// gives 9, so the first 8 are kept and "..." is appended.
			if ((dailyName + "的日报").length() > 8) {
				titleBar.setTitle((dailyName + "的日报").substring(0, 8) + "...");
			}
		}

	}

	@Override
	protected void initData() {
		// The remark adapter starts with no data; setDailyRemarkData fills it later through
		// setNewData.
		mListEntityBeans = new ArrayList<>();
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		// Nested scrolling is turned off on all three lists so that they move with their scrolling
		// parent rather than scrolling on their own.
		recyclerView.setNestedScrollingEnabled(false);
		recyclerViewProblem.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewProblem.addItemDecoration(new SpacesItemDecoration(1));
        recyclerViewProblem.setNestedScrollingEnabled(false);
       recyclerViewRemark.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewRemark.addItemDecoration(new SpacesItemDecoration(1));
        recyclerViewRemark.setNestedScrollingEnabled(false);

		mDailyRemarkAdapter = new DailyRemarkAdapter(R.layout.item_daily_remark, null);
		recyclerViewRemark.setAdapter(mDailyRemarkAdapter);

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloading here means the report is refetched each time the screen returns to the
		// foreground, including after a detail screen closes.
		setDailyData();
	}

	private void setDailyData() {
		// Today as yyyy-MM-dd, used only when no date came with the intent.
		String moreDate = new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis()));
		map = new HashMap<>();
		if (!StringUtils.isEmpty(user_id)) {
			map.put("user_id", user_id);
		} else {
			map.put("user_id", ShareUtils.getUserId());
		}
		if (!StringUtils.isEmpty(date)) {
			map.put("report_date", date);
		} else {
			map.put("report_date", moreDate);
		}


		// Each load replaces mObserver, and the previous observer is destroyed first.
		if (mObserver != null)
			mObserver.destroy();
		mObserver = new CrmBaseObserver<DailyListEntity>(this, true) {
			@Override
			public void onSuccess(DailyListEntity response) {
				dailyId = response.getId() + "";
				mListEntityBeans.clear();

				// Id 0 is split by viewer: the owner, meaning an empty user_id or one equal to the
				// logged-in id, gets the submit and add-problem controls, and anyone else gets
				// none. A nonzero id hides both and shows the remark block.
				if (response.getId() == 0) {
					if (StringUtils.isEmpty(user_id) || StringUtils.isEquals(user_id, ShareUtils.getUserId())) {
						isManager = false;
						titleBar.setRightLayoutVisibility(View.VISIBLE);
						linearBottom.setVisibility(View.VISIBLE);
						layoutRemark.setVisibility(View.GONE);
					} else {
						isManager = true;
						linearBottom.setVisibility(View.GONE);
						titleBar.setRightLayoutVisibility(View.GONE);
						layoutRemark.setVisibility(View.GONE);
					}
				} else {
					linearBottom.setVisibility(View.GONE);
					titleBar.setRightLayoutVisibility(View.GONE);
					layoutRemark.setVisibility(View.VISIBLE);
					// Decides whether the remark input inside the now-visible remark block is
					// shown.
					setSalesData();
				}

				tvDailySalesPlan.setText(response.getSales_plan());
				tvDailySalesAmount.setText(response.getSales_amount());
				NumberFormat.getInstance().setGroupingUsed(false);
				NumberFormat format = NumberFormat.getInstance();
				format.setGroupingUsed(false);
				format.setMinimumFractionDigits(2);
				format.setMaximumFractionDigits(2);
				// Progress is amount divided by plan, times 100, with exactly two decimals and no
				// grouping: amount "150.00" and plan "200.00" give "75.00%". The test compares
				// text, so only a plan of exactly "0.00" skips the division.
				if (!StringUtils.isEquals(response.getSales_plan(), "0.00")) {
					tvDailySalesProgress.setText(format.format(Double.parseDouble(response.getSales_amount()) / Double.parseDouble(response.getSales_plan()) * 100) + "%");
				} else {
					tvDailySalesProgress.setText("0.00%");
				}

				// Visit counts are shown as plan/done/temporary, for example "5/3/1".
				tvDailyVisit.setText(response.getVisit_plan() + "/" + response.getVisit_num() + "/" + response.getVisit_temporary());
				tvDailyTask.setText(response.getTask() + "");
				tvDailyMeeting.setText(response.getMeeting() + "");
				tvDailyTrain.setText(response.getTrain() + "");

				tvDailyToAmount.setText("明日销售指标：" + response.getTo_amount());
				tvDailyVisitPlan.setText(response.getTo_visit() + "");
				tvDailyTaskPlan.setText(response.getTo_task() + "");
				tvDailyMeetingPlan.setText(response.getTo_meeting() + "");
				tvDailyTrainPlan.setText(response.getTo_train() + "");
				// item types: 1 visit, 2 task, 3 meeting, 4 training
				if (response.getParams_works().getVisit_list().size() > 0) {
					// Items are added in fixed blocks: all visits, then tasks, meetings and
					// trainings. The click handler below depends on this order.
					for (int i = 0; i < response.getParams_works().getVisit_list().size(); i++) {
						DailyListEntity dailyListEntity = new DailyListEntity(1);
						dailyListEntity.setVisitList(response.getParams_works().getVisit_list().get(i));
						mListEntityBeans.add(dailyListEntity);
					}
				}
				if (response.getParams_works().getTask_list().size() > 0) {
					for (int i = 0; i < response.getParams_works().getTask_list().size(); i++) {

						DailyListEntity dailyListEntity = new DailyListEntity(2);
						dailyListEntity.setTaskList(response.getParams_works().getTask_list().get(i));
						mListEntityBeans.add(dailyListEntity);
					}
				}
				if (response.getParams_works().getMeeting_list().size() > 0) {
					for (int i = 0; i < response.getParams_works().getMeeting_list().size(); i++) {

						DailyListEntity dailyListEntity = new DailyListEntity(3);
						dailyListEntity.setMeetingList(response.getParams_works().getMeeting_list().get(i));
						mListEntityBeans.add(dailyListEntity);
					}
				}
				if (response.getParams_works().getTrain_list().size() > 0) {
					for (int i = 0; i < response.getParams_works().getTrain_list().size(); i++) {

						DailyListEntity dailyListEntity = new DailyListEntity(4);
						dailyListEntity.setTrainList(response.getParams_works().getTrain_list().get(i));
						mListEntityBeans.add(dailyListEntity);
					}
				}

				// A new adapter and click listener are built for every response, so both always
				// see the current response.
				mAdapter = new DailyListAdapter(PreviewDailyActivity.this, mListEntityBeans);
				recyclerView.setAdapter(mAdapter);
				mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
					@Override
					public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
						// The position is mapped to its block by subtracting the sizes of the
						// blocks before it. With 2 visits, 3 tasks and 1 meeting, position 4 gives
						// 4-2=2, the third task, and position 5 gives 5-(2+3)=0, the meeting. At
						// most one index in one block matches, so one screen opens.
						for (int i = 0; i < response.getParams_works().getVisit_list().size(); i++) {
							if (position == i) {
								intent = new Intent();
								// Visits open VisitDetailsActivity with a visit_id, and the other
								// blocks open MultipleDetailsActivity with an id, a title and type
								// "sign".
								intent.putExtra("visit_id", mAdapter.getItem(position).getVisitList().getId());
								intent.putExtra("type", "visit");
								intent.putExtra("date", date);
								intent.putExtra("manager", isManager);
								intent.setClass(PreviewDailyActivity.this, VisitDetailsActivity.class);
								startActivity(intent);
							}
						}
						for (int i = 0; i < response.getParams_works().getTask_list().size(); i++) {
							if (position - (response.getParams_works().getVisit_list().size()) == i) {
								intent = new Intent();
								intent.putExtra("id", mAdapter.getItem(position).getTaskList().getId());
								intent.putExtra("title", "任务详情");
								intent.putExtra("type", "sign");
								intent.putExtra("date", date);
								intent.putExtra("manager", isManager);
								intent.setClass(PreviewDailyActivity.this, MultipleDetailsActivity.class);
								startActivity(intent);
							}
						}
						for (int i = 0; i < response.getParams_works().getMeeting_list().size(); i++) {
							if (position - (response.getParams_works().getVisit_list().size() + response.getParams_works().getTask_list().size()) == i) {
								intent = new Intent();
								intent.putExtra("id", mAdapter.getItem(position).getMeetingList().getId());
								intent.putExtra("title", "会议详情");
								intent.putExtra("type", "sign");
								intent.putExtra("date", date);
								intent.putExtra("manager", isManager);
								intent.setClass(PreviewDailyActivity.this, MultipleDetailsActivity.class);
								startActivity(intent);
							}
						}

						for (int i = 0; i < response.getParams_works().getTrain_list().size(); i++) {
							if (position - (response.getParams_works().getVisit_list().size() + response.getParams_works().getTask_list().size() + response.getParams_works().getMeeting_list().size()) == i) {
								intent = new Intent();
								intent.putExtra("id", mAdapter.getItem(position).getTrainList().getId());
								intent.putExtra("title", "培训详情");
								intent.putExtra("type", "sign");
								intent.putExtra("date", date);
								intent.putExtra("manager", isManager);
								intent.setClass(PreviewDailyActivity.this, MultipleDetailsActivity.class);
								startActivity(intent);
							}
						}
					}
				});

				mDailyProblemList = response.getParams_works().getVisit_ask_list();
				// The adapter gets the report id and isManager along with the rows.
				mDailyProblemAdapter = new DailyProblemAdapter(response.getId(), isManager, PreviewDailyActivity.this, R.layout.item_daily_problem, mDailyProblemList);
				recyclerViewProblem.setAdapter(mDailyProblemAdapter);
				mDailyProblemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
					@Override
					public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
						// Only the delete view inside a row sends a request, passing that row's
						// ask id and visit id.
						if (view.getId() == R.id.tv_item_daily_problem_del) {

							deleteAsk(mDailyProblemAdapter.getItem(position).getId(), mDailyProblemAdapter.getItem(position).getVisit_id());
						}
					}
				});

				mReceiverGridViewAdapter = new ReceiverGridViewAdapter(PreviewDailyActivity.this, response.getViews());
				gridView.setAdapter(mReceiverGridViewAdapter);

				// Remarks are requested only after dailyId holds this response's id, because the
				// query uses it.
				setDailyRemarkData();
			}
		};

		CrmRetrofitUtil.getInstance().getApiService().queryDailyList(map)
				.subscribeOn(Schedulers.io())
				.unsubscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(mObserver);

	}

	private void deleteAsk(String ask_id, String visit_id) {
		// This replaces the shared map with only the ask id and visit id.
		map = new HashMap<>();
		map.put("id", ask_id);
		map.put("visit_id", visit_id);
		mDeleteAskObserver = new CrmBaseObserver<Object>(this, false) {
			@Override
			public void onSuccess(Object response) {
				// A successful delete reloads the whole report, which rebuilds the problem list.
				setDailyData();
			}

			@Override
			public void onFailure(String msg) {
				super.onFailure(msg);

				// On failure the server message appears in a dialog after the base handling runs.
				showTextDialog(msg);
			}
		};

		CrmRetrofitUtil.getInstance().getApiService().queryDeleteVisitAsk(map)
				.subscribeOn(Schedulers.io())
				.unsubscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(mDeleteAskObserver);

	}

	/**
	 * 提交日报
	 */
	private void createDaily() {
		// The report is always submitted for the logged-in user and today, whatever date or
		// user_id the intent carried.
		if (mSubmitDailyObserver != null) {
			mSubmitDailyObserver.destroy();
		}
		String moreDate = new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis()));
		map = new HashMap<>();
		map.put("user_id", ShareUtils.getUserId());
		map.put("report_date", moreDate);

		mSubmitDailyObserver = new CrmBaseObserver<Object>(this, true) {
			@Override
			public void onSuccess(Object response) {
				showTextDialog("提交成功");
				// After a success message, a reload is run; its response drives the id-based
				// control choice in setDailyData.
				setDailyData();
			}

			@Override
			public void onFailure(String msg) {
				super.onFailure(msg);
				showTextDialog(msg);
			}
		};

		CrmRetrofitUtil.getInstance().getApiService().queryDailySubmit(map)
				.subscribeOn(Schedulers.io())
				.unsubscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(mSubmitDailyObserver);
	}

	/**
	 * Fetches the remarks for the current dailyId and replaces the adapter's rows with the
	 * returned list.
	 */
	private void setDailyRemarkData() {
		if (mDailyRemarkObserver != null) {
			mDailyRemarkObserver.destroy();
		}

		mDailyRemarkObserver = new CrmBaseObserver<DailyRemarkBean>(this, true) {
			@Override
			public void onSuccess(DailyRemarkBean response) {
				mDailyRemarkAdapter.setNewData(response.getList());
			}

		};

		CrmRetrofitUtil.getInstance().getApiService().queryDailyRemark(dailyId)
				.subscribeOn(Schedulers.io())
				.unsubscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(mDailyRemarkObserver);
	}

	private void setSubmitDailyRemarkData() {
		if (mSubmitDailyRemarkObserver != null) {
			mSubmitDailyRemarkObserver.destroy();
		}
		// These keys are added to the existing map, so the request also carries what the last
		// builder left there: user_id and report_date after a report load, or id and visit_id
		// after a delete.
		map.put("daily_id", dailyId);
		map.put("content", etDailyRemark.getText().toString());
		mSubmitDailyRemarkObserver = new CrmBaseObserver<Object>(this, true) {
			@Override
			public void onSuccess(Object response) {
				// Only the remarks are refetched on success; the text field is not cleared here.
				setDailyRemarkData();
			}
		};

		CrmRetrofitUtil.getInstance().getApiService().queryDailyRemarkSubmit(map)
				.subscribeOn(Schedulers.io())
				.unsubscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(mSubmitDailyRemarkObserver);
	}

	/**
	 * Requests the sales people list with an empty argument and shows the remark input when the
	 * logged-in user's id matches any account_id in it. Nothing here hides the input again.
	 */
	private void setSalesData() {
		if (SalesObserver != null)
			SalesObserver.destroy();
		SalesObserver = new CrmBaseObserver<SalesManagerBean>(this, true) {
			@Override
			public void onSuccess(SalesManagerBean response) {
				for (SalesManagerBean.SalerBean salerBean : response.getSaler()) {
					if (StringUtils.isEquals(salerBean.getAccount_id(), ShareUtils.getUserId())) {
						layoutDailyRemark.setVisibility(View.VISIBLE);
					}
				}
			}
		};

		CrmRetrofitUtil.getInstance().getApiService().querySalesPeople("")
				.subscribeOn(Schedulers.io())
				.unsubscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(SalesObserver);
	}

	@Override
	protected void setListener() {
		titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		// The right title button asks for confirmation first; only the yes choice dismisses the
		// dialog and submits.
		titleBar.setRightLayoutClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final MyMessageDialog myMessageDialog = new MyMessageDialog(PreviewDailyActivity.this);
				myMessageDialog.setTitle("温馨提示");
				myMessageDialog.setMessage("确认提交后，\n今日不能再次进行日报汇报");
				myMessageDialog.setYesOnclickListener("确定", new MyMessageDialog.onYesOnclickListener() {
					@Override
					public void onYesClick() {
						myMessageDialog.dismiss();
						createDaily();
					}
				});
				myMessageDialog.setNoOnclickListener("取消", new MyMessageDialog.onNoOnclickListener() {
					@Override
					public void onNoClick() {
						myMessageDialog.dismiss();
					}
				});
				myMessageDialog.show();
			}
		});

		etDailyRemark.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView textView, int keyCode, KeyEvent event) {
				// Reacts to the keyboard's send action, or to a hardware Enter key going down.
				// Empty text shows a prompt and sends nothing.
				if (keyCode == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
					if (!StringUtils.isEmpty(etDailyRemark.getText().toString())) {
						KeyboardUtils.hideSoftInput(PreviewDailyActivity.this);
						setSubmitDailyRemarkData();

						Log.e("onEditorAction: ", "1");
					} else {
						showTextDialog("请输入评论内容");
					}
				}
				// Returning false leaves the event unconsumed, so the default handling for the
				// action still runs.
				return false;
			}
		});

	}


    @OnClick({R.id.linear_bottom, R.id.tv_daily_day_problem, R.id.tv_flag_daily})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_bottom:
                // Request code 0 is the one onActivityResult checks before reloading.
                startActivityForResult(new Intent(this, AddProblemActivity.class), 0);
                break;
            case R.id.tv_daily_day_problem:
                // Each tap flips the problem list between shown and hidden by the counter's
                // parity.
                daily_day_problem++;
                if (daily_day_problem % 2 == 0) {
                    recyclerViewProblem.setVisibility(View.VISIBLE);
                } else {
                    recyclerViewProblem.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_flag_daily: {
				// Each tap flips the work list between shown and hidden by the counter's parity.
				flag_daily++;
				if (flag_daily % 2 == 0) {
					recyclerView.setVisibility(View.VISIBLE);
				} else {
					recyclerView.setVisibility(View.GONE);
				}
			}
			break;
        }
    }

    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a RESULT_OK from the add-problem screen causes this reload.
		if (requestCode == 0 && resultCode == RESULT_OK) {
			setDailyData();
		}
	}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every observer that has been created is destroyed with the screen.
        if (mObserver != null)
            mObserver.destroy();
        if (mDailyRemarkObserver != null)
            mDailyRemarkObserver.destroy();
        if (mSubmitDailyObserver != null)
            mSubmitDailyObserver.destroy();
        if (mDeleteAskObserver != null)
            mDeleteAskObserver.destroy();
        if (mSubmitDailyRemarkObserver != null)
            mSubmitDailyRemarkObserver.destroy();
        if (SalesObserver != null)
            SalesObserver.destroy();
    }
}
