/*
 * Collects a problem note and a list of photos, and saves the note when a String is posted on the
 * EventBus while the fragment is marked visible. Photos are added through a grid: tapping the cell
 * past the last image opens a popup, shown after the camera permission callback. The popup starts
 * a camera capture or a gallery pick through TakePhoto with compression. takeSuccess appends each
 * compressed file to a list shared with the grid adapter. Lifecycle, permission and
 * activity-result callbacks are forwarded to TakePhoto, and a successful save finishes the hosting
 * activity.
 */
package com.dralefen.salesman.fragments.write;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.dralefen.salesman.R;
import com.dralefen.salesman.adapters.GridViewImageMax3Adapter;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.fragments.BaseFragment;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.views.MyBottomPopup;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.MyImageDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MarketFragment extends BaseFragment implements TakePhoto.TakeResultListener, InvokeListener {
    /**
     * Kept in step with setUserVisibleHint. It starts true, so events are handled even without a
     * visibility hint.
     */
    boolean isVisible = true;
    @BindView(R.id.et_problem)
    EditText etProblem;
    @BindView(R.id.gridView)
    MyGridView gridView;
    MyBottomPopup myBottomPopup;
    private List<String> list;
    private GridViewImageMax3Adapter imageAdapter;
    CompressConfig compressConfig;
    TakePhoto takePhoto;
    Uri imageUri;
    private InvokeParam invokeParam;
    /**
     * The same list instance is given to the grid adapter. Every add or remove is followed by
     * updata so the grid shows the change.
     */
    private List<Object> files = new ArrayList<>();
    private Map<String, Object> map;
    private CrmBaseObserver<Object> observer;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isVisible = true;
        } else {
            isVisible = false;
        }
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_market;
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);

        // The order matters because the popup's switch maps index 0 to camera capture and index 1
        // to gallery pick.
        list = new ArrayList<>();
        list.add("拍照");
        list.add("从相册选择");
        imageAdapter = new GridViewImageMax3Adapter(getActivity(), files);
        gridView.setAdapter(imageAdapter);
    }

    @Override
    protected void getExtras() {

    }

    @Override
    protected void setListener() {
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Index files.size() is one past the last image and opens the picker. Lower
                // indexes preview that image. For example, with two images, taps at 0 and 1
                // preview and a tap at 2 picks.
                if (position == files.size()) {
                    showPopupWindow();
                } else {
                    new MyImageDialog(getActivity(), files.get(position)).show();
                }
                KeyboardUtils.hideSoftInput(getActivity());
            }
        });

        imageAdapter.setDelImg(new GridViewImageMax3Adapter.delImg() {
            @Override
            public void del(int position) {
                // The position comes from the adapter's delete callback and must be within 0 to
                // files.size()-1.
                files.remove(position);
                imageAdapter.updata(files);
            }
        });
    }

    public void showPopupWindow() {
        // The popup is built only inside the PermissionUtil callback for "camera", so nothing
        // appears until that callback runs.
        new PermissionUtil(context, "camera", () -> {
            myBottomPopup = new MyBottomPopup(getActivity(), list);
            myBottomPopup.showPopWindow();
            myBottomPopup.setLvClickListener((parent, view, position, id) -> {
                switch (position) {
                    case 0:
                        takePhoto = getTakePhoto();
                        // This sets a compression limit of 512 * 1000 = 512000 and a longest-side
                        // limit of 1200 pixels. It is applied before each pick, so both sources
                        // get the same compression.
                        compressConfig = new CompressConfig.Builder().setMaxSize(512 * 1000).setMaxPixel(1200).create();
                        takePhoto.onEnableCompress(compressConfig, true);
                        // Each pick gets a new timestamped file URI. The capture branch passes it
                        // to onPickFromCapture as the output target.
                        imageUri = getImageCropUri();
                        takePhoto.onPickFromCapture(imageUri);
                        myBottomPopup.dismissPop();
                        break;
                    case 1:
                        takePhoto = getTakePhoto();
                        compressConfig = new CompressConfig.Builder().setMaxSize(512 * 1000).setMaxPixel(1200).create();
                        takePhoto.onEnableCompress(compressConfig, true);
                        imageUri = getImageCropUri();
                        takePhoto.onPickFromGallery();
                        myBottomPopup.dismissPop();
                        break;
                }
            });
        });
    }

    /**
     * Creates one TakePhoto lazily and reuses it. It is wrapped by TakePhotoInvocationHandler with
     * this fragment as the InvokeListener, so invoke() sees each call's InvokeParam.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        // Uses the compressed file's path. Each successful take appends exactly one file and
        // refreshes the grid.
        String compressPath = result.getImage().getCompressPath();
        File file = new File(compressPath);
        files.add(file);
        imageAdapter.updata(files);
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Turns the raw permission result into a TakePhoto permission type and hands back the
        // stored invokeParam, so the pending call can be continued or refused.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(getActivity(), type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // WAIT means a permission request is pending. The param is kept so
        // onRequestPermissionsResult can resume that call.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calling getTakePhoto here creates the instance early, so it can restore any saved state
        // from the bundle.
        getTakePhoto().onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the camera or gallery result to TakePhoto, which then calls takeSuccess,
        // takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    final Uri getImageCropUri() {
        // Builds a path under external storage in a "Problem" folder named by the current
        // milliseconds, for example Problem/12345.jpg. The parent folder is created when it does
        // not exist yet.
        File dir = new File(Environment.getExternalStorageDirectory(), "/Problem/" + System.currentTimeMillis() + ".jpg");
        //如果文件夹不存在
        if (!dir.getParentFile().exists()) {
            dir.getParentFile().mkdirs();
        }
        return Uri.fromFile(dir);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String msg) {
        Log.e("市场信息onEvent: ", msg);
        if (isVisible) {
            setData();
        }
    }

    /**
     * Sends the note as "remark" with type "1". images is an empty string, and the collected files
     * are not placed in this map.
     */
    private void setData() {
        map = new HashMap<>();
        map.put("visit_id", "2");
        map.put("type", "1");
        map.put("remark", etProblem.getText().toString());
        map.put("images", "");

        observer = new CrmBaseObserver<Object>(getActivity(), true) {
            @Override
            public void onSuccess(Object o) {
                showTextDialog("保存成功");
                Log.e("市场信息: ", o.toString());
                // After a successful save the hosting activity is closed.
                getActivity().finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                showTextDialog("保存失败");
            }

            @Override
            public void onFailure(String e) {
                super.onFailure(e);
                showTextDialog("保存失败");
            }
        };

        CrmRetrofitUtil.getInstance().getApiService()
                .queryVisitWrite(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
