/*
 * Shows one daily report for review and lets the reviewer pass or refuse it. The report id and a
 * status string arrive as extras. initData builds the list, uses the status to decide whether the
 * pass/refuse bar is shown and the remark box is editable, then requests the detail by id. Results
 * come back through loadData: a "list" result fills the date, company and remark and turns each
 * detail entry into header and row sections for the adapter, while a "review" result, expected
 * after onClick submits a decision, closes the screen.
 */
package com.dralefen.salesman.qwj.ui.operate;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.operate.DailyDetailItemSection;
import com.dralefen.salesman.bean.operate.DailyDetailObject;
import com.dralefen.salesman.bean.operate.DailyDetailSection;
import com.dralefen.salesman.bean.operate.DailyReviewListObject;
import com.dralefen.salesman.qwj.adapter.operate.DailyDetailAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.OperatePresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DailyReviewDetailActivity extends BaseMvpActivity<OperatePresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_title)
    TextView titleTxt;
    @BindView(R.id.txt_date)
    TextView dateTxt;
    @BindView(R.id.txt_company)
    TextView companyTxt;
    @BindView(R.id.edt_point)
    EditText pointEdt;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.layout_bottom)
    LinearLayout bottomLayout;

    private DailyDetailAdapter adapter;
    /**
     * Both stay null when the extras lack them; status is compared with equals in initData and
     * loadData, so it has to be passed in.
     */
    private String id,status;

    @Override
    protected OperatePresenter createPresenter() {
        return new OperatePresenter(this,this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before super.onCreate so the content view already exists while the
        // base class's onCreate runs.
        setContentView(R.layout.activity_daily_review_detail);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if(extras.containsKey("id"))
            id=extras.getString("id");
        if(extras.containsKey("status"))
            status=extras.getString("status");
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.white)
                .init();
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter=new DailyDetailAdapter(new ArrayList<>());
        list.setAdapter(adapter);
        // Only status "1" shows the refuse/pass bar; any other status hides it and makes the
        // remark box read-only by taking away its focus.
        bottomLayout.setVisibility(status.equals("1")?View.VISIBLE:View.GONE);
        if(!status.equals("1")){
            pointEdt.setFocusable(false);
            pointEdt.setFocusableInTouchMode(false);
        }

        dailyReviewDetail(true);
    }

    public void dailyReviewDetail(boolean isShowDialog){
        Map<String,Object> params=new HashMap<>();
        params.put("id",id);
        mvpPresenter.dailyReviewDetail(params,isShowDialog);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @OnClick({R.id.txt_refuse,R.id.txt_pass})
    public void onClick(View view){
        // Both buttons send the id. Pass adds status "2", while refuse needs a non-empty trimmed
        // remark and adds it with status "3"; an empty remark shows a toast and returns before
        // anything is sent.
        Map<String,Object> params=new HashMap<>();
        params.put("id",id);
        switch (view.getId()){
            case R.id.txt_pass:
                params.put("status","2");
                break;
            case R.id.txt_refuse:
                String point=pointEdt.getText().toString().trim();
                if(StringUtils.isEmpty(point)){
                    ToastUtils.show("请输入审核备注");
                    return;
                }
                params.put("remark",point);
                params.put("status","3");
                break;
        }
        mvpPresenter.dailyReview(params,true);
    }

    @Override
    public void loadData(Object result, String tag) {
        switch (tag){
            case "list":
                DailyReviewListObject object=(DailyReviewListObject)result;
                dateTxt.setText("日期："+object.getTask_date());
                companyTxt.setText(object.getOrg_name());
                loadDetailData(object.getList());
                // In read-only mode an empty remark is shown as a fixed placeholder text; in
                // editable mode the server remark, possibly empty, goes into the box for the
                // reviewer to edit.
                if(!status.equals("1")){
                    pointEdt.setText(StringUtils.isEmpty(object.getRemark())?"暂无":object.getRemark());
                }else {
                    pointEdt.setText(object.getRemark());
                }
                break;
            case "review":
                // A "review" result closes the screen and returns to the previous one.
                finish();
                break;
        }
    }

    @Override
    public void loadFail(String tag, String msg) {

    }

    /**
     * 加载详细信息数据
     * @param list
     */
    private void loadDetailData(ArrayList<DailyDetailObject> list) {
        // Flattens the entries into one section list: each entry gives a header section with its
        // name, followed by rows that depend on that name.
        List<DailyDetailSection> sections=new ArrayList<>();
        for(DailyDetailObject object:list){
            sections.add(new DailyDetailSection(true,object.getName()));
            // The entry with this fixed name gets a title row with its rule, then one image row
            // per comma-separated URL in img_url, then a remark row. For example, "a.jpg,b.jpg"
            // gives two image rows, and an empty img_url gives none.
            if(object.getName().equals("日报核对")){
                sections.add(new DailyDetailSection(new DailyDetailItemSection("title",object.getRule())));
                String imgStr=object.getImg_url();
                if(!StringUtils.isEmpty(imgStr)){
                    List<String> imgs=CommonUtils.stringToList(imgStr,",");
                    for(String imgUrl:imgs){
                        DailyDetailItemSection itemSection=new DailyDetailItemSection();
                        itemSection.setImg(imgUrl);
                        sections.add(new DailyDetailSection(itemSection));
                    }
                }
                sections.add(new DailyDetailSection(new DailyDetailItemSection("备注：",StringUtils.isEmpty(object.getRemark())?"暂无":object.getRemark())));
            }else {
                // Any other entry gets a rule row, a check row whose value is the yes text only
                // when check is "1", each of the entry's own item rows, and a remark row.
                sections.add(new DailyDetailSection(new DailyDetailItemSection("rule",object.getRule())));
                sections.add(new DailyDetailSection(new DailyDetailItemSection("check",object.getCheck().equals("1")?"是":"否")));
                ArrayList<DailyDetailItemSection> itemSections=object.getList();
                if(itemSections.size()>0){
                    for(DailyDetailItemSection itemSection:itemSections){
                        sections.add(new DailyDetailSection(itemSection));
                    }
                }
                // Both branches end with a remark row that falls back to the same placeholder text
                // when the remark is empty.
                sections.add(new DailyDetailSection(new DailyDetailItemSection("备注：",StringUtils.isEmpty(object.getRemark())?"暂无":object.getRemark())));
            }

        }
        // setNewData replaces whatever the adapter held, so each detail result redraws the whole
        // list.
        adapter.setNewData(sections);
    }
}
