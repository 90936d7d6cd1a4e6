/*
 * Retries payment for an existing order. onCreate shows a loading popup, injects orderid and
 * paymethod, then fetches the order info. That response stores price, order number and address,
 * and replaces paymethod from the order's pay title. It then routes to the WeChat request when
 * paymethod is "1" and to orderpay otherwise. Alipay's result comes back as a map posted to
 * mHandler, and WeChat's as a Boolean on RxBus. Success opens SuccessActivity with the stored
 * order fields; failure shows a toast or opens FailedActivity.
 */
package com.qs.payment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.qs.base.utils.RetrofitClient;
import com.qs.payment.entity.GetMyorderinfo;
import com.qs.payment.entity.Placeorder;
import com.qs.payment.entity.WxPayEntity;
import com.qs.payment.service.ApiService;
import com.qs.payment.ui.alipay.PayResult;
import com.qs.payment.ui.payfailed.FailedActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Map;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 重新支付
 */
public class RepaymentActivity extends AppCompatActivity {

    /**
     * Message.what value that marks an Alipay result map for mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Set by ARouter injection from the "orderid" extra, and read by every request in this class.
     */
    @Autowired
    String orderid;//商品单号

    /**
     * Starts as the injected extra, but getPayType overwrites it before it is tested in
     * getMyOrderInfo.
     */
    @Autowired
    String paymethod;//付款方式

    /**
     * Hold the last successful response data of the WeChat and orderpay requests.
     */
    public WxPayEntity.DataBeanXX wxpayBean = null;
    public Placeorder.DataBeanX placerorderBean = null;
    /**
     * Empty until getMyOrderInfo succeeds. They are copied into the success and failure screens.
     */
    String price="";
    String orderNo="";
    String address="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repayment);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this);

        // The popup stays up while the request chain runs; payFailed is the only method here that
        // dismisses it.
        loading = new XPopup.Builder(this).asLoading("请耐心等待")
                .setTitle("加载中");
        loading.show();


