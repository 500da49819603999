/** Stand-in for the DingTalk share/sign-in SDK (com.android.dingtalk.share.ddsharemodule): only the members this app calls. */
package com.android.dingtalk.share.ddsharemodule.message;

public abstract class BaseResp {

    public int mErrCode;
    public String mErrStr;
    public String mTransaction;

    public abstract int getType();
}
