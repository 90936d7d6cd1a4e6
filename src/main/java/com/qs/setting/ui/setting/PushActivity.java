/*
 * Shows push notification settings with two options, open and close, and highlights whichever one
 * matches the push SDK's current state. Choosing either option turns push on or off through
 * PushManager, shows a toast and closes the screen.
 */
package com.qs.setting.ui.setting;

import android.graphics.Color;
import android.os.Bundle;

import com.igexin.sdk.PushManager;
import com.qs.setting.BR;
import com.qs.setting.R;
import com.qs.setting.databinding.SettingActivityPushBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PushActivity extends BaseActivity<SettingActivityPushBinding, BaseViewModel>{

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.setting_activity_push;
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
        binding.qsTitleNavi.getInstance().setTitleCenterText(getString(R.string.push)).setTitleLeftText("")
                .setTextColor(getResources().getColor(R.color.black))
                .setAutoFinish(this);
        // Initializes the push SDK with the application context before its client id and on/off
        // state are read below.
        PushManager.getInstance().initialize(this.getApplicationContext());
        KLog.e("个推initialize 当前用户" + PushManager.getInstance().getClientid(this.getApplicationContext()));
        boolean isPushOpen = PushManager.getInstance().isPushTurnedOn(this);
        // The current state gets the blue highlight and the other option stays black. For example,
        // when push is on, "open" is blue and "close" is black.
        if (isPushOpen){
            binding.tvOpen.setTextColor(Color.parseColor("#3F5FFD"));
            binding.tvClose.setTextColor(getResources().getColor(R.color.black));
        }else {
            binding.tvClose.setTextColor(Color.parseColor("#3F5FFD"));
            binding.tvOpen.setTextColor(getResources().getColor(R.color.black));
        }
        // Each option applies its change immediately and then finishes, so the highlight is not
        // updated on this screen. It is recomputed the next time the screen opens.
        binding.tvOpen.setOnClickListener(view -> {
            PushManager.getInstance().turnOnPush(this);
            ToastUtils.showShort("推送已打开");
            finish();
        });
        binding.tvClose.setOnClickListener(view -> {
            PushManager.getInstance().turnOffPush(this);
            ToastUtils.showShort("推送已关闭");
            finish();
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }


}
