/** Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): only the members this app calls. WeChat is not installed here, so nothing is sent. */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean registerApp(String appId);

    boolean sendReq(BaseReq req);
}
