/*
 * Declares the layout binding for the after-sales screen, holding the title bar, the refresh
 * layout and the list. Its static factories inflate or bind the activity_after_sales layout. Each
 * shorter overload fills in defaults and passes down to the four-argument inflate or the
 * two-argument bind, and those two call into ViewDataBinding.
 */
package com.qs.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAfterSalesBinding extends ViewDataBinding {

    public final com.qs.widget.widget.QSTitleNavigationView qsTitleNavi;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    public final androidx.recyclerview.widget.RecyclerView rvOrder;


    /**
     * The subclass constructor passes the views in after finding them in the inflated tree;
     * _localFieldCount is the number of observables the subclass tracks.
     */
    protected ActivityAfterSalesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.qs.widget.widget.QSTitleNavigationView qsTitleNavi
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rvOrder
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qsTitleNavi = qsTitleNavi;
        this.refreshLayout = refreshLayout;
        this.rvOrder = rvOrder;
    }



    @NonNull
    public static ActivityAfterSalesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the app-wide default component from DataBindingUtil, which may be null.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated
    public static ActivityAfterSalesBinding inflate(@NonNull android.view.LayoutInflater inflater,
                @Nullable java.lang.Object component) {
        // With no parent, the root view is inflated without layout params from a container, and
        // nothing is attached.
        return inflate(inflater, (android.view.ViewGroup)null, false, component);
    }
    @NonNull

    public static ActivityAfterSalesBinding inflate(@NonNull android.view.LayoutInflater inflater,
                @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated
    public static ActivityAfterSalesBinding inflate(@NonNull android.view.LayoutInflater inflater,
                @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // The cast holds because the activity_after_sales layout maps to this binding type.
        return (ActivityAfterSalesBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.qs.user.R.layout.activity_after_sales, root, attachToRoot, component);
    }
    @NonNull

    public static ActivityAfterSalesBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated
    public static ActivityAfterSalesBinding bind(@NonNull android.view.View view,
                @Nullable java.lang.Object component) {
        // Binds a view of the activity_after_sales layout that is already inflated, rather than
        // inflating a new one.
        return (ActivityAfterSalesBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.qs.user.R.layout.activity_after_sales);
    }
}
