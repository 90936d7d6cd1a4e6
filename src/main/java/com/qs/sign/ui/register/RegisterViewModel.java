/*
 * Backs the phone-number registration screen. The view binds phone, area prefix, SMS code,
 * password and agreement to observable fields, and the BindingCommands react to clicks. onCreate
 * loads the area-code list and the logo; the list fills mCodes and the default phoneCode, which
 * the SMS and register requests later map to an area id. The SMS, register, WeChat and Facebook
 * requests share one RxJava chain: lifecycle binding, scheduling, exception transform, then a
 * progress dialog shown on subscribe and dismissed on error or completion. Response codes become
 * toasts, navigation, or stored user_id/user_sid/user_userkey values in SPUtils, while nested
 * ObservableBoolean holders signal UI events back to the view.
 */
package com.qs.sign.ui.register;

import android.app.Activity;
import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.FacebookSdk;
import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.qs.base.entity.AreaCode;
import com.qs.base.entity.BaseData;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.ConsumerUtil;
import com.qs.base.utils.RetrofitClient;
import com.qs.sign.R;
import com.qs.sign.entity.LoginEntity;
import com.qs.sign.service.ApiService;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ActivityUtil;
import me.goldze.mvvmhabit.utils.CustomToast;
import me.goldze.mvvmhabit.utils.LanguageUtil;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class RegisterViewModel extends BaseViewModel {
    /**
     * Activity supplied by the view. onStart hands it to CustomToast, and the language command
     * passes it to LanguageUtil.switchLanguage, so it must be set before either runs.
     */
    public ObservableField<Activity> mContext = new ObservableField<>();
    /**
     * 手机号码
     */
    public ObservableField<String> phone = new ObservableField<>("");
    /**
     * 国家手机号前面的区域码，例:+86
     */
    public ObservableField<String> phoneCode = new ObservableField<>("");
    /**
     * 短信验证码
     */
    public ObservableField<String> mSMSAuthCode = new ObservableField<>("");
    /**
     * 密码
     */
    public ObservableField<String> password = new ObservableField<>("");
    /**
     * 隐私协议
     */
    public ObservableField<Boolean> agreement = new ObservableField<>(false);
    /**
     * Area codes from the last getAreaCode response with code 100001. It is null until then, in
     * which case the SMS and register requests fall back to the id string "10".
     */
    public ObservableField<List<AreaCode>> mCodes = new ObservableField<>();
    /**
     * Set to the string data of the company-info response; it stays null if that request fails.
     */
    public ObservableField<String> logo = new ObservableField<>();
    /**
     * 是否是中文环境
     */
    public boolean isChina = true;
    //封装一个界面发生改变的观察者
    public LanguageChangeObservable mLanguageChange = new LanguageChangeObservable();
    public UIChangeObservable mUIChange = new UIChangeObservable();
    public CodeChangeObservable mCodeChange = new CodeChangeObservable();
    public WeChatChangeObservable mWeChatChange = new WeChatChangeObservable();
    public FaceBookChangeObservable mFaceBookChange = new FaceBookChangeObservable();

    /**
     * Each nested holder wraps one ObservableBoolean that the view observes. ObservableBoolean.set
     * notifies only when the value changes, so a command that toggles its flag signals on every
     * click, while one that sets true signals only if the flag was false before.
     */
    public class LanguageChangeObservable {
        public ObservableBoolean isChange = new ObservableBoolean(false);
    }

    public class UIChangeObservable {
        ObservableBoolean isPhoneCodeClick = new ObservableBoolean(false);
    }

    public class CodeChangeObservable {
        ObservableBoolean isRest = new ObservableBoolean(false);
    }

    public class WeChatChangeObservable {
        ObservableBoolean isClick = new ObservableBoolean(false);
    }

    public class FaceBookChangeObservable {
        ObservableBoolean isClick = new ObservableBoolean(false);
    }


    //注册返回上一层被点击命令执行
    public BindingCommand backOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public RegisterViewModel(Application application) {
        super(application);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Both requests start here and run asynchronously. Until the area-code response arrives,
        // mCodes is null and the SMS and register requests use the fallback id.
        getAreaCode();
        getLogo();
    }

    /**
     * 获取Logo
     */
    public void getLogo() {
        // The language is fixed at "EN" here, whereas getAreaCode sends the stored language. No
        // lifecycle binding or progress dialog is applied, and an error is only printed.
        String language = "EN";
        RetrofitClient.getInstance().create(ApiService.class).postCompanyinfo(language)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ConsumerUtil<BaseData<String>>() {
                    @Override
                    public void onAccept(BaseData<String> stringBaseData) {
                        logo.set(stringBaseData.getData());
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    //change language
    public BindingCommand changeLanguageOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //跨模块切换语言
            if (SPUtils.getInstance().getLanguageStr().equals("CN")) {
                SPUtils.getInstance().put("Language", "EN");
                LanguageUtil.saveLanguage("value_language_en_us");
                LanguageUtil.switchLanguage(mContext.get());
            } else {
                SPUtils.getInstance().put("Language", "CN");
                LanguageUtil.saveLanguage("value_language_zh_cn");
                LanguageUtil.switchLanguage(mContext.get());
            }
            // Every tracked activity is removed and the login route is opened, so navigation
            // restarts from login after the language switch.
            ActivityUtil.removeAllActivity(null);
            ARouter.getInstance().build("/sign/Login").navigation();

        }
    });
    //区域码选择点击
    public BindingCommand phoneCodeOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Toggling instead of setting true makes the ObservableBoolean notify on every click,
            // since set fires only on a change.
            mUIChange.isPhoneCodeClick.set(!mUIChange.isPhoneCodeClick.get());
        }
    });

    //auth code click
    public BindingCommand authCodeOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The previous code is cleared before either branch, so an old code is never left in
            // the field when a new one is requested.
            mSMSAuthCode.set("");
            if (StringUtils.isEmpty(phone.get())) {
                ToastUtils.showLong(R.string.sign_phone_empty);
                // With no phone number nothing is sent. isRest is raised so the view can react,
                // the same signal a failed send gives; set(true) notifies only if the flag was
                // false.
                mCodeChange.isRest.set(true);
            } else {
                postSendAuthCode();
            }
        }
    });
    //WeCharClick
    public BindingCommand weChatOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // This only sets true, so a repeated click notifies observers only if the flag was set
            // back to false in between.
            mWeChatChange.isClick.set(true);

        }
    });

    //FaceBookClick
    public BindingCommand facebookOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Toggled for the same reason as the phone-code flag, so each click notifies.
            mFaceBookChange.isClick.set(!mFaceBookChange.isClick.get());

        }
    });
    public BindingCommand registerOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Checks run in this order and stop at the first failure with its toast: empty phone,
            // empty code, CommonUtils.isMobile, code shorter than 6 characters, unchecked
            // agreement. For example, a phone that passes isMobile with code "12345" stops at the
            // length check, while "123456" moves on to the agreement check.
            if (StringUtils.isEmpty(phone.get())) {
                ToastUtils.showLong(R.string.sign_phone_empty);
                return;
            }

            if (StringUtils.isEmpty(mSMSAuthCode.get())) {
                ToastUtils.showLong(R.string.sign_authcode_error);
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

            // agreement starts false, so the request is sent only after the view sets it to true.
            if (!agreement.get()) {

                ToastUtils.showLong(R.string.sign_agreen_privacy);
                return;
            }
            requestPasswordRegister();
        }

    });

    private void getAreaCode() {
        String language = SPUtils.getInstance().getLanguageStr();
        // The language string read from SPUtils is sent with the request.
        RetrofitClient.getInstance().create(ApiService.class).getAreaCode(language)
                //请求与View周期同步
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                //线程调度
                .compose(RxUtils.schedulersTransformer())
                //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    //显示进度条
                    showDialog();
                }).subscribe(new ConsumerUtil<BaseData<List<AreaCode>>>() {
            @Override
            public void onAccept(BaseData<List<AreaCode>> areaCode) {
                // Only code 100001 changes state; any other code leaves mCodes, phoneCode and the
                // stored list as they were.
                if (areaCode.getCode() == 100001) {
                    // The list held by the RetrofitClient instance is cleared and refilled in
                    // place rather than replaced. The same data is saved as JSON under the
                    // "AreaCode" key.
                    RetrofitClient.getInstance().codes.clear();
                    RetrofitClient.getInstance().codes.addAll(areaCode.getData());
                    SPUtils.getInstance().put("AreaCode", new Gson().toJson(areaCode.getData()));
                    // The first entry's note becomes the default selected prefix; get(0) requires
                    // the returned list to be non-empty.
                    phoneCode.set(areaCode.getData().get(0).getNote());
                    mCodes.set(areaCode.getData());
                }
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) {
                // The dialog is dismissed here on error and by the Action on completion, since
                // RxJava delivers exactly one of onError or onComplete.
                dismissDialog();
            }
        }, new Action() {
            @Override
            public void run() {
                dismissDialog();
            }
        });


    }

    @Override
    public void onStart() {
        super.onStart();
        // Gives CustomToast the view's Activity before request toasts are shown. If the view has
        // not set mContext yet, null is passed.
        CustomToast.setResourceContext(mContext.get());
    }

    private void postSendAuthCode() {
        // Maps the selected prefix to its server id. The loop scans mCodes for the first entry
        // whose note equals phoneCode and uses that entry's id as a string; if mCodes is null or
        // nothing matches, "10" is kept. For example, with entries {note "+86", id 1} and {note
        // "+1", id 2} and phoneCode "+1", code becomes "2".
        String code = "10";
        for (int i = 0; mCodes.get() != null && i < mCodes.get().size(); i++) {
            if (mCodes.get().get(i).getNote().equals(phoneCode.get())) {
                code = mCodes.get().get(i).getId() + "";
                break;
            }
        }
        // Besides the area id and the phone, the fixed values "1" and "CN" are sent.
        RetrofitClient.getInstance().create(ApiService.class).postSendAuthCode(code, phone.get(), "1", "CN")
                //请求与View周期同步
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                //线程调度
                .compose(RxUtils.schedulersTransformer())
                //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    //显示进度条
                    showDialog();
                }).subscribe(new ConsumerUtil<BaseData<LoginEntity>>() {
            @Override
            public void onAccept(BaseData<LoginEntity> loginEntityBaseData) {
                // Every code other than 100001 raises isRest in addition to the toast chosen
                // below; 100001 only shows the verification hint.
                if (loginEntityBaseData.getCode() != 100001) {
                    mCodeChange.isRest.set(true);
                }
                // Unlisted codes fall to the default registration-failed toast.
                switch (loginEntityBaseData.getCode()) {
                    case 110021: {
                        CustomToast.showToast(R.string.sign_phone_registered);
                        break;
                    }
                    case 100001: {
                        CustomToast.showToast(R.string.sign_verification_codehint);
                        break;

                    }
                    case 110024: {
                        CustomToast.showToast(R.string.sign_account_deactivated);
                        break;

                    }
                    case 110006: {
                        CustomToast.showToast(R.string.sign_password_mistake);
                        break;
                    }
                    case 110015: {
                        CustomToast.showToast(R.string.sign_account_logged);
                        break;
                    }
                    case 110016: {
                        CustomToast.showToast(R.string.sign_account_not_exist);
                        break;
                    }
                    case 110026: {
                        CustomToast.showToast(R.string.sign_sms_msg_often);
                        break;
                    }
                    default: {
                        CustomToast.showToast(R.string.sign_registration_failed);
                    }
                }
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) {
                // A failed request also raises isRest, but this consumer shows no toast.
                mCodeChange.isRest.set(true);
                dismissDialog();
            }
        }, new Action() {
            @Override
            public void run() {
                // Reached only on normal completion, so the dialog is not dismissed twice.
                dismissDialog();
            }
        });

    }

    private void requestPasswordRegister() {
        // Same prefix-to-id lookup as postSendAuthCode, with the same "10" fallback when mCodes is
        // null or has no matching note.
        String code = "10";
        for (int i = 0; mCodes.get() != null && i < mCodes.get().size(); i++) {
            if (mCodes.get().get(i).getNote().equals(phoneCode.get())) {
                code = mCodes.get().get(i).getId() + "";
                break;
            }
        }
        // The push client id from PushManager, obtained with the Facebook SDK's application
        // context, is sent as the registration id along with the form values.
        String RegistrationID = PushManager.getInstance().getClientid(FacebookSdk.getApplicationContext());
        RetrofitClient.getInstance().create(ApiService.class).postPasswordRegister("CN", code, phone.get(), mSMSAuthCode.get(), password.get(), RegistrationID)
                //请求与View周期同步
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                //线程调度
                .compose(RxUtils.schedulersTransformer())
                //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    //显示进度条
                    showDialog();
                }).subscribe(new ConsumerUtil<BaseData<LoginEntity>>() {
            @Override
            public void onAccept(BaseData<LoginEntity> loginEntityBaseData) {
                // Codes 110001 and 110019 both store user_id, user_sid and user_userkey in SPUtils
                // and open the main bottom-tab route. Only 110001 also passes the stored
                // "startIndex" as "index". Every other code only shows a toast, with
                // registration-failed as the default.
                switch (loginEntityBaseData.getCode()) {
                    case 110001: {
                        CustomToast.showToast(R.string.sign_login_success);
                        SPUtils.getInstance().put("user_id", loginEntityBaseData.getData().getUserid());
                        SPUtils.getInstance().put("user_sid", loginEntityBaseData.getData().getSid());
                        SPUtils.getInstance().put("user_userkey", loginEntityBaseData.getData().getUserkey());
                        ARouter.getInstance().build("/main/BOTTOM_TAB").withInt("index", SPUtils.getInstance().getInt("startIndex")).navigation();
                        break;
                    }
                    case 110019: {
                        CustomToast.showToast(R.string.sign_registered_successfully);
                        SPUtils.getInstance().put("user_id", loginEntityBaseData.getData().getUserid());
                        SPUtils.getInstance().put("user_sid", loginEntityBaseData.getData().getSid());
                        SPUtils.getInstance().put("user_userkey", loginEntityBaseData.getData().getUserkey());
                        ARouter.getInstance().build("/main/BOTTOM_TAB").navigation();
                        break;

                    }
                    case 110021: {
                        CustomToast.showToast(R.string.sign_phone_registered);
                        break;

                    }
                    case 110018: {
                        CustomToast.showToast(R.string.sign_verification_codehint);
                        break;

                    }
                    case 110024: {
                        CustomToast.showToast(R.string.sign_account_deactivated);
                        break;
                    }
                    case 110015: {
                        CustomToast.showToast(R.string.sign_account_logged);
                        break;

                    }
                    case 110016: {
                        CustomToast.showToast(R.string.sign_account_not_exist);
                        break;

                    }
                    case 110017: {
                        CustomToast.showToast(R.string.sign_authcode_error);
                        break;
                    }
                    case 110023: {
                        CustomToast.showToast(R.string.sign_wrong_name_or_psd);
                        break;

                    }
                    case 110006: {
                        CustomToast.showToast(R.string.sign_password_mistake);
                        break;

                    }
                    default: {
                        CustomToast.showToast(R.string.sign_registration_failed);
                    }

                }
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) {
                // On error the dialog closes with no toast, and the form keeps its values for
                // another attempt.
                dismissDialog();
            }
        }, new Action() {
            @Override
            public void run() {
                dismissDialog();
            }
        });

    }

    //Login
    public void loginByWeChat(String openId, String accessToken, String refreshToken, String scope) {
        // Only openId is sent, together with the fixed value "Ios". accessToken, refreshToken and
        // scope are used only if the server answers 100001 and the flow moves on to the
        // phone-binding route.
        RetrofitClient.getInstance().create(ApiService.class).postWeChatLogin("Ios", openId)
                //请求与View周期同步
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                //线程调度
                .compose(RxUtils.schedulersTransformer())
                //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    //显示进度条
                    showDialog();
                }).subscribe(new ConsumerUtil<BaseData<LoginEntity>>() {
            @Override
            public void onAccept(BaseData<LoginEntity> loginEntityBaseData) {
                switch (loginEntityBaseData.getCode()) {
                    case 110001: {
                        // On 110001 the toast is shown, the credentials are stored and the main
                        // tab opens with the stored "startIndex". If any of these steps throws,
                        // the catch round-trips getData() through Gson into a fresh LoginEntity,
                        // stores its fields, and opens the main tab without an index. Both paths
                        // break out of the switch.
                        try {
                            CustomToast.showToast(R.string.sign_login_success);
                            SPUtils.getInstance().put("user_id", loginEntityBaseData.getData().getUserid());
                            SPUtils.getInstance().put("user_sid", loginEntityBaseData.getData().getSid());
                            SPUtils.getInstance().put("user_userkey", loginEntityBaseData.getData().getUserkey());
                            ARouter.getInstance().build("/main/BOTTOM_TAB").withInt("index", SPUtils.getInstance().getInt("startIndex")).navigation();
                            break;

                        } catch (Exception ex) {
                            String data = new Gson().toJson(loginEntityBaseData.getData());
                            LoginEntity loginEntity = new Gson().fromJson(data, LoginEntity.class);
                            SPUtils.getInstance().put("user_id", loginEntity.getUserid());
                            SPUtils.getInstance().put("user_sid", loginEntity.getSid());
                            SPUtils.getInstance().put("user_userkey", loginEntity.getUserkey());
                            ARouter.getInstance().build("/main/BOTTOM_TAB").navigation();
                            ex.printStackTrace();

                            break;
                        }


                    }
                    case 100001: {
                        // Code 100001 routes to /sign/AuthPhone with isBind true, isWeChart true,
                        // and openId plus the three token values from this call.
                        ARouter.getInstance().build("/sign/AuthPhone")
                                .withBoolean("isBind", true)
                                .withString("accessToken", accessToken)
                                .withString("openId", openId)
                                .withString("refreshToken", refreshToken)
                                .withString("scope", scope)
                                .withBoolean("isWeChart", true)
                                .navigation();

                        break;

                    }
                    case 110024: {
                        CustomToast.showToast(R.string.sign_account_deactivated);
                        break;
                    }
                    case 110015: {
                        CustomToast.showToast(R.string.sign_account_logged);
                        break;

                    }
                    case 110016: {
                        CustomToast.showToast(R.string.sign_account_not_exist);

                        break;

                    }
                    case 110006: {
                        CustomToast.showToast(R.string.sign_password_mistake);
                        break;

                    }
                    // Unlisted codes show the login-failed message rather than the
                    // registration-failed one.
                    default: {
                        CustomToast.showToast(R.string.sign_login_failed);
                    }

                }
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

    /**
     * Login By FaceBook
     */
    public void loginByFaceBook(String facebookid) {
        // Same chain as loginByWeChat; only the Facebook id is sent.
        RetrofitClient.getInstance().create(ApiService.class).postFaceBookLogin(facebookid)
                //请求与View周期同步
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                //线程调度
                .compose(RxUtils.schedulersTransformer())
                //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(disposable -> {
                    //显示进度条
                    showDialog();
                }).subscribe(new ConsumerUtil<BaseData<LoginEntity>>() {
            @Override
            public void onAccept(BaseData<LoginEntity> loginEntityBaseData) {
                switch (loginEntityBaseData.getCode()) {
                    case 110001: {
                        // On 110001 only user_id and user_sid are stored, and navigation goes to
                        // /main/SlidingMain rather than the bottom-tab route.
                        CustomToast.showToast(R.string.sign_login_success);
                        SPUtils.getInstance().put("user_id", loginEntityBaseData.getData().getUserid());
                        SPUtils.getInstance().put("user_sid", loginEntityBaseData.getData().getSid());
                        ARouter.getInstance().build("/main/SlidingMain").navigation();
                        break;

                    }
                    case 100001: {
                        // The Facebook id is passed as openId. isWeChart false separates this from
                        // the WeChat path, which sends true.
                        ARouter.getInstance().build("/sign/AuthPhone")
                                .withBoolean("isBind", true)
                                .withString("openId", facebookid)
                                .withBoolean("isWeChart", false)
                                .navigation();

                        break;

                    }
                    case 110024: {
                        CustomToast.showToast(R.string.sign_account_deactivated);
                        break;
                    }
                    case 110015: {
                        CustomToast.showToast(R.string.sign_account_logged);
                        break;

                    }
                    case 110016: {
                        CustomToast.showToast(R.string.sign_account_not_exist);

                        break;

                    }
                    case 110006: {
                        CustomToast.showToast(R.string.sign_password_mistake);
                        break;

                    }
                    default: {
                        CustomToast.showToast(R.string.sign_login_failed);
                    }

                }
            }
        }, new Consumer<ResponseThrowable>() {
            @Override
            public void accept(ResponseThrowable throwable) {
                // As in the other requests, the error path and the completion Action each dismiss
                // the dialog once.
                dismissDialog();
            }
        }, new Action() {
            @Override
            public void run() {
                dismissDialog();
            }
        });

    }
}
