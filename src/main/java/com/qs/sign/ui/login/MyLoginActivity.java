/*
 * Login screen that shows a localized, clickable terms notice and starts phone, WeChat or Facebook
 * sign-in, passing the credentials to LoginViewModel. onCreate registers a non-exported receiver
 * for the "android.MY_BROADCAST" action and creates the WeChat API. initViewObservable then links
 * view-model flags to UI reactions. A WeChat request carries the receiver's identity string as its
 * state, and a broadcast with the same state makes the receiver call httpGet, whose worker thread
 * reads a JSON token reply and hands it to loginByWeChat. Facebook results come back through
 * onActivityResult to FacebookLoginManager and then to onLoginSuccess or onLoginFail.
 */
package com.qs.sign.ui.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.qs.base.entity.AreaCode;
import com.qs.base.views.ClearEditText;
import com.qs.sign.BR;
import com.qs.sign.R;
import com.qs.sign.databinding.ActivityMyLoginBinding;
import com.qs.sign.facebook.FacebookLoginManager;
import com.qs.sign.facebook.LoginAuth;
import com.qs.sign.facebook.OnLoginListener;
import com.qs.sign.ui.MyClickableSpan;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.CustomToast;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

import org.json.JSONObject;

/**
 * description ：登录
 */
public class MyLoginActivity extends BaseActivity<ActivityMyLoginBinding, LoginViewModel> implements OnLoginListener {
    /**
     * Created on the first Facebook click and reused afterwards; it is null until then, so
     * onActivityResult and onStop check it before use.
     */
    private FacebookLoginManager loginManager;
    /**
     * WeChat API client created in onCreate; the WeChat click handler calls sendReq on it to start
     * the authorization request.
     */
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything on this screen shows a CustomToast, including the failure toasts
        // that httpGet posts from its worker thread.
        CustomToast.mContext = getApplicationContext();
        StatusBarUtil.darkMode(this);
        addActivity(this);
        // Registered here and unregistered in onDestroy, so broadcasts are handled for the
        // activity's whole created lifetime; RECEIVER_NOT_EXPORTED keeps broadcasts from other
        // apps from reaching it.
        receiver = new MyReceiver();
        IntentFilter filter = new IntentFilter();
        //过滤器可以添加多个action
        filter.addAction("android.MY_BROADCAST");
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        viewModel.mContext.set(this);

