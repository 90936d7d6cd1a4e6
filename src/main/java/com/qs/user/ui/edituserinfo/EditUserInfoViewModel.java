/*
 * Holds the edit type and the text being edited for EditUserInfoActivity. The activity fills both
 * from its intent extras and reads editContent back when saving.
 */
package com.qs.user.ui.edituserinfo;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class EditUserInfoViewModel extends BaseViewModel {

    public ObservableInt mType = new ObservableInt();//编辑类型
    public ObservableField<String> editContent = new ObservableField<>("");//编辑内容

    public EditUserInfoViewModel(Application application) {
        super(application);
    }

    /**
     * Resetting to an empty string makes the save button do nothing until new text is entered.
     */
    public BindingCommand onClearClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            editContent.set("");
        }
    });

}
