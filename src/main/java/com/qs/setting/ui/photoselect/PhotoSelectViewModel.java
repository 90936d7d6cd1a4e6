/*
 * Holds the state that the photo selection screen binds to: the context, the count text on the
 * completion button, the latest picked media and the routed tags. The activity fills these fields
 * before and after each pick.
 */
package com.qs.setting.ui.photoselect;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.luck.picture.lib.entity.LocalMedia;
import com.qs.base.R;
import com.qs.base.contract.BaseEntity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class PhotoSelectViewModel extends BaseViewModel {
    /**
     * Must be set by the activity before onCreate runs. A null context here makes the getString
     * call in onCreate throw.
     */
    public ObservableField<Context> mContext = new ObservableField<>();
    public ObservableField<String> btnText = new ObservableField<>("");
    public List<LocalMedia> selectList = new ArrayList<>();
    public ArrayList<BaseEntity> tags = new ArrayList<>();
    public PhotoSelectViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Starts the button at a count of 0 until the first pick arrives.
        btnText.set(String.format(mContext.get().getString(R.string.base_complete_select),0));
    }

    public BindingCommand onNextStepClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Reads the current count of the latest picks. Nothing else happens with it yet.
            if (selectList != null){
                int nowLength = selectList.size();
            }
        }
    });
}
