/*
 * Declares the bound views and the view model slot of the bank card row layout, plus static
 * methods that inflate or attach a binding for it. A subclass constructor hands in the bound
 * views. mViewModel is read back through getViewModel, and setViewModel is left abstract.
 * Overloads without a component delegate to those that take DataBindingUtil's default component.
 */
package com.qs.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qs.user.R;
import com.qs.user.ui.account.bankcard.BankCardItemViewModel;

public abstract class ItemBankcardBinding extends ViewDataBinding {
    @NonNull
    public final Button btnDefault;
    @NonNull
    public final ImageView ivLogo;
    @Bindable
    protected BankCardItemViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register. It is passed
     * to the superclass unchanged.
     */
    protected ItemBankcardBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDefault, ImageView ivLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDefault = btnDefault;
        this.ivLogo = ivLogo;
    }

    /**
     * Implementations must store the model in mViewModel, because getViewModel only returns that
     * field.
     */
    public abstract void setViewModel(@Nullable BankCardItemViewModel viewModel);

    @Nullable
    public BankCardItemViewModel getViewModel() {
        return this.mViewModel;
    }

    @NonNull
    public static ItemBankcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated row is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBankcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBankcardBinding>inflateInternal(inflater, R.layout.item_bankcard, root, attachToRoot, component);
    }

    @NonNull
    public static ItemBankcardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemBankcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Here the parent is null and attachToRoot is false, so the returned row is detached and
        // gets no layout parameters from a parent.
        return ViewDataBinding.<ItemBankcardBinding>inflateInternal(inflater, R.layout.item_bankcard, null, false, component);
    }

    public static ItemBankcardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBankcardBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for an already inflated view, using the item_bankcard
        // layout id to pick the binding type.
        return (ItemBankcardBinding) bind(component, view, R.layout.item_bankcard);
    }
}
