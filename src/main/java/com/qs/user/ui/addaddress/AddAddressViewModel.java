/*
 * Holds the address form as observable fields bound to the layout and sends it through ApiService.
 * setAddress copies an existing address in and shows the delete button. saveAddress sends every
 * field together with aid, so an empty aid creates an address and a filled one updates it. Delete
 * and save show a progress dialog while they run and both end in onDone, which shows a toast and
 * closes the screen only when the response code is 100001. The area code button fetches its
 * choices first, then offers them in a bottom list.
 */
package com.qs.user.ui.addaddress;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.qs.base.entity.AreaCode;
import com.qs.base.entity.BaseData;
import com.qs.base.utils.ConsumerUtil;
import com.qs.base.utils.RetrofitClient;
import com.qs.user.R;
import com.qs.user.entity.AddressBean;
import com.qs.user.service.ApiService;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Backs the add/edit address form. aid is empty for a new address; the weChat field travels as
 * the address's zipcode.
 */
public class AddAddressViewModel extends BaseViewModel {
    /**
     * Set by the activity in initData; the area code popup is built on it.
     */
    public ObservableField<Activity> mContext = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> weChat = new ObservableField<>("");
    public ObservableField<String> address = new ObservableField<>("");
    /**
     * Holds the chosen entry's note text as shown in the list, not a separate code value.
     */
    public ObservableField<String> areaCode = new ObservableField<>("");
    public ObservableBoolean checked = new ObservableBoolean(false);
    /**
     * Stays GONE for a new address; setAddress switches it to VISIBLE.
     */
    public ObservableInt isDelete = new ObservableInt(View.GONE);
    /**
     * Empty means no existing address; setAddress fills it, so id 42 becomes "42", and both save
     * and delete send it.
     */
    private String aid = "";

    public AddAddressViewModel(Application application) {
        super(application);
    }

    //编辑时带入原地址
    public void setAddress(AddressBean bean) {
        aid = bean.getId() + "";
        name.set(bean.getRecipient());
        phone.set(bean.getPhone());
        address.set(bean.getAddressinfo());
        areaCode.set(bean.getAreacode());
        weChat.set(bean.getZipcode());
        // Only defaultsign 1 ticks the box; 0 or any other value leaves it clear.
        checked.set(bean.getDefaultsign() == 1);
        isDelete.set(View.VISIBLE);
    }

    public BindingCommand onSelectDefaultClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Flips the local state only; nothing is sent until save.
            checked.set(!checked.get());
        }
    });

    //选择区号
    public BindingCommand onAreaCodeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Choices are requested in the stored language, or "CN" when none is stored, and each
            // tap fetches them again.
            RetrofitClient.getInstance().create(ApiService.class)
                    .getAreaCode(SPUtils.getInstance().getString("Language", "CN"))
                    .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .subscribe(new ConsumerUtil<BaseData<List<AreaCode>>>() {
                        @Override
                        public void onAccept(BaseData<List<AreaCode>> t) {
                            // Any code other than 100001, or a missing list, ends here silently
                            // with no popup.
                            if (t.getCode() != 100001 || t.getData() == null) {
                                return;
                            }
                            // Notes are copied in list order, so a popup position matches the
                            // response index.
                            String[] notes = new String[t.getData().size()];
                            for (int i = 0; i < notes.length; i++) {
                                notes[i] = t.getData().get(i).getNote();
                            }
                            new XPopup.Builder(mContext.get()).asBottomList(null, notes, new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    // The selected note replaces any previous area code.
                                    areaCode.set(text);
                                }
                            }).show();
                        }
                    }, new Consumer<ResponseThrowable>() {
                        @Override
                        public void accept(ResponseThrowable throwable) {
                            // Network errors are only printed; the form keeps its current value.
                            throwable.printStackTrace();
                        }
                    });
        }
    });

    public BindingCommand onDeleteAddressClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Sends the stored session id and aid. A progress dialog opens on subscription and is
            // closed by onDone on success, by the error handler, and on completion.
            RetrofitClient.getInstance().create(ApiService.class)
                    .deleteAddress(SPUtils.getInstance().getString("user_sid"), aid)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(disposable -> showDialog())
                    .subscribe(new ConsumerUtil<BaseData>() {
                        @Override
                        public void onAccept(BaseData t) {
                            onDone(t, R.string.user_delete_success);
                        }
                    }, new Consumer<ResponseThrowable>() {
                        @Override
                        public void accept(ResponseThrowable throwable) {
                            dismissDialog();
                        }
                    }, new Action() {
                        @Override
                        public void run() {
                            dismissDialog();
                        }
                    });
        }
    });

    //保存：新增或修改
    public void saveAddress() {
        // Seconds since the epoch as a string, so for example 12345 ms becomes "12".
        String time = System.currentTimeMillis() / 1000 + "";
        // The default flag is sent as "1" or "0", and the two fixed strings after it are sent
        // unchanged.
        RetrofitClient.getInstance().create(ApiService.class)
                .editAddress(SPUtils.getInstance().getString("user_sid"), aid, name.get(), phone.get(), areaCode.get(),
                        weChat.get(), address.get(), checked.get() ? "1" : "0", time, "1.0", "Ios",
                        SPUtils.getInstance().getString("Language", "CN"))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(new ConsumerUtil<BaseData>() {
                    @Override
                    public void onAccept(BaseData t) {
                        onDone(t, R.string.user_save_success);
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        dismissDialog();
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        dismissDialog();
                    }
                });
    }

    //成功则提示并关闭，否则提示失败
    private void onDone(BaseData t, int successText) {
        dismissDialog();
        // Success closes the screen after the toast; any other code keeps the form open for
        // another try.
        if (t.getCode() == 100001) {
            ToastUtils.showShort(successText);
            finish();
        } else {
            ToastUtils.showShort(R.string.user_operation_failed);
        }
    }
}
