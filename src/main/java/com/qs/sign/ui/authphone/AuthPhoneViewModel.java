/*
 * Holds the state and commands of the phone login and bind screen. On creation it parses the
 * stored "AreaCode" JSON into mCodes and defaults phoneCode to the first note. The SMS-code and
 * login commands validate the input, map the selected note to an area id, and call ApiService
 * through Retrofit with RxJava lifecycle, scheduler and error transformers. Response codes pick a
 * toast; on success the user id, sid and key are saved and the main tab route is opened. Login
 * checks the code directly unless httpGet stored a WeChat profile or the activity set facebookid,
 * in which case it binds that account instead.
 */
package com.qs.sign.ui.authphone;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.FacebookSdk;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.igexin.sdk.PushManager;
import com.qs.base.entity.AreaCode;
import com.qs.base.entity.BaseData;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.ConsumerUtil;
import com.qs.base.utils.RetrofitClient;
import com.qs.sign.R;
import com.qs.sign.entity.LoginEntity;
import com.qs.sign.service.ApiService;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.URL;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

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

import org.json.JSONObject;

public class AuthPhoneViewModel extends BaseViewModel  {

    /**
     * 手机号
     */
    public ObservableField<String> phone = new ObservableField<>("");

    /**
     * Holds the note text of the chosen area code, not its id. Each request method looks the id up
     * in mCodes.
     */
    public ObservableField<String> phoneCode = new ObservableField<>("");

    /**
     * 验证码
     */
    public ObservableField<String> mSMSAuthCode = new ObservableField<>("");

    /**
     * Set by the activity in its onCreate. Used as the toast context and as the activity whose
     * language is switched.
     */
    public ObservableField<Activity> mContext = new ObservableField<>();

    /**
     * Parsed once in onCreate. Its order is the order of the activity's popup list.
     */
    public ObservableField<List<AreaCode>> mCodes = new ObservableField<>();

    /**
     * Set only by a successful httpGet. When non-null, requestBindAccount takes the WeChat branch.
     */
    private String weChatName = null;
    private String openid = null;

    private String facebookname = null;
    /**
     * Package-private so the activity can set it. Any non-null value routes login to
     * requestBindAccount.
     */
    String facebookid = null;

    /**
     * Becomes true once httpGet has parsed a WeChat profile.
     */
    private boolean isBindWeChat;
    private boolean isBindFaceBook = false;

    /**
     * 封装一个界面发生改变的观察者
     */
    public AuthPhoneViewModel.UIChangeObservable mUIChange = new AuthPhoneViewModel.UIChangeObservable();

    //验证码控制
    public CodeChangeObservable mCodeChange = new CodeChangeObservable();

    public class UIChangeObservable {

        /**
         * Only changes matter: the command flips the value on each tap, so every tap fires the
         * activity's callback.
         */
        ObservableBoolean isPhoneCodeClick = new ObservableBoolean(false);
    }

    /**
     * The view model sets isRest to true to ask the activity to reset the countdown button. The
     * activity then sets it back to false.
     */
    public class CodeChangeObservable {
        /**
         * 验证码是否重置
         */
        ObservableBoolean isRest = new ObservableBoolean(false);
    }

