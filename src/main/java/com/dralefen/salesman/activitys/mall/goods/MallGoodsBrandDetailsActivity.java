/*
 * Shows one brand's logo, Chinese name and description, all read from a serialized bean passed in
 * the launching intent under the key "bean". getExtras, initData and setListener override
 * BaseActivity hooks. initData reads mBrandBean, so getExtras must run first.
 */
package com.dralefen.salesman.activitys.mall.goods;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseActivity;
import com.dralefen.salesman.bean.MallCategoryBrandListBean;
import com.dralefen.salesman.views.MyTitleBar;

public class MallGoodsBrandDetailsActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    MyTitleBar titleBar;
    @BindView(R.id.img_brand_details_logo)
    ImageView imgBrandDetailsLogo;
    @BindView(R.id.tv_brand_name)
    TextView tvBrandName;
    @BindView(R.id.tv_brand_name_info)
    TextView tvBrandNameInfo;

    private Intent mIntent;
    private MallCategoryBrandListBean mBrandBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view is set and its views bound before super.onCreate, so base-class code
        // run from there finds these fields filled.
        setContentView(R.layout.activity_mall_goods_brand_details);
        ButterKnife.bind(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {
        mIntent = getIntent();
        // Without a "bean" extra this is null and initData fails on its first getter. An extra of
        // another type fails the cast.
        mBrandBean = (MallCategoryBrandListBean) mIntent.getSerializableExtra("bean");
    }

    @Override
    protected void initData() {
        // The same default goods icon is shown while loading, when loading fails, and when the
        // image URL is null.
        RequestOptions mOptions = new RequestOptions();mOptions.fallback(R.mipmap.goods_icon_default);
        mOptions.error(R.mipmap.goods_icon_default);
        mOptions.placeholder(R.mipmap.goods_icon_default);
        Glide.with(this).load(mBrandBean.getApp_img()).apply(mOptions).into(imgBrandDetailsLogo);
        tvBrandName.setText(mBrandBean.getName_cn());
        // Example: a 30-character description is shown as 32 characters, two indent spaces plus
        // the text, while a 25-character one is shown unchanged. A null description throws at the
        // length check.
        String info = mBrandBean.getApp_content();
        StringBuilder builder = new StringBuilder();
        // Longer descriptions get a two full-width space paragraph indent
        if (mBrandBean.getApp_content().length() > 25){
            builder.append("　　");
            builder.append(info);
        }else {
            builder.append(info);
        }
        tvBrandNameInfo.setText(builder);
    }

    @Override
    protected void setListener() {
        titleBar.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the title bar's left area closes this screen.
                finish();
            }
        });
    }
}
