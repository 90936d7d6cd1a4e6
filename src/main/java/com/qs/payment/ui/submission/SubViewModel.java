/*
 * Backs an order submission screen by loading the user's payment methods and saved areas when
 * created, and on demand asking the server for a price, placing an order or fetching WeChat
 * payment data. Every request sends the session id stored as "user_sid" and the language stored as
 * "Language" (default "CN"). Each runs through the same thread and error transformers. Results are
 * stored in a public field before an ObservableBoolean flag is set to true, so a view watching the
 * flag can read the field once notified. ObservableBoolean only notifies on a change of value, and
 * this class only ever sets the flags to true, so each flag signals at most once per view model.
 */
package com.qs.payment.ui.submission;

import android.app.Application;

import androidx.databinding.ObservableBoolean;

import com.qs.base.utils.RetrofitClient;
import com.qs.payment.R;
import com.qs.payment.entity.Askforprice;
import com.qs.payment.entity.Getpaymethod;
import com.qs.payment.entity.Getuserarea;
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

public class SubViewModel extends BaseViewModel {

    /**
     * Set to true once placeorder succeeds, after placerorderBean has been filled.
     */
    public SubChangeObservable subChange;

    /**
     * The field initializers further down run before this body, so these assignments give the same
     * starting values a second time.
     */
    public  SubViewModel(Application application) {
        super(application);
        price = "";
        paylists = new ArrayList<>();
        areaLists = new ArrayList<>();
        placerorderBean = null;
        wxpayBean =null;

        // The flag holders must exist before onCreate fires the requests, because the response
        // callbacks write to them.
        payChange = new PayChangeObservable();
        wxpayChange = new PayChangeObservable();
        userareaChange = new UserAreaChangeObservable();
        priceChange = new UserAreaChangeObservable();
        subChange = new SubChangeObservable();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both requests start at once and are independent, so either may finish first.
        getpaymethod();
        getUserArea();
    }

