/*
 * Full-screen image viewer. A JSON list of image entries and a start position come in as intent
 * extras, and the list is shown in a swipeable pager with a circle indicator. Tapping any image
 * closes the page.
 */
package com.dralefen.salesman.activitys.CarModel;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.adapters.ViewPagerAdapter;
import com.dralefen.salesman.bean.PartsDetailsBean;
import com.dralefen.salesman.views.HackyProblematicViewPager;
import com.dralefen.salesman.views.indicator.CirclePageIndicator;

import java.util.List;

/**
 * @explain 配件详情图片页
 */
public class PartsDetailsImageActivity extends BaseActivity {

    @BindView(R.id.indicator)
    CirclePageIndicator indicator;
    @BindView(R.id.viewPager)
    HackyProblematicViewPager viewPager;

    private Intent intent;

    private List<PartsDetailsBean.ImgList> mImgList;

    private ViewPagerAdapter viewPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //设置全屏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Both the no-title request and this full-screen flag come before setContentView, since
        // window features cannot be requested once content has been added.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_parts_details_image);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        intent = getIntent();
        // The listImg extra is parsed by Gson into a list of PartsDetailsBean.ImgList; the
        // TypeToken carries the generic element type that a plain class literal would lose.
        mImgList = new Gson().fromJson(intent.getStringExtra("listImg"),
                new TypeToken<List<PartsDetailsBean.ImgList>>() {
                }.getType());
    }

    @Override
    protected void initData() {
        //加载对应位置的图片
        viewPagerAdapter = new ViewPagerAdapter(this, mImgList);
        // The indicator is attached after the adapter is set, and the start page comes from the
        // position extra, which defaults to the first page.
        viewPager.setAdapter(viewPagerAdapter);
        //设置CirclePageIndicator
        indicator.setViewPager(viewPager);
        //设置ViewPager显示初始位置
        viewPager.setCurrentItem(intent.getIntExtra("position", 0));

        viewPagerAdapter.setOnViewPagerClicked(new ViewPagerAdapter.ViewPagerClickListenerTo() {
            @Override
            public void imgClick(int position) {
                finish();
            }
        });
    }

    @Override
    protected void setListener() {

    }
}
