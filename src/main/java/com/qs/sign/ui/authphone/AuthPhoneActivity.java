/*
 * Screen for logging in, or binding a third-party account, with a phone number and an SMS code,
 * backed by AuthPhoneViewModel. Route extras injected in initParam decide two things: whether a
 * WeChat profile is fetched on a background thread, and whether openId is handed to the view model
 * as a Facebook id. The activity listens to two observable flags in the view model. One opens a
 * popup list of area-code notes and the other resets the countdown button. It also gives itself to
 * the view model as mContext, so toasts and language switching run against this activity.
 */
package com.qs.sign.ui.authphone;

import android.os.Bundle;

import androidx.databinding.Observable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.qs.base.entity.AreaCode;
import com.qs.base.views.ClearEditText;
import com.qs.sign.BR;
import com.qs.sign.R;
import com.qs.sign.databinding.ActivityAuthPhoneSignBinding;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class AuthPhoneActivity extends BaseActivity<ActivityAuthPhoneSignBinding, AuthPhoneViewModel> {

    /**
     * Filled from the "isBind" extra. When true, the sign button is relabelled for binding.
     */
    boolean isBind;

    /**
     * When true, the WeChat profile is fetched with accessToken and openId. When false, openId is
     * passed on as a Facebook id.
     */
    boolean isWeChart;

    String accessToken;
    String openId;
    String refreshToken;
    String scope;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_auth_phone_sign;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //白天的模式
        StatusBarUtil.darkMode(this);
        addActivity(this);
        // With Chinese active the icon offers English, and otherwise the reverse, matching the
        // toggle in the view model's changeLanguageOnClick.
        boolean isLanguageCh = SPUtils.getInstance().getLanguageStr().equals("CN");
        binding.ivLanguage.setImageResource(isLanguageCh ? R.mipmap.ic_language_en : R.mipmap.ic_language_zn);
        // The view model reads this as the toast context in onStart and as the activity whose
        // language is switched.
        viewModel.mContext.set(this);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Fills the fields above from the intent extras through the generated syringe, so it must
        // run before they are read.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The WeChat profile request is a blocking HTTPS call, so it runs on a new thread. On
        // success, httpGet stores the nickname and openId in the view model.
        if (isWeChart) {
            //获取微信用户消息
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    //拼接路径
                    String path = String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s", accessToken, openId);
                    viewModel.httpGet(path, openId);
                }
            }.start();
        }
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {

        if (isBind) {
            binding.btnSign.setText(R.string.sign_immediate_binding);
        }

        // A non-null facebookid makes the view model's login command take the bind path instead of
        // the plain code check.
        if (!isWeChart) {
            viewModel.facebookid = openId;
        }

        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.ic_logo);
        // Loads the logo URL saved under "logo" and falls back to ic_logo when the load fails.
        Glide.with(this).load(SPUtils.getInstance().getString("logo")).apply(options).into(binding.ivLogo);

        // Tapping the clear button also empties the bound value, so validation sees an empty
        // string.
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

        //国家码点击
        viewModel.mUIChange.isPhoneCodeClick.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Builds the popup labels from the notes in mCodes, in the same order. The chosen
                // note text becomes phoneCode, which the view model later matches back to an id.
                List<AreaCode> areaCodes = viewModel.mCodes.get();
                String[] strings = new String[areaCodes.size()];
                for (int i = 0; i < areaCodes.size(); i++) {
                    strings[i] = areaCodes.get(i).getNote();
                }
                BasePopupView basePopupView = new XPopup.Builder(AuthPhoneActivity.this)
                        .atView(binding.tvPhoneCode)
                        .asAttachList(strings, null,
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        viewModel.phoneCode.set(text);
                                    }
                                });
                basePopupView.show();

            }
        });

        viewModel.mCodeChange.isRest.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Setting the flag back to false fires this callback once more, but the get()
                // check then skips the reset. Clearing it lets the next set(true) register as a
                // change.
                if (viewModel.mCodeChange.isRest.get() == true) {
                    binding.cvCountdown.resetState();
                }
                viewModel.mCodeChange.isRest.set(false);

            }
        });

    }

}
