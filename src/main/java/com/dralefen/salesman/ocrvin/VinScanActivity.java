package com.dralefen.salesman.ocrvin;

import com.dralefen.salesman.R;

/**
 * 图片扫描VIN码: VIN recognition by the VIN OCR kernel from a taken or picked picture.
 * Callers start it for a result (request code 11001 and others) and read "vinResult",
 * "recogCode" and "vinThumbPath" from a recognition. It works as VinRecogActivity, with its own
 * layout and title.
 */
public class VinScanActivity extends VinRecogActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vin_scan;
    }

    @Override
    protected String getTitleText() {
        return "图片识别VIN码";
    }
}
