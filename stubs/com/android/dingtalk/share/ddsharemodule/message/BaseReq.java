/** Stand-in for the DingTalk share/sign-in SDK (com.android.dingtalk.share.ddsharemodule): only the members this app calls. */
package com.android.dingtalk.share.ddsharemodule.message;

public abstract class BaseReq {
}
