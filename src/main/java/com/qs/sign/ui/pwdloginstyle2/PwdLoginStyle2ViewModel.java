/*
 * Holds the state and click commands of the password-login screen. Observable fields bound in the
 * layout carry the phone number, area code, password, password visibility and image code. The
 * Activity fills mContext and watches mUIChange. The login command checks its input and then calls
 * the password-login API through RetrofitClient. On success it stores the returned userkey and sid
 * in SPUtils and routes to "/main/MainAct". A separate command fetches an image code for the phone
 * number and decodes the reply bytes into mImageBitmap.
 */
package com.qs.sign.ui.pwdloginstyle2;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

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
import me.goldze.mvvmhabit.utils.ActivityUtil;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.ResponseBody;

public class PwdLoginStyle2ViewModel extends BaseViewModel {

    /**
     * 上下文
     */
    public ObservableField<Context> mContext = new ObservableField<>();

    /**
     * 手机号码
     */
    public ObservableField<String> phone = new ObservableField("");

    /**
     * 手机号码区号
     */
    public ObservableField<String> phoneCode = new ObservableField("");

    /**
     * 密码
     */
    public ObservableField<String> password = new ObservableField("");

    /**
     * 是否显示密码
     */
    public ObservableBoolean isShowPassword = new ObservableBoolean(false);

    /**
     * 图形验证码文本
     */
    public ObservableField<String> mImgAuthCode = new ObservableField<>();
    /**
     * 图形验证码
     */
    public ObservableField<Bitmap> mImageBitmap = new ObservableField<>();
    /**
     * 登陆详情
     */
    public ObservableField<LoginStyle2Entity> mLoginEntity = new ObservableField<>();
    /**
     * 国际地区代码 国+分隔号
     */
    public String[] mPhoneCodes = {"+86", "+1", "+66", "+111"};
    /**
     * 国际地区代码详情 国+分隔号
     */
    public String[] mPhoneCodeDetails = {"+86 中国", "+1 香港", "+66 火星", "+111 不知道"};
    /**
     * 封装一些ui的改变的观察者
     */
    public UIChangeObservable mUIChange = new UIChangeObservable();

    /**
     * Groups the flags that the Activity observes for UI work the ViewModel cannot do itself, such
     * as anchoring a popup to a view.
     */
    public class UIChangeObservable {
        /**
         * Only a change in value matters here. ObservableBoolean notifies only when the value
         * differs, which is why phoneCodeOnClick toggles the flag instead of setting it to true.
         */
        ObservableBoolean isPhoneCodeClick = new ObservableBoolean(false);
    }

