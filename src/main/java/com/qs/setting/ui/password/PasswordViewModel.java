/*
 * Holds the state and requests for resetting a password with an SMS code: bound fields for area
 * code, phone, code and password, plus an area-code list read from shared preferences in onCreate.
 * Requesting a code sends the phone and the id matched from the selected area-code note, then
 * shows a toast for the server's result code. Submitting first checks every field locally, then
 * posts the same area id along with the stored user_sid. Two nested ObservableBoolean holders are
 * flipped rather than set, so each flip reaches the activity as an event: one opens the area-code
 * list and one resets the countdown view.
 */
package com.qs.setting.ui.password;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qs.base.entity.AreaCode;
import com.qs.base.entity.BaseData;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.ConsumerUtil;
import com.qs.base.utils.RetrofitClient;
import com.qs.setting.R;
import com.qs.setting.service.ApiService;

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

/**
 * <pre>
 *     desc   :更改密码
 * </pre>
 */
public class PasswordViewModel extends BaseViewModel {

    //区号
    public ObservableField<String> phoneCode = new ObservableField<>("");
    //验证码
    public ObservableField<String> mSMSAuthCode = new ObservableField<>("");
    //账号
    public ObservableField<String> phone = new ObservableField<>("");
    //密码是否显示
    public ObservableBoolean isShowPassword = new ObservableBoolean(false);
    //密码
    public ObservableField<String> password = new ObservableField<>("");
    //上下文
    public ObservableField<Context> mContext = new ObservableField<>();
    //UI改变
    public UIChangeObservable mUIChange = new UIChangeObservable();
    //重置验证码状态
    public AuthCodeRest mAuthCodeRest = new AuthCodeRest();

    /**
     * Filled in onCreate. Its order defines the popup entries, and both requests search it by note
     * to find the id to send.
     */
    public ObservableField<List<AreaCode>> mCodes = new ObservableField<>();


    /**
     * Holds a flag that is used only as a click event for the area-code list.
     */
    public class UIChangeObservable {
        //手机区号选择
        ObservableBoolean isPhoneCodeClick = new ObservableBoolean(false);
    }

    /**
     * Holds a flag that is flipped to tell the activity to reset the code countdown view.
     */
    public class AuthCodeRest {
        //重置验证码
        ObservableBoolean isRest = new ObservableBoolean(false);
    }

