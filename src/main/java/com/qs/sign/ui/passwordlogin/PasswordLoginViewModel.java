/*
 * Holds the form state for the older password login layout, whose binding's setViewModel takes
 * this type: phone code, phone, password, two flags and click commands. The clear and toggle
 * commands change only these observable fields. The other commands finish the screen, route to the
 * forget-password page, or do nothing.
 */
package com.qs.sign.ui.passwordlogin;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * 密码登录 (the older password login form).
 */
public class PasswordLoginViewModel extends BaseViewModel {
    /**
     * The form starts with +86 as its dialling code and with empty phone and password.
     */
    public ObservableField<String> phoneCode = new ObservableField<>("+86");
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableBoolean isGWNumber = new ObservableBoolean(false);
    public ObservableBoolean isShowPassword = new ObservableBoolean(false);

    public BindingCommand clearPhoneOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            phone.set("");
        }
    });
    public BindingCommand clearPasswordOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            password.set("");
        }
    });
    public BindingCommand showPasswordOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Reads, then flips, the current value, so each click alternates between shown and
            // hidden.
            isShowPassword.set(!isShowPassword.get());
        }
    });
    // Only the mapper binds this form and no screen hosts it, so there is no list to open and
    // no login to run: these three commands have no action.
    public BindingCommand phoneCodeOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });
    /**
     * Both aliases point at the same command object as phoneCodeOnClick, so they share its empty
     * action.
     */
    public BindingCommand onAccountsShowClick = phoneCodeOnClick;
    public BindingCommand loginOnClickCommand = phoneCodeOnClick;
    public BindingCommand authcodeLoginOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Leaves this form by finishing its screen.
            finish();
        }
    });
    public BindingCommand forgetpasswordOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Routes by ARouter path, so the target screen is found at runtime by its registered
            // path.
            ARouter.getInstance().build("/sign/ForgetPassword").navigation();
        }
    });

    public PasswordLoginViewModel(Application application) {
        super(application);
    }
}
