/**
 * Stand-in for the DingTalk share/sign-in SDK (com.android.dingtalk.share.ddsharemodule): only the members this app calls.
 * DingTalk counts as installed when its package (com.alibaba.android.rimet) is on the device. The stand-in never reaches
 * DingTalk, so sendReq reports false. handleIntent reads a sign-in response from the intent's extras:
 * "errCode" (int, 0 = success), "errStr", "transaction" and "code" (the temporary auth code).
 */
package com.android.dingtalk.share.ddsharemodule;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.android.dingtalk.share.ddsharemodule.message.BaseReq;
import com.android.dingtalk.share.ddsharemodule.message.SendAuth;

public class DDShareApiFactory {

    private static final String DINGTALK_PACKAGE = "com.alibaba.android.rimet";

    public static IDDShareApi createDDShareApi(final Context context, String appId, boolean checkSignature) {
        return new IDDShareApi() {
            @Override
            public boolean isDDAppInstalled() {
                try {
                    context.getPackageManager().getPackageInfo(DINGTALK_PACKAGE, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public int getDDSupportAPI() {
                return isDDAppInstalled() ? new SendAuth.Req().getSupportVersion() : 0;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                return false;
            }

            @Override
            public boolean handleIntent(Intent intent, IDDAPIEventHandler handler) {
                Bundle extras = intent == null ? null : intent.getExtras();
                if (extras == null || !(extras.containsKey("errCode") || extras.containsKey("code"))) {
                    return false;
                }
                SendAuth.Resp resp = new SendAuth.Resp();
                resp.mErrCode = extras.getInt("errCode", 0);
                resp.mErrStr = extras.getString("errStr");
                resp.mTransaction = extras.getString("transaction");
                resp.code = extras.getString("code");
                handler.onResp(resp);
                return true;
            }
        };
    }
}
