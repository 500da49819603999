/*
 * Shows gearbox information for one car model group and lets the user browse its photos and
 * related parts. getExtras reads the model titles and group id from the launching Intent, then
 * initData prepares the list and requests the gearbox data with that group id on an IO thread. The
 * response, delivered on the main thread, fills the basic text fields, the four photo sections and
 * a parts list, then calls setListener again so the list's click handler can attach to the newly
 * created adapter. The title bar's right button opens a popup menu for VIN scanning, model search,
 * goods search or returning home, and a VIN scan result comes back through onActivityResult.
 */
package com.dralefen.salesman.activitys.CarModel;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseFragmentActivity;
import com.dralefen.salesman.activitys.MainActivity;
import com.dralefen.salesman.activitys.goods.GoodsQueryActivity;
import com.dralefen.salesman.adapters.GearBoxAdapter;
import com.dralefen.salesman.bean.GearBoxBean;
import com.dralefen.salesman.fragments.checkMatching.CarModelActivity;
import com.dralefen.salesman.httputils.BaseObserver;
import com.dralefen.salesman.httputils.RetrofitUtil;
import com.dralefen.salesman.ocrvin.VinScanActivity;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.PermissionUtil;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.utils.SupportPopupWindow;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.SpacesItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 变速箱信息
 */

