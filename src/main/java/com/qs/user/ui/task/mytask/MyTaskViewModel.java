/*
 * Loads one tab's task list page by page and exposes it as bound rows. The refresh command resets
 * mPage to 1 and the load-more command advances it; both call postTaskList with the session id,
 * page, a page size of 10 and the status filter that MyTaskFragment set. A page-1 response
 * replaces the rows, and a later page appends. After a response, error or completion, a
 * refresh-done or load-more-done flag is flipped to tell the fragment to stop its spinner, and a
 * failed later page steps mPage back. onResume triggers a refresh only while the list is empty.
 */
package com.qs.user.ui.task.mytask;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.qs.base.utils.RetrofitClient;
import com.qs.user.BR;
import com.qs.user.R;
import com.qs.user.entity.TaskInfoEntity;
import com.qs.user.service.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MyTaskViewModel extends BaseViewModel {

    /**
     * One-based page number. It is incremented before a load-more request and decremented again if
     * that request fails.
     */
    private ObservableInt mPage = new ObservableInt(1);
    /**
     * Status filter sent as the last request argument. "" is sent as-is.
     */
    public ObservableField<String> mCurrentStatus = new ObservableField<>("");
    public ObservableField<Context> mContext = new ObservableField<>();

    /**
     * True after a page-1 response whose data is null or empty. Load-more responses never change
     * it.
     */
    public ObservableBoolean isNotData = new ObservableBoolean(false);

    /**
     * 注意泛型一定要传入自己的item
     */
    public ObservableList<MyTaskItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<MyTaskItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_my_task);
    //Adapter
    public final BindingRecyclerViewAdapter<MyTaskItemViewModel> adapter = new BindingRecyclerViewAdapter<>();
    /**
     * Holds the two flags the fragment listens to. Only their flips matter, not their values.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public static final int TYPE_ALL = 1;
    public static final int TYPE_UNDERWAY = 2;
    public static final int TYPE_COMPLETED = 3;
    public static final int TYPE_PASSED = 4;

    public MyTaskViewModel(@NonNull Application application) {
        super(application);
    }

    public void setContext(Context context) {
        mContext.set(context);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshes only while no rows are shown, so coming back to a loaded tab keeps its rows
        // and current page.
        if(observableList == null || observableList.size() == 0) {
            onRefreshCommand.execute();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * 刷新完成和加载更多完成的监听
     */
    public class UIChangeObservable {
        //下拉刷新完成
        ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        //上拉加载完成
        ObservableBoolean finishLoadmore = new ObservableBoolean(false);
    }

    //下拉刷新命令
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Resetting to 1 makes the response replace the list instead of appending to it.
            mPage.set(1);
            postTaskList();
        }
    });

    //上拉加载更多命令
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The page advances before the request. For example, from page 2 this requests page 3,
            // and the callbacks step back to 2 if page 3 fails.
            mPage.set(mPage.get()+1);
            postTaskList();
        }
    });

    private void postTaskList() {
        String sid = SPUtils.getInstance().getString("user_sid", "");

        // Arguments are session id, an empty second value, the page as a string, a page size of
        // "10", and the status filter. The request is bound to the view model's lifecycle
        // provider.
        RetrofitClient.getInstance().create(ApiService.class)
                .postTaskList(sid, "", mPage.get()+"", "10", mCurrentStatus.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<List<TaskInfoEntity>>>() {
                    @Override
                    public void accept(BaseResponse<List<TaskInfoEntity>> listBaseResponse) throws Exception {
                        if(listBaseResponse.isOk()) {
                            // mPage is read when the response arrives, so a page change made while
                            // the request was in flight decides between replace and append.
                            if(mPage.get() == 1) {
                                disposeRefreshData(listBaseResponse);
                            } else {
                                disposeLoadMoreData(listBaseResponse);
                            }
                        }
                        // Runs before the rollback below, so a failed load-more still flips the
                        // load-more flag, not the refresh flag.
                        disposeRefreshLoadmoreStatus();
                        // For example, if page 3 comes back not ok, mPage returns to 2, and the
                        // next load-more asks for page 3 again. A failed page 1 stays at 1.
                        if(!listBaseResponse.isOk() && mPage.get() > 1) {
                            mPage.set(mPage.get()-1);
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable responseThrowable) throws Exception {
                        responseThrowable.printStackTrace();
                        // Also called before stepping the page back, for the same reason: the flag
                        // that flips matches the request that failed.
                        disposeRefreshLoadmoreStatus();
                        if(mPage.get() > 1) {
                            mPage.set(mPage.get()-1);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs when the stream completes after a value, flipping the same flag a
                        // second time. Each flip fires the fragment's callback.
                        disposeRefreshLoadmoreStatus();
                    }
                });
    }

    private void disposeRefreshLoadmoreStatus(){
        if(mPage.get() == 1) {
            // Flipping instead of setting true is needed because ObservableBoolean notifies only
            // when its value changes. Setting true twice would stay silent the second time.
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        } else {
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
        }
    }

    private void disposeRefreshData(BaseResponse<List<TaskInfoEntity>> listBaseResponse) {
        isNotData.set(listBaseResponse.getData() == null || listBaseResponse.getData().size() == 0);

        // Snapshot of the old rows, used only for their count.
        ObservableList<MyTaskItemViewModel> beforeList = new ObservableArrayList<>();
        beforeList.addAll(observableList);

        if (listBaseResponse.getData() != null) {
            for (TaskInfoEntity taskInfoEntity : listBaseResponse.getData()) {
                MyTaskItemViewModel myTaskItemViewModel = new MyTaskItemViewModel(this, getApplication(), taskInfoEntity);
                observableList.add(myTaskItemViewModel);
            }
        }
        // New rows were appended after the old ones, so clearing the first beforeList.size()
        // entries leaves only the new rows. For example, with 10 old rows and 4 new ones, the list
        // grows to 14, then drops to 4.
        observableList.subList(0, beforeList.size()).clear();
        beforeList.clear();
    }

    private void disposeLoadMoreData(BaseResponse<List<TaskInfoEntity>> listBaseResponse) {
        // Appends to the rows already shown. A null data list adds nothing.
        if (listBaseResponse.getData() == null) {
            return;
        }
        // Each entity becomes a row whose constructor maps its status and type codes. A null
        // status or type here throws, and this response adds no further rows.
        for (TaskInfoEntity taskInfoEntity : listBaseResponse.getData()) {
            MyTaskItemViewModel myTaskItemViewModel = new MyTaskItemViewModel(this, getApplication(), taskInfoEntity);
            observableList.add(myTaskItemViewModel);
        }
    }
}
