/*
 * Shows a fixed success screen after a POS payment and tidies up the screens behind it. getExtras
 * reads the CollectMoneyIntentObject; initData shows the success icon, text and amount, hides the
 * pay button, and finishes earlier activities chosen by the object's type. The title bar's right
 * action closes three order and delivery screens and then this one.
 */
package com.dralefen.salesman.qwj.ui.pos;

import android.app.Activity;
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

public class PosCollectMoneyResultActivity extends BaseActivity {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.img_result)
    ImageView resultImg;
    @BindView(R.id.txt_reslut)
    TextView resultTxt;
    @BindView(R.id.txt_money)
    TextView moneyTxt;
    @BindView(R.id.txt_pay)
    TextView payTxt;

    private CollectMoneyIntentObject intentObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_collect_money_result);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        Bundle bundle = getIntent().getExtras();
        // getExtras is dereferenced without a check, so this screen must be started with extras;
        // initData also needs "intentData" to be present.
        if(bundle.containsKey("intentData")){
            intentObject = bundle.getParcelable("intentData");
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

        // Only success is ever shown here, because PosCollectMoneyActivity opens this screen only
        // after a successful reply.
        resultImg.setImageResource(R.mipmap.icon_comp);
        resultTxt.setText("交易成功");
        resultTxt.setTextColor(getResources().getColor(R.color.app));
        moneyTxt.setVisibility(View.VISIBLE);
        // The amount is shown as the raw money string after the yuan sign, for example "¥12.34".
        moneyTxt.setText("¥"+intentObject.getMoney());
        payTxt.setVisibility(View.GONE);

        List<Activity> lists = ActivityUtils.getActivityList();

        for (Activity activity:lists
             ) {
            // Type "2" closes the collect-money, history and bill-detail screens; any other type
            // closes customer selection and top-up. A null type throws here once the activity list
            // is not empty.
            if(intentObject.getType().equals("2")){
                // Substring matching means "CollectMoneyActivity" also catches
                // PosCollectMoneyActivity and MonotonyCollectMoneyActivity. This screen's own name
                // does not contain it, so the screen stays open.
                if(activity.getLocalClassName().contains("MonotonyCollectMoneyActivity")  || activity.getLocalClassName().contains("CollectMoneyActivity") || activity.getLocalClassName().contains("CollectMoneyMethodActivity") || activity.getLocalClassName().contains("HistoryCollectMoneyActivity")||activity.getLocalClassName().contains("BillDetailActivity")){
                    activity.finish();
                }
            }else {
                if(activity.getLocalClassName().contains("SelectCustomerActivity") || activity.getLocalClassName().contains("InvestMoneyActivity")){
                    activity.finish();
                }
            }

        }
    }

    @Override
    protected void setListener() {
        titleView.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // These three screens are closed in order before this one finishes, so the user
                // returns past the whole order and delivery flow.
                ActivityUtils.finishActivity(MineOrderPayMethodActivity.class);
                ActivityUtils.finishActivity(DeliverySignActivity.class);
                ActivityUtils.finishActivity(DeliveryFinishActivity.class);

                finish();
            }
        });

    }
}
