// Stand-in for the Alipay share SDK (com.alipay.share.sdk.openapi): what a share shows.
package com.alipay.share.sdk.openapi;

public class APMediaMessage {

    public String title;
    public String description;
    public IMediaObject mediaObject;

    public interface IMediaObject {
    }
}
