/*
 * Loads payment methods, payable totals and payment orders over Retrofit for the failed-payment
 * screen. Every request sends the user_sid and Language values stored in SPUtils, with Language
 * defaulting to "CN". Each successful response is stored in a public field, and a matching
 * PayChangeObservable flag is set to true so that FailedActivity can react. The method list loads
 * in the constructor, so the activity must register its payChange callback before the response
 * arrives. The request methods other than getpaymethod show the loading dialog and dismiss it on
 * both success and error.
 */
package com.qs.payment.ui.payfailed;

import android.app.Application;

import androidx.databinding.ObservableBoolean;

import com.qs.base.utils.RetrofitClient;
import com.qs.payment.R;
import com.qs.payment.entity.Askforprice;
import com.qs.payment.entity.Getpaymethod;
import com.qs.payment.entity.Placeorder;
import com.qs.payment.entity.WxPayEntity;
import com.qs.payment.service.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The activity reads these public fields directly inside its flag callbacks.
 */
public class FailedModel extends BaseViewModel {
    /**
     * Holds the latest total from askforprice as text and is separate from the activity's original
     * order amount.
     */
    public String price = "";
    public WxPayEntity.DataBeanXX wxpayBean = null;
    public Placeorder.DataBeanX placerorderBean = null;
    /**
     * Shared with PayListAdapter, so the selection flags set on these entries drive the adapter's
     * display.
     */
    public List<Getpaymethod.DataBean> paylists = new ArrayList<>();
    /**
     * Each flag means "new data is ready" when set to true, and the observer resets it to false.
     */
    public PayChangeObservable wxpayChange = new PayChangeObservable();
    public PayChangeObservable payChange = new PayChangeObservable();
    public PayChangeObservable priceChange = new PayChangeObservable();
    public PayChangeObservable orderChange = new PayChangeObservable();


    public FailedModel(Application application) {

        super(application);

        // Starts loading the payment methods as soon as the view model exists.
        getpaymethod();
    }

    //获取支付方式
    public void getpaymethod() {
        RetrofitClient.getInstance().create(ApiService.class).getpaymethod(SPUtils.getInstance().getString("Language", "CN"),
                SPUtils.getInstance().getString("user_sid"))
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())    // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<Getpaymethod.DataBean>>>() {
                               @Override
                               public void accept(BaseResponse<List<Getpaymethod.DataBean>> getpaymethodBaseResponse) throws Exception {
                                   if (getpaymethodBaseResponse.isOk()) {
                                       // An empty or missing list leaves payChange false, so no
                                       // method is selected by default.
                                       if (getpaymethodBaseResponse.getData()!=null&&getpaymethodBaseResponse.getData().size()>0) {
                                           paylists.addAll(getpaymethodBaseResponse.getData());
                                           // Triggers the activity to select the first method and
                                           // possibly fetch its total.
                                           payChange.isChange.set(true);
                                       }
                                   }
                               }
                           },
                        new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                throwable.printStackTrace();
                                // A network or server failure only shows a toast and leaves
                                // paylists empty.
                                ToastUtils.showShort(R.string.payment_pay_methods_failed);
                            }
                        }, new Action() {
                            @Override
                            public void run() throws Exception {
                            }
                        });
    }

    //请求接口 获取总价
    public void askforprice(String productamount, String paymethod) {
        showDialog();
        RetrofitClient.getInstance().create(ApiService.class).askforprice(SPUtils.getInstance().getString("user_sid"), SPUtils.getInstance().getString("Language", "CN" ), productamount, paymethod)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())    // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<Askforprice>() {
                               @Override
                               public void accept(Askforprice itemBaseResponse) throws Exception {
                                  // A null total leaves price and the displayed total unchanged,
                                  // but the dialog is still dismissed.
                                  if (itemBaseResponse.getData() != null) {
                                      price=String.valueOf(itemBaseResponse.getData());
                                      priceChange.isChange.set(true);
                                  }
                                  dismissDialog();
                               }
                           },
                        new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                dismissDialog();
                                throwable.printStackTrace();
                            }
                        }, new Action() {
                            @Override
                            public void run() throws Exception {
                            }
                        });
    }


    //请求接口 获取支付订单信息
    //orderpay
    public void orderpay(String orderId, String paymethod) {
        showDialog();
        // The service receives paymethod before orderId, the reverse of this method's parameter
        // order.
        RetrofitClient.getInstance().create(ApiService.class).orderpay(SPUtils.getInstance().getString("user_sid"), SPUtils.getInstance().getString("Language", "CN"), paymethod,orderId)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())    // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<Placeorder.DataBeanX>>() {
                               @Override
                               public void accept(BaseResponse<Placeorder.DataBeanX> data) throws Exception {

                                   if (data.isOk()) {

                                       // A response that is not OK sets no flag, so the activity
                                       // does nothing beyond closing the dialog.
                                       placerorderBean = data.getData();
                                        orderChange.isChange.set(true);
                                   }


                                   dismissDialog();
                               }
                           },
                        new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable t) throws Exception {
                                dismissDialog();
                                t.printStackTrace();
                            }
                        }, new Action() {
                            @Override
                            public void run() throws Exception {
                            }
                        });
    }
    //请求接口 获取微信支付订单信息微信
    //orderWxPay
    public void orderWxpay(String orderId, String paymethod) {
        showDialog();
        // Uses a separate endpoint because the WeChat response holds the signed fields that wxPay
        // needs.
        RetrofitClient.getInstance().create(ApiService.class).orderWxPay(SPUtils.getInstance().getString("user_sid"), SPUtils.getInstance().getString("Language", "CN"), paymethod,orderId)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())    // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<WxPayEntity.DataBeanXX>>() {
                               @Override
                               public void accept(BaseResponse<WxPayEntity.DataBeanXX> data) throws Exception {

                                   if (data.isOk()) {
                                       // The activity reads the nested appid, partnerid, prepayid,
                                       // noncestr, timestamp and sign from this bean.
                                       wxpayBean  = data.getData();
                                       wxpayChange.isChange.set(true);
                                   }

                                   dismissDialog();
                               }
                           },
                        new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable t) throws Exception {
                                dismissDialog();
                                t.printStackTrace();
                            }
                        }, new Action() {
                            @Override
                            public void run() throws Exception {
                            }
                        });
    }

    /**
     * An inner class with one boolean. Setting it to true notifies the callbacks the activity
     * registered.
     */
    public class PayChangeObservable {
        public ObservableBoolean isChange = new ObservableBoolean(false);
    }
}
