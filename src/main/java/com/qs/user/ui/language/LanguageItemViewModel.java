/*
 * Backs one row of the language list, holding its LanguageEntity and a Context. A click marks the
 * row's own entity checked and posts an RxBus event of type 1 carrying that entity.
 * LanguageViewModel handles that event by unchecking the other rows and refreshing the list.
 */
package com.qs.user.ui.language;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.qs.base.contract.RxBusEntity;
import com.qs.user.entity.LanguageEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;

public class LanguageItemViewModel extends ItemViewModel<LanguageViewModel> {
    public ObservableField<Context> mContext = new ObservableField<>();
    public ObservableField<LanguageEntity> mLanguageEntity = new ObservableField<>();

    public LanguageItemViewModel(LanguageViewModel viewModel, Context context, LanguageEntity languageEntity) {
        super(viewModel);
        mContext.set(context);
        mLanguageEntity.set(languageEntity);
    }

    public BindingCommand onItemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Checking here, before the post, marks this row even before the view model's handler
            // runs.
            mLanguageEntity.get().setChecked(true);
            //发送item点击事件
            RxBus.getDefault().post(new RxBusEntity(1, mLanguageEntity.get(), null, null));
        }
    });
}
