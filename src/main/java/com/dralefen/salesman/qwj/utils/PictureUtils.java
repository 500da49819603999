/*
 * Shows a bottom popup with two rows, "拍照" and "选择相册", and sends each choice through a permission
 * check into a TakePhoto instance that has compression enabled. showImagePopWindow first sets
 * compression on takePhoto and then builds the popup. Tapping a row starts a PermissionUtil whose
 * callback starts the TakePhoto action and closes the popup. getImageCropUri gives a file Uri
 * named by the current time under an external-storage folder, creating the folder when it is
 * missing.
 */
package com.dralefen.salesman.qwj.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.compress.CompressConfig;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.views.MyBottomPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PictureUtils {

    /**
     * Holds the Uri from the latest menu choice; each tap that reaches a permission callback
     * replaces it.
     */
    private Uri imageUri;
    private CompressConfig compressConfig;


    public void showImagePopWindow(Context context, TakePhoto takePhoto) {
        // The limit is 500*1024 = 512000 bytes. It is set on takePhoto before any pick starts, so
        // results from both the camera and the gallery go through the same compression config.
        compressConfig = new CompressConfig.Builder()
                .setMaxSize(500*1024)//压缩文件大小
                .create();
        takePhoto.onEnableCompress(compressConfig,true);

        // The row order fixes the switch below: position 0 is the camera row and position 1 is the
        // gallery row.
        List<String> list = new ArrayList<>();
        list.add("拍照");
        list.add("选择相册");
        MyBottomPopup myBottomPopup = new MyBottomPopup(context, list);
        myBottomPopup.showPopWindow();
        myBottomPopup.setLvClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position){
                    case 0:
                        // The TakePhoto action runs only inside the PermissionUtil callback, so
                        // nothing opens until that callback fires. The popup is also dismissed
                        // only from there, so it stays on screen until then.
                        new PermissionUtil(context, "file", new PermissionUtil.IAppPermissionsInterface() {
                            @Override
                            public void onClick() {
                                imageUri = getImageCropUri();
                                takePhoto.onPickFromCapture(imageUri);
                                myBottomPopup.dismissPop();
                            }
                        });
                        break;
                    case 1:
                        new PermissionUtil(context, "camera", new PermissionUtil.IAppPermissionsInterface() {
                            @Override
                            public void onClick() {
                                imageUri = getImageCropUri();
                                takePhoto.onPickFromGallery();
                                myBottomPopup.dismissPop();
                            }
                        });
                        break;
                }
            }
        });
    }


    /**
     * 用于保存裁剪的图片的Uri地址
     */
    private Uri getImageCropUri() {
        // The name is the millisecond time of the call, so a call at time 1234 gives
        // Problem/1234.jpg on external storage; two calls in the same millisecond would get the
        // same name.
        File file = new File(Environment.getExternalStorageDirectory(),
                "/Problem/" + System.currentTimeMillis() + ".jpg");
        // mkdirs builds every missing folder in the chain so the capture has somewhere to write.
        // The jpg file itself is not created here.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return Uri.fromFile(file);
    }

}
