/*
 * View model for SMS login protected by an image captcha. When the phone field changes to a number
 * that CommonUtils.isMobile accepts, a captcha image is fetched into mImageBitmap. The send
 * command asks the server for an SMS code and starts a 60-second countdown shown in msmHint, and
 * the login command posts the phone, image code and SMS code. The countdown text also works as a
 * lock, because sending is only allowed while msmHint holds the default hint string. A successful
 * login stores session values in SPUtils and picks the next route from the reply's flags.
 */
package com.qs.sign.ui.loginstyle2;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.RetrofitClient;
import com.qs.sign.R;
import com.qs.sign.entity.LoginStyle2Entity;
import com.qs.sign.service.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.IOException;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.ResponseBody;

/**
 * description ：风格2登录
 */
public class LoginStyle2ViewModel extends BaseViewModel {
    /**
     * 输入电话码
     */
    public ObservableField<String> phone = new ObservableField<>("");
    /**
     * Starts as "+86" from the constructor; the activity replaces it with the code at the position
     * chosen in the popup.
     */
    public ObservableField<String> phoneCode = new ObservableField<>("");
    /**
     * 用户输入图片验证码
     */
    public ObservableField<String> mImgAuthCode = new ObservableField<>();

    /**
     * 用户输入短信验证码
     */
    public ObservableField<String> mSMSAuthCode = new ObservableField<>();

    /**
     * 用户获取图片验证码
     */
    public ObservableField<Bitmap> mImageBitmap = new ObservableField<>();

    /**
     * Holds the activity, set in its initViewObservable; the phone-error toasts call getString on
     * it, so it has to be set before those commands run.
     */
    public ObservableField<Context> mContext = new ObservableField<>();

    /**
     * Also the idle marker: onSendSMSAuthCodeClick compares msmHint with this same string to tell
     * that no countdown is running.
     */
    public ObservableField<String> msmHint = new ObservableField<>(getApplication().getString(R.string.sign_get_authcode));

    /**
     * 电话区号
     */
    public String[] mPhoneCodeDetails = {"+86 中国", "+1 香港", "+66 火星", "+111 不知道"};
    /**
     * Parallel to mPhoneCodeDetails: index i of one matches index i of the other, so both arrays
     * have to keep the same length and order.
     */
    public String[] mPhoneCodes = {"+86", "+1", "+66", "+111"};


    /**
     * Flags watched by the activity; only changes of the value matter, not the value itself.
     */
    public class UIChangeObservable {
        //Phone code 是否切换
        ObservableBoolean isPhoneCodeClick = new ObservableBoolean(false);
    }

    public UIChangeObservable mUIChange = new UIChangeObservable();