        // Locale.SIMPLIFIED_CHINESE.getCountry() is "CN", so the saved language string is compared
        // with that country code; initViewObservable uses the same test to pick the notice text.
        boolean isSelCN = SPUtils.getInstance().getLanguageStr().equals(Locale.SIMPLIFIED_CHINESE.getCountry());
        binding.ivLanguage.setImageResource(isSelCN ? R.mipmap.ic_language_en : R.mipmap.ic_language_zn);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_login;
    }

    @Override
    public int initVariableId() {
        // Id of the layout variable that the view model is bound to.
        return BR.viewModel;
    }


    /**
     * Builds the agreement notice and adds one callback per view-model flag; ObservableBoolean
     * notifies only when its value really changes, which is why some callbacks reset their flag.
     */
    @Override
    public void initViewObservable() {
        //是否是简体中文
        if (SPUtils.getInstance().getLanguageStr().equals(Locale.SIMPLIFIED_CHINESE.getCountry())) {
            //1.创建SpannableString对象
            SpannableString spannableString = new SpannableString("完成登录即表示你同意《Apex隐私政策》和《Apex商城用户协议》");
            //2.设置可点击的span
            spannableString.setSpan(new MyClickableSpan(false), 10, 20, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Together with the span above: the offsets count characters, so 10 to 20 covers the
            // first bracketed title including both brackets, and 21 to the end covers the second
            // one; the two spans differ only in their flag, and editing the text means recounting
            // the offsets.
            spannableString.setSpan(new MyClickableSpan(true), 21, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            //3.对TextView设置SpannableString
            binding.tvSignHint.setText(spannableString);
            //4.设置点击事件
            binding.tvSignHint.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            //1.创建SpannableString对象
            SpannableString spannableString = new SpannableString("Completion of login means that you agree with Privacy policy and Apex mall user agreement");
            //2.设置可点击的span
            spannableString.setSpan(new MyClickableSpan(false), 46, 60, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Together with the span above: index 46 is the "P" of "Privacy policy", whose 14
            // characters end before 60, and index 65 starts the user agreement words that run to
            // the end of the text.
            spannableString.setSpan(new MyClickableSpan(true), 65, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            //3.对TextView设置SpannableString
            binding.tvSignHint.setText(spannableString);
            //4.设置点击事件
            binding.tvSignHint.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // Both clear listeners also empty the matching view-model field, so the bound value does
        // not keep the cleared text.
        binding.etPassword.setListener(new ClearEditText.OnClearListener() {
            @Override
            public void onClear() {
                viewModel.password.set("");
            }
        });
        binding.etPhone.setListener(new ClearEditText.OnClearListener() {
            @Override
            public void onClear() {
                viewModel.phone.set("");
            }
        });

        // 监听回调
        viewModel.mLogoChange.isChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Resetting to false lets the next set(true) count as a change, because
                // ObservableBoolean only notifies when the value differs.
                viewModel.mLogoChange.isChange.set(false);
                // Loads viewModel.logo and falls back to the bundled logo on error, then saves the
                // same value under the "logo" key.
                Glide.with(MyLoginActivity.this)
                        .load(viewModel.logo)
                        .apply(new RequestOptions().error(R.mipmap.ic_logo))
                        .into(binding.ivLogo);
                SPUtils.getInstance().put("logo", viewModel.logo);
            }
        });

        // 监听区号点击
        viewModel.mUIChange.isPhoneCodeClick.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The labels are built from each AreaCode's note in list order, and the list is
                // read at click time, so codes loaded after setup are used; an empty list gives an
                // empty popup.
                List<AreaCode> list = viewModel.mCodes.get();
                String[] phoneCodeDetails = new String[list.size()];
                for (int j = 0; j < list.size(); j++) {
                    phoneCodeDetails[j] = list.get(j).getNote();
                }

                new XPopup.Builder(MyLoginActivity.this)
                        .atView(binding.tvPhoneCode)  // 依附于所点击的View，内部会自动判断在上方或者下方显示
                        .asAttachList(phoneCodeDetails, null,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        // The selected label text itself becomes the phone code,
                                        // unlike the style-2 screen, which maps the position into
                                        // a separate code array.
                                        viewModel.phoneCode.set(text);
                                    }
                                })
                        .show();
            }
        });
        // 监听微信点击
        viewModel.mWeChatChange.isClick.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // This guard is needed because resetting the flag to false at the end fires this
                // callback again; only a change to true sends a request.
                if (viewModel.mWeChatChange.isClick.get()) {
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    // WeChat sends the state back: only this screen's receiver acts on the answer.
                    req.state = receiver.toString();
                    api.sendReq(req);
                }
                viewModel.mWeChatChange.isClick.set(false);
            }
        });

        // 监听facebook点击
        viewModel.mFaceBookChange.isClick.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Created on the first click with this activity as both host and listener, then
                // kept for onActivityResult and release.
                if (loginManager == null) {
                    loginManager = new FacebookLoginManager(MyLoginActivity.this, MyLoginActivity.this);
                }
                // There is no check of the flag's value, so login runs on every change of the
                // flag, whichever way it goes.
                loginManager.login();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are only passed on once a manager exists, so results that come before the first
        // Facebook click are ignored.
        if (loginManager != null) {
            loginManager.handleActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Inner class, so it can call httpGet on the enclosing activity; it does not override
     * toString, so its string is the default Object form that the WeChat request placed in state.
     */
    public class MyReceiver extends BroadcastReceiver {
        // 重写onReceive方法
        @Override
        public void onReceive(Context context, Intent intent) {
            // The "result" extra is used directly as the address for httpGet, only for the request
            // that this screen sent (its state).
            String data = intent.getStringExtra("result");
            // getStringExtra returns null when the extra is absent, so broadcasts without a state,
            // or with another state, are dropped.
            if (toString().equals(intent.getStringExtra("state"))) {
                httpGet(data);
            }
        }
    }

    /**
     * Runs on its own thread and returns nothing to the caller. A non-200 status, a failed cast to
     * HttpsURLConnection for a non-HTTPS address, or any parse error ends the thread without
     * calling the view model, and shows the login failure.
     */
    public void httpGet(final String path) {
        // A new thread is started on each call, and nothing tracks or cancels it.
        new Thread() {
            @Override
            public void run() {
                super.run();
                HttpsURLConnection conn = null;
                try {
                    conn = (HttpsURLConnection) new URL(path).openConnection();
                    conn.setAllowUserInteraction(false);
                    conn.setInstanceFollowRedirects(true);
                    conn.setRequestMethod("GET");
                    conn.connect();
                    // getResponseCode blocks this worker thread until the status line arrives.
                    int responseCode = conn.getResponseCode();
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        // 连接成功返回200
                        //开始解析json数据
                        InputStream is = conn.getInputStream();
                        String res;
                        try {
                            // ISO-8859-1 maps each byte to exactly one char, so the reply is read
                            // byte for byte; the 8 is the reader's buffer size in chars.
                            BufferedReader br = new BufferedReader(new InputStreamReader(is, "iso-8859-1"), 8);
                            StringBuilder sb = new StringBuilder();
                            String line = null;
                            while ((line = br.readLine()) != null) {
                                // readLine strips line ends, so a newline is appended back; the
                                // extra whitespace does not affect JSON parsing.
                                sb.append(line + "\n");
                            }
                            res = sb.toString();
                        } finally {
                            // The input stream is closed even when reading fails; disconnect in
                            // the outer finally releases the connection.
                            is.close();
                        }
                        JSONObject object = new JSONObject(res);
                        // getString throws JSONException when a key is missing, so a reply without
                        // any one of the four fields ends in the catch below.
                        String openid = object.getString("openid");
                        String accessToken = object.getString("access_token");
                        String refreshToken = object.getString("refresh_token");
                        String scope = object.getString("scope");
                        // Called from this worker thread, not from the UI thread.
                        viewModel.loginByWeChat(openid, accessToken, refreshToken, scope);
                    } else {
                        // Toasts have to be shown on the UI thread, which is why the failure
                        // message goes through runOnUiThread.
                        runOnUiThread(() -> CustomToast.showToast(R.string.sign_login_failed));
                    }
                } catch (Exception e) {
                    runOnUiThread(() -> CustomToast.showToast(R.string.sign_login_failed));
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases the manager only when the activity is going away for good; a stop caused by
        // moving to the background keeps it for later results.
        if (isFinishing()) {
            if (loginManager != null) {
                loginManager.release();
            }
        }
    }

    /**
     * Set in onCreate; the WeChat callback reads its identity string for the request state, and
     * onDestroy unregisters it.
     */
    private MyReceiver receiver;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate.
        unregisterReceiver(receiver);
    }

    @Override
    public void onLoginSuccess(LoginAuth auth) {
        Log.e("TAG", "onLoginSuccess");
        // Only the token from LoginAuth is passed on to the view model's Facebook login.
        viewModel.loginByFaceBook(auth.getToken());
    }

    @Override
    public void onLoginFail(String errorMsg) {
        // A failure is only logged, and the user sees no message.
        Log.e("TAG", "onLoginFail：" + errorMsg);
    }
}
