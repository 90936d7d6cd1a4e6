/*
 * Paged message list held for MsgCenterActivity and MsgFragment. The refresh and load-more
 * commands set mPage and call postMessageList, which posts the form request and turns each
 * returned entity into a row in observableList. When a request ends, whether it completes or
 * fails, finishRefreshLoadmore flips one of the flags in uc, and the screen listens to those
 * flips. mPage is shared by both commands and by the response handlers, which roll it back when a
 * later page fails.
 */
package com.qs.msg.ui.msgcenter;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.qs.base.entity.MessageEntity;
import com.qs.base.utils.ConsumerUtil;
import com.qs.base.utils.RetrofitClient;
import com.qs.msg.BR;
import com.qs.msg.R;
import com.qs.msg.service.ApiService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The message list, newest first, ten a page: page 1 replaces the list, later pages append.
 */
public class MsgCenterViewModel extends BaseViewModel {

    /**
     * Page of the most recent request, starting at 1; load-more raises it before sending, and a
     * failed page above 1 lowers it again.
     */
    private int mPage = 1;

    /**
     * Read by FragmentMsgBindingImpl, which watches it; adds and clears here update the
     * RecyclerView.
     */
    public ObservableList<MsgCenterItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Each row inflates item_msg_center and receives its MsgCenterItemViewModel through
     * BR.viewModel.
     */
    public ItemBinding<MsgCenterItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_msg_center);
    public final BindingRecyclerViewAdapter<MsgCenterItemViewModel> adapter = new BindingRecyclerViewAdapter<>();
    /**
     * Holds the end-of-request signals that MsgCenterActivity observes.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Resetting to 1 makes the response handler clear the list before adding, so a refresh
            // replaces rows instead of appending.
            mPage = 1;
            postMessageList();
        }
    });

    //上拉加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Example: with mPage 2 this requests page 3; if page 3 fails, mPage returns to 2, so
            // the next load-more asks for 3 again.
            mPage++;
            postMessageList();
        }
    });

    public MsgCenterViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Loads the first page when the view model is created, through the same path as
        // pull-to-refresh.
        onRefreshCommand.execute();
    }

    private void postMessageList() {
        // Captured because mPage may change before the reply arrives; the handlers compare against
        // this snapshot.
        final int page = mPage;
        Map<String, String> params = new HashMap<>();
        // The session id defaults to an empty string when none is stored.
        params.put("sid", SPUtils.getInstance().getString("user_sid", ""));
        // Uses the same preference key and default as MsgCenterItemViewModel, so the server
        // language matches the row text.
        params.put("lang", SPUtils.getInstance().getString("Language", "CN"));
        params.put("page", page + "");
        // Ten items per page; this is the page size that the page numbers count in.
        params.put("limit", "10");
        RetrofitClient.getInstance().create(ApiService.class).postMessageInfos(params)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ConsumerUtil<BaseResponse<List<MessageEntity>>>() {
                    @Override
                    public void onAccept(BaseResponse<List<MessageEntity>> response) {
                        // A response that is not OK or has null data leaves the list unchanged; an
                        // OK but empty page 1 still clears it.
                        if (response.isOk() && response.getData() != null) {
                            // Clearing only on page 1 means refresh replaces the list while later
                            // pages append to it.
                            if (page == 1) {
                                observableList.clear();
                            }
                            for (MessageEntity entity : response.getData()) {
                                observableList.add(new MsgCenterItemViewModel(MsgCenterViewModel.this, entity));
                            }
                        } else if (page > 1 && mPage == page) {
                            mPage--;
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        throwable.printStackTrace();
                        // Same rollback rule as a rejected response, applied on network or
                        // conversion errors.
                        if (page > 1 && mPage == page) {
                            mPage--;
                        }
                        // After an error the completion action does not run, so the screen's
                        // loading state has to be ended here too.
                        finishRefreshLoadmore(page);
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        // Runs after a successful stream ends, closing the spinner that matches
                        // the request's page.
                        finishRefreshLoadmore(page);
                    }
                });
    }

    private void finishRefreshLoadmore(int page) {
        if (page == 1) {
            // ObservableBoolean only notifies when its value changes, so flipping guarantees a
            // callback every time; setting true twice would signal only once.
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        } else {
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
        }
    }

    /**
     * Inner class with package-private fields, which MsgCenterActivity reads from the same
     * package.
     */
    public class UIChangeObservable {
        //下拉刷新
        ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        //上拉加载
        ObservableBoolean finishLoadmore = new ObservableBoolean(false);
    }
}
