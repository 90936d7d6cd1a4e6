/*
 * Holds one attention list entry for a list row, keeping the parent AttentionViewModel through the
 * base ItemViewModel.
 */
package com.qs.home.ui.attention;

import androidx.databinding.ObservableField;

import com.qs.home.entity.AttentionEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

//条目的ViewModel
public class AttentionItemViewModel extends ItemViewModel<AttentionViewModel> {

    public ObservableField<AttentionEntity.ItemsEntity> mItemEntity = new ObservableField<>();

    public AttentionItemViewModel(AttentionViewModel viewModel, AttentionEntity.ItemsEntity entity) {
        super(viewModel);
        // Setting the field notifies any views bound to this entry.
        mItemEntity.set(entity);
    }

}
