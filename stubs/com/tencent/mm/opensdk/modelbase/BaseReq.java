/** Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): only the members this app calls. WeChat is not installed here, so nothing is sent. */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {

    public String transaction;
}
