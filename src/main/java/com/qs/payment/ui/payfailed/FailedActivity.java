/*
 * Shows a failed order again and lets the user retry payment with another method. The activity
 * reads the order details from its intent and binds to FailedModel. The model loads the payment
 * methods and posts results back by setting ObservableBoolean flags, which the activity observes:
 * payChange selects a default method, priceChange updates the total, and orderChange and
 * wxpayChange start the payment. Alipay runs on a worker thread and returns through mHandler, and
 * WeChat results arrive as a Boolean on RxBus. Success opens SuccessActivity; a failure relaunches
 * this activity with the same order data.
 */
package com.qs.payment.ui.payfailed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Observable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.qs.payment.BR;
import com.qs.payment.R;
import com.qs.payment.SuccessActivity;
import com.qs.payment.adapter.PayListAdapter;
import com.qs.payment.databinding.ActivityFailedBinding;
import com.qs.payment.entity.Getpaymethod;
import com.qs.payment.ui.alipay.PayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Binds ActivityFailedBinding to FailedModel and reacts to the model's change flags instead of to
 * return values.
 */
public class FailedActivity extends BaseActivity<ActivityFailedBinding, FailedModel> {
    /**
     * Tags the message that carries the Alipay result from the worker thread to mHandler.
     */
    private static final  int  SDK_PAY_FLAG = 1;
   /**
    * Order details come from the launching intent and are passed on to SuccessActivity or to a
    * relaunched FailedActivity; orderNo and orderId are replaced by the values in the server's
    * payment response.
    */
   private String price="";
   private String orderNo="";
   private String address="";
   private  String orderId="";
   private String receiveTime;
    private PayListAdapter payListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this);
        // getStringExtra returns null for a missing extra, so the labels below would then show the
        // text "null".
        price = getIntent().getStringExtra("price");
        orderNo = getIntent().getStringExtra("orderNo");
        address = getIntent().getStringExtra("address");
        orderId = getIntent().getStringExtra("orderId");
        receiveTime = getIntent().getStringExtra("receiveTime");
        // The order amount gets a "P" prefix, while the payable total starts as "￥" plus the same
        // amount until the priceChange callback overwrites it.
        binding.tvPrice.setText(getString(R.string.pay_money)+"："+"P"+price);
        binding.tvNum.setText(getString(R.string.pay_number)+"："+ orderNo);
        binding.tvAddress.setText(getString(R.string.pay_location)+"："+ address);
        binding.tvAllprice.setText("￥"+price);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_failed;
    }

    @Override
    public int initVariableId() {
        return BR.FailedModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.qsTitleNavi.getInstance().setAutoFinish(this).setTitleCenterText(getString(R.string.pay_faile));
        binding.recyclerPay.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets viewModel.paylists itself, so changes to selection flags only show
        // after notifyDataSetChanged.
        payListAdapter=new PayListAdapter(this,viewModel.paylists);
        binding.recyclerPay.setAdapter(payListAdapter);
        payListAdapter.setOnItemClicklistener(new PayListAdapter.OnItemClicklistener() {
            @Override
            public void OnClick(int position) {
                // Clearing every flag before selecting the tapped row keeps exactly one method
                // selected.
                for (Getpaymethod.DataBean bean:viewModel.paylists)
                {
                    bean.setSelect(false);
                }
                //请求接口 获取总价
                viewModel.askforprice(price,viewModel.paylists.get(position).getPaymethod());
                viewModel.paylists.get(position).setSelect(true);

                payListAdapter.notifyDataSetChanged();
            }
        });
        binding.tvTopay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each selected entry starts a payment for its method code; a code outside "1" to
                // "4" does nothing. Codes "2", "3" and "4" share orderpay, while "1" uses
                // orderWxpay because WeChat needs a different response shape.
                for (int i=0;i<viewModel.paylists.size();i++)
                {
                    if (viewModel.paylists.get(i).isSelect())
                    {
                        if (viewModel.paylists.get(i).getPaymethod().equals("2"))
                        {
                            //支付宝支付
                            viewModel.orderpay(orderId,"2");
                        }else if (viewModel.paylists.get(i).getPaymethod().equals("1"))
                        {
                            //微信支付
                            viewModel.orderWxpay(orderId,"1");
                        }else  if (viewModel.paylists.get(i).getPaymethod().equals("3"))
                        {
                            //p币支付
                            viewModel.orderpay(orderId,"3");
                        }
                        else  if (viewModel.paylists.get(i).getPaymethod().equals("4"))
                        {
                            //余额支付
                            viewModel.orderpay(orderId,"4");
                        }


                    }

                }

            }
        });
        binding.tvSee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到订单详情
                ARouter.getInstance()
                        .build("/user/OrderDetail")
                        .withString("id", orderId)
                        .withString("receiveTime", receiveTime)
                        .navigation();
                // Closes this screen so that back from the order details doesn't return to the
                // failed-payment page.
                finish();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Runs once the model has filled paylists. It marks the first method as the default, but
        // only methods 1 and 2 fetch a recalculated total. For methods 3 and 4 the initial total
        // from onCreate stays.
        viewModel.payChange.isChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                viewModel.paylists.get(0).setSelect(true);

                    // parseInt throws NumberFormatException if the first method code is not
                    // numeric.
                    int payid=Integer.parseInt(viewModel.paylists.get(0).getPaymethod());
                    switch (payid)
                    {case 1:
                        viewModel.askforprice(price, viewModel.paylists.get(0).getPaymethod());
                        break;
                        case 2:

                            viewModel.askforprice(price, viewModel.paylists.get(0).getPaymethod());
                            break;
                            case 3:break;
                            case 4:break;
                    }



                payListAdapter.notifyDataSetChanged();
            }
        });
        // Uses the total returned by the server, with a "￥" prefix for methods 1 and 2 and "P" for
        // methods 3 and 4. For example, if method "3" is selected and the model's price is "12.5",
        // the text shows "P12.5".
        viewModel.priceChange.isChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {

                for (int i1 =0;i1<viewModel.paylists.size();i1++)
                {
                    if (viewModel.paylists.get(i1).isSelect())
                    {
                       String name=viewModel.paylists.get(i1).getName();
                        switch (viewModel.paylists.get(i1).getPaymethod())
                        {
                            case "2"://支付宝
                                binding.tvAllprice.setText("￥"+viewModel.price);
                                break;
                            case "1":
                                binding.tvAllprice.setText("￥"+viewModel.price);
                                break;
                                case "3"://PB币
                                    binding.tvAllprice.setText("P"+viewModel.price);
                                    break;
                                    case "4"://余额
                                        binding.tvAllprice.setText("P"+viewModel.price);
                                        break;
                            default:
                                break;
                                    }
                    }

                }
                // ObservableBoolean notifies only when its value changes, so resetting to false
                // lets the next set(true) notify again; the reset itself calls this callback once
                // more.
                viewModel.priceChange.isChange.set(false);
            }
        });

    viewModel.orderChange.isChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            // Skips the notification caused by the reset to false at the end of this callback.
            if (!viewModel.orderChange.isChange.get()) return;
            if (viewModel.placerorderBean!=null) {
                if (viewModel.placerorderBean.getPaymethod().equals("2")) {
                    // For Alipay the response carries the order string that is passed to PayTask.
                    toAliPay(viewModel.placerorderBean.getData().getData());

                } else if (viewModel.placerorderBean.getPaymethod().equals("3")) {

                    // Methods 3 and 4 are settled by the server, so isResult alone decides
                    // success. When it is false, the user stays on this screen.
                    if (viewModel.placerorderBean.isResult())
                    {

                        Intent intent = new Intent(FailedActivity.this,SuccessActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("price", price);
                        intent.putExtra("orderNo", viewModel.placerorderBean.getData().getOrderNo());
                        intent.putExtra("address", address);
                        intent.putExtra("receivedTime",receiveTime);
                        startActivity(intent);
                        finish();
                    }
                }else if (viewModel.placerorderBean.getPaymethod().equals("4")) {

                    if (viewModel.placerorderBean.isResult()) //余额支付
                    {

                        Intent intent = new Intent(FailedActivity.this,SuccessActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("price", price);
                        intent.putExtra("orderNo", viewModel.placerorderBean.getData().getOrderNo());
                        intent.putExtra("address", address);
                        intent.putExtra("receivedTime",receiveTime);
                        // Only balance payments add payType 1 to the success intent.
                        intent.putExtra("payType",1);
                        startActivity(intent);
                        finish();
                    }
                }
                // Keeps the server's order number and id so that the Alipay handler and toFailed
                // pass on the current order.
                orderNo=viewModel.placerorderBean.getData().getOrderNo();
                orderId = String.valueOf(viewModel.placerorderBean.getData().getOrderId());
            }
            viewModel.orderChange.isChange.set(false);
        }
    });
    viewModel.wxpayChange.isChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            // Ignores the notification caused by the reset to false below.
            if (!viewModel.wxpayChange.isChange.get()) return;
            if (viewModel.wxpayBean.getPaymethod().equals("1"))
            {
                // Passes the server-signed WeChat fields through to PayReq unchanged.
                wxPay(viewModel.wxpayBean.getData().getData().getAppid()
                        ,viewModel.wxpayBean.getData().getData().getPartnerid()
                        ,viewModel.wxpayBean.getData().getData().getPrepayid()
                        ,viewModel.wxpayBean.getData().getData().getNoncestr()
                        ,viewModel.wxpayBean.getData().getData().getTimestamp()
                        ,viewModel.wxpayBean.getData().getData().getSign());
            }
            orderNo=viewModel.wxpayBean.getData().getOrderNo();
            orderId = String.valueOf(viewModel.wxpayBean.getData().getOrderId());
            viewModel.wxpayChange.isChange.set(false);
        }
    });



    }

    /**
     * PayTask.payV2 blocks until the user finishes in Alipay, so it runs on a new thread and hands
     * its result map to mHandler.
     */
    public void toAliPay(final String parameter){
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(FailedActivity.this);
                Map<String, String> result = alipay.payV2(parameter, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
    /**
     * Created during construction on the main thread, so results are handled on the UI thread,
     * where starting activities is allowed.
     */
    private Handler mHandler = new Handler() {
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
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        KLog.e(getString(R.string.payment_pay_success));
                        Intent intent = new Intent(FailedActivity.this,SuccessActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("price", price);
                        intent.putExtra("orderNo", orderNo);
                        intent.putExtra("address", address);
                        intent.putExtra("receivedTime",receiveTime);
                        startActivity(intent);
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        KLog.e(getString(R.string.payment_pay_failed));
                        // toFailed relaunches this activity with the current price, order number,
                        // id and address.
                        toFailed(price,orderNo,orderId,address);

                    }
                    // Also runs after the success branch, where the activity has already been
                    // finished.
                    finish();
                    break;
                }

                default:
                    break;
            }
        }
    };
    /**
     * Sends the WeChat payment request. It then waits for the next Boolean posted on the default
     * RxBus, where true means success.
     */
    private void wxPay(String appid,String partnerid,String prepayid,String noncestr,String timestamp,String sign) {

        PayReq request = new PayReq();
        request.appId = appid;
        request.partnerId = partnerid;
        request.prepayId = prepayid;
        request.nonceStr = noncestr;
        request.timeStamp = timestamp;
        request.packageValue = "Sign=WXPay";
        request.sign = sign;
        toWXPay(request);
        // Drops any earlier subscription so that repeated taps don't leave several listeners
        // reacting to one result.
        RxSubscriptions.remove(disposable);
        RxSubscriptions.add(disposable = RxBus.getDefault().toObservable(Boolean.class)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean data) {

                        if (data) {
                            ToastUtils.showLong(getString(R.string.payment_pay_success));
                            Intent intent = new Intent(FailedActivity.this,SuccessActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.putExtra("price", price);
                            intent.putExtra("orderNo", orderNo);
                            intent.putExtra("address", address);
                            intent.putExtra("receivedTime",receiveTime);
                            startActivity(intent);
                            finish();
                        } else {
                            ToastUtils.showLong(getString(R.string.payment_pay_failed));
                           toFailed(price,orderNo,orderId,address);
                        }
                        // Only the first Boolean after the request is handled, and then the
                        // subscription is removed.
                        RxSubscriptions.remove(disposable);
                    }
                }));


    }
    private Disposable disposable;

    @Override
    protected void onDestroy() {
        // Removes a pending WeChat result subscription so that its callback cannot start
        // activities after this screen is destroyed.
        RxSubscriptions.remove(disposable);
        super.onDestroy();
    }

    private void toWXPay(PayReq request) {
        // Registers the app with the WeChat SDK before every send, and then hands the request to
        // the WeChat app.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this,null);
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        msgApi.sendReq(request);
    }

    /**
     * Starts a new FailedActivity with the given order data and closes this one, so the user can
     * retry from a fresh screen.
     */
    private void toFailed(String price,String orderNo,String orderId,String address)
    {
        Intent intent = new Intent(FailedActivity.this,FailedActivity.class);
        intent.putExtra("price",price);
        intent.putExtra("orderNo",orderNo);
        intent.putExtra("address",address);
        intent.putExtra("orderId", orderId);
        intent.putExtra("receiveTime",receiveTime);
        startActivity(intent);
        finish();


    }
}
