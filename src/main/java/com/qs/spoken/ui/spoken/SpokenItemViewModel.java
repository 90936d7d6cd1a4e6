/*
 * Wraps one SpokenEntity.ItemEntity for an item_spoken row and exposes it through an observable
 * field the row layout can bind to, with SpokenViewModel as its parent.
 */
package com.qs.spoken.ui.spoken;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.qs.spoken.entity.SpokenEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class SpokenItemViewModel extends ItemViewModel<SpokenViewModel> {
    public ObservableField<SpokenEntity.ItemEntity> mItemEntity = new ObservableField<>();

    public SpokenItemViewModel(SpokenViewModel viewModel, Application application, SpokenEntity.ItemEntity itemEntity) {
        super(viewModel);
        mItemEntity.set(itemEntity);
    }

}
