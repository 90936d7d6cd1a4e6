/*
 * Binds one detail list to a LookDetailViewModel. After the view is bound, it configures the
 * empty-state view, passes the context and the stored list type to the view model, and wires the
 * refresh layout in both directions. Pull-to-refresh and load-more gestures run the view model's
 * commands, and changes to its uc.finishRefreshing and uc.finishLoadmore fields stop the matching
 * spinner.
 */
package com.qs.user.ui.account.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.Observable;

import com.qs.user.BR;
import com.qs.user.R;
import com.qs.user.databinding.FragmentLookDetailBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * One detail list. The constructor argument chooses which kind it shows; it is kept in the
 * arguments, so a fragment that the system rebuilds through the empty constructor keeps it.
 */
public class LookDetailFragment extends BaseFragment<FragmentLookDetailBinding,LookDetailViewModel> {
   
   private int mCurrentType;// 1.收入明细 2.提现记录
   
   /**
    * Creating the fragment directly this way sets no arguments, and initViewObservable reads the
    * arguments.
    */
   public LookDetailFragment() {
   }
   
   public LookDetailFragment(int currentType) {
      Bundle args = new Bundle();
      // Holds type 1 or 2 as described on the field, and is read back in initViewObservable.
      args.putInt("currentType", currentType);
      setArguments(args);
   }
   
   @Override
   public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return R.layout.fragment_look_detail;
   }
   
   @Override
   public int initVariableId() {
      return BR.viewModel;
   }
   
   @Override
   public void initViewObservable() {
      super.initViewObservable();
      binding.qsNotDataView.getInstance().setImage(R.drawable.icon_zanwujilu)
                           .setContent(getString(R.string.res_not_data_default))
                           .setContentColor(getResources().getColor(R.color.textColorLightGray6D809D));
      // The context and type are handed over before the listeners are attached, so the view model
      // has both by the time any refresh gesture runs its command.
      viewModel.setContext(getContext());
      // The field keeps the type for this fragment, and the view model receives its own copy in
      // mCurrentType.
      mCurrentType = getArguments().getInt("currentType");
      viewModel.mCurrentType.set(mCurrentType);
      binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
         @Override
         public void onLoadMore(RefreshLayout refreshLayout) {
            viewModel.onLoadMoreCommand.execute();
         }
         
         @Override
         public void onRefresh(RefreshLayout refreshLayout) {
            viewModel.onRefreshCommand.execute();
         }
      });
      // Any change notification ends the refresh, whatever value the field now holds.
      viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
         @Override
         public void onPropertyChanged(Observable sender, int propertyId) {
            binding.refreshLayout.finishRefresh();
         }
      });
      // Load-more is ended the same way, on any change of finishLoadmore.
      viewModel.uc.finishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
         @Override
         public void onPropertyChanged(Observable sender, int propertyId) {
            binding.refreshLayout.finishLoadMore();
         }
      });
   }
   
}