    //区号选择
    public BindingCommand phoneCodeOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Flipping instead of setting true makes sure the value changes. ObservableBoolean
            // notifies only on a real change, so every click reaches the activity's callback.
            mUIChange.isPhoneCodeClick.set(!mUIChange.isPhoneCodeClick.get());
        }
    });
    //获取验证码
    public BindingCommand authCodeOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // With no phone number, no request is made. Flipping isRest makes the activity reset
            // the countdown view, and a toast explains why.
            if (TextUtils.isEmpty(phone.get())) {
                mAuthCodeRest.isRest.set(!mAuthCodeRest.isRest.get());
                CustomToast.showToast(R.string.setting_phone_empty);
                return;
            }
            // Clears any code entered earlier before a new one is requested.
            mSMSAuthCode.set("");
            postSendAuthCode();
        }
    });

    //是否显示密码
    public BindingCommand showPasswordOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            isShowPassword.set(!isShowPassword.get());
        }
    });

    public PasswordViewModel(Application application) {
        super(application);

    }

    @Override
    public void onCreate() {
        super.onCreate();
        //获取国家区号列表
        String data = SPUtils.getInstance().getString("AreaCode", "");
        // Parses the JSON list stored under "AreaCode". The first entry's note becomes the default
        // selection shown before the user picks one.
        List<AreaCode> codes = new Gson().fromJson(data, new TypeToken<List<AreaCode>>() {
        }.getType());
        phoneCode.set(codes.get(0).getNote());
        mCodes.set(codes);

    }

    //发送验证码
    private void postSendAuthCode() {
        // Sends "10" when no note matches phoneCode. Otherwise it sends the id of the first
        // matching entry as text. For example, if the selected note matches an entry whose id is
        // 3, areaCode becomes "3".
        String areaCode = "10";
        for (int i = 0; i < mCodes.get().size(); i++) {
            if (mCodes.get().get(i).getNote().equals(phoneCode.get())) {
                areaCode = (mCodes.get().get(i).getId() + "");
                break;
            }
        }

        // The call passes the area id, the phone and a fixed "2". The exception transformer makes
        // failures arrive as ResponseThrowable in the error consumer below.
        RetrofitClient.getInstance().create(ApiService.class)
                .postSendAuthCode(areaCode,
                        phone.get(),
                        "2")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The loading dialog opens on subscribe. The completion action or the
                        // error consumer closes it, and only one of the two runs.
                        showDialog();
                    }
                })
                .subscribe(new ConsumerUtil<BaseData>() {
                               @Override
                               public void onAccept(BaseData baseData) {
                                   // Every result other than 100001 flips isRest, so the countdown
                                   // resets and the user can ask again. After a success the
                                   // countdown keeps running.
                                   if (baseData.getCode() != 100001) {
                                       mAuthCodeRest.isRest.set(!mAuthCodeRest.isRest.get());
                                   }
                                   // Maps each known result code to its message. Any unlisted code
                                   // falls to the registration-failed text.
                                   switch (baseData.getCode()) {
                                       //成功
                                       case 100001:
                                           CustomToast.showToast(R.string.setting_verification_codehint);
                                           break;
                                       case 110006:
                                           CustomToast.showToast(R.string.setting_password_mistake);
                                           break;
                                       case 110015:
                                           CustomToast.showToast(R.string.setting_account_logged);
                                           break;
                                       case 110016:
                                           CustomToast.showToast(R.string.setting_account_not_exist);
                                           break;
                                       case 110017:
                                           CustomToast.showToast(R.string.setting_authcode_error);
                                           break;
                                       //手机号码已存在
                                       case 110021:
                                           CustomToast.showToast(R.string.setting_phone_registered);
                                           break;
                                       case 110024:
                                           CustomToast.showToast(R.string.setting_account_deactivated);
                                           break;
                                       case 110026:
                                           CustomToast.showToast(R.string.setting_sms_msg_often);
                                           break;
                                       default:
                                           CustomToast.showToast(R.string.setting_registration_failed);
                                           break;
                                   }
                               }
                           }, new Consumer<ResponseThrowable>() {
                               @Override
                               public void accept(ResponseThrowable throwable) throws Exception {
                                   // A failed request closes the dialog and also resets the
                                   // countdown, as a non-success result code does.
                                   dismissDialog();
                                   mAuthCodeRest.isRest.set(!mAuthCodeRest.isRest.get());
                               }
                           },
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                // Closes the dialog after the single result has been handled.
                                dismissDialog();
                            }
                        });

    }

    /**
     * 重置密码
     */

    public void requestSetNewPassword() {
        // The checks run in order: empty phone, empty code, empty password, phone format, code
        // length, password length. The first failure shows its toast and stops. For example, a
        // valid phone with code "12345" passes the empty checks, then fails at 5 < 6 with the
        // auth-code error.
        if (StringUtils.isEmpty(phone.get())) {
            ToastUtils.showLong(R.string.setting_phone_empty);
            return;
        }
        if (StringUtils.isEmpty(mSMSAuthCode.get())) {
            ToastUtils.showLong(R.string.setting_authcode_error);
            return;
        }
        if (StringUtils.isEmpty(password.get())) {
            ToastUtils.showLong(R.string.setting_password_empty);
            return;
        }
        if (!CommonUtils.isMobile(phone.get())) {
            ToastUtils.showLong(R.string.setting_enter_11_phone_number);
            return;
        }
        if (mSMSAuthCode.get().length() < 6) {
            ToastUtils.showLong(R.string.setting_authcode_error);
            return;
        }
        if (password.get().length() < 6) {
            ToastUtils.showLong(R.string.setting_login_password_error);
            return;
        }
        // Uses the same note-to-id lookup as postSendAuthCode, with the same "10" default when no
        // note matches.
        String areaCode = "10";
        for (int i = 0; i < mCodes.get().size(); i++) {
            if (mCodes.get().get(i).getNote().equals(phoneCode.get())) {
                areaCode = (mCodes.get().get(i).getId() + "");
                break;
            }
        }

        // Sends the user_sid stored in shared preferences together with the area id, phone, code
        // and new password.
        RetrofitClient.getInstance().create(ApiService.class)
                .postSetNewPassword(SPUtils.getInstance().getString("user_sid"),
                        areaCode,
                        phone.get(),
                        mSMSAuthCode.get(),
                        password.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // Unlike the code request, this call shows no loading dialog.
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new ConsumerUtil<BaseData>() {
                    @Override
                    public void onAccept(BaseData baseData) {
                        // Here 110009 means success: the screen shows a toast and finishes. 110017
                        // reports a wrong code, and any other code reports failure.
                        if (baseData.getCode() == 110009) {
                            CustomToast.showToast(R.string.setting_rest_pad_success);
                            finish();
                        } else if (baseData.getCode() == 110017) {
                            CustomToast.showToast(R.string.setting_authcode_error);
                        } else {
                            CustomToast.showToast(R.string.setting_rest_pad_fail);
                        }

                    }
                }, new Consumer<ResponseThrowable>() {
                           @Override
                           public void accept(ResponseThrowable throwable) throws Exception {
                               // A request error shows the same failure message as an unknown
                               // result code.
                               CustomToast.showToast(R.string.setting_rest_pad_fail);
                           }
                       },
                        new Action() {
                            // Completion needs no work because no dialog was opened for this
                            // request.
                            @Override
                            public void run() throws Exception {

                            }
                        });

    }
}
