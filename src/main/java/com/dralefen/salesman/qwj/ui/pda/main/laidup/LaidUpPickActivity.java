/*
 * Hosts two fragments in one content frame and switches between them with a radio group, showing
 * one and hiding the other. It owns the shared state behind the scan and filter buttons. The scan
 * request code follows the visible tab, and a successful scan result is posted on the bus as a
 * Notice under that code. The filter object is handed to the first fragment as JSON when that
 * fragment is created, sent to the filter screen as a Serializable, and replaced when a
 * PAID_PICK_SIFT notice arrives.
 */
package com.dralefen.salesman.qwj.ui.pda.main.laidup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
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

public class LaidUpPickActivity extends BaseFragmentActivity {

    private LaidUpPickFragment laidUpPickFragment;
    private LogisticsMegreLaidUpFragment logisticsMegreLaidUpFragment;

    @BindView(R.id.view_group)
    RadioGroup radioGroup;

    /**
     * Filter state shared by fragment creation, the filter screen and the bus handler; dealRxbus
     * swaps in a new instance.
     */
    private MonotonySiftObject monotonySiftObject = new MonotonySiftObject();

    @Override
    protected void getExtras() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it already exists while the base onCreate
        // runs.
        setContentView(R.layout.activity_laidup_pick);

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        // Sets the default check status before the first tab is built, so the fragment's initial
        // arguments carry it.
        monotonySiftObject.setCheckStatus("1,2");
        setClick(0);
    }

    @Override
    protected void setListener() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.view_sales:
                        setClick(0);
                        break;
                    case R.id.view_queue:
                        setClick(1);
                        break;
                }
            }
        });
    }

    /**
     * Request code for the scanner: 14 while tab 0 is shown, 34 while tab 1 is shown, and reused
     * as the Notice type for the result.
     */
    private int scanCode;

    private void setClick(int type) {
        FragmentManager fManager = getSupportFragmentManager();
        FragmentTransaction fTransaction = fManager.beginTransaction();
        // After the activity is recreated the fields are null while the fragment manager still
        // holds the restored fragments, so they are recovered by tag to avoid adding duplicates.
        if (laidUpPickFragment == null) laidUpPickFragment = (LaidUpPickFragment) fManager.findFragmentByTag("laidUpPick");
        if (logisticsMegreLaidUpFragment == null) logisticsMegreLaidUpFragment = (LogisticsMegreLaidUpFragment) fManager.findFragmentByTag("logisticsMegreLaidUp");
        // Both existing fragments are hidden first, and only the chosen one is then shown or
        // added. A type other than 0 or 1 would leave the frame with nothing visible.
        hideFragment(fTransaction);
        switch (type) {
            case 0:
                scanCode = 14;
                // The first switch to tab 0 creates the fragment with the filter serialized to
                // JSON under "sift". Later switches only show it, so a filter changed afterwards
                // is not passed through these arguments.
                if (laidUpPickFragment == null) {
                    laidUpPickFragment = new LaidUpPickFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("sift", GsonTools.createGsonString(monotonySiftObject));
                    laidUpPickFragment.setArguments(bundle);
                    fTransaction.add(R.id.content_frame, laidUpPickFragment, "laidUpPick");
                } else fTransaction.show(laidUpPickFragment);
                break;
            case 1:
                scanCode = 34;
                if (logisticsMegreLaidUpFragment == null) {
                    logisticsMegreLaidUpFragment = new LogisticsMegreLaidUpFragment();
                    fTransaction.add(R.id.content_frame, logisticsMegreLaidUpFragment, "logisticsMegreLaidUp");
                } else fTransaction.show(logisticsMegreLaidUpFragment);
                break;
        }
        // This commit still goes through if state has already been saved, and in that case the
        // change can be lost on restore.
        fTransaction.commitAllowingStateLoss();
    }

    private void hideFragment(FragmentTransaction fTransaction) {
        if (laidUpPickFragment != null) fTransaction.hide(laidUpPickFragment);
        if (logisticsMegreLaidUpFragment != null) fTransaction.hide(logisticsMegreLaidUpFragment);
    }

    @OnClick({R.id.img, R.id.img_scan, R.id.img_sift})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img:
                finish();
                break;
            case R.id.img_scan:
                // The scanner opens only from the callback given to PermissionUtil, using the
                // request code of whichever tab is current.
                new PermissionUtil(this, "scan", () -> {
                    startActivityForResult(new Intent(LaidUpPickActivity.this, CaptureActivity.class), scanCode);
                });
                break;
            case R.id.img_sift:
                Bundle bundle = new Bundle();
                // The filter object goes to LaidUpPickSiftActivity as a Serializable; the edited
                // result comes back through the bus, not through an activity result.
                bundle.putSerializable("data", monotonySiftObject);
                Intent intent = new Intent(LaidUpPickActivity.this, LaidUpPickSiftActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            //扫描成功
            if (requestCode == 34 || requestCode == 14)
                post(new Notice(scanCode, data.getStringExtra("codedContent")));
        } else if (resultCode == Activity.RESULT_CANCELED) {
            ToastUtils.show("扫描已取消");
        } else {
            ToastUtils.show("扫描失败");
            // Any result code other than OK or CANCELED shows the failure toast and also calls
            // CommonUtils.error with 1500.
            CommonUtils.error(1500, this);
        }

    }

    @Override
    protected void dealRxbus(Notice notice) {
        super.dealRxbus(notice);
        if (notice.type == NoticeCode.PAID_PICK_SIFT) {
            // Replaces the field with the bus payload, which must be a MonotonySiftObject or the
            // cast throws.
            monotonySiftObject = (MonotonySiftObject) notice.content;
        }
    }

    @Override
    protected boolean isBindRxBusHere() {
        return true;
    }
}
