/*
 * Holds the password reset form state and makes the ApiService calls for it. onCreate loads the
 * area code list saved as JSON under "AreaCode" and takes its first note as the default. The
 * chosen note is mapped back to an id whenever a request is built, falling back to "10" when no
 * note matches. Sending a code and setting the new password go through the same Rx chain, and the
 * results are shown as toasts chosen by the server's result code. Screen updates are signalled
 * through the mUIChange and mCodeChange flags that NewPasswordActivity watches.
 */
package com.qs.sign.ui.newpassword;

import android.app.Application;
import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qs.base.entity.AreaCode;
import com.qs.base.entity.BaseData;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.ConsumerUtil;
import com.qs.base.utils.RetrofitClient;
import com.qs.sign.R;
import com.qs.sign.entity.LoginEntity;
import com.qs.sign.service.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.CustomToast;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class NewPasswordViewModel extends BaseViewModel {

    /**
     * Holds the note text of the chosen area code, not its id.
     */
    public ObservableField<String> phoneCode = new ObservableField<>("");
    public ObservableField<String> mSMSAuthCode = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<Context> mContext = new ObservableField<>();
    /**
     * Filled once in onCreate; the picker and both id lookups read this same list.
     */
    public ObservableField<List<AreaCode>> mCodes = new ObservableField<>();
    public UIChangeObservable mUIChange = new UIChangeObservable();
    public CodeChangeObservable mCodeChange = new CodeChangeObservable();

    public NewPasswordViewModel(Application application) {
        super(application);
    }

    /**
     * Toggled rather than set to true so that every click changes the value and notifies the
     * activity.
     */
    public BindingCommand phoneCodeOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            mUIChange.isPhoneCodeClick.set(!mUIChange.isPhoneCodeClick.get());

        }
    });
    public BindingCommand authCodeOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            mSMSAuthCode.set("");
            // With no phone the countdown view is reset at once, because no send request follows
            // to do it.
            if (StringUtils.isEmpty(phone.get())) {
                ToastUtils.showLong(R.string.sign_phone_empty);
                mCodeChange.isRest.set(true);
                return;
            }
            postSendAuthCode();
        }
    });

    @Override
    public void onCreate() {
        super.onCreate();
        // The stored list must hold at least one entry, because its first note becomes the default
        // area code and the picker and the id lookup read the same list.
        String codeStr = SPUtils.getInstance().getString("AreaCode", "");
        Gson gson = new Gson();
        List<AreaCode> codes = gson.fromJson(codeStr, new TypeToken<List<AreaCode>>() {
        }.getType());
        phoneCode.set(codes.get(0).getNote());
        mCodes.set(codes);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Gives CustomToast the context NewPasswordActivity puts into mContext in initData, before
        // any toast below runs.
        CustomToast.setResourceContext(mContext.get());
    }

    /**
     * 发送短信验证码
     */
    private void postSendAuthCode() {
        // Example: if phoneCode equals the note of the entry with id 7, phoneId becomes "7"; with
        // no matching note the "10" default is sent.
        String phoneId = "10";
        for (int i = 0; i < mCodes.get().size(); i++) {
            if (mCodes.get().get(i).getNote().equals(phoneCode.get())) {
                phoneId = mCodes.get().get(i).getId() + "";
                break;
            }
        }
        RetrofitClient.getInstance().create(ApiService.class).postSendAuthCode(phoneId, phone.get(), "2", "CN")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog shown here is closed by the completion or error handler, not
                        // by onAccept.
                        showDialog();
                    }
                })
                .subscribe(new ConsumerUtil<BaseData<LoginEntity>>() {
                    @Override
                    public void onAccept(BaseData<LoginEntity> data) {
                        // Only 100001, which shows the code hint, keeps the countdown going; every
                        // other code, listed or not, resets it so the user can ask again.
                        if (data.getCode() != 100001) {
                            mCodeChange.isRest.set(true);
                        }
                        switch (data.getCode()) {
                            case 100001:
                                CustomToast.showToast(R.string.sign_verification_codehint);
                                break;
                            case 110006:
                                CustomToast.showToast(R.string.sign_password_mistake);
                                break;
                            case 110026:
                                CustomToast.showToast(R.string.sign_sms_msg_often);
                                break;
                            case 110024:
                                CustomToast.showToast(R.string.sign_account_deactivated);
                                break;
                            case 110016:
                                CustomToast.showToast(R.string.sign_account_not_exist);
                                break;
                            case 110015:
                                CustomToast.showToast(R.string.sign_account_logged);
                                break;
                            case 110021:
                                CustomToast.showToast(R.string.sign_phone_registered);
                                break;
                            // Any code not listed above falls back to a generic failure message.
                            default:
                                CustomToast.showToast(R.string.sign_registration_failed);
                                break;
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // A ResponseThrowable resets the countdown just as a result other than
                        // 100001 does.
                        dismissDialog();
                        mCodeChange.isRest.set(true);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                });
    }

    /**
     * Checks run in a fixed order and stop at the first failure: empty phone, empty code, empty
     * password, phone format by CommonUtils.isMobile, then the minimum lengths. Example: the code
     * "12345" passes the empty check but fails the six-character check, with the same
     * sign_authcode_error toast.
     */
    public void requestSetNewPassword() {
        if (StringUtils.isEmpty(phone.get())) {
            ToastUtils.showLong(R.string.sign_phone_empty);
            return;
        }

        if (StringUtils.isEmpty(mSMSAuthCode.get())) {
            ToastUtils.showLong(R.string.sign_authcode_error);
            return;
        }

        if (StringUtils.isEmpty(password.get())) {
            ToastUtils.showLong(R.string.sign_password_empty);
            return;
        }

        if (!CommonUtils.isMobile(phone.get())) {
            ToastUtils.showLong(R.string.sign_enter_11_phone_number);
            return;
        }

        if (mSMSAuthCode.get().length() < 6) {
            ToastUtils.showLong(R.string.sign_authcode_error);
            return;
        }

        if (password.get().length() < 6) {
            ToastUtils.showLong(R.string.sign_login_password_error);
            return;
        }
        // Same note-to-id lookup as postSendAuthCode, with the same "10" fallback.
        String phoneId = "10";
        for (int i = 0; i < mCodes.get().size(); i++) {
            if (mCodes.get().get(i).getNote().equals(phoneCode.get())) {
                phoneId = mCodes.get().get(i).getId() + "";
                break;
            }
        }
        RetrofitClient.getInstance().create(ApiService.class).postSetNewPassword("CN", phoneId, phone.get(), mSMSAuthCode.get(), password.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new ConsumerUtil<BaseData>() {
                    @Override
                    public void onAccept(BaseData data) {
                        // 110009 means success and closes the screen, 110017 reports a wrong code,
                        // and any other code shows the generic reset failure.
                        if (data.getCode() == 110009) {
                            CustomToast.showToast(R.string.sign_psd_rest_successful);
                            finish();
                        } else if (data.getCode() == 110017) {
                            CustomToast.showToast(R.string.sign_authcode_enter_error);
                        } else {
                            CustomToast.showToast(R.string.sign_psd_rest_failed);
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // Errors show the same failure toast as an unknown result code.
                        CustomToast.showToast(R.string.sign_psd_rest_failed);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });
    }

    /**
     * Its field is package-private and is read directly by NewPasswordActivity in the same
     * package.
     */
    public class UIChangeObservable {
        //点击区号选择
        ObservableBoolean isPhoneCodeClick = new ObservableBoolean(false);
    }

    /**
     * Set to true to ask the activity to reset its countdown view; the activity sets it back to
     * false.
     */
    public class CodeChangeObservable {
        //知否需要重置
        ObservableBoolean isRest = new ObservableBoolean(false);
    }
}
