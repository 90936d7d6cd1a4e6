/*
 * Shows the settings screen, with an entry that opens PushActivity and a language row showing the
 * stored language. Tapping the row opens a two-item popup. Choosing an item saves the language,
 * clears every open activity and routes back to the main tab screen so the UI is rebuilt in that
 * language.
 */
package com.qs.setting.ui.setting;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.qs.setting.BR;
import com.qs.setting.R;
import com.qs.setting.databinding.ActivitySettingBinding;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ActivityUtil;
import me.goldze.mvvmhabit.utils.LanguageUtil;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class SettingActivity extends BaseActivity<ActivitySettingBinding,SettingViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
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
        binding.qsTitleNavi.getInstance().setTitleCenterText(getString(R.string.setting_component)).setTitleLeftText("")
                .setAutoFinish(this);

        binding.pushLayout.setOnClickListener(view -> {
            startActivity(PushActivity.class);
        });
        // When no "Language" value is stored, "CN" is assumed. Any stored value other than "CN" is
        // shown as English.
        String language = SPUtils.getInstance().getString("Language", "CN");
        if (language.equals("CN")) {
            binding.languageValue.setText(getString(R.string.chinese));
        } else {
            binding.languageValue.setText(getString(R.string.english));
        }
        binding.rlLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLanguage();
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mContext.set(this);
    }
    /**
     * Replaced by a new popup on every tap of the language row.
     */
    SwitchLanguagePopup listpopup;

    /**
     * The popup is shown first and receives its list and click listener afterwards. Chinese is
     * item 0 and English is item 1.
     */
    private void showLanguage() {
        listpopup = new SwitchLanguagePopup(this);
        new XPopup.Builder(this)
                .asCustom(listpopup)
                .show();
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.chinese));
        list.add(getString(R.string.english));
        listpopup.setData(list);
        listpopup.setOnItemClickLisener(new SwitchLanguageAdapter.OnItemClickLisener() {
            @Override
            public void Onclick(int tag) {
                // Index 1 (English) stores "EN", and any other index stores "CN". Each branch
                // saves both the SPUtils key that this screen reads and the LanguageUtil setting,
                // then applies the switch.
                if (tag == 1) {
                    SPUtils.getInstance().put("Language", "EN");
                    LanguageUtil.saveLanguage("value_language_en_us");
                    LanguageUtil.switchLanguage(SettingActivity.this);
                } else {
                    SPUtils.getInstance().put("Language", "CN");
                    LanguageUtil.saveLanguage("value_language_zh_cn");
                    LanguageUtil.switchLanguage(SettingActivity.this);
                }
                // Clearing the whole activity list, finishing this screen and then opening
                // "/main/BOTTOM_TAB" makes the app restart from the main screen, so no screen
                // remains in the old language.
                ActivityUtil.removeAllActivity(null);
                finish();
                ARouter.getInstance().build("/main/BOTTOM_TAB").navigation();
            }
        });
    }
}
