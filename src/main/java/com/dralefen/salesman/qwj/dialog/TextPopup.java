/*
 * Shows a small text bubble next to a view, anchored in one of two ways depending on the
 * constructor. Both constructors show the popup immediately. The type-based one drops the bubble
 * below the view, and type "2" picks the left-pointing background and an offset toward the view's
 * right edge. The decorX one places a small bubble at an absolute x, with its bottom at the top of
 * the view. In both, the bubble is non-focusable and a tap on it or outside it closes it.
 */
package com.dralefen.salesman.qwj.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.dralefen.salesman.R;

public class TextPopup {

    private View mView; //需要显示的view
    private Context mContext; //上下文内容
    private String msg;     //弹框内容
    /**
     * Read only while the popup is built in the first constructor.
     */
    private String type;     //弹框类型

    /**
     * @param mView    显示的view
     * @param msg      弹窗内容
     * @param type     布局样式
     */
    public TextPopup(Context mContext, View mView, String msg, String type) {
        this.mView = mView;
        this.mContext = mContext;
        this.msg = msg;
        this.type = type;
        setPopupWindow();
    }

    /**
     * Leaves type unset; positioning comes entirely from decorX.
     */
    public TextPopup(Context mContext, View mView, String msg, int decorX) {
        this.mView = mView;
        this.mContext = mContext;
        this.msg = msg;
        setWindow(msg, decorX);
    }

    private void setWindow(String msg, int decorX) {
        View popupView = View.inflate(mContext, R.layout.view_popup_text, null);

        //创建popupwindow
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        LinearLayout layout = popupView.findViewById(R.id.layout);
        layout.setBackgroundResource(R.mipmap.pop_small);
        TextView txtMsg = popupView.findViewById(R.id.txt_msg);
        txtMsg.setText(msg);

        //是否具有获取焦点的能力
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // 点击空白处时，隐藏掉pop窗口
        popupWindow.setOutsideTouchable(true);

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // 获得宽高
        popupView.measure(0, 0);
        int[] location = new int[2];
        mView.getLocationOnScreen(location);
        //计算展示位置
        popupWindow.showAtLocation(mView, Gravity.NO_GRAVITY, decorX, location[1] - popupView.getMeasuredHeight());
    }

    /**
     * Only changes the stored value; a popup already shown by the constructor is not redrawn.
     */
    public void setType(String type) {
        this.type = type;
    }

    private void setPopupWindow() {
        View popupView = View.inflate(mContext, R.layout.view_popup_text, null);

        //创建popupwindow
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        LinearLayout layout = popupView.findViewById(R.id.layout);
        TextView txtMsg = popupView.findViewById(R.id.txt_msg);
        txtMsg.setText(msg);

        // type must be non-null here; "2" selects the left-pointing bubble, and any other value
        // the right-pointing one.
        if (type.equals("2")) {
            layout.setBackgroundResource(R.mipmap.pop_left);
        } else {
            layout.setBackgroundResource(R.mipmap.pop_right);
        }

        //是否具有获取焦点的能力
        popupWindow.setFocusable(false);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        // 点击空白处时，隐藏掉pop窗口
        popupWindow.setOutsideTouchable(true);

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        //计算展示位置
        int decorX1 = -mContext.getResources().getDimensionPixelSize(R.dimen.text_50dp);
        int decorX2 = mView.getWidth() - mContext.getResources().getDimensionPixelSize(R.dimen.text_20dp);

        int tipX1 = ScreenUtils.getScreenWidth() / 2;
        int tipX2 = mView.getWidth();

        // Shown below the anchor view with the chosen x offset and no vertical offset.
        popupWindow.showAsDropDown(mView, type.equals("2") ? decorX2 : decorX1, 0);
    }


}
