/*
 * An image span that paints a drawable behind its text and then draws the text itself in a given
 * color and size. draw sets the drawable's bounds to the measured text width and a fixed dimension
 * height. It then centres the drawable vertically on the font's ascent and descent and paints it
 * on a translated, saved canvas. The text is drawn last so it sits on top of the drawable.
 */
package com.dralefen.salesman.qwj.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.style.ImageSpan;

import com.dralefen.salesman.R;

class RadiusStorkSpan extends ImageSpan {

    private Context context;
    private int mTextColor;

    /**
     * 图文混排
     *
     * @param drawable
     */
    public RadiusStorkSpan(@NonNull Drawable drawable, int mTextColor, Context context) {
        super(drawable);
        this.mTextColor = mTextColor;
        this.context = context;
    }


    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        // The width is measured with the paint as it arrives, before the text size is changed
        // further down.
        int textWidth = Math.round(paint.measureText(text, start, end));
        // Bounds are set to the measured text width and the text_16dp height before the offset
        // is computed.
        drawable.setBounds(0, 0,
                textWidth,
                context.getResources().getDimensionPixelSize(R.dimen.text_16dp));
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // The offset centres the drawable on the midpoint of ascent and descent. Baseline 100,
        // ascent -30 and descent 8 give (108+70)/2 = 89, and a 40px-high drawable then gets transY
        // 89-20 = 69.
        int transY = (y + fontMetricsInt.descent + y + fontMetricsInt.ascent) / 2 - drawable.getBounds().bottom / 2;//计算y方向的位移

        // save and restore undo the translate, so the text below is drawn in the span's own
        // coordinates.
        canvas.save();//保存画布状态
        canvas.translate(x, transY);//绘制图片位置
        drawable.draw(canvas);
        canvas.restore();//恢复画布到之前保存的状态

        //绘制文字
        paint.setColor(mTextColor);
        paint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.text_12sp));
        // The text starts 10px to the right of the span's left edge, which is also where the
        // drawable starts.
        canvas.drawText(text.subSequence(start, end).toString(), x + 10, y, paint);
    }
}
