/*
 * Backs the recommendation home screen: it fetches banners, new arrivals, hot items and a paged
 * "guess you like" list from ApiService, plus product formats and add-to-cart results on demand.
 * Each request goes through RetrofitClient with the shared RxUtils transformers, fills its own
 * public list, then sets the isChange flag of a matching holder that the view observes to redraw.
 * onCreate and RefreshData start the fixed fetches, and loadMorePhone moves phonePage forward
 * before fetching. Errors are only printed, except in the paged fetch, which also steps the page
 * back.
 */
package com.qs.home.ui.recommend;

import android.app.Application;

import androidx.databinding.ObservableBoolean;

import com.qs.base.utils.RetrofitClient;
import com.qs.home.entity.CarEntity;
import com.qs.home.entity.GoodsFormat;
import com.qs.home.entity.HomeBannerEntity;
import com.qs.home.entity.NewarrivalEntity;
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

public class RecommendModel extends BaseViewModel {

    /**
     * Format options for one product, replaced by getGoodsbuycationEntity only when the response
     * holds at least one entry.
     */
    public List<GoodsFormat> goodlist = new ArrayList<>();

    /**
     * Image URLs kept in the same order as bannerList, so index i in both lists refers to the same
     * banner.
     */
    public List<String> imagesUri = new ArrayList<>();
    public List<HomeBannerEntity.DataBean> bannerList = new ArrayList<>();

    /**
     * The three section lists are final and only cleared and refilled, so adapters that hold a
     * reference to them keep seeing current data.
     */
    public final List<NewarrivalEntity.DataBean> newarrivalEntityList = new ArrayList<>();
    public final List<NewarrivalEntity.DataBean> hotEntityList = new ArrayList<>();
    public final List<NewarrivalEntity.DataBean> saleentityList = new ArrayList<>();

    /**
     * Accumulates every loaded page of the "guess you like" list; page 1 replaces it and later
     * pages append to it.
     */
    public final List<NewarrivalEntity.DataBean> phoneentityList = new ArrayList<>();
    /**
     * 1-based page sent to likeproducts; reset to 1 on refresh, increased by loadMorePhone, and
     * decreased again when a later page fails.
     */
    public int phonePage = 1;
    /**
     * Page size sent with every likeproducts request.
     */
    public int phoneSize = 10;

    /**
     * Set when goodlist has been refilled. ObservableBoolean only notifies when its value actually
     * changes, so each isChange flag below fires again only after the observer sets it back to
     * false; nothing in this class resets it.
     */
    public goodsbuycationChangeObservable goodsbuycationChange = new goodsbuycationChangeObservable();
    public class goodsbuycationChangeObservable {
        public ObservableBoolean isChange = new ObservableBoolean(false);
    }

    /**
     * Separate instance of the same holder type as mDataChange; it is set only after a successful
     * add-to-cart response.
     */
    public DataChangeObservable addCarChange = new DataChangeObservable();

    public class DataChangeObservable {
        public ObservableBoolean isChange = new ObservableBoolean(false);
    }

    /**
     * Set after every banner response, including empty ones.
     */
    public DataChangeObservable mDataChange = new DataChangeObservable();

    /**
     * Set after every new-arrival response.
     */
    public NewarrivalDataChangeObservable newarrivalDataChange = new NewarrivalDataChangeObservable();

    public class NewarrivalDataChangeObservable {
        public ObservableBoolean isChange = new ObservableBoolean(false);
    }

    /**
     * Set after every hot-item response.
     */
    public HotDataChangeObservable hotDataChange = new HotDataChangeObservable();

    public class HotDataChangeObservable {
        public ObservableBoolean isChange = new ObservableBoolean(false);
    }

    /**
     * Set only by getSale.
     */
    public SaleDataChangeObservable saleDataChange = new SaleDataChangeObservable();

    public class SaleDataChangeObservable {
        public ObservableBoolean isChange = new ObservableBoolean(false);
    }

    /**
     * Set after both successful and failed "guess you like" requests, so the view can end its
     * loading or refreshing state either way.
     */
    public PhoneChangeObservable phoneDataChange = new PhoneChangeObservable();

