/*
 * Shows one sign-in record. The id arrives in the launching Bundle, initData sends it to the
 * presenter's crmSignNewsDetail, and loadData under the tag "detail" fills the signer, time,
 * address and remark texts and, when there is a photo, loads it into the round image. The loaded
 * record is kept in detailObject so that tapping the image can open MyImageDialog with the same
 * image URL.
 */
package com.dralefen.salesman.qwj.ui.maineIntent;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.smtt.sdk.ui.dialog.widget.RoundImageView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mainIntent.CrmSignNewsDetailObject;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.MainIntentPresenter;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyImageDialog;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.HashMap;
import java.util.Map;

public class CrmSignNewsDetailActivity extends BaseMvpActivity<MainIntentPresenter> implements ILoadView {
    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.txt_user)
    TextView userTxt;
    @BindView(R.id.txt_time)
    TextView timeTxt;
    @BindView(R.id.txt_address)
    TextView addressTxt;
    @BindView(R.id.txt_remarks)
    TextView remarksTxt;
    @BindView(R.id.img)
    RoundImageView img;
    /**
     * Stays null if the Bundle has no "id", and is then sent as a null value in the request map.
     */
    private String id;
    /**
     * Set only when a "detail" response arrives, and read again by the image click listener.
     */
    private CrmSignNewsDetailObject detailObject;

    @Override
    protected MainIntentPresenter createPresenter() {
        return new MainIntentPresenter(this, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_sign_detail);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Only "id" is read; CrmSignNewsActivity puts the tapped item's id under this key.
        if (extras.containsKey("id")) {
            id = extras.getString("id");
        }
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the image URL of the record loaded most recently.
                new MyImageDialog(context, detailObject.getSign_image())
                        .show();
            }
        });
    }

    @Override
    protected void initData() {
        Map<String, Object> body = new HashMap<>();
        body.put("id", id);
        mvpPresenter.crmSignNewsDetail(body);
    }

    @Override
    public void loadData(Object data, String tag) {
        switch (tag) {
            case "detail":
                detailObject = (CrmSignNewsDetailObject) data;
                userTxt.setText("签到人：   " + detailObject.getSign_name());
                timeTxt.setText("签到时间：" + detailObject.getSign_time());
                addressTxt.setText("签到地点：" + detailObject.getSign_address());
                // A missing or empty remark shows the placeholder "暂无" instead.
                remarksTxt.setText(StringUtils.isEmpty(detailObject.getSign_remark()) ? "暂无" : detailObject.getSign_remark());
                // The image is hidden first and shown only when the record has a sign image; Glide
                // centre-crops it and shows img_icon_default until the load completes.
                img.setVisibility(View.GONE);
                if (!StringUtils.isEmpty(detailObject.getSign_image())) {
                    img.setVisibility(View.VISIBLE);
                    Glide.with(context).load(detailObject.getSign_image())
                            .apply(new RequestOptions().centerCrop()
                            .placeholder(R.mipmap.img_icon_default))
                            .into(img);
                }
                break;
        }
    }

    @Override
    public void loadFail(String tag, String errorJson) {

    }
}
