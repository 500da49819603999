/*
 * Shows the settings screen and sends each row tap either to another screen or to the
 * account-cancel flow. initData shows the POS row only when CommonUtils.isPosUsdk is true, and
 * setListener makes the title bar's left area close the screen. onClick switches on the tapped
 * view's id. The password, speech and printer rows open their screens with no extras. The claim
 * and distribute rows open SetSpeechActivity with a "type" extra of "claim" or "distribute", which
 * picks the server setting it edits. The logout row opens a confirm dialog whose yes branch signs
 * the user out and returns to the login screen.
 */
package com.dralefen.salesman.qwj.ui.mineIntent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.umeng.analytics.MobclickAgent;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.activitys.LoginWayActivity;
import com.dralefen.salesman.bluetooth.BluetoothSetActivity;
import com.dralefen.salesman.jpush.JpushSetTagAndAlias;
import com.dralefen.salesman.map.BaseMapUtil;
import com.dralefen.salesman.qwj.ui.pos.PosSetActivity;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.CleanDataUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.views.MyMessageDialog;
import com.dralefen.salesman.views.MyTitleBar;

public class SetActivity extends BaseActivity {

    @BindView(R.id.view_title)
    MyTitleBar  titleView;
    @BindView(R.id.layout_pos)
    LinearLayout posLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_set);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {

    }

    @Override
    protected void initData() {
        // Only VISIBLE is ever set here. On other devices the row keeps whatever visibility the
        // layout gives it.
        if (CommonUtils.isPosUsdk(this)){
            posLayout.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.layout_change, R.id.layout_speech, R.id.layout_pos,R.id.layout_printer, R.id.layout_distribute, R.id.layout_claim, R.id.layout_loginout})
    public void onClick(View view) {
        // A new Bundle is made for each click. Only the claim and distribute branches fill it,
        // each with the single "type" key that SetSpeechActivity.getBundleExtras reads.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.layout_change://修改密码
                startActivity(new Intent(this, ChangePswActivity.class));
                break;
            case R.id.layout_speech://语音设置
                // The speech row sends no extras, so SetSpeechActivity sees no type and edits the
                // local speech flag rather than a server setting.
                Intent intent = new Intent(this, SetSpeechActivity.class);
                startActivity(intent);
                break;
            case R.id.layout_claim://门店签约设置
                Intent claimIntent = new Intent(this, SetSpeechActivity.class);
                bundle.putString("type", "claim");
                claimIntent.putExtras(bundle);
                startActivity(claimIntent);
                break;
            case R.id.layout_printer:
                Intent bluetoothIntent = new Intent(this,BluetoothSetActivity.class);
                startActivity(bluetoothIntent);
                break;
            case R.id.layout_distribute://配送设置
                Intent distributeIntent = new Intent(this, SetSpeechActivity.class);
                bundle.putString("type", "distribute");
                distributeIntent.putExtras(bundle);
                startActivity(distributeIntent);
                break;
            case R.id.layout_loginout://注销账户
                showHintDialog();
                break;
            case R.id.layout_pos:
                // The device check is repeated here as well as in initData, so a tap opens
                // PosSetActivity only where isPosUsdk holds.
                if (CommonUtils.isPosUsdk(this)){
                    Intent intent1 = new Intent(this, PosSetActivity.class);;
                    startActivity(intent1);
                }
                break;
        }
    }

    /**
     * Builds a non-cancelable confirm dialog, so only its two buttons can close it.
     */
    private void showHintDialog() {
        MyMessageDialog messageDialog = new MyMessageDialog(context);
        messageDialog.setTitle("确认要注销账号？");
        messageDialog.setMessage("　　请注意，您正在进行注销账号操作，注销后您将无法登录APP及查看您的订单等信息，请瑾慎操作。\n　　我已确认注销账号后我的全部数据将被删除。");
        messageDialog.setCancelable(false);
        messageDialog.setYesOnclickListener("确认注销", new MyMessageDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                // The push alias is cleared first. Then this screen finishes, stored user fields
                // and caches are wiped, and all activities are finished before the login screen
                // starts, so no screen from the signed-out session stays open.
                JpushSetTagAndAlias jpushSetTagAndAlias = new JpushSetTagAndAlias(context);
                jpushSetTagAndAlias.cancleAlias();
                finish();
                ShareUtils.clearUserParts();
                CleanDataUtils.clearAllCache(context);
                ActivityUtils.finishAllActivities();
                Intent intent = new Intent(context, LoginWayActivity.class);
                startActivity(intent);
                // A BaseMapUtil is made only to reach destroyLocation. The static locationClient
                // field is checked so location is torn down only when a client exists.
                BaseMapUtil baseMapUtil = new BaseMapUtil(context);
                if (BaseMapUtil.locationClient != null) {
                    baseMapUtil.destroyLocation();
                }
                // Ends the analytics profile session so later events are not tied to the
                // signed-out account.
                MobclickAgent.onProfileSignOff();
                messageDialog.dismiss();
            }
        });
        messageDialog.setNoOnclickListener("暂不注销", new MyMessageDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                messageDialog.dismiss();
            }
        });
        messageDialog.show();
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
