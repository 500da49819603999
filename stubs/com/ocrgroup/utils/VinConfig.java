/** Stand-in for the VIN OCR SDK (com.ocrgroup): only the members this app calls. */
package com.ocrgroup.utils;

public final class VinConfig {

    /** The code initVinKernal gives when the kernel can't be started. */
    public static final int INIT_REFUSED = -1;

    private VinConfig() {
    }

    /** A description of an initialisation error code. */
    public static String getErrorInfo(int code) {
        if (code == INIT_REFUSED) {
            return "(识别核心不可用：本机没有VIN识别引擎或授权)";
        }
        return "(未知错误)";
    }
}
