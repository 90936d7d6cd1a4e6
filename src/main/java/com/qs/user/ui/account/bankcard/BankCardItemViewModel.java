/*
 * Wraps one bank card for a list row. The constructor turns the card entity into observable name,
 * number, default flag and button text, and the two commands turn row taps into RxBusEntity events
 * on the default RxBus. Type 2 asks to make the card default, and type 3 asks to unbind it. The
 * type 3 event is sent only from the UnBindPopupView listener, and BankCardViewModel subscribes to
 * both and performs the requests.
 */
package com.qs.user.ui.account.bankcard;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.lxj.xpopup.XPopup;
import com.qs.base.contract.RxBusEntity;
import com.qs.user.R;
import com.qs.user.entity.BankCardEntity;
import com.qs.user.popupwindow.UnBindPopupView;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;

public class BankCardItemViewModel extends ItemViewModel<BankCardViewModel> {
   /**
    * Used for strings and to host the unbind popup; it must be non-null when the constructor runs.
    */
   public ObservableField<android.content.Context> mContext = new ObservableField<>();
   public ObservableBoolean isDefault = new ObservableBoolean(false);
   public ObservableField<String> buttonText = new ObservableField<>("");
   public ObservableField<String> bankName = new ObservableField<>("");
   public ObservableField<String> bankcardNo = new ObservableField<>("");
   public ObservableField<BankCardEntity> mItemEntity = new ObservableField<>();
   
   public BankCardItemViewModel(BankCardViewModel viewModel, Context context, BankCardEntity entity) {
      super(viewModel);
      mContext.set(context);
      mItemEntity.set(entity);
      // Only a status of exactly "1" marks the default card, and the status must be non-null. For
      // example, status "0" gives isDefault false and the set-default button text.
      isDefault.set(entity.getStatus().equals("1"));
      buttonText.set(isDefault.get() ? mContext.get().getString(R.string.user_is_default)
              : mContext.get().getString(R.string.user_set_default));
      bankcardNo.set(mItemEntity.get().getThemeBankCardNumber());
      bankName.set(mItemEntity.get().getBankAccount());
   }
   
   public BindingCommand onUnbindClick = new BindingCommand(new BindingAction() {
      @Override
      public void call() {
         // Nothing is posted on the tap itself; the unbind event goes out only if the popup calls
         // onUnbind.
         UnBindPopupView bindPopupView = new UnBindPopupView(mContext.get());
         bindPopupView.setOnUnbindListener(new UnBindPopupView.OnUnbindListener() {
            @Override
            public void onUnbind() {
               // type 3: unbind request
               RxBusEntity entity = new RxBusEntity(3, mItemEntity.get(), null, null);
               RxBus.getDefault().post(entity);
            }
         });
         new XPopup.Builder(mContext.get()).asCustom(bindPopupView).show();
      }
   });
   public BindingCommand onDefaultClick = new BindingCommand(new BindingAction() {
      @Override
      public void call() {
         // type 2: set-default request
         RxBusEntity entity = new RxBusEntity(2, mItemEntity.get(), null, null);
         RxBus.getDefault().post(entity);
      }
   });
   
   
}
