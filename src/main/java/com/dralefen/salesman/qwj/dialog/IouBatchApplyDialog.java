/*
 * Builds and shows at once a dialog for a batch IOU application. It collects an apply type, an
 * apply time, a start-to-end range and a remark into one IouTransferDetailCustomerObject. Each
 * input writes its value into that object as soon as it changes, so the confirm button only hands
 * the object to the caller's IDialogInterface with an empty tag and then closes. Cancel closes
 * without a callback, and fields the user never touches keep whatever a new object starts with.
 */
package com.dralefen.salesman.qwj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.purchase.IouTransferDetailCustomerObject;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.qwj.utils.TimerDialogUtils;

import java.util.Map;

/**
 * 借据批量申请 dialog
 */

public class IouBatchApplyDialog {

    private IDialogInterface iDialogInterface;
    private Context context;
    private Dialog dialog;
    /**
     * A single result object shared by every listener; each new dialog starts with a fresh one.
     */
    private IouTransferDetailCustomerObject object = new IouTransferDetailCustomerObject();

    /**
     * Building the object shows the dialog as a side effect.
     */
    public IouBatchApplyDialog(Context context, IDialogInterface iDialogInterface) {
        this.iDialogInterface = iDialogInterface;
        this.context = context;
        init();
    }

    private void init() {
        dialog = new Dialog(context, R.style.customDialog);

        View inflate = View.inflate(context, R.layout.dialog_iou_batch_apply, null);
        RadioGroup checkLayout = inflate.findViewById(R.id.layout_check);
        TextView date1_txt = inflate.findViewById(R.id.txt_date1);
        TextView date2_txt = inflate.findViewById(R.id.txt_date2);
        EditText remarksEdt = inflate.findViewById(R.id.edt_remarks);

        checkListener(checkLayout);
        chooseDate(date1_txt, date2_txt);
        remarksTextChange(remarksEdt);

        inflate.findViewById(R.id.txt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        inflate.findViewById(R.id.txt_reply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (iDialogInterface != null) {
                    iDialogInterface.onConfirm(object, "");
                }
                dialog.dismiss();
            }
        });

        // Content is set after show(). The window width is then set to the screen width minus the
        // text_55dp dimension: if that dimension were 165 px on a 1080 px screen, the dialog would
        // be 915 px wide.
        dialog.show();
        dialog.setContentView(inflate);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = context.getResources().getDisplayMetrics().widthPixels -
                context.getResources().getDimensionPixelOffset(R.dimen.text_55dp);
        dialog.getWindow().setAttributes(params);
    }

    private void checkListener(RadioGroup checkLayout) {
        checkLayout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Maps the two radio buttons to type codes "1" and "2". Any other id leaves the
                // previous value in place.
                switch (checkedId) {
                    case R.id.view_change:
                        object.setApply_type("1");
                        break;
                    case R.id.view_settle:
                        object.setApply_type("2");
                        break;
                }
            }
        });
    }

    private void remarksTextChange(EditText remarksEdt) {
        remarksEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Copies the whole text after every edit, so the object always holds the current
                // remark.
                object.setApply_remark(remarksEdt.getText().toString());
            }
        });
    }

    private void chooseDate(TextView date1_txt, TextView date2_txt) {
        date1_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback ignores its arguments and copies date1_txt's text into apply_at. It
                // therefore relies on the picker having already written the chosen time into that
                // view.
                TimerDialogUtils.showDateAccurateMins(context, date1_txt, true, new IDialogInterface() {
                    @Override
                    public void onConfirm(Object o, String s) {
                        object.setApply_at(date1_txt.getText().toString());
                    }
                });
            }
        });
        date2_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The range picker is seeded with the stored start and end and returns a map with
                // keys "start" and "end". Both are stored and shown joined by "-", so a start A
                // and end B display as "A-B".
                TimerDialogUtils.showTimerDialog(context, object.getApply_start(), object.getApply_end(), new IDialogInterface() {
                    @Override
                    public void onConfirm(Object o, String s) {
                        Map<String, String> myMap = (Map<String, String>) o;
                        String start = myMap.get("start");
                        String end = myMap.get("end");
                        date2_txt.setText(start + "-" + end);
                        object.setApply_start(start);
                        object.setApply_end(end);
                    }
                });
            }
        });
    }
}
