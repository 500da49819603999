package com.dralefen.salesman.ocrvin;

import android.os.Bundle;
import android.view.View;

import com.ocrgroup.utils.ToastUtil;
import com.ocrgroup.utils.VinConfig;
import com.ocrgroup.vin.VinOcrApi;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.views.MyTitleBar;

/**
 * 相机扫描VIN码: the live camera recognition of the VIN OCR kernel.
 * Callers start it for a result (request code 11001 and others) and read "vinResult",
 * "recogCode" and "vinThumbPath" from a recognition. The kernel must accept its licence first;
 * when it refuses (a non-zero code), the screen says so and closes with RESULT_CANCELED and no
 * data, which the callers' onActivityResult ignores.
 */
public class VinRecogActivity extends BaseActivity {

    private MyTitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(getLayoutId());
        super.onCreate(savedInstanceState);
    }

    /**
     * VinScanActivity overrides this and getTitleText with its own layout and title.
     */
    protected int getLayoutId() {
        return R.layout.activity_vin_recog;
    }

    protected String getTitleText() {
        return "扫描VIN码";
    }

    @Override
    protected void getExtras() {

    }

    @Override
    protected void initData() {
        titleBar = findViewById(R.id.titleBar);
        titleBar.setTitle(getTitleText());
        int code = VinOcrApi.initVinKernal(this, "YOUR_VIN_OCR_LICENSE_KEY");
        if (code != 0) {
            ToastUtil.show(this, "初始化核心失败,错误码:" + code + VinConfig.getErrorInfo(code));
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }
}
