/*
 * Collects a one-shot location fix and camera photos, uploads the photos, then posts a sign-in
 * with the coordinates, address and photo URLs. Control runs from the intent extras to the
 * location client, whose callback keeps the last good fix in mAMapLocation. From there it goes to
 * the sign button, which needs that fix and at least one photo before uploading; the upload's
 * success builds the request and picks the route by type. The photo list imgs is shared by the
 * adapter, the camera result and the delete callback. The location client and the sign-in observer
 * are released in onDestroy.
 */
package com.dralefen.salesman.activitys.today;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.bean.CrmBaseBean;
import com.dralefen.salesman.crmhttputils.CrmApiService;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.qwj.adapter.image.MoreImageLoadDeleteAdapter;
import com.dralefen.salesman.qwj.interfaces.IAdapterItemInterface;
import com.dralefen.salesman.qwj.interfaces.IUploadImageInterface;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.qwj.utils.PicUtils;
import com.dralefen.salesman.qwj.utils.UploadImageUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyTitleBar;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sign-in on the spot: the current position from the AMap location client and at least one
 * photo. Two kinds of callers open it:
 * <ul>
 * <li>the visit, task, meeting and train lists with "type" ("visit", "task", "meeting" or
 * "train") and the record's "id";</li>
 * <li>the schedule screens with the visit's "type", "planNameId", "planId", "customerId" and
 * "canUpdate" (false for a visit of another day, which can only be looked at).</li>
 * </ul>
 * Tasks, meetings and trainings sign in on their own routes, every visit on the visit route. The
 * callers reload their lists when they resume, so this screen just closes after a success.
 */
public class SignInActivity extends BaseActivity implements AMapLocationListener {

    /**
     * Request code of the camera through the image picker.
     */
    private static final int REQUEST_CAMERA = 37;

    private MyTitleBar titleBar;
    private TextView addressTxt;
    private TextView locationTxt;
    private LinearLayout addLayout;
    private RecyclerView list;
    private TextView signTxt;

    /**
     * An empty id makes sign() send the schedule fields instead of the list record's id.
     */
    private String type = "";
    private String id = "";
    private String planNameId = "";
    private String planId = "";
    private String customerId = "";
    /**
     * Defaults to true when the extra is missing, so list callers get the editable screen.
     */
    private boolean canUpdate = true;

