package com.qs.user.ui.account.withdrawdeposit.submit;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Variable type of activity_submit_apply_user, a screen of another version; its button closes it.
 */
public class SubmitApplyViewModel extends BaseViewModel {
    public SubmitApplyViewModel(Application application) {
        super(application);
    }

    public BindingCommand onClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
}
