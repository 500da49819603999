/*
 * Shows a customer's grade details: when the host detail activity's static indexShow is 5,
 * setFragmentLoad reads the "bean" argument, queries grade info by that customer's id on an IO
 * thread, and fills the bound text views on the main thread. The latest result is kept in
 * customerGradeObject, which the update row's click handler passes to UpdateCustomerGradeActivity
 * with "edit" set to true.
 */
package com.dralefen.salesman.fragments.mineCustom;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.minecustom.MineCustomDetailsActivity;
import com.dralefen.salesman.activitys.minecustom.UpdateCustomerGradeActivity;
import com.dralefen.salesman.bean.CustomDetailsBean;
import com.dralefen.salesman.bean.CustomerGradeObject;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.fragments.BaseFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class CustomGradeInfoFragment extends BaseFragment {
    private CustomDetailsBean customDetails;
    @BindView(R.id.txt_grade)
    TextView gradeTxt;
    @BindView(R.id.txt_stations)
    TextView stationsTxt;
    @BindView(R.id.txt_grade_gm)
    TextView gradeGmTxt;
    @BindView(R.id.txt_customer_grade)
    TextView customerGradeTxt;
    @BindView(R.id.txt_grade_lt)
    TextView gradeLyTxt;
    @BindView(R.id.txt_grade_eruo)
    TextView gradeEruoTxt;
    @BindView(R.id.txt_grade_eruoil)
    TextView gradeEruoilTxt;
    @BindView(R.id.txt_quality)
    TextView qualityTxt;
    @BindView(R.id.txt_employees)
    TextView employeesTxt;
    @BindView(R.id.txt_sales)
    TextView salesTxt;
    @BindView(R.id.layout_update)
    RelativeLayout updateLayout;

    /**
     * Starts as an empty object, so a click on the update row before the query returns still sends
     * a non-null object to the edit screen.
     */
    private CustomerGradeObject customerGradeObject = new CustomerGradeObject();

    @Override
    protected void getExtras() {
        // Re-read on every setFragmentLoad call, so each load uses whatever bean is currently
        // stored under "bean" in the arguments.
        customDetails = (CustomDetailsBean) getArguments().getSerializable("bean");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_custom_grade_info;
    }

    @Override
    protected void initData() {

    }

    public void setFragmentLoad() {
        // Any value other than 5 skips both reading the arguments and the network query, leaving
        // the views as they were.
        if (MineCustomDetailsActivity.indexShow == 5) {
            getExtras();
            setCustomerInfoData();
        }
    }


    /**
     * 加载客户等级信息
     */
    private void setCustomerInfoData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", customDetails.getId());
        // The response is observed on the main thread, so onSuccess may touch the views directly;
        // it stores the data first so the edit screen gets the latest grade info.
        CrmBaseObserver baseObserver = new CrmBaseObserver<CustomerGradeObject>(getActivity(), true) {
            @Override
            public void onSuccess(CustomerGradeObject data) {
                customerGradeObject = data;
                updateData(data);
            }
        };
        // The request runs and is disposed on the IO scheduler, while results are delivered on the
        // Android main thread.
        CrmRetrofitUtil.getInstance().getApiService().queryCustomrGradeInfo(hashMap)
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(baseObserver);
    }

    private void updateData(CustomerGradeObject data) {
        gradeTxt.setText(data.getGrade_qy_name());
        // Number fields are shown with a unit suffix appended, e.g. a stations value of 3 becomes
        // "3个"; employees and total sales follow the same pattern.
        stationsTxt.setText(data.getStations() + "个");
        gradeGmTxt.setText(data.getGrade_gm_name());
        customerGradeTxt.setText(data.getGrade_pj_name());
        gradeLyTxt.setText(data.getGrade_lt_name());
        gradeEruoTxt.setText(data.getGrade_eruo_name());
        gradeEruoilTxt.setText(data.getGrade_eruo_oil_name());
        qualityTxt.setText(data.getQuality_name());
        employeesTxt.setText(data.getEmployees() + "位");
        salesTxt.setText(data.getTotal_sales() + "元");
    }

    @Override
    protected void setListener() {
        updateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only customDetails is checked, so after a load has started, an edit can open
                // with the empty initial grade object if the query has not yet returned.
                if (customDetails != null) {
                    Intent intent = new Intent(getActivity(), UpdateCustomerGradeActivity.class);
                    intent.putExtra("detailsBean", customerGradeObject);
                    intent.putExtra("edit", true);
                    startActivity(intent);
                } else {
                    showTextDialog("数据异常,无法编辑");
                }

            }
        });
    }
}
