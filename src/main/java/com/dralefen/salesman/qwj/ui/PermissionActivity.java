package com.dralefen.salesman.qwj.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.BasePresenter;
import com.dralefen.salesman.views.MyTitleBar;

/**
 * Shown by WelcomeActivity when the start-up permissions were refused. It says which permissions
 * the app needs and opens this app's page in the system settings, where they can be granted.
 */
public class PermissionActivity extends BaseMvpActivity<BasePresenter> {

    private MyTitleBar titleView;
    private TextView settingTxt;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_permission);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        titleView = findViewById(R.id.view_title);
        settingTxt = findViewById(R.id.txt_setting);
        titleView.setTitle("权限申请");
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        settingTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The app's own details page, where each permission can be switched on.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
                finish();
            }
        });
    }
}
