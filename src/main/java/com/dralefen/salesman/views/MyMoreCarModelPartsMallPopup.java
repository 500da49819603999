/*
 * Builds, in code, a full-window PopupWindow holding a white rounded card with a title and a
 * RecyclerView of the models, and dims the Activity's window while it is open. Each
 * showPopupWindow call closes any popup left from an earlier call, builds a fresh content view and
 * restores full opacity in the dismiss listener. A tap on the transparent area around the card
 * dismisses the popup; a row tap dismisses first and then reports the chosen item through the
 * callback set with setClickListener.
 */
package com.dralefen.salesman.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralefen.salesman.R;
import com.dralefen.salesman.adapters.PopupMoreCarModelChangeAdapter;
import com.dralefen.salesman.bean.PartsMallVINMoreCarModelBean;

import java.util.List;

/**
 * Chooser shown when a VIN matches several car models: one row per model (its title); tapping a row
 * closes the popup and hands that model to PopupCallBack. Shown over the given view, or over the
 * whole window when the view is null. The Context must be an Activity.
 */
public class MyMoreCarModelPartsMallPopup {

    private Context mContext;
    private View mView;
    /**
     * Row clicks look up the chosen item in this same list by position, so the adapter and this
     * list must keep the same order.
     */
    private List<PartsMallVINMoreCarModelBean> mList;
    private PopupWindow mPopupWindow;
    private PopupCallBack mPopupCallBack;

    public MyMoreCarModelPartsMallPopup(Context context, View view, List<PartsMallVINMoreCarModelBean> list) {
        this.mContext = context;
        this.mView = view;
        this.mList = list;
    }

    public void setClickListener(PopupCallBack popupCallBack) {
        this.mPopupCallBack = popupCallBack;
    }

    public void showPopupWindow() {
        // Closing the earlier popup first keeps at most one of them open.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
        // Lowers the alpha of the whole Activity window; 0.5 leaves the screen behind at half
        // strength until the dismiss listener sets it back to 1.
        backgroundAlpha(0.5f);
        mPopupWindow = new PopupWindow(mContext);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // MATCH_PARENT on both sides lets the popup cover the window, so the frame around the card
        // can catch taps outside it.
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // With a background drawable and focus, a touch outside the list closes the popup.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setAnimationStyle(R.style.PopupAnimation);
        mPopupWindow.setContentView(createContentView());
        // With a null view the decor view is used as the parent; this cast also needs the Context
        // to be an Activity.
        View parent = mView != null ? mView : ((Activity) mContext).getWindow().getDecorView();
        mPopupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        // The listener runs on any dismiss, whether from a row tap, a tap on the frame or the
        // focused popup closing, so the dimming is always undone.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    private View createContentView() {
        float density = mContext.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);

        FrameLayout frame = new FrameLayout(mContext);
        // The frame fills the popup, so a tap that reaches it lies outside the card.
        frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        LinearLayout card = new LinearLayout(mContext);
        card.setOrientation(LinearLayout.VERTICAL);
        // Clickable so taps on the card's title and padding are consumed here and never reach the
        // frame's dismiss listener.
        card.setClickable(true);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        card.setBackground(background);

        TextView title = new TextView(mContext);
        title.setText("请选择车型");
        title.setTextSize(16);
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        title.setPadding(padding, padding, padding, padding);
        card.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        RecyclerView recyclerView = new RecyclerView(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new SpacesItemDecoration(1));
        PopupMoreCarModelChangeAdapter adapter = new PopupMoreCarModelChangeAdapter(
                R.layout.item_popup_vin_more_car_model, mList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Closed before the callback runs, so a caller that reacts by opening another
                // popup or screen does so with this one already gone.
                mPopupWindow.dismiss();
                if (mPopupCallBack != null) {
                    mPopupCallBack.data(mList.get(position));
                }
            }
        });
        card.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // A margin of twice the padding on each side keeps the card off the screen edges; e.g. at
        // density 3 the padding is 48 px, so each margin is 96 px.
        cardParams.leftMargin = padding * 2;
        cardParams.rightMargin = padding * 2;
        frame.addView(card, cardParams);
        return frame;
    }

    /**
     * mContext must be an Activity or this cast throws.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        // The alpha applies to the Activity's whole window, so everything behind the popup is
        // dimmed, not only the anchor view.
        lp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    public interface PopupCallBack {
        void data(PartsMallVINMoreCarModelBean bean);
    }
}
