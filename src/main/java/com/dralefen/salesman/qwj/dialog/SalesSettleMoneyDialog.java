/*
 * Shows a modal dialog in which the user enters a settlement amount, in one of two variants. The
 * first variant checks the amount against an account balance or credit limit. The second checks it
 * against a remaining receivable and lets the user pick a cash payment method. Each constructor
 * clamps a negative amount to zero, then builds the view, prefills the input, wires cancel and
 * confirm, shows the dialog and widens it. Confirm parses the text as a BigDecimal; if it is over
 * a cap, the field is reset to that cap and the dialog stays open. Otherwise the dialog is
 * dismissed and the amount goes to IDialogInterface.onConfirm. The payMethod field is shared by
 * the cash initializer and the wheel picker callback.
 */
package com.dralefen.salesman.qwj.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.order.PartsMallPayObject;
import com.dralefen.salesman.qwj.interfaces.IDialogInterface;
import com.dralefen.salesman.views.BottomWheelView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 现金账户和信用账户 结算中的输入金额
 */
public class SalesSettleMoneyDialog {

    /**
     * Created anew by whichever init method the constructor calls; the cancel and confirm
     * listeners dismiss this instance.
     */
    private Dialog dialog;
    private Context context;
    private IDialogInterface iDialogInterface;
    /**
     * Id of the chosen cash payment method: set to the first entry by initCash and replaced
     * whenever the wheel picker reports a selection; only the cash variant sends it.
     */
    private String payMethod;

    public SalesSettleMoneyDialog(Context context, String accountType, String money, BigDecimal receiveMoney, IDialogInterface iDialogInterface) {
        this.iDialogInterface = iDialogInterface;
        this.context = context;
        // money is a decimal string; for example "-5.00" becomes "0", so the shown amount and the
        // input cap are never negative, while receiveMoney is passed on unchanged.
        if (new BigDecimal(money).compareTo(new BigDecimal(0)) < 0) { //小于0 则金额赋值0
            money = "0";
        }
        init(accountType, money, receiveMoney);
    }

    /**
     * An accountType of exactly "balance" selects the balance labels; any other value selects the
     * credit-limit labels.
     */
    private void init(String accountType, String money, BigDecimal receiveMoney) {
        dialog = new Dialog(context, R.style.customDialog);
        View view = View.inflate(context, R.layout.dialog_sales_settle, null);
        TextView title1Txt = view.findViewById(R.id.txt_title1);
        TextView title2Txt = view.findViewById(R.id.txt_title2);
        TextView moneyTxt = view.findViewById(R.id.txt_money);

        if (accountType.equals("balance")) {
            title1Txt.setText("账户余额");
            title2Txt.setText("余额");
        } else {
            title1Txt.setText("信用额度");
            title2Txt.setText("额度");
        }
        moneyTxt.setText("¥" + money);

        EditText moneyEdt = view.findViewById(R.id.edt_money);
        // Prefills the smaller of the two caps: money "300" with receiveMoney 120 gives "120",
        // money "80" gives "80", and equal values give money.
        moneyEdt.setText(new BigDecimal(money).compareTo(receiveMoney) > 0 ? "" + receiveMoney : money);
        // Places the cursor after the prefilled text.
        moneyEdt.setSelection(moneyEdt.getText().toString().length());

        view.findViewById(R.id.txt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        view.findViewById(R.id.txt_affrim).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inputMoney = moneyEdt.getText().toString();
                if (TextUtils.isEmpty(inputMoney)) {
                    Toast.makeText(context, "请输入金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                BigDecimal moneyValue = new BigDecimal(money);
                BigDecimal inputValue = new BigDecimal(inputMoney);
                // The account cap is checked before the receivable: with money "100", receiveMoney
                // 150 and input 120, the first message appears and the field resets to "100"; with
                // money "200", receiveMoney 120 and input 130, the second applies and it resets to
                // "120".
                if (inputValue.compareTo(moneyValue) > 0) {
                    // The message ends with the first title, so it names either the balance or the
                    // credit limit.
                    ToastUtils.showShort("输入金额不能大于" + title1Txt.getText().toString().trim());
                    moneyEdt.setText(money);
                    return;
                } else if (inputValue.compareTo(receiveMoney) > 0) {
                    ToastUtils.showShort("输入金额不能大于剩余应收金额");
                    moneyEdt.setText("" + receiveMoney);
                    return;
                } else {
                    dialog.dismiss();
                    if (iDialogInterface != null) {
                        // This variant has no payment method, so the second argument is empty.
                        iDialogInterface.onConfirm(moneyEdt.getText().toString(), "");
                    }
                }
            }
        });

        dialog.show();
        dialog.setContentView(view);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        // Dialog width is the screen width minus the text_55dp dimension, applied after the
        // content view is set.
        attributes.width = context.getResources().getDisplayMetrics().widthPixels - context.getResources().getDimensionPixelOffset(R.dimen.text_55dp);
        dialog.getWindow().setAttributes(attributes);
    }

