/*
 * Holds the data and network calls behind the category screen: the grouped goods list with its
 * banner, the spec list for one goods item, and the add-to-cart request. Each successful request
 * ends by setting an ObservableBoolean to true, which OtherFragment listens on and sets back to
 * false. The fragment's adapter reads otherList directly, so that list object is shared and
 * refilled in place. A load starts each time the screen starts, using the fragment's static cid,
 * and again on each pull-to-refresh through onRefreshCommand, using oid.
 */
package com.qs.home.ui.other;

import android.app.Application;
import android.os.Handler;
import android.os.Message;

import androidx.databinding.ObservableBoolean;

import com.qs.base.utils.RetrofitClient;
import com.qs.home.entity.CarEntity;
import com.qs.home.entity.GoodsFormat;
import com.qs.home.entity.OtherEntity;
import com.qs.home.service.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

public class OtherModel extends BaseViewModel {
    /**
     * Category id used by RefreshData; the fragment sets it before each refresh.
     */
    public String oid;
    /**
     * Shared by reference with the fragment's adapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    public List<OtherEntity.DataBeanXX.DataBeanX> otherList = new ArrayList<>();
    public DataChangeObservable dataChange = new DataChangeObservable();
    /**
     * Banner image path from the latest list response, read by the fragment's initList.
     */
    public String bannerPath;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    public OtherModel(Application application) {
        super(application);
    }

    //界面创建，生命周期内只调用一次
    @Override
    public void onCreate() {
        super.onCreate();
    }

    //界面可见，每次进入这个界面都会调用一次
    @Override
    public void onStart() {
        super.onStart();
        // Reloads each time the screen starts, using the static cid the fragment stores.
        getPhonelistone(OtherFragment.cid);
    }

    //开始刷新
    public void RefreshData() {
        // Uses oid, not the static cid.
        getPhonelistone(oid);
    }

    //获取该类别下商品
    private void getPhonelistone(String cid) {
        // The request is subscribed on a newly started thread; the transformers set where results
        // arrive.
        new Thread() {
            @Override
            public void run() {
                super.run();
                RetrofitClient.getInstance().create(ApiService.class).getOtherlist(cid)
                        .compose(RxUtils.schedulersTransformer())
                        .compose(RxUtils.exceptionTransformer())
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable o) throws Exception {

                            }
                        })
                        .subscribe(new Consumer<OtherEntity>() {
                            @Override
                            public void accept(OtherEntity entity) {
                                // Clearing first drops the previous groups; the banner and groups
                                // both come from the response's data object.
                                otherList.clear();
                                bannerPath=entity.getData().getAd_pic();
                                for (OtherEntity.DataBeanXX.DataBeanX item : entity.getData().getData()) {
                                    otherList.add(item);
                                }
                                // The fragment resets this to false after handling, so each
                                // successful load notifies again.
                                dataChange.isChange.set(true);
                            }
                        }, new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) {
                                // On failure only the trace is printed and no flag is set, so the
                                // fragment sees no change.
                                throwable.printStackTrace();
                            }
                        }, new Action() {
                            @Override
                            public void run() {
                            }
                        });
            }
        }.start();
    }

    /**
     * Specs of the goods whose cart button was tapped, read by the picker when the popup shows.
     */
    public List<GoodsFormat> goodlist = new ArrayList<>();

    /**
     * The parameter is the goods id passed from the fragment's item click.
     */
    public void getGoodsbuycationEntity(String cid) {
        RetrofitClient.getInstance().create(ApiService.class).getgoodsformat(cid)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable o) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<List<GoodsFormat>>>() {
                    @Override
                    public void accept(BaseResponse<List<GoodsFormat>> booleanBaseBean) {
                        // A null or empty spec list leaves goodlist as it was and does not open
                        // the popup.
                        if (booleanBaseBean.getData() != null && booleanBaseBean.getData().size() > 0) {
                            goodlist.clear();
                            goodlist.addAll(booleanBaseBean.getData());
                            // Setting this flag makes the fragment show the picker popup.
                            goodsbuycationChange.isChange.set(true);
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() {
                    }
                });
    }



    /**
     * Flag holder whose change to true opens the spec popup; the fragment sets it back to false.
     */
    public class goodsbuycationChangeObservable {
        public ObservableBoolean isChange = new ObservableBoolean(false);
    }

    public goodsbuycationChangeObservable goodsbuycationChange = new goodsbuycationChangeObservable();

    //刷新页面
    public class DataChangeObservable {
        /**
         * This type backs both dataChange, for list loads, and addCarChange, for add-to-cart
         * results.
         */
        public ObservableBoolean isChange = new ObservableBoolean(false);

    }

    /**
     * 刷新命令
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Runs from the fragment's onRefresh when the user pulls to refresh.
            RefreshData();
        }
    });
    public void addCar(String goods_id,String mGoods_num) {
        // Sends the goods id and quantity with two fixed "0" values, the saved "Language" setting
        // (default "CN") and the stored "user_sid".
        RetrofitClient.getInstance().create(ApiService.class).getAddCar(goods_id,mGoods_num,"0","0",SPUtils.getInstance().getString("Language","CN"),SPUtils.getInstance().getString("user_sid"))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable o) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<CarEntity>>() {
                    @Override
                    public void accept(BaseResponse<CarEntity> booleanBaseBean) {
                        // Only an ok response signals success; a response that is not ok changes
                        // nothing.
                        if(booleanBaseBean.isOk()){
                            addCarChange.isChange.set(true);
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() {
                    }
                });
    }
    /**
     * When this turns true the fragment shows a toast and posts a cart-change event.
     */
    public DataChangeObservable addCarChange = new DataChangeObservable();


}
