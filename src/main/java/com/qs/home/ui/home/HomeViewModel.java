/*
 * Loads the home screen's data from the server and signals HomeFragment when each piece is ready.
 * onCreate starts three independent requests, for categories, the logo and the cart count. Each
 * success stores its result in public fields (mTitles and mFragmentList, logo, goodnum) and then
 * sets the matching DataChangeObservable flag, which the fragment observes to redraw. The fragment
 * can also refetch the cart count through goodnum(). Failures only print their stack trace,
 * leaving the fields and flags unchanged.
 */
package com.qs.home.ui.home;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.utils.RetrofitClient;
import com.qs.home.R;
import com.qs.home.entity.GetLogo;
import com.qs.home.entity.GoodsnumEntity;
import com.qs.home.entity.HomeTypeOneEntity;
import com.qs.home.service.ApiService;
import com.qs.home.ui.other.OtherFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

public class HomeViewModel extends BaseViewModel {


    public HomeViewModel(Application application) {
        super(application);
    }

    /**
     * Logo image URL from the last successful getlogo response; empty until then.
     */
    public String logo="";


    /**
     * Cart item count as text from the server; an empty or "0" value makes the fragment hide its
     * badge.
     */
    public String goodnum = "";


    /**
     * Titles and pages are matched by index: entry 0 is the recommend page, and entry i is the
     * category at index i-1 of the category response.
     */
    public final List<String> mTitles = new ArrayList<>();
    public final List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * logo更改观察者
     */
    public DataChangeObservable logoChange = new DataChangeObservable();


    /**
     * 数量更改观察者
     */
    public DataChangeObservable numChange = new DataChangeObservable();

    /**
     * 数据更改观察者
     */
    public DataChangeObservable mDataChange = new DataChangeObservable();


    /**
     * Set by HomeFragment.initData; postTaskArea reads it for a string resource and to instantiate
     * category fragments.
     */
    public ObservableField<Context> content=new ObservableField<>();


    @Override
    public void onCreate() {
        super.onCreate();

        // The three requests run independently, so their results can arrive and flip their flags
        // in any order.
        postTaskArea();
        registerRxBus();

        getlogo();
        goodnum();
    }



    /**
     * Wraps one ObservableBoolean that starts false. A producer sets it to true after storing new
     * data, and observers registered on it run only when the value actually changes.
     */
    public class DataChangeObservable {
        public ObservableBoolean isChange = new ObservableBoolean(false);
    }


    /**
     * Bound pager-selection command; it only logs the selected position.
     */
    public BindingCommand<Integer> onPageSelectedCommand = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer position) {
            Log.d("当前位置：", position + "");
        }
    });




    /**
     * 获取分类
     */
    private void postTaskArea() {
        RetrofitClient
                .getInstance()
                .create(ApiService.class)
                .getTypeOne("0")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {

                    }
                })
                .subscribe(new Consumer<HomeTypeOneEntity>() {
                    @Override
                    public void accept(HomeTypeOneEntity data) {

                        if (data != null) {
                            if (data.getData() != null) {
                                // Titles are rebuilt from scratch: the localized recommend label
                                // first, then one title per category, in Chinese when the stored
                                // language string is CN and in English otherwise.
                                mTitles.clear();
                                mTitles.add(0,content.get().getString(R.string.home_recommend));
                                for (HomeTypeOneEntity.DataBeanX bean:data.getData()){
                                    if (SPUtils.getInstance().getLanguageStr().equals("CN")) {
                                        mTitles.add(bean.getTitle());
                                    }else {
                                        mTitles.add(bean.getTitle_en());
                                    }
                                }

                                // For example, categories with ids 7 and 9 give titles [recommend,
                                // A, B] and pages [the ARouter recommend fragment, OtherFragment
                                // with cid "7", OtherFragment with cid "9"]; the i-1 offset skips
                                // the recommend slot.
                                for (int i = 0; i < mTitles.size(); i++) {
                                    if (i==0){
                                        mFragmentList.add((Fragment) ARouter.getInstance().build("/fragmentHome/Recommend").navigation());
                                    }else {
                                        Bundle bundle=new Bundle();
                                        bundle.putString("cid", String.valueOf(data.getData().get(i-1).getId()));
                                        Fragment fragment = Fragment.instantiate(content.get(), OtherFragment.class.getName(), bundle);

                                        mFragmentList.add(fragment);
                                    }

                                }

                                // Set only after both lists are filled, so the fragment's callback
                                // sees complete data when it builds the pager.
                                mDataChange.isChange.set(true);
                            }


                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        throwable.printStackTrace();

                    }
                }, new Action() {
                    @Override
                    public void run() {

                    }
                });
    }

    /**
     * 获取logo
     */
    private void getlogo(){
        RetrofitClient
                .getInstance()
                .create(ApiService.class)
                .getLogo()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {

                    }
                })
                .subscribe(new Consumer<GetLogo>() {
                    @Override
                    public void accept(GetLogo data) {
                        // The response's data is the logo URL string that the fragment loads into
                        // its image view.
                        logo = data.getData();

                        logoChange.isChange.set(true);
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
     * 获取购物车数量
     */
    public void goodnum(){
        // Sends the stored session id and language (CN when none is stored) to the cart-count
        // endpoint; HomeFragment also calls this when an RxBus cart-change event arrives.
        RetrofitClient
                .getInstance()
                .create(ApiService.class)
                .goossum(SPUtils.getInstance().getString("user_sid"),
                        SPUtils.getInstance().getString("Language", "CN"))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {

                    }
                })
                .subscribe(new Consumer<BaseResponse<GoodsnumEntity.DataBean>>() {
                    @Override
                    public void accept(BaseResponse<GoodsnumEntity.DataBean> result) {
                        // A response with null data keeps the previous count and sends no signal.
                        if (result.getData() != null) {

                            goodnum = result.getData().getTotalNum();

                            // Setting true notifies only because the fragment's callback resets
                            // the flag to false after each update.
                            numChange.isChange.set(true);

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


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registerRxBus call in onCreate, and runs after the base class teardown.
        removeRxBus();
    }


}
