package com.qs.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qs.sign.R;
import com.qs.widget.widget.QSTitleNavigationView;

/**
 * Binding for the {@code activity_protocal} layout.
 */
public abstract class ActivityProtocalBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout protocalLayout;
    @NonNull
    public final QSTitleNavigationView qsTitleNavi;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final WebView webView;

    /**
     * _localFieldCount is the number of observed fields. This layout's implementation passes 0.
     * The view fields are fixed for the life of the binding.
     */
    protected ActivityProtocalBinding(Object _bindingComponent,
        View _root, int _localFieldCount, ProgressBar progressBar, LinearLayout protocalLayout,
        QSTitleNavigationView qsTitleNavi, TextView tvInfo, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.protocalLayout = protocalLayout;
        this.qsTitleNavi = qsTitleNavi;
        this.tvInfo = tvInfo;
        this.webView = webView;
    }

    /**
     * Inflates the {@code activity_protocal} layout into the {@code parent} view group.
     *
     * @param inflater the layout inflater used to inflate the view
     * @param parent the optional view group that received the inflated view
     * @param attachToParent indication whether to attach the view to the {@code parent}
     * @see LayoutInflater#inflate(int, ViewGroup, boolean)
     */
    @NonNull
    public static ActivityProtocalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the app-wide default DataBindingComponent, which may be null.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the {@code activity_protocal} layout into the {@code parent} view group
     * using the given binding component.
     *
     * @param inflater the layout inflater used to inflate the view
     * @param parent the optional view group that received the inflated view
     * @param attachToParent indication whether to attach the view to the {@code parent}
     * @deprecated Instead use {@link ActivityProtocalBinding#inflate(LayoutInflater, ViewGroup, boolean)}.
     *
     * @see LayoutInflater#inflate(int, ViewGroup, boolean)
     */
    @Deprecated
    @NonNull
    public static ActivityProtocalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates activity_protocal and returns the binding attached to its root.
        return ViewDataBinding.<ActivityProtocalBinding>inflateInternal(inflater, R.layout.activity_protocal, parent, attachToParent, component);
    }

    /**
     * Inflates the {@code activity_protocal} layout without a parent.
     *
     * @param inflater the layout inflater used to inflate the view
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    @NonNull
    public static ActivityProtocalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the {@code activity_protocal} layout without a parent using the given
     * binding component.
     *
     * @param inflater the layout inflater used to inflate the view
     * @deprecated Instead use {@link ActivityProtocalBinding#inflate(LayoutInflater)}.
     *
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     */
    @Deprecated
    @NonNull
    public static ActivityProtocalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the layout params of the root are not resolved against any container.
        return ViewDataBinding.<ActivityProtocalBinding>inflateInternal(inflater, R.layout.activity_protocal, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_protocal layout. This delegates with the
     * default component.
     */
    public static ActivityProtocalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view hierarchy to an ActivityProtocalBinding.
     *
     * @param view The root view of the inflated layout.
     * @return A bound view.
     */
    @Deprecated
    public static ActivityProtocalBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the binding created matches activity_protocal. The cast
        // relies on that.
        return (ActivityProtocalBinding)bind(component, view, R.layout.activity_protocal);
    }
}