    /**
     * Stays null if construction failed; startLocation() and onDestroy() both check for that.
     */
    private AMapLocationClient mLocationClient;
    /**
     * The last good fix; null until one arrives.
     */
    private AMapLocation mAMapLocation;
    /**
     * Local paths of the photos taken here, in the order shown.
     */
    private ArrayList<String> imgs = new ArrayList<>();
    private MoreImageLoadDeleteAdapter imageAdapter;
    /**
     * Kept so onDestroy() can destroy a sign-in request that is still running when the screen
     * closes.
     */
    private CrmBaseObserver<Object> signObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views are found before super.onCreate so they are set before anything the base class
        // runs during creation.
        setContentView(R.layout.activity_sign_in);
        titleBar = findViewById(R.id.titleBar);
        addressTxt = findViewById(R.id.txt_address);
        locationTxt = findViewById(R.id.txt_location);
        addLayout = findViewById(R.id.layout_add);
        list = findViewById(R.id.list);
        signTxt = findViewById(R.id.txt_sign);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        Intent intent = getIntent();
        // Each extra is read only when present, so a missing one keeps its empty default rather
        // than becoming null.
        if (intent.hasExtra("type")) {
            type = intent.getStringExtra("type");
        }
        if (intent.hasExtra("id")) {
            id = intent.getStringExtra("id");
        }
        if (intent.hasExtra("planNameId")) {
            planNameId = intent.getStringExtra("planNameId");
        }
        if (intent.hasExtra("planId")) {
            planId = intent.getStringExtra("planId");
        }
        if (intent.hasExtra("customerId")) {
            customerId = intent.getStringExtra("customerId");
        }
        canUpdate = intent.getBooleanExtra("canUpdate", true);
    }

    @Override
    protected void initData() {
        titleBar.setTitle("签到");
        list.setLayoutManager(new LinearLayoutManager(this));
        imageAdapter = new MoreImageLoadDeleteAdapter();
        imageAdapter.setNewData(imgs);
        list.setAdapter(imageAdapter);
        // A visit of another day shows only the address: the photo button and the sign button are
        // hidden, so no sign-in can start.
        if (!canUpdate) {
            addLayout.setVisibility(View.GONE);
            signTxt.setVisibility(View.GONE);
        }
        // The client is built before the first request; startLocation() handles a client that
        // could not be built.
        initLocation();
        startLocation();
    }

    private void initLocation() {
        // The privacy consent calls come before the client is constructed, which the AMap SDK
        // requires.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        try {
            mLocationClient = new AMapLocationClient(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A failed construction leaves the client null; no listener is set and the screen then
        // shows the failure text.
        if (mLocationClient == null) {
            return;
        }
        mLocationClient.setLocationListener(this);
    }

    private void startLocation() {
        // The progress text is replaced either by the listener's result or, with no client, by the
        // failure text straight away.
        addressTxt.setText("正在定位...");
        if (mLocationClient == null) {
            addressTxt.setText("定位失败，请重新定位");
            return;
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 30000 ms HTTP timeout. With high accuracy, address lookup on, no cached fix and a single
        // fix per start, each tap on the location text asks for exactly one fresh fix.
        option.setHttpTimeOut(30000);
        option.setNeedAddress(true);
        option.setLocationCacheEnable(false);
        option.setOnceLocation(true);
        mLocationClient.setLocationOption(option);
        mLocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only a fix with error code 0 counts; a failed one keeps the previous fix, if any.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            mAMapLocation = aMapLocation;
            addressTxt.setText(aMapLocation.getAddress());
        } else if (mAMapLocation == null) {
            addressTxt.setText("定位失败，请重新定位");
        }
    }

    /**
     * The route for the record's type: tasks, meetings and trainings have their own, and every
     * visit (a "visit" row or a schedule visit) signs in on the visit route.
     */
    private Observable<CrmBaseBean<Object>> signRequest(Map<String, Object> map) {
        CrmApiService apiService = CrmRetrofitUtil.getInstance().getApiService();
        // Any value other than the three named ones, including the empty default, takes the visit
        // route.
        switch (type) {
            case "task":
                return apiService.signTask(map);
            case "meeting":
                return apiService.signMeeting(map);
            case "train":
                return apiService.signTraint(map);
            default:
                return apiService.signVisit(map);
        }
    }

    /**
     * Runs only after the upload succeeded and the button checked mAMapLocation, so the fix is
     * non-null here; images is the uploaded URLs joined by CommonUtils.
     */
    private void sign(String images) {
        Map<String, Object> map = new HashMap<>();
        // Schedule callers name the visit by planId (and its plan by planNameId), the lists by id.
        if (!StringUtils.isEmpty(id)) {
            map.put("id", id);
        } else {
            map.put("id", planId);
            map.put("plan_id", planNameId);
            map.put("customer_id", customerId);
        }
        // Longitude comes first and latitude second, joined by a comma: 120.1 and 30.2 give
        // "120.1,30.2".
        map.put("sign_poi", mAMapLocation.getLongitude() + "," + mAMapLocation.getLatitude());
        map.put("sign_address", mAMapLocation.getAddress());
        map.put("sign_image", images);
        // Only onSuccess is overridden; any other outcome goes to CrmBaseObserver's own handling.
        signObserver = new CrmBaseObserver<Object>(this, true) {
            @Override
            public void onSuccess(Object o) {
                ToastUtils.showShort("签到成功");
                finish();
            }
        };
        // The request runs on the io scheduler and its result arrives on the main thread, where
        // the toast and finish() must run.
        signRequest(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(signObserver);
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        locationTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap asks for a new single fix; a failed result keeps any earlier good fix.
                startLocation();
            }
        });
        addLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The photo comes back through onActivityResult under REQUEST_CAMERA.
                PicUtils.openCamera(context, SignInActivity.this, REQUEST_CAMERA);
            }
        });
        imageAdapter.setOnItemClickListener(new IAdapterItemInterface() {
            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void onItemChanged(int position, Object info) {
                // The delete callback's position indexes imgs directly, which relies on the rows
                // being in imgs order.
                imgs.remove(position);
                imageAdapter.notifyDataSetChanged();
            }
        });
        signTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checks come before the upload, so no photos are sent while there is no fix
                // or no photo.
                if (mAMapLocation == null) {
                    ToastUtils.showShort("定位失败，请重新定位");
                    return;
                }
                if (imgs.size() == 0) {
                    ToastUtils.showShort("请拍摄图片");
                    return;
                }
                new UploadImageUtils(context).uploadImages(imgs, new IUploadImageInterface() {
                    @Override
                    public void loadSuccess(List<?> urls, List<?> files) {
                        // The upload reports URLs as a wildcard list; each is cast to String, in
                        // the order returned, before they are joined.
                        List<String> images = new ArrayList<>();
                        for (Object url : urls) {
                            images.add((String) url);
                        }
                        sign(CommonUtils.listToString(images));
                    }
                });
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picker result for this request that carries data counts; a cancelled camera
        // returns another result code and adds nothing.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && requestCode == REQUEST_CAMERA && data != null) {
            ArrayList<ImageItem> items = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (items == null || items.size() == 0) {
                return;
            }
            // Only the first item is taken, so each camera shot adds one photo to the end of imgs.
            imgs.add(items.get(0).path);
            imageAdapter.setNewData(imgs);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client is destroyed and nulled so it stops delivering fixes to a finished activity.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        // Still null if no sign-in was ever attempted.
        if (signObserver != null) {
            signObserver.destroy();
        }
    }
}
