/*
 * Loads the cart and a list of recommended goods, and sends quantity changes and deletions to the
 * server through RetrofitClient's ApiService, with language and user_sid read from SPUtils.
 * Results land in carList and newarrivalEntityList, which are filled in place so the adapters
 * given them see the new rows. Each change is announced by setting one of the ObservableBoolean
 * flags that CarActivity observes: carDataChange for new cart rows or quantities, addDataChange
 * and cutDataChange for an accepted increase or decrease, newarrivalDataChange for a refilled
 * recommended list. Network errors are only printed, except for quantity changes, which are taken
 * back.
 */
package com.qs.home.ui.car;

import android.app.Application;

import androidx.databinding.ObservableBoolean;

import com.qs.base.utils.RetrofitClient;
import com.qs.payment.entity.BusBean;
import com.qs.home.entity.CarEntity;
import com.qs.home.entity.NewarrivalEntity;
import com.qs.home.service.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

public class CarViewModel extends BaseViewModel {
    /**
     * Total price from the last successful cart fetch, as the server sent it; each fetch
     * overwrites it.
     */
    public String price = "";
    /**
     * Final and refilled in place, so PhoneAdapter keeps the same list.
     */
    public final List<NewarrivalEntity.DataBean> newarrivalEntityList = new ArrayList<>();
    /**
     * Given to CarAdapter and changed in place by both this class and CarActivity; this class
     * never reassigns it.
     */
    public List<CarEntity.DataBean.GoodsListBean> carList = new ArrayList<>();
    public CarChangeObservable carDataChange = new CarChangeObservable();
    public NewarrivalDataChangeObservable newarrivalDataChange = new NewarrivalDataChangeObservable();
    /**
     * Raised only after the server accepts a quantity change; the activity then posts a
     * cart-changed event and resets it.
     */
    public CarActionChangeObservable addDataChange = new CarActionChangeObservable();
    public CarActionChangeObservable cutDataChange = new CarActionChangeObservable();

