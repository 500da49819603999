package com.dralefen.salesman.qwj.utils;

/**
 * Fixed keys of outside services.
 */
public class DefaultCode {

    /**
     * DingTalk app id of the "zyd" quick login (corp type 3). The real id is not in the code;
     * set it here for a build that talks to DingTalk.
     */
    public static final String DDZYDAPPID = "YOUR_DINGTALK_ZYD_APP_ID";
}
