/*
 * Builds one mask view with five action buttons and one animator set in the constructor, then
 * reuses both. setRootFrameLayout moves the mask into a given FrameLayout and replays the
 * animation, and dismissMaskLayout takes it out again. Each button tap first dismisses the mask
 * and then calls the matching method of the listener set with setMaskItemListener. The mask sits
 * in at most one root at a time, the last one passed in.
 */
package com.dralefen.salesman.views.long_click.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.long_click.widget.ItemMaskLayout;
import com.dralefen.salesman.views.long_click.widget.RippleLayout;

/**
 * Shows the long-press mask of a visit row with its five actions (check, swing, talk, write, ask)
 * inside a chosen FrameLayout. One mask view and one animator set are reused for every showing.
 */
public class ItemLongClickMaskHelper {

    private ItemMaskLayout mMaskItemLayout;
    private FrameLayout mRootFrameLayout;
    private AnimatorSet mAnimSet;
    private ItemMaskClickListener mItemMaskClickListener;

    /**
     * Finds the five buttons and the ripple background inside the mask, wires the animation and
     * installs every click listener once; later showings only add the view and restart the set.
     */
    public ItemLongClickMaskHelper(final Context context) {

        mMaskItemLayout = new ItemMaskLayout(context);
        TextView tvCheck = (TextView) mMaskItemLayout.findViewById(R.id.tv_longClick_check);//检查
        TextView tvSwing = (TextView) mMaskItemLayout.findViewById(R.id.tv_longClick_swing);//晃场
        TextView tvTalk = (TextView) mMaskItemLayout.findViewById(R.id.tv_longClick_talk);//面谈
        TextView tvWrite = (TextView) mMaskItemLayout.findViewById(R.id.tv_longClick_write);//随手写
        TextView tvAsk = (TextView) mMaskItemLayout.findViewById(R.id.tv_longClick_ask);//问询单
        RippleLayout rippleLayout = (RippleLayout) mMaskItemLayout.findViewById(R.id.mask_bg);

        // The background grows while the buttons slide in from the left, in 200 ms.
        int distance = dip2px(context, 45F);
        mAnimSet = new AnimatorSet();
        // Every animation joined with play and with starts together, so all six run at once; at
        // density 2 the buttons start 90 px left of their places and slide to 0.
        mAnimSet.play(rippleLayout.getRadiusAnimator())
                .with(ObjectAnimator.ofFloat(tvCheck, "translationX", -distance, 0))
                .with(ObjectAnimator.ofFloat(tvSwing, "translationX", -distance, 0))
                .with(ObjectAnimator.ofFloat(tvTalk, "translationX", -distance, 0))
                .with(ObjectAnimator.ofFloat(tvWrite, "translationX", -distance, 0))
                .with(ObjectAnimator.ofFloat(tvAsk, "translationX", -distance, 0));
        mAnimSet.setInterpolator(new AccelerateDecelerateInterpolator());
        // The set's duration and interpolator apply to every one of the six animations.
        mAnimSet.setDuration(200);

        // A tap or long press on the mask outside the buttons closes it.
        mMaskItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissMaskLayout();
            }
        });
        mMaskItemLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                dismissMaskLayout();
                // Returning true consumes the long press, so no click is delivered after it.
                return true;
            }
        });

        tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener the buttons do nothing, and the mask stays up.
                if (mItemMaskClickListener != null) {
                    // The mask is taken down before the callback runs, so whatever the callback
                    // does happens with the mask already gone.
                    dismissMaskLayout();
                    mItemMaskClickListener.check();
                }
            }
        });
        tvSwing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemMaskClickListener != null) {
                    dismissMaskLayout();
                    mItemMaskClickListener.swing();
                }
            }
        });
        tvTalk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemMaskClickListener != null) {
                    dismissMaskLayout();
                    mItemMaskClickListener.talk();
                }
            }
        });
        tvWrite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemMaskClickListener != null) {
                    dismissMaskLayout();
                    mItemMaskClickListener.write();
                }
            }
        });
        tvAsk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemMaskClickListener != null) {
                    dismissMaskLayout();
                    mItemMaskClickListener.ask();
                }
            }
        });
    }

    /**
     * A view can have only one parent, so the mask is taken off the previous root before it is
     * added to the new one.
     */
    public synchronized void setRootFrameLayout(FrameLayout rootFrameLayout) {
        if (mRootFrameLayout != null) {
            // This also runs when the same root is passed again, so the mask is removed and
            // re-added rather than added a second time, which would throw.
            mRootFrameLayout.removeView(mMaskItemLayout);
        }
        mRootFrameLayout = rootFrameLayout;
        // rootFrameLayout must not be null; the mask is added last, so it is drawn above the
        // root's other children.
        mRootFrameLayout.addView(mMaskItemLayout);
        // Restarting puts the ripple back to 0 and the buttons back at -distance before each
        // showing.
        mAnimSet.start();
    }

    public void dismissMaskLayout() {
        // Before the first setRootFrameLayout there is no root and this does nothing; the root is
        // kept, so the next show removes the mask from it first.
        if (mRootFrameLayout != null) {
            mRootFrameLayout.removeView(mMaskItemLayout);
        }
    }

    public void setMaskItemListener(ItemMaskClickListener itemMaskClickListener) {
        mItemMaskClickListener = itemMaskClickListener;
    }

    public interface ItemMaskClickListener {
        void check();

        void swing();

        void talk();

        void write();

        void ask();
    }

    private int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 45 dp at density 1.5 is 67.5 + 0.5 = 68 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
