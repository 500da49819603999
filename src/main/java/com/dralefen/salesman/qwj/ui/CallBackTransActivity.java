package com.dralefen.salesman.qwj.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.BasePresenter;
import com.dralefen.salesman.qwj.ui.operate.CallBackManageActivity;
import com.dralefen.salesman.views.MyMessageDialog;

/**
 * Opened by CommonUtils.callBack a few seconds after login when the server reports that the user
 * has receivables to call back on. It only carries the prompt: confirming opens the call-back
 * list (CallBackManageActivity), either answer closes this screen.
 */
public class CallBackTransActivity extends BaseMvpActivity<BasePresenter> {

    private MyMessageDialog dialog;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_call_back_trans);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        dialog = new MyMessageDialog(this);
        dialog.setTitle("回款提醒");
        dialog.setMessage("您有超期或预警的应收款客户，请及时回访");
        dialog.setYesOnclickListener("去回访", new MyMessageDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                dialog.dismiss();
                startActivity(new Intent(CallBackTransActivity.this, CallBackManageActivity.class));
                finish();
            }
        });
        dialog.setNoOnclickListener("稍后", new MyMessageDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
                finish();
            }
        });
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }
}
