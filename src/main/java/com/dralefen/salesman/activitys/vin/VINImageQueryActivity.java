package com.dralefen.salesman.activitys.vin;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dralefen.salesman.R;

import java.io.File;

/**
 * VIN query opened from a scan that left a picture: the same vehicle list as VINQueryActivity,
 * with the recognised VIN picture ("imagePath") shown above it.
 */
public class VINImageQueryActivity extends VINQueryActivity {

    private ImageView imgVin;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_vin_image_query;
    }

    @Override
    protected void initData() {
        super.initData();
        imgVin = findViewById(R.id.img_vin);
        String imagePath = getIntent().getStringExtra("imagePath");
        if (imagePath != null) {
            Glide.with(this).load(new File(imagePath)).into(imgVin);
        }
    }
}
