/*
 * Splash screen that styles the status bar, waits one second and then routes by saved login state.
 * login sends a user with no stored account to LoginWayActivity, a stored client id of "100" to
 * PdaMainActivity and any other account to MainActivity, finishing the splash in every case.
 * checkPermission requests six runtime permissions, continues to login when all are granted and
 * opens PermissionActivity otherwise.
 */
package com.dralefen.salesman.activitys;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.blankj.utilcode.util.PermissionUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.ui.PermissionActivity;
import com.dralefen.salesman.qwj.ui.pda.PdaMainActivity;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;

import java.util.List;

public class WelcomeActivity extends BaseActivity {
    /**
     * Holds the delayed login callback so onDestroy can remove it.
     */
    private final Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_welcome);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {


    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData() {
        // Makes the status bar transparent with dark icons and lets content draw beneath it.
        ImmersionBar.with(this)
                .transparentStatusBar()
                // 透明状态栏
                .fitsSystemWindows(false)
                .keyboardEnable(false)
                .statusBarDarkFont(true)
                .autoDarkModeEnable(true)
                .init();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                login();
            }
        }, 1000);

    }

    @Override
    protected void onDestroy() {
        // Removing pending callbacks keeps login from starting a new screen after this activity is
        // gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void login() {
        String account = ShareUtils.getAccount();
        ShareUtils.getPassword();
        if (StringUtils.isEmpty(account)) {
            startActivity(new Intent(this, LoginWayActivity.class));
            finish();
        } else {
            // Calling equals on the stored client id expects getClientId to return a non-null
            // value whenever an account is stored.
            if (ShareUtils.getClientId().equals("100")) {
                startActivity(new Intent(this, PdaMainActivity.class));
            } else {
                startActivity(new Intent(this, MainActivity.class));
            }
            finish();
        }
    }

    public void checkPermission() {
        PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CALL_PHONE)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        login();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        // Unlike the login paths, this opens PermissionActivity without finishing
                        // the splash.
                        startActivity(new Intent(WelcomeActivity.this, PermissionActivity.class));
                    }
                })
                .request();
    }
}
