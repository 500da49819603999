/*
 * Edits a customer's grade details: it shows values from the serialized object passed in the
 * intent and lets the user change them. loadData fills the screen from that object and seeds a
 * shared request map with its current codes. getQuality fetches the option lists the pickers
 * offer. Each picker choice overwrites its code in the map, and saving adds the typed fields and
 * sends the whole map to quickEdit. Views must be bound before initData runs, because loadData
 * writes straight into them.
 */
package com.dralefen.salesman.activitys.minecustom;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.bean.CustomQualityBean;
import com.dralefen.salesman.bean.CustomerGradeObject;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyBottomPopup;
import com.dralefen.salesman.views.MyTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class UpdateCustomerGradeActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.txt_grade)
    TextView gradeTxt;
    @BindView(R.id.edt_stations)
    EditText stationsEdt;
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
    @BindView(R.id.edt_employees)
    EditText employeesEdt;
    @BindView(R.id.edt_sales)
    EditText salesEdt;

    private CustomerGradeObject customerGradeObject;
    private ArrayList<CustomQualityBean.QualityBean> gradeObjects = new ArrayList<>();
    private ArrayList<CustomQualityBean.QualityBean> gradeGmObjects = new ArrayList<>();
    private ArrayList<CustomQualityBean.QualityBean> qualityObjects = new ArrayList<>();
    private Map map = new HashMap();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Layout and bindings come before super.onCreate, so every bound field is non-null by the
        // time later lifecycle steps fill it.
        setContentView(R.layout.activity_update_customer_grade);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        // loadData dereferences this object without a null check, so opening the screen without a
        // "detailsBean" extra would fail there.
        customerGradeObject = (CustomerGradeObject) getIntent().getSerializableExtra("detailsBean");
    }

    @Override
    protected void initData() {
        // The screen is filled from the passed object first; the option lists arrive later and
        // asynchronously, so until then every picker opens on an empty list.
        loadData();
        getQuality();
    }

    private void getQuality(){
        CrmBaseObserver customQualityDataObserver = new CrmBaseObserver<CustomQualityBean>(this, true) {
            @Override
            public void onSuccess(CustomQualityBean data) {
                // observeOn(mainThread) delivers this on the UI thread, so replacing the lists
                // cannot race with a picker reading them.
                gradeObjects = (ArrayList<CustomQualityBean.QualityBean>) data.getCustomer_grade_qy();
                gradeGmObjects = (ArrayList<CustomQualityBean.QualityBean>) data.getCustomer_grade_abcd();
                qualityObjects = (ArrayList<CustomQualityBean.QualityBean>) data.getQuality();
            }
        };
        CrmRetrofitUtil.getInstance().getApiService()
                .queryQuality()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(customQualityDataObserver);
    }

    /**
     * The map starts with the customer's current codes, not their display names, so a field the
     * user never touches is sent back unchanged.
     */
    private void loadData(){
        gradeTxt.setText(customerGradeObject.getGrade_qy_name());
        stationsEdt.setText(customerGradeObject.getStations());
        gradeLyTxt.setText(customerGradeObject.getGrade_lt_name());
        gradeEruoTxt.setText(customerGradeObject.getGrade_eruo_name());
        gradeEruoilTxt.setText(customerGradeObject.getGrade_eruo_oil_name());
        qualityTxt.setText(customerGradeObject.getQuality_name());
        employeesEdt.setText(customerGradeObject.getEmployees());
        salesEdt.setText(customerGradeObject.getTotal_sales());

        map.put("grade_qy", customerGradeObject.getGrade_qy());
        map.put("grade_lt", customerGradeObject.getGrade_lt());
        map.put("grade_eruo", customerGradeObject.getGrade_eruo());
        map.put("grade_eruo_oil", customerGradeObject.getGrade_eruo_oil());
        map.put("quality", customerGradeObject.getQuality());
    }

    /**
     * Company type and station count are required. Employees and sales are added only when
     * non-empty, and removed when empty. Other entries put by an earlier attempt stay in the map.
     */
    private void setUpdateCustomerData(){
        if(StringUtils.isEmpty(gradeTxt.getText().toString())){
            showTextDialog("请选择企业类型");
            return;
        }else if(StringUtils.isEmpty(stationsEdt.getText().toString())) {
            showTextDialog("请输入维修工位数");
            return;
        }
        // The id is added only at save time; loadData does not put it in the map.
        map.put("id", customerGradeObject.getId());
        if(!StringUtils.isEmpty(stationsEdt.getText().toString())) {
            map.put("stations", stationsEdt.getText().toString());
        }
        if(!StringUtils.isEmpty(employeesEdt.getText().toString())) {
            map.put("employees", employeesEdt.getText().toString());
        } else {
            map.remove("employees");
        }
        if(!StringUtils.isEmpty(salesEdt.getText().toString())) {
            map.put("total_sales", salesEdt.getText().toString());
        } else {
            map.remove("total_sales");
        }
        // On success the screen closes; on failure it stays open and the map keeps every value, so
        // the user can retry.
        CrmBaseObserver crmBaseObserver = new CrmBaseObserver<Object>(this,true) {
            @Override
            public void onSuccess(Object queryCustomDataBean) {
                ToastUtils.showShort("编辑成功");
                finish();
            }
        };
        CrmRetrofitUtil.getInstance().getApiService()
                .quickEdit(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(crmBaseObserver);

    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @OnClick({R.id.txt_grade, R.id.txt_customer_grade, R.id.txt_grade_lt, R.id.txt_grade_eruo, R.id.txt_grade_eruoil, R.id.txt_quality, R.id.txt_grade_gm, R.id.layout_save})
    public void onClick(View view) {
        // The lt, eruo and eruo_oil pickers all draw from the same gradeGmObjects list.
        // customer_grade and grade_gm are listed in the annotation but have no case, so their
        // clicks do nothing here.
        switch (view.getId()) {
            case R.id.txt_grade:
                showDialog(view, gradeObjects,"grade_qy");
                break;
            case R.id.txt_grade_lt:
                showDialog(view, gradeGmObjects,"grade_lt");
                break;
            case R.id.txt_grade_eruo:
                showDialog(view, gradeGmObjects,"grade_eruo");
                break;
            case R.id.txt_grade_eruoil:
                showDialog(view, gradeGmObjects,"grade_eruo_oil");
                break;
            case R.id.txt_quality:
                showDialog(view, qualityObjects,"quality");
                break;
            case R.id.layout_save:
                setUpdateCustomerData();
                break;
        }
    }


    /**
     * The popup writes to two places: the tapped view shows the chosen name, and the map stores
     * the chosen value under key. For example, picking position 1 from qualityObjects puts
     * qualityObjects.get(1).getValue() under "quality" and replaces the code that loadData seeded.
     */
    public void showDialog(View textView, ArrayList<CustomQualityBean.QualityBean> data,String key) {
        MyBottomPopup myBottomPopup = new MyBottomPopup(this, data);
        myBottomPopup.showPopWindow();
        myBottomPopup.setLvClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ((TextView)textView).setText(data.get(position).getName());
                map.put(key,data.get(position).getValue());
                // The popup is dismissed only after a row is chosen; closing it any other way
                // leaves both the text and the map as they were.
                myBottomPopup.dismissPop();
            }
        });
    }
}
