// Stand-in for the Alipay share SDK (com.alipay.share.sdk.openapi): the link to the Alipay app.
package com.alipay.share.sdk.openapi;

public interface IAPApi {

    /** false when the request could not be handed to the Alipay app. */
    boolean sendReq(SendMessageToZFB.Req req);

    /** 0 when the Alipay app is not installed. */
    int getZFBVersionCode();
}
