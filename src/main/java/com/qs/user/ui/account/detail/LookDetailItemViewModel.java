/*
 * Turns one entry of either detail list into three row texts. An income entry, when present, takes
 * precedence: task type on top, payment date below and the amount with a leading plus. Otherwise a
 * withdrawal entry shows its amount on top, its date below and a status text that needs the
 * context.
 */
package com.qs.user.ui.account.detail;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.qs.user.entity.IncomeDetailEntity;
import com.qs.user.entity.WithdrawalRecordEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class LookDetailItemViewModel extends ItemViewModel<LookDetailViewModel> {
   public ObservableField<IncomeDetailEntity.ItemEntity> mItemEntity = new ObservableField<>();
   public ObservableField<WithdrawalRecordEntity.ItemEntity> mWithdrawalItemEntity = new ObservableField<>();
   public ObservableField<String> mLeftTopText = new ObservableField<>();
   public ObservableField<String> mLeftBottomText = new ObservableField<>();
   public ObservableField<String> mRightText = new ObservableField<>();
   
   public LookDetailItemViewModel(LookDetailViewModel viewModel, Context context, IncomeDetailEntity.ItemEntity entity,
                                  WithdrawalRecordEntity.ItemEntity withdrawalItemEntity) {
      super(viewModel);
      mItemEntity.set(entity);
      mWithdrawalItemEntity.set(withdrawalItemEntity);
      if (mItemEntity.get() != null) {
         mLeftTopText.set(mItemEntity.get().getTasktype());
         mLeftBottomText.set(mItemEntity.get().getPaymentdate());
         // For example, money "12.50" shows as "+12.50".
         mRightText.set("+" + mItemEntity.get().getMoney());
      } else if (mWithdrawalItemEntity.get() != null) {
         // Reached only when the income entry is null; if both entries are null, the three texts
         // stay null.
         mLeftTopText.set(mWithdrawalItemEntity.get().getMoney());
         mLeftBottomText.set(mWithdrawalItemEntity.get().getDate());
         mRightText.set(mWithdrawalItemEntity.get().getStatusText(context));
      }
   }
   
}