    public class PhoneChangeObservable {
        public ObservableBoolean isChange = new ObservableBoolean(false);
    }

    public RecommendModel(Application application) {
        super(application);
    }

    /**
     * Starts four independent requests; they may finish in any order, and each one signals only
     * its own flag.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        getNewarrival(); //获得新品
        getBanner();
        getHot();//获得热销商品
        getPhone();
    }

    /**
     * Bound to the pull-to-refresh gesture in the layout.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //刷新的逻辑
            RefreshData();
        }
    });

    /**
     * 下拉刷新
     */
    public void RefreshData() {
        // Reloads the same sections as onCreate; only the paged list needs extra handling, so
        // phonePage is reset first and the success handler replaces the old items instead of
        // adding to them.
        getBanner();
        getNewarrival();
        getHot();
        // Must be reset before getPhone, because the page number is read when the request is
        // built.
        phonePage = 1;
        getPhone();
    }



    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * 加载更多手机
     */
    public void loadMorePhone() {
        // Example: after page 2 has loaded, phonePage becomes 3 and page 3 is requested; if that
        // request fails, the error handler puts it back to 2 so the next call asks for page 3
        // again.
        phonePage++;
        getPhone();
    }

    /**
     * banner api
     */
    private void getBanner() {
        // A new service proxy is created on each call; the result is handled in the subscribe
        // callbacks.
        RetrofitClient.getInstance().create(ApiService.class)
                .getHomeBanner()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {

                })
                .subscribe((Consumer<HomeBannerEntity>) homeBannerEntity -> {
                            // Both lists are cleared before the check, so an empty or null
                            // response leaves the banner area empty rather than showing old
                            // banners.
                            imagesUri.clear();
                            bannerList.clear();
                            if (homeBannerEntity != null && homeBannerEntity.getData() != null && homeBannerEntity.getData().size() > 0) {
                                for (HomeBannerEntity.DataBean dataBean : homeBannerEntity.getData()) {
                                    imagesUri.add(dataBean.getImgurl());
                                }
                                bannerList.addAll(homeBannerEntity.getData());
                            }

                            // Signals even when no banners arrived, so the view also redraws its
                            // empty state.
                            mDataChange.isChange.set(true);
                        },
                        throwable -> {
                            ((Throwable) throwable).printStackTrace();

                        }, () -> {

                        });
    }

    /**
     * 推荐新品api
     */
    private void getNewarrival() {
        // Requests the first 10 new arrivals; the two leading "0" arguments are passed unchanged.
        RetrofitClient.getInstance().create(ApiService.class)
                .getNewarrival("0", "0", "10")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<NewarrivalEntity>() {
                    @Override
                    public void accept(NewarrivalEntity newarrivalEntity) throws Exception {
                        // The list is cleared only when a response arrives, so a failed request
                        // keeps the items already shown.
                        newarrivalEntityList.clear();
                        if (newarrivalEntity != null && newarrivalEntity.getData() != null && newarrivalEntity.getData().size() > 0) {
                            for (NewarrivalEntity.DataBean dataBean : newarrivalEntity.getData()) {
                                newarrivalEntityList.add(dataBean);

                            }

                        }
                        newarrivalDataChange.isChange.set(true);
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) throws Exception {
                        responseThrowable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });
    }

    /**
     * 推荐热销api
     */
    private void getHot() {
        // Same flow as getNewarrival, but it fills hotEntityList and signals hotDataChange.
        RetrofitClient.getInstance().create(ApiService.class)
                .getHot("0", "0", "10")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<NewarrivalEntity>() {
                    @Override
                    public void accept(NewarrivalEntity newarrivalEntity) throws Exception {
                        hotEntityList.clear();
                        if (newarrivalEntity != null && newarrivalEntity.getData() != null && newarrivalEntity.getData().size() > 0) {
                            for (NewarrivalEntity.DataBean dataBean : newarrivalEntity.getData()) {
                                hotEntityList.add(dataBean);

                            }
                        }
                        hotDataChange.isChange.set(true);
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) throws Exception {
                        responseThrowable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });
    }

    /**
     * 推荐促销api
     */
    private void getSale() {
        // Same flow as getHot for promotional items; no method in this class calls it.
        RetrofitClient.getInstance().create(ApiService.class)
                .getSale("0", "0", "10")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<NewarrivalEntity>() {
                    @Override
                    public void accept(NewarrivalEntity newarrivalEntity) throws Exception {
                        saleentityList.clear();
                        if (newarrivalEntity != null && newarrivalEntity.getData() != null && newarrivalEntity.getData().size() > 0) {
                            for (NewarrivalEntity.DataBean dataBean : newarrivalEntity.getData()) {
                                saleentityList.add(dataBean);

                            }
                        }
                        saleDataChange.isChange.set(true);
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) throws Exception {
                        responseThrowable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });
    }

    /**
     * 猜你喜欢 api
     */
    private void getPhone() {
        // The page and size are sent as strings, so phonePage 2 with phoneSize 10 becomes "2" and
        // "10".
        RetrofitClient.getInstance().create(ApiService.class)
                .likeproducts("1", phonePage + "", phoneSize + "")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<NewarrivalEntity>() {
                    @Override
                    public void accept(NewarrivalEntity newarrivalEntity) throws Exception {
                        // Only the first page replaces the list; later pages are added to the end.
                        // The check uses phonePage when the response arrives, not when the request
                        // was sent.
                        if (phonePage == 1)
                            phoneentityList.clear();

                        // A page with no items leaves the list unchanged but still signals below,
                        // so the view can stop loading more.
                        if (newarrivalEntity != null && newarrivalEntity.getData() != null && newarrivalEntity.getData().size() > 0) {
                            phoneentityList.addAll(newarrivalEntity.getData());
                        }
                        phoneDataChange.isChange.set(true);
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) throws Exception {
                        responseThrowable.printStackTrace();
                        // Undoes the step made by loadMorePhone so the failed page is requested
                        // again next time; page 1 stays at 1.
                        if (phonePage > 1) {
                            phonePage--;
                        }
                        // Signals on failure too, so the view can stop its loading state.
                        phoneDataChange.isChange.set(true);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });
    }

    /**
     * 购物选择里的界面
     *
     * @param goodsid
     */
    public void getGoodsbuycationEntity(String goodsid) {
        // Fetches the format options for one product, used by the purchase choice screen.
        RetrofitClient.getInstance()
                .create(ApiService.class)
                .getgoodsformat(goodsid)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<List<GoodsFormat>>>() {
                    @Override
                    public void accept(BaseResponse<List<GoodsFormat>> listBaseResponse) throws Exception {
                        // An empty or missing data list keeps the previous formats and sends no
                        // signal, so the selection screen is not updated.
                        if (listBaseResponse.getData() != null && listBaseResponse.getData().size() > 0) {
                            goodlist.clear();
                            goodlist.addAll(listBaseResponse.getData());
                            goodsbuycationChange.isChange.set(true);
                        }

                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) throws Exception {
                        responseThrowable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });
    }

    /**
     * 添加购物车
     *
     * @param goodsid
     * @param formatid
     */
    public void addCar(String goodsid, String formatid) {
        // Sends the saved "Language" preference, with "CN" when none is stored, and the saved
        // "user_sid" along with the product and format ids.
        RetrofitClient.getInstance().create(ApiService.class)
                .getAddCar(goodsid, formatid, "0", "0", SPUtils.getInstance().getString("Language", "CN"), SPUtils.getInstance().getString("user_sid"))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<CarEntity>>() {
                    @Override
                    public void accept(BaseResponse<CarEntity> carEntityBaseResponse) throws Exception {

                        // Signals only when the response reports isOk(); other responses and
                        // errors leave addCarChange unchanged.
                        if(carEntityBaseResponse.isOk()){
                            addCarChange.isChange.set(true);
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) throws Exception {
                        responseThrowable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });
    }


}
