/*
 * Shows the outcome of a money collection or a top-up, chosen by the "result" extra and by the
 * type carried in the passed CollectMoneyIntentObject. getExtras fills the fields, initData paints
 * the success or failure state, and on success it finishes earlier screens of the flow, found in
 * the live activity list by class-name matching. setListener wires the title's close action and a
 * retry link. Retry reopens a payment-method screen with the same intent object, picking the
 * deposit variant when isYs is set.
 */
package com.dralefen.salesman.qwj.ui.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.activitys.mall.delivery.DeliveryFinishActivity;
import com.dralefen.salesman.activitys.mall.delivery.DeliverySignActivity;
import com.dralefen.salesman.bean.mainIntent.CollectMoneyIntentObject;
import com.dralefen.salesman.qwj.ui.order.MineOrderPayMethodActivity;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.List;

public class CollectMoneyResultActivity extends BaseActivity {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    /**
     * Defaults to false, so a missing "result" extra shows the failure state.
     */
    private boolean result;
    @BindView(R.id.img_result)
    ImageView resultImg;
    @BindView(R.id.txt_reslut)
    TextView resultTxt;
    @BindView(R.id.txt_money)
    TextView moneyTxt;
    @BindView(R.id.txt_pay)
    TextView payTxt;
    private CollectMoneyIntentObject intentObject;
    /**
     * Only decides which method screen the retry link opens; it has no effect on what is
     * displayed.
     */
    private boolean isYs = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate so that it already exists when the base class's
        // onCreate runs.
        setContentView(R.layout.activity_collect_money_result);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        // The bundle itself is dereferenced, so this screen must be started with extras; each key
        // is read only when present, so absent keys keep the field defaults.
        Bundle bundle = getIntent().getExtras();
        if (bundle.containsKey("result")) {
            result = bundle.getBoolean("result");
        }
        if (bundle.containsKey("intentData")) {
            // initData calls getType on this object in both branches, so callers must supply
            // "intentData" even for a failed result.
            intentObject = (CollectMoneyIntentObject) bundle.getParcelable("intentData");
        }
        if (bundle.containsKey("isYs")) {
            isYs = bundle.getBoolean("isYs");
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

        if (result) {
            resultImg.setImageResource(R.mipmap.icon_comp);
            // Type "2" selects the collection wording; any other type string selects the top-up
            // wording, in both the success and the failure branch.
            if (intentObject.getType().equals("2")) {
                resultTxt.setText("收款成功");
            } else {
                resultTxt.setText("充值成功");
            }
            resultTxt.setTextColor(getResources().getColor(R.color.app));
            moneyTxt.setVisibility(View.VISIBLE);
            // The amount is shown exactly as getMoney returns it, after a yuan sign, e.g. "100.00"
            // becomes "¥100.00".
            moneyTxt.setText("¥" + intentObject.getMoney());
            payTxt.setVisibility(View.GONE);

            // Finishes the screens that led here by substring match on getLocalClassName, so one
            // pattern can hit several classes: "CollectMoneyMethodActivity" also matches
            // DepositCollectMoneyMethodActivity, and "CollectMoneyActivity" also matches
            // MonotonyCollectMoneyActivity. This screen's own name contains none of the patterns,
            // so it survives the loop. This is done only on success; on failure the earlier
            // screens stay open.
            List<Activity> activities = ActivityUtils.getActivityList();
            for (Activity activity : activities) {
                if (intentObject.getType().equals("2")) {
                    if (activity.getLocalClassName().contains("MonotonyCollectMoneyActivity") || activity.getLocalClassName().contains("CollectMoneyActivity")
                            || activity.getLocalClassName().contains("CollectMoneyMethodActivity") || activity.getLocalClassName().contains("HistoryCollectMoneyActivity")
                            || activity.getLocalClassName().contains("BillDetailActivity") || activity.getLocalClassName().contains("SalesPickupListActivity")) {
                        activity.finish();
                    }
                } else {
                    if (activity.getLocalClassName().contains("SelectCustomerActivity") || activity.getLocalClassName().contains("InvestMoneyActivity")) {
                        activity.finish();
                    }
                }
            }
        } else {
            // On failure the amount is hidden and the retry link is shown instead.
            resultImg.setImageResource(R.mipmap.icon_comp_fail);
            if (intentObject.getType().equals("2")) {
                resultTxt.setText("收款失败");
            } else {
                resultTxt.setText("充值失败");
            }
            resultTxt.setTextColor(getResources().getColor(R.color.red));
            moneyTxt.setVisibility(View.GONE);
            payTxt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setListener() {
        // The right-hand title action closes three specific screens by class and then this one,
        // whether the result was success or failure.
        titleView.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(MineOrderPayMethodActivity.class);
                ActivityUtils.finishActivity(DeliverySignActivity.class);
                ActivityUtils.finishActivity(DeliveryFinishActivity.class);
                CollectMoneyResultActivity.this.finish();
            }
        });
        payTxt.setOnClickListener(new View.OnClickListener() {
            // Held by the listener and reassigned on every click, so each tap starts a freshly
            // built Intent.
            private Intent intent;

            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // isYs chooses the deposit method screen; otherwise the regular collection method
                // screen opens.
                if (isYs) {
                    intent = new Intent(CollectMoneyResultActivity.this, DepositCollectMoneyMethodActivity.class);
                } else {
                    intent = new Intent(CollectMoneyResultActivity.this, CollectMoneyMethodActivity.class);
                }
                // Forwards the unchanged intent object under the same "intentData" key that
                // getExtras reads.
                bundle.putParcelable("intentData", intentObject);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }
}
