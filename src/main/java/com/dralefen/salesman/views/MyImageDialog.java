/*
 * Builds the whole viewer in its constructor: a black full-screen frame holding one image view
 * that Glide fills, so a caller only creates the dialog with its picture and shows it.
 */
package com.dralefen.salesman.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Full-screen picture viewer. The image may be anything Glide loads (a URL string, a File, a Uri);
 * a tap anywhere closes it.
 */
public class MyImageDialog extends Dialog {

    public MyImageDialog(@NonNull Context context, Object image) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

        FrameLayout layout = new FrameLayout(context);
        layout.setBackgroundColor(Color.BLACK);
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        layout.addView(imageView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(layout);

        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        // Both the frame and the picture get the same listener, so a tap on the image itself
        // closes the dialog, not only a tap on the black margins around it.
        layout.setOnClickListener(close);
        imageView.setOnClickListener(close);

        // The load is tied to the given context through Glide.with, and the picture is scaled to
        // fit the screen.
        Glide.with(context).load(image).into(imageView);
    }
}