        //获取路由传值
        ARouter.getInstance().inject(this);
        // Runs after inject, so orderid already holds the routed value.
        getMyOrderInfo(orderid);

    }

    private Disposable disposable;
    private LoadingPopupView loading;

    /**
     * Takes the loading popup down and tells the user, where a payment ends without a result page.
     */
    private void payFailed() {
        loading.dismiss();
        ToastUtils.showShort(getString(R.string.payment_pay_failed));
    }

    /**
     * 微信支付
     */
    public void orderWxpay(String orderid, String paymethod) {
        // Asks the server for WeChat prepay parameters using the stored session id and language
        // (default "CN"). A non-OK response or an error ends in payFailed.
        RetrofitClient.getInstance().create(ApiService.class).orderWxPay(SPUtils.getInstance().getString("user_sid"), SPUtils.getInstance().getString("Language","CN"), paymethod
                , orderid)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<WxPayEntity.DataBeanXX>>() {
                    @Override
                    public void accept(BaseResponse<WxPayEntity.DataBeanXX> wxPayRResponseResponse) throws Exception {
                        if (wxPayRResponseResponse.isOk()) {
                            wxpayBean = wxPayRResponseResponse.getData();
                            // The server's own paymethod must be "1"; any other value counts as a
                            // failure.
                            if(wxpayBean.getPaymethod().equals("1")){
                                // Pulls the six signed prepay fields from two nested data levels
                                // of the response.
                                wxPay(wxpayBean.getData().getData().getAppid(),wxpayBean.getData().getData().getPartnerid(),wxpayBean.getData().getData().getPrepayid(),wxpayBean.getData().getData().getNoncestr(),wxpayBean.getData().getData().getTimestamp(),wxpayBean.getData().getData().getSign());
                            } else payFailed();
                        } else payFailed();
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(@NonNull ResponseThrowable throwable) throws Exception {
                        throwable.printStackTrace();
                        payFailed();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });

    }

    /**
     * Places a non-WeChat payment. The branch follows the paymethod in the response, not this
     * class's field. "2" hands the order string to Alipay. "3" and "4" need isResult true to open
     * SuccessActivity, else payFailed. Any other value takes no branch.
     */
    public void orderpay(String orderid, String paymethod) {
        RetrofitClient.getInstance().create(ApiService.class).orderpay(SPUtils.getInstance().getString("user_sid"), SPUtils.getInstance().getString("Language","CN"), paymethod, orderid)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<Placeorder.DataBeanX>>() {
                               @Override
                               public void accept(BaseResponse<Placeorder.DataBeanX> placeorderResponse) throws Exception {
                                   if (placeorderResponse.isOk()) {
                                       placerorderBean = placeorderResponse.getData();

                                       // The string from getData().getData() is the Alipay order
                                       // info that toAliPay passes to PayTask.payV2.
                                       if (placerorderBean.getPaymethod().equals("2")) {
                                           toAliPay(placerorderBean.getData().getData());
                                       } else if (placerorderBean.getPaymethod().equals("3")) {
                                           if(placerorderBean.isResult()){
                                               Intent intent = new Intent(RepaymentActivity.this,SuccessActivity.class);
                                               intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                               intent.putExtra("price",price);
                                               intent.putExtra("orderNo",orderNo);
                                               intent.putExtra("address",address);
                                               // Reads the incoming "receiveTime" extra but stores
                                               // it as "receivedTime", the key SuccessActivity
                                               // reads.
                                               intent.putExtra("receivedTime",getIntent().getStringExtra("receiveTime"));
                                               startActivity(intent);
                                               finish();
                                           } else payFailed();
                                       } else if (placerorderBean.getPaymethod().equals("4")) {
                                           if(placerorderBean.isResult()){
                                               Intent intent = new Intent(RepaymentActivity.this,SuccessActivity.class);
                                               intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                               intent.putExtra("price",price);
                                               intent.putExtra("orderNo",orderNo);
                                               intent.putExtra("address",address);
                                               intent.putExtra("receivedTime",getIntent().getStringExtra("receiveTime"));
                                               // payType 1 makes SuccessActivity show its
                                               // order-success text instead of pay-success.
                                               intent.putExtra("payType",1);
                                               startActivity(intent);
                                               finish();
                                           } else payFailed();
                                       }
                                   } else payFailed();
                               }
                           }
                        , new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(@NonNull ResponseThrowable throwable) throws Exception {
                                throwable.printStackTrace();
                                payFailed();
                            }
                        }, new Action() {
                            @Override
                            public void run() throws Exception {

                            }
                        });

    }

    /**
     * Loads the order by id and starts the matching payment request. A non-OK response or an error
     * ends in payFailed.
     */
    public void getMyOrderInfo(String orderid) {
        RetrofitClient.getInstance().create(ApiService.class).getMyOrderInfo(SPUtils.getInstance().getString("user_sid"), SPUtils.getInstance().getString("Language","CN"), orderid)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<GetMyorderinfo.DataBeanX>>() {
                    @Override
                    public void accept(BaseResponse<GetMyorderinfo.DataBeanX> orderinfoResponse) throws Exception {
                        if (orderinfoResponse.isOk()) {
                            price = orderinfoResponse.getData().getData().getPayableprice();
                            orderNo = orderinfoResponse.getData().getData().getOrdernumber();
                            address = orderinfoResponse.getData().getData().getUseraddress();
                            // Must run before the test below, which uses the replaced value. For
                            // example, a pay title of "支付宝" sets paymethod to "2", so orderpay is
                            // called.
                            getPayType(orderinfoResponse.getData().getData().getPayTitle());
                            if (paymethod.equals("1")) {
                                orderWxpay(orderid, paymethod);
                            } else {
                                orderpay(orderid, paymethod);
                            }
                        } else payFailed();
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(@NonNull ResponseThrowable throwable) throws Exception {
                        throwable.printStackTrace();
                        payFailed();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });
    }

    /**
     * 获取付款方式 1为微信支付，2为支付宝支付，3为货到付款，其他为4
     *
     * @param pay_type 付款方式
     */
    private void getPayType(String pay_type) {
        // A null title throws NullPointerException in a String switch, and any unlisted title maps
        // to "4".
        switch (pay_type) {
            case "微信":
                paymethod = "1";
                break;
            case "支付宝":
                paymethod = "2";
                break;
            case "货到付款":
                paymethod = "3";
                break;
            default:
                paymethod = "4";
                break;
        }
    }

    /**
     * Built during field initialisation on the main thread, so it is bound to the main Looper and
     * handles Alipay results on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Only the status "9000" is taken as success; every other status goes to
                    // toFailed.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        KLog.e(getString(R.string.payment_pay_success));
                        Intent intent = new Intent(RepaymentActivity.this,SuccessActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("price",price);
                        intent.putExtra("orderNo",orderNo);
                        intent.putExtra("address",address);
                        intent.putExtra("receivedTime",getIntent().getStringExtra("receiveTime"));
                        startActivity(intent);
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        KLog.e(getString(R.string.payment_pay_failed));
                        toFailed(price,orderNo,orderid,address);
                    }
                    // Runs on both branches, after toFailed or the success branch has already
                    // called finish.
                    finish();
                }
                // The SDK_PAY_FLAG case has no break and falls through here, where it only breaks.
                default:
                    break;
            }
        }
    };

    /**
     * 支付宝支付
     */
    public void toAliPay(final String orderInfo) {
        // payV2 blocks until the Alipay flow ends. It runs on a new thread and hands the result
        // map back through mHandler.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(RepaymentActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 微信支付
     *
     * @param appId
     * @param partnerId
     * @param prepayId
     * @param nonceStr
     * @param timeStamp
     * @param signs
     */
    private void wxPay(String appId, String partnerId, String prepayId, String nonceStr, String timeStamp, String signs) {
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        // Fixed package value sent with every request.
        req.packageValue = "Sign=WXPay";
        req.sign = signs;
        toWXPay(req);
        // Drops any earlier listener, so a second wxPay call does not leave two subscribers that
        // both react to one result.
        RxSubscriptions.remove(disposable);

        // Listens for any Boolean on the default RxBus. true opens SuccessActivity, false goes to
        // toFailed.
        RxSubscriptions.add(disposable = RxBus.getDefault().toObservable(Boolean.class).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                if (aBoolean) {
                    ToastUtils.showLong(getString(R.string.payment_pay_success));

                    Intent intent = new Intent(RepaymentActivity.this,SuccessActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("price",price);
                    intent.putExtra("orderNo",orderNo);
                    intent.putExtra("address",address);
                    intent.putExtra("receivedTime",getIntent().getStringExtra("receiveTime"));
                    startActivity(intent);
                    finish();
                } else {
                    // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                    ToastUtils.showLong(getString(R.string.payment_pay_failed));
                    toFailed(price,orderNo,orderid,address);
                }
                // Unsubscribes after the first value, so a later Boolean cannot relaunch a result
                // screen.
                RxSubscriptions.remove(disposable);
            }
        }));

    }

    private void toWXPay(PayReq req) {
        IWXAPI api = WXAPIFactory.createWXAPI(RepaymentActivity.this, null);

        // The app id is registered on each call, before the request is sent.
        api.registerApp("YOUR_WECHAT_APP_ID");

        api.sendReq(req);
    }
    /**
     * Opens the failure screen with the order id and finishes this activity. The receive time goes
     * under "receiveTime", not the "receivedTime" key the success screen uses.
     */
    private void toFailed(String price,String orderNo,String orderId ,String address){
        Intent intent = new Intent(this, FailedActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("price",price);
        intent.putExtra("orderNo",orderNo);
        intent.putExtra("address",address);
        intent.putExtra("orderId", orderId);
        intent.putExtra("receiveTime",getIntent().getStringExtra("receiveTime"));
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Removes a WeChat listener still waiting, so it cannot fire after the activity is gone.
        RxSubscriptions.remove(disposable);
        super.onDestroy();
    }
}