    /**
     * 构造
     *
     * @param application 上下文
     */
    public PwdLoginStyle2ViewModel(Application application) {
        super(application);
        // Default area code used until the user picks another, unless the Activity is passed one.
        phoneCode.set("+86");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 登陆点击事件
     */
    public BindingCommand onLoginClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The checks run in order: an empty phone, then a phone that fails
            // CommonUtils.isMobile, then an empty password. The first one that fails shows its
            // toast and stops. phoneCode is not checked and not sent.
            if (StringUtils.isEmpty(phone.get())) {
                ToastUtils.showLong(R.string.sign_enter_phone_number);
                return;
            }
            if (!CommonUtils.isMobile(phone.get())) {
                ToastUtils.showLong(R.string.sign_enter_correct_phone);
                return;
            }
            if (StringUtils.isEmpty(password.get())) {
                ToastUtils.showLong(R.string.sign_enter_password);
                return;
            }
            //请求网络，成功后跳转主页
            requestPasswordLogin();
        }
    });

    /**
     * 快捷登陆点击事件
     */
    public BindingCommand authcodeLoginOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Closes this screen rather than opening a new one for the code login.
            finish();
        }
    });
    /**
     * 忘记密码点击事件
     */
    public BindingCommand forgetpasswordOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The path string must match the route registered for the target screen, or the
            // navigation finds nothing.
            ARouter.getInstance().build("/sign/ForgetPassword").navigation();
        }
    });
    /**
     * 返回按钮点击事件
     */
    public BindingCommand onFinishClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * 手机号码国际地区代码点击事件
     */
    public BindingCommand phoneCodeOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Flips the value so that every click counts as a change and reaches the Activity's
            // callback.
            mUIChange.isPhoneCodeClick.set(!mUIChange.isPhoneCodeClick.get());
        }
    });

    /**
     * 显示或隐藏密码点击事件
     */
    public BindingCommand showPasswordOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //让ViewModel的观察者值改变
            isShowPassword.set(!isShowPassword.get());
        }
    });

    /**
     * 删除手机号码
     */
    public BindingCommand clearPhoneOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Clears the bound field, which empties the phone input through data binding.
            phone.set("");
        }
    });

    /**
     * 请求获得图形验证码
     */
    private void postImageAuthCode() {
        // Asks for an image code with the purpose "login" and the current phone. The chain binds
        // to the lifecycle, switches schedulers, then transforms errors. The error consumer is
        // typed ResponseThrowable, so it relies on exceptionTransformer handing it that type.
        RetrofitClient.getInstance().create(ApiService.class)
                .postImageAuthCode("login", phone.get())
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
                               public void accept(ResponseBody baseResponse) throws Exception {
                                   // The array starts empty so that a failed bytes() still reaches
                                   // the decode. decodeByteArray on a length of 0 returns null,
                                   // which sets mImageBitmap to null.
                                   byte[] result = new byte[0];
                                   try {
                                       result = baseResponse.bytes();
                                   } catch (IOException e) {
                                       e.printStackTrace();
                                   }
                                   mImageBitmap.set(BitmapFactory.decodeByteArray(result, 0, result.length));
                               }
                           }, new Consumer<ResponseThrowable>() {
                               @Override
                               public void accept(ResponseThrowable throwable) throws Exception {
                                   // Shows the error's own message, unlike the login request,
                                   // which shows a fixed string.
                                   ToastUtils.showLong(throwable.getMessage());
                               }
                           },
                        new Action() {
                            @Override
                            public void run() throws Exception {
                            }
                        });
    }

    /**
     * Sends the phone, an empty second argument and the password. The area code is not part of the
     * request.
     */
    private void requestPasswordLogin() {
        RetrofitClient.getInstance().create(ApiService.class)
                .postPasswordLoginStyle2(phone.get(), "", password.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog opens on subscribe and is closed on success, on error and on
                        // completion. After a normal reply, dismissDialog therefore runs in the
                        // success handler and again in the completion action.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<LoginStyle2Entity>>() {
                               @Override
                               public void accept(BaseResponse<LoginStyle2Entity> baseResponse) throws Exception {
                                   dismissDialog();
                                   // When isOk() is false the server message is shown and the
                                   // user stays on this screen.
                                   if (baseResponse.isOk()) {
                                       // Runs only when isOk() is true and uses getData() without
                                       // a null check, so it expects data on every successful
                                       // reply.
                                       mLoginEntity.set(baseResponse.getData());
                                       // The userkey and sid are saved under the keys
                                       // "user_userkey" and "user_sid".
                                       SPUtils.getInstance().put("user_userkey", baseResponse.getData().getUserkey());
                                       SPUtils.getInstance().put("user_sid", baseResponse.getData().getSid());
                                       // The main route is requested first, and then
                                       // ActivityUtil.removeAllActivity is called with
                                       // "MainActivity".
                                       ARouter.getInstance().build("/main/MainAct").navigation();
                                       ActivityUtil.removeAllActivity("MainActivity");
                                   } else {
                                       ToastUtils.showLong(baseResponse.getMessage());
                                   }
                               }
                           }, new Consumer<ResponseThrowable>() {
                               @Override
                               public void accept(ResponseThrowable throwable) throws Exception {
                                   dismissDialog();
                                   // Any failed request shows the fixed login-failed string, not
                                   // the exception text.
                                   ToastUtils.showLong(R.string.sign_login_failed);
                               }
                           },
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                dismissDialog();
                            }
                        });
    }

    /**
     * 点击获取图形验证码按钮
     */
    public BindingCommand onSendImageAuthCodeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only the phone format is checked before requesting the image. When it fails,
            // mContext must already be set, because the message is read through it.
            if (!CommonUtils.isMobile(phone.get())) {
                ToastUtils.showLong(mContext.get().getString(R.string.sign_phone_number_error));
            } else {
                // Clears the typed code before the new image arrives, so text typed for the old
                // image is not kept.
                mImgAuthCode.set("");
                postImageAuthCode();
            }
        }
    });
}
