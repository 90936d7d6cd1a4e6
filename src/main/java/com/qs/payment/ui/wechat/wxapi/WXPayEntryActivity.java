/*
 * Screen that the WeChat SDK opens to deliver a payment result. The intent is passed to the SDK
 * both when the activity starts and when it is reused. The SDK then calls onResp, which logs the
 * code and posts true or false on RxBus before closing the screen.
 */
package com.qs.payment.ui.wechat.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.qs.payment.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import me.goldze.mvvmhabit.bus.RxBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    // IWXAPI 是第三方app和微信通信的openapi接口
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() pointing at the latest intent instead of the one the activity started
        // with.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onResp(BaseResp resp) {

        Log.d("微信支付", resp.errCode + "");

        // This switch only logs; the result posted on RxBus is decided by the check below.
        switch (resp.errCode) {
            case 0:
                Log.d("微信支付：", "chengg");
                break;
            case -2:
                Log.d("微信支付：", "shibai");
                break;
            case -4:
                Log.d("微信支付：", "shibai");
                break;
        }

        // Only a pay-type response with error code 0 posts true; every other type or code,
        // including 0 for a non-pay response, posts false.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == 0) {
            Log.d("微信支付：", "chengg");
            RxBus.getDefault().post(true);
        } else {
            Log.d("微信支付：", "shibai");
            RxBus.getDefault().post(false);
        }
        // Closes the screen after every response, so it never stays open once the result is
        // posted.
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

}
