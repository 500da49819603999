/*
 * Collects one extra customer info entry, either a dated note or a titled text note, and returns
 * it to the calling activity as a CustomEssentialInfoBean.extend_infos. The radio group picks the
 * mode, switches which input panel is visible and records the choice in type. Tapping the date
 * panel opens a picker that fills strDateStart. The title bar's right button checks the fields of
 * the chosen mode, builds the entry and finishes with result code 110 and the entry under the
 * extra "moreInfoBean"; the left button finishes without a result. Any failed check shows a prompt
 * and leaves the screen open.
 */
package com.dralefen.salesman.activitys.minecustom;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.bean.CustomEssentialInfoBean;
import com.dralefen.salesman.utils.DateUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;
import com.zhy.autolayout.AutoLinearLayout;

import java.text.ParseException;
import java.util.Calendar;

public class CustomAddMoreInfoActivity extends BaseActivity {
    /**
     * Holds the moment initData ran, and nothing moves it forward, so the date picker opens on
     * that day each time.
     */
    private Calendar cal;

    @BindView(R.id.rb_date)
    RadioButton rbDate;
    @BindView(R.id.rb_text)
    RadioButton rbText;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.layout_chose_date)
    AutoLinearLayout layoutChoseDate;
    @BindView(R.id.et_date_content)
    EditText etDateContent;
    @BindView(R.id.layout_date)
    AutoLinearLayout layoutDate;
    @BindView(R.id.et_text_title)
    EditText etTextTitle;
    @BindView(R.id.et_text_content)
    EditText etTextContent;
    @BindView(R.id.layout_text)
    AutoLinearLayout layoutText;
    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.rg_type)
    RadioGroup rgType;


    /**
     * Stays 0 until a radio button is checked, then holds 1 for the date mode or 2 for the text
     * mode; the save handler reads it to choose which fields to check.
     */
    private int type;
    /**
     * Picked date as year-month-day without zero padding, null until the picker returns; the save
     * handler treats an empty value as no date chosen.
     */
    private String strDateStart;
    /**
     * Date text produced by DateUtils and stored as the entry's item in date mode.
     */
    private String title;
    private String content;

    @Override
    protected void getExtras() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_custom_add_more_info);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        cal = Calendar.getInstance();
    }


    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Showing one panel and hiding the other leaves only the current mode's fields on screen;
        // the save handler reads type rather than the radio buttons.
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_date:
                        layoutDate.setVisibility(View.VISIBLE);
                        layoutText.setVisibility(View.GONE);
                        type = 1;
                        break;
                    case R.id.rb_text:
                        layoutDate.setVisibility(View.GONE);
                        layoutText.setVisibility(View.VISIBLE);
                        type = 2;
                        break;
                }
            }
        });

        // A single line of content is right-aligned; once the text wraps to a second line it is
        // left-aligned so the wrapped lines start at the left edge.
        etDateContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (etDateContent.getLineCount() > 1) {
                    etDateContent.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                } else {
                    etDateContent.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Same line-count alignment rule as the date content field.
        etTextContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (etTextContent.getLineCount() > 1) {
                    etTextContent.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                } else {
                    etTextContent.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        layoutDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picker starts at cal's year, month and day; Calendar.MONTH is zero-based
                // like the picker's month argument, so no adjustment is needed when passing it in.
                new DatePickerDialog(CustomAddMoreInfoActivity.this, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Show the picked date together with its weekday
                        strDateStart = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        // strDateStart was built with monthOfYear plus 1 because the picker counts
                        // months from 0: month index 2 and day 7 of year Y give "Y-3-7".
                        String week = DateUtils.getWeek(strDateStart);

                        tvStartDate.setText(strDateStart + "(" + week + ")");
                    }
                }
                        ,
                        cal.get(Calendar.YEAR),
                        cal.get(Calendar.MONTH),
                        cal.get(Calendar.DATE)).show();
            }
        });

        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each save builds a fresh entry with id "0", which reaches the caller only
                // through the result intent.
                CustomEssentialInfoBean.extend_infos moreInfoBean = new CustomEssentialInfoBean.extend_infos();
                moreInfoBean.setId("0");
                // The radio mode maps to a different bean type: date mode (type 1) writes "2" and
                // text mode (type 2) writes "1". The bean is dropped on any early return below.
                if (type == 1) {
                    moreInfoBean.setType("2");
                    if (StringUtils.isEmpty(strDateStart)) {
                        showTextDialog("请先选择日期");
                        return;
                    }else {
                        try {
                            // The date string goes to a timestamp and back through DateUtils, so
                            // the item carries DateUtils' formatting rather than the unpadded
                            // picker text.
                            title  = DateUtils.stampToDate2(DateUtils.dateToStamp2(strDateStart) + "");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        moreInfoBean.setItem(title);
                    }
                    // Content is trimmed before the empty check and stored trimmed, so input of
                    // only spaces counts as empty.
                    if (StringUtils.isEmpty(etDateContent.getText().toString().trim())) {
                        showTextDialog("请输入内容");
                        return;
                    }else {
                        moreInfoBean.setContent(etDateContent.getText().toString().trim());
                    }
                } else if (type == 2) {
                    moreInfoBean.setType("1");
                    // Title is checked before content, so only the first missing field is
                    // reported.
                    if (StringUtils.isEmpty(etTextTitle.getText().toString().trim())) {
                        showTextDialog("请输入标题");
                        return;
                    }else {
                        moreInfoBean.setItem(etTextTitle.getText().toString().trim());
                    }
                    if (StringUtils.isEmpty(etTextContent.getText().toString().trim())) {
                        showTextDialog("请输入内容");
                        return;
                    }else {
                        moreInfoBean.setContent(etTextContent.getText().toString().trim());
                    }
                } else {
                    // Reached while no radio button has been checked, because type is still 0.
                    showTextDialog("请选择类型");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("moreInfoBean", moreInfoBean);
                // The caller must match result code 110 and the "moreInfoBean" key to read the
                // entry back.
                setResult(110, intent);
                finish();
            }
        });
    }

}
