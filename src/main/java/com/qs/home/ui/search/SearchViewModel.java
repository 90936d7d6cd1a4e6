/*
 * Holds the search screen's data and runs its network requests through RetrofitClient, each
 * composed with the RxUtils scheduler and exception transformers. Replies are written into public
 * lists that the activity reads (hotlists, recordList, resultLists, goodlist). Completion is
 * signalled by setting the isChange ObservableBoolean on one holder object per kind of event, and
 * the activity listens on those flags. onCreate loads hot terms and history. Result paging is
 * tracked in Page at 20 items per request, and the refresh and load-more commands read the query
 * from SearchActivity.s. Language comes from SPUtils, defaulting to "CN".
 */
package com.qs.home.ui.search;

import android.app.Application;

import androidx.databinding.ObservableBoolean;

import com.qs.base.utils.RetrofitClient;
import com.qs.home.entity.CarEntity;
import com.qs.home.entity.GoodsFormat;
import com.qs.home.entity.NewarrivalEntity;
import com.qs.home.entity.SearchHotEntity;
import com.qs.home.entity.SearchrecordEntity;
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

public class SearchViewModel extends BaseViewModel {
    public List<String> hotlists = new ArrayList<>();
    public List<SearchrecordEntity.DataBean> recordList = new ArrayList<>();
    public List<NewarrivalEntity.DataBean> resultLists = new ArrayList<>();
    /**
     * 当前的page
     */
    public int Page = 1;
    /**
     * Specifications of the item whose cart icon was tapped. It is replaced only when the server
     * returns a non-empty list.
     */
    public List<GoodsFormat> goodlist = new ArrayList<>();

