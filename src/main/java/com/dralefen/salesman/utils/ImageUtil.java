/*
 * Draws a line of text onto a copy of a bitmap near its top-left corner, with font size and
 * padding given in dp and converted to pixels by dp2px.
 */
package com.dralefen.salesman.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class ImageUtil {
/**  
 * 将文字数据添加到bitmap上面生成新的bitmap（文字水印）
 *  
 * @param bitmap 原图
 * @param text 要添加的文字
 * @param fontSize 字号,单位dp
 * @param textColor 字体颜色
 * @param paddingLeft 左边距，单位dp
 * @param paddingTop 上边距，单位dp
 * @return bitmap  
 */
public static Bitmap drawTextToLeftTop(Context context, Bitmap bitmap,
        String text,int fontSize,int textColor,int paddingLeft,int paddingTop) {
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setColor(textColor);
    paint.setTextSize(dp2px(context, fontSize));
    Rect bounds = new Rect();
    paint.getTextBounds(text, 0, text.length(), bounds);
    // drawText takes the baseline as y, so adding the text height puts the top of the text near
    // paddingTop.
    return drawTextToBitmap(context, bitmap, text, paint, bounds,
            dp2px(context, paddingLeft),
            dp2px(context, paddingTop)+bounds.height());   
}
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 3 dp at density 2.75 is 8.25, plus 0.5 gives 8.75, which
        // truncates to 8.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 绘制文字到图片
     */
    private static Bitmap drawTextToBitmap(Context gContext, Bitmap bitmap, String gText, Paint paint,
            Rect bounds, int paddingLeft, int paddingTop) {
        Bitmap.Config mBitConfig = bitmap.getConfig();
        paint.setDither(true); //获取跟清晰的图像采样  
        paint.setFilterBitmap(true);//过滤一些  
        if (mBitConfig == null) {
            mBitConfig = Bitmap.Config.ARGB_8888;
        }
        // Canvas needs a mutable bitmap, so the text is drawn on a copy and the input bitmap is
        // left unchanged; a null config falls back to ARGB_8888.
        bitmap = bitmap.copy(mBitConfig, true);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawText(gText, paddingLeft, paddingTop, paint);// 绘制上去字，开始未知x,y采用那只笔绘制  
        return bitmap;
    }
}