    public CarViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both requests start together and may finish in either order, since each updates only its
        // own list and flag.
        getCarList();
        getNewarrival();
    }

    public void getCarList() {
        // Language defaults to "CN" when none is stored.
        RetrofitClient.getInstance().create(ApiService.class).getCarList(SPUtils.getInstance().getString("Language", "CN"), SPUtils.getInstance().getString("user_sid"))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() { // 请求订阅
                    @Override
                    public void accept(Disposable disposable) {

                    }
                })
                .subscribe(new Consumer<BaseResponse<CarEntity.DataBean>>() {
                               @Override
                               public void accept(BaseResponse<CarEntity.DataBean> car) {
                                   // Only an ok response with non-null data replaces the rows;
                                   // clear then addAll keeps the list object that CarAdapter
                                   // holds. Any other reply leaves the previous rows and raises no
                                   // flag.
                                   if (car.isOk()) {
                                       if (car.getData() != null) {
                                           carList.clear();
                                           carList.addAll(car.getData().getGoodsList());
                                           price=car.getData().getTotalPrice();
                                           // The activity resets this flag to false in its
                                           // callback, so the next fetch's set(true) notifies
                                           // again.
                                           carDataChange.isChange.set(true);

                                       }
                                   }


                               }
                           }, new Consumer<ResponseThrowable>() {
                               @Override
                               public void accept(ResponseThrowable throwable) {
                                   // Failures only print; rows and flags stay as they were.
                                   throwable.printStackTrace();

                               }
                           }, new Action() {
                               @Override
                               public void run() {

                               }
                           }
                );
    }

    /**
     * Changes one cart item's quantity on the server. Arguments reach getAddCar as pid, number,
     * type, goup, not in this method's order. isadd chooses which flag to raise on success, and
     * which way a change that did not go through is taken back.
     * Both the success and the error handlers dismiss the loading dialog shown here.
     */
    public void carAction(String pid, String type, String goup, String number, boolean isadd) {
        showDialog("加载中");
        RetrofitClient.getInstance().create(ApiService.class).getAddCar(pid, number, type, goup, SPUtils.getInstance().getString("Language", "CN"), SPUtils.getInstance().getString("user_sid"))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new io.reactivex.functions.Consumer<Disposable>() { // 请求订阅
                    @Override
                    public void accept(Disposable disposable) {

                    }
                })
                .subscribe(new io.reactivex.functions.Consumer<BaseResponse<CarEntity>>() {
                               @Override
                               public void accept(BaseResponse<CarEntity> car) {
                                   // Only an ok response raises a flag. Otherwise the activity's
                                   // local quantity change is taken back, with no broadcast.
                                   if (car.isOk()) {
                                       if (isadd) {
                                           addDataChange.isChange.set(true);
                                       } else {
                                           cutDataChange.isChange.set(true);
                                       }

                                   } else {
                                       undoQuantity(pid, isadd);
                                   }
                                   dismissDialog();
                               }
                           }, new io.reactivex.functions.Consumer<ResponseThrowable>() {
                               @Override
                               public void accept(ResponseThrowable throwable) {
                                   dismissDialog();

                                   throwable.printStackTrace();
                                   // A network failure takes the change back as well, so a
                                   // rejected request and a failed one end the same way.
                                   undoQuantity(pid, isadd);

                               }
                           }, new Action() {
                               @Override
                               public void run() {

                               }
                           }
                );
    }

    /**
     * The activity changes the shown quantity as it sends the request, so a change that the server
     * did not apply is taken back, and the rows and total are redrawn.
     */
    private void undoQuantity(String pid, boolean isadd) {
        // Matches on the id's string form, which is how CarActivity builds pid; every item with
        // that id is changed. Example: an increase shown as 4 that fails goes back to 3, and a
        // decrease shown as 2 goes back to 3.
        for (CarEntity.DataBean.GoodsListBean item : carList) {
            if (String.valueOf(item.getId()).equals(pid)) {
                item.setNum(item.getNum() + (isadd ? -1 : 1));
            }
        }
        carDataChange.isChange.set(true);
    }

    public void deleteCar(String cartids) {
        showDialog("加载中");
        // cartids is the comma-joined id string built by CarActivity. Here user_sid is passed
        // before the language, the reverse of getCarList.
        RetrofitClient.getInstance().create(ApiService.class).deleteCar(SPUtils.getInstance().getString("user_sid"), SPUtils.getInstance().getString("Language", "CN"), cartids)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new io.reactivex.functions.Consumer<Disposable>() { // 请求订阅
                    @Override
                    public void accept(Disposable disposable) {

                    }
                })
                .subscribe(new io.reactivex.functions.Consumer<BaseResponse<CarEntity>>() {
                               @Override
                               public void accept(BaseResponse<CarEntity> car) {
                                   if (car.isOk()) {
                                       // Reloading the cart raises carDataChange, so the activity
                                       // redraws the rows or switches to the empty view.
                                       getCarList();

                                   }
                                   // The cart-changed event is posted after any response, ok or
                                   // not, but not after a network error; the dialog is dismissed
                                   // on both paths.
                                   BusBean wxBean = new BusBean();
                                   wxBean.setCarChange(true);
                                   RxBus.getDefault().post(wxBean);
                                   dismissDialog();
                               }
                           }, new io.reactivex.functions.Consumer<ResponseThrowable>() {
                               @Override
                               public void accept(ResponseThrowable throwable) {
                                   dismissDialog();

                                   throwable.printStackTrace();


                               }
                           }, new Action() {
                               @Override
                               public void run() {

                               }
                           }
                );
    }

    private void getNewarrival() {
        RetrofitClient.getInstance().create(ApiService.class).getHot("1", "1", "10")
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new io.reactivex.functions.Consumer<Disposable>() { // 请求订阅
                    @Override
                    public void accept(Disposable disposable) {

                    }
                })
                .subscribe(new io.reactivex.functions.Consumer<NewarrivalEntity>() {
                               @Override
                               public void accept(NewarrivalEntity newarrivalEntity) {
                                   // The response is a NewarrivalEntity itself rather than a
                                   // BaseResponse, so there is no isOk check; its data replaces
                                   // the list's contents.
                                   newarrivalEntityList.clear();
                                   for (NewarrivalEntity.DataBean entity : newarrivalEntity.getData()) {
                                       newarrivalEntityList.add(entity);
                                   }
                                   // Tells the activity to redraw the recommended grid.
                                   newarrivalDataChange.isChange.set(true);

                               }
                           }, new io.reactivex.functions.Consumer<ResponseThrowable>() {
                               @Override
                               public void accept(ResponseThrowable throwable) {
                                   throwable.printStackTrace();


                               }
                           }, new Action() {
                               @Override
                               public void run() {

                               }
                           }
                );
    }

    /**
     * Each holder wraps one ObservableBoolean; the activity registers callbacks on isChange and,
     * for the cart and action flags, sets it back to false after handling.
     */
    public class CarChangeObservable {
        public ObservableBoolean isChange = new ObservableBoolean(false);
    }

    public class NewarrivalDataChangeObservable {
        public ObservableBoolean isChange = new ObservableBoolean(false);
    }

    public class CarActionChangeObservable {
        public ObservableBoolean isChange = new ObservableBoolean(false);
    }
}
