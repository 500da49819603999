/*
 * Shows a reusable overlay over a list item, offering two actions, "order" and "sign", inside a
 * caller-supplied FrameLayout. Each time it is shown, a ripple background grows while both action
 * labels slide in from the left. setRootFrameLayout moves the one mask view into the given
 * container, removing it from the previous container first, and restarts the animation. Tapping or
 * long-pressing the mask removes it. Tapping an action removes it and calls the listener, but only
 * when a listener has been set.
 */
package com.dralefen.salesman.views.long_click.customer;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.views.long_click.widget.CustomerItemMaskLayout;
import com.dralefen.salesman.views.long_click.widget.RippleLayout;

public class CustomerItemLongClickMaskHelper {

    /**
     * One inflated mask view is reused for every show, and it can have only one parent at a time.
     */
    private CustomerItemMaskLayout mMaskItemLayout;
    /**
     * This is the container the mask was last added to. It stays null until the first
     * setRootFrameLayout call, so dismissing before then does nothing.
     */
    private FrameLayout mRootFrameLayout;
    private AnimatorSet mAnimSet;
    private ItemMaskClickListener mItemMaskClickListener;

    /**
     * The constructor looks up both action views and the ripple background by id, builds the open
     * animation and wires the click handlers, but it does not attach the mask anywhere.
     */
    public CustomerItemLongClickMaskHelper(final Context context) {

        mMaskItemLayout = new CustomerItemMaskLayout(context);
        final TextView tvOrder = (TextView) mMaskItemLayout.findViewById(R.id.tv_longClick_order);//下单
        final TextView tvSign = (TextView) mMaskItemLayout.findViewById(R.id.tv_longClick_sign);//签到
        RippleLayout rippleLayout = (RippleLayout) mMaskItemLayout.findViewById(R.id.customer_mask_bg);

        mAnimSet = new AnimatorSet();
        ObjectAnimator maskBgAnim = rippleLayout.getRadiusAnimator();
        //弹出动画
        int distance = dip2px(context, 45F);
        // At density 2.0, 45dp becomes (int)(90 + 0.5) = 90px.
        int width = dip2px(context, 55F);

        ObjectAnimator animTvOrderOpen = ObjectAnimator.ofFloat(tvOrder, "translationX", -distance, 0);
        ObjectAnimator animTvSignOpen = ObjectAnimator.ofFloat(tvSign, "translationX", -distance, 0);
        // The ripple radius and both slides start together, and each label moves from distance px
        // to its left back to its laid-out position.
        mAnimSet.play(maskBgAnim).
                with(ObjectAnimator.ofFloat(tvOrder, "translationX", -distance, 0)).
                with(ObjectAnimator.ofFloat(tvSign, "translationX", -distance, 0));

        //收回动画
        ObjectAnimator animTvOrderReturn = ObjectAnimator.ofFloat(tvOrder, "translationX", distance, 0);
        ObjectAnimator animTvSignReturn = ObjectAnimator.ofFloat(tvSign, "translationX", distance, 0);

        //动画设置
        mAnimSet.setInterpolator(new AccelerateDecelerateInterpolator());
        // A duration set on the AnimatorSet applies to every child animator, including the
        // ripple's own animator.
        mAnimSet.setDuration(200);

        //出入口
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
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });

        tvOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener, action taps do nothing and the mask stays shown.
                if (mItemMaskClickListener != null) {
                    // The mask is removed before the callback runs.
                    dismissMaskLayout();
                    mItemMaskClickListener.order();
                }
            }
        });

        tvSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemMaskClickListener != null) {
                    dismissMaskLayout();
                    mItemMaskClickListener.sign();
                }
            }
        });
    }

    /**
     * A View that already has a parent cannot be added to another one, hence the removal first;
     * passing the same container removes the mask and re-adds it. A null argument throws at
     * addView.
     */
    public synchronized void setRootFrameLayout(FrameLayout rootFrameLayout) {
        if (mRootFrameLayout != null) {
            mRootFrameLayout.removeView(mMaskItemLayout);
        }
        mRootFrameLayout = rootFrameLayout;
        mRootFrameLayout.addView(mMaskItemLayout);
        mAnimSet.start();
    }

    public void dismissMaskLayout() {
        // mRootFrameLayout is kept, so repeated calls just ask the same parent to remove a view it
        // may no longer hold.
        if (mRootFrameLayout != null) {
            mRootFrameLayout.removeView(mMaskItemLayout);
        }
    }

    public void setMaskItemListener(ItemMaskClickListener itemMaskClickListener) {
        mItemMaskClickListener = itemMaskClickListener;
    }

    public interface ItemMaskClickListener {
        void order();

        void sign();
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel: 45dp at density 1.5 gives 67.5 +
     * 0.5 = 68.
     */
    private int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
