/*
 * Shows a paged, searchable list of questions loaded from the queryQuestions API. Every request
 * goes through searchData, which sends pageIndex, pageSize, the search text as condition and the
 * filter as status, and on success either replaces or extends the adapter's rows. Resume,
 * pull-to-refresh, typing in the search box and picking a filter in the popup all reset pageIndex
 * to 1 before searching, while load-more keeps it. searchData advances pageIndex only after a
 * non-empty page. Tapping a row opens QuestionAnsweringDetailsActivity with that question's id.
 */
package com.dralefen.salesman.fragments.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.MainActivity;
import com.dralefen.salesman.activitys.question.QuestionAnsweringDetailsActivity;
import com.dralefen.salesman.adapters.MyQuestionPopupAdapter;
import com.dralefen.salesman.adapters.QuestionAnsweringAdapter;
import com.dralefen.salesman.bean.QuestionAnsweringListBean;
import com.dralefen.salesman.fragments.BaseFragment;
import com.dralefen.salesman.httputils.BaseObserver;
import com.dralefen.salesman.httputils.RetrofitUtil;
import com.dralefen.salesman.views.MyTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

public class CommunityFragment extends BaseFragment {

    @BindView(R.id.title_bar)
    MyTitleBar titleBar;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.select)
    TextView select;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.springView)
    SpringView mSpringView;

    /**
     * Number of the next page to request; it starts at 1 and is raised only by a successful
     * non-empty response, so a failed or empty load-more asks for the same page again.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Search text sent as condition; replaced by the full box text on every change.
     */
    private String condition = "";
    /**
     * Filter value sent as status, set only by the popup's item handler.
     */
    private String status = "";
    private PopupWindow mPopupWindow;
    private QuestionAnsweringAdapter questionAnsweringAdapter;
    /**
     * Observer of the most recent request, kept so the next searchData call and onDestroy can call
     * destroy on it.
     */
    private BaseObserver<QuestionAnsweringListBean> questionAnsweringBeanBaseObserver;
    private InputMethodManager imm;
    private ListView mLv;
    private MyQuestionPopupAdapter adapter;
    private int widthPixels;
    /**
     * Arrow icons for the filter label: up while the popup is open, down again once it is
     * dismissed.
     */
    private Drawable down, up;
    private TextView tv_cancle;
    /**
     * Popup row highlighted when the popup is next opened; 0 until the user picks another option.
     */
    private int selectPosition;

    /**
     * Each resume reloads the list from the first page, so coming back from the details screen
     * refreshes it; the status bar styling is applied only when MainActivity.indexShow is 3.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e("onResume: ", MainActivity.indexShow + "State");
        if (MainActivity.indexShow == 3){
            ImmersionBar.with(this)
                    .keyboardEnable(false)
                    .fitsSystemWindows(true)
                    .autoDarkModeEnable(true)
                    .statusBarColor(R.color.color_F4F4F4)
                    .init();
        }
        pageIndex = 1;
        searchData();
    }

    /**
     * Styles the status bar only when the fragment becomes visible and indexShow is 3; unlike
     * onResume it does not reload the list.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            if (MainActivity.indexShow == 3){
                ImmersionBar.with(this)
                        .keyboardEnable(false)
                        .fitsSystemWindows(true)
                        .autoDarkModeEnable(true)
                        .statusBarColor(R.color.color_F4F4F4)
                        .init();
                Log.e("onHiddenChanged: ","CommunityFragment");
            }
        }
    }

    @Override
    protected void getExtras() {

    }

    @Override
    protected void initData() {
        imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        widthPixels = getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams layoutParams = select.getLayoutParams();
        // The filter label takes a fifth of the screen width, e.g. 216 px on a display 1080 px
        // wide.
        layoutParams.width = widthPixels / 5;
        select.setLayoutParams(layoutParams);
        down = getResources().getDrawable(R.mipmap.car_icon_arrow_default);
        up = getResources().getDrawable(R.mipmap.car_icon_arrow_pre);
        // setCompoundDrawables draws each drawable within its own bounds, so the bounds are set to
        // the minimum size first; with empty bounds the arrows would not show.
        down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());
        up.setBounds(0, 0, up.getMinimumWidth(), up.getMinimumHeight());
        select.setCompoundDrawables(null, null, down, null);
        select.setText("全部");

        mSpringView.setHeader(new DefaultHeader(getActivity()));
        mSpringView.setFooter(new DefaultFooter(getActivity()));
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        questionAnsweringAdapter = new QuestionAnsweringAdapter(R.layout.item_fragment_question_answering, null);
        recyclerView.setAdapter(questionAnsweringAdapter);
    }

    private void searchData() {
        // Calls destroy on the previous request's observer before a new one takes its place in the
        // field.
        if (questionAnsweringBeanBaseObserver != null) {
            questionAnsweringBeanBaseObserver.destroy();
        }
        questionAnsweringBeanBaseObserver = new BaseObserver<QuestionAnsweringListBean>(getContext(), false) {
            @Override
            public void onSuccess(QuestionAnsweringListBean questionAnsweringListBean) {
                // unbind sets mSpringView to null, so a response arriving after the view is gone
                // skips this; otherwise it stops both the refresh and load-more animations.
                if (mSpringView != null) {
                    mSpringView.onFinishFreshAndLoad();
                }

                // An empty first page clears the rows; an empty later page only shows a message
                // and leaves pageIndex unchanged, so the next load-more asks for that page again.
                if (questionAnsweringListBean.getList().size() == 0) {
                    if (pageIndex == 1) {
                        questionAnsweringAdapter.setNewData(questionAnsweringListBean.getList());
                    } else {
                        showTextDialog("没有更多数据");
                    }
                    // The empty layout appears only when the adapter holds no rows at all, e.g. a
                    // search that matches nothing on page 1.
                    if (questionAnsweringAdapter.getData().size() == 0) {
                        setEmptyLayout();
                    }
                } else {
                    // Page 1 replaces the rows and later pages are appended; pageIndex then moves
                    // on, e.g. after page 1 it becomes 2, so the next load-more requests page 2.
                    if (pageIndex == 1) {
                        questionAnsweringAdapter.setNewData(questionAnsweringListBean.getList());
                    } else {
                        questionAnsweringAdapter.addData(questionAnsweringListBean.getList());
                    }
                    pageIndex++;
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mSpringView != null) {
                    mSpringView.onFinishFreshAndLoad();
                }
                // A failed request keeps the existing rows and leaves pageIndex as it was; the
                // empty layout appears only if nothing has been loaded yet.
                if (questionAnsweringAdapter.getData().size() == 0) {
                    setEmptyLayout();
                }
            }
        };
        // The request carries the paging, search and filter state as it is at the moment of the
        // call, and the response is delivered on the main thread.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        map.put("condition", condition);
        map.put("status", status);
        RetrofitUtil.getInstance().getApiService().queryQuestions(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(questionAnsweringBeanBaseObserver);
    }

    /**
     * Builds a new empty-state view on each call and gives it to the adapter, which shows it while
     * its data list is empty.
     */
    private void setEmptyLayout() {
        View emptyView = LinearLayout.inflate(getActivity(), R.layout.empty_layout, null);
        TextView tv_dataEmpty = (TextView) emptyView.findViewById(R.id.tv_dataEmpty);
        tv_dataEmpty.setText("暂无数据");
        ImageView img_dataEmpty = (ImageView) emptyView.findViewById(R.id.img_dataEmpty);
        img_dataEmpty.setBackgroundResource(R.mipmap.ask_icon_default);
        questionAnsweringAdapter.setEmptyView(emptyView);
    }

    @Override
    protected void setListener() {
        // Refresh starts again from page 1; load-more reuses pageIndex, which already points at
        // the next unloaded page.
        mSpringView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                searchData();
            }

            @Override
            public void onLoadmore() {
                searchData();
            }
        });
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each text change sends its own request from page 1, using the full current text
                // as condition.
                pageIndex = 1;
                condition = charSequence.toString();
                searchData();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Points the arrow up and hides the keyboard before opening the popup; the popup's
                // dismiss listener turns the arrow back down.
                select.setCompoundDrawables(null, null, up, null);
                imm.hideSoftInputFromWindow(editSearch.getWindowToken(), 0);
                showPopupWindow();
            }
        });

        questionAnsweringAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, so the id comes from the row as it
                // is loaded at tap time.
                String questionId = questionAnsweringAdapter.getData().get(position).getId();
                Intent intent = new Intent(getContext(), QuestionAnsweringDetailsActivity.class);
                intent.putExtra("questionId", questionId);
                startActivity(intent);
            }
        });
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_question_answering;
    }

    /**
     * Shows a full-screen filter popup with three fixed options and dims the activity window
     * behind it to half opacity.
     */
    private void showPopupWindow() {
        final ArrayList<String> data = new ArrayList<>();
        data.add("全部");
        data.add("已采纳");
        data.add("未采纳");
        // Dismissing an earlier popup runs its dismiss listener, which resets alpha to 1, so the
        // dimming to 0.5 has to come after this.
        if (null != mPopupWindow) {
            mPopupWindow.dismiss();
        }
        backgroundAlpha(0.5f);
        mPopupWindow = new PopupWindow(getContext());
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // A non-null background together with setFocusable(true) lets a touch outside the content
        // or the back key close the popup.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setAnimationStyle(R.style.PopupAnimation);
        ViewGroup parent = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.item_popwind_listview, null);
        mLv = parent.findViewById(R.id.pop_listview);
        tv_cancle = parent.findViewById(R.id.tv_cancle);
        mPopupWindow.setContentView(parent);

        mPopupWindow.showAtLocation(select, Gravity.CENTER, 0, 0);

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                select.setCompoundDrawables(null, null, down, null);
            }
        });

        // Passing selectPosition lets the adapter mark the option that was chosen last time.
        adapter = new MyQuestionPopupAdapter(getContext(), data, selectPosition);
        mLv.setAdapter(adapter);

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                select.setText(data.get(position).toString());
                // Maps the row to the status sent to the server: row 0 sends an empty status, row
                // 1 sends "1" and row 2 sends "0"; the row is saved in selectPosition and
                // highlighted in the open list.
                switch (position) {
                    case 0:
                        status = "";
                        selectPosition = 0;
                        adapter.setSelect(0);
                        break;
                    case 1:
                        status = "1";
                        selectPosition = 1;
                        adapter.setSelect(1);
                        break;
                    case 2:
                        status = "0";
                        selectPosition = 2;
                        adapter.setSelect(2);
                        break;
                }
                // A new filter always restarts from page 1, and closing the popup afterwards
                // restores the window alpha and the down arrow.
                pageIndex = 1;
                searchData();
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Changes the alpha of the whole activity window; getContext must be an Activity, or the cast
     * throws.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) getContext()).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) getContext()).getWindow().setAttributes(lp);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the last request's observer when the fragment goes away, since no later
        // searchData call will do it.
        if (questionAnsweringBeanBaseObserver != null) {
            questionAnsweringBeanBaseObserver.destroy();
        }
    }

}
