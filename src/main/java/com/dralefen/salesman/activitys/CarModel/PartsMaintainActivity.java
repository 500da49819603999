/*
 * Shows maintenance data for one car model: gearbox details and goods (position 0), oil
 * information (position 1), or timing and accessory systems with their goods (position 2). The int
 * "position" intent extra picks the section. getExtras reads the car info, VIN, ids and customer
 * id from the intent and fills the header. initData then sets up the lists and calls initView,
 * which shows only the chosen section and starts its requests. Each request runs on the io
 * scheduler and hands its result to an observer on the main thread, which fills the views.
 * getExtras must run before initData, because initView reads intentPosition and mCarInfo.
 */
package com.dralefen.salesman.activitys.CarModel;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.activitys.vin.VINDetailsActivity;
import com.dralefen.salesman.adapters.GearBoxAdapter;
import com.dralefen.salesman.adapters.OilAdapter;
import com.dralefen.salesman.bean.EventCarInfoBean;
import com.dralefen.salesman.bean.GearBoxBean;
import com.dralefen.salesman.bean.PartsMallVINMoreCarModelBean;
import com.dralefen.salesman.bean.SystemObject;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.ErpRetrofitUtil;
import com.dralefen.salesman.httputils.BaseObserver;
import com.dralefen.salesman.httputils.RetrofitUtil;
import com.dralefen.salesman.qwj.adapter.goods.TimingSystemAdapter;
import com.dralefen.salesman.qwj.adapter.image.HorizontalImageLoadAdapter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyMoreCarModelPartsMallPopup;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.SpacesItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PartsMaintainActivity extends BaseActivity {
    @BindView(R.id.img_goods_list_logo)
    ImageView imgGoodsListLogo;
    @BindView(R.id.tv_goods_list_car_model)
    TextView tvGoodsListCarModel;
    @BindView(R.id.tv_goods_list_vin)
    TextView tvGoodsListVin;
    @BindView(R.id.tv_goods_list_carModel_details)
    TextView tvGoodsListCarModelDetails;
    /**
     * The gearbox goods list: its adapter is set only when queryGoodsList gets a non-empty answer,
     * and layoutRecyclerView wraps it so the whole block can be hidden.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layout_recyclerView)
    LinearLayout layoutRecyclerView;
    /**
     * Shown in place of the gearbox goods block when that answer is empty, and hidden when goods
     * exist.
     */
    @BindView(R.id.view_top)
    View viewTop;
    /**
     * Oil rows for position 1; it is the only section whose adapter is attached up front in
     * initData.
     */
    @BindView(R.id.recyclerView_oil)
    RecyclerView recyclerViewOil;
    @BindView(R.id.layout_gearbox)
    LinearLayout layoutGearbox;
    /**
     * Container for position 2, holding the timing and accessory goods lists, the two image strips
     * and the technical advice text.
     */
    @BindView(R.id.layout_system)
    LinearLayout systemLayout;
    @BindView(R.id.tv_gearbox_gearbox)
    TextView tvGearboxGearbox;
    @BindView(R.id.tv_gearbox_model)
    TextView tvGearboxModel;
    @BindView(R.id.tv_gearbox_fillCapacity)
    TextView tvGearboxFillCapacity;
    @BindView(R.id.tv_gearbox_gravity)
    TextView tvGearboxGravity;
    @BindView(R.id.tv_gearbox_machine)
    TextView tvGearboxMachine;
    @BindView(R.id.tv_gearbox_join)
    TextView tvGearboxJoin;
    @BindView(R.id.img_gearbox_join)
    ImageView imgGearboxJoin;
    @BindView(R.id.img_gearbox_inspect_mouth)
    ImageView imgGearboxInspectMouth;
    @BindView(R.id.tv_gearbox_inspect_mouth)
    TextView tvGearboxInspectMouth;
    @BindView(R.id.tv_gearbox_curing)
    TextView tvGearboxCuring;
    @BindView(R.id.img_gearbox_curing)
    ImageView imgGearboxCuring;
    @BindView(R.id.tv_gearbox_gearbox_img)
    TextView tvGearboxGearboxImg;
    @BindView(R.id.img_gearbox_gearbox)
    ImageView imgGearboxGearbox;
    @BindView(R.id.layout_img_gearbox_join)
    RelativeLayout layoutImgGearboxJoin;
    @BindView(R.id.layout_img_gearbox_inspect_mouth)
    RelativeLayout layoutImgGearboxInspectMouth;
    @BindView(R.id.layout_img_gearbox_curing)
    RelativeLayout layoutImgGearboxCuring;
    @BindView(R.id.layout_img_gearbox_gearbox)
    RelativeLayout layoutImgGearboxGearbox;
    @BindView(R.id.rb_gearbox)
    RadioButton rbGearbox;
    @BindView(R.id.rb_oil)
    RadioButton rbOil;
    @BindView(R.id.rg_maintain)
    RadioGroup rgMaintain;
    @BindView(R.id.list_timing_system)
    RecyclerView timingSystemList;
    @BindView(R.id.list_accessory_system)
    RecyclerView accessorySystemList;
    @BindView(R.id.list_install)
    RecyclerView installList;
    @BindView(R.id.list_train_diagram)
    RecyclerView trainDiagramList;
    /**
     * Shown instead of the train diagram strip when the system response has no diagrams;
     * installEmptyTxt plays the same role for installation points.
     */
    @BindView(R.id.txt_train_diagram_empty)
    TextView trainDiagramEmptyTxt;
    @BindView(R.id.txt_install_empty)
    TextView installEmptyTxt;
    @BindView(R.id.txt_option)
    TextView optionTxt;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.title_bar)
    MyTitleBar mMyTitleBar;
    /**
     * Reassigned by every navigation click below, so after the first click it no longer holds the
     * launching intent; getExtras copies every extra it needs into fields first.
     */
    private Intent mIntent;
    private EventCarInfoBean mCarInfo;
    private String mVin;//vin
    private String content = "";
    private String mIds;//车型id
    private String mNLevelIds;
    /**
     * Picks the section: 0 gearbox, 1 oil, 2 systems. A missing extra defaults to 0, so the
     * gearbox view is shown.
     */
    private int intentPosition;
    private List<GearBoxBean.PartsBean> mGearBoxList;
    private GearBoxAdapter mGearBoxAdapter;
    private OilAdapter mOilAdapter;
    private TimingSystemAdapter timingSystemAdapter;
    private TimingSystemAdapter accessorySystemAdapter;
    /**
     * Both image strips are built with this activity and the item_img row layout, and initData
     * attaches them to their horizontal lists.
     */
    private HorizontalImageLoadAdapter trainDiagramAdapter = new HorizontalImageLoadAdapter(this, R.layout.item_img);
    private HorizontalImageLoadAdapter installAdapter = new HorizontalImageLoadAdapter(this, R.layout.item_img);
    /**
     * Shared by setOilData and setVInMoreCarModel; each call puts a fresh map here rather than
     * changing the previous one, so an earlier request keeps its own parameters.
     */
    private Map<String, Object> mMap;
    private BaseObserver<List<PartsMallVINMoreCarModelBean>> mPartsMallVINMoreCarModelObserver;
    private BaseObserver<List<String[]>> mOilObserver;
    private BaseObserver<GearBoxBean> mGearBoxObserver;
    private String customerId;//客户id
    private String groupId;//组id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is inflated and ButterKnife binds the views before super.onCreate runs, so
        // any work the base class starts from there already sees bound views.
        setContentView(R.layout.activity_parts_maintain);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        mIntent = getIntent();
        // mCarInfo is used without a null check here and in every request builder, so the
        // launching screen has to pass "carInfo".
        mCarInfo = (EventCarInfoBean) mIntent.getSerializableExtra("carInfo");
        mVin = mIntent.getStringExtra("vin");
        mIds = mIntent.getStringExtra("ids");
        mNLevelIds = mIntent.getStringExtra("nLevelIds");
        customerId = mIntent.getStringExtra("customerId");
        intentPosition = mIntent.getIntExtra("position", 0);

        RequestOptions requestOptions = new RequestOptions();
        // The logo is scaled to 35dp, and the default car icon covers loading, failure and a null
        // logo URL through placeholder, error and fallback.
        requestOptions.override(ConvertUtils.dp2px(35)).
                placeholder(R.mipmap.car_icon_default).error(R.mipmap.car_icon_default);
        requestOptions.fallback(R.mipmap.car_icon_default);
        Glide.with(this).load(mCarInfo.getBrandLogo()).apply(requestOptions).into(imgGoodsListLogo);
        tvGoodsListCarModel.setText(mCarInfo.getContent());
        // With no VIN the field reads "暂无" and the details link below is hidden, so the VIN model
        // lookup can only be opened when a VIN was passed.
        tvGoodsListVin.setText(StringUtils.isEmpty(mVin) ? "暂无" : mVin);
        if (!StringUtils.isEmpty(mVin)) {
            tvGoodsListCarModelDetails.setVisibility(View.VISIBLE);
        } else {
            tvGoodsListCarModelDetails.setVisibility(View.GONE);
        }
    }

    /**
     * All three sections are hidden first, so only the one matching intentPosition ends up
     * visible. Any other value leaves the page empty, sends no request and keeps the default
     * title. Only positions 0 and 2 also load goods through queryGoodsList, which maps them to
     * goods types "1" and "2".
     */
    private void initView() {
        layoutGearbox.setVisibility(View.GONE);
        recyclerViewOil.setVisibility(View.GONE);
        systemLayout.setVisibility(View.GONE);
        switch (intentPosition) {
            case 0:
                layoutGearbox.setVisibility(View.VISIBLE);
                setGearBoxData();
                queryGoodsList();
                mMyTitleBar.setTitle("变速箱");
                break;
            case 1:
                recyclerViewOil.setVisibility(View.VISIBLE);
                setOilData();
                mMyTitleBar.setTitle("油液信息");
                break;
            case 2:
                systemLayout.setVisibility(View.VISIBLE);
                mMyTitleBar.setTitle("正时系统/附件系统");
                setSystem();
                queryGoodsList();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        mGearBoxList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off on each list so the enclosing NestedScrollView scrolls
        // the page as one piece. setFocusable(false) stops the lists from taking focus.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        recyclerView.setHasFixedSize(false);
        mOilAdapter = new OilAdapter(R.layout.item_parts_maintain_oil);
        recyclerViewOil.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewOil.setNestedScrollingEnabled(false);
        recyclerViewOil.setFocusable(false);
        recyclerViewOil.setHasFixedSize(false);
        // The oil adapter has to exist before setOilData's callback calls setNewData on it. That
        // is why initView, which starts the requests, is the last call in this method.
        recyclerViewOil.setAdapter(mOilAdapter);
        timingSystemList.setLayoutManager(new LinearLayoutManager(this));
        timingSystemList.setNestedScrollingEnabled(false);
        timingSystemList.setFocusable(false);
        timingSystemList.setHasFixedSize(false);
        accessorySystemList.setLayoutManager(new LinearLayoutManager(this));
        accessorySystemList.setNestedScrollingEnabled(false);
        accessorySystemList.setFocusable(false);
        accessorySystemList.setHasFixedSize(false);
        LinearLayoutManager trainLayoutManager = new LinearLayoutManager(this);
        // Train diagrams and installation points scroll sideways as image strips, unlike the
        // vertical goods lists.
        trainLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        trainDiagramList.setLayoutManager(trainLayoutManager);
        trainDiagramList.setAdapter(trainDiagramAdapter);
        LinearLayoutManager installLayoutManager = new LinearLayoutManager(this);
        installLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        installList.setLayoutManager(installLayoutManager);
        installList.setAdapter(installAdapter);
        initView();
    }

    // 正时系统 type 2，附件系统 type 3
    private void setSystem() {
        // An empty group id is sent as "" rather than left out. Type "2,3" asks for both systems
        // in one request, as the comment above says.
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", StringUtils.isEmpty(mCarInfo.getGroupId()) ? "" : mCarInfo.getGroupId());
        map.put("type", "2,3");
        BaseObserver baseObserver = new BaseObserver<SystemObject>(this, true) {
            @Override
            public void onSuccess(SystemObject object) {
                timingSystem(object);
                ArrayList trainList = object.getGearTrainDiagram();
                trainDiagramEmptyTxt.setVisibility(View.GONE);
                // The empty text is hidden first and shown again only for a null or empty list, so
                // the same code handles both outcomes.
                if (trainList == null || trainList.size() == 0) {
                    trainDiagramEmptyTxt.setVisibility(View.VISIBLE);
                }
                // rList holds at most the first diagram. With three diagrams, setNewData gets a
                // one-item list and setData gets all three. With none, both calls get the same
                // empty list.
                ArrayList rList = new ArrayList();
                if (trainList != null && !trainList.isEmpty()) {
                    rList.add(trainList.get(0));
                }
                trainDiagramAdapter.setNewData(rList);
                trainDiagramAdapter.setData(trainList != null ? trainList : rList);

                accessorySystem(object);
                ArrayList installList = object.getInstallationPoints();
                installEmptyTxt.setVisibility(View.GONE);
                if (installList == null || installList.size() == 0) {
                    installEmptyTxt.setVisibility(View.VISIBLE);
                }
                ArrayList rList1 = new ArrayList();
                if (installList != null && !installList.isEmpty()) {
                    rList1.add(installList.get(0));
                }
                installAdapter.setNewData(rList1);
                installAdapter.setData(installList != null ? installList : rList1);

                // With no advice the text reads "暂无" and the method returns here. Any step added
                // after this point would be skipped in that case.
                ArrayList<SystemObject.ItemObejct> adviceList = object.getTechnicalAdvice();
                if (adviceList == null || adviceList.size() == 0) {
                    optionTxt.setText("暂无");
                    return;
                }
                ArrayList<String> contentList = new ArrayList<>();
                for (SystemObject.ItemObejct item : adviceList) {
                    contentList.add(item.getContent());
                }
                if (contentList.size() > 0) {
                    // The content of every advice item is gathered in response order and joined
                    // into one string by CommonUtils.listToString.
                    optionTxt.setText(CommonUtils.listToString(contentList));
                }
            }
        };
        RetrofitUtil.getInstance().getApiService().querySystem(map).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseObserver);

    }

    private void timingSystem(SystemObject object) {
    }

    private void accessorySystem(SystemObject object) {
    }

    /**
     * Keeps, in their original order, only the categories whose parts list is non-null and
     * non-empty. For example, categories A with two parts, B with null and C with zero parts give
     * [A]. The input must not be null; both callers check it first.
     */
    private ArrayList<SystemObject.PartListObject> getNonemptyList(ArrayList<SystemObject.PartListObject> list) {
        ArrayList<SystemObject.PartListObject> result = new ArrayList<>();
        for (SystemObject.PartListObject object : list) {
            ArrayList<SystemObject.PartItemObject> parts_list = object.getParts_list();
            if (parts_list != null && parts_list.size() > 0) {
                result.add(object);
            }
        }
        return result;
    }

    //变速箱
    private void setGearBoxData() {
        // The response must carry a non-null carmodelGroupGearbox, since every field below is read
        // from it without a check.
        mGearBoxObserver = new BaseObserver<GearBoxBean>(this, true) {
            private List<GearBoxBean.PartsBean.ListBean> list = new ArrayList<>();

            @Override
            public void onSuccess(GearBoxBean gearBoxBean) {
                // Description and gear count are joined with a slash, for example "automatic/6".
                // Unlike the fields below, this line has no "暂无" fallback.
                tvGearboxGearbox.setText(gearBoxBean.getCarmodelGroupGearbox().getTransmissionDescription() + "/" + gearBoxBean.getCarmodelGroupGearbox().getGearsNum());
                if (!StringUtils.isEmpty(gearBoxBean.getCarmodelGroupGearbox().getModel())) {
                    tvGearboxModel.setText(gearBoxBean.getCarmodelGroupGearbox().getModel());
                } else {
                    tvGearboxModel.setText("暂无");
                }
                String fill = !StringUtils.isEmpty(gearBoxBean.getCarmodelGroupGearbox().getFillingcapacity()) ? gearBoxBean.getCarmodelGroupGearbox().getFillingcapacity() : "暂无";
                tvGearboxFillCapacity.setText(fill);
                String gra = !StringUtils.isEmpty(gearBoxBean.getCarmodelGroupGearbox().getGravity()) ? gearBoxBean.getCarmodelGroupGearbox().getGravity() : "暂无";
                // Gravity and machine get label prefixes. An empty value shows as "重力：暂无" or
                // "机器：暂无".
                tvGearboxGravity.setText("重力：" + gra);
                String machine = !StringUtils.isEmpty(gearBoxBean.getCarmodelGroupGearbox().getMachine()) ? gearBoxBean.getCarmodelGroupGearbox().getMachine() : "暂无";
                tvGearboxMachine.setText("机器：" + machine);
                setImages(gearBoxBean);
                list.clear();
            }
        };
        // The gearbox details are fetched by the car's group id alone, while the matching goods
        // come from queryGoodsList.
        RetrofitUtil.getInstance().getApiService().queryGearBox(mCarInfo.getGroupId()).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mGearBoxObserver);
    }

    /**
     * Only positions 0 and 2 set a "type". Customer, group and user ids go with every call, and
     * the customer id is passed through even when the intent had none.
     */
    private void queryGoodsList() {
        Map<String, Object> params = new HashMap<>();
        switch (intentPosition) {
            case 0:
                params.put("type", "1");
                break;
            case 2:
                params.put("type", "2");
                break;
        }

        params.put("buy_customer_id", customerId);//客户id
        params.put("groupIds", mCarInfo.getGroupId());//组id
        params.put("userId", ShareUtils.getUserId());//用户id
        // Unlike the other requests, this one goes through the ERP client and a CrmBaseObserver.
        CrmBaseObserver crmBaseObserver = new CrmBaseObserver<List<GearBoxBean.PartsBean>>(this, true) {
            @Override
            public void onSuccess(List<GearBoxBean.PartsBean> beans) {
                if (intentPosition == 0) {
                    if (beans != null && beans.size() > 0) {
                        // A new adapter is built from each non-empty answer. An empty or null
                        // answer hides the whole goods block and shows viewTop instead.
                        mGearBoxAdapter = new GearBoxAdapter(PartsMaintainActivity.this, R.layout.item_gearbox, beans);
                        recyclerView.setAdapter(mGearBoxAdapter);
                        recyclerView.addItemDecoration(new SpacesItemDecoration(1));
                        layoutRecyclerView.setVisibility(View.VISIBLE);
                        viewTop.setVisibility(View.GONE);
                    } else {
                        layoutRecyclerView.setVisibility(View.GONE);
                        viewTop.setVisibility(View.VISIBLE);
                    }
                } else {
                    // The response is read by position: item 0 feeds the timing list and item 1
                    // feeds the accessory list. A missing entry leaves its list blank.
                    ArrayList<SystemObject.PartListObject> timing = beans != null && beans.size() > 0 ? beans.get(0).getCate_list() : null;
                    if (timing != null && timing.size() > 0) {
                        // Categories without parts are dropped. If none remain, no adapter is set
                        // and the timing list stays blank, the same as when the entry is missing.
                        timing = getNonemptyList(timing);
                        if (timing != null && timing.size() > 0) {
                            timingSystemAdapter = new TimingSystemAdapter(PartsMaintainActivity.this, timing);
                            timingSystemList.setAdapter(timingSystemAdapter);
                            timingSystemList.addItemDecoration(new SpacesItemDecoration(1));
                        }
                    }
                    ArrayList<SystemObject.PartListObject> accessory = beans != null && beans.size() > 1 ? beans.get(1).getCate_list() : null;
                    if (accessory != null && accessory.size() > 0) {
                        accessory = getNonemptyList(accessory);
                        if (accessory != null && accessory.size() > 0) {
                            accessorySystemAdapter = new TimingSystemAdapter(PartsMaintainActivity.this, accessory);
                            accessorySystemList.setAdapter(accessorySystemAdapter);
                            accessorySystemList.addItemDecoration(new SpacesItemDecoration(1));
                        }
                    }
                }
            }
        };
        ErpRetrofitUtil.getInstance().getApiService().queryGoodsList(params).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(crmBaseObserver);
    }

    /**
     * Handles four photo blocks (oil change connector, inspection opening, guidance, gearbox).
     * Each shows only its first photo, and tapping it opens SlidingBigPictureActivity with the
     * whole list under "imageList". Every photo list must be non-null, because size() is called on
     * it directly.
     */
    private void setImages(GearBoxBean gearBoxBean) {
        if (!StringUtils.isEmpty(gearBoxBean.getCarmodelGroupGearbox().getOilchangeConnector())) {
            tvGearboxJoin.setText(gearBoxBean.getCarmodelGroupGearbox().getOilchangeConnector());
        } else {
            tvGearboxJoin.setText("暂无");
        }
        // When there is no connector photo only the image block is hidden; the connector text
        // above still shows its value or "暂无".
        if (gearBoxBean.getOilchangeConnectorPhoto().size() > 0) {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.centerCrop().placeholder(R.mipmap.goods_icon_default).error(R.mipmap.goods_icon_default);
            requestOptions.fallback(R.mipmap.goods_icon_default);
            Glide.with(this).load(gearBoxBean.getOilchangeConnectorPhoto().get(0)).apply(requestOptions).into(imgGearboxJoin);
            layoutImgGearboxJoin.setVisibility(View.VISIBLE);
        } else {
            layoutImgGearboxJoin.setVisibility(View.GONE);
        }
        // The click listener is attached whether or not a photo exists. With no photo its block is
        // GONE, so the image cannot be tapped.
        imgGearboxJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIntent = new Intent(PartsMaintainActivity.this, SlidingBigPictureActivity.class);
                mIntent.putStringArrayListExtra("imageList", gearBoxBean.getOilchangeConnectorPhoto());
                startActivity(mIntent);
                overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
            }
        });
        if (gearBoxBean.getInspectionPhoto().size() > 0) {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.centerCrop().placeholder(R.mipmap.goods_icon_default).error(R.mipmap.goods_icon_default);
            requestOptions.fallback(R.mipmap.goods_icon_default);
            Glide.with(this).load(gearBoxBean.getInspectionPhoto().get(0)).apply(requestOptions).into(imgGearboxInspectMouth);
            // For the inspection opening, the text view acts as the empty marker: it is hidden
            // when a photo exists and shows "暂无" when none does.
            tvGearboxInspectMouth.setVisibility(View.GONE);
            layoutImgGearboxInspectMouth.setVisibility(View.VISIBLE);
        } else {
            tvGearboxInspectMouth.setText("暂无");
            tvGearboxInspectMouth.setVisibility(View.VISIBLE);
            layoutImgGearboxInspectMouth.setVisibility(View.GONE);
        }
        imgGearboxInspectMouth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIntent = new Intent(PartsMaintainActivity.this, SlidingBigPictureActivity.class);
                mIntent.putStringArrayListExtra("imageList", gearBoxBean.getInspectionPhoto());
                startActivity(mIntent);
                overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
            }
        });

        if (!StringUtils.isEmpty(gearBoxBean.getCarmodelGroupGearbox().getGuidance())) {
            tvGearboxCuring.setText(gearBoxBean.getCarmodelGroupGearbox().getGuidance());
        } else {
            tvGearboxCuring.setText("暂无");
        }
        // Guidance works like the connector: its text and its photo are filled independently.
        if (gearBoxBean.getGuidancePhoto().size() > 0) {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.centerCrop().placeholder(R.mipmap.goods_icon_default).error(R.mipmap.goods_icon_default);
            requestOptions.fallback(R.mipmap.goods_icon_default);
            Glide.with(this).load(gearBoxBean.getGuidancePhoto().get(0)).apply(requestOptions).into(imgGearboxCuring);
            layoutImgGearboxCuring.setVisibility(View.VISIBLE);
        } else {
            layoutImgGearboxCuring.setVisibility(View.GONE);
        }
        imgGearboxCuring.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIntent = new Intent(PartsMaintainActivity.this, SlidingBigPictureActivity.class);
                mIntent.putExtra("imageList", gearBoxBean.getGuidancePhoto());
                startActivity(mIntent);
                overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
            }
        });

        // The gearbox photo uses the same text-as-empty-marker pattern as the inspection opening.
        if (gearBoxBean.getBoxPhoto().size() > 0) {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.centerCrop().placeholder(R.mipmap.goods_icon_default).error(R.mipmap.goods_icon_default);
            requestOptions.fallback(R.mipmap.goods_icon_default);
            Glide.with(this).load(gearBoxBean.getBoxPhoto().get(0)).apply(requestOptions).into(imgGearboxGearbox);
            tvGearboxGearboxImg.setVisibility(View.GONE);
            layoutImgGearboxGearbox.setVisibility(View.VISIBLE);
        } else {
            tvGearboxGearboxImg.setText("暂无");
            tvGearboxGearboxImg.setVisibility(View.VISIBLE);
            layoutImgGearboxGearbox.setVisibility(View.GONE);
        }
        imgGearboxGearbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIntent = new Intent(PartsMaintainActivity.this, SlidingBigPictureActivity.class);
                mIntent.putExtra("imageList", gearBoxBean.getBoxPhoto());
                startActivity(mIntent);
                overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
            }
        });
    }

    //油液信息
    private void setOilData() {
        // The oil query sends only the group id. The rows come back as string arrays and go
        // straight to the adapter, replacing its data.
        mMap = new HashMap<>();
        mMap.put("groupId", mCarInfo.getGroupId());
        mOilObserver = new BaseObserver<List<String[]>>(this, true) {
            @Override
            public void onSuccess(List<String[]> list) {
                Log.e("onSuccess: ", "" + list);
                mOilAdapter.setNewData(list);
            }
        };
        RetrofitUtil.getInstance().getApiService().queryPartsOil(mMap).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mOilObserver);
    }

    /**
     * Looks up the car models that match the given ids and N-level ids, which come from the
     * intent. More than one match opens a popup to choose from; exactly one opens
     * VINDetailsActivity directly; no match does nothing. For example, three matches show a popup,
     * and picking one passes that model's N-level ids on. The list must be non-null, since size()
     * is read without a check.
     */
    private void setVInMoreCarModel(String ids, String nLevelIds) {
        mMap = new HashMap<>();
        mMap.put("ids", ids);
        // The request key is spelled "nLevelIDs", while the extra passed to VINDetailsActivity is
        // spelled "nLevelIds".
        mMap.put("nLevelIDs", nLevelIds);
        mPartsMallVINMoreCarModelObserver = new BaseObserver<List<PartsMallVINMoreCarModelBean>>(this, true) {
            @Override
            public void onSuccess(List<PartsMallVINMoreCarModelBean> list) {
                if (list.size() > 1) {
                    //多款车型
                    MyMoreCarModelPartsMallPopup myMoreCarModelPopup = new MyMoreCarModelPartsMallPopup(PartsMaintainActivity.this, null, list);
                    myMoreCarModelPopup.setClickListener(new MyMoreCarModelPartsMallPopup.PopupCallBack() {
                        @Override
                        public void data(PartsMallVINMoreCarModelBean bean) {
                            //跳转
                            mIntent = new Intent(PartsMaintainActivity.this, VINDetailsActivity.class);
                            mIntent.putExtra("nLevelIds", bean.getNLevelIDs());
                            startActivity(mIntent);
                        }
                    });
                    myMoreCarModelPopup.showPopupWindow();
                } else if (list.size() > 0) {
                    //跳转
                    mIntent = new Intent(PartsMaintainActivity.this, VINDetailsActivity.class);
                    mIntent.putExtra("nLevelIds", list.get(0).getNLevelIDs());
                    startActivity(mIntent);
                }
            }
        };
        RetrofitUtil.getInstance().getApiService().queryPartsMallVINMoreCarModel(mMap).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mPartsMallVINMoreCarModelObserver);
    }

    @Override
    protected void setListener() {
        // The left title button closes only this screen.
        mMyTitleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PartsMaintainActivity.this.finish();
            }
        });
        mMyTitleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.setBackMain("");
            }
        });
        // This link is visible only when a VIN was passed; see getExtras.
        tvGoodsListCarModelDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setVInMoreCarModel(mIds, mNLevelIds);
            }
        });
    }
}
