/*
 * Shows one claim record and lets the user act on it in one of two modes, given by the "action"
 * extra. On start it asks the presenter for the record's detail by id. The "detail" result fills
 * the views, and any other result tag closes the screen. In mode "2" the user enters agreed,
 * rejected and waiting counts plus two flags and submits them, with a running total recomputed as
 * they type. In any other mode the user sets a received quantity with minus and plus buttons,
 * bounded by the expected count, and submits it. A close action sends the record's id in both
 * modes.
 */
package com.dralefen.salesman.qwj.ui.claim;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.claim.CheckIncomeListObject;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.HashMap;
import java.util.Map;

/**
 * Desc:收件检测 在仓检测、待检收件详情
 */
public class CheckIncomeDetailActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_ordersn)
    TextView ordersnTxt;
    @BindView(R.id.txt_store)
    TextView storeTxt;
    @BindView(R.id.txt_content)
    TextView contentTxt;
    @BindView(R.id.txt_name)
    TextView nameTxt;
    @BindView(R.id.txt_id)
    TextView idTxt;
    @BindView(R.id.txt_code)
    TextView codeTxt;
    @BindView(R.id.txt_number)
    TextView numberTxt;
    @BindView(R.id.txt_brand)
    TextView brandTxt;
    @BindView(R.id.txt_category)
    TextView categoryTxt;

    @BindView(R.id.txt_count)
    TextView countTxt;
    @BindView(R.id.txt_diff)
    TextView diffTxt;
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.edt_agree)
    EditText agreeEdt;
    @BindView(R.id.edt_refuse)
    EditText refuseEdt;
    @BindView(R.id.edt_wait)
    EditText waitEdt;
    @BindView(R.id.edt_option)
    EditText optionEdt;
    @BindView(R.id.view_return)
    CheckBox returnView;
    @BindView(R.id.view_pay)
    CheckBox payView;
    @BindView(R.id.txt_get)
    TextView getTxt;
    @BindView(R.id.txt_count1)
    TextView count1Txt;
    @BindView(R.id.txt_count2)
    TextView count2Txt;
    @BindView(R.id.layout_income)
    LinearLayout incomeLayout;
    @BindView(R.id.layout_check)
    LinearLayout checkLayout;


    /**
     * Starts as an empty object so initData can read an id even without the data extra. The detail
     * response later replaces it.
     */
    private CheckIncomeListObject itemObject = new CheckIncomeListObject();
    private String action;

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this,this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_check_income_detail);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        if (extras.containsKey("action")){
            action = extras.getString("action");
        }
        if (extras.containsKey("data")){
            itemObject = (CheckIncomeListObject) extras.getSerializable("data");
        }
    }

    @Override
    protected void initData() {
        // Both sections are hidden first. Action "2" shows the check section, and any other value
        // shows the income section with the button relabelled.
        checkLayout.setVisibility(View.GONE);
        incomeLayout.setVisibility(View.GONE);

        if (action.equals("2")){
            checkLayout.setVisibility(View.VISIBLE);
        }else {
            incomeLayout.setVisibility(View.VISIBLE);
            getTxt.setText("确定");
        }

        // Only the id of the passed row is used here; every shown field comes from the detail
        // response.
        Map<String, String> map = new HashMap<>();
        map.put("id", itemObject.getId());

        mvpPresenter.checkIncomeDetail(map);

    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        inputEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String etStr = inputEdt.getText().toString();
                int inputStr = StringUtils.isEmpty(etStr) ? 0 : Integer.parseInt(etStr);
                int indicateStr =  Integer.parseInt(countTxt.getText().toString());
                if (inputStr > indicateStr)
                {
                    ToastUtils.show("实收数量不能大于应收数量");
                    inputEdt.setText(indicateStr+"");
                }
            }
        });

        // Edits to the agreed or waiting count and toggles of the return box all rerun
        // returnCount.
        agreeEdt.addTextChangedListener(new CountTextWather());
        waitEdt.addTextChangedListener(new CountTextWather());
        returnView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                returnCount();
            }
        });
    }

    /**
     * Shared watcher that only recomputes the total after each edit.
     */
    public class CountTextWather implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            returnCount();
        }
    }

    /**
     * Total shown in count2Txt: agreed plus waiting when the return-to-factory box is ticked,
     * otherwise agreed only. Example: agreed 3 and waiting 2 give 5 when ticked and 3 when not.
     * Both boxes go through CommonUtils.getNumber before parsing.
     */
    private void returnCount(){
        int agreeCount = Integer.parseInt(CommonUtils.getNumber(agreeEdt.getText().toString().trim()));
        int waitCount = Integer.parseInt( CommonUtils.getNumber(waitEdt.getText().toString().trim()));
        int count = 0;
        if (returnView.isChecked()) {
            count = agreeCount + waitCount;
        } else {
            count = agreeCount;
        }
        count2Txt.setText(count+"");
    }

    @OnClick({R.id.txt_get, R.id.img_minus, R.id.img_add, R.id.txt_close})
    public void onClick(View view) {
        // All three numbers are read on every click, including submit and close.
        String inputStr = inputEdt.getText().toString();
        int inputInt = StringUtils.isEmpty(inputStr) ? 0 : Integer.parseInt(inputStr);
        int indicateInt =  Integer.parseInt(countTxt.getText().toString());
        int diffInt = Integer.parseInt(diffTxt.getText().toString());

        Map<String, String> map = new HashMap<>();
        map.put("id", itemObject.getId());

        switch (view.getId()){
            case R.id.txt_get:
                //提交
                if (action.equals("2")){
                    map.put("agree_count", agreeEdt.getText().toString().trim());
                    map.put("reject_count", refuseEdt.getText().toString().trim());
                    map.put("await_count", waitEdt.getText().toString().trim());
                    map.put("detection_remark", optionEdt.getText().toString().trim());

                    // The checkbox flags go to the server as "1" or "0", and the counts go as the
                    // trimmed typed text.
                    map.put("is_to_factory", returnView.isChecked() ? "1" : "0");
                    map.put("head_first_claim", payView.isChecked() ? "1" : "0");

                    mvpPresenter.checkSubmit(map);
                }else {
                    // Receive mode sends the untrimmed box text as the received count.
                    map.put("count", inputEdt.getText().toString());
                    mvpPresenter.incomeReceive(map);
                }
                break;
            case R.id.img_minus:
                // Minus stops at 0. Each step moves the difference the opposite way, keeping input
                // plus difference constant: input 3 with difference 2 becomes input 2 with
                // difference 3.
                if (inputInt>0){
                    inputEdt.setText(""+(inputInt-1));
                    // Moves the cursor to the end of the new text.
                    inputEdt.setSelection(inputEdt.getText().toString().length());
                    diffTxt.setText(""+(diffInt+1));
                }else {
                    ToastUtils.show("当前已是最小数量，无法减少");
                }
                break;
            case R.id.img_add:
                // Plus stops when the input equals the expected count, the same bound the text
                // watcher enforces.
                if (inputInt == indicateInt){
                    ToastUtils.show("当前已是最大数量，无法增加");
                }else {
                    inputEdt.setText(""+(inputInt+1));
                    inputEdt.setSelection(inputEdt.getText().toString().length());
                    diffTxt.setText(""+(diffInt-1));
                }

                break;
            case R.id.txt_close:
                //关闭
                map.put("action",action);
                map.put("ids",itemObject.getId());
                mvpPresenter.checkIncomeClose(map);
                break;
        }
    }

    @Override
    public void loadData(Object object, String tag) {
        switch (tag){
            case "detail":
                // The server record replaces the row passed in.
                itemObject = (CheckIncomeListObject) object;
                //初始化视图
                ordersnTxt.setText("索赔登记号:"+itemObject.getSn());
                storeTxt.setText(itemObject.getOrg_name());
                contentTxt.setText("故障描述:"+itemObject.getDescribe_content());

                nameTxt.setText(itemObject.getParts_name());
                idTxt.setText(itemObject.getParts_id());
                codeTxt.setText(itemObject.getParts_order_code());
                numberTxt.setText(itemObject.getParts_factory_code());
                brandTxt.setText(itemObject.getParts_brand());
                categoryTxt.setText(itemObject.getParts_category());
                if (action.equals("2")){
                    count1Txt.setText(itemObject.getReceive_count());
                    // Mode 2 works out the initial total with returnCount's rule, but takes the
                    // return flag from the record's is_to_factory field instead of the checkbox.
                    int agreeCount = Integer.parseInt(CommonUtils.getNumber(itemObject.getAgree_count()));
                    int waitCount = Integer.parseInt(CommonUtils.getNumber(itemObject.getAwait_count()));
                    int count = 0;
                    if (itemObject.getIs_to_factory().equals("1")) {
                        count = agreeCount + waitCount;
                    } else {
                        count = agreeCount;
                    }
                    count2Txt.setText(count+"");
                }else {
                    // Receive mode: the expected count defaults to "0" when empty, the difference
                    // starts at 0, and the input is prefilled with the full expected count, so the
                    // watcher sees equal values and does not clamp.
                    countTxt.setText(StringUtils.isEmpty(itemObject.getParts_count()) ? "0" : CommonUtils.getNumber(itemObject.getParts_count()));
                    diffTxt.setText("0");
                    inputEdt.setText(countTxt.getText().toString());
                }

                break;
            // Any tag other than "detail" finishes the activity.
            default:
                finish();
                break;
        }
    }

    @Override
    public void loadFail(String msg, String tag) {

    }
}
