/*
 * Holds the detail page's data and issues its network requests through ApiService, using RxUtils
 * scheduling and exception transformers, with errors only printed. Results land in public lists
 * and are announced by setting an ObservableBoolean flag to true, which the fragment observes and
 * resets to false. Requests send the "Language" preference, which defaults to CN, and the cart
 * request also sends user_sid.
 */
package com.qs.home.ui.comdetails;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.qs.base.entity.CommDetailsEntity;
import com.qs.base.utils.RetrofitClient;
import com.qs.home.entity.CarEntity;
import com.qs.home.entity.GoodsFormat;
import com.qs.home.service.ApiService;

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

/**
 * description 商品详情viewmodel
 */
public class CommDetailsViewModel extends BaseViewModel {
    /**
     * Detail entities from getgoodsdetail. The fragment reads only index 0.
     */
    public List<CommDetailsEntity.DataBean> list = new ArrayList<>();
    public List<String> chooseLists = new ArrayList<>();
    /**
     * Spec list passed to ChooseBottomView each time the spec popup opens.
     */
    public List<GoodsFormat> goodlist = new ArrayList<>();
    /**
     * Filled and read by the fragment's getKf and showKf, not by this class.
     */
    public List<String> listservice = new ArrayList<>();
    public DataChangeObservable serviceChange = new DataChangeObservable();
    /**
     * Set true after each detail response that has data.
     */
    public DataChangeObservable mDataChange = new DataChangeObservable();
    /**
     * Set true only when an add-to-cart response reports isOk.
     */
    public DataChangeObservable addCarChange = new DataChangeObservable();
    /**
     * Set true after a non-empty spec response, which makes the fragment build the spec popup.
     */
    public goodsbuycationChangeObservable goodsbuycationChange = new goodsbuycationChangeObservable();

    public CommDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    //商品详情
    public void getgoodsdetail(String sgoodId) {
        RetrofitClient.getInstance().create(ApiService.class).getgoodsdetail(sgoodId, SPUtils.getInstance().getString("Language", "CN"))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                }).subscribe(new Consumer<BaseResponse<List<CommDetailsEntity.DataBean>>>() {
            @Override
            public void accept(BaseResponse<List<CommDetailsEntity.DataBean>> entity) {
                if (entity.getData() != null) {
                    list.clear();
                    list.addAll(entity.getData());
                    mDataChange.isChange.set(true);
                } else {
                    finish();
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

    //商品购买选择
    public void getGoodsbuycationEntity(String gid) {
        RetrofitClient.getInstance().create(ApiService.class).getgoodsformat(gid)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                }).subscribe(new Consumer<BaseResponse<List<GoodsFormat>>>() {
            @Override
            public void accept(BaseResponse<List<GoodsFormat>> entity) {
                if (entity.getData() != null && entity.getData().size() > 0) {
                    goodlist.clear();
                    goodlist.addAll(entity.getData());
                    goodsbuycationChange.isChange.set(true);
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

    //添加购物车
    public void addCar(String rule_ids, String num) {
        RetrofitClient.getInstance().create(ApiService.class).getAddCar(rule_ids, num, "0", "0",SPUtils.getInstance().getString("Language", "CN") , SPUtils.getInstance().getString("user_sid"))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                }).subscribe(new Consumer<BaseResponse<CarEntity>>() {
            @Override
            public void accept(BaseResponse<CarEntity> entity) {
                if (entity.isOk()) {
                    addCarChange.isChange.set(true);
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

    //查看分享
    public void sharegood(String goodID) {
        RetrofitClient.getInstance().create(ApiService.class).sharegoods(goodID, SPUtils.getInstance().getString("Language", "CN"),"Ios")
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                }).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) {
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
     * Wraps one ObservableBoolean so the fragment can attach a property-changed callback to it.
     */
    public class DataChangeObservable {
        public ObservableBoolean isChange = new ObservableBoolean(false);
    }

    /**
     * Same shape as DataChangeObservable, used only for the spec response.
     */
    public class goodsbuycationChangeObservable {
        public ObservableBoolean isChange = new ObservableBoolean(false);
    }
}
