/** Stand-in for the VIN OCR SDK (com.ocrgroup): only the members this app calls. */
package com.ocrgroup.vin;

import android.content.Context;

import com.ocrgroup.utils.VinConfig;

/**
 * The VIN recognition kernel. It needs the vendor's camera engine and licence, which this
 * stand-in has not: initialisation always refuses.
 */
public final class VinOcrApi {

    private VinOcrApi() {
    }

    /** 0 would mean ready; here it is always VinConfig.INIT_REFUSED. */
    public static int initVinKernal(Context context, String licenseKey) {
        return VinConfig.INIT_REFUSED;
    }

    /** Nothing was started, so there is nothing to release. */
    public static void releaseVinKernal() {
    }
}
