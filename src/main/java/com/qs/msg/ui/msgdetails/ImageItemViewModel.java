/*
 * Item view model for one image row, tied to its MessageDetailsModel parent.
 */
package com.qs.msg.ui.msgdetails;

import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * A picture of a message.
 */
public class ImageItemViewModel extends ItemViewModel<MessageDetailsModel> {

    public ImageItemViewModel(MessageDetailsModel viewModel) {
        super(viewModel);
    }
}
