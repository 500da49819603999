/*
 * Shows one customer's follow-up history as two paged lists, plans and business chances, in a
 * single RecyclerView whose adapter is swapped by the radio tabs. A sticky CustomDetailsBean event
 * supplies the customer id and starts the first plans query. After that, tab changes,
 * pull-to-refresh and load-more call queryPlans or queryBusiness for whichever tab is checked.
 * Both queries share one page counter: it is reset to 1 before each first-page load and advanced
 * only when a response brings rows. Each query keeps its own observer field and destroys the
 * earlier one first. Item clicks open a details screen chosen by the row's kind.
 */
package com.dralefen.salesman.fragments.mineCustom;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.details.MultipleDetailsActivity;
import com.dralefen.salesman.activitys.mineBusiness.BusinessContractDetailsActivity;
import com.dralefen.salesman.activitys.mineBusiness.BusinessDumpingTrayDetailsActivity;
import com.dralefen.salesman.activitys.mineBusiness.BusinessExpandProjectDetailsActivity;
import com.dralefen.salesman.activitys.mineBusiness.BusinessOpenANewDetailsActivity;
import com.dralefen.salesman.activitys.mineBusiness.BusinessProjectDetailsActivity;
import com.dralefen.salesman.activitys.visit.VisitDetailsActivity;
import com.dralefen.salesman.adapters.CustomerHistoryFollowBusinessAdapter;
import com.dralefen.salesman.adapters.CustomerHistoryFollowPlanAdapter;
import com.dralefen.salesman.bean.CustomDetailsBean;
import com.dralefen.salesman.bean.CustomHistoryBusinessFollowBean;
import com.dralefen.salesman.bean.CustomHistoryPlanFollowBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.fragments.BaseFragment;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.SpacesItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 客户历史
 */
