/*
 * Screen for editing the remark of a single visit. The "data" extra holds the visit as JSON, which
 * is parsed into VisitDetailsBean and shown with the customer's area, name, date and state
 * colours. The right title-bar action sends the visit id, its unchanged execute date and the
 * remark to updateVisit. On success the screen finishes with RESULT_OK; on failure the server
 * message is shown in a dialog.
 */
package com.dralefen.salesman.activitys.today;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.bean.VisitDetailsBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class EditVisitActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.et_describe)
    EditText etDescribe;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.layout_linearTitle)
    AutoLinearLayout layoutLinearTitle;
    /**
     * Raw JSON from the intent, parsed once in initData.
     */
    private String data;
    private VisitDetailsBean bean;
    private HashMap<String, Object> map;
    private CrmBaseObserver<Object> mEditVisitObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_edit_visit);
        // Views are bound right after the layout is set and before super.onCreate, so they are
        // usable by anything the base class runs.
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        data = getIntent().getStringExtra("data");
    }

    @Override
    protected void initData() {
        // The parsed bean and its customer must be non-null, since every line below dereferences
        // bean.getCustomer().
        bean = new Gson().fromJson(data, VisitDetailsBean.class);
        // The area tag is shown in brackets only when present, so area "North" becomes "[North]";
        // otherwise tvType keeps the layout's text.
        if(!StringUtils.isEmpty(bean.getCustomer().getArea_name())){
            tvType.setText("[" + bean.getCustomer().getArea_name() + "]");
        }
        tvName.setText(bean.getCustomer().getShort_name());
        tvDate.setText(bean.getExecute_date());
        etDescribe.setText(bean.getRemark());
        // Puts the cursor at the end of the loaded remark.
        etDescribe.setSelection(etDescribe.length());
        // State colours arrive without a leading '#', so a value like ff6600 becomes #ff6600.
        // Color.parseColor throws IllegalArgumentException for anything it cannot parse.
        tvType.setTextColor(Color.parseColor("#" + bean.getCustomer().getState_color()));
        tvName.setTextColor(Color.parseColor("#" + bean.getCustomer().getState_color()));
        layoutLinearTitle.setBackgroundColor(Color.parseColor("#" + bean.getCustomer().getState_bg_color()));
    }

    /**
     * Only the remark is editable: id and execute_date are sent back as loaded, and the remark is
     * sent untrimmed.
     */
    private void EditVisit() {
        map = new HashMap<>();
        map.put("id", bean.getId());
        map.put("execute_date", bean.getExecute_date());
        map.put("remark", etDescribe.getText().toString());

        mEditVisitObserver = new CrmBaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object object) {
                // RESULT_OK tells a caller that started this screen for a result that the visit
                // was changed.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(String msg) {
                // Keeps the base observer's failure handling and also shows the message in a
                // dialog.
                super.onFailure(msg);
                showTextDialog(msg);
            }
        };
        CrmRetrofitUtil.getInstance().getApiService()
                .updateVisit(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mEditVisitObserver);
    }

    @Override
    protected void setListener() {
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditVisit();
            }
        });
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
