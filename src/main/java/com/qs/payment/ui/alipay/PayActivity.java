/*
 * Runs an Alipay payment for the order string that ARouter injects into parameter. onCreate passes
 * it to toAliPay, which calls PayTask.payV2 on a new thread and posts the result map to mHandler.
 * The handler logs success or failure by result status and then finishes the activity.
 */
package com.qs.payment.ui.alipay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.qs.payment.R;

import java.util.Map;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * 原生支付
 */
public class PayActivity extends Activity {

    private static final int SDK_PAY_FLAG = 1;
    public String parameter;

    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * messages from the payment thread are handled there.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        KLog.e(getString(R.string.payment_pay_success));
                    } else {
                        KLog.e(getString(R.string.payment_pay_failed));
                    }
                    // Reached for both outcomes, so the activity closes once a payment attempt
                    // returns.
                    finish();
                    break;
                }
                default:
                    break;
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before the check, because it is what fills parameter from the launch
        // extras; with an empty parameter no payment starts and the activity stays open.
        ARouter.getInstance().inject(this);


        if (!StringUtils.isEmpty(parameter)){
            toAliPay(parameter);
        }


    }


    /**
     * 发给支付宝
     */
    public void toAliPay(String parameter) {
        final PayActivity payActivity = this;
        final String orderInfo = parameter;   // 订单信息
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(payActivity);
                // payV2 blocks until the Alipay flow ends, which is why it runs off the main
                // thread; true asks it to show its loading indicator.
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;

                mHandler.sendMessage(msg);
            }
        };

        // 异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 获取SDK版本号
     */
    public void showSdkVersion(View v) {
        PayTask payTask = new PayTask(this);

        // The version string is fetched and discarded.
        payTask.getVersion();


    }

    /**
     * 跳转h5头
     */
    public void h5Pay(View v) {
        // Opens H5PayActivity with a fixed page under the "url" extra and starts no payment
        // itself.
        Intent intent = new Intent(PayActivity.this, H5PayActivity.class);
        Bundle extras = new Bundle();
        extras.putString("url","https://m.taobao.com");
        intent.putExtras(extras);
        startActivity(intent);
    }

}
