/*
 * View model for the message details screen. It holds the title and content as observable strings
 * filled by MessageDetailsActivity, plus an observable image list, its item binding and its
 * adapter for a RecyclerView.
 */
package com.qs.msg.ui.msgdetails;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.qs.msg.BR;
import com.qs.msg.R;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * One message: its title, its text and its pictures.
 */
public class MessageDetailsModel extends BaseViewModel {
    /**
     * Both start as "" rather than null, so the views show empty text before initData runs.
     */
    public ObservableField<String> mTitle = new ObservableField<>("");
    public ObservableField<String> mContent = new ObservableField<>("");
    public ObservableList<ImageItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Each image row uses item_img_layout; its binding only stores the model and binds no data.
     */
    public ItemBinding<ImageItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_img_layout);
    public final BindingRecyclerViewAdapter<ImageItemViewModel> adapter = new BindingRecyclerViewAdapter<>();

    public MessageDetailsModel(Application application) {
        super(application);
    }
}
