/** Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): only the members this app calls. WeChat is not installed here, so nothing is sent. */
package com.tencent.mm.opensdk.modelmsg;

public class WXMiniProgramObject implements WXMediaMessage.IMediaObject {

    public String webpageUrl;
    public int miniprogramType;
    public String userName;
    public String path;
}
