/*
 * Shows a paged, pull-to-refresh list of team log entries, filtered by salesperson and a start/end
 * date range chosen in a drop-down filter panel. Every load goes through setTeamLogData, which
 * builds the query from shared fields (strDateStart, strDateEnd, user_id, mPage) and either
 * replaces or appends to the adapter's rows depending on mPage. Opening the filter first fetches
 * the salesperson list; only when it arrives does PopupWindow build the panel, whose name wheel
 * and date pickers write those shared fields. The panel's OK and Cancel buttons then reload from
 * page 1. Tapping a row opens a daily preview for that entry's date and user.
 */
package com.dralefen.salesman.activitys.today;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.activitys.visit.PreviewDailyActivity;
import com.dralefen.salesman.adapters.TeamLogAdapter;
import com.dralefen.salesman.bean.SalesManagerBean;
import com.dralefen.salesman.bean.TeamLogBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.utils.DateUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.utils.SupportPopupWindow;
import com.dralefen.salesman.views.BottomDialog;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.SpacesItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class TeamLogActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.springView)
    SpringView springView;
    /**
     * Chosen dates as timestamps from DateUtils.dateToStamp2. 0 means unset, and each one bounds
     * the other date picker's selectable range.
     */
    private long startTime = 0, endTime = 0;
    private Calendar calendar=Calendar.getInstance();
    private CrmBaseObserver<SalesManagerBean> SalesObserver;
    private String user_id = "";
    private BottomDialog bottomDialog;
    /**
     * Wheel position, where 0 is the "all staff" row and k > 0 maps to salesperson k-1. It is kept
     * between dialogs, so the wheel reopens at the last pick.
     */
    private int deliveryTimeIndex = 0;
    private SupportPopupWindow mPopupWindow;
    private String strDateStart,strDateEnd;
    private List<TeamLogBean.ListBean> mTeamLogList;
    private TeamLogAdapter mTeamLogAdapter;
    private CrmBaseObserver<TeamLogBean> mTeamLogObserver;
    /**
     * Next page to request. It is reset to 1 before a fresh load and advanced only after a
     * non-empty page arrives.
     */
    private int mPage=1;
    private HashMap<String,Object> map;
    /**
     * Label of the chosen salesperson, written back into the panel's name field each time the
     * panel is reopened.
     */
    private String stringName="";

    @Override
    protected void getExtras() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_team_log);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initData() {
        // Starts empty so the adapter has a list to show before the first response arrives.
        mTeamLogList=new ArrayList<>();
        //创建Recyclerview布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(1));
        mTeamLogAdapter=new TeamLogAdapter(R.layout.item_team_log,mTeamLogList);
        recyclerView.setAdapter(mTeamLogAdapter);
        //设置Header、Footer样式
        springView.setHeader(new DefaultHeader(this));
        springView.setFooter(new DefaultFooter(this));
        // Pull-down restarts from page 1. Load-more keeps mPage, which already points at the next
        // page after the last successful load.
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mPage = 1;
                setTeamLogData();
            }

            @Override
            public void onLoadmore() {
                setTeamLogData();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen comes back to the front, the list is reloaded from page 1 with the
        // current filter.
        mPage=1;
        setTeamLogData();
    }

    private void setTeamLogData() {
        // Only one list observer is held. The previous one is destroyed before a new request
        // replaces it.
        if (mTeamLogObserver != null) {
            mTeamLogObserver.destroy();
        }
        // A fresh map per call means cleared filters are left out rather than sent stale; for
        // example, after Cancel strDateStart is "", so no start_date key is sent.
        map = new HashMap<>();
        if (!StringUtils.isEmpty(strDateStart)){
            map.put("start_date", strDateStart);
        }

        if (!StringUtils.isEmpty(strDateEnd)){
            map.put("end_date", strDateEnd);
        }
        // An empty user_id means all staff ("tab" = "all"). Otherwise "mine" is sent together with
        // the chosen account id.
        if (StringUtils.isEmpty(user_id)){
            map.put("tab", "all");
        }else {
            map.put("tab", "mine");
            map.put("user_id", user_id);
        }
        map.put("page",mPage);
        // Page size is 10 rows per request.
        map.put("count",10);
        mTeamLogObserver = new CrmBaseObserver<TeamLogBean>(this, true) {
            public void onSuccess(TeamLogBean bean) {
                // The pull animation is stopped in the success, failure and error callbacks alike,
                // so the header or footer never keeps spinning. springView is null-checked because
                // unbinding sets it to null.
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
                mTeamLogList = bean.getList();
                // A non-empty page 1 replaces the rows and a later page appends, then mPage
                // advances. An empty page 1 clears the list and shows the empty view. An empty
                // later page only shows a message and leaves mPage unchanged, so the next
                // load-more asks for the same page. Example: pages 1 and 2 return 10 rows each and
                // page 3 is empty, so mPage stays 3.
                if (mTeamLogList.size() > 0) {
                    if (mPage == 1) {
                        mTeamLogAdapter.setNewData(mTeamLogList);
                    } else {
                        mTeamLogAdapter.addData(mTeamLogList);
                    }
                    mPage++;
                } else {
                    if (mPage == 1) {
                        mTeamLogAdapter.setNewData(mTeamLogList);
                        setEmptyLayout();
                    } else {
                        showTextDialog("没有更多数据");
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (springView != null) {
                    springView.onFinishFreshAndLoad();
                }
            }
        };
        // The request runs on the io scheduler and the observer is called on the main thread, so
        // the callbacks can touch the adapter and views directly.
        CrmRetrofitUtil.getInstance().getApiService()
                .queryTeamLogList(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mTeamLogObserver);
    }
    /**
     * Builds the empty-state view that the adapter shows when page 1 returns no rows.
     */
    private void setEmptyLayout() {
        View view = LinearLayout.inflate(this, R.layout.empty_layout, null);
        TextView textView = view.findViewById(R.id.tv_dataEmpty);
        textView.setText("暂无结果");
        ImageView imageView = view.findViewById(R.id.img_dataEmpty);
        imageView.setBackgroundResource(R.mipmap.search_icon_empty);
        mTeamLogAdapter.setEmptyView(view);
    }
    /**
     * 获取所有小组成员
     */
    private void setSalesData() {
        // The salesperson list is fetched on every filter tap, and the filter panel is only built
        // inside onSuccess, once the list has arrived.
        SalesObserver = new CrmBaseObserver<SalesManagerBean>(this, true) {
            public void onSuccess(SalesManagerBean salesBean) {
                PopupWindow(salesBean.getSaler());

            }
        };
        CrmRetrofitUtil.getInstance().getApiService()
                .querySalesPeople("")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SalesObserver);
    }

    /**
     * 团队选择对话框
     */
    private void setTeamLogWheelView(TextView name, final List<SalesManagerBean.SalerBean> deliveryModeBeans, List<String> nameList) {
        // Bottom wheel dialog for picking one salesperson. nameList has the "all staff" entry at
        // index 0, so it is one longer than deliveryModeBeans.
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_delivery, null);
        final WheelView wheelView = contentView.findViewById(R.id.wheelView);
        wheelView.setTextSize(18);
        wheelView.setCyclic(false);
        wheelView.setCurrentItem(deliveryTimeIndex);
        wheelView.setAdapter(new ArrayWheelAdapter<>(nameList));
        // The selection is only remembered here; it is applied when OK is pressed.
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                deliveryTimeIndex = index;
            }
        });
        TextView ok = contentView.findViewById(R.id.tv_ok);
        TextView cancel = contentView.findViewById(R.id.tv_cancel);
        TextView title=contentView.findViewById(R.id.tv_title);
        title.setText("团队日志");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
                // Index 0 clears user_id, meaning all staff. Index k takes the account id of
                // deliveryModeBeans[k-1]; for example, wheel row 2 picks the second salesperson.
                // Only the fields change; the list reloads when the panel's OK is pressed.
                if (deliveryTimeIndex == 0) {
                    user_id="";
                } else {
                    user_id = deliveryModeBeans.get(deliveryTimeIndex - 1).getAccount_id();
                }
                stringName=wheelView.getAdapter().getItem(deliveryTimeIndex).toString();
                name.setText(stringName);

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
        // The listeners above refer to the bottomDialog field. If a dialog is already showing,
        // this newly built view is dropped and the open dialog stays.
        if (bottomDialog != null && bottomDialog.isShowing()) {
            return;
        }
        bottomDialog = new BottomDialog(this, R.style.ActionSheetDialogStyle);
        bottomDialog.setContentView(contentView);
        bottomDialog.show();
    }

    /**
     * 筛选
     */
    private void PopupWindow(final List<SalesManagerBean.SalerBean> salerList) {
        // Returns early if the panel is already open, so repeated filter taps do not stack panels.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            return;
        }
        View contentView = LinearLayout.inflate(this, R.layout.popup_team_log, null);
        View viewBg = contentView.findViewById(R.id.view_popup_team_log_bg);
        final TextView tv_startTime = contentView.findViewById(R.id.tv_popup_team_log_start_time);
        final TextView tv_endTime = contentView.findViewById(R.id.tv_popup_team_log_end_time);
        TextView tv_cancel = contentView.findViewById(R.id.tv_popup_team_cancel);
        TextView tv_ok = contentView.findViewById(R.id.tv_popup_team_ok);
        final TextView name = contentView.findViewById(R.id.tv_popup_team_log_name);
        // The fields are prefilled from the current filter state, so the panel reopens showing the
        // previous choices.
        tv_startTime.setText(strDateStart);
        tv_endTime.setText(strDateEnd);
        name .setText(stringName);
        mPopupWindow = new SupportPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setContentView(contentView);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setAnimationStyle(R.style.PopupAnimationLeft);
        mPopupWindow.showAsDropDown(titleBar, 0, 0);
        // Tapping the dimmed background only dismisses the panel. Values already written by the
        // pickers stay in the fields and are used by the next load.
        viewBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
        //名字
        name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The list is rebuilt on each tap: "全部人员" first, then one real name per
                // salesperson in list order. This order matches the index mapping in
                // setTeamLogWheelView.
                List<String> nameList = new ArrayList<>();
                nameList.add("全部人员");
                for (SalesManagerBean.SalerBean salerBean : salerList) {
                    nameList.add(salerBean.getRealname());
                }
                setTeamLogWheelView(name,salerList, nameList);
            }
        });
        //开始时间
        tv_startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The picker opens on the date held by calendar, which is captured when the
               // activity is created.
               DatePickerDialog datePickerDialog=new DatePickerDialog(TeamLogActivity.this, new DatePickerDialog.OnDateSetListener() {
                   @Override
                   public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                       int displayMonth = month + 1;// 因为他妈的月份是从0开始的，所以要+1。。。
                       // The date is written as year-MM-dd with zero padding. For example, month
                       // index 2 gives displayMonth = 3, written as "03", and day 7 becomes "07".
                       if (displayMonth > 9) {
                           if (dayOfMonth > 9) {
                               strDateStart = year + "-" + displayMonth + "-" + dayOfMonth;

                           } else {
                               strDateStart = year + "-" + displayMonth + "-0" + dayOfMonth;
                           }
                       } else {
                           if (dayOfMonth > 9) {
                               strDateStart = year + "-0" + displayMonth + "-" + dayOfMonth;
                           } else {
                               strDateStart = year + "-0" + displayMonth + "-0" + dayOfMonth;
                           }
                       }

                       DateUtils.getWeek(strDateStart);
                       tv_startTime.setText(strDateStart);
                       try {
                           // The timestamp is what bounds the end picker. On a ParseException,
                           // startTime keeps its previous value.
                           startTime = DateUtils.dateToStamp2(strDateStart);
                       } catch (ParseException e) {
                           e.printStackTrace();
                       }
                   }
               },calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));


                DatePicker datePicker = datePickerDialog.getDatePicker();

                // Once an end date is set, the start picker cannot go past it.
                if (endTime!=0)
                datePicker.setMaxDate(endTime);
                datePickerDialog.show();
            }
        });

        //结束时间
        tv_endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               DatePickerDialog datePickerDialog=new DatePickerDialog(TeamLogActivity.this, new DatePickerDialog.OnDateSetListener() {
                   @Override
                   public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                       // Same zero-padded year-MM-dd format as the start date.
                       int displayMonth = month + 1;// 因为他妈的月份是从0开始的，所以要+1。。。
                       if (displayMonth > 9) {
                           if (dayOfMonth > 9) {

                               strDateEnd = year + "-" + displayMonth + "-" + dayOfMonth;
                           } else {
                               strDateEnd = year + "-" + displayMonth + "-0" + dayOfMonth;
                           }
                       } else {
                           if (dayOfMonth > 9) {
                               strDateEnd = year + "-0" + displayMonth + "-" + dayOfMonth;
                           } else {
                               strDateEnd = year + "-0" + displayMonth + "-0" + dayOfMonth;
                           }
                       }

                       DateUtils.getWeek(strDateEnd);
                       tv_endTime.setText(strDateEnd);
                       try {
                           // This timestamp caps the start picker's maximum date.
                           endTime = DateUtils.dateToStamp2(strDateEnd);
                       } catch (ParseException e) {
                           e.printStackTrace();
                       }
                   }
               },calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));


                DatePicker datePicker = datePickerDialog.getDatePicker();

                // Once a start date is set, the end picker cannot go before it.
                if (startTime!=0)
                    datePicker.setMinDate(startTime);
                datePickerDialog.show();
            }
        });

                //取消
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel clears every filter field, including both timestamps so the pickers lose
                // their bounds, then reloads page 1 unfiltered. The next time the panel opens it
                // reads the emptied stringName.
                mPopupWindow.dismiss();
                user_id="";
                stringName="";
                strDateStart="";
                strDateEnd="";
                startTime=0;
                endTime=0;
                tv_startTime.setText("");
                tv_endTime.setText("");
                mPage=1;
                setTeamLogData();
            }
        });
        //确定
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // OK applies whatever the shared fields hold now and reloads from page 1.
                mPopupWindow.dismiss();
                mPage=1;
                setTeamLogData();
            }
        });


    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //筛选
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setSalesData();
            }
        });

        //设置子条目点击
        mTeamLogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped row's report date, user id and user name to the preview
                // screen.
                Intent intent=new Intent(TeamLogActivity.this, PreviewDailyActivity.class);
                intent.putExtra("date",mTeamLogAdapter.getItem(position).getReport_date());
                intent.putExtra("user_id",mTeamLogAdapter.getItem(position).getUser_id());
                intent.putExtra("dailyName",mTeamLogAdapter.getItem(position).getUser_name());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
