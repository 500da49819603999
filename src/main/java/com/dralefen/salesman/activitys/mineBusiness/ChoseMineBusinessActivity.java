/*
 * Shows a searchable, paged list of business records for one customer with stage "ing", and lets
 * the user pick one, which is returned to the caller as the activity result with its id, type and
 * title. Every load goes through chanceList, which builds the query from the shared page counter,
 * the fixed page size, the search text and the customer id, and swaps in a new observer. A
 * successful response replaces or appends the adapter data and advances the page. Refresh, text
 * edits and onResume reset page to 1 before loading, while load-more keeps the current page. The
 * title bar's right button opens a popup that launches screens for creating new records.
 */
package com.dralefen.salesman.activitys.mineBusiness;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.adapters.MineBusinessAdapter;
import com.dralefen.salesman.bean.ChanceListBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.views.BusinessAddPopup;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ChoseMineBusinessActivity extends BaseActivity {


    /**
     * Observer of the current list request, kept so the next load or onDestroy can call destroy on
     * it before it is replaced or the screen goes away.
     */
    private CrmBaseObserver<ChanceListBean> listCrmBaseObserver;
    /**
     * Page number the next chanceList call will request. It is reset to 1 for a fresh load and
     * goes up by one only after a non-empty page arrives.
     */
    private int page = 1;
    /**
     * Page size, sent as count with every request.
     */
    private int count = 10;
    @BindView(R.id.titleBar)
    MyTitleBar titleBar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private MineBusinessAdapter mineBusinessAdapter;

    @BindView(R.id.springView)
    SpringView mSpringView;

    @BindView(R.id.edit_key)
    EditText editKey;
    @BindView(R.id.relative_search)
    AutoRelativeLayout relativeSearch;

    /**
     * Customer filter read from the launching intent. It is null when the extra is absent and is
     * still put into the query unchanged.
     */
    private String customer_id;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate so the views already exist for whatever setup
        // the base class runs there.
        setContentView(R.layout.activity_chose_mine_business);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        intent = getIntent();
        customer_id = intent.getStringExtra("customer_id");
    }

    @Override
    protected void initData() {
        //刷新样式
        mSpringView.setHeader(new DefaultHeader(this));
        mSpringView.setFooter(new DefaultFooter(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Starts with no data; chanceList fills it through setNewData or addData.
        mineBusinessAdapter = new MineBusinessAdapter(R.layout.item_mine_business, null);
        recyclerView.setAdapter(mineBusinessAdapter);

        page = 1;


        chanceList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the first page each time the screen comes back to the front, for example
        // after returning from one of the creation screens opened by the popup.
        page = 1;
        chanceList();
    }

    private void chanceList() {
        // Overlapping calls from typing, refresh and resume each destroy the previous observer
        // before a new one is made.
        if (listCrmBaseObserver != null) {
            listCrmBaseObserver.destroy();
        }
        listCrmBaseObserver = new CrmBaseObserver<ChanceListBean>(this, false) {

            @Override
            public void onSuccess(final ChanceListBean chanceListBean) {

                // Ends whichever pull-to-refresh or load-more animation started this request.
                if (mSpringView != null) {
                    mSpringView.onFinishFreshAndLoad();
                }

                // An empty page 1 clears the list and shows the empty view. An empty later page
                // only shows a no-more-data message and leaves page unchanged, so the next
                // load-more asks for the same page again.
                if (chanceListBean.getList().size() == 0) {
                    if (page == 1) {
                        mineBusinessAdapter.setNewData(chanceListBean.getList());
                        //背景和提示语
                        setEmptyLayout();
                    } else {
                        showTextDialog("没有更多数据");
                    }

                } else {
                    //状态正常的情况下
                    if (page == 1) {
                        mineBusinessAdapter.setNewData(chanceListBean.getList());

                    } else {
                        mineBusinessAdapter.addData(chanceListBean.getList());
                    }
                    // Example: page 1 returns 10 items, setNewData shows them and page becomes 2.
                    // A load-more then sends page 2, appends its items, and page becomes 3.
                    page++;
                }
            }

            @Override
            public void onFailure(String msg) {
                // page is not advanced on failure, so the next refresh or load-more retries the
                // same page.
                super.onFailure(msg);
                if (mSpringView != null) {
                    mSpringView.onFinishFreshAndLoad();
                }
            }

        };

        // name carries the trimmed search text, which is an empty string when nothing is typed,
        // and stage is always "ing".
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("count", count);
        map.put("user_id", ShareUtils.getUserId());
        map.put("name", editKey.getText().toString().trim());
        map.put("stage", "ing");
        map.put("customer_id", customer_id);

        // The request runs and unsubscribes on the io scheduler, while its callbacks arrive on the
        // main thread, where the adapter and views are touched.
        CrmRetrofitUtil.getInstance().getApiService()
                .queryChanceList(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listCrmBaseObserver);
    }

    private void setEmptyLayout() {
        // A new empty view is inflated each time page 1 comes back empty, and the adapter shows it
        // while it holds no data.
        View view = LinearLayout.inflate(ChoseMineBusinessActivity.this, R.layout.empty_layout, null);
        TextView textView = view.findViewById(R.id.tv_dataEmpty);
        textView.setText("暂无数据");
        ImageView ivEmpty = view.findViewById(R.id.img_dataEmpty);
        ivEmpty.setBackgroundResource(R.mipmap.ask_icon_default);
        mineBusinessAdapter.setEmptyView(view);
    }


    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Pull-down refresh restarts at page 1. Load-more below uses the page already
                // advanced by the last successful load.
                page = 1;
                chanceList();
            }

            @Override
            public void onLoadmore() {
                chanceList();
            }
        });

        mineBusinessAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data list, which holds every page loaded
                // so far.
                String chance = mineBusinessAdapter.getData().get(position).getChance();
                String chanceId = mineBusinessAdapter.getData().get(position).getId();
                Intent intent = new Intent();
                intent.putExtra("id", chanceId);
                intent.putExtra("type", chance);
                intent.putExtra("title", mineBusinessAdapter.getItem(position).getTitle());
                // The caller receives the chosen item's id, its chance value as "type", and its
                // title.
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        editKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every character change starts a new search from page 1, with no delay between
                // keystrokes.
                page = 1;
                chanceList();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new popup is created on each tap. Each option opens its creation screen and
                // then dismisses the popup, and the list reloads in onResume when the user comes
                // back.
                final BusinessAddPopup businessAddPopup = new BusinessAddPopup(ChoseMineBusinessActivity.this);
                businessAddPopup.showPopWindow();

                businessAddPopup.setContractClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ChoseMineBusinessActivity.this, NewContractActivity.class);
                        startActivity(intent);
                        businessAddPopup.dismissPop();
                    }
                });
                businessAddPopup.setProjectClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ChoseMineBusinessActivity.this, NewProjectActivity.class);
                        startActivity(intent);
                        businessAddPopup.dismissPop();
                    }
                });
                businessAddPopup.setDumpingTrayClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ChoseMineBusinessActivity.this, NewDumpingTrayActivity.class);
                        startActivity(intent);
                        businessAddPopup.dismissPop();
                    }
                });
                businessAddPopup.setExpandProjectClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ChoseMineBusinessActivity.this, NewExpandProjectActivity.class);
                        startActivity(intent);
                        businessAddPopup.dismissPop();
                    }
                });
                businessAddPopup.setOpenANewClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ChoseMineBusinessActivity.this, NewOpenANewActivity.class);
                        startActivity(intent);
                        businessAddPopup.dismissPop();
                    }
                });

            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the observer of the last request when the screen is torn down.
        if (listCrmBaseObserver != null) {
            listCrmBaseObserver.destroy();
        }

    }
}
