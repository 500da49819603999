/*
 * Drops a single-choice list under an anchor view and tracks the selection by position. The
 * constructor shows the popup at once; picking a row stores the position, closes the popup, copies
 * that row's text into statusTxt and calls onConfirm with the position and "click". The status
 * method keeps statusTxt's colour and arrow in step with whether the popup is open, and it runs
 * both right after showing and on every dismissal. The inner adapter reads the outer data list and
 * marks the row at its own clickPos.
 */
package com.dralefen.salesman.qwj.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.utils.SupportPopupWindow;

import java.util.ArrayList;

/**
 * 下拉选择框
 */
public class PullDownChooseDialog {
    private ArrayList<String> data;
    /**
     * Index into data of the row shown as selected; it starts from the caller's value and is
     * replaced on each pick.
     */
    private int clickPosition;
    private SupportPopupWindow popupWindow;
    /**
     * Read only while the constructor builds the popup: true gives full width, false gives the
     * anchor view's current width.
     */
    private boolean isMatchParent = true;
    /**
     * The caller's label, which is restyled by status and, on a pick, set to the chosen text.
     */
    TextView statusTxt;
    private Context context;
    IDialogInterface iDialogInterface;

    public void setMatchParent(boolean matchParent) {
        isMatchParent = matchParent;
    }

    public PullDownChooseDialog(Context context, View clickView, ArrayList<String> data, int clickPosition, TextView statusTxt, IDialogInterface iDialogInterface) {
        this.iDialogInterface = iDialogInterface;
        this.data = data;
        this.statusTxt = statusTxt;
        this.context = context;
        this.clickPosition = clickPosition;
        showPopWindow(clickView, context);
    }

    private void showPopWindow(View view, Context context) {
        View popView = LayoutInflater.from(context).inflate(R.layout.dialog_certify_status, null);
        // 设置popupWindow的布局
        int width = isMatchParent ? ViewGroup.LayoutParams.MATCH_PARENT : view.getWidth();
        popupWindow = new SupportPopupWindow(
                popView, width,
                ViewGroup.LayoutParams.MATCH_PARENT
        );

        // 点击空白 popupWindow消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        //显示位置
        popupWindow.showAsDropDown(view);
        // This must come after showAsDropDown so that isShowing is true and the label gets the
        // green, open-arrow style.
        status();
        ListView listView = popView.findViewById(R.id.list);
        TextView txt = popView.findViewById(R.id.txt);
        txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        CertifyStatusAdapter adapter = new CertifyStatusAdapter();
        adapter.setClickPostion(clickPosition);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                clickPosition = position;
                adapter.setClickPostion(clickPosition);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // Setting the label text also depends on a listener being present; without one,
                // only the stored position changes.
                if (iDialogInterface != null) {
                    statusTxt.setText(data.get(clickPosition));
                    iDialogInterface.onConfirm(clickPosition, "click");
                }
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Any dismissal, whether from a pick, the txt view or an outside tap, returns the
                // label to its default colour and arrow.
                status();
            }
        });
    }

    /**
     * Does nothing before the popup exists. After that it picks green with the pressed arrow while
     * the popup is showing, and the default colour with the plain arrow otherwise.
     */
    public void status() {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                statusTxt.setTextColor(context.getResources().getColor(R.color.green));
                Drawable drawable = context.getResources().getDrawable(R.mipmap.car_icon_arrow_pre);
                statusTxt.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            } else {
                statusTxt.setTextColor(context.getResources().getColor(R.color.color_3C3C3C));
                Drawable drawable = context.getResources().getDrawable(R.mipmap.car_icon_arrow_default);
                statusTxt.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            }
        }
    }

    /**
     * Reads the outer data list directly, so it holds no copy of the rows.
     */
    public class CertifyStatusAdapter extends BaseAdapter {
        private int clickPos;

        @Override
        public int getCount() {
            // A null list shows as empty instead of failing.
            return data == null ? 0 : data.size();
        }

        @Override
        public Object getItem(int position) {
            return data == null ? null : data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return data == null ? 0 : position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows keep their inflated views; colour and check visibility are set again
            // on every bind so that no stale selection shows.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_certify_status, null);
            }
            TextView txtVid = convertView.findViewById(R.id.txt_status);
            ImageView checkImg = convertView.findViewById(R.id.img);
            txtVid.setText(data.get(position));
            // With clickPos 2, only the third row is green with its check image visible. A
            // negative or too-large position marks no row.
            if (clickPos == position) {
                txtVid.setTextColor(parent.getContext().getResources().getColor(R.color.green));
                checkImg.setVisibility(View.VISIBLE);
            } else {
                txtVid.setTextColor(parent.getContext().getResources().getColor(R.color.color_3C3C3C));
                checkImg.setVisibility(View.GONE);
            }
            return convertView;
        }

        public void setClickPostion(int position) {
            clickPos = position;
        }
    }
}
