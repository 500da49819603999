/*
 * Builds and immediately shows an input dialog for a locator of the form subregion-code, split
 * into a tappable subregion label and an editable code field. Tapping the label opens a drop-down
 * built from the supplied data, and picking an entry replaces the label text. On confirm the two
 * parts are joined with a hyphen and passed as the first argument of the callback's onConfirm.
 * Nothing is reported if the code field is empty or if the joined value equals the locator passed
 * in. All work runs from the constructor, so creating an instance is what shows the dialog.
 */
package com.dralefen.salesman.qwj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.KeyboardUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;

import java.util.ArrayList;

public class LocatorDialog {
    private Context context;
    private Dialog dialog;
    private IDialogInterface iDialogInterface;
    /**
     * Kept as a field because both the confirm handler and the drop-down item handler use it.
     */
    private TextView subregionTxt;
    /**
     * Subregion choices, read again each time the drop-down opens.
     */
    private ArrayList<String> data;

    public LocatorDialog(Context context, ArrayList<String> data, String locator, IDialogInterface iDialogInterface) {
        this.iDialogInterface = iDialogInterface;
        this.context = context;
        this.data = data;
        init(locator);
    }

    private void init(String locator) {
        dialog = new Dialog(context, R.style.inputDialog);
        View view = View.inflate(context, R.layout.dialog_locator, null);
        subregionTxt = view.findViewById(R.id.txt_subregion);
        EditText locatorEdt = view.findViewById(R.id.edt_locator);
        // Only the first hyphen splits the value, so "B-12-3" gives subregion "B" and code "12-3".
        // The locator must be non-null, since contains is called on it.
        if (locator.contains("-")){
            subregionTxt.setText(locator.substring(0,locator.indexOf("-")));
            locatorEdt.setText(locator.substring(locator.indexOf("-")+1,locator.length()));
        }else {
            // Without a hyphen the whole value goes to the code field under a default subregion.
            // Confirming it unedited still reports a value: with locator "12" the joined text is
            // "A区-12", which differs from "12".
            subregionTxt.setText("A区");
            locatorEdt.setText(locator);
        }
        TextView affirmTxt = view.findViewById(R.id.txt_affrim);
        subregionTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopWindow(v);
            }
        });
        affirmTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String locatorInput = locatorEdt.getText().toString();
                String subregion = subregionTxt.getText().toString();
                // An empty code keeps the dialog open and shows a toast; the subregion is never
                // checked.
                if (TextUtils.isEmpty(locatorInput)){
                    Toast.makeText(context,"内容为空",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Dismissed before the comparison, so an unchanged value still closes the dialog,
                // just without a callback.
                dialog.dismiss();
                StringBuilder stringBuilder = new StringBuilder();

                stringBuilder.append(subregion);
                stringBuilder.append("-");
                stringBuilder.append(locatorInput);

                // unchanged from the initial value: nothing to report
                if (stringBuilder.toString().equals(locator)){
                    return;
                }
                if (iDialogInterface != null) {
                    iDialogInterface.onConfirm(stringBuilder.toString(), "");
                }

            }
        });
        // Content view and width are applied after show(). The width is the screen width minus
        // text_55dp: if that dimension resolves to 165px on a 1080px screen, the dialog is 915px
        // wide.
        dialog.show();
        // Keeps the soft keyboard from covering the dialog when it appears.
        KeyboardUtils.hideSoftInput(locatorEdt);
        dialog.setContentView(view);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = context.getResources().getDisplayMetrics().widthPixels - context.getResources().getDimensionPixelOffset(R.dimen.text_55dp);
        dialog.getWindow().setAttributes(lp);
    }
    private void showPopWindow(View view) {
        View conentView = LayoutInflater.from(context).inflate(R.layout.dialog_subregion, null);
        // Matches the tapped label's width so the list lines up directly beneath it.
        final PopupWindow popupWindow = new PopupWindow(conentView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.color.transparent));
        // Touches outside the popup dismiss it without changing the label.
        popupWindow.setOutsideTouchable(true);

        popupWindow.setClippingEnabled(false);
        popupWindow.showAsDropDown(view);

        ListView listView = conentView.findViewById(R.id.list);
        // A fresh copy is built on each opening; the adapter and the click handler both read this
        // copy, not data.
        final ArrayList<String> names = new ArrayList<>();
        int num = data.size();

        for (int i = 0; i < num; i++) {
            names.add(data.get(i));
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.item_list, names);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only updates the label; nothing reaches the callback until confirm.
                subregionTxt.setText(names.get(position));

                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
    }

}
