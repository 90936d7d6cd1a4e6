/*
 * Backs the order detail screen: it loads one order's detail, the user's default address and a
 * matching entry from the order list, and holds them in observable fields. It also turns button
 * taps into confirm dialogs, order status updates, payment navigation or an after-sales request.
 * Each load writes its result into a field and then changes a flag in uiChangeObservable, so a
 * view observing those flags knows when to read the new value. The click commands read mBean and
 * mContext, so queryOrder must have succeeded and the Activity must be set before they run.
 */
package com.qs.user.ui.order.orderdetail;

import android.app.Activity;
import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.qs.base.entity.BaseData;
import com.qs.base.utils.ConsumerUtil;
import com.qs.base.utils.RetrofitClient;
import com.qs.user.R;
import com.qs.user.entity.AddressBean;
import com.qs.user.entity.OrderBean;
import com.qs.user.entity.OrderDetailBean;
import com.qs.user.service.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.CustomToast;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * 订单详情页面viewmodel
 */
public class OrderDetailViewModel extends BaseViewModel {
    /**
     * Activity supplied by the screen; it hosts the dialogs, supplies the formatted strings and is
     * the page finished after a cancel succeeds, so it must be set before onStart or any click.
     */
    public ObservableField<Activity> mContext = new ObservableField<>();
    //定义当前按钮的样式切换，true是评价，false是确认收货
    public ObservableBoolean isComment = new ObservableBoolean(true);
    /**
     * Holds the first address flagged as default by queryAddress; stays unchanged when no address
     * has that flag.
     */
    public ObservableField<AddressBean> address = new ObservableField<>();
    /**
     * Filled only by a successful queryOrder; every button command dereferences
     * mBean.get().getData(), so they rely on that response having arrived.
     */
    public ObservableField<OrderDetailBean> mBean = new ObservableField<>();
    /**
     * Per-instance holder of the change flags the view listens to.
     */
    public UIChangeObservable uiChangeObservable = new UIChangeObservable();
    /**
     * Set by getOrderByList to the list entry whose id equals the requested order id.
     */
    public ObservableField<OrderBean> orderBean = new ObservableField<>();

    //构造函数
    public OrderDetailViewModel(Application application) {
        super(application);
    }

    /**
     * The flags are package-private. isReqAddress and isReqExpress are only ever set to true, and
     * an ObservableBoolean notifies only when its value changes, so a repeated success sends no
     * second notification. isReqBean is toggled instead.
     */
    public class UIChangeObservable {
        //用于查询地址的请求
        ObservableBoolean isReqAddress = new ObservableBoolean(false);
        //用于查询物流信息的请求
        ObservableBoolean isReqExpress = new ObservableBoolean(false);
        //用于查看销售商品详情的参数请求
        ObservableBoolean isReqBean = new ObservableBoolean(false);

    }


    public void onStart() {
        super.onStart();
        // Points CustomToast at the screen's Activity each time the page starts, so the
        // string-resource toasts shown by the request callbacks resolve against it.
        CustomToast.setResourceContext(mContext.get());
    }


