/*
 * Shows the signed-in user's business opportunities in a paged, pull-to-refresh list, filtered by
 * opportunity kind, stage, customer and a search key, and opens a detail screen when an item is
 * tapped. The filter and paging state lives in fields (chance, stage_id, customId, page), and
 * chanceList reads them to build each query. A filter pick, a search edit, a refresh or a resume
 * sets page to 1 before calling chanceList, while load-more keeps the current page. Stage names
 * load once from initData into dataStage, and chanceStageBean keeps the matching ids that the
 * stage popup looks up. The title bar's right button opens a popup of five create screens; that
 * button is hidden when the screen is launched with fromCustome set.
 */
package com.dralefen.salesman.activitys.mineBusiness;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.adapters.MineBusinessAdapter;
import com.dralefen.salesman.adapters.MyPopupBusinessAdapter;
import com.dralefen.salesman.bean.BusinessChanceStageBean;
import com.dralefen.salesman.bean.ChanceListBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.BusinessAddPopup;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MineBusinessActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.img_checkType)
    ImageView imgCheckType;
    @BindView(R.id.Linear_checkType)
    AutoLinearLayout linearCheckType;
    @BindView(R.id.img_checkStage)
    ImageView imgCheckStage;
    @BindView(R.id.linear_checkStage)
    AutoLinearLayout linearCheckStage;
    @BindView(R.id.linear_search)
    AutoLinearLayout linearSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.springView)
    SpringView mSpringView;
    @BindView(R.id.tv_checkType)
    TextView tvCheckType;
    @BindView(R.id.tv_checkStage)
    TextView tvCheckStage;
    /**
     * Replaced with a new adapter each time a filter popup opens, so it always serves the most
     * recent popup.
     */
    private MyPopupBusinessAdapter myPopupBusinessAdapter;
    private MineBusinessAdapter mineBusinessAdapter;
    /**
     * Next 1-based page to request; it advances only after a response that returned rows.
     */
    private int page = 1;
    /**
     * Page size sent with every list request.
     */
    private int count = 10;
    /**
     * True when launched with the fromCustome extra; it hides the create button in getExtras.
     */
    private boolean fromCustome;
    /**
     * Customer filter from the launching intent; sent as customer_id only when non-empty.
     */
    private String customId;
    /**
     * Kind code sent as the chance filter; null or empty means all kinds. It starts from the
     * intent extra and is overwritten by the type popup.
     */
    private String chance;
    /**
     * Stage id filter; null until a stage is picked, and empty after picking the first entry.
     */
    private String stage_id;
    @BindView(R.id.edit_key)
    EditText editKey;
    @BindView(R.id.relative_search)
    AutoRelativeLayout relativeSearch;

    /**
     * Labels for the type popup; their order must match the position-to-code switch in
     * showPopupWindow.
     */
    private ArrayList<String> dataType;
    /**
     * Labels for the stage popup; entry 0 is the all option and the rest follow chanceStageBean's
     * list order.
     */
    private ArrayList<String> dataStage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate so that the views exist whenever the base class
        // first touches them; getExtras already relies on titleBar being bound.
        setContentView(R.layout.activity_mine_business);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        Intent intent = getIntent();
        // Missing extras give null strings and false, which leave the matching filters unset.
        customId = intent.getStringExtra("customId");
        chance = intent.getStringExtra("chance");
        fromCustome = intent.getBooleanExtra("fromCustome", false);
        // When fromCustome is set, the create button is hidden.
        if (fromCustome) {
            titleBar.setRightLayoutVisibility(View.GONE);
        } else {
            titleBar.setRightLayoutVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        // Positions 1 to 5 map to contract, subject, overturn, expand and opening in
        // showPopupWindow, so reordering these labels breaks the mapping.
        dataType = new ArrayList<>();
        dataType.add("全部");
        dataType.add("合同");
        dataType.add("项目");
        dataType.add("翻盘");
        dataType.add("拓项");
        dataType.add("开新");
        dataStage = new ArrayList<>();
        // Stage names are appended later by the chanceStages response; until then the stage popup
        // offers only this entry.
        dataStage.add("全部");

        mSpringView.setHeader(new DefaultHeader(this));
        mSpringView.setFooter(new DefaultFooter(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Created without data; the first list response fills it through setNewData.
        mineBusinessAdapter = new MineBusinessAdapter(R.layout.item_mine_business, null);
        recyclerView.setAdapter(mineBusinessAdapter);
        // Stages are requested once here, while the list itself is first loaded by onResume.
        chanceStages();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to page 1 makes every return to this screen, for example from a create or
        // detail screen, reload the list from the start and replace its contents.
        page = 1;
        chanceList();
    }

    /**
     * Observer of the latest list request, kept so it can be destroyed when a newer request or
     * onDestroy replaces it.
     */
    private CrmBaseObserver<ChanceListBean> listCrmBaseObserver;

    private void chanceList() {
        // The previous request's observer is destroyed before a new one is built, so a slower
        // earlier response does not mix its rows with the new query's.
        if (listCrmBaseObserver != null) {
            listCrmBaseObserver.destroy();
        }
        listCrmBaseObserver = new CrmBaseObserver<ChanceListBean>(MineBusinessActivity.this, false) {
            @Override
            public void onSuccess(ChanceListBean queryListBean) {
                // Guarded because unbind sets the bound view fields to null, and a response can
                // arrive after that.
                if (mSpringView != null) {
                    mSpringView.onFinishFreshAndLoad();
                }
                // An empty page 1 clears the list and shows the empty view. An empty later page
                // only shows a no-more-data message and leaves page unchanged, so another
                // load-more asks for the same page again. For example, after two full pages of 10
                // rows page is 3; an empty third response keeps it at 3.
                if (queryListBean.getList().size() == 0) {
                    if (page == 1) {
                        mineBusinessAdapter.setNewData(queryListBean.getList());
                        setEmptyLayout();
                    } else {
                        showTextDialog("没有更多数据");
                    }
                } else {
                    // Page 1 replaces the rows and later pages append; either way page advances so
                    // the next load-more fetches the following page.
                    if (page == 1) {
                        mineBusinessAdapter.setNewData(queryListBean.getList());
                    } else {
                        mineBusinessAdapter.addData(queryListBean.getList());
                    }
                    page++;
                }
            }

            @Override
            public void onFailure(String msg) {
                // On failure, only the refresh or load animation is stopped; page and the rows are
                // left as they were.
                super.onFailure(msg);
                if (mSpringView != null) {
                    mSpringView.onFinishFreshAndLoad();
                }
            }
        };
        // A fresh parameter map per request. The optional filters are added only when non-empty,
        // while paging, user_id and the trimmed search key, which may be empty, are always sent.
        HashMap<String, Object> map = new HashMap<>();
        if (!StringUtils.isEmpty(chance)) {
            map.put("chance", chance);
        }
        if (!StringUtils.isEmpty(stage_id)) {
            map.put("stage_id", stage_id);
        }
        if (!StringUtils.isEmpty(customId)) {
            map.put("customer_id", customId);
        }
        map.put("page", page);
        map.put("count", count);
        map.put("user_id", ShareUtils.getUserId());
        map.put("name", editKey.getText().toString().trim());
        // The request runs on an io thread and the result is delivered on the main thread, so
        // onSuccess can update the adapter and views directly.
        CrmRetrofitUtil.getInstance().getApiService().queryChanceList(map)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(listCrmBaseObserver);
    }

    /**
     * Builds a new empty-state view on each call and installs it as the adapter's empty view,
     * which shows while the adapter holds no rows.
     */
    private void setEmptyLayout() {
        View view = LinearLayout.inflate(this, R.layout.empty_layout, null);
        TextView txt = view.findViewById(R.id.tv_dataEmpty);
        txt.setText("暂无数据");
        ImageView imageView = view.findViewById(R.id.img_dataEmpty);
        imageView.setBackgroundResource(R.mipmap.ask_icon_default);
        mineBusinessAdapter.setEmptyView(view);
    }

    /**
     * Stage list from the server; its index i matches dataStage index i + 1 because of the leading
     * all entry.
     */
    private BusinessChanceStageBean chanceStageBean;
    private CrmBaseObserver<BusinessChanceStageBean> businessChanceStageBeanCrmBaseObserver;

    private void chanceStages() {
        businessChanceStageBeanCrmBaseObserver = new CrmBaseObserver<BusinessChanceStageBean>(this, true) {
            @Override
            public void onSuccess(BusinessChanceStageBean businessChanceStageBean) {
                chanceStageBean = businessChanceStageBean;
                // Each stage name is appended in server order, which keeps the one-position offset
                // used when a stage is picked.
                for (int i = 0; i < businessChanceStageBean.getList().size(); i++) {
                    dataStage.add(businessChanceStageBean.getList().get(i).getName());
                }
            }
        };
        CrmRetrofitUtil.getInstance().getApiService().queryStagesList().subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(businessChanceStageBeanCrmBaseObserver);
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        linearCheckType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow(1, dataType);
            }
        });
        linearCheckStage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow(2, dataStage);
            }
        });
        // Pull-down restarts from page 1, while pull-up requests the current value of page, which
        // the last non-empty response already advanced.
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                chanceList();
            }

            @Override
            public void onLoadmore() {
                chanceList();
            }
        });

        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new create popup is built on each click; each option starts its create screen
                // and then closes the popup.
                final BusinessAddPopup dialog = new BusinessAddPopup(MineBusinessActivity.this);
                dialog.showPopWindow();
                dialog.setContractClickListener(new View.OnClickListener() {//新建合同
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MineBusinessActivity.this, NewContractActivity.class);
                        startActivity(intent);
                        dialog.dismissPop();
                    }
                });
                dialog.setProjectClickListener(new View.OnClickListener() {//新建项目
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MineBusinessActivity.this, NewProjectActivity.class);
                        startActivity(intent);
                        dialog.dismissPop();
                    }
                });
                dialog.setDumpingTrayClickListener(new View.OnClickListener() {//翻盘
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MineBusinessActivity.this, NewDumpingTrayActivity.class);
                        startActivity(intent);
                        dialog.dismissPop();
                    }
                });
                dialog.setExpandProjectClickListener(new View.OnClickListener() {//拓项
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MineBusinessActivity.this, NewExpandProjectActivity.class);
                        startActivity(intent);
                        dialog.dismissPop();
                    }
                });
                dialog.setOpenANewClickListener(new View.OnClickListener() {//开新
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MineBusinessActivity.this, NewOpenANewActivity.class);
                        startActivity(intent);
                        dialog.dismissPop();
                    }
                });
            }
        });
        linearSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reveals the search box; typing in editKey is what triggers the filtered
                // requests.
                relativeSearch.setVisibility(View.VISIBLE);
            }
        });
        // Routes on the row's kind code to the matching detail screen and passes the row's id and
        // user_id; a code with no case here opens nothing.
        mineBusinessAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String kind = mineBusinessAdapter.getData().get(position).getChance();
                String id = mineBusinessAdapter.getData().get(position).getId();
                String user_id = mineBusinessAdapter.getData().get(position).getUser_id();
                switch (kind) {
                    case "subject":
                        Intent intent1 = new Intent(MineBusinessActivity.this, BusinessProjectDetailsActivity.class);
                        intent1.putExtra("id", id);
                        intent1.putExtra("user_id", user_id);
                        startActivity(intent1);

                        break;
                    case "contract":
                        Intent intent2 = new Intent(MineBusinessActivity.this, BusinessContractDetailsActivity.class);
                        intent2.putExtra("id", id);
                        intent2.putExtra("user_id", user_id);
                        startActivity(intent2);
                        break;
                    case "overturn":
                        Intent intent3 = new Intent(MineBusinessActivity.this, BusinessDumpingTrayDetailsActivity.class);
                        intent3.putExtra("id", id);
                        intent3.putExtra("user_id", user_id);
                        startActivity(intent3);
                        break;
                    case "expand":
                        Intent intent4 = new Intent(MineBusinessActivity.this, BusinessExpandProjectDetailsActivity.class);
                        intent4.putExtra("id", id);
                        intent4.putExtra("user_id", user_id);
                        startActivity(intent4);
                        break;
                    case "opening":
                        Intent intent5 = new Intent(MineBusinessActivity.this, BusinessOpenANewDetailsActivity.class);
                        intent5.putExtra("id", id);
                        intent5.putExtra("user_id", user_id);
                        startActivity(intent5);
                        break;
                }
            }
        });

        editKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change restarts from page 1 with a new request, and chanceList
                // destroys the observer of the one before it.
                page = 1;
                chanceList();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * filter selects the popup: 1 is the type filter and 2 is the stage filter. A new PopupWindow and
     * adapter are built on each open.
     */
    private void showPopupWindow(final int filter, List<String> str) {
        PopupWindow mPopupWindow = new PopupWindow();
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        switch (filter) {
            case 1:
                // The popup is given the width of the header it drops down from; a filter other
                // than 1 or 2 leaves the width unset.
                mPopupWindow.setWidth(linearCheckType.getWidth());
                break;
            case 2:
                mPopupWindow.setWidth(linearCheckStage.getWidth());
                break;
        }
        // A non-null background together with setFocusable lets the popup take touches and close
        // on a tap outside it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        ViewGroup content = (ViewGroup) (LayoutInflater.from(this).inflate
                (R.layout.item_popwind_business_listview, null));
        RecyclerView pop_lv = content.findViewById(R.id.recyclerView);
        mPopupWindow.setContentView(content);
        // The popup is shown under its header first, and the list adapter is then created from
        // dataType or dataStage and attached.
        switch (filter) {
            case 1:
                mPopupWindow.showAsDropDown(linearCheckType, 0, 0);
                myPopupBusinessAdapter = new MyPopupBusinessAdapter(R.layout.item_popup_business_tv, dataType);
                break;
            case 2:
                mPopupWindow.showAsDropDown(linearCheckStage, 0, 0);
                myPopupBusinessAdapter = new MyPopupBusinessAdapter(R.layout.item_popup_business_tv, dataStage);
                break;
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        pop_lv.setLayoutManager(layoutManager);
        pop_lv.setAdapter(myPopupBusinessAdapter);
        myPopupBusinessAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (filter) {
                    case 1:
                        tvCheckType.setText(dataType.get(position));
                        // Position 0 clears the kind filter, and other positions map to codes. For
                        // example, position 3 shows the dataType label at index 3 and sets chance
                        // to overturn.
                        if (position == 0) {
                            chance = "";
                        } else {
                            switch (position) {
                                case 1:
                                    chance = "contract";
                                    break;
                                case 2:
                                    chance = "subject";
                                    break;
                                case 3:
                                    chance = "overturn";
                                    break;
                                case 4:
                                    chance = "expand";
                                    break;
                                case 5:
                                    chance = "opening";
                                    break;
                            }
                        }
                        break;
                    case 2:
                        // Position 0 clears the stage filter.
                        tvCheckStage.setText(dataStage.get(position));
                        if (position == 0) {
                            stage_id = "";
                        } else {
                            // entry 0 is the "all" item, so stages are shifted by one
                            stage_id = chanceStageBean.getList().get(position - 1).getId();
                        }

                        break;
                }
                // After any pick the popup closes and the list reloads from page 1 with the new
                // filter.
                mPopupWindow.dismiss();
                page = 1;
                chanceList();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Both request observers are destroyed so that no response is delivered to this activity
        // after it is gone.
        super.onDestroy();
        if (businessChanceStageBeanCrmBaseObserver != null) {
            businessChanceStageBeanCrmBaseObserver.destroy();
        }
        if (listCrmBaseObserver != null) {
            listCrmBaseObserver.destroy();
        }
    }
}
