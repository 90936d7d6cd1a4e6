/*
 * Loads the video feed page by page into videoList, which the fragment's adapter displays
 * directly. Page and searchText are public shared state: the fragment resets Page to 1 and sets
 * searchText before calling reflush, while onLoadMoreCommand advances Page. Each request asks for
 * limit items; a successful response replaces the list when Page is 1 and appends otherwise, then
 * raises videoChange so the fragment refreshes.
 */
package com.qs.home.ui.video;

import android.app.Application;

import androidx.databinding.ObservableBoolean;

import com.qs.base.utils.RetrofitClient;
import com.qs.home.entity.VideoEntity;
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
import me.goldze.mvvmhabit.utils.RxUtils;

public class VideoViewModel extends BaseViewModel {
    //视频列表
    public List<VideoEntity.DataBean> videoList = new ArrayList<>();
    public VideoChangeObservable videoChange = new VideoChangeObservable();
    public loadMoreChangeObservable loadMoreChange = new loadMoreChangeObservable();

    /**
     * Page number of the latest request, starting at 1; it is read again when the response
     * arrives.
     */
    public int Page = 1;
    public String searchText;

    public VideoViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getVideoList(String.valueOf(Page),limit,searchText);
    }

    /**
     * 上拉加载动作
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Page is advanced before the request and is stepped back if the request fails.
            Page++;
            // Example: after page 2 loads, this requests "3" with limit "5"; if that fails, Page
            // returns to 2, so the next call asks for "3" again.
            getVideoList(String.valueOf(Page),limit,searchText);
        }
    });

    /**
     * 获取视频列表
     */
    public void getVideoList(String page,String limit, String queryWord) {
        RetrofitClient.getInstance().create(ApiService.class)
                .getVideoList(page,limit, queryWord)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<List<VideoEntity.DataBean>>>() {
                               @Override
                               public void accept(BaseResponse<List<VideoEntity.DataBean>> listBaseResponse) throws Exception {
                                   // Page is checked at response time: after a search resets it to
                                   // 1 the list is rebuilt, and for later pages items are appended
                                   // in arrival order.
                                   if(Page == 1){
                                       videoList.clear();
                                   }
                                   videoList.addAll(listBaseResponse.getData());
                                   videoChange.isChange.set(true);
                               }
                           }
                        , throwable -> {
                            ((Throwable) throwable).printStackTrace();
                            // Page never drops below 1, so a failed first-page request leaves it
                            // at 1.
                            if (Page > 1) Page--;
                        }
                        , new Action() {
                            @Override
                            public void run() throws Exception {

                            }
                        }
                );
    }

    /**
     * Field initializers run during construction, so limit is set before onCreate or the command
     * reads it, though declared below them.
     */
    private String limit = "5";

    /**
     * Re-requests the current Page with the current searchText; callers set Page first.
     */
    public void reflush() {
        getVideoList(String.valueOf(Page),limit,searchText);
    }

    /**
     * Set to true after each successful load and reset to false by the fragment, so every load
     * notifies.
     */
    public class VideoChangeObservable {
        public ObservableBoolean isChange = new ObservableBoolean(false);
    }

    public class loadMoreChangeObservable {
        public ObservableBoolean isChange = new ObservableBoolean(false);
    }
}
