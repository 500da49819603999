/** Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): only the members this app calls. WeChat is not installed here, so nothing is sent. */
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {

    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public WXMediaMessage(IMediaObject object) {
        this.mediaObject = object;
    }

    public interface IMediaObject {
    }
}
