/** Stand-in for the TakePhoto library (com.jph.takephoto): only the members this app calls. */
package com.jph.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TResult;

public interface TakePhoto {

    /** Opens the camera; the photo is written to outPutUri. */
    void onPickFromCapture(Uri outPutUri);

    /** Opens the gallery to pick one image. */
    void onPickFromGallery();

    /** Compress each picked image with the config before it is handed back. */
    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
