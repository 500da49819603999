/*
 * Checks the typed VIN's length and passes it on: the query button trims the text, rejects any
 * other length than 17 with a toast, and otherwise starts the query screen, leaving this screen
 * open behind it.
 */
package com.dralefen.salesman.activitys.vin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.hjq.toast.ToastUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.views.MyTitleBar;

/**
 * 人工录入VIN码: a typed 17-character VIN opens VINQueryActivity with it upper-cased as
 * "VINResult", the same extra the scan result and the scan records send.
 */
public class InputVINActivity extends BaseActivity {

    private MyTitleBar titleBar;
    private EditText etVinInput;
    private TextView tvVinQuery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view is set before super.onCreate; the views themselves are looked up in
        // initData.
        setContentView(R.layout.activity_input_vin);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {

    }

    @Override
    protected void initData() {
        titleBar = findViewById(R.id.titleBar);
        etVinInput = findViewById(R.id.et_vin_input);
        tvVinQuery = findViewById(R.id.tv_vin_query);
        titleBar.setTitle("输入VIN码");
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvVinQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first means surrounding spaces don't count, so 17 characters plus a
                // trailing space pass while 16 or 18 are rejected. Only the length is checked, not
                // which characters are used.
                String vin = etVinInput.getText().toString().trim();
                if (vin.length() != 17) {
                    ToastUtils.show("请输入17位VIN码");
                    return;
                }
                Intent intent = new Intent(InputVINActivity.this, VINQueryActivity.class);
                // Upper-casing means a VIN typed in lower case reaches the query in capitals.
                intent.putExtra("VINResult", vin.toUpperCase());
                startActivity(intent);
            }
        });
    }
}
