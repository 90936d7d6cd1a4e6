/*
 * Declares the base binding for the fragment_recommend layout: public final references to a
 * banner, a refresh layout, two recycler views, several "more" labels, four numbered cells with
 * title, price, old-price and image views (subtitles for cells one and two only), four active
 * panels with label and timer texts, and a @Bindable RecommendModel slot. Subclasses resolve the
 * views and pass them to the protected constructor, which only stores them. Static inflate and
 * bind factories create or attach the binding for this layout and return it as this type.
 */
package com.qs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qs.home.R;
import com.qs.home.ui.recommend.RecommendModel;

public abstract class FragmentRecommendBinding extends ViewDataBinding {
  // views
  public final TextView activeLeftTimerTv;
  public final TextView activeLeftTv;
  public final TextView activeMainTimerTv;
  public final TextView activeMainTv;
  public final TextView activeRightBottomTimerTv;
  public final TextView activeRightBottomTv;
  public final TextView activeRightTopTimerTv;
  public final TextView activeRightTopTv;
  public final com.youth.banner.Banner banner;
  /**
   * Cells one to four each have a plain container and a separate Active container; cell two's
   * plain container is a LinearLayout, while the other three are RelativeLayouts.
   */
  public final RelativeLayout flNewFour;
  public final android.widget.FrameLayout flNewFourActive;
  public final RelativeLayout flNewOne;
  public final android.widget.LinearLayout flNewOneActive;
  public final RelativeLayout flNewThree;
  public final android.widget.FrameLayout flNewThreeActive;
  public final LinearLayout flNewTwo;
  public final android.widget.FrameLayout flNewTwoActive;
  /**
   * Two independent lists, each with its own "more" label field.
   */
  public final androidx.recyclerview.widget.RecyclerView homeRecyclerPhone;
  public final TextView hotMore;
  public final androidx.recyclerview.widget.RecyclerView hotRecycler;
  public final android.widget.ImageView ivNewBannerFour;
  public final android.widget.ImageView ivNewBannerOne;
  public final android.widget.ImageView ivNewBannerThree;
  public final android.widget.ImageView ivNewBannerTwo;
  public final TextView newMore;
  public final TextView phoneMore;
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;
  /**
   * Text views per cell, suffixed One to Four; only cells One and Two have a subtitle view.
   */
  public final TextView tvNewPriceFour;
  public final TextView tvNewPriceOne;
  public final TextView tvNewPriceThree;
  public final TextView tvNewPriceTwo;
  public final TextView tvNewSubtitleOne;
  public final TextView tvNewSubtitleTwo;
  public final TextView tvNewTitleFour;
  public final TextView tvNewTitleOne;
  public final TextView tvNewTitleThree;
  public final TextView tvNewTitleTwo;
  public final TextView tvOldPriceFour;
  public final TextView tvOldPriceOne;
  public final TextView tvOldPriceThree;
  public final TextView tvOldPriceTwo;
  // variables
  @Bindable
  protected RecommendModel mViewModel;

