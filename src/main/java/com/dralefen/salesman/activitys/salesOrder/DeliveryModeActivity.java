/*
 * Lets the user pick a delivery mode, a carrier and a delivery time, then hands the result back to
 * the calling screen. The starting values arrive as a serializable IntentDeliveryInfoBean under
 * the extra "deliveryModeData", and each confirmed pick updates both the on-screen text and that
 * bean. Tapping the mode or time field fetches the options from the server on the io scheduler,
 * delivers them on the main thread, and shows them in a wheel inside a shared bottom dialog. The
 * title bar's right button checks that all three fields show text and then returns the bean under
 * the same key with result code 100.
 */
package com.dralefen.salesman.activitys.salesOrder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.bean.DeliveryModeBean;
import com.dralefen.salesman.bean.DeliveryPeopleBean;
import com.dralefen.salesman.bean.IntentDeliveryInfoBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.BottomDialog;
import com.dralefen.salesman.views.MyTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DeliveryModeActivity extends BaseActivity {


    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.tv_delivery_mode)
    TextView tvDeliveryMode;
    @BindView(R.id.tv_delivery_people)
    TextView tvDeliveryPeople;
    @BindView(R.id.tv_tv_delivery_time)
    TextView tvTvDeliveryTime;
    @BindView(R.id.et_delivery_order_number)
    EditText etDeliveryOrderNumber;
    @BindView(R.id.et_delivery_remark)
    EditText etDeliveryRemark;
    /**
     * One dialog field serves all three pickers, and every OK and cancel handler dismisses
     * whatever dialog this field currently points to.
     */
    private BottomDialog bottomDialog;

    /**
     * Holds the launching intent after getExtras and is replaced by the result intent when the
     * screen is confirmed.
     */
    private Intent intent;
    /**
     * Accumulates the confirmed choices and is the object sent back; once initData has run it is
     * not null.
     */
    private IntentDeliveryInfoBean deliveryInfoBean;
    /**
     * Wheel position in the mode picker. It is kept between openings so the wheel reopens on the
     * last choice, and it can exceed a newly fetched list, which the OK handler checks.
     */
    private int deliveryModeIndex = 0;
    /**
     * Server value of the confirmed mode; the carrier field will not open while it is empty.
     */
    private String deliveryModeId = "";
    private boolean isDeliveryMode = false;
    private CrmBaseObserver<List<DeliveryModeBean>> mDeliveryModeObserver;

    /**
     * Carrier wheel position, reset to zero each time that picker opens.
     */
    private int deliveryPeopleIndex = 0;
    private String deliveryPeopleId = "";
    private CrmBaseObserver<List<DeliveryPeopleBean>> mDeliveryPeopleObserver;

    /**
     * Delivery-time wheel position, kept between openings in the same way as the mode index.
     */
    private int deliveryTimeIndex = 0;
    private String deliveryTimeId = "";
    private CrmBaseObserver<List<DeliveryModeBean>> mDeliveryTimeObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so any view binding done during the base
        // class's creation finds these views.
        setContentView(R.layout.activity_delivery_mode);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        intent = getIntent();
        // This is null when the caller passes no bean; initData handles that case.
        deliveryInfoBean = (IntentDeliveryInfoBean) intent.getSerializableExtra("deliveryModeData");
    }

    @Override
    protected void initData() {
        // Restores an earlier selection. The ids are copied as well as the names, because the
        // carrier field and the mode-change check read the ids rather than the text.
        if (deliveryInfoBean != null) {
            deliveryModeId = deliveryInfoBean.getDeliveryModeId();
            tvDeliveryMode.setText(deliveryInfoBean.getDeliveryModeName());
            deliveryPeopleId = deliveryInfoBean.getDeliveryPeopleId();
            tvDeliveryPeople.setText(deliveryInfoBean.getDeliveryPeopleName());
            deliveryTimeId = deliveryInfoBean.getDeliveryTimeId();
            tvTvDeliveryTime.setText(deliveryInfoBean.getDeliveryTimeName());
            etDeliveryOrderNumber.setText(deliveryInfoBean.getDeliveryOrderNumber());
            // Puts the cursor after the restored text; for example, an 8-character order number
            // leaves the cursor at position 8.
            etDeliveryOrderNumber.setSelection(etDeliveryOrderNumber.length());
            etDeliveryRemark.setText(deliveryInfoBean.getDeliveryRemark());
            etDeliveryRemark.setSelection(etDeliveryRemark.length());
        } else {
            // A fresh bean gives the pickers and the confirm button something to write into.
            deliveryInfoBean = new IntentDeliveryInfoBean();
        }
    }


    /**
     * 配送方式
     */
    private void setDeliveryModeData() {
        // The previous observer is destroyed before the field is overwritten, because afterwards
        // no reference to it would remain here for onDestroy to reach.
        if (mDeliveryModeObserver != null) {
            mDeliveryModeObserver.destroy();
        }
        mDeliveryModeObserver = new CrmBaseObserver<List<DeliveryModeBean>>(this, true) {
            @Override
            public void onSuccess(List<DeliveryModeBean> datas) {
                // Names are collected in the same order as the beans, so a wheel position indexes
                // straight back into datas to find the chosen item's value.
                List<String> deliveryName = new ArrayList<>();
                for (DeliveryModeBean deliveryModeBean : datas) {
                    deliveryName.add(deliveryModeBean.getName());
                }
                setDeliveryModeWheelView(datas, deliveryName);
            }
        };
        // The request runs on the io scheduler and its result arrives on the main thread, which
        // the dialog code reached from onSuccess needs, since Android views may only be touched
        // there.
        CrmRetrofitUtil.getInstance().getApiService().queryDeliveryMode()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mDeliveryModeObserver);
    }

    /**
     * 承运人
     */
    private void setDeliveryPeopleData(String deliveryModeId) {
        if (mDeliveryPeopleObserver != null) {
            mDeliveryPeopleObserver.destroy();
        }
        mDeliveryPeopleObserver = new CrmBaseObserver<List<DeliveryPeopleBean>>(this, false) {
            @Override
            public void onSuccess(List<DeliveryPeopleBean> datas) {
            }
        };
    }

    /**
     * 配送时效
     */
    private void setDeliveryTimeData() {
        if (mDeliveryTimeObserver != null) {
            mDeliveryTimeObserver.destroy();
        }
        mDeliveryTimeObserver = new CrmBaseObserver<List<DeliveryModeBean>>(this, false) {
            @Override
            public void onSuccess(List<DeliveryModeBean> datas) {
                List<String> deliveryName = new ArrayList<>();
                for (DeliveryModeBean deliveryModeBean : datas) {
                    deliveryName.add(deliveryModeBean.getName());
                }
                setDeliveryTimeWheelView(datas, deliveryName);
            }
        };
        // The list is fetched again on every tap, so the picker shows the server's current
        // delivery times each time it opens.
        CrmRetrofitUtil.getInstance().getApiService().queryDeliveryTime()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mDeliveryTimeObserver);
    }


    /**
     * 配送方式弹窗选择
     */
    private void setDeliveryModeWheelView(final List<DeliveryModeBean> deliveryModeBeans, final List<String> list) {
        // 弹出选择框
        View outerView = LayoutInflater.from(this).inflate(
                R.layout.dialog_delivery, null);
        final WheelView wheelView = (WheelView) outerView
                .findViewById(R.id.wheelView);
        wheelView.setTextSize(18);
        wheelView.setCyclic(false); // 不循环
        // The saved position is applied before the adapter is set; on first use it is 0, the top
        // item.
        wheelView.setCurrentItem(deliveryModeIndex); // 初始化时显示的数据
        wheelView.setAdapter(new ArrayWheelAdapter<>(list));
        // Only scrolling updates the index, so confirming without scrolling applies the position
        // left from the previous opening, or 0.
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                deliveryModeIndex = index;
            }
        });
        TextView tvOk = (TextView) outerView.findViewById(R.id.tv_ok);
        TextView tvCancel = (TextView) outerView.findViewById(R.id.tv_cancel);
        TextView tvTitle = (TextView) outerView.findViewById(R.id.tv_title);
        tvTitle.setText("配送方式");
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the bounds check, so OK closes it even when
                // nothing is applied.
                bottomDialog.dismiss();
                // Covers an index left over from a longer list and also an empty list: with 3
                // items and a saved index of 4, or with 0 items and index 0, nothing changes.
                if (deliveryModeIndex >= deliveryModeBeans.size()) {
                    return;
                }
                //显示配送方式
                String newModeId = deliveryModeBeans.get(deliveryModeIndex).getValue();
                // Carriers depend on the mode, so a different mode drops the carrier chosen before.
                if (!TextUtils.equals(newModeId, deliveryModeId)) {
                    deliveryPeopleId = "";
                    tvDeliveryPeople.setText("");
                    deliveryInfoBean.setDeliveryPeopleId("");
                    deliveryInfoBean.setDeliveryPeopleName("");
                }
                deliveryModeId = newModeId;
                // The name is read from the adapter at the same index as the bean above; the two
                // match because both lists were built in the same order.
                tvDeliveryMode.setText(wheelView.getAdapter().getItem(deliveryModeIndex).toString());
                deliveryInfoBean.setDeliveryModeId(deliveryModeId);
                deliveryInfoBean.setDeliveryModeName(tvDeliveryMode.getText().toString());
                //获取配送方式成功，再获取承运人
                setDeliveryPeopleData(deliveryModeId);
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
        // If a picker dialog is already showing, the view just built is dropped and the open
        // dialog stays; the listeners set above on that view never fire.
        if (bottomDialog != null && bottomDialog.isShowing()) {
            return;
        }
        // Each opening builds a new dialog and stores it in the shared field, so the OK and cancel
        // handlers above dismiss this one.
        bottomDialog = new BottomDialog(this,
                R.style.ActionSheetDialogStyle);
        bottomDialog.setContentView(outerView);
        bottomDialog.show();
    }

    /**
     * 承运人弹窗选择
     */
    private void setDeliveryPeopleWheelView(final List<DeliveryPeopleBean> deliveryModeBeans, final List<String> list) {
        // Unlike the other two pickers, this one starts at the top every time it opens.
        deliveryPeopleIndex = 0;
        // 弹出选择框
        View outerView = LayoutInflater.from(this).inflate(
                R.layout.dialog_delivery, null);
        final WheelView wheelView = (WheelView) outerView
                .findViewById(R.id.wheelView);
        wheelView.setTextSize(18);
        wheelView.setCyclic(false); // 不循环
        wheelView.setCurrentItem(deliveryPeopleIndex); // 初始化时显示的数据
        wheelView.setAdapter(new ArrayWheelAdapter<>(list));
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                deliveryPeopleIndex = index;
            }
        });
        TextView tvOk = (TextView) outerView.findViewById(R.id.tv_ok);
        TextView tvCancel = (TextView) outerView.findViewById(R.id.tv_cancel);
        TextView tvTitle = (TextView) outerView.findViewById(R.id.tv_title);
        tvTitle.setText("承运人");
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
                //显示承运人
                if (deliveryModeBeans.size() > 0) {
                    tvDeliveryPeople.setText(wheelView.getAdapter().getItem(deliveryPeopleIndex).toString());
                    deliveryInfoBean.setDeliveryPeopleId(deliveryPeopleId);
                    deliveryInfoBean.setDeliveryPeopleName(tvDeliveryPeople.getText().toString());
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
        if (bottomDialog != null && bottomDialog.isShowing()) {
            return;
        }
        bottomDialog = new BottomDialog(this,
                R.style.ActionSheetDialogStyle);
        bottomDialog.setContentView(outerView);
        bottomDialog.show();
    }


    /**
     * 配送时效
     */
    private void setDeliveryTimeWheelView(final List<DeliveryModeBean> deliveryModeBeans, final List<String> list) {
        // 弹出选择框
        View outerView = LayoutInflater.from(this).inflate(
                R.layout.dialog_delivery, null);
        final WheelView wheelView = (WheelView) outerView
                .findViewById(R.id.wheelView);
        wheelView.setTextSize(18);
        wheelView.setCyclic(false); // 不循环
        // The saved position is reused, and the bounds check in the OK handler covers a list that
        // has shrunk since it was saved.
        wheelView.setCurrentItem(deliveryTimeIndex); // 初始化时显示的数据
        wheelView.setAdapter(new ArrayWheelAdapter<>(list));
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                deliveryTimeIndex = index;
            }
        });
        TextView tvOk = (TextView) outerView.findViewById(R.id.tv_ok);
        TextView tvCancel = (TextView) outerView.findViewById(R.id.tv_cancel);
        TextView tvTitle = (TextView) outerView.findViewById(R.id.tv_title);
        tvTitle.setText("配送时效");
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
                if (deliveryTimeIndex >= deliveryModeBeans.size()) {
                    return;
                }
                //显示配送时效
                deliveryTimeId = deliveryModeBeans.get(deliveryTimeIndex).getValue();
                tvTvDeliveryTime.setText(wheelView.getAdapter().getItem(deliveryTimeIndex).toString());
                deliveryInfoBean.setDeliveryTimeId(deliveryTimeId);
                deliveryInfoBean.setDeliveryTimeName(tvTvDeliveryTime.getText().toString());
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
        if (bottomDialog != null && bottomDialog.isShowing()) {
            return;
        }
        bottomDialog = new BottomDialog(this,
                R.style.ActionSheetDialogStyle);
        bottomDialog.setContentView(outerView);
        bottomDialog.show();
    }


    @Override
    protected void setListener() {
        // The left button finishes without calling setResult, so the caller gets Android's default
        // cancelled result and no bean.
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in the order mode, carrier, time and stop at the first empty one,
                // so each tap shows only one message; they test the displayed text, not the stored
                // ids.
                if (StringUtils.isEmpty(tvDeliveryMode.getText().toString())) {
                    showTextDialog("请选择配送方式");
                } else if (StringUtils.isEmpty(tvDeliveryPeople.getText().toString())) {
                    showTextDialog("请选择承运人");
                } else if (StringUtils.isEmpty(tvTvDeliveryTime.getText().toString())) {
                    showTextDialog("请选择配送时效");
                } else {
                    // The two free-text fields are copied into the bean only here, so their edits
                    // are returned only when the screen is confirmed.
                    deliveryInfoBean.setDeliveryOrderNumber(etDeliveryOrderNumber.getText().toString());
                    deliveryInfoBean.setDeliveryRemark(etDeliveryRemark.getText().toString());
                    intent = new Intent();
                    intent.putExtra("deliveryModeData", deliveryInfoBean);
                    // Result code 100 and the key "deliveryModeData" are what the caller has to
                    // look for to read the bean back.
                    setResult(100, intent);
                    finish();
                }

            }
        });
        tvDeliveryMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isDeliveryMode = true;
                setDeliveryModeData();
            }
        });
        tvDeliveryPeople.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isDeliveryMode = false;
                // The carrier request takes the mode id, so without a confirmed mode the user is
                // asked to choose a mode first.
                if (!StringUtils.isEmpty(deliveryModeId)) {
                    setDeliveryPeopleData(deliveryModeId);
                } else {
                    showTextDialog("请选择配送方式");
                }
            }
        });
        tvTvDeliveryTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setDeliveryTimeData();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Each observer field stays null until its picker has been opened once, hence the null
        // checks before destroying it.
        super.onDestroy();
        if (mDeliveryModeObserver != null) {
            mDeliveryModeObserver.destroy();
        }
        if (mDeliveryPeopleObserver != null) {
            mDeliveryPeopleObserver.destroy();
        }
        if (mDeliveryTimeObserver != null) {
            mDeliveryTimeObserver.destroy();
        }
    }
}