    public AuthPhoneViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Expects a JSON array of AreaCode under "AreaCode" with at least one entry, because the
        // first entry's note becomes the default phoneCode.
        String areaCodeJson = SPUtils.getInstance().getString("AreaCode", "");
        Type type = new TypeToken<List<AreaCode>>() {
        }.getType();
        List<AreaCode> hosts = new Gson().fromJson(areaCodeJson, type);
        phoneCode.set(hosts.get(0).getNote());
        mCodes.set(hosts);
    }

    /**
     * 设置提示框使用的上下文
     */
    @Override
    public void onStart() {
        super.onStart();
        // Hands the activity stored in mContext to CustomToast, so the later toasts in this class
        // use it.
        CustomToast.setResourceContext(mContext.get());
    }

    /**
     * 触发返回的事件
     */
    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * 语言切换
     */
    public BindingCommand changeLanguageOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Toggles between CN and EN. It writes both the "Language" preference and the
            // LanguageUtil setting, then switches the resources of the activity in mContext.
            boolean isLanguageCh = SPUtils.getInstance().getLanguageStr().equals("CN");
            if (isLanguageCh) {
                SPUtils.getInstance().put("Language", "EN");
                LanguageUtil.saveLanguage("value_language_en_us");
                LanguageUtil.switchLanguage(mContext.get());
            } else {
                SPUtils.getInstance().put("Language", "CN");
                LanguageUtil.saveLanguage("value_language_zh_cn");
                LanguageUtil.switchLanguage(mContext.get());
            }
            // Every open activity is closed and the login route is opened, so the screens are
            // built again in the new language.
            ActivityUtil.removeAllActivity(null);
            ARouter.getInstance().build("/sign/Login").navigation();
        }
    });

    /**
     * 获取验证码的按钮
     */
    public BindingCommand authCodeOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Any previously typed code is cleared before each request.
            mSMSAuthCode.set("");
            if (TextUtils.isEmpty(phone.get())) {
                ToastUtils.showLong(R.string.sign_phone_empty);
                // With no phone number no request is sent, so the countdown is reset to let the
                // user tap again.
                mCodeChange.isRest.set(true);
                return;
            }

            postSendAuthCode();

        }
    });

    /**
     * 登录按钮
     */
    public BindingCommand loginOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Checks run in order and stop at the first failure: empty phone, empty code, a phone
            // rejected by CommonUtils.isMobile, then a code shorter than six characters.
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
            // For example "12345" is rejected and "123456" passes. Longer codes are not rejected
            // here.
            if (mSMSAuthCode.get().length() < 6) {
                ToastUtils.showLong(R.string.sign_authcode_error);
                return;
            }

            // A WeChat profile from httpGet, or a Facebook id from the activity, turns the login
            // into a bind request. Otherwise only the code is checked.
            if (isBindWeChat || isBindFaceBook || facebookid != null) {
                requestBindAccount();
            } else {
                requestCheckAuthCode();
            }
        }
    });

    /**
     * 区号点击事件
     */
    public BindingCommand phoneCodeOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Flipping the value, instead of setting it to true, guarantees a change event on
            // every tap.
            mUIChange.isPhoneCodeClick.set(!mUIChange.isPhoneCodeClick.get());
        }
    });


    //----------------------逻辑处理-----------------------------

    //获取验证码
    private void postSendAuthCode() {
        // Maps the selected note back to its id. For example, if mCodes holds an entry with note
        // "A" and id 3 and phoneCode is "A", code becomes "3"; with no match it stays "10". The
        // same lookup is repeated in the other two request methods.
        List<AreaCode> hosts = mCodes.get();
        String code = "10";
        for (int i = 0; i < hosts.size(); i++) {
            if (hosts.get(i).getNote().equals(phoneCode.get())) {
                code = hosts.get(i).getId() + "";
                break;
            }
        }
        // The "5" and "CN" arguments are fixed. The dialog is shown on subscribe and dismissed on
        // completion or error.
        RetrofitClient.getInstance().create(ApiService.class)
                .postSendAuthCode(code, phone.get(), "5", "CN")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog();
                    }
                })
                .subscribe(new ConsumerUtil<BaseData<LoginEntity>>() {
                    @Override
                    public void onAccept(BaseData<LoginEntity> loginModel) {
                        //成功则等待倒计时
                        if (loginModel.getCode() != 100001) {
                            mCodeChange.isRest.set(true);
                        }
                        // Each listed code picks its own toast. Any other code shows the generic
                        // registration failure text.
                        switch (loginModel.getCode()) {
                            case 100001:
                                CustomToast.showToast(R.string.sign_verification_codehint);
                                break;
                            case 110021:
                                CustomToast.showToast(R.string.sign_phone_registered);
                                break;
                            case 110015:
                                CustomToast.showToast(R.string.sign_account_logged);
                                break;
                            case 110024:
                                CustomToast.showToast(R.string.sign_account_deactivated);
                                break;
                            case 110006:
                                CustomToast.showToast(R.string.sign_password_mistake);
                                break;
                            case 110016:
                                CustomToast.showToast(R.string.sign_account_not_exist);
                                break;
                            case 110017:
                                CustomToast.showToast(R.string.sign_authcode_error);
                                break;
                            case 110026:
                                CustomToast.showToast(R.string.sign_sms_msg_often);
                                break;
                            default:
                                CustomToast.showToast(R.string.sign_registration_failed);
                                break;
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable exception) {
                        // A request failure also resets the countdown. The dialog is dismissed
                        // here as well, because RxJava does not run the completion action after an
                        // error.
                        mCodeChange.isRest.set(true);
                        dismissDialog();
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        dismissDialog();
                    }
                });

    }

    //判断验证码是否正确
    private void requestCheckAuthCode() {
        List<AreaCode> hosts = mCodes.get();
        String code = "10";
        for (int i = 0; i < hosts.size(); i++) {
            if (hosts.get(i).getNote().equals(phoneCode.get())) {
                code = hosts.get(i).getId() + "";
                break;
            }
        }

        // The push client id, read with the Facebook SDK's application context, is sent along with
        // the code check.
        String clientid = PushManager.getInstance().getClientid(FacebookSdk.getApplicationContext());
        RetrofitClient.getInstance().create(ApiService.class)
                .postCheckAuthCode(code, phone.get(), mSMSAuthCode.get(), "CN", clientid)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .subscribe(new ConsumerUtil<BaseData<LoginEntity>>() {
                    @Override
                    public void onAccept(BaseData<LoginEntity> loginModel) {
                        // Only 110001 counts as a login. The other listed codes, and any unlisted
                        // one, just show a toast.
                        switch (loginModel.getCode()) {
                            case 110001:
                                CustomToast.showToast(R.string.sign_login_success);
                                // The id, sid and key are saved before the main tab route is
                                // opened.
                                SPUtils.getInstance().put("user_id", loginModel.getData().getUserid());
                                SPUtils.getInstance().put("user_sid", loginModel.getData().getSid());
                                SPUtils.getInstance().put("user_userkey", loginModel.getData().getUserkey());
                                ARouter.getInstance().build("/main/BOTTOM_TAB").navigation();
                                break;
                            case 110006:
                                CustomToast.showToast(R.string.sign_password_mistake);
                                break;
                            case 110015:
                                CustomToast.showToast(R.string.sign_account_logged);
                                break;
                            case 110016:
                                CustomToast.showToast(R.string.sign_account_not_exist);
                                break;
                            case 110017:
                                CustomToast.showToast(R.string.sign_authcode_error);
                                break;
                            default:
                                CustomToast.showToast(R.string.sign_login_failed);
                                break;

                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable exception) {
                        // An error shows the same text as an unlisted response code.
                        CustomToast.showToast(R.string.sign_login_failed);
                    }
                }, new Action() {
                    @Override
                    public void run() {
                    }
                });
    }


    //绑定第三方账号（微信或Facebook）
    private void requestBindAccount() {

        List<AreaCode> hosts = mCodes.get();
        String code = "10";
        for (int i = 0; i < hosts.size(); i++) {
            if (hosts.get(i).getNote().equals(phoneCode.get())) {
                code = hosts.get(i).getId() + "";
                break;
            }
        }

        // Picks the endpoint. The WeChat bind call is used when httpGet stored a nickname;
        // otherwise the Facebook bind call is used with facebookname and facebookid.
        Observable<BaseData<LoginEntity>> bind = null;

        ApiService service = RetrofitClient.getInstance().create(ApiService.class);

        if (weChatName == null) {
            //facebook
            bind = service.requestBindFaceBook(
                    "CN",
                    code,
                    phone.get(),
                    mSMSAuthCode.get(),
                    "Ios",
                    facebookname,
                    facebookid);
        } else {
            //wechat
            bind = service.requestBindWeChat(
                    "CN",
                    code,
                    phone.get(),
                    mSMSAuthCode.get(),
                    "Ios",
                    weChatName,
                    openid);
        }

        // The chosen request goes through the same lifecycle, scheduler and error transformers as
        // the other calls, but no dialog is shown.
        bind.compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .subscribe(new ConsumerUtil<BaseData<LoginEntity>>() {
                    @Override
                    public void onAccept(BaseData<LoginEntity> loginModel) {
                        switch (loginModel.getCode()) {
                            case 110001:
                            // Both codes count as a successful bind and store the session values
                            // exactly as a plain login does.
                            case 110028:
                                //绑定第三方成功
                                CustomToast.showToast(R.string.sign_bind_success);
                                SPUtils.getInstance().put("user_id", loginModel.getData().getUserid());
                                SPUtils.getInstance().put("user_sid", loginModel.getData().getSid());
                                SPUtils.getInstance().put("user_userkey", loginModel.getData().getUserkey());
                                ARouter.getInstance().build("/main/BOTTOM_TAB").navigation();
                                break;
                            case 110006:
                                CustomToast.showToast(R.string.sign_password_mistake);
                                break;
                            case 110015:
                                CustomToast.showToast(R.string.sign_account_logged);
                                break;
                            case 110016:
                                CustomToast.showToast(R.string.sign_account_not_exist);
                                break;
                            default:
                                CustomToast.showToast(R.string.sign_login_failed);
                                break;

                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable exception) {
                        CustomToast.showToast(R.string.sign_login_failed);
                    }
                }, new Action() {
                    @Override
                    public void run() {
                    }
                });

    }

    /**
     * Runs on the caller's thread and blocks on network I/O, which is why the activity calls it
     * from a new thread. Only a 200 response updates state. Any exception, including a JSON error,
     * is logged, and the fields are only assigned after parsing and decoding succeed.
     */
    public void httpGet(String path, final String openid) {
        HttpsURLConnection conn = null;
        try {
            conn = (HttpsURLConnection) new URL(path).openConnection();
            conn.setAllowUserInteraction(false);
            conn.setInstanceFollowRedirects(true);
            conn.setRequestMethod("GET");
            conn.connect();
            if (conn.getResponseCode() == 200) {
                InputStream inStream = conn.getInputStream();
                // The body is read as ISO-8859-1 with an 8-character buffer and rebuilt line by
                // line with "\n" separators before JSON parsing.
                BufferedReader rd = new BufferedReader(new InputStreamReader(inStream, "iso-8859-1"), 8);
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = rd.readLine()) != null) {
                    sb.append(line).append("\n");
                }
                inStream.close();
                JSONObject jsonObject = new JSONObject(sb.toString());

                //获取微信用户信息、openid、昵称，我们需要这个来绑定手机号
                String nickname = getCode(jsonObject.getString("nickname"));
                weChatName = new String(jsonObject.getString("nickname").getBytes(nickname), "utf-8");
                // Stores the openid argument, not a value from the JSON body.
                this.openid = openid;

                // From here on, loginOnClickCommand routes to requestBindAccount.
                isBindWeChat = true;
            }
        } catch (Exception e) {
            Log.e("TAG", String.valueOf(e.getMessage()));
        } finally {
            // The connection is released on every path, including after a non-200 response or an
            // exception.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }


    /**
     * 判断字符串的编码
     */
    private String getCode(String str) {
        // Returns the first of these eight charsets in which encoding the string and then decoding
        // it gives back an equal string.
        String CODE_UTF8 = "UTF-8";
        String CODE_GBK = "GBK";
        String[] arr = {
                "GB2312", "ISO-8859-1", CODE_UTF8, CODE_GBK, "Big5",
                "UTF-16LE", "Shift_JIS", "EUC-JP"
        };
        // The bound of 8 matches the length of arr.
        for (int i = 0; i < 8; i++) {
            try {
                // A charset the platform does not support throws here. The empty catch skips it
                // and the loop tries the next name.
                if (str.equals(new String(str.getBytes(arr[i]), arr[i]))) {
                    return arr[i];
                }
            } catch (Exception e) {
            }
        }
        // Reached only when no listed charset round-trips the string.
        return "";
    }

}
