/*
 * Fetches from ApiService a category's subcategories, its goods page by page or filtered by a
 * keyword, a product's specs, and add-to-cart results for TypeActivity. Results go into public
 * lists (types, twoTypeList, list, goodlist) that the activity's views read directly. Each
 * response then sets an ObservableBoolean flag that the activity observes. type, cid, title and
 * Page hold the last query, so the refresh and load-more commands can repeat it for page 1 or the
 * next page. While type is still empty, those commands fetch nothing, so getData must run first.
 */
package com.qs.home.ui.type;

import android.app.Application;

import androidx.databinding.ObservableBoolean;

import com.qs.base.utils.RetrofitClient;
import com.qs.home.entity.CarEntity;
import com.qs.home.entity.GoodsFormat;
import com.qs.home.entity.NewarrivalEntity;
import com.qs.home.entity.TwoTypeEntity;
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

public class TypeActivityViewModel extends BaseViewModel {
    /**
     * Current page, counted from 1 and sent as a string with a page size of 10; getData and
     * refresh reset it, and a failed load-more rolls it back.
     */
    public int Page = 1;
    /**
     * Last category id, stored by getPhonelistone and getgoodslist and reused by refresh and
     * load-more for both list types.
     */
    private String cid = "";
    private String title = "";
    /**
     * Either "search" or "good" as passed to getData; any other value makes both commands do
     * nothing.
     */
    private String type = "";
    //类目筛选
    public List<String> types = new ArrayList<>();
    public List<TwoTypeEntity.DataBeanX.DataBean> twoTypeList = new ArrayList<>();
    //商品列表
    public List<NewarrivalEntity.DataBean> list = new ArrayList<>();
    /**
     * Specs of the product whose cart button was last tapped, replaced only by a non-empty
     * response.
     */
    public List<GoodsFormat> goodlist = new ArrayList<>();


    // 组件刷新
    public goodsbuycationChangeObservable goodsbuycationChange = new goodsbuycationChangeObservable();
    /**
     * Each wrapper holds one flag that a response sets to true; the observer must set it back to
     * false, because ObservableBoolean stays silent when set to the value it already has.
     */
    public class goodsbuycationChangeObservable {
        public ObservableBoolean isChange = new ObservableBoolean(false);
    }
    public UIChangeObservable addCarChange = new UIChangeObservable();
    public class UIChangeObservable {
        public ObservableBoolean isChange = new ObservableBoolean(false);
    }
    public TypeChangeObservable typeChange = new TypeChangeObservable();
    public class TypeChangeObservable {
        public ObservableBoolean isChange = new ObservableBoolean(false);
    }
    public GoodListaChangeObservable googChange = new GoodListaChangeObservable();
    public class GoodListaChangeObservable {
        public ObservableBoolean isChange = new ObservableBoolean(false);
    }
    public SearchChangeObservable searchChange = new SearchChangeObservable();
    public class SearchChangeObservable {
        public ObservableBoolean isChange = new ObservableBoolean(false);
    }

