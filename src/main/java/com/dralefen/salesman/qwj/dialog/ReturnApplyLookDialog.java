/*
 * Shows a bottom sheet listing the return goods recorded for one part. The constructor inflates
 * the layout and wires the list to its adapter. It starts the network query and shows the window
 * straight away, so the rows fill in later when the response reaches the main thread. The same
 * adapter instance is shared between the setup code and the query callback. A missing or empty
 * result leaves an empty placeholder view in the list.
 */
package com.dralefen.salesman.qwj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.operate.ReturnApplyOrderDetailObject;
import com.dralefen.salesman.bean.operate.ReturnApplyOrderGoodsObject;
import com.dralefen.salesman.crmhttputils.CrmBaseObserver;
import com.dralefen.salesman.crmhttputils.CrmRetrofitUtil;
import com.dralefen.salesman.qwj.adapter.operate.ReturnApplyLookAdapter;
import com.dralefen.salesman.qwj.utils.CustomItemDecoration;
import com.dralefen.salesman.utils.ShareUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ReturnApplyLookDialog {

    private Context context;
    private Dialog dialog;

    public ReturnApplyLookDialog(Context context, String partsId) {
        this.context = context;
        init(partsId);
    }

    private void init(String partsId) {
        dialog = new Dialog(context, R.style.bottomDialog);
        View view = View.inflate(context, R.layout.dialog_return_apply_look, null);

        RecyclerView list = view.findViewById(R.id.list);
        ReturnApplyLookAdapter returnApplyLookAdapter = new ReturnApplyLookAdapter();
        list.setLayoutManager(new LinearLayoutManager(context));
        // Divider thickness is half a dp, converted to pixels for the current screen density.
        list.addItemDecoration(CustomItemDecoration.createVertical(context, ConvertUtils.dp2px(0.5f)));
        list.setAdapter(returnApplyLookAdapter);
        // The request starts before the dialog is shown. This order is harmless because the
        // callback touches only the adapter, never the window.
        returnApplyReturnGoods(partsId, returnApplyLookAdapter);

        view.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The content view and the size attributes are applied after show(), once the dialog's
        // window is in use.
        dialog.show();
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = ScreenUtils.getScreenWidth();
        // Integer division runs first, so a 1080-pixel-wide screen gives 1080 / 3 * 2 = 720 pixels
        // of height. The height comes from the screen width, not the screen height.
        attributes.height = ScreenUtils.getScreenWidth() / 3 * 2;
        dialog.getWindow().setAttributes(attributes);
    }


    /**
     * 查询该配件的退货商品列表
     */

    public void returnApplyReturnGoods(String partsId, ReturnApplyLookAdapter returnApplyLookAdapter) {

        // The query is keyed by the buyer organisation, taken from the stored user id, and by the
        // part id.
        Map<String, Object> map = new HashMap<>();
        map.put("buy_org_id", ShareUtils.getUserId());
        map.put("parts_id", partsId);

        // Only the success path is overridden here, so failures follow CrmBaseObserver's own
        // handling.
        CrmBaseObserver<ReturnApplyOrderDetailObject> observer = new CrmBaseObserver<ReturnApplyOrderDetailObject>(context, true) {
            @Override
            public void onSuccess(ReturnApplyOrderDetailObject data) {
                ArrayList<ReturnApplyOrderGoodsObject> list = data.getInfo();
                // The list is handed over even when it is null. The empty view then takes its
                // place.
                returnApplyLookAdapter.setNewData(list);
                if (list == null || list.size() == 0)
                    returnApplyLookAdapter.setEmptyView(RelativeLayout.inflate(context, R.layout.empty_layout, null));
            }
        };

        // The call runs on the io scheduler and is observed on the main thread, so the adapter is
        // only changed on the UI thread.
        CrmRetrofitUtil.getInstance().getApiService().returnApplyReturnGoods(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
