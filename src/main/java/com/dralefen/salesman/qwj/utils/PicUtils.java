package com.dralefen.salesman.qwj.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.dralefen.salesman.utils.PermissionUtil;

/**
 * Starts the image picker for a result: the camera or the album. The activity gets the picked
 * images in onActivityResult with result code ImagePicker.RESULT_CODE_ITEMS (1004) and the list
 * under ImagePicker.EXTRA_RESULT_ITEMS, for the request code given here.
 */
public class PicUtils {

    /**
     * Takes one photo with the camera (after the camera permission is granted).
     */
    public static void openCamera(Context context, final Activity activity, final int requestCode) {
        new PermissionUtil(context, "camera", new PermissionUtil.IAppPermissionsInterface() {
            @Override
            public void onClick() {
                ImagePicker.getInstance().setSelectLimit(1);
                Intent intent = new Intent(activity, ImageGridActivity.class);
                // The picker opens the camera at once.
                intent.putExtra("TAKE", true);
                activity.startActivityForResult(intent, requestCode);
            }
        });
    }

    /**
     * Picks one image from the album.
     */
    public static void openPicture(Context context, Activity activity, int requestCode) {
        openPicture(context, activity, 1, requestCode, false);
    }

    /**
     * Picks up to limit images from the album (after the storage permission is granted).
     *
     * @param isCrop whether the picked image is cropped; every caller passes false and the
     *               picker here has no crop step
     */
    public static void openPicture(Context context, final Activity activity, final int limit,
                                   final int requestCode, boolean isCrop) {
        new PermissionUtil(context, "file", new PermissionUtil.IAppPermissionsInterface() {
            @Override
            public void onClick() {
                ImagePicker.getInstance().setSelectLimit(limit);
                Intent intent = new Intent(activity, ImageGridActivity.class);
                activity.startActivityForResult(intent, requestCode);
            }
        });
    }
}