public class PartsTypeGearboxActivity extends BaseFragmentActivity {
    @BindView(R.id.titleBar)
    MyTitleBar titleBar;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.tv_partsList_title)
    TextView tvPartsListTitle;
    @BindView(R.id.tv_partsList_title_content)
    TextView tvPartsListTitleContent;
    @BindView(R.id.img_arrow)
    ImageView imgArrow;
    @BindView(R.id.linear_content)
    LinearLayout linearContent;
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
    @BindView(R.id.tv_gearbox_inspect_mouth)
    TextView tvGearboxInspectMouth;
    @BindView(R.id.img_gearbox_inspect_mouth)
    ImageView imgGearboxInspectMouth;
    @BindView(R.id.tv_gearbox_curing)
    TextView tvGearboxCuring;
    @BindView(R.id.img_gearbox_curing)
    ImageView imgGearboxCuring;
    @BindView(R.id.tv_gearbox_gearbox_img)
    TextView tvGearboxGearboxImg;
    @BindView(R.id.img_gearbox_gearbox)
    ImageView imgGearboxGearbox;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.layout_img_gearbox_gearbox)
    RelativeLayout layoutImgGearboxGearbox;
    @BindView(R.id.layout_img_gearbox_curing)
    RelativeLayout layoutImgGearboxCuring;
    @BindView(R.id.layout_img_gearbox_inspect_mouth)
    RelativeLayout layoutImgGearboxInspectMouth;
    @BindView(R.id.layout_img_gearbox_join)
    RelativeLayout layoutImgGearboxJoin;
    @BindView(R.id.layout_recyclerView)
    LinearLayout layoutRecyclerView;

    /**
     * Shared by every click handler that opens another screen; each handler replaces it with a new
     * Intent before starting the activity.
     */
    private Intent intent;
    private ArrayList<String> mTitleList;
    private ArrayList<String> urlList;
    private SupportPopupWindow mPopupWindow;
    /**
     * Rows shown by the parts list; setRecyclerView creates it, so it must run before the network
     * response arrives.
     */
    private List<GearBoxBean.PartsBean> mGearBoxList;
    private GearBoxAdapter mGearBoxAdapter;
    private BaseObserver<GearBoxBean> mGearBoxObserver;
    /**
     * Counts taps on the title row; its parity decides whether the model list is expanded or
     * collapsed.
     */
    private long isOnClick = 0;
    /**
     * Collects every model title followed by a newline; getExtras builds it and trims it for
     * display.
     */
    private String content = "";
    private String carModelContent;
    /**
     * Group id from the launching Intent, sent as the only argument of the gearbox query.
     */
    private String groupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before the superclass call, because the bound view fields used by
        // getExtras and initData need this layout in place.
        setContentView(R.layout.activity_parts_type_gearbox);
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void getExtras() {
        // The caller must supply a non-empty "CarModelList" extra: the loop and get(0) below use
        // it directly.
        intent = getIntent();
        mTitleList = new ArrayList<>();
        mTitleList = intent.getStringArrayListExtra("CarModelList");
        carModelContent = intent.getStringExtra("carModelContent");
        groupId = intent.getStringExtra("groupId");

        // With titles ["A", "B"], content becomes "A\nB\n" and the trimmed text shown is "A\nB",
        // while the title line shows "A".
        for (String s : mTitleList) {
            content += s + "\n";
        }
        tvPartsListTitle.setText(mTitleList.get(0));
        tvPartsListTitleContent.setText(content.trim());
    }

    @Override
    protected void initData() {
        // Order matters: setRecyclerView creates mGearBoxList, which the response callback of
        // setGearBoxData appends to.
        setRecyclerView();
        setGearBoxData();
    }

    private void setRecyclerView() {
        mGearBoxList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off so the surrounding scroll view handles scrolling and the
        // list scrolls together with the rest of the page.
        recyclerView.setNestedScrollingEnabled(false);

    }

    /**
     * Builds the response observer and subscribes it to the gearbox query; all view updates happen
     * in onSuccess.
     */
    private void setGearBoxData() {
        mGearBoxObserver = new BaseObserver<GearBoxBean>(this, true) {
            // Holds the entry list of the part most recently added to the parts list.
            private List<GearBoxBean.PartsBean.ListBean> list = new ArrayList<>();

            // Runs on the main thread because of observeOn below, so it can touch views directly.
            @Override
            public void onSuccess(GearBoxBean gearBoxBean) {
                //基本信息
                tvGearboxGearbox.setText(gearBoxBean.getCarmodelGroupGearbox().getTransmissionDescription() + "/" + gearBoxBean.getCarmodelGroupGearbox().getGearsNum());
                if (!StringUtils.isEmpty(gearBoxBean.getCarmodelGroupGearbox().getModel())) {
                    tvGearboxModel.setText(gearBoxBean.getCarmodelGroupGearbox().getModel());
                } else {
                    tvGearboxModel.setText("暂无");
                }
                // Empty fill capacity, gravity and machine values all show "暂无"; gravity and
                // machine also get a label prefix.
                String fillCapacity = !StringUtils.isEmpty(gearBoxBean.getCarmodelGroupGearbox().getFillingcapacity()) ? gearBoxBean.getCarmodelGroupGearbox().getFillingcapacity() : "暂无";
                tvGearboxFillCapacity.setText(fillCapacity);

                String gravity = !StringUtils.isEmpty(gearBoxBean.getCarmodelGroupGearbox().getGravity()) ? gearBoxBean.getCarmodelGroupGearbox().getGravity() : "暂无";
                tvGearboxGravity.setText("重力：" + gravity);

                String machine = !StringUtils.isEmpty(gearBoxBean.getCarmodelGroupGearbox().getMachine()) ? gearBoxBean.getCarmodelGroupGearbox().getMachine() : "暂无";
                tvGearboxMachine.setText("机器：" + machine);

                setImages(gearBoxBean);

                //列表
                list.clear();
                // A part becomes a row only when the first entry of its list has a non-empty
                // brand; for example, brands ["", "X"] add nothing. The row is a new PartsBean
                // holding the part's name and its whole entry list as both list and parts_list.
                for (int i = 0; i < gearBoxBean.getParts().size(); i++) {
                    GearBoxBean.PartsBean partsBean = new GearBoxBean.PartsBean();
                    for (int k = 0; k < gearBoxBean.getParts().get(i).getList().size(); k++) {
                        if (!StringUtils.isEmpty(gearBoxBean.getParts().get(i).getList().get(k).getBrand())) {
                            if (k == 0) {
                                list = gearBoxBean.getParts().get(i).getList();
                                partsBean.setList(list);
                                partsBean.setParts_list(list);
                                partsBean.setName(gearBoxBean.getParts().get(i).getName());
                                mGearBoxList.add(partsBean);
                            }
                        }
                    }
                }
                // With at least one row, the adapter is created and setListener is called again so
                // the child-click handler can attach; the list is shown and the top spacer hidden.
                // Without rows, the list is hidden and the spacer shown.
                if (mGearBoxList.size() > 0 && mGearBoxList != null) {
                    mGearBoxAdapter = new GearBoxAdapter(PartsTypeGearboxActivity.this, R.layout.item_gearbox, mGearBoxList);
                    recyclerView.setAdapter(mGearBoxAdapter);
                    setListener();
                    recyclerView.addItemDecoration(new SpacesItemDecoration(1));
                    layoutRecyclerView.setVisibility(View.VISIBLE);
                    viewTop.setVisibility(View.GONE);
                } else {
                    layoutRecyclerView.setVisibility(View.GONE);
                    viewTop.setVisibility(View.VISIBLE);
                }
            }
        };
        // The request runs and is disposed on IO threads, and results are delivered on the main
        // thread.
        RetrofitUtil.getInstance().getApiService()
                .queryGearBox(groupId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mGearBoxObserver);
    }

    /**
     * Fills the four photo sections (fill port, inspection port, maintenance, full gearbox). Each
     * shows its first photo, or hides the photo layout when there are none, and tapping that photo
     * opens the full list in the picture viewer.
     */
    private void setImages(final GearBoxBean gearBoxBean) {
        //加注口
        if (!StringUtils.isEmpty(gearBoxBean.getCarmodelGroupGearbox().getOilchangeConnector())) {
            // Unlike the other three sections, this label always stays visible and shows the
            // connector text, or "暂无" when the text is empty.
            tvGearboxJoin.setText(gearBoxBean.getCarmodelGroupGearbox().getOilchangeConnector());
        } else {
            tvGearboxJoin.setText("暂无");
        }
        if (gearBoxBean.getOilchangeConnectorPhoto().size() > 0) {
            // Center-cropped, with the default goods icon used while loading, on load error and
            // when the URL is null.
            RequestOptions requestOptions = new RequestOptions().centerCrop()
                    .placeholder(R.mipmap.goods_icon_default)
                    .error(R.mipmap.goods_icon_default)
                    .fallback(R.mipmap.goods_icon_default);
            Glide.with(PartsTypeGearboxActivity.this)
                    .load(gearBoxBean.getOilchangeConnectorPhoto().get(0))
                    .apply(requestOptions)
                    .into(imgGearboxJoin);
            layoutImgGearboxJoin.setVisibility(View.VISIBLE);
        } else {
            layoutImgGearboxJoin.setVisibility(View.GONE);
        }
        // The click listener is set even when there are no photos; the photo layout is hidden in
        // that case, so the image is not shown to tap.
        imgGearboxJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(PartsTypeGearboxActivity.this, SlidingBigPictureActivity.class);
                // The viewer receives the section's full photo list under "imageList", not just
                // the first photo shown here.
                intent.putStringArrayListExtra("imageList", gearBoxBean.getOilchangeConnectorPhoto());
                startActivity(intent);
                overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
            }
        });
        //检查口
        if (gearBoxBean.getInspectionPhoto().size() > 0) {
            RequestOptions requestOptions = new RequestOptions().centerCrop()
                    .placeholder(R.mipmap.goods_icon_default)
                    .error(R.mipmap.goods_icon_default)
                    .fallback(R.mipmap.goods_icon_default);
            Glide.with(PartsTypeGearboxActivity.this)
                    .load(gearBoxBean.getInspectionPhoto().get(0))
                    .apply(requestOptions)
                    .into(imgGearboxInspectMouth);
            // When there is a photo, the text label is hidden; otherwise the label shows "暂无" in
            // place of the photo layout.
            tvGearboxInspectMouth.setVisibility(View.GONE);
            layoutImgGearboxInspectMouth.setVisibility(View.VISIBLE);
        } else {
            tvGearboxInspectMouth.setText("暂无");
            tvGearboxInspectMouth.setVisibility(View.VISIBLE);
            layoutImgGearboxInspectMouth.setVisibility(View.GONE);
        }
        imgGearboxInspectMouth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(PartsTypeGearboxActivity.this, SlidingBigPictureActivity.class);
                intent.putStringArrayListExtra("imageList", gearBoxBean.getInspectionPhoto());
                startActivity(intent);
                overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
            }
        });
        //养护
        if (gearBoxBean.getGuidancePhoto().size() > 0) {
            RequestOptions requestOptions = new RequestOptions().centerCrop()
                    .placeholder(R.mipmap.goods_icon_default)
                    .error(R.mipmap.goods_icon_default)
                    .fallback(R.mipmap.goods_icon_default);
            Glide.with(PartsTypeGearboxActivity.this)
                    .load(gearBoxBean.getGuidancePhoto().get(0))
                    .apply(requestOptions)
                    .into(imgGearboxCuring);
            // Same rule as the inspection section: the photo replaces the text label, and "暂无"
            // replaces the photo.
            tvGearboxCuring.setVisibility(View.GONE);
            layoutImgGearboxCuring.setVisibility(View.VISIBLE);
        } else {
            tvGearboxCuring.setText("暂无");
            tvGearboxCuring.setVisibility(View.VISIBLE);
            layoutImgGearboxCuring.setVisibility(View.GONE);
        }
        imgGearboxCuring.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(PartsTypeGearboxActivity.this, SlidingBigPictureActivity.class);
                intent.putExtra("imageList", gearBoxBean.getGuidancePhoto());
                startActivity(intent);
                overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
            }
        });
        //变速箱大图
        if (gearBoxBean.getBoxPhoto().size() > 0) {
            RequestOptions requestOptions = new RequestOptions().centerCrop()
                    .placeholder(R.mipmap.goods_icon_default)
                    .error(R.mipmap.goods_icon_default)
                    .fallback(R.mipmap.goods_icon_default);
            Glide.with(PartsTypeGearboxActivity.this)
                    .load(gearBoxBean.getBoxPhoto().get(0))
                    .apply(requestOptions)
                    .into(imgGearboxGearbox);
            // Same rule for the full gearbox photo: the image replaces the label when at least one
            // photo exists.
            tvGearboxGearboxImg.setVisibility(View.GONE);
            layoutImgGearboxGearbox.setVisibility(View.VISIBLE);
        } else {
            tvGearboxGearboxImg.setText("暂无");
            tvGearboxGearboxImg.setVisibility(View.VISIBLE);
            layoutImgGearboxGearbox.setVisibility(View.GONE);
        }
        imgGearboxGearbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(PartsTypeGearboxActivity.this, SlidingBigPictureActivity.class);
                intent.putExtra("imageList", gearBoxBean.getBoxPhoto());
                startActivity(intent);
                overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
            }
        });
    }

    /**
     * Called once by the base activity setup and again from onSuccess, so the title bar listeners
     * are set twice; the second call sets the same behavior.
     */
    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // This listener is attached only if the adapter already exists at this point. The adapter
        // is created in the response callback of setGearBoxData, which calls this method again.
        if (mGearBoxAdapter != null) {
            mGearBoxAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    intent = new Intent(PartsTypeGearboxActivity.this, SlidingBigPictureActivity.class);
                    // Passes the images of the entry at index position in the tapped row's list
                    // under the "images" key, which differs from the "imageList" key used by the
                    // photo sections.
                    intent.putExtra("images", mGearBoxAdapter.getItem(position).getList().get(position).getImgs());
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
                }
            });
        }

        titleBar.setRightLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new popup is built on every tap. Being focusable with a background drawable,
                // it dismisses on an outside touch.
                final PopupWindow window = new PopupWindow();
                window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new BitmapDrawable());
                window.setFocusable(true);
                ViewGroup inflate = (ViewGroup) LayoutInflater.from(PartsTypeGearboxActivity.this).inflate(R.layout.popup_parts_list_convert, null);
                window.setContentView(inflate);
                // Anchored just below the title bar's second right image, with no offset.
                window.showAsDropDown(titleBar.getRightImage2(), 0, 0);

                TextView tv_popup_VIN = (TextView) inflate.findViewById(R.id.tv_popup_VIN);
                TextView tv_popup_carModel = (TextView) inflate.findViewById(R.id.tv_popup_carModel);
                TextView tv_popup_goods = (TextView) inflate.findViewById(R.id.tv_popup_goods);
                TextView tv_popup_back_home = (TextView) inflate.findViewById(R.id.tv_popup_back_home);
                // Each menu option dismisses the popup before it navigates.
                tv_popup_VIN.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        window.dismiss();
                        // Starts the VIN scanner only after PermissionUtil handles the "vin"
                        // permission request; the result returns to onActivityResult with this
                        // request code.
                        new PermissionUtil(PartsTypeGearboxActivity.this, "vin", () ->
                                startActivityForResult(new Intent(PartsTypeGearboxActivity.this, VinScanActivity.class), 0x2AF9));
                    }
                });
                tv_popup_carModel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        window.dismiss();
                        startActivity(new Intent(PartsTypeGearboxActivity.this, CarModelActivity.class));
                    }
                });
                tv_popup_goods.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        window.dismiss();
                        startActivity(new Intent(PartsTypeGearboxActivity.this, GoodsQueryActivity.class));
                    }
                });
                tv_popup_back_home.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        window.dismiss();
                        // Finishes every open activity first, so the new main screen is left as
                        // the only activity.
                        ActivityUtils.finishAllActivities();
                        startActivity(new Intent(PartsTypeGearboxActivity.this, MainActivity.class));
                    }
                });
            }
        });
    }


    /**
     * Toggles the model title list: odd tap counts expand it with an up arrow, and even counts
     * collapse it with a down arrow. For example, the first tap (1) expands and the second tap (2)
     * collapses.
     */
    @OnClick(R.id.linear_title)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_title:
                isOnClick = isOnClick + 1;
                if (isOnClick % 2 == 0) {
                    imgArrow.setBackgroundResource(R.mipmap.goods_icon_arrowbottom);
                    linearContent.setVisibility(View.GONE);
                } else {
                    imgArrow.setBackgroundResource(R.mipmap.goods_icon_arrowtop);
                    linearContent.setVisibility(View.VISIBLE);
                }
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the request code and returned data, but not the result code, to
        // CommonUtils.onVinResult, which handles the VIN scan started from the popup menu.
        CommonUtils.onVinResult(this, requestCode, data);
    }

}
