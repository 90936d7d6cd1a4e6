/*
 * Declares ten view references of the comment row layout and a CommentItemViewModel slot, plus
 * static methods that inflate or attach the binding. A subclass constructor hands in the views.
 * mViewModel is read back through getViewModel, and setViewModel is left abstract for the concrete
 * class. Overloads without a component delegate to those that take DataBindingUtil's default
 * component.
 */
package com.qs.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qs.user.R;
import com.qs.user.ui.mycomment.CommentItemViewModel;

public abstract class ItemCommentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView img1;
    @NonNull
    public final ImageView img2;
    @NonNull
    public final ImageView img3;
    @NonNull
    public final LinearLayout imgLayout;
    @NonNull
    public final ImageView ivComment;
    @NonNull
    public final ImageView ivGoods;
    @NonNull
    public final RelativeLayout layoutGoods;
    @NonNull
    public final TextView tvComment;
    @NonNull
    public final TextView tvReply;
    @NonNull
    public final TextView tvType;
    @Bindable
    protected CommentItemViewModel mViewModel;

    /**
     * A subclass must pass the views in this parameter order, since each is stored in the field of
     * the same name. _localFieldCount, the number of observable slots the subclass will register,
     * goes to the superclass unchanged.
     */
    protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img1,
            ImageView img2, ImageView img3, LinearLayout imgLayout, ImageView ivComment, ImageView ivGoods,
            RelativeLayout layoutGoods, TextView tvComment, TextView tvReply, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.imgLayout = imgLayout;
        this.ivComment = ivComment;
        this.ivGoods = ivGoods;
        this.layoutGoods = layoutGoods;
        this.tvComment = tvComment;
        this.tvReply = tvReply;
        this.tvType = tvType;
    }

    /**
     * Implementations must assign mViewModel, because getViewModel only returns that field and it
     * stays null until then.
     */
    public abstract void setViewModel(@Nullable CommentItemViewModel viewModel);

    @Nullable
    public CommentItemViewModel getViewModel() {
        return this.mViewModel;
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated row is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, component);
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Here the parent is null and attachToRoot is false, so the row is returned detached,
        // without layout parameters from a parent.
        return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, null, false, component);
    }

    public static ItemCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for an already inflated view, using the item_comment
        // layout id to choose the binding type, and casts the result.
        return (ItemCommentBinding) bind(component, view, R.layout.item_comment);
    }
}
