/*
 * Item view model for one pager entry: it holds a text label and, when its bound click command
 * fires, posts that text to clickEvent for an observer.
 */
package com.qs.home.ui.home;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class ViewPagerItemViewModel extends ItemViewModel {
    public String text;
    public BindingCommand onClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // SingleLiveEvent delivers each click once to its observer.
            clickEvent.setValue(text);
        }
    });

    public SingleLiveEvent<String> clickEvent = new SingleLiveEvent<>();
    public ViewPagerItemViewModel(BaseViewModel viewModel, String text) {
        super(viewModel);
        this.text = text;
    }
}
