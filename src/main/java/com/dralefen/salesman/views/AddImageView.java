/*
 * A single image slot that is either empty, showing a placeholder drawable taken from XML, or
 * filled, showing a loaded image with a delete icon. setImg is the one place that switches between
 * these states: it records the URL, toggles the delete icon and rebinds the image's click. An
 * empty slot opens a take-photo or pick-from-album chooser, and a filled slot opens the image in a
 * preview dialog. The chooser only starts the camera or gallery with the slot's request code.
 * Nothing here receives that result, so a picture reaches the slot only through a later setImg
 * call.
 */
package com.dralefen.salesman.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.compress.CompressConfig;
import com.dralefen.salesman.R;
import com.dralefen.salesman.application.BaseApplication;
import com.dralefen.salesman.qwj.utils.PicUtils;
import com.dralefen.salesman.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AddImageView extends FrameLayout {

    private ImageView img;
    private ImageView deleteImg;

    private Context context;
    private CompressConfig compressConfig;
    private Uri imageUri;
    private TakePhoto takePhoto;
    private List<String> list;
    private String imgUrl = "";
    private int requestCode;
    private Drawable drawable;

    public AddImageView(Context context, @Nullable AttributeSet attrs, int
            defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public AddImageView(Context context) {
        this(context, null);
    }

    public AddImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView(Context context, AttributeSet attrs) {
        this.context = context;
        // Item order matters: showPopupWindow maps position 0 to the camera and position 1 to the
        // album.
        list = new ArrayList<>();
        list.add("拍照");
        list.add("选择相册");

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable
                .AddImageView);
        drawable = typedArray.getDrawable(R.styleable.AddImageView_addImage);
        // requestCode is 0 when the attribute is absent, and it is passed unchanged to both the
        // camera and album launchers.
        requestCode = typedArray.getInteger(R.styleable.AddImageView_addRequestCode, 0);
        typedArray.recycle();


        View view = View.inflate(context, R.layout.view_add_image, this);
        img = (ImageView) view.findViewById(R.id.img);
        deleteImg = (ImageView) view.findViewById(R.id.img_delete);
        // Calling setImg("") puts the slot in its empty state, which hides the delete icon and
        // wires the chooser click; the delete icon does the same later.
        setImg("");
        deleteImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setImg("");
            }
        });
    }

    public void setImg(final String url) {
        imgUrl = url;
        // Each call replaces the image's click listener, so the tap action always matches the
        // latest URL; the final url is captured for the preview dialog.
        if (StringUtils.isEmpty(url)) {
            deleteImg.setVisibility(GONE);
            img.setImageDrawable(drawable);
            img.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showPopupWindow();
                }
            });
        } else {
            deleteImg.setVisibility(VISIBLE);
            // The image is center-cropped into the view, and Glide loads it asynchronously, so
            // imgUrl already holds the new URL before the picture appears.
            Glide.with(context).load(url).apply(RequestOptions.centerCropTransform()).into(img);
            img.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyImageDialog imageDialog = new MyImageDialog(context, url);
                    imageDialog.show();
                }
            });
        }
    }


    /**
     * The URL the slot shows now, "" when it is empty (also after its delete icon was tapped).
     */
    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * 选择拍照或相册
     */
    public void showPopupWindow() {
        // The keyboard is hidden first, and both launchers get the application's current activity
        // as well as this view's context.
        KeyboardUtils.hideSoftInput(BaseApplication.getInstance().getActivity());
        final MyBottomPopup pop = new MyBottomPopup(context, list);
        pop.showPopWindow();
        pop.setLvClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long
                    id) {
                switch (position) {
                    case 0:
                        PicUtils.openCamera(context, BaseApplication.getInstance()
                                .getActivity(), requestCode);
                        // In both branches the chooser closes right after its launcher is started.
                        pop.dismissPop();
                        break;
                    case 1:
                        PicUtils.openPicture(context, BaseApplication.getInstance()
                                .getActivity(), 1, requestCode, false);
                        pop.dismissPop();
                        break;
                }
            }
        });
    }


}
