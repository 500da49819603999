/*
 * Hosts a two-tab sales pickup screen. Its radio group swaps two fragments inside content_frame,
 * creating each one on first use and afterwards only hiding and showing it. Each tab switch also
 * sets scanCode, so a scan started from the toolbar returns as a bus notice whose type names the
 * visible tab. The filter object is seeded in initData, handed to the filter screen when asked,
 * and replaced when a SALES_PICKUP_SIFT notice arrives.
 */
package com.dralefen.salesman.qwj.ui.pda.main.sales;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseFragmentActivity;
import com.dralefen.salesman.bean.MonotonySiftObject;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.NoticeCode;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.GsonTools;
import com.dralefen.salesman.utils.PermissionUtil;

public class SalesPickupActivity extends BaseFragmentActivity {
    @BindView(R.id.view_group)
    RadioGroup radioGroup;

    private SalesPickupFragment salesPickupFragment;
    private QueueMegreSalesPickFragment queueMegreSalesPickFragment;
    /**
     * Request code for the scanner and type of the notice posted with its result: 21 while the
     * sales tab is shown, 44 while the queue tab is shown.
     */
    private int scanCode;
    /**
     * Current filter. The sales fragment gets it as a JSON argument only when that fragment is
     * created, so later replacements change what the filter screen receives but not those
     * arguments.
     */
    private MonotonySiftObject monotonySiftObject = new MonotonySiftObject();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before super.onCreate so the content view already exists while the
        // base class's onCreate runs.
        setContentView(R.layout.activity_sales_pickup);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {

    }

    @Override
    protected void initData() {
        // Stored before the first tab is built, so the sales fragment's arguments include this
        // status.
        monotonySiftObject.setCheckStatus("1,2");

        setClick(0);
    }

    @Override
    protected void setListener() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.view_queue:
                        setClick(1);
                        break;
                    case R.id.view_sales:
                        setClick(0);
                        break;
                }
            }
        });
    }

    private void setClick(int i) {
        // Every switch hides both fragments, then adds the chosen one on first use or shows it
        // again, all in one transaction; e.g. opening the queue tab the first time hides the sales
        // fragment and adds a new queue fragment.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragment(transaction);
        switch (i) {
            case 0:
                scanCode = 21;
                if (salesPickupFragment == null) {
                    salesPickupFragment = new SalesPickupFragment();

                    Bundle bundle=new Bundle();
                    bundle.putString("sift", GsonTools.createGsonString(monotonySiftObject));
                    salesPickupFragment.setArguments(bundle);

                    transaction.add(R.id.content_frame, salesPickupFragment);
                } else {
                    transaction.show(salesPickupFragment);
                }
                break;
            case 1:
                scanCode = 44;
                if (queueMegreSalesPickFragment == null) {
                    queueMegreSalesPickFragment = new QueueMegreSalesPickFragment();

                    transaction.add(R.id.content_frame, queueMegreSalesPickFragment);
                } else {
                    transaction.show(queueMegreSalesPickFragment);
                }
                break;
        }

        // Unlike commit, this does not throw once the activity state is saved, at the cost that
        // the switch may be lost if that state is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * A null field means that fragment was never added, so there is nothing to hide.
     */
    private void hideFragment(FragmentTransaction transaction) {

        if (salesPickupFragment != null) {
            transaction.hide(salesPickupFragment);
        }
        if (queueMegreSalesPickFragment != null) {
            transaction.hide(queueMegreSalesPickFragment);
        }


    }

    @OnClick({R.id.img, R.id.img_sift, R.id.img_scan})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img:
                finish();
                break;
            case R.id.img_sift:
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", monotonySiftObject);

                Intent intent = new Intent(this, SalesPickupSiftActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.img_scan:
                // The scanner opens only inside the PermissionUtil callback, with the current
                // tab's scanCode as request code.
                new PermissionUtil(this, "scan", () -> {
                    startActivityForResult(new Intent(this, CaptureActivity.class), scanCode);
                });
                break;
        }
    }

    @Override
    protected boolean isBindRxBusHere() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the success branch checks the request code; the cancel toast, and the failure toast
        // with CommonUtils.error(1500, ...), fire for any request.
        if (resultCode == RESULT_OK) {

            if (requestCode == 21 || requestCode == 44) {
                // The notice type is scanCode, not requestCode, so it names the tab visible when
                // the result arrives.
                post(new Notice(scanCode, data.getStringExtra("codedContent")));
            }
        } else if (resultCode == RESULT_CANCELED) {
            ToastUtils.show("扫描已取消");
        } else {
            ToastUtils.show("扫描失败");

            CommonUtils.error(1500, SalesPickupActivity.this);
        }
    }

    @Override
    protected void dealRxbus(Notice notice) {
        super.dealRxbus(notice);

        if (notice.type == NoticeCode.SALES_PICKUP_SIFT) {
            monotonySiftObject = (MonotonySiftObject) notice.content;
        }
    }
}
