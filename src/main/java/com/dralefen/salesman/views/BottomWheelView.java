/*
 * A bottom-sheet wheel picker over a list of strings or arbitrary objects. Each constructor fixes
 * the starting index stateIndexOk and calls setWheelView, which builds and shows the dialog.
 * stateIndex follows the wheel while it scrolls. It is copied into stateIndexOk, the target
 * TextView and the WheelViewOK callback only when OK is tapped, and Cancel discards it. An
 * optional arrow ImageView is turned 180 degrees while the dialog is open and back to 0 when it
 * closes.
 */
package com.dralefen.salesman.views;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.utils.StringUtils;

import java.util.List;

/**
 * description: 底部滚轮
 */
public class BottomWheelView {

    private BottomDialog bottomDialog;
    private Context context;
    private TextView textView;
    private ImageView imageView;
    private List<String> mList;
    private List<? extends Object> objects;
    private int stateIndex, stateIndexOk;

    private String mPracticalMoney;
    private WheelViewOK mWheelViewOK;
    private SettleWheelViewOk mSettleWheelViewOK;

    public BottomWheelView(Context context, TextView textView, List<String> list) {
        this.context = context;
        this.textView = textView;
        this.mList = list;
        if (textView != null) {
            String text = textView.getText().toString();
            // stateIndexOk is still 0 here, so the search runs whenever the TextView has text.
            // Example: a list [A, B, C] with B shown starts the wheel at 1, and text not in the
            // list keeps 0.
            if (stateIndexOk == 0 && !StringUtils.isEmpty(text)) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).equals(text)) {
                        stateIndexOk = i;
                        break;
                    }
                }
            }
        }
        setWheelView();
    }

    public BottomWheelView(Context context, TextView textView, ImageView imageView, List<String>
            list, int index) {
        this.context = context;
        this.textView = textView;
        this.imageView = imageView;
        this.mList = list;
        this.stateIndexOk = index;
        setWheelView();
    }

    public BottomWheelView(Context context, TextView textView, ImageView imageView, List<?
            extends Object> list, int index, int i2) {
        this.context = context;
        this.textView = textView;
        this.imageView = imageView;
        // mList stays null in this constructor, which makes setWheelView use objects as the wheel
        // data.
        this.objects = list;
        this.stateIndexOk = index;
        setWheelView();
    }

    public void setWheelView() {
        if (imageView != null) {
            imageView.setRotation(180);
        }
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_order_state,
                null);
        final WheelView wheelView = (WheelView) dialogView.findViewById(R.id.wheelView);
        //设置字体大小
        wheelView.setTextSize(18f);
        //是否循环
        wheelView.setCyclic(false);
        //默认显示的选项
        wheelView.setCurrentItem(stateIndexOk);
        // 未滚动时确认的是默认选项
        stateIndex = stateIndexOk;
        //设置选项数据
        wheelView.setAdapter(new ArrayWheelAdapter(mList == null ? objects : mList));
        //滚动选择监听
        wheelView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                stateIndex = index;
            }
        });

        TextView tvOk = (TextView) dialogView.findViewById(R.id.tv_ok);
        TextView tvCancel = (TextView) dialogView.findViewById(R.id.tv_cancel);

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
                if (textView != null) {
                    // The text written to the TextView is the adapter item's toString(), which
                    // also covers the object list.
                    textView.setText(wheelView.getAdapter().getItem(stateIndex).toString());
                }
                stateIndexOk = stateIndex;
                if (mWheelViewOK != null) {
                    // Without a TextView the callback gets "" as its text, so only the index
                    // carries the choice.
                    mWheelViewOK.ok(textView == null ? "" : textView.getText().toString(),
                            stateIndexOk);
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        // If this instance's dialog is already open, the newly built view is discarded and nothing
        // new is shown.
        if (bottomDialog != null && bottomDialog.isShowing()) {
            return;
        }
        bottomDialog = new BottomDialog(context, R.style.ActionSheetDialogStyle);
        bottomDialog.setContentView(dialogView);
        bottomDialog.show();
        // OK and Cancel both call dismiss, so this listener resets the arrow whichever button
        // closes the sheet.
        bottomDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (imageView != null) {
                    imageView.setRotation(0);
                }
            }
        });

    }

    public void setWheelViewOKListener(WheelViewOK wheelViewOK) {
        this.mWheelViewOK = wheelViewOK;
    }

    public void setSettleWheelViewOKListener(SettleWheelViewOk settleWheelViewOK) {
        this.mSettleWheelViewOK = settleWheelViewOK;
    }

    public interface WheelViewOK {
        void ok(String text, int stateIndexOk);
    }

    public interface SettleWheelViewOk {
        void ok();
    }

}
