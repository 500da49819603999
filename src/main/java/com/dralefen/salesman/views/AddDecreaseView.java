/*
 * A quantity stepper built from an inflated layout with a minus button, a number field and a plus
 * button. It only passes the two button clicks on to one registered listener. Changing the number
 * is left to that listener, which can read it with getNum and write it back with setNum.
 */
package com.dralefen.salesman.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dralefen.salesman.R;

/**
 * 加减购买数量
 */

public class AddDecreaseView extends LinearLayout {
    private EditText etNum; // 购买的数量
    private OnAddDecreseClickListener listener;

    public AddDecreaseView(Context context) {
        this(context, null);
    }

    public AddDecreaseView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddDecreaseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initView must run before getNum or setNum can be used, because it is the only place that
        // assigns etNum.
        initView(context);
    }

    /**
     * 设置监听
     *
     * @param listener
     */
    public void setOnAddDecreaseClickListener(OnAddDecreseClickListener listener) {
        this.listener = listener;
    }

    /**
     * 获取购买的数量
     */
    public int getNum() {
        // Parses the trimmed field text, so " 3 " gives 3; an empty or non-numeric field makes
        // Integer.valueOf throw NumberFormatException.
        return Integer.valueOf(etNum.getText().toString().trim());
    }

    public void setNum(int num) {
        etNum.setText("" + num);
    }

    /**
     * 初始化view
     *
     * @param context
     */
    private void initView(Context context) {
        View view = View.inflate(context, R.layout.view_add_decrease, this);
        TextView btnDel = (TextView) view.findViewById(R.id.btn_del);//减少
        TextView btnAdd = (TextView) view.findViewById(R.id.btn_add);//增加
        etNum = (EditText) view.findViewById(R.id.et_num); //数量

        btnDel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are dropped while no listener is set; the check runs at click time, so a
                // listener registered later still receives every later click.
                if (listener != null) {
                    listener.onClickDecrease(v);
                }
            }
        });

        btnAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickAdd(v);
                }
            }
        });
    }

    public interface OnAddDecreseClickListener {
        void onClickDecrease(View v);

        void onClickAdd(View v);
    }
}
