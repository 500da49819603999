/*
 * Looks up a logistics code and opens a result screen for it. The code can come from the input
 * box, through the keyboard's search action or the PDA action, or from the camera scanner. The
 * mode string from the launching intent's "code" extra decides two things: which presenter request
 * is sent, and which screen loadData opens. Both switches read that mode, so it must be present
 * for any lookup to happen. Camera results come back through onActivityResult under request code
 * 35.
 */
package com.dralefen.salesman.qwj.ui.pda.main.logistics;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.pda.main.LogisticsCodeObject;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.PdaMainPresenter;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.HashMap;
import java.util.Map;

public class ScanLogisticsCodeActivity extends BaseMvpActivity<PdaMainPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.edt_input)
    EditText inputEdt;

    /**
     * Mode key from the launching intent, not the scanned value. It is matched against
     * "icon_jians", "icon_wlck" and "icon_wlfy" in both getLogisticsCode and loadData, and stays
     * null when the extra is absent.
     */
    private String code;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_scan_logistics_code);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // The field is copied only when the key exists, so a missing extra leaves the mode unset.
        if (extras.containsKey("code")) {
            code = extras.getString("code");
        }
    }

    @Override
    protected void initData() {
        ImmersionBar.with(this)
                .keyboardEnable(false)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .statusBarColor(R.color.white)
                .init();
    }

    @Override
    protected PdaMainPresenter createPresenter() {
        return new PdaMainPresenter(this, this);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //键盘搜索
        new KeyboardSearchUtils(inputEdt, true).setPdaEditorAction(new KeyboardSearchUtils.PdaEditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                getLogisticsCode(inputEdt.getText().toString());
            }

            @Override
            public void setOnPdaEditorAction() {
                String code = inputEdt.getText().toString();
                getLogisticsCode(code);
                inputEdt.setText("");
            }
        });
    }

    /**
     * Puts the entered value under "code" and routes by mode. "icon_wlck" calls logisticsInfo with
     * no type. "icon_wlfy" calls getLogisticsCode with type "1", and "icon_jians" also calls
     * getLogisticsCode. Any other mode sends no request.
     */
    private void getLogisticsCode(String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        switch (this.code) {
            case "icon_jians":
                map.put("type", "0");
                map.put("type", "1");
                mvpPresenter.getLogisticsCode(map);
                break;
            case "icon_wlck":
                mvpPresenter.logisticsInfo(map);
                break;
            case "icon_wlfy":
                map.put("type", "1");
                mvpPresenter.getLogisticsCode(map);
                break;
        }
    }

    /**
     * The camera scanner starts only when PermissionUtil runs its callback for "scan". Request
     * code 35 is what onActivityResult matches to recognise the scan result.
     */
    @OnClick(R.id.img_scan)
    public void onClick(View view) {
        //扫码
        new PermissionUtil(context, "scan", () -> {
            Intent intent = new Intent(ScanLogisticsCodeActivity.this, CaptureActivity.class);
            startActivityForResult(intent, 35);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanned text comes back in the "codedContent" extra, and a RESULT_OK with null data
        // does nothing. Any other request code also falls into the else branch, so it shows one of
        // the two scan toasts.
        if (requestCode == 35 && resultCode == RESULT_OK) {
            if (data != null) {
                String code = data.getStringExtra("codedContent");
                getLogisticsCode(code);
            }
        } else {
            //扫码取消及错误
            if (resultCode == RESULT_CANCELED) {
                ToastUtils.show("扫描已取消");
            } else {
                ToastUtils.show("扫描失败");
            }
        }
    }

    /**
     * Every response is cast to LogisticsCodeObject whatever its type, then passed on together
     * with the mode. "icon_jians" opens LogisticsNumberMaintenanceActivity, while "icon_wlck" and
     * "icon_wlfy" both open LogisticsCodeResultActivity.
     */
    @Override
    public void loadData(Object response, String type) {
        LogisticsCodeObject object = (LogisticsCodeObject) response;
        Bundle bundle = new Bundle();
        bundle.putString("code", code);
        bundle.putSerializable("data", object);
        switch (code) {
            case "icon_jians":
                readyGo(LogisticsNumberMaintenanceActivity.class, bundle);
                break;
            case "icon_wlck":
                readyGo(LogisticsCodeResultActivity.class, bundle);
                break;
            case "icon_wlfy":
                readyGo(LogisticsCodeResultActivity.class, bundle);
                break;
        }
    }

    /**
     * A failed lookup leaves the screen unchanged; nothing is shown to the user here.
     */
    @Override
    public void loadFail(String type, String code) {

    }
}
