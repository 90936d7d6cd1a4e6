/*
 * Loads a product's review summary and paged review list from ApiService and exposes them to
 * CommCommentFragment through public lists and three ObservableBoolean flags. Both requests send
 * the saved "Language" preference (default "CN") and pass through the RxUtils scheduler and
 * exception transformers. On success they add to the lists and set a flag to true; the fragment's
 * callbacks then redraw and reset the flag to false. getCommentList remembers gid and level, so
 * the refresh and load-more commands can repeat the last query with Page reset or advanced.
 */
package com.qs.home.ui.comdetails;

import android.app.Application;

import androidx.databinding.ObservableBoolean;

import com.qs.base.utils.RetrofitClient;
import com.qs.home.entity.CommentEntity;
import com.qs.home.entity.TotaljudgeEntity;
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

public class CommCommentViewModel extends BaseViewModel {
    /**
     * Summaries are appended, so the fragment, which reads index 0, always sees the first summary
     * received.
     */
    public List<TotaljudgeEntity.DataBean> totaljudge = new ArrayList<>();
    public List<CommentEntity.DataBean> commentList = new ArrayList<>();

    /**
     * 1-based page number sent to the server, with 20 items per page; changed by the commands and
     * by the fragment when the filter changes.
     */
    public int Page = 1;
    public String gid = "";
    /**
     * Level code of the last list request, reused by refresh and load-more.
     */
    public String type = "";

    public CommCommentViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public TotaljudgeChangeObservable totaljudgeChange = new TotaljudgeChangeObservable();
    public CommentChangeObservable commentChange = new CommentChangeObservable();
    public UiChangeObservable uiChange = new UiChangeObservable();

    public class TotaljudgeChangeObservable {
        public ObservableBoolean isChange = new ObservableBoolean(false);
    }

    public class CommentChangeObservable {
        public ObservableBoolean isChange = new ObservableBoolean(false);
    }

    public class UiChangeObservable {
        public ObservableBoolean isChange = new ObservableBoolean(false);
    }

    public void getTotaljudge(String gid) {
        RetrofitClient.getInstance().create(ApiService.class)
                .getTotaljudge(gid, SPUtils.getInstance().getString("Language", "CN"))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<TotaljudgeEntity.DataBean>>() {
                    @Override
                    public void accept(BaseResponse<TotaljudgeEntity.DataBean> dataBeanBaseResponse) {
                        // Null data leaves the flag untouched, so the fragment draws nothing.
                        if (dataBeanBaseResponse.getData() != null) {
                            totaljudge.add(dataBeanBaseResponse.getData());
                            totaljudgeChange.isChange.set(true);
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
                        //完成
                    }
                });
    }

    /**
     * isRefresh with !isloadMore replaces the list, while isloadMore appends to it; for example
     * page 3 adds its 20 results after the 40 already shown.
     */
    public void getCommentList(String gid, String level, boolean isloadMore, boolean isRefresh) {
        // Stored before the request so the commands can repeat this query.
        this.gid = gid;
        this.type = level;
        RetrofitClient.getInstance().create(ApiService.class)
                .getCommentList(gid, level, String.valueOf(Page), "20", SPUtils.getInstance().getString("Language", "CN"))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<CommentEntity.DataBean>>>() {
                    @Override
                    public void accept(BaseResponse<List<CommentEntity.DataBean>> listBaseResponse) {
                        if (isRefresh && !isloadMore) {
                            commentList.clear();
                        }
                        // An empty or null page adds nothing but still raises the flag, so a
                        // running refresh spinner is ended.
                        if (listBaseResponse.getData() != null && listBaseResponse.getData().size() > 0) {
                            commentList.addAll(listBaseResponse.getData());
                        }
                        commentChange.isChange.set(true);
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) throws Exception {
                        responseThrowable.printStackTrace();
                        // A failed load-more steps Page back so the next attempt asks for the same
                        // page: Page 3 fails and becomes 2, and the next load-more asks for 3
                        // again.
                        if (isloadMore && Page > 1) {
                            Page--;
                        }
                        // Raised so the fragment ends a running refresh.
                        commentChange.isChange.set(true);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        //完成
                    }
                });
    }

    /*下拉刷新*/
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Restarts at the first page of the current level; the success path clears the list.
            Page = 1;
            getCommentList(gid, type, false, true);
        }
    });
    /*加载更多*/
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Advanced before the request; if it fails, the error consumer undoes the step.
            Page++;
            getCommentList(gid, type, true, false);
            // Raised right after the request is sent, not when it answers, so the fragment ends
            // the load-more indicator and redraws before the new page arrives; the new items are
            // then shown through commentChange.
            uiChange.isChange.set(true);
        }
    });
}
