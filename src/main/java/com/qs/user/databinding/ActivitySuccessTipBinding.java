/*
 * Typed binding for the activity_success_tip layout, exposing eight views as fields and no
 * variables. Callers get it either by inflating the layout through the inflate overloads or by
 * attaching to a view already inflated from that layout through bind. Overloads without a
 * component fill in DataBindingUtil's default component and delegate to the overloads that take
 * one, which pass R.layout.activity_success_tip to ViewDataBinding.
 */
package com.qs.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qs.user.R;
import com.qs.widget.widget.QSTitleNavigationView;

public abstract class ActivitySuccessTipBinding extends ViewDataBinding {
  @NonNull
  public final Button btnComment;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivSmaile;

  @NonNull
  public final RelativeLayout layoutComment;

  @NonNull
  public final RelativeLayout layoutReceive;

  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  @NonNull
  public final TextView tvBackHome;

  @NonNull
  public final TextView tvTks;

  /**
   * Receives each view already located by the subclass and only stores it; the position of each
   * argument, not its name, decides which field it lands in.
   */
  protected ActivitySuccessTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnComment, ImageView ivDone, ImageView ivSmaile, RelativeLayout layoutComment,
      RelativeLayout layoutReceive, QSTitleNavigationView qsTitleNavi, TextView tvBackHome,
      TextView tvTks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComment = btnComment;
    this.ivDone = ivDone;
    this.ivSmaile = ivSmaile;
    this.layoutComment = layoutComment;
    this.layoutReceive = layoutReceive;
    this.qsTitleNavi = qsTitleNavi;
    this.tvBackHome = tvBackHome;
    this.tvTks = tvTks;
  }

  @NonNull
  public static ActivitySuccessTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuccessTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the success-tip layout into root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivitySuccessTipBinding>inflateInternal(inflater, R.layout.activity_success_tip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuccessTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuccessTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false creates the layout detached and without parent layout params.
    return ViewDataBinding.<ActivitySuccessTipBinding>inflateInternal(inflater, R.layout.activity_success_tip, null, false, component);
  }

  public static ActivitySuccessTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuccessTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding; the view should come from
    // the success-tip layout, whose id is passed here.
    return (ActivitySuccessTipBinding)bind(component, view, R.layout.activity_success_tip);
  }
}
