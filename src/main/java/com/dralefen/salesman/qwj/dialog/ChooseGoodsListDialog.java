/*
 * Shows a bottom sheet listing chosen goods and turns each user action into a string flag sent
 * through IDialogInterface.onConfirm. Row deletes come from ChooseGoodsListAdapter and are
 * reported with the item and "delete". The check-all, total, delete and submit controls close the
 * sheet and report "check", "hide", "clear" or "submit" with a null item. Cancelling with the back
 * key or an outside tap also reports "hide". The dialog is built and shown in the constructor.
 */
package com.dralefen.salesman.qwj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.mineIntent.RelenishAdviseObject;
import com.dralefen.salesman.qwj.interfaces.IAdapterItemInterface;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;

import java.util.ArrayList;

public class ChooseGoodsListDialog implements View.OnClickListener {

    private Dialog dialog;
    private IDialogInterface iDialogInterface;

    public ChooseGoodsListDialog(Context context, boolean allChecked, ArrayList<RelenishAdviseObject.RelenishAdviseListObject> data,
                                 IDialogInterface dialogInterface){
        this.iDialogInterface = dialogInterface;
        init(context, allChecked, data);
    }

    private void init(final Context context, boolean allChecked, final ArrayList<RelenishAdviseObject.RelenishAdviseListObject> data){
        dialog = new Dialog(context, R.style.bottomDialog);
        View content = LayoutInflater.from(context).inflate(R.layout.dialog_goods_list, null);
        LinearLayout checkAllLayout = content.findViewById(R.id.layout_check_all);
        final CheckBox checkAllBox = content.findViewById(R.id.view_check_all);
        LinearLayout totalLayout = content.findViewById(R.id.layout_total);
        final TextView totalNumber = content.findViewById(R.id.txt_total_number);
        final ImageView arrow = content.findViewById(R.id.img_total);
        TextView submit = content.findViewById(R.id.txt_submit);
        TextView delete = content.findViewById(R.id.txt_delete);
        RecyclerView list = content.findViewById(R.id.list);
        checkAllBox.setChecked(allChecked);
        // The count starts at the list size and is refreshed after each row delete.
        totalNumber.setText(""+data.size());
        arrow.setImageResource(R.mipmap.icon_arrow_graydown);
        list.setLayoutManager(new LinearLayoutManager(context));
        // The list is pinned to a third of the screen height, so long lists scroll inside the
        // sheet.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight()/3);
        list.setLayoutParams(layoutParams);
        final ChooseGoodsListAdapter adapter = new ChooseGoodsListAdapter(data);
        list.setAdapter(adapter);

        checkAllLayout.setOnClickListener(this);
        totalLayout.setOnClickListener(this);
        delete.setOnClickListener(this);
        submit.setOnClickListener(this);

        adapter.setOnItemClickInterface(new IAdapterItemInterface() {
            @Override
            public void onItemChanged(int position, Object object) {
                // Removing any row means not all goods are still selected, so the check-all box is
                // cleared.
                checkAllBox.setChecked(false);
                if (iDialogInterface != null) {
                    // The item is read before adapter.remove, while the position still points at
                    // it.
                    iDialogInterface.onConfirm(data.get(position), "delete");
                }
                adapter.remove(position);
                int number = adapter.getItemCount();
                // When the last row goes, the sheet closes. Dismiss does not fire the cancel
                // listener, so no "hide" follows the final "delete".
                if (number == 0) {
                    dialog.dismiss();
                }
                totalNumber.setText(""+number);
            }

            @Override
            public void onItemClick(int position) {

            }
        });

        // Only a cancel reaches this listener, not a dismiss. Because of that, tapping the total
        // row sends "hide" once rather than twice.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (iDialogInterface != null) {
                    iDialogInterface.onConfirm(null, "hide");
                }
            }
        });

        // Content, gravity and width are applied after show. Setting the width to the screen width
        // makes the sheet span the full screen.
        dialog.show();
        dialog.setContentView(content);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = ScreenUtils.getScreenWidth();
        dialog.getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        // Every handled control closes the sheet first and then reports its flag.
        if (dialog != null) {
            dialog.dismiss();
        }

        String flag = "";
        switch (v.getId()) {
            case R.id.layout_check_all:
                flag = "check";
                break;
            case R.id.txt_delete:
                flag = "clear";
                break;
            case R.id.layout_total:
                flag = "hide";
                break;
            case R.id.txt_submit:
                flag = "submit";
                break;
        }

        // The empty-flag check stops an unmatched view id from sending a call.
        if (iDialogInterface != null & !TextUtils.isEmpty(flag)) {
            iDialogInterface.onConfirm(null, flag);
        }
    }
}
