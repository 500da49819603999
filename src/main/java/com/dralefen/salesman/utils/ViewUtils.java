package com.dralefen.salesman.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Drawable helpers for the report adapters.
 */
public class ViewUtils {

    /**
     * A copy of the drawable turned by the given angle in degrees (180 turns an up arrow down).
     * Its bounds are set to its size, ready for setCompoundDrawables.
     */
    public static Drawable rotate(Context context, Drawable drawable, float degrees) {
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap source = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(source);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(source, 0, 0, width, height, matrix, true);
        BitmapDrawable result = new BitmapDrawable(context.getResources(), rotated);
        result.setBounds(0, 0, rotated.getWidth(), rotated.getHeight());
        return result;
    }
}