    //请求付款方式
    public void getpaymethod(){

        // Here the language goes before the session id; getUserArea passes them the other way
        // round, matching each ApiService method's own parameter order.
        RetrofitClient.getInstance().create(ApiService.class)
                .getpaymethod(SPUtils.getInstance().getString("Language", "CN"),
                        SPUtils.getInstance().getString("user_sid"))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {

                    }
                }).subscribe(new Consumer<BaseResponse<List<Getpaymethod.DataBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<Getpaymethod.DataBean>> tBaseResponse) {
                        if (tBaseResponse.isOk()) {

                            // A null list leaves paylists untouched; payChange is set only when
                            // methods remain after the filter below.
                            if (tBaseResponse.getData()!=null){

                                List<Getpaymethod.DataBean> lists = new ArrayList<>();
                                for (Getpaymethod.DataBean dataBean : tBaseResponse.getData()
                                     ) {
                                    // Methods whose paymethod is "1" or "2" are kept out of the
                                    // list. For example, a response of "1", "3" and "4" collects
                                    // "1", leaving "3" and "4" for paylists and setting payChange;
                                    // a response of only "1" and "2" leaves nothing, so payChange
                                    // stays false.
                                    if (dataBean.getPaymethod().equals("1") || dataBean.getPaymethod().equals("2")){
                                        lists.add(dataBean);
                                    }
                                }
                                // Removes the collected entries from the response list itself, so
                                // getData() below holds only the remaining methods.
                                tBaseResponse.getData().removeAll(lists);
                                // Entries are appended to whatever paylists already holds.
                                paylists.addAll(tBaseResponse.getData());
                                if (tBaseResponse.getData().size()>0) payChange.isChange.set(true);
                            }
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) {
                        responseThrowable.printStackTrace();
                        // Only this request tells the user about a failure; the others just print
                        // the stack trace.
                        ToastUtils.showShort(R.string.payment_pay_methods_failed);
                    }
                }, new Action() {
                    @Override
                    public void run() {

                    }
                });
    }

    public void getUserArea(){
        RetrofitClient.getInstance().create(ApiService.class)
                .getUserArea(SPUtils.getInstance().getString("user_sid"),
                        SPUtils.getInstance().getString("Language", "CN"))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {

                    }
                }).subscribe(new Consumer<BaseResponse<List<Getuserarea.DataBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<Getuserarea.DataBean>> tBaseResponse) {
                        if (tBaseResponse.isOk()) {
                            // The list is emptied on any OK response, so a response with no areas
                            // leaves it empty rather than stale.
                            areaLists.clear();
                            if (tBaseResponse.getData()!=null && tBaseResponse.getData().size()>0){

                                if (tBaseResponse.isOk()){
                                    if (tBaseResponse.getData()!=null && tBaseResponse.getData().size()>0){
                                        areaLists.addAll(tBaseResponse.getData());
                                    }
                                }
                            }
                            // Set even when no areas came back, so the view also learns of an
                            // empty list.
                            userareaChange.isChange.set(true);
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) {
                        responseThrowable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() {

                    }
                });
    }

    /**
     *提交订单
     */
    public void placeorder(String start,String end,String time,String areaid,String declaration
                        ){
        // The dialog is dismissed in both the success and the error callback; the completion
        // action does nothing.
        showDialog();
        RetrofitClient.getInstance().create(ApiService.class)
                .placeorder(SPUtils.getInstance().getString("user_sid"),
                        SPUtils.getInstance().getString("Language", "CN"),
                        start,end,time,areaid,declaration)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {

                    }
                }).subscribe(new Consumer<BaseResponse<Placeorder.DataBeanX>>() {
                    @Override
                    public void accept(BaseResponse<Placeorder.DataBeanX> tBaseResponse) {
                        if (tBaseResponse.isOk()) {
                            // On a response that is not OK, placerorderBean keeps its earlier
                            // value and subChange is not set; only the dialog is dismissed.
                            placerorderBean = tBaseResponse.getData();
                            subChange.isChange.set(true);
                        }
                        dismissDialog();
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) {
                        dismissDialog();
                        responseThrowable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() {

                    }
                });
    }

    /**
     * Same order fields as placeorder, but sent to the wxPay endpoint, with the result going to
     * wxpayBean and wxpayChange.
     */
    public void placeorderWx(String start,String end,String time,String areaid,String declaration
    ){
        showDialog();
        RetrofitClient.getInstance().create(ApiService.class)
                .wxPay(SPUtils.getInstance().getString("user_sid"),
                        SPUtils.getInstance().getString("Language", "CN"),
                        start,end,time,areaid,declaration)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {

                    }
                }).subscribe(new Consumer<BaseResponse<WxPayEntity.DataBeanXX>>() {
                    @Override
                    public void accept(BaseResponse<WxPayEntity.DataBeanXX> tBaseResponse) {
                        if (tBaseResponse.isOk()) {
                            // Stored before the flag is set, so a listener on wxpayChange finds it
                            // filled.
                            wxpayBean = tBaseResponse.getData();
                            wxpayChange.isChange.set(true);
                        }
                        dismissDialog();
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) {
                        dismissDialog();
                        responseThrowable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() {

                    }
                });
    }

    /**
     *获取计算价格
     */
    public void askforprice(String start,String end
    ){
        // Returns the raw Askforprice type rather than a BaseResponse, so no isOk() is available
        // below.
        showDialog();
        RetrofitClient.getInstance().create(ApiService.class)
                .askforprice(SPUtils.getInstance().getString("user_sid"),
                        SPUtils.getInstance().getString("Language", "CN"),
                        start,end)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {

                    }
                }).subscribe(new Consumer<Askforprice>() {
                    @Override
                    public void accept(Askforprice askforprice) {

                        // There is no isOk() check here. Non-null getData() is turned into
                        // text and reported through priceChange.
                        if (askforprice.getData() != null) {
                            // Whatever type getData() returns becomes its string form, which the
                            // view reads from price.
                            price = String.valueOf(askforprice.getData());
                            priceChange.isChange.set(true);
                        }
                        dismissDialog();
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) {
                        dismissDialog();
                        responseThrowable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() {

                    }
                });
    }

    /**
     * Stays empty until askforprice gets a non-null value back.
     */
    public String price = "";
    //付款方式
    public List<Getpaymethod.DataBean> paylists = new ArrayList<>();
    /**
     * Set when at least one payment method survives the filter in getpaymethod.
     */
    public PayChangeObservable payChange;//请求付款方式
    /**
     * Set when placeorderWx gets an OK response, after wxpayBean is filled.
     */
    public PayChangeObservable wxpayChange;//微信支付
    /**
     * Inner class holding one flag that starts false; the payment list and the WeChat result each
     * have their own instance.
     */
    public class PayChangeObservable {
        public ObservableBoolean isChange = new ObservableBoolean(false);
    }
    //常用地址
    public List<Getuserarea.DataBean> areaLists = new ArrayList<>();
    /**
     * Set on every OK response from getUserArea, whether or not any areas came back.
     */
    public UserAreaChangeObservable userareaChange;
    public class UserAreaChangeObservable {
        public ObservableBoolean isChange = new ObservableBoolean(false);
    }

    /**
     * Uses the area flag type, but is set only by askforprice after price is written.
     */
    public UserAreaChangeObservable priceChange;
    //提交订单
    public Placeorder.DataBeanX placerorderBean = null;
    /**
     * Holds the data from the last OK wxPay response; null until then.
     */
    public WxPayEntity.DataBeanXX wxpayBean = null;


    /**
     * Holder for the order-placed flag, which starts false.
     */
    public class SubChangeObservable {
        public ObservableBoolean isChange = new ObservableBoolean(false);
    }

}
