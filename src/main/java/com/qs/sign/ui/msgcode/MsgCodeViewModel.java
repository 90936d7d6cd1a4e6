/*
 * Backs the SMS code screen: it requests a code for the phone as soon as it is created, shows a
 * seconds countdown while the user waits, and logs in once the entered code reaches four
 * characters. A background thread runs the countdown by writing formatted text into countDown each
 * second while mCountDown stays positive. Sending again resets the counter, and onDestroy or a
 * failed send set it to zero so the loop ends. A successful login saves the user id and session
 * id, closes the login screen and finishes this one.
 */
package com.qs.sign.ui.msgcode;

import android.app.Application;
import android.content.Context;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.lxj.xpopup.XPopup;
import com.qs.base.utils.RetrofitClient;
import com.qs.sign.R;
import com.qs.sign.entity.LoginEntity;
import com.qs.sign.service.ApiService;
import com.qs.sign.ui.login.LoginActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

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

public class MsgCodeViewModel extends BaseViewModel {

    public ObservableField<Context> mContext = new ObservableField<>();
    public ObservableField<String> msgCode = new ObservableField<>("");
    public ObservableField<String> phoneCode = new ObservableField<>("");
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> msmContent = new ObservableField<>("");
    public ObservableField<String> countDown = new ObservableField<>("");
    public ObservableBoolean isShowError = new ObservableBoolean(false);
    public ObservableField<String> errorInfo = new ObservableField<>("");

    /**
     * Seconds left on the resend countdown, shared between countDownRun's thread and the request
     * callbacks; a value of zero or less stops the loop.
     */
    private int mCountDown = 60;

    public Application mApp;

    public MsgCodeViewModel(Application application) {
        super(application);
        mApp = application;
    }

    /**
     * Clearing msgCode first also clears the activity's code cells before a new code is requested.
     */
    public BindingCommand onSendMsgCodeClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            msgCode.set("");
            requestSendMsgCode();
        }
    });

    private Runnable countDownRun = new Runnable() {
        @Override
        public void run() {
            // With mCountDown at 60 the text shows 60, 59 and so on down to 1, one second apart;
            // after showing 1 the counter hits zero, the text is cleared and the loop ends without
            // sleeping.
            while (mCountDown > 0) {
                countDown.set(String.format(mApp.getString(R.string.sign_get_msgcode_countdown), String.valueOf(mCountDown)));
                mCountDown--;
                if (mCountDown == 0) {
                    countDown.set("");
                    break;
                }
                try {
                    // A zero written by another thread is only seen at the next loop check, so the
                    // thread can keep running for up to one more second after it is told to stop.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();

        requestSendMsgCode();

        msgCode.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Login fires only when the code has exactly four characters; shorter input and
                // the empty reset are ignored.
                if (StringUtils.isNoEmpty(msgCode.get()) && msgCode.get().length() == 4) {
                    requestMsgCodeLogin();
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Makes the countdown loop exit at its next check.
        mCountDown = 0;
    }

    /**
     * 登录
     */
    private void requestMsgCodeLogin() {
        RetrofitClient.getInstance().create(ApiService.class).postMsgCodeLogin(phone.get(), msgCode.get(), phoneCode.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<LoginEntity>>() {
                    @Override
                    public void accept(BaseResponse<LoginEntity> response) throws Exception {
                        dismissDialog();
                        // On success the pop-up uses the activity context stored in mContext, then
                        // the ids are saved under user_id and user_sid.
                        if (response.isOk()) {
                            new XPopup.Builder(mContext.get()).asSubmitSuccess(mContext.get().getString(R.string.sign_login_success)).show();
                            SPUtils.getInstance().put("user_id", response.getData().getUserid());
                            SPUtils.getInstance().put("user_sid", response.getData().getSid());
                            ActivityUtil.removeActivity(LoginActivity.class);
                            finish();
                        }
                        // These two lines run for success and failure alike: isShowError turns
                        // true only when the response is not OK, with the server message in
                        // errorInfo.
                        errorInfo.set(response.getMessage());
                        isShowError.set(!response.isOk());
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // Errors delivered as ResponseThrowable land here and show a fixed
                        // login-failed toast rather than a server message.
                        dismissDialog();
                        ToastUtils.showLong(R.string.sign_login_failed);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                });
    }

    /**
     * 发送短信验证码
     */
    private void requestSendMsgCode() {
        // The countdown starts before the send request is made, so it runs while the request is
        // pending; a failure then zeroes it.
        mCountDown = 60;
        new Thread(countDownRun).start();
        RetrofitClient.getInstance().create(ApiService.class).postSendAuthCode(phone.get())
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) throws Exception {
                        // A response that is not OK leaves the countdown running and only shows
                        // the server message.
                        if (!response.isOk()) {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // Stopping the counter and clearing the text ends the countdown early
                        // after an error.
                        mCountDown = 0;
                        countDown.set("");
                        ToastUtils.showLong(throwable.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });
    }
}