    public SearchViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getHot();
        getRecord();
    }



    /**
     * Each holder wraps one ObservableBoolean. Because ObservableBoolean.set notifies only when
     * the value changes, a flag left at true would not notify again on the next set(true).
     */
    public goodsbuycationChangeObservable goodsbuycationChange= new goodsbuycationChangeObservable();
    public class goodsbuycationChangeObservable {
        public ObservableBoolean isChange = new ObservableBoolean(false);
    }
    public DataChangeObservable addCarChange= new DataChangeObservable();
    public class DataChangeObservable {
        public ObservableBoolean isChange = new ObservableBoolean(false);
    }

    /**
     * Replaces hotlists with the titles from the reply and raises hotDataChange. Errors are only
     * printed.
     */
    private void getHot() {
        RetrofitClient.getInstance().create(ApiService.class).getSearchHot()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<SearchHotEntity>() {
                    @Override
                    public void accept(SearchHotEntity searchHotEntity) throws Exception {
                        hotlists.clear();
                        for (SearchHotEntity.DataBean item : searchHotEntity.getData()) {
                            hotlists.add(item.getTitle());
                        }
                        hotDataChange.isChange.set(true);
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        throwable.printStackTrace();

                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });
    }

    public RecordChangeObservable recordChange= new RecordChangeObservable();
    public class RecordChangeObservable {
        public ObservableBoolean isChange = new ObservableBoolean(false);
    }
    /**
     * History is requested for the stored language. The list is cleared even when the reply is
     * null or empty, so the activity then shows no entries, and recordChange is raised on every
     * successful reply.
     */
    public void getRecord() {
        RetrofitClient.getInstance().create(ApiService.class).getSearchRecord(SPUtils.getInstance().getString("Language", "CN"))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<SearchrecordEntity>() {
                    @Override
                    public void accept(SearchrecordEntity searchrecordEntity) throws Exception {
                        recordList.clear();
                        if (searchrecordEntity.getData() != null && searchrecordEntity.getData().size() > 0) {
                            recordList.addAll(searchrecordEntity.getData());
                        }
                        recordChange.isChange.set(true);
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });
    }

    /**
     * id is either a single id or a comma-joined list from the clear-all button. The reply is
     * ignored and errors are only printed, while callers have already updated recordList
     * themselves.
     */
    public void getDeleteRecord(String id) {
        RetrofitClient.getInstance().create(ApiService.class).DeleteRecord(id,
                SPUtils.getInstance().getString("Language", "CN"))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });
    }

    public ResultDataChangeObservable resultDataChange = new ResultDataChangeObservable();

    public class ResultDataChangeObservable {
        public ObservableBoolean isChange = new ObservableBoolean(false);
    }

    /**
     * Page rules: refresh without load-more resets to 1, and load-more without refresh adds 1. Any
     * other combination keeps Page as it is. The activity's search uses (true, false, true),
     * pull-to-refresh uses (false, false, true) and load-more uses (false, true, false).
     */
    public void getResult(String title, boolean isClear, boolean isLoadMore, boolean isRefresh) {
        if (isRefresh && !isLoadMore) {
            Page = 1;
        } else if (!isRefresh && isLoadMore) {
            Page = Page + 1;
        }
        RetrofitClient.getInstance().create(ApiService.class).getSearchResult(title, String.valueOf(Page), "20")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<NewarrivalEntity>() {
                    @Override
                    public void accept(NewarrivalEntity searchrecordEntity) throws Exception {
                        // A new search or a refresh replaces the list, while a load-more appends
                        // the next page's items.
                        if (isClear || (isRefresh && !isLoadMore)) {
                            resultLists.clear();
                        }

                        for (NewarrivalEntity.DataBean item : searchrecordEntity.getData()) {
                            resultLists.add(item);
                        }
                        resultDataChange.isChange.set(true);
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        throwable.printStackTrace();
                        // Undoes the page step of a failed load-more so the same page is requested
                        // next time. For example, if Page went from 3 to 4 and the request failed,
                        // it goes back to 3. The Page > 1 check keeps it at 1 or above.
                        if (!isRefresh && isLoadMore && Page > 1) {
                            Page = Page - 1;
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });
    }


    /**
     * Only a non-empty reply replaces goodlist and raises goodsbuycationChange. An empty or null
     * reply keeps the previous list and opens no popup.
     */
    public void getGoodsbuycationEntity(String id) {

        RetrofitClient.getInstance().create(ApiService.class)
                .getgoodsformat(id)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<GoodsFormat>>>() {
                    @Override
                    public void accept(BaseResponse<List<GoodsFormat>> tBaseResponse) {
                        if (tBaseResponse.getData() != null && tBaseResponse.getData().size() > 0) {
                            goodlist.clear();
                            goodlist.addAll(tBaseResponse.getData());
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
     * Sends the specification id and quantity with two fixed "0" arguments, the stored language
     * and user_sid. addCarChange is raised only when the response reports isOk.
     */
    public void addCar(String popId, String count) {
        RetrofitClient.getInstance().create(ApiService.class)
                .getAddCar(popId, count,
                        "0", "0",
                        SPUtils.getInstance().getString("Language", "CN"), SPUtils.getInstance().getString("user_sid"))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .subscribe(new Consumer<BaseResponse<CarEntity>>() {
                    @Override
                    public void accept(BaseResponse<CarEntity> tBaseResponse) {
                        if (tBaseResponse.isOk()) {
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


    public loadMoreChangeObservable loadMoreChange = new loadMoreChangeObservable();

    public class loadMoreChangeObservable {
        public ObservableBoolean isChange = new ObservableBoolean(false);
    }

    /**
     * isClear is false, but isRefresh true with isLoadMore false still makes getResult clear the
     * list on success.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Page = 1;
            getResult(SearchActivity.s,false,false,true);
        }
    });
    public BindingCommand onLoadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // getResult advances the page itself when loading more
            getResult(SearchActivity.s,false,true,false);
            // Raised as soon as the request has started, not when its reply arrives.
            loadMoreChange.isChange.set(true);
        }
    });
    /**
     * 热门选择
     */
    public HotDataChangeObservable hotDataChange= new HotDataChangeObservable();

    /**
     * Raised by getHot once the hot terms are in hotlists.
     */
    public class HotDataChangeObservable {
        public ObservableBoolean isChange = new ObservableBoolean(false);
    }
}
