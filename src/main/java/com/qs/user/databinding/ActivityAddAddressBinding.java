/*
 * Abstract data-binding type for the activity_add_address layout. It holds final references to
 * seven child views and a bindable AddAddressViewModel whose setter a concrete subclass provides.
 * The static inflate methods create a binding by inflating the layout, and bind attaches one to a
 * view tree that is already inflated. Overloads without a component argument pass the default
 * binding component.
 */
package com.qs.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qs.base.views.ClearEditText;
import com.qs.user.R;
import com.qs.user.ui.addaddress.AddAddressViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

public abstract class ActivityAddAddressBinding extends ViewDataBinding {

    public final ClearEditText etAddress;

    public final ClearEditText etName;

    public final ClearEditText etPhone;

    public final ClearEditText etWeChat;

    public final ImageView ivDefault;

    public final QSTitleNavigationView qsTitleNavi;

    public final TextView tvPhoneCode;

    /**
     * Assigned through setViewModel in the concrete subclass; getViewModel returns null until a
     * model is set.
     */
    @Bindable
    protected AddAddressViewModel mViewModel;

    /**
     * The subclass passes in the views it has located, and _localFieldCount tells the base class
     * how many observable fields it must track.
     */
    protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, ClearEditText etAddress, ClearEditText etName, ClearEditText etPhone, ClearEditText etWeChat, ImageView ivDefault, QSTitleNavigationView qsTitleNavi, TextView tvPhoneCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAddress = etAddress;
        this.etName = etName;
        this.etPhone = etPhone;
        this.etWeChat = etWeChat;
        this.ivDefault = ivDefault;
        this.qsTitleNavi = qsTitleNavi;
        this.tvPhoneCode = tvPhoneCode;
    }

    public abstract void setViewModel(AddAddressViewModel viewModel);

    public AddAddressViewModel getViewModel() {
        return mViewModel;
    }

    public static ActivityAddAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, root, attachToRoot, component);
    }

    public static ActivityAddAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddAddressBinding inflate(LayoutInflater inflater, Object component) {
        // The root is null, so layout parameters on the layout's top element have no parent to
        // resolve against.
        return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, null, false, component);
    }

    public static ActivityAddAddressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddAddressBinding bind(View view, Object component) {
        // Binds to an existing view tree for this layout id instead of inflating a new one.
        return (ActivityAddAddressBinding)bind(component, view, R.layout.activity_add_address);
    }
}