    /**
     * Shares the UIChangeObservable type with addCarChange but is a separate flag, set by
     * load-more.
     */
    public UIChangeObservable ui = new UIChangeObservable();

    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Refresh repeats the last query from page 1 with isRefresh true, so the response
            // clears the list before adding.
            Page = 1;
            switch (type) {
                case "search":
                    getsearchgoods(cid, title, true, false, false);
                    break;
                case "good":
                    getgoodslist(cid, true, false);
                    break;
            }
        }
    });
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Example: on page 2 this requests page 3 and appends the results; if that request
            // fails, the error handler moves Page back to 2.
            Page = Page + 1;
            switch (type) {
                case "search":
                    getsearchgoods(cid, title, false, true, false);
                    break;
                case "good":
                    getgoodslist(cid, false, true);
                    break;
            }
            // Set as soon as the request is issued rather than on response, letting the activity
            // stop the load-more animation at once.
            ui.isChange.set(true);
        }
    });


    public TypeActivityViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * 是否刷新数据
     *
     * @param type      参数
     * @param title     参数
     * @param cid       分类id
     * @param isRefresh true 刷新
     * @param isMore    ture 加载
     * @param isClear   true 清空数据
     */
    public void getData(String type, String title, String cid, boolean isRefresh, boolean isMore, boolean isClear) {
        // Stored even for an unrecognised type, which then fetches nothing. A new pick or search
        // starts again at page 1.
        this.type = type;
        Page = 1;
        switch (type) {
            case "search":
                getsearchgoods(cid, title, isRefresh, isMore, isClear);
                break;
            case "good":
                getgoodslist(cid, isRefresh, isMore);
                break;
        }
    }

    /**
     * 获取两级类目数据
     *
     * @param cid 分类id
     */
    public void getPhonelistone(String cid) {
        // Kept so that later refresh and load-more calls use this category.
        this.cid = cid;
        RetrofitClient.getInstance().create(ApiService.class)
                .getTwoType(cid)
                .compose(RxUtils.schedulersTransformer()) //网络请求线程切换
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<TwoTypeEntity>() {
                               @Override
                               public void accept(TwoTypeEntity response) throws Exception {
                                   // A null data wrapper leaves the lists and the flag untouched.
                                   if (response.getData() != null) {
                                       for (TwoTypeEntity.DataBeanX.DataBean item : response.getData().getData()) {
                                           // Chinese titles are used when the language setting is
                                           // "CN" and English titles otherwise; both lists grow by
                                           // one per item, keeping their positions aligned.
                                           if (SPUtils.getInstance().getLanguageStr().equals("CN")) {
                                               types.add(item.getTitle());
                                           } else {
                                               types.add(item.getTitle_en());
                                           }
                                           twoTypeList.add(item);
                                       }
                                       typeChange.isChange.set(true);
                                   }
                               }
                           }, (Consumer<ResponseThrowable>) throwable -> {
                    // Errors reach this handler as ResponseThrowable after exceptionTransformer
                    // and are only logged, so typeChange is not set.
                    throwable.printStackTrace();
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                });
    }

    /**
     * 获取商品列表
     *
     * @param cid 分类id
     */
    public void getgoodslist(String cid, boolean isRefresh, boolean isMore) {
        this.cid = cid;
        RetrofitClient.getInstance().create(ApiService.class)
                .getgoodslist(cid, String.valueOf(Page), "10")
                .compose(RxUtils.schedulersTransformer()) //网络请求线程切换
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<NewarrivalEntity>() {
                               @Override
                               public void accept(NewarrivalEntity response) throws Exception {
                                   // getData passes isRefresh true and isMore false, so a new
                                   // category replaces the list; load-more passes the opposite and
                                   // appends.
                                   if (isRefresh && !isMore) {
                                       list.clear();
                                   }
                                   for (NewarrivalEntity.DataBean item : response.getData()) {
                                       list.add(item);
                                   }
                                   googChange.isChange.set(true);
                               }
                           }, (Consumer<ResponseThrowable>) throwable -> {
                    throwable.printStackTrace();
                    // Undoes the increment from onLoadMoreCommand so the same page is requested
                    // next time; page 1 is never decremented.
                    if (isMore && Page > 1) {
                        Page = Page - 1;
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                });

    }

    /**
     * 搜索商品
     *
     * @param cid       分类id
     * @param title     关键字
     * @param isRefresh 是否刷新
     * @param isMore    是否加载
     */
    public void getsearchgoods(String cid, String title, boolean isRefresh, boolean isMore, boolean isClear) {
        // Keeps the keyword for refresh and load-more; cid is not stored here, so those reuse
        // whichever category was last stored.
        this.title = title;
        RetrofitClient.getInstance().create(ApiService.class)
                .getTwoSearchList(cid, title, String.valueOf(Page), "10")
                .compose(RxUtils.schedulersTransformer()) //网络请求线程切换
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<NewarrivalEntity>() {
                               @Override
                               public void accept(NewarrivalEntity response) throws Exception {
                                   // isClear also forces a clear, so the search started by getData
                                   // with (true, false, true) replaces the list.
                                   if (isClear || (isRefresh && !isMore)) {
                                       list.clear();
                                   }
                                   for (NewarrivalEntity.DataBean item : response.getData()) {
                                       list.add(item);
                                   }
                                   searchChange.isChange.set(true);
                               }
                           }, (Consumer<ResponseThrowable>) throwable -> {
                    throwable.printStackTrace();
                    if (isMore && Page > 1) {
                        Page = Page - 1;
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                });

    }

    /**
     * 获取弹出框购买数据
     *
     * @param id 商品ID
     */
    public void getGoodsbuycationEntity(String id) {
        RetrofitClient.getInstance().create(ApiService.class)
                .getgoodsformat(id)
                .compose(RxUtils.schedulersTransformer()) //网络请求线程切换
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<GoodsFormat>>>() {
                               @Override
                               public void accept(BaseResponse<List<GoodsFormat>> response) throws Exception {
                                   // An empty or missing spec list sets no flag, so the popup does
                                   // not open and goodlist keeps its old contents.
                                   if (response.getData() != null && response.getData().size() > 0) {
                                       goodlist.clear();
                                       goodlist.addAll(response.getData());
                                       goodsbuycationChange.isChange.set(true);
                                   }
                               }
                           }, (Consumer<ResponseThrowable>) throwable -> {
                    throwable.printStackTrace();
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                });
    }


    public void addCar(String id, String num) {
        RetrofitClient.getInstance().create(ApiService.class)
                .getAddCar(id, num, "0", "0", SPUtils.getInstance().getString("Language", "CN"), SPUtils.getInstance().getString("user_sid"))
                .compose(RxUtils.schedulersTransformer()) //网络请求线程切换
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<CarEntity>>() {
                               @Override
                               public void accept(BaseResponse<CarEntity> response) throws Exception {
                                   // Only a response reporting success triggers the activity's
                                   // toast; failed responses and errors show nothing beyond the
                                   // stack trace.
                                   if (response.isOk()) {
                                       addCarChange.isChange.set(true);
                                   }
                               }
                           }, (Consumer<ResponseThrowable>) throwable -> {
                    throwable.printStackTrace();
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                });
    }


}
