/*
 * Row view model for the task detail list that holds only its parent TaskDetailViewModel, passed
 * to the base class.
 */
package com.qs.user.ui.task.detail;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class TaskDetailItemViewModel extends ItemViewModel<TaskDetailViewModel> {
    public TaskDetailItemViewModel(@NonNull TaskDetailViewModel viewModel) {
        super(viewModel);
    }
}
