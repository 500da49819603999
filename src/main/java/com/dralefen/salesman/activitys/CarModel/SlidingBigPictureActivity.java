/*
 * Full-screen image viewer that pages through a list of image addresses and shows a
 * "current/total" counter. The list comes from the launching intent, either as a comma-joined
 * "images" string or as an "imageList" array list. If both are given, "imageList" wins. A
 * "position" extra sets the starting image. initData fills the counter and sets up the pager,
 * whose listener keeps the counter in step as pages change.
 */
package com.dralefen.salesman.activitys.CarModel;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseFragmentActivity;
import com.dralefen.salesman.adapters.PhotoPagerAdapter;
import com.dralefen.salesman.utils.StringUtils;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;
import java.util.Arrays;

public class SlidingBigPictureActivity extends BaseFragmentActivity {

    @BindView(R.id.layout_full)
    AutoRelativeLayout layoutFull;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private Intent intent;
    private ArrayList<String> imageList;
    private int position;
    private String imagesStr = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These window changes must happen before setContentView, because requesting a window
        // feature after content has been added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 无标题
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);// 全屏
        setContentView(R.layout.parts_type_image_dialog);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        imageList = new ArrayList<>();
        intent = getIntent();
        if (!StringUtils.isEmpty(intent.getStringExtra("images"))) {
            imagesStr = intent.getStringExtra("images");
            // A value such as "a.jpg,b.jpg" gives two entries. split drops trailing empty pieces,
            // so "a.jpg," gives one.
            String[] split = imagesStr.split(",");
            imageList.addAll(Arrays.asList(split));
        }
        // An "imageList" extra replaces the list built above instead of adding to it.
        if (intent.getStringArrayListExtra("imageList") != null) {
            imageList = intent.getStringArrayListExtra("imageList");
        }
        // Zero-based index of the image to open first; it defaults to the first image.
        position = intent.getIntExtra("position", 0);
    }

    @Override
    protected void initData() {
        // The addition runs before the string join, so position 2 in a list of 5 shows "3/5". An
        // empty list shows "1/0".
        tvNum.setText(position + 1 + "/" + imageList.size());
        initView();
    }

    private void initView() {
        PhotoPagerAdapter pagerAdapter = new PhotoPagerAdapter(getSupportFragmentManager(), imageList);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Uses the selected page's own zero-based index, shown one-based as in initData.
                tvNum.setText(position + 1 + "/" + imageList.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Called after the adapter is set so the index refers to a loaded page. ViewPager clamps
        // an index past the last page to the last one.
        viewPager.setCurrentItem(position);
    }

    private void initParam() {
        String[] images = {
                "http://a.hiphotos.baidu.com/image/pic/item/00e93901213fb80e3b0a611d3fd12f2eb8389424.jpg",
                "http://b.hiphotos.baidu.com/image/pic/item/5243fbf2b2119313999ff97a6c380cd790238d1f.jpg",
                "http://f.hiphotos.baidu.com/image/pic/item/43a7d933c895d1430055e4e97af082025baf07dc.jpg",
        };
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applied right after the activity finishes, so the viewer fades out instead of using the
        // default exit transition.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
