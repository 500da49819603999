/*
 * Shows one return application order: it reads the order id from the launch extras and asks
 * OperatePresenter for the order header and for its goods list. It fills the screen when the
 * presenter calls loadData with the tag "detail" or "goods". The header sets the status badge, the
 * info fields, up to five thumbnails and which filter boxes and bottom buttons are shown, while
 * the goods go into a RecyclerView adapter. Pull-to-refresh repeats both requests; the search key
 * and the three mutually exclusive filter boxes reload only the goods, each time with the current
 * search text and filter. Every request sends orderId as its id, so it only has a value once
 * getBundleExtras has stored it.
 */
package com.dralefen.salesman.qwj.ui.operate;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.operate.ReturnApplyOrderDetailObject;
import com.dralefen.salesman.bean.operate.ReturnApplyOrderGoodsObject;
import com.dralefen.salesman.qwj.adapter.image.ImageLoadAdapter;
import com.dralefen.salesman.qwj.adapter.operate.ReturnApplyOrderGoodsAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.presenter.OperatePresenter;
import com.dralefen.salesman.qwj.utils.CommonUtils;
import com.dralefen.salesman.utils.KeyboardSearchUtils;
import com.dralefen.salesman.utils.StringUtils;
import com.dralefen.salesman.views.MyGridView;
import com.dralefen.salesman.views.MyTitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the ILoadView the presenter reports to, so every reply or failure comes back through
 * loadData or loadFail.
 */
