/*
 * Row view model for one task in the task list. The constructor takes a TaskInfoEntity and turns
 * its status code and task-type code into display strings from resources. A tap runs
 * onToDetailCommand, which opens the task detail route.
 */
package com.qs.user.ui.task.mytask;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.user.R;
import com.qs.user.entity.TaskInfoEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MyTaskItemViewModel extends ItemViewModel<MyTaskViewModel> {

    public ObservableField<String> mTaskType = new ObservableField<>("");
    public ObservableField<String> mTaskStatus = new ObservableField<>("");
    public ObservableField<TaskInfoEntity> mTaskInfoEntity = new ObservableField<>();

    /**
     * Navigates with no extras, so the detail screen is not told which task was tapped.
     */
    public BindingCommand onToDetailCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/user/TaskDetail").navigation();
        }
    });

    public MyTaskItemViewModel(@NonNull MyTaskViewModel viewModel, Application context, TaskInfoEntity taskInfoEntity) {
        super(viewModel);
        mTaskInfoEntity.set(taskInfoEntity);

        // "ing" maps to underway, "ok" to completed, and "no" to not passed. Any other code leaves
        // mTaskStatus as "". A null status throws NullPointerException, because a switch on a
        // String calls hashCode on it.
        switch (mTaskInfoEntity.get().getStatus()) {
            case "ing" :
                mTaskStatus.set(context.getString(R.string.user_underway));
                break;
            case "ok" :
                mTaskStatus.set(context.getString(R.string.user_completed));
                break;
            case "no" :
                mTaskStatus.set(context.getString(R.string.user_nopass));
                break;
            default:
                break;
        }

        // "1" shows the contract-task label and "0" shows the res_all label. Other values leave
        // mTaskType empty, and a null value throws as above.
        switch (mTaskInfoEntity.get().getTasktype()) {
            case "1" :
                mTaskType.set(context.getString(R.string.user_contract_task));
                break;
            case "0" :
                mTaskType.set(context.getString(R.string.res_all));
                break;
            default:
                break;
        }
    }
}
