/** Stand-in for the WeChat Work (WeWork) SDK (com.tencent.wework.api): only the members this app calls. WeWork is not installed here, so nothing is sent and no response comes back. */
package com.tencent.wework.api;

import com.tencent.wework.api.model.BaseMessage;

public interface IWWAPIEventHandler {

    void handleResp(BaseMessage resp);
}
