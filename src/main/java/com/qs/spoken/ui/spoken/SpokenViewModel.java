/*
 * Loads the paged spoken list and feeds it to a data-bound RecyclerView. Refresh resets mPage to 1
 * and load-more increments it. Both then call postTaskList, which requests ten rows for that page
 * using the stored user sid. Page 1 results replace observableList, later pages append to it, and
 * each outcome toggles a uc flag that SpokenFragment watches to stop the matching spinner. A
 * failed load-more steps the page counter back, so the next attempt asks for the same page again.
 */
package com.qs.spoken.ui.spoken;

import android.app.Application;
import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.qs.base.utils.RetrofitClient;
import com.qs.spoken.BR;
import com.qs.spoken.R;
import com.qs.spoken.entity.SpokenEntity;
import com.qs.spoken.service.ApiService;

import io.reactivex.disposables.Disposable;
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

public class SpokenViewModel extends BaseViewModel {

    /**
     * Current page, starting at 1; its value when a response arrives decides whether rows are
     * replaced or appended and which spinner is stopped.
     */
    private ObservableInt mPage = new ObservableInt(1);
    public ObservableField<Context> mContext = new ObservableField<>();

    /**
     * Set only by page-1 responses: true when data is null or has zero rows; load-more never
     * changes it.
     */
    public ObservableBoolean isNotData = new ObservableBoolean(false);

    //给RecyclerView添加ObservableList
    public ObservableList<SpokenItemViewModel> observableList = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<SpokenItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_spoken);
    //RecyclerView的适配器
    public final BindingRecyclerViewAdapter<SpokenItemViewModel> adapter = new BindingRecyclerViewAdapter<>();
    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mPage.set(1);
            postTaskList();
        }
    });

    //上拉加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mPage.set(mPage.get() + 1);
            postTaskList();
        }
    });


    public SpokenViewModel(Application application) {
        super(application);
    }

    public void setContext(Context context) {
        this.mContext.set(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only an empty list triggers a refresh, so resuming the screen keeps rows already loaded
        // instead of refetching page 1.
        if (observableList == null || observableList.size() == 0) {
            onRefreshCommand.execute();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    private void postTaskList() {
        // With no stored sid an empty string is sent; the request still goes out.
        String sid = SPUtils.getInstance().getString("user_sid", "");
        RetrofitClient.getInstance().create(ApiService.class).postSpokenList(sid, mPage.get() + "", "10")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())  // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<SpokenEntity>>() {
                    @Override
                    public void accept(BaseResponse<SpokenEntity> mSpokenEntity) {
                        if (mSpokenEntity.isOk()) {
                            // Branches on mPage as it is when the response arrives, not as it was
                            // when the request was sent.
                            if (mPage.get() == 1) {
                                disposeRefreshData(mSpokenEntity);
                            } else {
                                disposeLoadMoreData(mSpokenEntity);
                            }
                        }
                        // The spinner is ended before the page is rolled back, so the toggled flag
                        // matches the requested page; e.g. a failed page 2 must end load-more, but
                        // after rolling back to 1 it would end refresh instead.
                        disposeRefreshLoadmoreStatus();
                        // A non-ok load-more steps mPage back, e.g. from 3 to 2, so the next
                        // load-more asks for page 3 again; page 1 is never decremented.
                        if (!mSpokenEntity.isOk() && mPage.get() > 1) {
                            mPage.set(mPage.get() - 1);
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        throwable.printStackTrace();
                        // Same order as the success path: end the spinner for the failed page
                        // first, then roll back.
                        disposeRefreshLoadmoreStatus();
                        if (mPage.get() > 1) {
                            mPage.set(mPage.get() - 1);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        // On completion the flag is toggled once more; the fragment reacts to each
                        // toggle by finishing the matching spinner.
                        disposeRefreshLoadmoreStatus();
                    }
                });
    }

    private void disposeRefreshLoadmoreStatus() {
        // Page 1 ends refresh and any higher page ends load-more; inverting the boolean guarantees
        // a change, so the observer always fires.
        if (mPage.get() == 1) {
            //结束刷新
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        } else {
            //结束加载更多
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
        }
    }

    private void disposeRefreshData(BaseResponse<SpokenEntity> mSpokenEntity) {
        // A null data object counts as empty here, the same as a page with zero rows.
        isNotData.set(null == mSpokenEntity.getData() || mSpokenEntity.getData().getRows().size() == 0);
        // Snapshot the old rows, append the new ones, then remove the snapshot, so the list never
        // passes through an empty state. The old rows are at the front; removing them as a range
        // tells the adapter (removeAll would remove them without a notice).
        ObservableList<SpokenItemViewModel> tempList = new ObservableArrayList<>();
        // Only this copy's size is used later; with 10 old rows and 8 new ones the list grows to
        // 18, then the first 10 are cleared, leaving the 8 new rows.
        tempList.addAll(observableList);
        // Null data adds no rows, so the old ones are still removed and the list ends up empty.
        if (mSpokenEntity.getData() != null) {
            for (SpokenEntity.ItemEntity listEntity : mSpokenEntity.getData().getRows()) {
                SpokenItemViewModel itemViewModel = new SpokenItemViewModel(this, getApplication(), listEntity);
                observableList.add(itemViewModel);
            }
        }
        //移除ObservableList中的旧数据
        observableList.subList(0, tempList.size()).clear();
        tempList.clear();
    }

    private void disposeLoadMoreData(BaseResponse<SpokenEntity> mSpokenEntity) {
        // Null data leaves the list untouched; the page counter is rolled back only for non-ok
        // responses.
        if (mSpokenEntity.getData() == null) {
            return;
        }
        for (SpokenEntity.ItemEntity listEntity : mSpokenEntity.getData().getRows()) {
            SpokenItemViewModel itemViewModel = new SpokenItemViewModel(this, getApplication(), listEntity);
            observableList.add(itemViewModel);
        }
    }

    /**
     * Two flags whose values are meaningless; only their changes matter, telling SpokenFragment to
     * end refresh or load-more.
     */
    public class UIChangeObservable {
        //下拉刷新
        ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        //上拉加载
        ObservableBoolean finishLoadmore = new ObservableBoolean(false);
    }

}
