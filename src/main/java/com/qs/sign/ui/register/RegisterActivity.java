/*
 * Runs the registration screen, which also offers WeChat and Facebook sign-in. onCreate sets the
 * language icon, creates the WeChat API handle, registers a non-exported receiver for
 * "android.MY_BROADCAST" and wires the agreement toggle. Each third-party button works only while
 * chooseIv is selected. In the WeChat flow, sendReq carries the receiver's toString() as state.
 * The receiver passes a matching broadcast's "result" URL to httpGet, which parses the token JSON
 * and calls viewModel.loginByWeChat. In the Facebook flow, a lazily created FacebookLoginManager
 * gets the activity results, and onLoginSuccess passes the token to the ViewModel. The receiver
 * registered in onCreate is unregistered in onDestroy, and the two calls must stay paired.
 */
package com.qs.sign.ui.register;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.qs.base.entity.AreaCode;
import com.qs.base.views.ClearEditText;
import com.qs.sign.BR;
import com.qs.sign.R;
import com.qs.sign.databinding.ActivityRegisterBinding;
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
import java.net.URL;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONObject;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, RegisterViewModel> implements OnLoginListener {
    /**
     * One new receiver is made in each onCreate, and its toString() is the state token that
     * onReceive compares.
     */
    private MyReceiver receiver;
    /**
     * Created on the first Facebook click and released in onStop when the activity is finishing.
     */
    private FacebookLoginManager loginManager;
    private IWXAPI api;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivity(this);
        // When the stored language is "CN", the English icon is shown; otherwise the Chinese one
        // is shown.
        boolean isCN = SPUtils.getInstance().getLanguageStr().equals("CN");
        binding.ivLanguage.setImageResource(isCN ? R.mipmap.ic_language_en : R.mipmap.ic_language_zn); //判断语言
        // The last argument of createWXAPI is the checkSignature flag, here false.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        receiver = new MyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.MY_BROADCAST");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        binding.readAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // chooseIv's selected state is the agreement flag. It is mirrored into
                // viewModel.agreement, and both third-party buttons check it directly.
                binding.chooseIv.setSelected(!binding.chooseIv.isSelected());
                viewModel.agreement.set(binding.chooseIv.isSelected());
            }
        });
        // The agreement starts unchecked each time the activity is created.
        binding.chooseIv.setSelected(false);
    }

    /**
     * Runs the GET on a new thread because Android forbids network access on the main thread. Only
     * an HTTP 200 reply is parsed. Another status or any exception, including a missing JSON key,
     * ends the thread with no callback and shows the login failure.
     */
    public void httpGet(final String path){
        new Thread(){
            @Override
            public void run() {
                super.run();
                URL url;
                HttpsURLConnection connection = null;
                try {
                    url = new URL(path);
                    // This cast requires an https URL. An http URL makes it throw
                    // ClassCastException, which the catch below shows as a login failure.
                    connection = (HttpsURLConnection) url.openConnection();
                    connection.setAllowUserInteraction(false);
                    connection.setInstanceFollowRedirects(true);
                    connection.setRequestMethod("GET");
                    connection.connect();
                    int response = connection.getResponseCode();
                    if (response == HttpsURLConnection.HTTP_OK) {
                        InputStream inputStream = connection.getInputStream();
                        // ISO-8859-1 maps each byte to one char, so any non-ASCII text in the
                        // reply would be decoded byte by byte.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "iso-8859-1"), 8);
                        StringBuilder sb = new StringBuilder();
                        String line = null;
                        try {
                            while ((line = reader.readLine()) != null) {
                                // The added newlines are whitespace, which the JSON parser
                                // ignores.
                                sb.append(line + "\n");
                            }
                        } finally {
                            inputStream.close();
                        }
                        String result = sb.toString();
                        JSONObject object = new JSONObject(result);
                        String openid = object.getString("openid");
                        String access_token = object.getString("access_token");
                        String refresh_token = object.getString("refresh_token");
                        String scope = object.getString("scope");
                        // This call runs on the worker thread, not on the UI thread.
                        viewModel.loginByWeChat(openid,access_token,refresh_token,scope);
                    } else {
                        // The toast is posted to the UI thread because this code runs on the
                        // worker thread.
                        runOnUiThread(() -> ToastUtils.showLong(R.string.sign_login_failed));
                    }
                } catch (Exception e) {
                    runOnUiThread(() -> ToastUtils.showLong(R.string.sign_login_failed));
                } finally {
                    // connection is still null when new URL throws before a connection is opened,
                    // hence the check.
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }.start();
    }

    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The "result" extra must be a full URL. A null or malformed value makes new URL throw
            // inside the thread, which shows the login failure.
            String url = intent.getStringExtra("result");
            // Only a broadcast whose "state" equals this receiver's toString() starts the request.
            // A reply tied to a receiver from an earlier onCreate is ignored.
            if (toString().equals(intent.getStringExtra("state"))) {
                httpGet(url);
            }
        }
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Gives the ViewModel a context for its own use.
        viewModel.mContext.set(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        if (SPUtils.getInstance().getLanguageStr().equals("CN")) {
            SpannableString spStr = new SpannableString("我已阅读并同意《Apex隐私政策》\n" + "和《Apex商城用户协议》  ");
            // Offsets follow the string exactly: 7 to 17 covers the first bracketed title,
            // including both brackets (chars 7 to 16). 17 is the newline and 18 is the joining
            // character, so the second span starts at the second title's opening bracket (19) and
            // runs to the end, trailing spaces included. Any edit to the text needs new offsets.
            spStr.setSpan(new MyClickableSpan(false), 7, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spStr.setSpan(new MyClickableSpan(true), 19, spStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvSignHint.setText(spStr);
            binding.tvSignHint.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            SpannableString spStr = new SpannableString("I'am agree with Privacy policy and Apex mall user agreement");
            // 15 to 30 covers the space at 15 plus "Privacy policy" (chars 16 to 29). 34 to the
            // end covers the space at 34 and the rest of the text. Changing the wording needs new
            // offsets.
            spStr.setSpan(new MyClickableSpan(false), 15, 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spStr.setSpan(new MyClickableSpan(true), 34, spStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvSignHint.setText(spStr);
            binding.tvSignHint.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // Keeps the ViewModel's phone empty when the field's clear button is used.
        binding.etPhone.setListener(new ClearEditText.OnClearListener() {
            @Override
            public void onClear() {
                viewModel.phone.set("");
            }
        });
        binding.etCode.setListener(new ClearEditText.OnClearListener() {
            @Override
            public void onClear() {
                viewModel.mSMSAuthCode.set("");
            }
        });
        viewModel.mLanguageChange.isChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Resetting to false lets the next true fire again. The reset triggers one more
                // callback, in which set(false) changes nothing and the icon is set again.
                viewModel.mLanguageChange.isChange.set(false);
                binding.ivLanguage.setImageResource(viewModel.isChina ? R.mipmap.ic_language_zn : R.mipmap.ic_language_en);
            }
        });
        viewModel.mUIChange.isPhoneCodeClick.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // mCodes must already hold a list here. Each entry's note becomes one line of the
                // popup.
                List<AreaCode> areaCodeList = viewModel.mCodes.get();
                String[] codeList = new String[areaCodeList.size()];
                for (int i = 0; i<areaCodeList.size(); i++) {
                    codeList[i] = areaCodeList.get(i).getNote();
                }
                new XPopup.Builder(RegisterActivity.this)
                        .atView(binding.tvPhoneCode)
                        .asAttachList(codeList,null,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        // The whole selected note text becomes phoneCode, since
                                        // there is no separate array of codes.
                                        viewModel.phoneCode.set(text);
                                    }
                                })
                        .show();
            }
        });
        viewModel.mCodeChange.isRest.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Resets the countdown view and then clears isRest so that the next true is a
                // change again.
                binding.cvCountdown.resetState();
                viewModel.mCodeChange.isRest.set(false);
            }
        });
        binding.wechatLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both third-party logins stop here with a toast until the agreement is selected.
                if (!binding.chooseIv.isSelected()) {
                    ToastUtils.showLong(R.string.sign_agreen_privacy);
                    return;
                }
                SendAuth.Req req = new SendAuth.Req();
                // The WeChat request uses a fixed scope; state names this screen's receiver, which
                // WeChat sends back, so only this screen acts on the answer.
                req.scope = "snsapi_userinfo";
                // Links the request to the current receiver instance.
                req.state = receiver.toString();
                api.sendReq(req);
            }
        });
        binding.facebookLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!binding.chooseIv.isSelected()) {
                    ToastUtils.showLong(R.string.sign_agreen_privacy);
                    return;
                }
                if (loginManager == null) {
                    // This activity serves as both the context and the OnLoginListener for the
                    // manager.
                    loginManager = new FacebookLoginManager(RegisterActivity.this, RegisterActivity.this);
                }
                loginManager.login();
            }
        });
        viewModel.mFaceBookChange.isClick.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results arrive before any Facebook click only when the manager is still null, and then
        // nothing is forwarded.
        if (loginManager != null) {
            loginManager.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onLoginSuccess(LoginAuth loginAuth) {
        Log.e("TAG", "onLoginSuccess");
        // Passes only the token to the ViewModel for the Facebook login.
        viewModel.loginByFaceBook(loginAuth.getToken());
    }

    @Override
    public void onLoginFail(String errorMsg) {
        // A failure is only logged, and the user sees no message.
        Log.e("TAG", "onLoginFail：" + errorMsg);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The release happens only when the activity is finishing. A stop caused by opening
        // another screen keeps the manager for the later onActivityResult.
        if (isFinishing()) {
            if (loginManager != null) {
                loginManager.release();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate. Unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        unregisterReceiver(receiver);
    }

}
