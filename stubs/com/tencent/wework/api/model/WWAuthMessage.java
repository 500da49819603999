/** Stand-in for the WeChat Work (WeWork) SDK (com.tencent.wework.api): only the members this app calls. WeWork is not installed here, so nothing is sent and no response comes back. */
package com.tencent.wework.api.model;

public class WWAuthMessage {

    public static class Req extends BaseMessage {
        public String sch;
        public String appId;
        public String agentId;
    }

    public static class Resp extends BaseMessage {
        public int errCode;
        public String code;
    }
}
