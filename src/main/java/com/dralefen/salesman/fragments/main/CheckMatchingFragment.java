/*
 * Hosts the VIN entry screen, where each of six tappable areas starts a different activity: a
 * camera VIN scanner, a photo VIN scanner, manual VIN input, scan records, car model change or
 * goods query. Both scanner routes are started for a result under the same request code, and
 * onActivityResult passes every returned result to CommonUtils.onVinResult. Whenever
 * MainActivity.indexShow equals 1, resume and hide/show changes make the status bar transparent
 * and push the title bar down by the status bar height. VinOcrApi.releaseVinKernal is called when
 * the fragment is destroyed.
 */
package com.dralefen.salesman.fragments.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.ocrgroup.vin.VinOcrApi;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.CarModel.change.DataCarBrandAndQueryHistoryActivity;
import com.dralefen.salesman.activitys.MainActivity;
import com.dralefen.salesman.activitys.goods.GoodsChangeQueryActivity;
import com.dralefen.salesman.activitys.vin.InputVINActivity;
import com.dralefen.salesman.activitys.vin.ScanReportActivity;
import com.dralefen.salesman.fragments.BaseFragment;
import com.dralefen.salesman.ocrvin.VinRecogActivity;
import com.dralefen.salesman.ocrvin.VinScanActivity;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.SoftHideKeyBoardUtil;
import com.dralefen.salesman.views.MyTitleBar;

public class CheckMatchingFragment extends BaseFragment {
    /**
     * Because the status bar is made transparent and fitsSystemWindows is off, content draws under
     * the status bar, so this bar's top margin is set to the status bar height to keep it visible.
     */
    @BindView(R.id.title_bar)
    MyTitleBar titleBar;

    @Override
    protected void getExtras() {

    }

    /**
     * Runs on both hide and show, since only MainActivity.indexShow is checked and not the hidden
     * flag, so the styling depends only on which tab index is current.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (MainActivity.indexShow == 1) {
            ImmersionBar.with(this)
                    .transparentStatusBar()
                    .fitsSystemWindows(false)
                    .keyboardEnable(false)
                    .statusBarDarkFont(true)
                    .autoDarkModeEnable(true)
                    .init();
            // The cast requires the title bar's parent to be a LinearLayout; with any other parent
            // it throws ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleBar.getLayoutParams();
            layoutParams.topMargin = ImmersionBar.getStatusBarHeight(getActivity());
            titleBar.setLayoutParams(layoutParams);

        }
    }

    /**
     * Repeats the onHiddenChanged styling so the status bar and title margin are also correct when
     * the fragment first appears or comes back from another activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e("onResume: ", MainActivity.indexShow + "State");
        if (MainActivity.indexShow == 1) {
            ImmersionBar.with(this)
                    .transparentStatusBar()
                    .fitsSystemWindows(false)
                    .keyboardEnable(false)
                    .statusBarDarkFont(true)
                    .autoDarkModeEnable(true)
                    .init();
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) titleBar.getLayoutParams();
            layoutParams.topMargin = ImmersionBar.getStatusBarHeight(getActivity());
            titleBar.setLayoutParams(layoutParams);

        }
    }

    @Override
    protected void initData() {
        SoftHideKeyBoardUtil.assistActivity(getActivity());
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_check_matching;
    }

    /**
     * All six clickable ids arrive here through the view binding and are told apart by view id.
     */
    @OnClick({R.id.linear_vin_scan, R.id.layout_vin_photo, R.id.layout_img_vin_input, R.id.tv_vin_scan_record, R.id.layout_vin_car_model, R.id.layout_vin_goods_query})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_vin_scan://扫描VIN码
                // The camera scan starts directly if storage permission is already granted;
                // otherwise the permission is requested first.
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(getContext(), VinRecogActivity.class);
                    // The photo route below uses this same request code, so one onActivityResult
                    // call handles results from both scanners.
                    startActivityForResult(intent, 11001);
                } else {
                    new PermissionUtil(context, "file", () -> {
                        startActivityForResult(new Intent(getContext(), VinRecogActivity.class),
                                11001);
                    });
                }
                break;
            case R.id.layout_vin_photo://图片扫描VIN码
                // Unlike the camera route, there is no granted check here, so the photo scanner
                // starts only when PermissionUtil invokes this callback.
                new PermissionUtil(context, "vin", () -> {
                    startActivityForResult(new Intent(getActivity(), VinScanActivity.class),
                            11001);
                });
                break;
            case R.id.layout_img_vin_input:
                startActivity(new Intent(getActivity(), InputVINActivity.class));
                break;
            case R.id.tv_vin_scan_record://扫描记录
                startActivity(new Intent(getActivity(), ScanReportActivity.class));
                break;
            case R.id.layout_vin_car_model://车型更改
                startActivity(new Intent(getActivity(), DataCarBrandAndQueryHistoryActivity.class));
                break;
            case R.id.layout_vin_goods_query://产品查询
                Intent intent = new Intent(getActivity(), GoodsChangeQueryActivity.class);
                // The "VINSCAN" type extra tells GoodsChangeQueryActivity which entry point opened
                // it.
                intent.putExtra("type", "VINSCAN");
                startActivity(intent);
                break;
        }
    }

    /**
     * Every request code and data, including null data from a cancelled scan, is handed to
     * CommonUtils.onVinResult, which decides what to act on.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CommonUtils.onVinResult(context, requestCode, data);
    }


    /**
     * The OCR kernel is released only here, after super.onDestroy, so it stays loaded while the
     * fragment lives.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        VinOcrApi.releaseVinKernal();
    }
}
