/*
 * Shows car brands in a five-column grid indexed by first letter, with a pinned header of hot
 * brands. Tapping a brand opens a right-side popup that lists the brand's series grouped by
 * manufacturer, and tapping a series opens the displacement screen. Both lists come from
 * setPartsMallCarBrandSeriesModelData, whose success callback reads the shared type field to
 * decide whether the response fills the brand index (0) or the series adapter (1). The brand click
 * sets type to 1 and builds the popup before querying. onFragmentLoad dismisses any open popup,
 * resets type to 0 and reloads brands with an empty brand filter.
 */
package com.dralefen.salesman.fragments.checkMatching;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.CarModel.change.DataCarDisplacementActivity;
import com.dralefen.salesman.adapters.PartsMallCarBrandSelectAdapter;
import com.dralefen.salesman.adapters.PartsMallCarSeriesAdapter;
import com.dralefen.salesman.bean.PartsMallCarBrandSeriesModelBean;
import com.dralefen.salesman.bean.PartsMallCarSeriesSectionBean;
import com.dralefen.salesman.fragments.BaseFragment;
import com.dralefen.salesman.httputils.BaseObserver;
import com.dralefen.salesman.httputils.RetrofitUtil;
import com.dralefen.salesman.views.SpacesItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.yokeyword.indexablerv.EntityWrapper;
import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableLayout;
import me.yokeyword.indexablerv.SimpleHeaderAdapter;

/**
 * 配件商城 车身品牌
 */
public class PartsMallCarBrandFragment extends BaseFragment {

    @BindView(R.id.index_ableLayout)
    IndexableLayout indexAbleLayout;

    /**
     * Despite its name this is a grid manager with five columns, set in initData, that lays out
     * the brand index.
     */
    private GridLayoutManager linearLayoutManager;
    /**
     * Rebuilt on every query, so no parameter carries over from the previous request.
     */
    private Map<String, Object> mMap;
    /**
     * Holds only the most recent observer, because each query replaces it, so onFragmentLoadStop
     * destroys just that one.
     */
    private BaseObserver<PartsMallCarBrandSeriesModelBean> mPartsMallCarBrandSeriesModelObserver;
    private PartsMallCarBrandSelectAdapter mCarBrandSelectAdapter;
    /**
     * Created afresh each time the series popup opens; the type 1 branch of the query callback
     * writes into whichever instance is current.
     */
    PartsMallCarSeriesAdapter mPartsMallCarSeriesAdapter;
    private Intent mIntent;
    private PopupWindow mPopupWindow;
    private int type = 0;//0：车型品牌列表  1：车系列表
    /**
     * Read from the fragment arguments and passed unchanged to the displacement screen.
     */
    private String intentType = "";
    /**
     * Built on the first brand response only, so later reloads keep the hot list from that first
     * response.
     */
    private SimpleHeaderAdapter mHotBrandAdapter;
    /**
     * Buffer of non-hot brands, reused across responses and cleared at the start of each
     * successful one.
     */
    private List<PartsMallCarBrandSeriesModelBean.BrandsBean.BrandListBean> mOperateCarBrandList;

    @Override
    public void onFragmentLoadStop() {
        // Null until the first query starts, hence the check.
        if (mPartsMallCarBrandSeriesModelObserver != null) {
            mPartsMallCarBrandSeriesModelObserver.destroy();
        }
    }

    @Override
    public void onFragmentLoad() {
        if (this.mPopupWindow != null && this.mPopupWindow.isShowing()) { //弹框消失
            this.mPopupWindow.dismiss();
        }
        // Resets the mode so the reload's response is read as the brand list even if the last
        // query was for series.
        type = 0;
        setPartsMallCarBrandSeriesModelData("");
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_data_car_brand;
    }