public class ReturnApplyOrderDetailActivity extends BaseMvpActivity<OperatePresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.layout_refresh)
    SpringView refreshLayout;
    @BindView(R.id.img_status)
    ImageView statusImg;
    @BindView(R.id.txt_status)
    TextView statusTxt;
    @BindView(R.id.txt_store_name)
    TextView storeNameTxt;
    @BindView(R.id.txt_area)
    TextView areaTxt;
    @BindView(R.id.txt_user)
    TextView userTxt;
    @BindView(R.id.txt_date1)
    TextView date1Txt;
    @BindView(R.id.txt_ordersn)
    TextView ordersnTxt;
    @BindView(R.id.txt_date2)
    TextView date2Txt;
    @BindView(R.id.txt_reason)
    TextView reasonTxt;
    @BindView(R.id.list_img)
    MyGridView imgList;
    @BindView(R.id.txt_look)
    TextView lookTxt;
    @BindView(R.id.txt_opinion)
    TextView opinionTxt;
    @BindView(R.id.edt_input)
    EditText inputEdt;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.layout_bottom)
    LinearLayout bottomLayout;
    /**
     * The three filter boxes send top_select codes 1, 2 and 3 in the goods request, and
     * onCheckChanged keeps at most one of them checked.
     */
    @BindView(R.id.txt_apply)
    CheckBox applyTxt;
    @BindView(R.id.txt_applying)
    CheckBox applyingTxt;
    @BindView(R.id.txt_refuse)
    CheckBox refuseTxt;
    /**
     * Visible only when the order status is "0"; it opens ReturnApplyActivity with this order's
     * id.
     */
    @BindView(R.id.txt_write)
    TextView writeTxt;

    /**
     * 参数
     */
    private String orderId;
    /**
     * All order image URLs joined by CommonUtils.listToString, reset on each detail reply and
     * handed to the image viewer; null until the first detail reply arrives.
     */
    private String imgUrls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is in place before the superclass onCreate runs.
        setContentView(R.layout.activity_return_apply_order_detail);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected OperatePresenter createPresenter() {
        return new OperatePresenter(this, this);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // If the key is absent, orderId stays null and every request puts a null id into its map.
        if (extras.containsKey("orderId"))
            orderId = extras.getString("orderId");
    }

    @Override
    protected void initData() {
        // With a transparent status bar and fitsSystemWindows off, content starts under the status
        // bar, so the title bar's top margin is set to the status bar height below to push it
        // clear.
        ImmersionBar.with(this).transparentStatusBar().fitsSystemWindows(false).keyboardEnable(false).statusBarDarkFont(true).autoDarkModeEnable(true).init();
        //设置图片距离顶部的距离
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        lp.topMargin = ImmersionBar.getStatusBarHeight(this);
        titleView.setLayoutParams(lp);

        //初始化刷新组件
        refreshLayout.setHeader(new DefaultHeader(this));
        //初始化滚动列表
        list.setLayoutManager(new LinearLayoutManager(this));
        // adapter is created by its field initializer when the activity is constructed, so it
        // already exists here even though it is declared near the end of the class.
        list.setAdapter(adapter);
        // The first load passes isPro true, and pull-to-refresh passes false; the goods request
        // made inside always passes false.
        returnApplyOrderDetail(true);
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //设置上拉下拉监听
        refreshLayout.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                //下拉刷新
                returnApplyOrderDetail(false);
            }

            @Override
            public void onLoadmore() {

            }
        });

        //搜索
        new KeyboardSearchUtils(inputEdt).setEditorAction(new KeyboardSearchUtils.EditorActionInterface() {
            @Override
            public void setOnEditorAction() {
                // Search reloads only the goods, using the typed text together with whichever
                // filter box is checked.
                returnApplyOrderGoods(true);
            }
        });
    }

    /**
     * Sends the header request and then the goods request; their replies reach loadData
     * separately, tagged "detail" and "goods".
     */
    public void returnApplyOrderDetail(boolean isPro) {
        Map<String, String> data = new HashMap<>();
        data.put("id", orderId);
        mvpPresenter.returnApplyOrderDetail(data, isPro);
        returnApplyOrderGoods(false);
    }

    public void returnApplyOrderGoods(boolean isPro) {
        Map<String, String> data = new HashMap<>();
        data.put("id", orderId);
        data.put("app", "1");
        data.put("query", inputEdt.getText().toString());
        // With no box checked an empty top_select is sent; the later tests override earlier ones,
        // so refuse (3) beats applying (2), which beats apply (1).
        String status = "";
        if (applyTxt.isChecked())
            status = "1";
        if (applyingTxt.isChecked())
            status = "2";
        if (refuseTxt.isChecked())
            status = "3";
        data.put("top_select", status);
        mvpPresenter.returnApplyOrderGoods(data, isPro);
    }

    @Override
    public void loadData(Object object, String status) {
        // The refresh spinner is stopped on every reply, including the first load that no pull
        // started; the null check covers replies that arrive after unbind has cleared the views.
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }

        switch (status) {
            case "detail":
                ReturnApplyOrderDetailObject mDetailObject = (ReturnApplyOrderDetailObject) object;
                loadStatus(mDetailObject);
                // imgUrls keeps the full image list even though at most five thumbnails are shown.
                imgUrls = CommonUtils.listToString(mDetailObject.getImage_info());
                storeNameTxt.setText(mDetailObject.getBuy_customer_info().getBuy_customer_name());
                areaTxt.setText(mDetailObject.getBuy_area_name());
                userTxt.setText(mDetailObject.getCreated_user());
                date1Txt.setText(mDetailObject.getCreated_at());
                ordersnTxt.setText(mDetailObject.getOrder_sn());
                date2Txt.setText(mDetailObject.getConfirm_at());
                reasonTxt.setText(StringUtils.isEmpty(mDetailObject.getRemark())?"暂无":mDetailObject.getRemark());
                List<String> images = mDetailObject.getImage_info();
                //如果没有图片就默认隐藏按钮
                lookTxt.setVisibility(View.GONE);
                // For example, 7 images show the first five through subList(0,5) and reveal the
                // look button, 5 images also reveal it with all five shown, and 3 images show all
                // three with the button hidden; with no images imgList keeps whatever adapter it
                // had.
                if (images != null && images.size() > 0) {
                    if (images.size() > 4) {
                        lookTxt.setVisibility(View.VISIBLE);
                        imageLoadAdapter = new ImageLoadAdapter(this, images.subList(0,5));
                    } else {
                        imageLoadAdapter = new ImageLoadAdapter(this, images);
                    }
                    imgList.setAdapter(imageLoadAdapter);
                }
                opinionTxt.setText(StringUtils.isEmpty(mDetailObject.getCheck_remark())?"暂无":mDetailObject.getCheck_remark());

                // Hands the order status and warehouse id to the goods adapter.
                adapter.setStatus(mDetailObject.getStatus(), mDetailObject.getWarehouse_id());
                break;
            case "goods":
                // The goods reply is also cast to ReturnApplyOrderDetailObject, and its rows come
                // from getPartsList.
                ArrayList<ReturnApplyOrderGoodsObject> mGoodsList = ((ReturnApplyOrderDetailObject) object).getPartsList();
                adapter.setNewData(mGoodsList);
                // A null or empty list still replaces the old rows, and then the empty view is
                // shown.
                if (mGoodsList == null || mGoodsList.size() == 0)
                    adapter.setEmptyView(showEmptyView());
                break;
        }
    }

    @Override
    public void loadFail(String status, String error) {
        if (refreshLayout != null) {
            refreshLayout.onFinishFreshAndLoad();
        }
    }

    @OnCheckedChanged({R.id.txt_apply, R.id.txt_applying, R.id.txt_refuse})
    public void onCheckChanged(CompoundButton buttonView, boolean isChecked) {
        int id = buttonView.getId();
        if (id == R.id.txt_apply) {
            if (isChecked) {
                applyingTxt.setChecked(false);
                refuseTxt.setChecked(false);
            }
            returnApplyOrderGoods(true);

        } else if (id == R.id.txt_applying) {
            if (isChecked) {
                applyTxt.setChecked(false);
                refuseTxt.setChecked(false);
            }
            returnApplyOrderGoods(true);

        } else if (id == R.id.txt_refuse) {
            if (isChecked) {
                applyingTxt.setChecked(false);
                applyTxt.setChecked(false);
            }
            returnApplyOrderGoods(true);
        }
    }

    @OnClick({R.id.txt_write, R.id.txt_look})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        int id = view.getId();
        if (id == R.id.txt_look) {
            bundle.putString("url", imgUrls);
            bundle.putBoolean("isChange", false);
            readyGo(ReturnOrderImageActivity.class, bundle);

        } else if (id == R.id.txt_write) {
            bundle.putString("orderId", orderId);
            readyGo(ReturnApplyActivity.class, bundle);
        }
    }


    /**
     * One adapter serves the activity's whole life, and each goods reply replaces its rows through
     * setNewData.
     */
    private ReturnApplyOrderGoodsAdapter adapter = new ReturnApplyOrderGoodsAdapter();
    /**
     * Replaced on each detail reply that contains images.
     */
    private ImageLoadAdapter imageLoadAdapter;

    /**
     * Each filter box is labelled with its prefix, then the sku total, a dash and the count total;
     * for example, an apply sku total of 3 and count of 12 gives 申请3-12.
     */
    private void loadStatus(ReturnApplyOrderDetailObject object) {
        applyTxt.setText("申请" + object.getTop_apply_sku() + "-" + object.getTop_apply_count());
        applyingTxt.setText("审核" + object.getTop_check_sku() + "-" + object.getTop_check_count());
        refuseTxt.setText("拒绝" + object.getTop_refuse_sku() + "-" + object.getTop_refuse_count());

        // Everything is hidden and the bar shown first, so a refresh that changes the status
        // leaves no button from the previous status. Each case then reveals its own set: "0" shows
        // apply and write, "1" shows apply, "2" shows all three boxes and "3" shows apply and
        // refuse.
        bottomLayout.setVisibility(View.VISIBLE);
        applyTxt.setVisibility(View.GONE);
        applyingTxt.setVisibility(View.GONE);
        refuseTxt.setVisibility(View.GONE);
        writeTxt.setVisibility(View.GONE);
        switch (object.getStatus()) {
            case "0":
                statusTxt.setText("待提交");
                statusImg.setImageResource(R.mipmap.mall_icon_daitijiao);
                applyTxt.setVisibility(View.VISIBLE);
                writeTxt.setVisibility(View.VISIBLE);
                break;
            case "1":
                statusTxt.setText("待确认");
                statusImg.setImageResource(R.mipmap.mall_icon_daiqueren);
                applyTxt.setVisibility(View.VISIBLE);
                break;
            case "2":
                statusTxt.setText("待审批");
                statusImg.setImageResource(R.mipmap.mall_icon_daishenpi);
                applyTxt.setVisibility(View.VISIBLE);
                applyingTxt.setVisibility(View.VISIBLE);
                refuseTxt.setVisibility(View.VISIBLE);
                break;
            case "3":
                statusTxt.setText("已审批");
                statusImg.setImageResource(R.mipmap.mall_icon_comp);
                applyTxt.setVisibility(View.VISIBLE);
                refuseTxt.setVisibility(View.VISIBLE);
                break;
            // Any other status value hides the whole bottom bar.
            default:
                statusTxt.setText("已确认");
                bottomLayout.setVisibility(View.GONE);
                statusImg.setImageResource(R.mipmap.mall_icon_comp);
                break;
        }
    }
}
