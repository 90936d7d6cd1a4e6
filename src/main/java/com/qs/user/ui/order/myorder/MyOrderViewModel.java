/*
 * Backs a paged order list and the actions on its orders. onRefreshCommand and onLoadMoreCommand
 * set page and call queryOrder, which fetches 20 orders for the current orderStatus and either
 * replaces or extends orderBeanList. Cancel and confirm both go through updateOrder, whose result
 * code leads to a toast, a reload from page 1 or navigation to a success screen. getOrder loads
 * one order's detail into mBean and then confirms that order through updateOrder. The view learns
 * of each change through the boolean flags in uc.
 */
package com.qs.user.ui.order.myorder;

import android.app.Application;
import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.entity.BaseData;
import com.qs.base.utils.ConsumerUtil;
import com.qs.base.utils.RetrofitClient;
import com.qs.user.R;
import com.qs.user.entity.OrderBean;
import com.qs.user.entity.OrderDetailBean;
import com.qs.user.service.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.CustomToast;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

public class MyOrderViewModel extends BaseViewModel {
    /**
     * Single instance shared by queryOrder, updateOrder, getOrder's callers and the view's
     * listeners.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Selected status filter, sent as its decimal string; queryOrder pairs it with isRefund "0",
     * except for 4, which is paired with isRefund "1".
     */
    public ObservableInt orderStatus = new ObservableInt(0);
    /**
     * One-based page number; refresh resets it to 1, load more raises it by one, and a failed
     * request for a later page lowers it again.
     */
    private ObservableInt page = new ObservableInt(1);
    public ObservableField<OrderDetailBean> mBean = new ObservableField<>();
    /**
     * The success handler clears and fills this list in place through get(), so a list must
     * already be set here before the first response arrives.
     */
    public ObservableField<List<OrderBean>> orderBeanList = new ObservableField<>();
    /**
     * Supplied by the view; onStart hands whatever it holds at that moment to CustomToast, so it
     * should be set before onStart runs.
     */
    public ObservableField<Context> mContext = new ObservableField<>();


    public MyOrderViewModel(Application application) {
        super(application);
    }

