/*
 * Drives the bank card list: onResume loads the user's cards and rebuilds observableList, whose
 * items render through item_bankcard via adapter. Row taps arrive indirectly, because
 * BankCardItemViewModel posts RxBusEntity events and the subscription made in onCreate turns type
 * 2 into a set-default request and type 3 into an unbind request. Both requests show a loading
 * dialog and, on success, reload the list so the rows reflect the new state. Every request reads
 * the session id from SPUtils under "user_sid", and mContext must be set by the activity before
 * results arrive.
 */
package com.qs.user.ui.account.bankcard;

import android.app.Application;
import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.qs.base.contract.RxBusEntity;
import com.qs.base.utils.RetrofitClient;
import com.qs.user.BR;
import com.qs.user.R;
import com.qs.user.databinding.ItemBankcardBinding;
import com.qs.user.entity.BankCardEntity;
import com.qs.user.entity.BankCardMainEntity;
import com.qs.user.service.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class BankCardViewModel extends BaseViewModel {
   /**
    * Supplied by the activity and used for item strings, button colours and the unbind-success
    * popup.
    */
   public ObservableField<Context> mContext = new ObservableField<>();
   /**
    * Kept so that onDestroy removes exactly this bus subscription from RxSubscriptions.
    */
   private Disposable mSubscription;
   public ObservableList<BankCardItemViewModel> observableList = new ObservableArrayList<>();
   /**
    * Each row inflates item_bankcard, with its item model bound to the layout's viewModel
    * variable.
    */
   public ItemBinding<BankCardItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_bankcard);
   public final BindingRecyclerViewAdapter<BankCardItemViewModel> adapter =
           new BindingRecyclerViewAdapter<BankCardItemViewModel>() {
              @Override
              public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, BankCardItemViewModel item) {
                 // Runs the standard binding first, then adjusts the views that the layout binding
                 // does not set.
                 super.onBindBinding(binding, variableId, layoutRes, position, item);
                 ItemBankcardBinding viewBinding = (ItemBankcardBinding) binding;
                 // The default card's button text is red and the others are dark grey. The colour
                 // is recomputed on every bind because recycled rows reuse their views.
                 viewBinding.btnDefault.setTextColor(item.isDefault.get() ? mContext.get().getResources().getColor(R.color.textColorRedFD3E6B)
                         : mContext.get().getResources().getColor(R.color.textColorBlack555555));
                 // Every row's logo gets the same arguments whatever the card: an empty image
                 // string and ic_placeholder for both drawables.
                 ViewAdapter.setCircleImageUri(viewBinding.ivLogo, "",R.drawable.ic_placeholder,R.drawable.ic_placeholder);
              }
           };
   public BindingCommand toPriPubClick = new BindingCommand(new BindingAction() {
      @Override
      public void call() {
         // Opens the add-card screen by its ARouter path; a newly added card shows up through the
         // reload in onResume.
         ARouter.getInstance()
                 .build("/user/AddBankCard")
                 .navigation();
      }
   });
   
   public BankCardViewModel(Application application) {
      super(application);
   }
   
   public void setContext(Context context) {
      mContext.set(context);
   }
   
   @Override
   public void onCreate() {
      super.onCreate();
      // Receives every RxBusEntity on the default bus, not only those from this list's rows. The
      // type check below picks the two it handles, and other types pass through unused.
      RxSubscriptions.add(mSubscription = RxBus.getDefault().toObservable(RxBusEntity.class).subscribe(new Consumer<RxBusEntity>() {
         @Override
         public void accept(RxBusEntity rxBusEntity) {
            // A payload that is not a BankCardEntity becomes null, so types 2 and 3 must carry the
            // card entity, as BankCardItemViewModel does.
            BankCardEntity entity = rxBusEntity.getData() instanceof BankCardEntity ? (BankCardEntity) rxBusEntity.getData() : null;
            // 2: set default, 3: unbind
            if (rxBusEntity.getType() == 2) {
               postSetDefaultBankCard(entity.getBankCardId());
            } else if (rxBusEntity.getType() == 3) {
               postUnBindingBankCard(entity.getBankCardId());
            }
         }
      }));
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Stops bus delivery once the view model is destroyed, so later events no longer start
      // requests from this screen.
      RxSubscriptions.remove(mSubscription);
   }
   
   @Override
   public void onResume() {
      super.onResume();
      // Reloading on every resume keeps the list current after returning from other screens, such
      // as the add-card route.
      postBankList();
   }
   
   /**
    * Fetches the cards and replaces the contents of observableList with them.
    */
   private void postBankList() {
      // Falls back to an empty string when no session id is stored; the request is still sent.
      String sid = SPUtils.getInstance().getString("user_sid", "");
      // Thread switching and error mapping come from RxUtils. The request uses the fixed arguments
      // "1" and "100", and on a failed response or an error the current rows stay as they are.
      RetrofitClient.getInstance().create(ApiService.class)
                    .postBankList(sid, "1", "100")
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                       @Override
                       public void accept(Disposable disposable) throws Exception {
                       }
                    })
                    .subscribe(new Consumer<BaseResponse<BankCardMainEntity>>() {
                                  @Override
                                  public void accept(BaseResponse<BankCardMainEntity> responseData) {
                                     if (responseData.isOk()) {
                                        // The old rows are copied first so that their count is
                                        // still known after the new rows are appended.
                                        ObservableList<BankCardItemViewModel> temp = new ObservableArrayList<>();
                                        temp.addAll(observableList);
                                        for (BankCardEntity entity : responseData.getData().getData()) {
                                           BankCardItemViewModel itemViewModel = new BankCardItemViewModel(BankCardViewModel.this,
                                                   mContext.get(),
                                                   entity);
                                           // Appending after the old rows means the old ones still
                                           // occupy indexes 0 to temp.size()-1.
                                           observableList.add(itemViewModel);
                                        }
                                        // Removes the old rows and leaves only the new ones. For
                                        // example, with 3 old cards and 2 fetched, the list grows
                                        // to 5, and clearing indexes 0 to 2 leaves the 2 new
                                        // cards.
                                        observableList.subList(0, temp.size()).clear();
                                        temp.clear();
                                        // A full refresh makes onBindBinding run again, so the
                                        // button colours follow the new default flags.
                                        adapter.notifyDataSetChanged();
                                     }
                                  }
                               }, new Consumer<ResponseThrowable>() {
                                  @Override
                                  public void accept(ResponseThrowable throwable) {
                                     throwable.printStackTrace();
                                  }
                               }, new Action() {
                                  @Override
                                  public void run() throws Exception {
                                  }
                               }
                    );
   }
   
   /**
    * Called for bus type 2. On success the list is reloaded, so isDefault and the button text are
    * rebuilt from the statuses the server returns.
    */
   private void postSetDefaultBankCard(String bankCardId) {
      RetrofitClient.getInstance().create(ApiService.class)
                    .postSetDefaultBankCard(SPUtils.getInstance().getString("user_sid"), bankCardId)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                       @Override
                       public void accept(Disposable disposable) throws Exception {
                          // The dialog opens when the request is subscribed, and each of the three
                          // outcomes below dismisses it.
                          showDialog();
                       }
                    })
                    .subscribe(new Consumer<BaseResponse>() {
                                  @Override
                                  public void accept(BaseResponse responseData) {
                                     dismissDialog();
                                     if (responseData.isOk()) {
                                        postBankList();
                                     } else {
                                        // A failed response shows the server message and leaves
                                        // the list unchanged.
                                        ToastUtils.showLong(responseData.getMessage());
                                     }
                                  }
                               }, new Consumer<ResponseThrowable>() {
                                  @Override
                                  public void accept(ResponseThrowable throwable) {
                                     dismissDialog();
                                     ToastUtils.showLong(throwable.getMessage());
                                  }
                               }, new Action() {
                                  @Override
                                  public void run() throws Exception {
                                     dismissDialog();
                                  }
                               }
                    );
   }
   
   /**
    * Called for bus type 3. On success the list is reloaded and a short success popup is shown
    * through mContext.
    */
   private void postUnBindingBankCard(String bankCardId) {
      RetrofitClient.getInstance().create(ApiService.class)
                    .postUnBindingBankCard(SPUtils.getInstance().getString("user_sid"), bankCardId)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(new Consumer<Disposable>() {
                       @Override
                       public void accept(Disposable disposable) throws Exception {
                          showDialog();
                       }
                    })
                    .subscribe(new Consumer<BaseResponse>() {
                                  @Override
                                  public void accept(BaseResponse responseData) {
                                     dismissDialog();
                                     if (responseData.isOk()) {
                                        postBankList();
                                        new XPopup.Builder(mContext.get())
                                                .asToast(mContext.get().getString(R.string.user_unbind_success))
                                                .show();
                                     } else {
                                        ToastUtils.showLong(responseData.getMessage());
                                     }
                                  }
                               }, new Consumer<ResponseThrowable>() {
                                  @Override
                                  public void accept(ResponseThrowable throwable) {
                                     dismissDialog();
                                     // Errors show their message, and the list is not reloaded.
                                     ToastUtils.showLong(throwable.getMessage());
                                  }
                               }, new Action() {
                                  @Override
                                  public void run() throws Exception {
                                     dismissDialog();
                                  }
                               }
                    );
   }
   
}