    public LoginStyle2ViewModel(Application application) {
        super(application);
        this.phoneCode.set("+86");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //用户名的监听
        phone.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Runs on every change to the phone field, so each edit that leaves a valid number
                // requests a new captcha image.
                if (CommonUtils.isMobile(phone.get())) {
                    //获取图片验证码
                    postImageAuthCode();
                }
            }
        });
    }


    public BindingCommand onAccountLoginClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens the password login route and carries over the phone typed so far.
            ARouter.getInstance()
                    .build("/sign/PasswordLoginStyle2")
                    .withString("phone", phone.get())
                    .navigation();
        }
    });


    public BindingCommand phoneCodeOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Toggled rather than set to true, so every click changes the value and the activity's
            // callback fires each time.
            mUIChange.isPhoneCodeClick.set(!mUIChange.isPhoneCodeClick.get());
        }
    });

    public BindingCommand onSendSMSAuthCodeClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A different hint means a countdown is running, so the click does nothing until the
            // countdown ends.
            if (TextUtils.equals(msmHint.get(), getApplication().getString(R.string.sign_get_authcode))) {
                if (!CommonUtils.isMobile(phone.get())) {
                    ToastUtils.showLong(mContext.get().getString(R.string.sign_phone_number_error));
                } else if (StringUtils.isEmpty(mImgAuthCode.get())) {
                    ToastUtils.showLong(R.string.sign_enter_image_authcode);
                } else {
                    // The previous SMS code is cleared before a new one is requested.
                    mSMSAuthCode.set("");
                    //请求后台发送短信验证码
                    postSendAuthCode();
                }
            }
        }
    });

    public BindingCommand onSendImageAuthCodeClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (!CommonUtils.isMobile(phone.get())) {
                ToastUtils.showLong(mContext.get().getString(R.string.sign_phone_number_error));
            } else {
                // Clears the typed image code, because it belonged to the previous image.
                mImgAuthCode.set("");
                //网络请求获取一张验证码图片
                postImageAuthCode();
            }
        }
    });

    public BindingCommand onLoginClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Checks run in this order, and only the first one that fails is reported.
            if (!CommonUtils.isMobile(phone.get())) {
                ToastUtils.showLong(mContext.get().getString(R.string.sign_phone_number_error));
            } else if (StringUtils.isEmpty(mImgAuthCode.get())) {
                ToastUtils.showLong(R.string.sign_enter_image_authcode);
            } else if (StringUtils.isEmpty(mSMSAuthCode.get())) {
                ToastUtils.showLong(R.string.sign_enter_msm_authcode);
            } else {
                //请求后台登录
                postMsgCodeLoginStyle2();
            }
        }
    });

    public BindingCommand onClearSMSAuthCodeClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            mSMSAuthCode.set("");
        }
    });

    public BindingCommand onFinishClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //发送短信验证码倒计时
    private int mCountDown = 60;

    /**
     * Runs on its own thread started by postSendAuthCode. With mCountDown at 60 it shows "60s",
     * waits a second, shows "59s", and so on down to "1s"; at 0 it restores the default hint and
     * stops, about 60 seconds in all. An interrupt only cuts one wait short.
     */
    public Runnable mCountDownRunnable = new Runnable() {
        @Override
        public void run() {
            while (mCountDown >= 0) {
                if (mCountDown == 0) {
                    msmHint.set(getApplication().getString(R.string.sign_get_authcode));
                    break;
                }
                msmHint.set(mCountDown + "s");
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                mCountDown--;
            }
        }
    };


    /**
     * Sends "smsLogin" as the first request value together with the phone; the reply body is
     * handled as raw image bytes.
     */
    private void postImageAuthCode() {
        RetrofitClient.getInstance().create(ApiService.class).postImageAuthCode("smsLogin", phone.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) {
                        // If reading the body fails, the array stays empty; BitmapFactory returns
                        // null for data it cannot decode, so mImageBitmap becomes null.
                        byte[] bytes = new byte[0];
                        try {
                            bytes = responseBody.bytes();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        mImageBitmap.set(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        ToastUtils.showLong(throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() {
                    }
                });
    }

    private void postSendAuthCode() {
        // Reset before the thread starts so each send counts down from 60; the countdown runs
        // whether or not the request succeeds.
        mCountDown = 60;
        new Thread(mCountDownRunnable).start();
        RetrofitClient.getInstance().create(ApiService.class).postSendAuthCode(phone.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) {
                        // A refusal is reported with the server's message.
                        if (!response.isOk()) {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        ToastUtils.showLong(throwable.getMessage());
                    }
                });
    }

    private void postMsgCodeLoginStyle2() {
        RetrofitClient.getInstance().create(ApiService.class).postMsgCodeLoginStyle2(
                phone.get(),
                mImgAuthCode.get(),
                mSMSAuthCode.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<LoginStyle2Entity>>() {
                    @Override
                    public void accept(BaseResponse<LoginStyle2Entity> baseResponse) {
                        // A refused reply shows the server's message, while network or conversion
                        // errors show the fixed login-failed text.
                        if (baseResponse.isOk()) {
                            LoginStyle2Entity entity = baseResponse.getData();
                            // Saved on every successful reply, before navigation, whichever route
                            // follows.
                            SPUtils.getInstance().put("user_sid", entity.getSid());
                            SPUtils.getInstance().put("user_userkey", entity.getUserkey());

                            // The flags are checked in order: an isWrite of "0" goes to the info
                            // screen even when hasPw is also "0"; otherwise a hasPw of "0" goes to
                            // password setup with the phone, and anything else goes to the main
                            // screen. Each branch finishes this screen.
                            if (entity.getIsWrite().equals("0")) {
                                //用户是否填写资料 0:没有填写资料  1:填写资料
                                ARouter.getInstance()
                                        .build("/sign/WirteInfo")
                                        .navigation();
                                finish();

                            } else if (entity.getHasPw().equals("0")) {
                                //是否存在密码 0:不存在  1:存在
                                ARouter.getInstance()
                                        .build("/sign/SetPasswordStyle2")
                                        .withString("phone", phone.get())
                                        .navigation();
                                finish();

                            } else {
                                //进入主页
                                ARouter.getInstance().build("/main/MainAct").navigation();
                                finish();
                            }
                        } else {
                            ToastUtils.showLong(baseResponse.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // Shows the fixed login-failed text and not the throwable's message,
                        // unlike the other two requests.
                        ToastUtils.showLong(R.string.sign_login_failed);
                    }
                }, new Action() {
                    @Override
                    public void run() {
                    }
                });
    }

}
