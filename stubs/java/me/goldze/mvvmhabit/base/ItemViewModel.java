// Stand-in for the MVVM framework (me.goldze.mvvmhabit fork, served by no registry): a list item's
// view model, which knows the view model of its page.
package me.goldze.mvvmhabit.base;

import androidx.annotation.NonNull;

public class ItemViewModel<VM extends BaseViewModel> {
    protected VM viewModel;

    public ItemViewModel(@NonNull VM viewModel) {
        this.viewModel = viewModel;
    }
}
