package com.dralefen.salesman.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * Drawable helpers for the report adapters, and the text watcher that a recycled row's field keeps.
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

    /**
     * Takes off the watcher that keepWatcher left on a recycled row's field, so that setting the
     * new row's text fires none and no old row's watcher stays on it.
     */
    public static void removeOldWatcher(TextView edit) {
        Object old = edit.getTag(edit.getId());
        if (old instanceof TextWatcher) {
            edit.removeTextChangedListener((TextWatcher) old);
        }
    }

    /** Adds the watcher and keeps it on the field (under the field's id) for removeOldWatcher. */
    public static void keepWatcher(TextView edit, TextWatcher watcher) {
        edit.addTextChangedListener(watcher);
        edit.setTag(edit.getId(), watcher);
    }
}
