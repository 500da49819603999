/*
 * Draws one dot per page of a ViewPager and fills the dot of the page the pager reports as
 * current. setViewPager stores the pager, reads its current item and registers a page-change
 * listener that updates mCurrentPage and redraws. onDraw reads the page count from the pager's
 * adapter on every draw, so nothing is drawn before setViewPager. Height comes from the dot size
 * plus padding, and width from the parent.
 */
package com.dralefen.salesman.views.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Row of dots under a ViewPager, one per page, centred; the dot of the current page is filled and
 * the others are outlined. It follows the pager once setViewPager was called.
 */
public class CirclePageIndicator extends View {

    private ViewPager mViewPager;
    private int mCurrentPage;
    private final float mRadius;
    private final float mGap;
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are in dp: at density 2 the radius is 6 px, the gap 16 px and the outline 2 px
        // wide.
        mRadius = 3 * density;
        mGap = 8 * density;
        mFillPaint.setStyle(Paint.Style.FILL);
        mFillPaint.setColor(Color.WHITE);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setStrokeWidth(density);
        mStrokePaint.setColor(Color.LTGRAY);
    }

    /**
     * The pager should have its adapter already.
     */
    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        mCurrentPage = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrentPage = position;
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Diameter plus vertical padding; the +1 makes up for the cast dropping the fraction.
        int height = (int) (mRadius * 2 + getPaddingTop() + getPaddingBottom() + 1);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mViewPager == null) {
            return;
        }
        PagerAdapter adapter = mViewPager.getAdapter();
        // A pager without an adapter counts as zero pages, and zero pages draw nothing.
        int count = adapter == null ? 0 : adapter.getCount();
        if (count == 0) {
            return;
        }
        float step = mRadius * 2 + mGap;
        float totalWidth = count * mRadius * 2 + (count - 1) * mGap;
        // Centres the row: with 3 pages, radius 6 and gap 16 the row is 3*12+2*16 = 68 px, so in a
        // 200 px view the first centre is 66+6 = 72, then 100 and 128 at steps of 28.
        float startX = (getWidth() - totalWidth) / 2f + mRadius;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            float cx = startX + i * step;
            // If mCurrentPage matches no index, every dot is drawn outlined.
            canvas.drawCircle(cx, cy, mRadius, i == mCurrentPage ? mFillPaint : mStrokePaint);
        }
    }
}