  /**
   * Parameters follow the field order, so callers must pass the views in exactly this sequence;
   * the base class takes the component, root and observable field count before the views are
   * stored.
   */
  protected FragmentRecommendBinding(Object _bindingComponent,
      android.view.View _root, int _localFieldCount,
      TextView activeLeftTimerTv,
      TextView activeLeftTv,
      TextView activeMainTimerTv,
      TextView activeMainTv,
      TextView activeRightBottomTimerTv,
      TextView activeRightBottomTv,
      TextView activeRightTopTimerTv,
      TextView activeRightTopTv,
      com.youth.banner.Banner banner, RelativeLayout flNewFour,
      android.widget.FrameLayout flNewFourActive, RelativeLayout flNewOne,
      android.widget.LinearLayout flNewOneActive, RelativeLayout flNewThree,
      android.widget.FrameLayout flNewThreeActive, LinearLayout flNewTwo,
      android.widget.FrameLayout flNewTwoActive,
      androidx.recyclerview.widget.RecyclerView homeRecyclerPhone,
      TextView hotMore,
      androidx.recyclerview.widget.RecyclerView hotRecycler, android.widget.ImageView ivNewBannerFour,
      android.widget.ImageView ivNewBannerOne, android.widget.ImageView ivNewBannerThree,
      android.widget.ImageView ivNewBannerTwo, TextView newMore,
      TextView phoneMore,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refresh,
      TextView tvNewPriceFour,
      TextView tvNewPriceOne,
      TextView tvNewPriceThree,
      TextView tvNewPriceTwo,
      TextView tvNewSubtitleOne,
      TextView tvNewSubtitleTwo,
      TextView tvNewTitleFour,
      TextView tvNewTitleOne,
      TextView tvNewTitleThree,
      TextView tvNewTitleTwo,
      TextView tvOldPriceFour,
      TextView tvOldPriceOne,
      TextView tvOldPriceThree,
      TextView tvOldPriceTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeLeftTimerTv = activeLeftTimerTv;
    this.activeLeftTv = activeLeftTv;
    this.activeMainTimerTv = activeMainTimerTv;
    this.activeMainTv = activeMainTv;
    this.activeRightBottomTimerTv = activeRightBottomTimerTv;
    this.activeRightBottomTv = activeRightBottomTv;
    this.activeRightTopTimerTv = activeRightTopTimerTv;
    this.activeRightTopTv = activeRightTopTv;
    this.banner = banner;
    this.flNewFour = flNewFour;
    this.flNewFourActive = flNewFourActive;
    this.flNewOne = flNewOne;
    this.flNewOneActive = flNewOneActive;
    this.flNewThree = flNewThree;
    this.flNewThreeActive = flNewThreeActive;
    this.flNewTwo = flNewTwo;
    this.flNewTwoActive = flNewTwoActive;
    this.homeRecyclerPhone = homeRecyclerPhone;
    this.hotMore = hotMore;
    this.hotRecycler = hotRecycler;
    this.ivNewBannerFour = ivNewBannerFour;
    this.ivNewBannerOne = ivNewBannerOne;
    this.ivNewBannerThree = ivNewBannerThree;
    this.ivNewBannerTwo = ivNewBannerTwo;
    this.newMore = newMore;
    this.phoneMore = phoneMore;
    this.refresh = refresh;
    this.tvNewPriceFour = tvNewPriceFour;
    this.tvNewPriceOne = tvNewPriceOne;
    this.tvNewPriceThree = tvNewPriceThree;
    this.tvNewPriceTwo = tvNewPriceTwo;
    this.tvNewSubtitleOne = tvNewSubtitleOne;
    this.tvNewSubtitleTwo = tvNewSubtitleTwo;
    this.tvNewTitleFour = tvNewTitleFour;
    this.tvNewTitleOne = tvNewTitleOne;
    this.tvNewTitleThree = tvNewTitleThree;
    this.tvNewTitleTwo = tvNewTitleTwo;
    this.tvOldPriceFour = tvOldPriceFour;
    this.tvOldPriceOne = tvOldPriceOne;
    this.tvOldPriceThree = tvOldPriceThree;
    this.tvOldPriceTwo = tvOldPriceTwo;
  }
  /**
   * Implementations decide whether setting the model marks the binding dirty or triggers a rebind.
   */
  public abstract void setViewModel(@Nullable RecommendModel ViewModel);
  @Nullable
  public RecommendModel getViewModel() {
    // Null until setViewModel is called with a model.
    return mViewModel;
  }
  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // The cast holds because inflateInternal builds the binding registered for
    // R.layout.fragment_recommend.
    return (FragmentRecommendBinding)ViewDataBinding.<FragmentRecommendBinding>inflateInternal(inflater, R.layout.fragment_recommend, null, false, bindingComponent);
  }
  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot on to inflation, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentRecommendBinding)ViewDataBinding.<FragmentRecommendBinding>inflateInternal(inflater, R.layout.fragment_recommend, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View view) {
    // Uses the default binding component for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id selects which binding class the library builds for the given view.
    return (FragmentRecommendBinding)bind(bindingComponent, view, R.layout.fragment_recommend);
  }
}
