/*
 * Builds requests for an external payment app and launches its main activity, named by package and
 * class. Each public helper fills a PosRequesetObject with a fixed BUSINESS_ID, plus an order or
 * trace number where one is needed, and passes it to posInfo with its own request code (7, 8, 9,
 * 10, 19 or 11). posInfo turns the object into JSON with Gson and calls startActivityForResult.
 * The calling Activity must then read the reply in onActivityResult and match it by that request
 * code, as PosWindUpRecordActivity does for code 11.
 */
package com.dralefen.salesman.qwj.ui.pos;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.dralefen.salesman.bean.pos.PosRequesetObject;
import com.dralefen.salesman.utils.StringUtils;

public class PosUtils {


    public static void getTerId(Activity activity) {
        PosRequesetObject requesetObject = new PosRequesetObject();
        requesetObject.setBUSINESS_ID("900300007");
        posInfo(activity, 7, requesetObject);
    }


    /**
     * An empty order number returns before anything is launched, so no result comes back for
     * request code 8. scanPay behaves the same way for code 9.
     */
    public static void cardPay(Activity activity, String su) {
        if (StringUtils.isEmpty(su)) {
            return;
        }
        PosRequesetObject requesetObject = new PosRequesetObject();
        requesetObject.setBUSINESS_ID("100100002");
        requesetObject.setORDER_NO(su);
        posInfo(activity, 8, requesetObject);
    }

    public static void scanPay(Activity activity, String su) {
        if (StringUtils.isEmpty(su)) {
            return;
        }
        PosRequesetObject requesetObject = new PosRequesetObject();
        requesetObject.setBUSINESS_ID("100300002");
        requesetObject.setORDER_NO(su);
        posInfo(activity, 9, requesetObject);
    }

    /**
     * print and printOrder send the same BUSINESS_ID. print uses the fixed trace number "000000"
     * with code 10, and printOrder uses the caller's order_no with code 19, so only the request
     * code tells the replies apart.
     */
    public static void print(Activity activity) {
        PosRequesetObject requesetObject = new PosRequesetObject();
        requesetObject.setBUSINESS_ID("900100010");
        requesetObject.setORIG_TRACE_NO("000000");
        posInfo(activity, 10, requesetObject);
    }

    public static void printOrder(Activity activity, String order_no) {
        PosRequesetObject requesetObject = new PosRequesetObject();
        requesetObject.setBUSINESS_ID("900100010");
        requesetObject.setORIG_TRACE_NO(order_no);
        posInfo(activity, 19, requesetObject);
    }

    public static void account(Activity activity) {
        PosRequesetObject requesetObject = new PosRequesetObject();
        requesetObject.setBUSINESS_ID("900100002");
        posInfo(activity, 11, requesetObject);
    }


    /**
     * The component is explicit, so if no activity with this package and class is installed,
     * startActivityForResult throws ActivityNotFoundException. Nothing here catches it.
     */
    public static void posInfo(Activity activity, int code, PosRequesetObject object) {

        Intent intent = new Intent();
        final ComponentName cn = new ComponentName("com.allinpay.usdk", "com.allinpay.usdk.MainActivity");

        intent.setComponent(cn);

        // 传入参数
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        String json = gson.toJson(object);
        // The JSON is stored as a String under "REQUEST". The reply side reads "RESPONSE" with
        // getSerializable and casts it back to String in the same way.
        bundle.putSerializable("REQUEST", json);
        intent.putExtras(bundle);

        activity.startActivityForResult(intent, code);
    }
}