    @Override
    protected void getExtras() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // If the key is absent, getString returns null, which replaces the empty default.
            intentType = bundle.getString("intentType");
        }
    }

    @Override
    protected void initData() {
        mOperateCarBrandList = new ArrayList<>();
        // Five brand cells per row.
        linearLayoutManager = new GridLayoutManager(getActivity(), 5);

        indexAbleLayout.setLayoutManager(linearLayoutManager);

        // 设置导入汉字工具
        Pinyin.init(Pinyin.newConfig()
                .with(CnCityDict.getInstance(getActivity())));
        indexAbleLayout.setCompareMode(0);
        mCarBrandSelectAdapter = new PartsMallCarBrandSelectAdapter(getActivity());
        indexAbleLayout.setAdapter(mCarBrandSelectAdapter);
    }

    /**
     * 配件商城车型品牌列表
     */
    private void setPartsMallCarBrandSeriesModelData(String carBrand) {
        // Only the brand entry varies: it is empty when loading the brand list, and it is the
        // tapped brand's name when loading its series.
        mMap = new HashMap<>();
        mMap.put("brand", carBrand);
        mMap.put("manufactor", "");
        mMap.put("carSeries", "");
        mMap.put("displacement", "");
        mPartsMallCarBrandSeriesModelObserver = new BaseObserver<PartsMallCarBrandSeriesModelBean>(getActivity(), true) {
            @Override
            public void onSuccess(PartsMallCarBrandSeriesModelBean partsMallCarBrandSeriesModelBean) {
                if (mOperateCarBrandList != null) {
                    mOperateCarBrandList.clear();
                }
                // type is read when the response arrives, so its value at that moment picks the
                // branch.
                if (type == 0) {
                    List<PartsMallCarBrandSeriesModelBean.BrandsBean.BrandListBean> hotData = new ArrayList<>();
                    for (int i = 0; i < partsMallCarBrandSeriesModelBean.getBrands().size(); i++) {
                        for (int j = 0; j < partsMallCarBrandSeriesModelBean.getBrands().get(i).get品牌列表().size(); j++) {
                            // Groups whose first letter is "热" go to the header list with no
                            // letter set. All other groups copy their letter into mpinyin so the
                            // indexed adapter files each brand under it; a group "A" with two
                            // brands adds two entries, both tagged "A".
                            if (!partsMallCarBrandSeriesModelBean.getBrands().get(i).get首字母().equals("热")) {
                                PartsMallCarBrandSeriesModelBean.BrandsBean.BrandListBean brandListBean = new PartsMallCarBrandSeriesModelBean.BrandsBean.BrandListBean();
                                brandListBean.setMpinyin(partsMallCarBrandSeriesModelBean.getBrands().get(i).get首字母());
                                brandListBean.setBrand(partsMallCarBrandSeriesModelBean.getBrands().get(i).get品牌列表().get(j).getBrand());
                                brandListBean.setLogo(partsMallCarBrandSeriesModelBean.getBrands().get(i).get品牌列表().get(j).getLogo());
                                mOperateCarBrandList.add(brandListBean);
                            } else {
                                PartsMallCarBrandSeriesModelBean.BrandsBean.BrandListBean brandListBean = new PartsMallCarBrandSeriesModelBean.BrandsBean.BrandListBean();
                                brandListBean.setBrand(partsMallCarBrandSeriesModelBean.getBrands().get(i).get品牌列表().get(j).getBrand());
                                brandListBean.setLogo(partsMallCarBrandSeriesModelBean.getBrands().get(i).get品牌列表().get(j).getLogo());
                                hotData.add(brandListBean);
                            }
                        }
                    }
                    // The header adapter is attached only once, so repeated loads do not stack
                    // headers.
                    if (mHotBrandAdapter == null) {
                        mHotBrandAdapter = new SimpleHeaderAdapter<>(mCarBrandSelectAdapter, "热", "热门", hotData);
                        indexAbleLayout.addHeaderAdapter(mHotBrandAdapter);
                    }
                    // The index callback is empty; the adapter sorts and shows the data on its
                    // own.
                    mCarBrandSelectAdapter.setDatas(mOperateCarBrandList, new IndexableAdapter.IndexCallback<PartsMallCarBrandSeriesModelBean.BrandsBean.BrandListBean>() {
                        @Override
                        public void onFinished(List<EntityWrapper<PartsMallCarBrandSeriesModelBean.BrandsBean.BrandListBean>> datas) {

                        }
                    });
                } else {
                    // Flattens the response into one header row per manufacturer followed by one
                    // content row per series, each carrying its manufacturer; a manufacturer with
                    // three series yields four rows.
                    List<PartsMallCarSeriesSectionBean> data = new ArrayList<>();
                    List<PartsMallCarBrandSeriesModelBean.CarSeriesListBean.CarSeriesBean> carSeriesBeans = new ArrayList<>();
                    for (int i = 0; i < partsMallCarBrandSeriesModelBean.getCarSeriesList().size(); i++) {
                        data.add(new PartsMallCarSeriesSectionBean(true, partsMallCarBrandSeriesModelBean.getCarSeriesList().get(i).getManufactor()));
                        for (int j = 0; j < partsMallCarBrandSeriesModelBean.getCarSeriesList().get(i).getCarSeries().size(); j++) {
                            PartsMallCarBrandSeriesModelBean.CarSeriesListBean.CarSeriesBean carSeriesBean = new PartsMallCarBrandSeriesModelBean.CarSeriesListBean.CarSeriesBean();
                            carSeriesBean.setCarFactor(partsMallCarBrandSeriesModelBean.getCarSeriesList().get(i).getManufactor());
                            carSeriesBean.setCarSeries(partsMallCarBrandSeriesModelBean.getCarSeriesList().get(i).getCarSeries().get(j));
                            data.add(new PartsMallCarSeriesSectionBean(carSeriesBean));
                        }
                    }
                    mPartsMallCarSeriesAdapter.setNewData(data);
                }
            }
        };
        // The request runs on an io thread and delivers on the main thread, so onSuccess can
        // update views directly.
        RetrofitUtil.getInstance().getApiService().queryPartsMallCarBrandSeriesModel(mMap)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mPartsMallCarBrandSeriesModelObserver);
    }

    /**
     * 车身车系
     */
    private void setCarSeriesPopup(final String carBrand, final String carBrandLogo) {
        // Dims the whole activity window to half opacity; the dismiss listener restores it to
        // full.
        backgroundAlpha(0.5f);
        final View popupView = View.inflate(getActivity(), R.layout.popup_layout_data_car_series, null);
        int templateHeight;
        // When a navigation bar is present, its height is subtracted so the popup does not run
        // under it.
        if (isNavigationBarExist(getActivity())) {
            templateHeight = ScreenUtils.getScreenHeight() - BarUtils.getNavBarHeight();
        } else {
            templateHeight = ScreenUtils.getScreenHeight();
        }
        // Takes 80% of the screen width and the computed height.
        mPopupWindow = new PopupWindow(
                popupView, (int) (ScreenUtils.getScreenWidth() * 0.8), templateHeight);
        // A background drawable together with focus lets outside touches and the back key dismiss
        // the popup.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setClippingEnabled(false);
        mPopupWindow.setAnimationStyle(R.style.PopupAnimationLeft);
        // Anchored at the top-right corner, with the animation style sliding it in.
        mPopupWindow.showAtLocation(popupView, Gravity.RIGHT | Gravity.TOP, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        ImageView imgCarBrandLogo = popupView.findViewById(R.id.img_car_brand_logo);
        TextView tvCarBrand = popupView.findViewById(R.id.tv_car_brand);
        RecyclerView recyclerView = popupView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpacesItemDecoration(1));
        // Must exist before the query below, because the type 1 callback writes its result into
        // this adapter; it starts with no data.
        mPartsMallCarSeriesAdapter = new PartsMallCarSeriesAdapter(R.layout.item_data_car_series_content, R.layout.item_data_car_series_header, null);
        recyclerView.setAdapter(mPartsMallCarSeriesAdapter);

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .override(ConvertUtils.dp2px(35))
                .placeholder(R.mipmap.car_icon_default)
                .error(R.mipmap.car_icon_default)
                .fallback(R.mipmap.car_icon_default);
        Glide.with(this).load(carBrandLogo).apply(options).into(imgCarBrandLogo);

        tvCarBrand.setText(carBrand);

        // type was already set to 1 by the brand click, so this response fills the popup list.
        setPartsMallCarBrandSeriesModelData(carBrand);

        mPartsMallCarSeriesAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Header rows have a null t, so only series rows open the next screen.
                if ((mPartsMallCarSeriesAdapter.getData().get(position)).t != null) {
                    mIntent = new Intent(getActivity(), DataCarDisplacementActivity.class);
                    mIntent.putExtra("carBrandLogo", carBrandLogo);
                    mIntent.putExtra("carBrand", carBrand);
                    mIntent.putExtra("carFactor", (mPartsMallCarSeriesAdapter.getItem(position)).t.getCarFactor());
                    mIntent.putExtra("carSeries", (mPartsMallCarSeriesAdapter.getItem(position)).t.getCarSeries());
                    mIntent.putExtra("intentType", intentType);
                    startActivity(mIntent);
                    // Dismissing also fires the listener that restores window opacity.
                    mPopupWindow.dismiss(); //隐藏弹框
                }
            }
        });
        mPartsMallCarSeriesAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    /**
     * 弹出背景透明
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changing the window's alpha dims everything in the activity behind the popup.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * 检查手机是否有底部虚拟按钮
     */
    public static boolean isNavigationBarExist(Activity activity) {
        // Scans only the decor view's direct children for one whose resource entry name is
        // "navigationBarBackground". Children with NO_ID are skipped first because
        // getResourceEntryName throws for an invalid id.
        ViewGroup vp = (ViewGroup) activity.getWindow().getDecorView();
        if (vp != null) {
            for (int i = 0; i < vp.getChildCount(); i++) {
                vp.getChildAt(i).getContext().getPackageName();
                if (vp.getChildAt(i).getId() != View.NO_ID && "navigationBarBackground".equals(activity.getResources().getResourceEntryName(vp.getChildAt(i).getId()))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void setListener() {
        // Switching type before opening the popup makes the series query's response go to the
        // popup list rather than to the brand index.
        mCarBrandSelectAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<PartsMallCarBrandSeriesModelBean.BrandsBean.BrandListBean>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, PartsMallCarBrandSeriesModelBean.BrandsBean.BrandListBean entity) {
                type = 1;
                setCarSeriesPopup(entity.getBrand(), entity.getLogo());
            }
        });
    }
}
