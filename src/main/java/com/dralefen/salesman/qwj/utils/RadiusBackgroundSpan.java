/*
 * A replacement span that draws its text over a filled rounded rectangle. getSize measures the
 * text, adds mRadius, and stores the result in mSize. draw then uses mSize as the rectangle width,
 * so it relies on getSize having run first for the same text. draw puts the paint's original color
 * back at the end, so text after the span keeps its color.
 */
package com.dralefen.salesman.qwj.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class RadiusBackgroundSpan extends ReplacementSpan{

   //圆角矩形的背景颜色
    private int mRadiusBgColor;
    //圆角矩形内文字的颜色
    private int mTextColor;
    //圆角矩形的半径
    private int mRadius;
    //span的大小，getSize中计算得到
    private int mSize;
         /**
 *
 * @param textColor 文字颜色
 * @param radiusBgColor 背景颜色
 * @param radius 圆角半径
 */
public RadiusBackgroundSpan(int textColor, int radiusBgColor, int radius) {
        this.mTextColor = textColor;
        this.mRadiusBgColor = radiusBgColor;
        this.mRadius = radius;
        }

/**
 * Example: text measuring 40px with radius 8 gives mSize 48. fm is not changed, so this span does
 * not alter the line height.
 */
@Override
public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        //计算span的宽度，为字体宽度加上radius，文字两边隔开一点
        mSize = (int) (paint.measureText(text, start, end) + mRadius);
        return mSize;
        }

@Override
public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        //保存原始颜色
        int oriColor = paint.getColor();
        //绘制背景
        paint.setColor(mRadiusBgColor);
        //抗锯齿
        paint.setAntiAlias(true);
        //确定矩形位置，由于只设置背景，因此span的长度即mSize，高度由ascent和descent确定
        float rectBottom = y + paint.descent();
        // ascent is negative, so the box runs from baseline+ascent to baseline+descent. With
        // baseline y=100, ascent -30 and descent 8, the box spans 70 to 108.
        float rectTop = y + paint.ascent();
        RectF rectF = new RectF(x, rectTop, x + mSize, rectBottom);
        //绘制圆角矩形，x方向和y方向的圆角半径都为mRadius
        canvas.drawRoundRect(rectF, mRadius, mRadius, paint);
        //绘制文字,注意要重新设置画笔颜色，x的坐标下面为了文字居中显示，这里选择后的x坐标为原始x坐标加mRadius的一半
        paint.setColor(mTextColor);
        // Shifting the text by half the radius splits the extra width from getSize evenly: radius
        // 8 leaves 4px on each side. mRadius / 2 is integer division, so radius 9 gives a 4px left
        // inset.
        canvas.drawText(text, start, end, x + mRadius / 2, y, paint);
        // Putting the color back leaves the shared paint as it was for text drawn later.
        // Anti-aliasing stays switched on.
        paint.setColor(oriColor);
}
}
