/*
 * POS settings screen that offers printing, the settlement record list and the collection record
 * list. On start it reads the stored terminal id and, when that is empty, asks PosUtils to obtain
 * one. Results come back through onActivityResult keyed by request code. Code 7 stores the
 * terminal id, code 10 reports a print result and code 11 reports a settlement result. Each
 * response arrives as a JSON string under the "RESPONSE" extra and is parsed with Gson into
 * PosResonseObject.
 */
package com.dralefen.salesman.qwj.ui.pos;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.bean.pos.PosResonseObject;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

/**
 * pos设置
 */

public class PosSetActivity extends BaseActivity {

    @BindView(R.id.view_title)
    MyTitleBar titleView;

    /**
     * Holds the stored terminal id, or the one received under request code 7.
     */
    private String terId;

    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pos_set);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {

    }

    @Override
    protected void initData() {
        // ShareUtils holds the terminal id between runs; an empty value triggers a fetch whose
        // answer arrives as request code 7.
        terId = ShareUtils.getTerId();
        if (StringUtils.isEmpty(terId)) {
            PosUtils.getTerId(this);
        }
    }

    @OnClick({R.id.layout_print, R.id.layout_account, R.id.layout_record})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_print:     //打印
                PosUtils.print(this);
                break;
            case R.id.layout_account:   //结算记录
                startActivity(new Intent(this, PosWindUpRecordActivity.class));
                break;
            case R.id.layout_record:    //收款记录
                startActivity(new Intent(this, PosCollectRecordActivity.class));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A null intent or missing extras ends handling with no message, even for the print and
        // settlement codes.
        Bundle bundle = data == null ? null : data.getExtras();
        if (bundle == null) {
            return;
        }
        String info = (String) bundle.getSerializable("RESPONSE");
        Log.i("qwj", "result         " + info);

        // One Gson instance and one result variable are shared by all three cases; each case
        // parses the response only when the info string is non-empty.
        Gson gson = new Gson();
        PosResonseObject object;

        switch (requestCode) {
            case 7:     //获取终端号
                if (!StringUtils.isEmpty(info)) {
                    object = gson.fromJson(info, PosResonseObject.class);
                    terId = object.getTER_ID();
                    // The id is persisted so that later visits and the record screen's terminal
                    // query see it without fetching again.
                    ShareUtils.saveTerId(terId);
                } else {
                    ToastUtils.showShort("无法获取终端号，请联系总部人员");
                }
                break;
            case 10:    //打印
                if (!StringUtils.isEmpty(info)) {
                    object = gson.fromJson(info, PosResonseObject.class);
                    // Print success is recognised only by the exact success text; any other result
                    // text is shown as the message.
                    if (object.getREJCODE_CN().equals("交易成功")) {
                        ToastUtils.showShort("打印成功");
                    } else {
                        ToastUtils.showShort(object.getREJCODE_CN());
                    }
                } else {
                    ToastUtils.showShort("打印失败");
                }
                break;
            case 11:    //结算
                if (!StringUtils.isEmpty(info)) {
                    object = gson.fromJson(info, PosResonseObject.class);
                    // For settlement the result text is shown whatever it is, with no separate
                    // success check.
                    ToastUtils.showShort(object.getREJCODE_CN());
                } else {
                    ToastUtils.showShort("结算失败");
                }
                break;
        }
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
