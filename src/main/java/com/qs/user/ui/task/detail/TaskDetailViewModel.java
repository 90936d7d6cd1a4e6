/*
 * Holds the task detail list state for data binding. The activity injects a Context through
 * setContext. onCreate seeds the observable list with four empty rows, which the item binding
 * draws with the item_task_detail layout through the shared adapter.
 */
package com.qs.user.ui.task.detail;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.qs.user.BR;
import com.qs.user.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TaskDetailViewModel extends BaseViewModel {
    public ObservableField<Context> mContext = new ObservableField<>();
    public ObservableList<TaskDetailItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Each row is bound to the layout's viewModel variable inside item_task_detail.
     */
    public ItemBinding<TaskDetailItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_task_detail);
    public final BindingRecyclerViewAdapter<TaskDetailItemViewModel> adapter = new BindingRecyclerViewAdapter<>();

    public TaskDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Stores the Context in an observable field, so bindings that read mContext see the activity
     * that TaskDetailActivity passes in.
     */
    public void setContext(Context context) {
        mContext.set(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Four rows with no data behind them are added each time onCreate runs. The list is not
        // cleared first, so a second onCreate on the same instance would give eight rows.
        observableList.add(new TaskDetailItemViewModel(this));
        observableList.add(new TaskDetailItemViewModel(this));
        observableList.add(new TaskDetailItemViewModel(this));
        observableList.add(new TaskDetailItemViewModel(this));
    }
}
