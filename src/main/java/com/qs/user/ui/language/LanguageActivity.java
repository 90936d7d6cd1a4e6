/*
 * Lets the user pick the app language and applies it on save. initViewObservable gives
 * LanguageViewModel this activity as its Context and sets up the title bar. The right button,
 * viewCode 2, acts only when the view model reports a checked language value. It then stores and
 * applies that value, records CN or EN under "Language", closes the activities and routes to
 * /main/SlidingMain.
 */
package com.qs.user.ui.language;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.user.BR;
import com.qs.user.R;
import com.qs.user.databinding.ActivityLanguageBinding;
import com.qs.widget.widget.QSTitleNavigationView;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ActivityUtil;
import me.goldze.mvvmhabit.utils.LanguageUtil;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.StringUtils;

public class LanguageActivity extends BaseActivity<ActivityLanguageBinding, LanguageViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_language;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivity(this);
        StatusBarUtil.darkMode(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The view model's onCreate calls getString on this Context, so it must be set before that
        // runs.
        viewModel.mContext.set(this);
        binding.qsTitleNavi.setAutoFinish(this)
                .setBackImageView(R.drawable.res_title_back)
                .setTitleCenterText(getString(R.string.user_language))
                .setTitleCenterTextColor(getResources().getColor(R.color.textColorLightBlack))
                .setTitleRightButtonText(getString(R.string.user_save))
                .setTitleRightButtonBg(R.drawable.user_round_green_4)
                .setTitleRightButtonVisibility(0)
                .setOnTitleClickListener(new QSTitleNavigationView.OnTitleClickListener() {
                    @Override
                    public void onTitleClick(int viewCode) {
                        // The value comes from the first checked item in the view model's list.
                        if (viewCode == 2 && StringUtils.isNoEmpty(viewModel.getCheckedLanguage())){
                            // The order matters: store the choice, apply it, store Language from what
                            // was applied, close every activity, then open the main screen so screens
                            // reopen under the new setting.
                            LanguageUtil.saveLanguage(viewModel.getCheckedLanguage());
                            LanguageUtil.switchLanguage(LanguageActivity.this);
                            // The flag follows the locale actually applied, not the chosen value.
                            // A locale language of "zh" gives "CN", while "en" or any other
                            // language gives "EN".
                            SPUtils.getInstance().put("Language", "zh".equals(getResources().getConfiguration().locale.getLanguage()) ? "CN" : "EN");
                            ActivityUtil.removeAllActivity(null);
                            ARouter.getInstance().build("/main/SlidingMain").navigation();
                        }
                    }
                });
    }
}