    @Override
    public void onStart() {
        super.onStart();
        CustomToast.setResourceContext(mContext.get());
    }

    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Refresh restarts at the first page, so the response replaces the list instead of
            // being appended to it.
            page.set(1);
            queryOrder();
        }
    });

    public BindingCommand onLoadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Advanced before the request so queryOrder asks for the next page; e.g. after page 2
            // has loaded, load more requests page 3.
            page.set(page.get() + 1);
            queryOrder();
        }
    });

    /**
     * 获取订单列表
     */
    public void queryOrder() {

        // Example: orderStatus 2 sends status "2" with isRefund "0", while orderStatus 4 sends
        // status "4" with isRefund "1".
        String status = orderStatus.get() + "";
        String isRefund = "0";
        if (orderStatus.get() == 4) {

            status = "4";
            isRefund = "1";
        }
        // Arguments are the stored user_sid, the status, a page size of "20", the page as a
        // string, the refund flag and the stored language, which defaults to "CN".
        RetrofitClient.getInstance()
                .create(ApiService.class)
                .queryOrder(SPUtils.getInstance().getString("user_sid"),
                        status, "20", page.get() + "",
                        isRefund, SPUtils.getInstance().getString("Language", "CN"))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new ConsumerUtil<BaseData<List<OrderBean>>>() {
                    @Override
                    public void onAccept(BaseData<List<OrderBean>> evaluationBeanRDto) {//数据请求成功
                        //根据返回的分页数据判断，没有数据或者已经拉取完数据就要提示没有更多数据了
                        if (page.get() == 1) {//判断需要增加一个没有数据的查询判断
                            // An empty first page empties the shown list and flips both finish
                            // flags, since either a refresh or a reload from updateOrder may have
                            // started it.
                            if (evaluationBeanRDto.getData() == null || evaluationBeanRDto.getData().size() == 0) {
                                orderBeanList.get().clear();
                                CustomToast.showToast(R.string.user_empty_data);
                                uc.isChange.set(!uc.isChange.get());
                                uc.finishRefreshing.set(!uc.finishRefreshing.get()); //刷新完成
                                uc.finishLoadmore.set(!uc.finishLoadmore.get()); //加载完成
                                return;
                            }
                        } else {
                            // An empty later page leaves the list untouched and only ends the
                            // spinners.
                            if (evaluationBeanRDto.getData() == null || evaluationBeanRDto.getData().size() == 0) {
                                uc.finishRefreshing.set(!uc.finishRefreshing.get()); //刷新完成
                                uc.finishLoadmore.set(!uc.finishLoadmore.get()); //加载完成
                                return;
                            }
                        }
                        // Page 1 replaces the list and later pages are appended to it.
                        if (page.get() == 1) orderBeanList.get().clear();
                        // Example: a page 2 of 20 orders arriving after a page 1 of 20 leaves 40
                        // entries.
                        orderBeanList.get().addAll(evaluationBeanRDto.getData());
                        // Flipped rather than set to true, because ObservableBoolean notifies
                        // listeners only when its value actually changes.
                        uc.isChange.set(!uc.isChange.get());

                        // Only the gesture that matches the page is finished here, unlike the
                        // empty-result branches, which finish both.
                        if (page.get() == 1) {//结束刷新
                            uc.finishRefreshing.set(!uc.finishRefreshing.get()); //刷新完成
                        } else {
                            uc.finishLoadmore.set(!uc.finishLoadmore.get()); //加载完成
                        }
                        uc.isChange.set(!uc.isChange.get());
                    }

                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) throws Exception {//请求失败
                        // Undoes the load-more increment so the next attempt asks for the same
                        // page; e.g. a failed page 3 puts page back to 2, while page 1 stays at 1.
                        if (page.get() > 1) page.set(page.get() - 1);
                        // Both flags flip because this handler cannot tell a refresh from a load
                        // more.
                        uc.finishRefreshing.set(!uc.finishRefreshing.get()); //刷新完成
                        uc.finishLoadmore.set(!uc.finishLoadmore.get()); //加载完成
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                });
    }

    public void confirmOrder(String id) {
        // Status "2" is the confirm-receipt action; updateOrder also uses it to pick the confirm
        // branch of its handlers.
        updateOrder("2", id);
    }

    public void cancelOrder(String id) {
        updateOrder("1", id);
    }

    /**
     * 更新订单状态：1 取消订单，2 确认收货
     *
     * @param id
     */
    private void updateOrder(final String orderStatus, final String id) {

        // One endpoint carries both actions, and the status argument decides which one is
        // performed.
        RetrofitClient.getInstance()
                .create(ApiService.class)
                .cancelOrder(SPUtils.getInstance().getString("user_sid"),
                        orderStatus,
                        id, SPUtils.getInstance().getString("Language", "CN"))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new ConsumerUtil<BaseData>() {
                    @Override
                    public void onAccept(BaseData baseData) {//数据请求成功
                        // The action that was sent decides which messages apply; the reply is read
                        // only for its code.
                        if (orderStatus.equals("1")) {
                            // Code 100001 takes the success path, and flipping isCancel lets the
                            // view react to the cancellation.
                            if (baseData.getCode() == 100001) {
                                uc.isCancel.set(!uc.isCancel.get());
                                CustomToast.showToast(R.string.user_cancel_success);
                            } else if (baseData.getCode() == 100004) {
                                CustomToast.showToast(R.string.user_data_error);
                                page.set(1);
                                queryOrder();
                            } else {
                                CustomToast.showToast(R.string.user_cancel_faile);
                            }
                        } else {
                            if (baseData.getCode() == 100001) {
                                uc.isConfirm.set(!uc.isConfirm.get());
                                // On a successful confirm, the Success_Tip route opens with the
                                // order id and isReceived set to true.
                                ARouter.getInstance().build("/user/Success_Tip")
                                        .withString("id", id)
                                        .withBoolean("isReceived", true)
                                        .navigation();
                            } else if (baseData.getCode() == 100004) {
                                CustomToast.showToast(R.string.user_data_error);
                                page.set(1);
                                queryOrder();
                            } else {
                                CustomToast.showToast(R.string.user_receive_faile);
                            }
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) throws Exception {//请求失败
                        // A failed request shows the same failure toast as an unrecognised code
                        // for that action.
                        if (orderStatus.equals("1")) {
                            CustomToast.showToast(R.string.user_cancel_faile);
                        } else {
                            CustomToast.showToast(R.string.user_receive_faile);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                });
    }

    /**
     * 获取订单详情
     *
     * @param id
     */
    public void getOrder(String id) {
        // Unlike the list calls, this request is bound to the lifecycle provider, so it is
        // disposed when that lifecycle ends.
        RetrofitClient.getInstance()
                .create(ApiService.class)
                .getOrderDetail(SPUtils.getInstance().getString("user_sid"), SPUtils.getInstance().getString("Language", "CN"), id)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new ConsumerUtil<BaseData<OrderDetailBean>>() {
                    @Override
                    public void onAccept(BaseData<OrderDetailBean> orderDetailBeanBaseData) {
                        // Only code 100001 is acted on; any other code leaves mBean unchanged.
                        if (orderDetailBeanBaseData.getCode() == 100001) {
                            mBean.set(orderDetailBeanBaseData.getData());
                            // Right after storing the detail, the order is confirmed through
                            // updateOrder, using the id nested inside the returned data.
                            updateOrder("2", orderDetailBeanBaseData.getData().getData().getId() + "");
                            KLog.e(orderDetailBeanBaseData.getData().getData().getId());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        throwable.printStackTrace();
                        dismissDialog();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // The dialog is dismissed on both error and completion, so either ending
                        // clears it.
                        dismissDialog();
                    }
                });
    }

    //封装一个界面发生改变的观察者
    public class UIChangeObservable {
        /**
         * Each flag is flipped on an event, so its current true or false value carries no meaning;
         * listeners react to the change itself.
         */
        public ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        public ObservableBoolean finishLoadmore = new ObservableBoolean(false);
        public ObservableBoolean isConfirm = new ObservableBoolean(false);//是否确认收货
        public ObservableBoolean isCancel = new ObservableBoolean(false);//是否取消订单
        public ObservableBoolean isChange = new ObservableBoolean(false);//更改列表

    }

}
