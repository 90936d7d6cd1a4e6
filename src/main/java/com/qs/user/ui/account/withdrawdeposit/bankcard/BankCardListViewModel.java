/*
 * Exposes an empty row list, a shared adapter and an item binding that puts each
 * BankCardListItemViewModel into item_withdrawal_bankcard under BR.viewModel; nothing in it loads
 * or adds rows.
 */
package com.qs.user.ui.account.withdrawdeposit.bankcard;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.qs.user.BR;
import com.qs.user.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Variable type of activity_withdrawal_bank_card, a screen of another version.
 */
public class BankCardListViewModel extends BaseViewModel {
    public ObservableList<BankCardListItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * BR.viewModel must match the only variable the generated row binding accepts; that binding's
     * setVariable returns false for any other id.
     */
    public ItemBinding<BankCardListItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_withdrawal_bankcard);
    public final BindingRecyclerViewAdapter<BankCardListItemViewModel> adapter = new BindingRecyclerViewAdapter<>();

    public BankCardListViewModel(Application application) {
        super(application);
    }
}
