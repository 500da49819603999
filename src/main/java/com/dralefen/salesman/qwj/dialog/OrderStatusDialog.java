/*
 * Shows a drop-down list of strings anchored below a view as soon as it is constructed. It
 * highlights the entry at clickPos and reports the tapped index through the callback. One
 * constructor takes the highlighted index directly; the other finds it by matching a TextView's
 * current text against the entries. The adapter colours the highlighted row green and the others
 * dark grey. The popup is dismissed before onConfirm receives the position as an int.
 */
package com.dralefen.salesman.qwj.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;

public class OrderStatusDialog  {

    IDialogInterface iDialogInterface;
    String[] data;
    /**
     * Index of the highlighted row; -1 skips colouring altogether. The default 0 highlights the
     * first row when the TextView constructor finds no match.
     */
    int clickPos = 0;

    public OrderStatusDialog(Context context, View view, String[] data, int clickPos, IDialogInterface iDialogInterface) {
        this.data = data;
        this.iDialogInterface = iDialogInterface;
        this.clickPos = clickPos;
        showPopWindow(view,context);
    }

    public OrderStatusDialog(Context context, TextView textView, String[] data, IDialogInterface iDialogInterface) {
        this.data = data;
        this.iDialogInterface = iDialogInterface;
        // The loop does not stop at the first match, so the last one wins: with data
        // {"All","Paid","All"} and text "All", clickPos ends as 2.
        if (data!=null && data.length>0){
            for (int i = 0; i < data.length; i++) {
                if (textView.getText().toString().equals(data[i])){
                    clickPos = i;
                }
            }
        }
        showPopWindow(textView,context);
    }

    /**
     * getView reads this field for every row it draws, so only rows drawn after the call reflect
     * it; this method does not redraw visible rows.
     */
    public void setClickPos(int clickPos){
        this.clickPos = clickPos;
    }


    private void showPopWindow(View view, Context context) {
        View conentView = LayoutInflater.from(context).inflate(R.layout.dialog_order_status, null);
        int width;
        // An anchor with id tv_customer_area gets a full-width list. Any other anchor's width is
        // raised to at least text_90dp: a 200px anchor with a 270px minimum yields 270px.
        if (view.getId() == R.id.tv_customer_area){
            width = ViewGroup.LayoutParams.MATCH_PARENT;
        }else {
            width = view.getWidth();
            if (width < context.getResources().getDimensionPixelSize(R.dimen.text_90dp)) {
                width = context.getResources().getDimensionPixelSize(R.dimen.text_90dp);
            }
        }
        final PopupWindow popupWindow = new PopupWindow(conentView, width, ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));
        // Touches outside the popup dismiss it without calling the callback.
        popupWindow.setOutsideTouchable(true);

        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.showAsDropDown(view);

        ListView listView = conentView.findViewById(R.id.list);

        OrderStatusAdpater adpater = new OrderStatusAdpater();
        listView.setAdapter(adpater);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                if (iDialogInterface != null) {
                    // Passes the index rather than the string, so the caller maps it back to its
                    // own data array.
                    iDialogInterface.onConfirm(position, "");
                }

            }
        });
    }

    class OrderStatusAdpater extends BaseAdapter {

        @Override
        public int getCount() {
            // data must be non-null once the list lays out, since its length is read here.
            return data.length;
        }

        @Override
        public Object getItem(int position) {
            return data[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses recycled rows and inflates a new one only when none is offered.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, null);
            }
            TextView txt = convertView.findViewById(R.id.txt);

            txt.setText(data[position]);
            // With -1 no colour is set, so a recycled row keeps whatever colour it last had.
            if (clickPos != -1) {
                if (clickPos == position) {
                    txt.setTextColor(parent.getContext().getResources().getColor(R.color.green));
                } else {
                    txt.setTextColor(parent.getContext().getResources().getColor(R.color.color_3C3C3C));
                }
            }

            return convertView;
        }
    }
}