    public SalesSettleMoneyDialog(Context context, PartsMallPayObject object, BigDecimal receiveMoney, IDialogInterface iDialogInterface) {
        this.iDialogInterface = iDialogInterface;
        this.context = context;
        // A negative receivable is clamped, for example -20 becomes 0, which then becomes both the
        // prefill and the only cap.
        if (receiveMoney.compareTo(new BigDecimal(0)) < 0) { //小于0 则金额赋值0
            receiveMoney = new BigDecimal(0);
        }
        initCash(object, receiveMoney);
    }

    private void initCash(PartsMallPayObject object, BigDecimal receiveMoney) {
        dialog = new Dialog(context, R.style.customDialog);
        View view = View.inflate(context, R.layout.dialog_sales_settle_cash, null);
        TextView accountTxt = view.findViewById(R.id.txt_account);

        final List<String> methods;
        // If the cash way has no payment methods, the method toasts and returns before the
        // listeners are wired, so the dialog is never shown.
        final ArrayList<PartsMallPayObject.PartsMallMoneyItemObject> payMethodArr = object.getCash_way().getPay_methodArr();
        if (null == payMethodArr || payMethodArr.size() == 0) {
            ToastUtils.showShort("现金账户为空");
            return;
        } else {
            // Names are collected in the same order as payMethodArr, so a picker position indexes
            // both lists alike.
            methods = new ArrayList<>();
            for (PartsMallPayObject.PartsMallMoneyItemObject method : payMethodArr) {
                methods.add(method.getName());
            }
        }
        // The first payment method is the default label and the default id.
        accountTxt.setText(payMethodArr.get(0).getName());
        payMethod = payMethodArr.get(0).getId();

        EditText moneyEdt = view.findViewById(R.id.edt_money);
        // Prefills the whole remaining receivable.
        moneyEdt.setText("" + receiveMoney);
        moneyEdt.setSelection(moneyEdt.getText().toString().length());

        view.findViewById(R.id.txt_account).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAccountDialog(accountTxt, methods, payMethodArr, accountTxt);
            }
        });

        view.findViewById(R.id.txt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        view.findViewById(R.id.txt_affrim).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inputMoney = moneyEdt.getText().toString();
                if (TextUtils.isEmpty(inputMoney)) {
                    Toast.makeText(context, "请输入金额", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Only the receivable limits the cash amount; for example, with 120 remaining an
                // input of 150 resets the field to "120" and keeps the dialog open.
                if (new BigDecimal(inputMoney).compareTo(receiveMoney) > 0) {
                    ToastUtils.showShort("输入金额不能大于剩余应收金额");
                    moneyEdt.setText("" + receiveMoney);
                    return;
                } else {
                    dialog.dismiss();
                    if (iDialogInterface != null) {
                        // Sends the amount together with the id of the currently selected payment
                        // method.
                        iDialogInterface.onConfirm(moneyEdt.getText().toString(), payMethod);
                    }
                }
            }
        });

        dialog.show();
        dialog.setContentView(view);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        attributes.width = context.getResources().getDisplayMetrics().widthPixels - context.getResources().getDimensionPixelOffset(R.dimen.text_55dp);
        dialog.getWindow().setAttributes(attributes);
    }

    /**
     * Opens a BottomWheelView over the method names, with the label passed to it. The OK callback
     * maps the selected position back into payMethodArr to update payMethod.
     */
    private void showAccountDialog(View view, final List<String> list, final ArrayList<PartsMallPayObject.PartsMallMoneyItemObject> payMethodArr, TextView accountTxt) {
        BottomWheelView wheelView = new BottomWheelView(context, accountTxt, null, list, 0);
        wheelView.setWheelViewOKListener(new BottomWheelView.WheelViewOK() {
            @Override
            public void ok(String wheelString, int selectPosition) {
                payMethod = payMethodArr.get(selectPosition).getId();
            }
        });
    }
}
