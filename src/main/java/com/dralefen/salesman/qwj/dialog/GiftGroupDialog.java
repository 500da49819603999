/*
 * Drops a two-column list of gift group names below an anchor view, matching the anchor's width,
 * and highlights the entry at clickPos. Tapping an entry reports its position to onConfirm and
 * closes the popup. The close icon closes it without any callback. clickPos is set once by the
 * constructor and only read while binding, so the highlight marks the selection passed in, not
 * taps made inside this popup.
 */
package com.dralefen.salesman.qwj.dialog;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.utils.SupportPopupWindow;

import java.util.ArrayList;

public class GiftGroupDialog {

    private IDialogInterface iDialogInterface;
    /**
     * Index of the row drawn in the app colour; any value outside the list's range leaves every
     * row in the default colour.
     */
    private int clickPos = 0;

    public GiftGroupDialog(Context context, ArrayList<String> datas, int clickPos, View view, IDialogInterface iDialogInterface) {
        this.iDialogInterface = iDialogInterface;
        this.clickPos = clickPos;
        init(context, datas, view);
    }

    private void init(Context context, ArrayList<String> datas, View anchor) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_gift_group, null);
        // The anchor must already be laid out: before layout, getWidth returns 0 and the popup
        // gets that width.
        int width = anchor.getWidth();
        final PopupWindow popupWindow = new SupportPopupWindow(view, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAsDropDown(anchor);
        ImageView closeImg = view.findViewById(R.id.img_close);
        RecyclerView recyclerView = view.findViewById(R.id.list);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        GiftGroupAdapter adapter = new GiftGroupAdapter();
        recyclerView.setAdapter(adapter);
        // Rows come only from datas, in its order, so a row's position equals its index in that
        // list.
        adapter.setNewData(datas);
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                if (iDialogInterface != null) {
                    // The position is the tapped index in datas, boxed as an Integer. For example,
                    // tapping the third name sends 2.
                    iDialogInterface.onConfirm(position, "");
                }
                popupWindow.dismiss();
            }
        });

    }

    public class GiftGroupAdapter extends BaseQuickAdapter {
        public GiftGroupAdapter() {
            super(R.layout.item_gift_group);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            // Every item is one of the Strings given in datas.
            String txt = (String) item;
            TextView titleTxt = helper.getView(R.id.txt_title);
            titleTxt.setText(txt);
            if (clickPos == helper.getLayoutPosition()) {
                titleTxt.setTextColor(mContext.getResources().getColor(R.color.app));
            } else {
                titleTxt.setTextColor(mContext.getResources().getColor(R.color.color_3C3C3C));
            }
        }
    }
}
