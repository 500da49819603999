package com.dralefen.salesman.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import com.blankj.utilcode.util.PermissionUtils;
import com.hjq.toast.ToastUtils;

import java.util.List;

/**
 * Asks for the runtime permissions one feature needs and runs the callback once they are
 * granted. Creating the object starts the request.
 * <p>
 * Types: "camera" (camera and storage, for taking and saving photos), "scan" and "vin" (camera
 * for the code and VIN scanners), "location" (fine and coarse location), "file" (storage, for
 * the album). When the user refuses, the callback does not run and a toast says what is missing.
 */
public class PermissionUtil {

    /**
     * Runs when the permissions are granted.
     */
    public interface IAppPermissionsInterface {
        void onClick();
    }

    public interface RequestPermission extends IAppPermissionsInterface {
        void onRequestPermissionSuccess();

        @Override
        default void onClick() {
            onRequestPermissionSuccess();
        }
    }

    public interface onPermissionLisenter extends IAppPermissionsInterface {
        void onSuccess();

        @Override
        default void onClick() {
            onSuccess();
        }
    }

    public PermissionUtil(final Context context, String type, final IAppPermissionsInterface callback) {
        final String[] permissions = permissionsOf(type);
        // For location either precision is enough.
        final boolean isLocation = "location".equals(type);
        if (isLocation ? locationPermission(context) : isGranted(context, permissions)) {
            callback.onClick();
            return;
        }
        final String name = nameOf(type);
        PermissionUtils.permission(permissions)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        callback.onClick();
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        if (isLocation && locationPermission(context)) {
                            callback.onClick();
                            return;
                        }
                        ToastUtils.show("未获得" + name + "权限，请在设置中开启");
                    }
                })
                .request();
    }

    /**
     * Whether location may be read now (fine or coarse), without asking.
     */
    public static boolean locationPermission(Context context) {
        return granted(context, Manifest.permission.ACCESS_FINE_LOCATION)
                || granted(context, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private static String[] permissionsOf(String type) {
        switch (type) {
            case "location":
                return new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION};
            case "file":
                return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE};
            case "camera":
                return new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE};
            case "scan":
            case "vin":
            default:
                return new String[]{Manifest.permission.CAMERA};
        }
    }

    private static String nameOf(String type) {
        switch (type) {
            case "location":
                return "定位";
            case "file":
                return "存储";
            default:
                return "相机";
        }
    }

    private static boolean isGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (!granted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    private static boolean granted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
