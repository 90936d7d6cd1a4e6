/*
 * Loads the account detail list page by page from ApiService and turns each returned entry into a
 * LookDetailItemViewModel. mCurrentType picks the request: 1 asks for income and any other value
 * for withdrawals. The refresh and load-more commands set mPage and call load; the response goes
 * to show, and show or onError ends the pull animation through finishLoading. mPage is shared
 * state: it moves before the request and moves back on failure, so a retried load-more asks for
 * the same page.
 */
package com.qs.user.ui.account.detail;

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
import com.qs.user.entity.IncomeDetailEntity;
import com.qs.user.entity.WithdrawalRecordEntity;
import com.qs.user.service.ApiService;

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
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Paged list of income details (type 1) or withdrawal records (type 2), 10 a page; page 1
 * replaces the list, later pages append.
 */
public class LookDetailViewModel extends BaseViewModel {
    /**
     * 1-based; show and finishLoading both read it after the response arrives, to tell a refresh
     * from a load-more.
     */
    private int mPage = 1;
    public ObservableInt mCurrentType = new ObservableInt(1);
    /**
     * Handed to each new item; until setContext runs, items receive null.
     */
    public ObservableField<Context> mContext = new ObservableField<>();
    public ObservableBoolean isNotData = new ObservableBoolean(false);
    public ObservableList<LookDetailItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Each row binds its item view model to the viewModel variable of item_look_detail.
     */
    public ItemBinding<LookDetailItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_look_detail);
    public final BindingRecyclerViewAdapter<LookDetailItemViewModel> adapter = new BindingRecyclerViewAdapter<>();
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        /**
         * These are toggled rather than set to true, because an ObservableBoolean notifies only
         * when its value changes; flipping guarantees a notification for every finished load.
         */
        ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        ObservableBoolean finishLoadmore = new ObservableBoolean(false);
    }

    public LookDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public void setContext(Context context) {
        mContext.set(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fragment sets the type after the view model is created, so the first load waits
        // for the first resume.
        if (observableList.isEmpty()) {
            onRefreshCommand.execute();
        }
    }

    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Resetting to 1 makes show clear the old rows before adding the new ones.
            mPage = 1;
            load();
        }
    });

    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Advanced before the request; onError steps it back, so if page 3 fails mPage returns
            // to 2 and the next load-more asks for page 3 again.
            mPage++;
            load();
        }
    });

    private void load() {
        String sid = SPUtils.getInstance().getString("user_sid", "");
        ApiService service = RetrofitClient.getInstance().create(ApiService.class);
        if (mCurrentType.get() == 1) {
            // The page number is sent as a string with a fixed page size of 10.
            service.postIncomelist(sid, "", mPage + "", "10")
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .subscribe(new Consumer<BaseResponse<IncomeDetailEntity>>() {
                        @Override
                        public void accept(BaseResponse<IncomeDetailEntity> response) {
                            List<LookDetailItemViewModel> items = new ArrayList<>();
                            // A failed status or missing data gives an empty list, which still
                            // goes through show, so the animation ends and, on page 1, the list is
                            // cleared.
                            if (response.isOk() && response.getData() != null && response.getData().getData() != null) {
                                for (IncomeDetailEntity.ItemEntity entity : response.getData().getData()) {
                                    items.add(new LookDetailItemViewModel(LookDetailViewModel.this, mContext.get(), entity, null));
                                }
                            }
                            show(items);
                        }
                    }, onError);
        } else {
            service.postWithdrawlist(sid, "", mPage + "", "10")
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .subscribe(new Consumer<BaseResponse<WithdrawalRecordEntity>>() {
                        @Override
                        public void accept(BaseResponse<WithdrawalRecordEntity> response) {
                            List<LookDetailItemViewModel> items = new ArrayList<>();
                            if (response.isOk() && response.getData() != null && response.getData().getData() != null) {
                                for (WithdrawalRecordEntity.ItemEntity entity : response.getData().getData()) {
                                    items.add(new LookDetailItemViewModel(LookDetailViewModel.this, mContext.get(), null, entity));
                                }
                            }
                            show(items);
                        }
                    }, onError);
        }
    }

    private final Consumer onError = new Consumer<ResponseThrowable>() {
        @Override
        public void accept(ResponseThrowable throwable) {
            throwable.printStackTrace();
            // The animation is ended before stepping back, so finishLoading still sees the failed
            // page number and toggles the load-more flag for any page above 1.
            finishLoading();
            // Page 1 is never decremented, which keeps mPage at 1 or more.
            if (mPage > 1) {
                mPage--;
            }
        }
    };

    private void show(List<LookDetailItemViewModel> items) {
        if (mPage == 1) {
            observableList.clear();
            // Set from this result alone, so an empty refresh shows the empty state and a
            // non-empty one hides it; later pages leave it unchanged.
            isNotData.set(items.isEmpty());
        }
        observableList.addAll(items);
        finishLoading();
    }

    private void finishLoading() {
        if (mPage == 1) {
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        } else {
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
        }
    }
}
