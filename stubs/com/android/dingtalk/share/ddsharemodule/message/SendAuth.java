/** Stand-in for the DingTalk share/sign-in SDK (com.android.dingtalk.share.ddsharemodule): only the members this app calls. */
package com.android.dingtalk.share.ddsharemodule.message;

public class SendAuth {

    /** Response type of a sign-in (authorization) request. */
    private static final int TYPE_SEND_AUTH = 100;

    public static class Req extends BaseReq {
        /** The DingTalk API level that first supports sign-in. */
        private static final int SUPPORT_VERSION = 1;

        public String scope;
        public String state;

        public int getSupportVersion() {
            return SUPPORT_VERSION;
        }
    }

    public static class Resp extends BaseResp {
        public String code;

        @Override
        public int getType() {
            return TYPE_SEND_AUTH;
        }
    }
}