public class CustomHistoryFollowFragment extends BaseFragment {
    @BindView(R.id.rb_plans)
    RadioButton rbPlans;
    @BindView(R.id.rb_business)
    RadioButton rbBusiness;
    @BindView(R.id.rg_tab)
    RadioGroup rgTab;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.springView)
    SpringView mSpringView;
    /**
     * Both adapters use the same item layout; only one is attached to the RecyclerView at a time,
     * and each keeps its rows while detached.
     */
    private CustomerHistoryFollowBusinessAdapter customerHistoryFollowBusinessAdapter;
    private CustomerHistoryFollowPlanAdapter customerHistoryFollowPlanAdapter;
    /**
     * Kept in a field so the running business request can be destroyed before a new one starts, on
     * a switch to the plans tab, and in onDestroy.
     */
    private CrmBaseObserver<CustomHistoryBusinessFollowBean> customHistoryBusinessFollowBeanCrmBaseObserver;
    private CrmBaseObserver<CustomHistoryPlanFollowBean> customHistoryPlanFollowBeanCrmBaseObserver;
    /**
     * Sent as customer_id by both queries; it stays empty until the sticky CustomDetailsBean event
     * arrives.
     */
    private String customId = "";
    /**
     * Next page to request, shared by both tabs. A value of 1 makes a successful response replace
     * the adapter data, and higher values append to it. For example, if the first page returns 10
     * rows, page becomes 2 and the next load-more asks for page 2.
     */
    private int page = 1;
    /**
     * Page size sent with every request.
     */
    private int count = 10;
    /**
     * Set on each plan-row click: false when the row's user_id equals the current user id, true
     * otherwise. It is passed to the details screen as the "manager" extra.
     */
    private boolean isManager = false;

    @Override
    protected void getExtras() {

    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_custom_history_follow;
    }

    @Override
    protected void initData() {
        // The header and footer enable the pull-to-refresh and load-more gestures handled in
        // setListener.
        mSpringView.setHeader(new DefaultHeader(getActivity()));
        mSpringView.setFooter(new DefaultFooter(getActivity()));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new SpacesItemDecoration(20));
        customerHistoryFollowBusinessAdapter = new CustomerHistoryFollowBusinessAdapter(R.layout.item_customer_history_follow, null);
        // Both adapters start with null data and get their rows only from query responses.
        customerHistoryFollowPlanAdapter = new CustomerHistoryFollowPlanAdapter(R.layout.item_customer_history_follow, null);
        //设置默认的adapter
        recyclerView.setAdapter(customerHistoryFollowPlanAdapter);
        // EventBus refuses to register the same subscriber twice, so the check keeps a repeated
        // initData from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Because the event is sticky, one posted before registration is still delivered, on the main
     * thread. It always loads plans from page 1, whichever tab is checked.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Event(CustomDetailsBean customDetailsBean) {
        customId = customDetailsBean.getId();
        page = 1;
        queryPlans();
    }

    private void queryBusiness() {
        // Calls destroy on the previous observer before replacing the field, so only the newest
        // business request's observer is kept.
        if (customHistoryBusinessFollowBeanCrmBaseObserver != null) {
            customHistoryBusinessFollowBeanCrmBaseObserver.destroy();
        }
        customHistoryBusinessFollowBeanCrmBaseObserver = new CrmBaseObserver<CustomHistoryBusinessFollowBean>(getContext(), false) {
            @Override
            public void onSuccess(CustomHistoryBusinessFollowBean customHistoryBusinessFollowBean) {
                // The ViewBinding's unbind sets mSpringView to null, and a response can arrive
                // after that, hence the check.
                if (mSpringView != null) {
                    mSpringView.onFinishFreshAndLoad();
                }
                // An empty page 1 clears the list through setNewData; an empty later page only
                // shows a "no more data" dialog. In both cases page is not advanced, so the next
                // load-more asks for the same page again.
                if (customHistoryBusinessFollowBean.getList().size() == 0) {
                    if (page == 1) {
                        customerHistoryFollowBusinessAdapter.setNewData(customHistoryBusinessFollowBean.getList());
                    } else {
                        showTextDialog("没有更多数据");
                    }
                    // The empty view is attached only when the adapter holds no rows at all.
                    // Earlier pages stay visible after an empty load-more.
                    if (customerHistoryFollowBusinessAdapter.getData().size() == 0)
                        setEmptyLayout();
                } else {
                    // Non-empty result: page 1 replaces the data and later pages append. Then page
                    // moves on. For example, page 1 with 10 rows gives page 2, and a load-more
                    // with 3 rows appends them and gives page 3.
                    if (page == 1) {
                        customerHistoryFollowBusinessAdapter.setNewData(customHistoryBusinessFollowBean.getList());
                    } else {
                        customerHistoryFollowBusinessAdapter.addData(customHistoryBusinessFollowBean.getList());
                    }
                    page++;
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mSpringView != null) {
                    mSpringView.onFinishFreshAndLoad();
                }

                // On failure, page is left unchanged so a retry requests the same page. Existing
                // rows stay, and the empty view appears only if nothing is listed.
                if (customerHistoryFollowBusinessAdapter.getData().size() == 0)
                    setEmptyLayout();
            }
        };

        // The business query sends customer_id, page and count. Unlike the plans query, it sends
        // no user_id.
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("customer_id", customId);
        stringObjectHashMap.put("page", page);
        stringObjectHashMap.put("count", count);
        // The request runs on the io scheduler and the observer's callbacks run on the main
        // thread, where the adapter and SpringView are touched.
        CrmRetrofitUtil.getInstance()
                .getApiService()
                .list(stringObjectHashMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(customHistoryBusinessFollowBeanCrmBaseObserver);
    }

    /**
     * Same flow as queryBusiness, but against the plans endpoint, filling the plans adapter.
     */
    private void queryPlans() {
        if (customHistoryPlanFollowBeanCrmBaseObserver != null) {
            customHistoryPlanFollowBeanCrmBaseObserver.destroy();
        }
        customHistoryPlanFollowBeanCrmBaseObserver = new CrmBaseObserver<CustomHistoryPlanFollowBean>(getContext(), false) {
            @Override
            public void onSuccess(CustomHistoryPlanFollowBean customHistoryPlanFollowBean) {
                if (mSpringView != null) {
                    mSpringView.onFinishFreshAndLoad();
                }
                if (customHistoryPlanFollowBean.getList().size() == 0) {
                    if (page == 1) {
                        customerHistoryFollowPlanAdapter.setNewData(customHistoryPlanFollowBean.getList());
                    } else {
                        showTextDialog("没有更多数据");
                    }
                    if (customerHistoryFollowPlanAdapter.getData().size() == 0)
                        setEmptyLayout();
                } else {
                    if (page == 1) {
                        customerHistoryFollowPlanAdapter.setNewData(customHistoryPlanFollowBean.getList());
                    } else {
                        customerHistoryFollowPlanAdapter.addData(customHistoryPlanFollowBean.getList());
                    }
                    page++;
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mSpringView != null) {
                    mSpringView.onFinishFreshAndLoad();
                }
                if (customerHistoryFollowPlanAdapter.getData().size() == 0)
                    setEmptyLayout();
            }
        };

        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("customer_id", customId);
        // The plans request also carries the current user's id from ShareUtils.
        stringObjectHashMap.put("user_id", ShareUtils.getUserId());
        stringObjectHashMap.put("page", page);
        stringObjectHashMap.put("count", count);
        CrmRetrofitUtil.getInstance()
                .getApiService()
                .plans(stringObjectHashMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(customHistoryPlanFollowBeanCrmBaseObserver);
    }

    /**
     * Inflates a new empty view on each call and gives it to the adapter of the currently checked
     * tab, not to the adapter of the query that called it. If no tab is checked, nothing is set.
     */
    private void setEmptyLayout() {
        View emptyLayout = LinearLayout.inflate(getActivity(), R.layout.empty_layout, null);
        TextView tv_description = emptyLayout.findViewById(R.id.tv_dataEmpty);
        tv_description.setText("暂无数据");
        ImageView imageView = emptyLayout.findViewById(R.id.img_dataEmpty);
        imageView.setBackgroundResource(R.mipmap.ask_icon_default);
        int checkedRadioButtonId = rgTab.getCheckedRadioButtonId();
        switch (checkedRadioButtonId) {
            case R.id.rb_business:
                customerHistoryFollowBusinessAdapter.setEmptyView(emptyLayout);
                break;
            case R.id.rb_plans:
                customerHistoryFollowPlanAdapter.setEmptyView(emptyLayout);
                break;
            default:
                break;
        }
    }

    @Override
    protected void setListener() {
        // A tab change resets page to 1 and destroys the other tab's running request. It then
        // attaches this tab's adapter and loads its first page.
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_business:
                        page = 1;
                        if (customHistoryPlanFollowBeanCrmBaseObserver != null) {
                            customHistoryPlanFollowBeanCrmBaseObserver.destroy();
                        }
                        recyclerView.setAdapter(customerHistoryFollowBusinessAdapter);
                        queryBusiness();
                        break;
                    case R.id.rb_plans:
                        page = 1;
                        if (customHistoryBusinessFollowBeanCrmBaseObserver != null) {
                            customHistoryBusinessFollowBeanCrmBaseObserver.destroy();
                        }
                        recyclerView.setAdapter(customerHistoryFollowPlanAdapter);
                        queryPlans();
                        break;
                    default:
                        break;

                }
            }
        });
        // Refresh resets page to 1 and reloads the checked tab. Load-more keeps page as the last
        // non-empty response left it.
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                int checkedRadioButtonId = rgTab.getCheckedRadioButtonId();
                switch (checkedRadioButtonId) {
                    case R.id.rb_business:
                        queryBusiness();
                        break;
                    case R.id.rb_plans:
                        queryPlans();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onLoadmore() {
                int checkedRadioButtonId = rgTab.getCheckedRadioButtonId();
                switch (checkedRadioButtonId) {
                    case R.id.rb_business:
                        queryBusiness();
                        break;
                    case R.id.rb_plans:
                        queryPlans();
                        break;
                    default:
                        break;
                }
            }
        });
        // The row's chance value picks the details screen, and the row id goes in the "id" extra.
        // A chance value other than the five listed opens nothing.
        customerHistoryFollowBusinessAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The list is indexed by the clicked position, so position must be within the
                // adapter data.
                String chance_id = customerHistoryFollowBusinessAdapter.getData().get(position).getId();
                switch (customerHistoryFollowBusinessAdapter.getData().get(position).getChance()) {
                    case "contract":
                        Intent intent = new Intent(getContext(), BusinessContractDetailsActivity.class);
                        intent.putExtra("id", chance_id);
                        startActivity(intent);
                        break;
                    case "subject":
                        Intent intent_subject = new Intent(getContext(), BusinessProjectDetailsActivity.class);
                        intent_subject.putExtra("id", chance_id);
                        startActivity(intent_subject);
                        break;
                    case "overturn":
                        Intent intent_overturn = new Intent(getContext(), BusinessDumpingTrayDetailsActivity.class);
                        intent_overturn.putExtra("id", chance_id);
                        startActivity(intent_overturn);
                        break;
                    case "expand":
                        Intent intent_expand = new Intent(getContext(), BusinessExpandProjectDetailsActivity.class);
                        intent_expand.putExtra("id", chance_id);
                        startActivity(intent_expand);
                        break;
                    case "opening":
                        Intent intent_opening = new Intent(getContext(), BusinessOpenANewDetailsActivity.class);
                        intent_opening.putExtra("id", chance_id);
                        startActivity(intent_opening);
                        break;

                }
            }
        });
        // The row's type picks the screen. "visit" opens VisitDetailsActivity with a visit_id
        // extra. "meeting", "train" and "task" open MultipleDetailsActivity with an id, a matching
        // title and type "sign". Every case sends "manager" as true when the row belongs to
        // another user, and other types open nothing.
        customerHistoryFollowPlanAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (customerHistoryFollowPlanAdapter.getData().get(position).getType()) {
                    case "visit":
                        Intent intent = new Intent(getContext(), VisitDetailsActivity.class);
                        intent.putExtra("visit_id", customerHistoryFollowPlanAdapter.getData().get(position).getId());
                        if (StringUtils.isEquals(customerHistoryFollowPlanAdapter.getData().get(position).getUser_id(), ShareUtils.getUserId())) {
                            isManager = false;
                        } else {
                            isManager = true;
                        }
                        intent.putExtra("manager", isManager);
                        startActivity(intent);
                        break;
                    case "meeting":
                        Intent intent2 = new Intent(getContext(), MultipleDetailsActivity.class);
                        intent2.putExtra("id", customerHistoryFollowPlanAdapter.getData().get(position).getId());
                        intent2.putExtra("title", "会议详情");
                        intent2.putExtra("type", "sign");
                        if (StringUtils.isEquals(customerHistoryFollowPlanAdapter.getData().get(position).getUser_id(), ShareUtils.getUserId())) {
                            isManager = false;
                        } else {
                            isManager = true;
                        }
                        intent2.putExtra("manager", isManager);
                        startActivity(intent2);
                        break;
                    case "train":
                        Intent intent3 = new Intent(getContext(), MultipleDetailsActivity.class);
                        intent3.putExtra("id", customerHistoryFollowPlanAdapter.getData().get(position).getId());
                        intent3.putExtra("title", "培训详情");
                        intent3.putExtra("type", "sign");
                        if (StringUtils.isEquals(customerHistoryFollowPlanAdapter.getData().get(position).getUser_id(), ShareUtils.getUserId())) {
                            isManager = false;
                        } else {
                            isManager = true;
                        }
                        intent3.putExtra("manager", isManager);
                        startActivity(intent3);
                        break;
                    case "task":
                        Intent intent4 = new Intent(getContext(), MultipleDetailsActivity.class);
                        intent4.putExtra("id", customerHistoryFollowPlanAdapter.getData().get(position).getId());
                        intent4.putExtra("title", "任务详情");
                        intent4.putExtra("type", "sign");
                        if (StringUtils.isEquals(customerHistoryFollowPlanAdapter.getData().get(position).getUser_id(), ShareUtils.getUserId())) {
                            isManager = false;
                        } else {
                            isManager = true;
                        }
                        intent4.putExtra("manager", isManager);
                        startActivity(intent4);
                        break;
                    default:
                        break;
                }
            }
        });
    }


    /**
     * Both requests are destroyed and the fragment is unregistered. The sticky CustomDetailsBean
     * is removed so a later subscriber does not receive this customer.
     */
    @Override
    public void onDestroy() {
        if (customHistoryBusinessFollowBeanCrmBaseObserver != null) {
            customHistoryBusinessFollowBeanCrmBaseObserver.destroy();
        }
        if (customHistoryPlanFollowBeanCrmBaseObserver != null) {
            customHistoryPlanFollowBeanCrmBaseObserver.destroy();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeStickyEvent(CustomDetailsBean.class);
    }
}
