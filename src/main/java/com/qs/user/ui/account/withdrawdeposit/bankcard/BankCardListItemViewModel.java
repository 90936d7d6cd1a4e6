/*
 * Passes the parent view model to the ItemViewModel base and adds no data or commands of its own.
 */
package com.qs.user.ui.account.withdrawdeposit.bankcard;

import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * Row type of BankCardListViewModel's list.
 */
public class BankCardListItemViewModel extends ItemViewModel<BankCardListViewModel> {
    public BankCardListItemViewModel(BankCardListViewModel viewModel) {
        super(viewModel);
    }
}
