/*
 * Shows a right-anchored, full-height popup for drilling down a goods category tree: a horizontal
 * breadcrumb trail on top and, below it, the children of the current parent id, fetched from the
 * server each time that parent changes. Tapping a child pushes it onto the trail and loads its
 * children; tapping a trail entry cuts the trail after it and reloads that level. The walk ends
 * when the server returns no children or the user taps the leading "全部" row. Then the label is
 * updated, the popup closes and the caller's IDialogInterface receives the chosen type id, the
 * trail list and a shown flag, under the tag "type". The trail is the caller's own list, changed
 * in place, so it can be passed back in to reopen the popup at the same level.
 */
package com.dralefen.salesman.qwj.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralefen.salesman.R;
import com.dralefen.salesman.adapters.PartsMallGoodsTypeBottomAdapter;
import com.dralefen.salesman.adapters.PartsMallGoodsTypeTopAdapter;
import com.dralefen.salesman.bean.PartsMallGoodsListTypeBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodTypeDialog {

    IDialogInterface iDialogInterface;
    Context context;
    Activity activity;
    private PopupWindow popupWindow;
    private PartsMallGoodsTypeTopAdapter mTypeTopAdapter;
    private PartsMallGoodsTypeBottomAdapter mTypeBottomAdapter;
    private TextView goodsTypeTxt;
    /**
     * Also sent back to the caller as "isShow". It is set true when a selection finishes and
     * cleared by the dismiss listener when the trail has more than one entry.
     */
    private boolean isGoodTypePopupShow;//是否有选择商品分类
    private CrmBaseObserver<List<PartsMallGoodsListTypeBean>> mGoodsListTypeObserver;
    /**
     * Rows of the bottom list. Each response replaces this list, with a "全部" row put in front.
     */
    private List<PartsMallGoodsListTypeBean> mPartsMallGoodsListTypeList = new ArrayList<>();
    /**
     * Breadcrumb trail. Index 0 is the root entry, and the trail is never cut below it.
     */
    private List<PartsMallGoodsListTypeBean> mPartsMallGoodsListTypeListTop;
    /**
     * Parent id whose children the next request asks for; "0" asks for the top level.
     */
    private String mPid = "0";//-分类id
    /**
     * An empty string means no category filter is passed back.
     */
    private String mGoodsTypeId = "";//选择商品分类id
    private String mGoodsTypeName = "";
    /**
     * True until the first non-empty response is shown. It decides whether the leading "全部" row
     * gets parent id "0".
     */
    private boolean isFirst = true;

    /**
     * Building the object shows the popup at once. The list must be non-null, because setup reads
     * it and may add to it.
     */
    public GoodTypeDialog(Activity activity, Context context, TextView txt, boolean isShow, List<PartsMallGoodsListTypeBean> list, IDialogInterface iDialogInterface) {
        this.activity = activity;
        this.context = context;
        this.goodsTypeTxt = txt;
        this.iDialogInterface = iDialogInterface;
        this.isGoodTypePopupShow = isShow;
        this.mPartsMallGoodsListTypeListTop = list;
        initView();
    }

    private void initView() {
        isFirst = true;
        // When reopened with an earlier trail of more than one entry, the popup resumes at its
        // last entry, so the first request lists that category's children instead of the top
        // level.
        if (isGoodTypePopupShow && mPartsMallGoodsListTypeListTop.size() > 1) {
            if (mPartsMallGoodsListTypeListTop.size() == 1) {
                mPid = mPartsMallGoodsListTypeListTop.get(mPartsMallGoodsListTypeListTop.size() - 1).getParentId();
            } else {
                mPid = mPartsMallGoodsListTypeListTop.get(mPartsMallGoodsListTypeListTop.size() - 1).getId();
            }
        }
        setGoodTypeData();
        backgroundAlpha(0.5f);//设置屏幕透明度
        View view = View.inflate(context, R.layout.popup_layout_parts_goods_type, null);
        int height;
        // With a navigation bar the popup is shortened by the bar's height, so the bottom of the
        // list is not hidden behind it.
        if (isNavigationBarExist(activity)) {//底部有虚拟按键，重新设置整个popup的高度
            height = ScreenUtils.getScreenHeight() - BarUtils.getNavBarHeight();
        } else {
            height = ScreenUtils.getScreenHeight();
        }
        // Width is 80% of the screen, for example 864 px on a 1080 px wide screen. With clipping
        // off and right|top gravity, the panel covers the right side from the top edge down.
        popupWindow = new PopupWindow(view, (int) ((ScreenUtils.getScreenWidth()) * 0.8), height);//直接显示popup height内容区域的高度
        // A non-null background together with focus lets an outside touch or the back key close
        // the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.setAnimationStyle(R.style.PopupAnimationLeft);
        popupWindow.showAtLocation(view, Gravity.RIGHT | Gravity.TOP, 0, 0);
        // Every close restores full window opacity, including the closes made after a selection.
        // In those cases the flag cleared here is set back to true right after dismiss() returns.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);//设置屏幕透明度
                if (mPartsMallGoodsListTypeListTop.size() > 1) {
                    isGoodTypePopupShow = false;
                }
            }
        });
        // An empty trail gets a root "全部" entry, so position 0 of the trail always stands for the
        // top level.
        if (mPartsMallGoodsListTypeListTop.size() == 0) {
            PartsMallGoodsListTypeBean typeTopBean = new PartsMallGoodsListTypeBean();
            typeTopBean.setId("");
            typeTopBean.setParentId("0");
            typeTopBean.setNameCn("全部");
            mPartsMallGoodsListTypeListTop.add(typeTopBean);
        }
        RecyclerView mRecyclerViewTop = view.findViewById(R.id.recyclerView_top);
        LinearLayoutManager layoutManagerTop = new LinearLayoutManager(context);
        layoutManagerTop.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerViewTop.setLayoutManager(layoutManagerTop);
        mTypeTopAdapter = new PartsMallGoodsTypeTopAdapter(R.layout.item_popup_parts_goods_type_top, mPartsMallGoodsListTypeListTop);
        mRecyclerViewTop.setAdapter(mTypeTopAdapter);

        RecyclerView mRecyclerViewBottom = view.findViewById(R.id.recyclerView_bottom);
        mRecyclerViewBottom.setLayoutManager(new LinearLayoutManager(context));
        mTypeBottomAdapter = new PartsMallGoodsTypeBottomAdapter(R.layout.item_popup_parts_goods_type_bottom, mPartsMallGoodsListTypeList);
        mRecyclerViewBottom.setAdapter(mTypeBottomAdapter);
        mTypeTopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the root goes back to the top level; tapping any other entry lists that
                // entry's children.
                if (position == 0) {//换分类
                    mPid = "0";
                } else {
                    mPid = mTypeTopAdapter.getItem(position).getId();
                }
                // Removes every entry after the tapped one, walking from the end so the indexes
                // stay valid. For example, with 4 entries and position 1, indexes 3 and 2 are
                // removed and 2 entries remain.
                for (int i = mPartsMallGoodsListTypeListTop.size() - 1; i > 0; i--) {
                    if (position < i) {
                        mPartsMallGoodsListTypeListTop.remove(i);
                    }
                }
                mTypeTopAdapter.setNewData(mPartsMallGoodsListTypeListTop);
                setGoodTypeData();
            }
        });
        mTypeBottomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // For the "全部" row this sets an empty id, but that branch closes the popup without
                // sending a request.
                mPid = mTypeBottomAdapter.getItem(position).getId();
                // A real category is pushed onto the trail before its children are fetched; the
                // "全部" row is never pushed.
                if (!mTypeBottomAdapter.getData().get(position).getNameCn().equals("全部")) {
                    mGoodsTypeName = mTypeBottomAdapter.getData().get(position).getNameCn();
                    PartsMallGoodsListTypeBean typeTopBean = new PartsMallGoodsListTypeBean();
                    typeTopBean.setId(mTypeBottomAdapter.getItem(position).getId());
                    typeTopBean.setParentId(mTypeBottomAdapter.getItem(position).getParentId());
                    typeTopBean.setNameCn(mTypeBottomAdapter.getItem(position).getNameCn());
                    mPartsMallGoodsListTypeListTop.add(typeTopBean);
                    mTypeTopAdapter.setNewData(mPartsMallGoodsListTypeListTop);
                }
                mGoodsTypeId = "";
                // Tapping "全部" finishes at the current level. Parent id "0" means no filter; any
                // other parent becomes the chosen type, and the label takes the name of the last
                // trail entry.
                if (mTypeBottomAdapter.getItem(position).getNameCn().equals("全部")) {
                    if (mTypeBottomAdapter.getItem(position).getParentId().equals("0")) {
                        mGoodsTypeId = "";
                        mGoodsTypeName = "";
                    } else {
                        mGoodsTypeId = mTypeBottomAdapter.getItem(position).getParentId();
                    }
                    if (mPartsMallGoodsListTypeListTop.size() > 1) {
                        mGoodsTypeName = mPartsMallGoodsListTypeListTop.get(mPartsMallGoodsListTypeListTop.size() - 1).getNameCn();
                    }
                    goodsTypeTxt.setText(StringUtils.isEmpty(mGoodsTypeName) ? "全部" : mGoodsTypeName);
                    isFirst = true;
                    popupWindow.dismiss();
                    // This must come after dismiss(), because the dismiss listener may have just
                    // cleared the flag.
                    isGoodTypePopupShow = true;
                    if (iDialogInterface != null) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("typeId", mGoodsTypeId);
                        map.put("list", mPartsMallGoodsListTypeListTop);
                        map.put("isShow", isGoodTypePopupShow);
                        iDialogInterface.onConfirm(map, "type");
                    }
                } else {
                    // Otherwise the tapped category becomes the pending choice and its children
                    // are requested. If it has none, onSuccess finishes the selection with this id
                    // and name.
                    mGoodsTypeName = mTypeBottomAdapter.getData().get(position).getNameCn();
                    mGoodsTypeId = mPid;
                    setGoodTypeData();
                }
            }
        });
    }

    /**
     * Asks for the children of mPid. An empty answer ends the selection; a non-empty one refreshes
     * the bottom list.
     */
    private void setGoodTypeData() {
        Map<String, Object> map = new HashMap<>();
        map.put("pid", mPid);
        mGoodsListTypeObserver = new CrmBaseObserver<List<PartsMallGoodsListTypeBean>>(context, true) {
            @Override
            public void onSuccess(List<PartsMallGoodsListTypeBean> partsMallGoodsListTypeBeans) {
                mPartsMallGoodsListTypeList.clear();
                // The old list is cleared first, then the response list takes its place as the
                // field value.
                mPartsMallGoodsListTypeList = partsMallGoodsListTypeBeans;
                if (mPartsMallGoodsListTypeList.size() == 0) {//没有下一级直接展示商品
                    isFirst = true;
                    popupWindow.dismiss();
                    isGoodTypePopupShow = true;
                    goodsTypeTxt.setText(StringUtils.isEmpty(mGoodsTypeName) ? "全部" : mGoodsTypeName);
                    // Drops the last trail entry, which is the category just found to have no
                    // children, before the trail is handed back. The flag is set after dismiss()
                    // for the same reason as in the bottom click handler.
                    if (mPartsMallGoodsListTypeListTop.size() > 1) {
                        mPartsMallGoodsListTypeListTop.remove(mPartsMallGoodsListTypeListTop.remove(mPartsMallGoodsListTypeListTop.size() - 1));
                    }
                    if (iDialogInterface != null) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("typeId", mGoodsTypeId);
                        map.put("list", mPartsMallGoodsListTypeListTop);
                        map.put("isShow", isGoodTypePopupShow);
                        iDialogInterface.onConfirm(map, "type");
                    }
                } else {
                    // Each non-empty level gets a leading "全部" row with id "". Its parent id is
                    // the level's parent, taken from the first child, except on a first load from
                    // the root, where it is "0" so that picking it clears the filter.
                    PartsMallGoodsListTypeBean typeBean_first = new PartsMallGoodsListTypeBean();
                    if (isFirst) {
                        isFirst = false;
                        typeBean_first.setId("");
                        typeBean_first.setNameCn("全部");
                        if (mPartsMallGoodsListTypeListTop.size() > 1) {
                            typeBean_first.setParentId(mPartsMallGoodsListTypeList.get(0).getParentId());
                        } else {
                            typeBean_first.setParentId("0");
                        }
                    } else {
                        typeBean_first.setId("");
                        typeBean_first.setParentId(mPartsMallGoodsListTypeList.get(0).getParentId());
                        typeBean_first.setNameCn("全部");
                    }
                    mPartsMallGoodsListTypeList.add(0, typeBean_first);
                    mTypeBottomAdapter.setNewData(mPartsMallGoodsListTypeList);
                }
            }
        };
        // The request runs on the io scheduler, and results reach the observer on the main thread,
        // where the views are changed.
        CrmRetrofitUtil.getInstance().getApiService()
                .queryGoodsListType(map)
                .subscribeOn(Schedulers.io())//生产事件在哪传->执行在哪
                .unsubscribeOn(Schedulers.io())//生产事件停止
                .observeOn(AndroidSchedulers.mainThread())//执行在哪->消费者在哪
                .subscribe(mGoodsListTypeObserver);
    }

    /**
     * Sets the activity window's alpha: 0.5 dims it while the popup is open and 1 restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 判断底部是否有导航栏
     */
    public static boolean isNavigationBarExist(Activity mActivity) {
        // Looks for a direct child of the decor view whose resource entry name is
        // "navigationBarBackground". Children without an id are skipped, because NO_ID has no
        // entry name to look up.
        ViewGroup vp = (ViewGroup) mActivity.getWindow().getDecorView();
        if (vp != null) {
            for (int i = 0; i < vp.getChildCount(); i++) {
                vp.getChildAt(i).getContext().getPackageName();
                if (vp.getChildAt(i).getId() != View.NO_ID) {
                    String id = mActivity.getResources().getResourceEntryName(vp.getChildAt(i).getId());
                    if ("navigationBarBackground".equals(id)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
