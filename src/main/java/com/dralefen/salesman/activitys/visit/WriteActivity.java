/*
 * Lets the user attach either market information or competitor information to a visit and save it
 * to the CRM service. A radio group switches between the two input panels and clears the fields of
 * the panel being hidden. The title bar's right button validates whichever panel is visible and
 * sends it. Both kinds go to the same write call with the visit id from the launching intent, told
 * apart by a type of 1 for market and 2 for competitor. On success the screen closes; on an error
 * or failure a save-failed dialog appears and the input stays.
 */
package com.dralefen.salesman.activitys.visit;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseFragmentActivity;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class WriteActivity extends BaseFragmentActivity {


    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.rb_market)
    RadioButton rbMarket;
    @BindView(R.id.rb_competitor)
    RadioButton rbCompetitor;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.et_problem)
    EditText etProblem;
    @BindView(R.id.linear_market)
    AutoLinearLayout linearMarket;
    @BindView(R.id.et_category)
    EditText etCategory;
    @BindView(R.id.et_brand)
    EditText etBrand;
    @BindView(R.id.et_friend)
    EditText etFriend;
    @BindView(R.id.et_explain)
    EditText etExplain;
    @BindView(R.id.linear_competitor)
    AutoLinearLayout linearCompetitor;
    private Intent intent;
    private String visit_id;
    /**
     * Request parameters, rebuilt from scratch on each save so no key from the other kind carries
     * over.
     */
    private Map<String, Object> map;
    private CrmBaseObserver<Object> mMarketObserver;
    private CrmBaseObserver<Object> mCompetitorObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_write);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        intent = getIntent();
        visit_id = intent.getStringExtra("visit_id");
    }

    @Override
    protected void initData() {
        // Market is the starting panel. The radio listener then keeps one panel visible and the
        // other gone, so a save sends at most one request.
        linearMarket.setVisibility(View.VISIBLE);
        linearCompetitor.setVisibility(View.GONE);
    }

    private void setMarketData() {
        map = new HashMap<>();
        map.put("visit_id", visit_id);
        // Market entries use type 1 and take their text from the problem field. Images is sent as
        // a single space.
        map.put("type", "1");
        map.put("remark", etProblem.getText().toString());
        map.put("images", " ");
        mMarketObserver = new CrmBaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object o) {
                Log.e("市场信息: ", o.toString());
                finish();
            }

            // Both error paths call the base handler first and then show the same save-failed
            // dialog, leaving the screen open with its input.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showTextDialog("保存失败");
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                showTextDialog("保存失败");
            }
        };

        CrmRetrofitUtil.getInstance().getApiService().queryVisitWrite(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mMarketObserver);

    }

    private void setCompetitorData() {
        map = new HashMap<>();
        map.put("visit_id", visit_id);
        // Competitor entries use type 2. Remark comes from the explain field, which may be empty,
        // unlike category, brand and friend.
        map.put("type", "2");
        map.put("remark", etExplain.getText().toString());
        map.put("category", etCategory.getText().toString());
        map.put("brand", etBrand.getText().toString());
        map.put("friend", etFriend.getText().toString());
        map.put("images", " ");
        mCompetitorObserver = new CrmBaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object o) {
                Log.e("竞品信息: ", o.toString());
                finish();
            }

            @Override
            public void onFailure(String msg) {
                super.onFailure(msg);
                showTextDialog("保存失败");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showTextDialog("保存失败");
            }
        };

        CrmRetrofitUtil.getInstance().getApiService().queryVisitWrite(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mCompetitorObserver);

    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (linearMarket.getVisibility() == View.VISIBLE) {
                    // Market text is trimmed before the check, so input made only of spaces is
                    // rejected. The competitor checks below test the raw text.
                    if (StringUtils.isEmpty(etProblem.getText().toString().trim())) {
                        showTextDialog("请输入市场信息");
                    } else {
                        setMarketData();
                    }
                }

                if (linearCompetitor.getVisibility() == View.VISIBLE) {
                    // Checks run in field order and stop at the first empty field, so each click
                    // shows one prompt. Explain is not required.
                    if (StringUtils.isEmpty(etCategory.getText().toString())) {
                        showTextDialog("请输入品类信息");
                    } else if (StringUtils.isEmpty(etBrand.getText().toString())) {
                        showTextDialog("请输入品牌信息");
                    } else if (StringUtils.isEmpty(etFriend.getText().toString())) {
                        showTextDialog("请输入竞品友商");
                    } else {
                        setCompetitorData();
                    }
                }
            }
        });

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_market://市场信息
                        linearMarket.setVisibility(View.VISIBLE);
                        linearCompetitor.setVisibility(View.GONE);
                        // Switching back to market empties all competitor fields, so returning to
                        // that panel starts blank.
                        etCategory.setText("");
                        etBrand.setText("");
                        etFriend.setText("");
                        etExplain.setText("");
                        break;
                    case R.id.rb_competitor://竞品信息
                        linearCompetitor.setVisibility(View.VISIBLE);
                        linearMarket.setVisibility(View.GONE);
                        // Switching to competitor empties the problem field in the same way.
                        etProblem.setText("");
                        break;
                }
            }
        });
    }
}