    /**
     * One button serves two roles chosen by isComment: it opens the review page for this order, or
     * asks for confirmation before marking the order received.
     */
    public BindingCommand onBtnClick = new BindingCommand<>(new BindingAction() {
        // Kept inside the anonymous action, so it lives as long as this command; starting at 0
        // lets the first tap through.
        long lastClickTime = 0;

        @Override
        public void call() {
            // 防止多次点击
            long nowTime = System.currentTimeMillis();
            // Taps under one second apart are dropped. A tap at 5000 ms after one at 4400 ms gives
            // 600, which is under 1000, so it returns. One at 5500 ms after 4400 ms gives 1100 and
            // proceeds.
            if (nowTime - lastClickTime < 1000) {
                return;
            }
            lastClickTime = nowTime;

            // isComment starts as true, so this branch is taken unless something sets the flag to
            // false.
            if (isComment.get()) {
                //携带id跳转至评价详情页面
                ARouter.getInstance().build("/user/OrderComment").withString("id", mBean.get().getData().getId() + "").navigation();
            } else {
                // The confirmation text is the user_order_confirm string with the order number
                // placed into its format placeholder.
                String msg = String.format(mContext.get().getString(R.string.user_order_confirm), mBean.get().getData().getOrdernumber());
                new XPopup.Builder(mContext.get()).
                        asBottomConfirmCancel(msg, mContext.get().getString(R.string.user_confirm_receive), mContext.get().getString(R.string.user_cancel),
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        // Only a selection at position 0 sends the update; any
                                        // other choice leaves the order untouched.
                                        if (0 == position) {
                                            //确认收货（2)
                                            updateOrder("2", mBean.get().getData().getId() + "");
                                        }
                                    }
                                })
                        .show();
            }
        }
    });


    /**
     * 取消订单
     */
    public BindingCommand onCancelClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Same bottom dialog pattern as the receipt confirmation, but the chosen action sends
            // status 1 to updateOrder.
            new XPopup.Builder(mContext.get()).
                            asBottomConfirmCancel(mContext.get().getString(R.string.user_confirm_cancel_order), mContext.get().getString(R.string.user_confirm_delete), mContext.get().getString(R.string.user_cancel),
                            new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    if (0 == position) {
                                        //取消订单（1)
                                        updateOrder("1", mBean.get().getData().getId() + "");
                                    }
                                }
                            })
                    .show();

        }
    });


    //去支付
    public BindingCommand onPayCommentClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Passes the order id, a fixed paymethod value of 2 and the detail's receiveTime to
            // the repay route.
            OrderDetailBean bean = mBean.get();
            //去支付，此页面销毁
            ARouter.getInstance().build("/payment/Repay")
                    .withString("orderid", bean.getData().getId() + "")
                    .withString("paymethod", "2")
                    .withString("receiveTime", bean.getData().getReceiveTime())
                    .navigation();
            // finish() comes after navigation(), so the repay page has already been requested when
            // this page closes.
            finish();
        }
    });


    // 根据订单id查询详情
    public void queryOrder(String id) {
        // Reads the session id stored under user_sid and the language (CN when unset) for the
        // request, and binds it to the lifecycle so the subscription ends with the page.
        RetrofitClient.getInstance().create(ApiService.class).getOrderDetail(SPUtils.getInstance().getString("user_sid"), SPUtils.getInstance().getString("Language", "CN"),
                id).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new ConsumerUtil<BaseData<OrderDetailBean>>() {

                               @Override
                               public void onAccept(BaseData<OrderDetailBean> orderListBeanBaseData) {
                                   // Only code 100001 is acted on; any other code leaves mBean and
                                   // the express flag as they were and shows no toast.
                                   if (orderListBeanBaseData.getCode() == 100001) {
                                       mBean.set(orderListBeanBaseData.getData());

                                       //订单详情请求成功后再去请求物流
                                       uiChangeObservable.isReqExpress.set(true);
                                   }
                               }
                           }
                        /* onNext */,
                        new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                throwable.printStackTrace();
                                // A failed request logs the error and closes the loading dialog;
                                // mBean keeps its previous value.
                                dismissDialog();
                            }
                        }
                        /* onError */,
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                dismissDialog();
                            }
                        }
                );
    }


    /**
     * 请求地址的接口
     */
    public void queryAddress() {
        // Fetches all saved addresses for the session and keeps only the default one; like
        // queryOrder, the call is bound to the page lifecycle.
        RetrofitClient.getInstance().create(ApiService.class).queryAddress(SPUtils.getInstance().getString("user_sid"),
                SPUtils.getInstance().getString("Language", "CN")).compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new ConsumerUtil<BaseData<List<AddressBean>>>() {

                               @Override
                               public void onAccept(BaseData<List<AddressBean>> listBaseData) {
                                   // A null list shows the empty-address toast. An empty list, or
                                   // one with no default flag, shows nothing and leaves address
                                   // and isReqAddress unchanged.
                                   if (listBaseData.getData() != null) {
                                       List<AddressBean> beans = listBaseData.getData();

                                       //查找默认地址
                                       for (int i = 0; i < beans.size(); i++) {
                                           AddressBean bean = beans.get(i);
                                           // A defaultsign of 1 marks the default address, and the
                                           // first match wins.
                                           if (bean.getDefaultsign() == 1) {
                                               address.set(beans.get(i));
                                               // The flag is raised after address is set, so an
                                               // observer reacting to it reads the new value.
                                               uiChangeObservable.isReqAddress.set(true);
                                               break;
                                           }
                                       }
                                   } else {
                                       CustomToast.showToast(R.string.user_empty_address);
                                   }
                               }
                           }
                        /* onNext */,
                        new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                throwable.printStackTrace();
                                dismissDialog();
                            }
                        }
                        /* onError */,
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                dismissDialog();
                            }
                        }
                );
    }


    /**
     * 根据不同类型更新订单状态
     */
    private void updateOrder(String orderStatus, String orderId) {
        // The same endpoint handles both status values. This call is not lifecycle-bound, and
        // errors show the same failure toast as a non-success code.
        RetrofitClient.getInstance().create(ApiService.class).cancelOrder(SPUtils.getInstance().getString("user_sid"),
                orderStatus, orderId, SPUtils.getInstance().getString("Language", "CN"))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new ConsumerUtil<BaseData>() {

                               @Override
                               public void onAccept(BaseData data) {
                                   //取消：关闭此页面，toast提示
                                   //收货：跳转成功提示页面，关闭此页面
                                   if(orderStatus.equals("1")){
                                       // A successful cancel finishes the Activity directly
                                       // through mContext and then shows the success toast; a
                                       // non-success code keeps the page open and shows the
                                       // failure toast.
                                       if (data.getCode() == 100001) {
                                           mContext.get().finish();
                                           CustomToast.showToast(R.string.user_cancel_success);
                                       } else {
                                           CustomToast.showToast(R.string.user_cancel_faile);
                                       }
                                   }else{
                                       // A successful receipt opens the success tip page with this
                                       // order's id and isReceived set to true, then closes this
                                       // page through finish().
                                       if (data.getCode() == 100001) {
                                           ARouter.getInstance().build("/user/Success_Tip").
                                                   withString("id", mBean.get().getData().getId()+"").
                                                   withBoolean("isReceived",true).
                                                   navigation();
                                           finish();
                                       } else {
                                           CustomToast.showToast(R.string.user_receive_faile);
                                       }
                                   }
                               }
                           }
                        /* onNext */,
                        new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {
                                throwable.printStackTrace();
                                // Picks the failure message by status: 1 gives the cancel message,
                                // and any other value gives the receipt message.
                                CustomToast.showToast(orderStatus.equals("1") ? R.string.user_cancel_faile : R.string.user_receive_faile);
                            }
                        }
                        /* onError */,
                        new Action() {
                            @Override
                            public void run() throws Exception {

                            }
                        }
                );
    }



    /**
     * 查询订单列表，从中找出当前订单
     */
    public void getOrderByList(String orderid) {
        // Loads the order list with fixed query values and searches it for orderid. The request is
        // not lifecycle-bound, and errors are ignored without feedback. An order missing from the
        // returned list is never found, and orderBean keeps its old value.
        RetrofitClient.getInstance().create(ApiService.class).queryOrder(SPUtils.getInstance().getString("user_sid"),
                "1", "50", "1", "0",
                SPUtils.getInstance().getString("Language", "CN")).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new ConsumerUtil<BaseData<List<OrderBean>>>() {

                               @Override
                               public void onAccept(BaseData<List<OrderBean>> orderListBeanBaseData) {
                                   if (orderListBeanBaseData.getData().size() > 0) {
                                       // orderid must parse as a decimal integer, because entries
                                       // are matched by comparing their id numerically.
                                       int id=Integer.valueOf(orderid);
                                       //查找当前订单
                                       for (int i = 0; i < orderListBeanBaseData.getData().size(); i++) {
                                           OrderBean bean = orderListBeanBaseData.getData().get(i);
                                           if (bean.getId()==id) {
                                               orderBean.set(orderListBeanBaseData.getData().get(i));
                                               // Toggling, rather than setting true, makes every
                                               // match change the value, so the observer is
                                               // notified on each lookup, including repeats.
                                               uiChangeObservable.isReqBean.set(!uiChangeObservable.isReqBean.get());
                                               break;
                                           }
                                       }
                                   }
                               }
                           }
                        /* onNext */,
                        new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {

                            }
                        }
                        /* onError */,
                        new Action() {
                            @Override
                            public void run() throws Exception {

                            }
                        }
                );
    }

    /**
     * 提交售后请求
     */
    public void reqSales(String gid,String oid){
        // Builds the after-sales form from the session, gid, oid, fixed apiversions and source
        // values, the language, and a seconds timestamp.
        HashMap<String, String> params = new HashMap<>();
        params.put("sid", SPUtils.getInstance().getString("user_sid"));
        params.put("gid", gid);
        params.put("oid", oid);
        params.put("apiversions",  "1.0");
        params.put("lang",  SPUtils.getInstance().getString("Language", "CN"));
        params.put("source","Ios");
        // temptime is taken fresh for each request from getCurrentTime.
        params.put("temptime", getCurrentTime());
        RetrofitClient.getInstance().create(ApiService.class).reqSales(params)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new ConsumerUtil<BaseData>() {
                               @Override
                               public void onAccept(BaseData data) {
                                   // Success shows a toast and closes the page; other codes and
                                   // any error are ignored without feedback.
                                   if (data.getCode() == 100001) {
                                       CustomToast.showToast(R.string.user_result_success);
                                       finish();
                                   }
                               }
                           }
                        /* onNext */,
                        new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) throws Exception {

                            }
                        }
                        /* onError */,
                        new Action() {
                            @Override
                            public void run() throws Exception {

                            }
                        }
                );
    }

    /**
     * 获取当前时间（秒级时间戳字符串）
     */
    private String getCurrentTime() {
        // Milliseconds since the epoch, as decimal text.
        String curTime = new Date().getTime() + "";
        // Dropping the last three digits turns milliseconds into whole seconds, truncating:
        // 1234567 becomes 1234.
        curTime = curTime.substring(0, curTime.length() - 3);
        return curTime;
    }
}
