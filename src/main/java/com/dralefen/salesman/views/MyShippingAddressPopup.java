/*
 * Shows a bottom popup two-thirds of the screen high that dims the host activity and walks a
 * three-step region picker. Each tap stores the item's id as pid and adds its name to the path in
 * the title, and getArea then loads the next level from queryArea. A tap at the third level passes
 * the joined path and the last id to AreaInfo and closes the popup. level, pid and the path
 * builder are shared by the click handler and getArea, and showPopWindow resets them on every
 * show. The context must be an Activity, and setAreaInfo must be called before the user reaches
 * the third level.
 */
package com.dralefen.salesman.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dralefen.salesman.R;
import com.dralefen.salesman.adapters.MyShippingAddressPopupAdapter;
import com.dralefen.salesman.bean.ShippingAddressRegionBean;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class MyShippingAddressPopup {

    private PopupWindow mPopupWindow;
    private LayoutInflater inflate;
    private Context mContext;
    private CrmBaseObserver<List<ShippingAddressRegionBean>> shippingAddressRegionBeanCrmBaseObserver;
    private RecyclerView recyclerView;
    private MyShippingAddressPopupAdapter myShippingAddressPopupAdapter;
    private TextView tv_no;
    private TextView tv_title;
    /**
     * Number of taps made so far in this show, sent to queryArea as "level": 0 for the top list,
     * then 1 and 2.
     */
    private int level = 0;
    /**
     * Region names picked so far, each followed by two spaces while more levels follow.
     */
    private StringBuilder stringBuilder;
    /**
     * Id of the last tapped item, sent as "pid"; it is null for the top-level query.
     */
    private String pid;
    private AreaInfo areaInfo;


    public void setAreaInfo(AreaInfo areaInfo) {
        this.areaInfo = areaInfo;
    }

    /**
     * Receives the finished path text and the id of the last picked item.
     */
    public interface AreaInfo {
        void info(String area, String pid);
    }

    public MyShippingAddressPopup(Context context) {
        mContext = context;
        inflate = LayoutInflater.from(mContext);
    }


    public void dismissPop() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }


    public void showPopWindow() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
        backgroundAlpha(0.5f);
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // Integer division runs first, so a 1000-pixel display gives 333 * 2 = 666 pixels of popup
        // height.
        int height = wm.getDefaultDisplay().getHeight();
        mPopupWindow = new PopupWindow(mContext);
        mPopupWindow.setHeight(height / 3 * 2);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        //点击空白处时，隐藏掉pop窗口
        mPopupWindow.setFocusable(true);
        //添加弹出、弹入的动画
        mPopupWindow.setAnimationStyle(R.style.PopupAnimation);
        //自定义布局
        final ViewGroup view = (ViewGroup) inflate.inflate(R.layout.item_shipping_address_popup, null);

        recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);

        // The adapter starts with no data until the first getArea result arrives.
        myShippingAddressPopupAdapter = new MyShippingAddressPopupAdapter(R.layout.item_shipping_address_text, null);
        recyclerView.setAdapter(myShippingAddressPopupAdapter);

        tv_no = view.findViewById(R.id.tv_no);
        tv_title = view.findViewById(R.id.tv_title);

        mPopupWindow.setContentView(view);
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        // Restores full window alpha whenever the popup closes, whichever way it is closed.
        mPopupWindow.setOnDismissListener(new PopDismissListener());

        // Each show starts the path text, level and parent id from empty.
        stringBuilder = new StringBuilder();
        level = 0;
        pid = null;
        // The first query sends level 0 and no pid, because pid was just cleared.
        getArea();
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        // Example: tapping "A" at level 0 makes the title "A" and queries level 1 with A's id.
        // Tapping "B" makes it "A  B" and queries level 2. Tapping "C" sends "A  B  C" and C's id
        // to AreaInfo. The last name gets no trailing spaces.
        myShippingAddressPopupAdapter.setOnItemClickListener((adapter1, view1, position) -> {
            pid = myShippingAddressPopupAdapter.getData().get(position).getId();
            if (level < 2) {
                stringBuilder.append(myShippingAddressPopupAdapter.getData().get(position).getItemName());
                stringBuilder.append("  ");
                level++;
                tv_title.setText(stringBuilder.toString().trim());
                getArea();
            } else {
                stringBuilder.append(myShippingAddressPopupAdapter.getData().get(position).getItemName());
                areaInfo.info(stringBuilder.toString().trim(), pid);
                dismissPop();
            }
        });
    }

    /**
     * Builds a new observer for each request, and its onSuccess replaces the whole adapter list.
     * The request sends the current level, and sends pid only when it is not empty. The call runs
     * on the io scheduler, and the result is delivered on the main thread so the adapter can be
     * touched there.
     */
    private void getArea(){
        shippingAddressRegionBeanCrmBaseObserver = new CrmBaseObserver<List<ShippingAddressRegionBean>>(mContext, true) {
            @Override
            public void onSuccess(List<ShippingAddressRegionBean> areaList) {
                myShippingAddressPopupAdapter.setNewData(areaList);
            }
        };

        HashMap<String, Object> map = new HashMap<>();
        map.put("level", level);
        if (!StringUtils.isEmpty(pid))
            map.put("pid", pid);

        CrmRetrofitUtil.getInstance().getApiService().queryArea(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shippingAddressRegionBeanCrmBaseObserver);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // The cast needs the context to be an Activity; with any other context it throws
        // ClassCastException.
        WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(lp);
    }

    /**
     * Sets the alpha back to 1 to undo the 0.5 dimming from showPopWindow.
     */
    private class PopDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1);
        }
    }


}
