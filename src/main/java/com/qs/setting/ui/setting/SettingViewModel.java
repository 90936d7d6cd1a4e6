/*
 * Backs the settings screen: it exposes bound state and click commands, opens other screens
 * through ARouter, shows XPopup confirmation dialogs and calls the setting and base APIs through
 * RetrofitClient with RxJava. On each resume it reloads the version name, fetches the notice
 * switch state and asks the server for its latest version. The result of that check decides
 * whether the version item downloads an APK or only reports that the app is current. Logout and
 * account cancellation both end by removing the stored session keys and opening the login route.
 * The view has to put a Context into mContext before resume or any click, since those paths read
 * it.
 */
package com.qs.setting.ui.setting;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.qs.base.appupdate.AppInnerDownLoder;
import com.qs.base.appupdate.PackageUtil;
import com.qs.base.appupdate.VersionCompareUtil;
import com.qs.base.appupdate.bean.UpdateBean;
import com.qs.base.entity.BaseData;
import com.qs.base.service.BaseApiService;
import com.qs.base.utils.CacheClearUtil;
import com.qs.base.utils.CommonUtils;
import com.qs.base.utils.ConsumerUtil;
import com.qs.base.utils.RetrofitClient;
import com.qs.setting.R;
import com.qs.setting.service.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.ActivityUtil;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

public class SettingViewModel extends BaseViewModel {

    /**
     * State of the message notice switch; it is set from the server on resume and flipped locally
     * on each tap before the new value is posted.
     */
    public ObservableBoolean isChecked = new ObservableBoolean(false);
    /**
     * Context supplied by the view; every dialog, string lookup, APK download and the resume-time
     * version read go through it.
     */
    public ObservableField<Context> mContext = new ObservableField();
    public ObservableField<String> version = new ObservableField("");//当前版本号
    /**
     * Only ever set to true, by updateTips, so once a newer version is seen it stays flagged for
     * the life of this view model.
     */
    public ObservableField<Boolean> hasNew = new ObservableField(false);//有新版本
    /**
     * Filled at the same moment hasNew turns true, and read only on the download branch of
     * onAppVersionCheck.
     */
    private String downUrl;//安装包下载地址

    public SettingViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // First fill comes from the Application, so the version shows even before the view has
        // handed over its Context.
        version.set(CommonUtils.getVersionName(getApplication()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests below start on every resume, so returning from another screen refreshes
        // the switch and can raise the update flag.
        version.set(CommonUtils.getVersionName(mContext.get()));
        //获取接收通知的设置信息
        postNoticeSettingInfo();
        appUpdatePreCheck();
    }

    //协议
    public BindingCommand onPrivacyClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Same route as onProtocalClick; only the isProtocal extra differs, false here and
            // true there.
            ARouter.getInstance().build("/sign/Protocal")
                    .withBoolean("isProtocal", false)
                    .navigation();
        }
    });

    public BindingCommand onProtocalClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/sign/Protocal")
                    .withBoolean("isProtocal", true)
                    .navigation();
        }
    });

    public BindingCommand onCancellationClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            new XPopup.Builder(mContext.get())
                    .asBottomConfirmCancel(null, mContext.get().getString(R.string.cancellation), mContext.get().getString(R.string.res_cancel),
                            new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    // Position 0 starts the cancellation request; any other
                                    // position closes the dialog without doing anything.
                                    if (position == 0){
                                        logoff();
                                    }
                                }
                            }).show();
        }
    });

    //修改密码
    public BindingCommand onPasswordClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/setting/password")
                    .navigation();
        }
    });

    public BindingCommand onClearCacheClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            new XPopup.Builder(mContext.get())
                    .asBottomConfirmCancel(mContext.get().getResources().getString(R.string.setting_confirm_hint), mContext.get().getResources().getString(R.string.setting_confirm_delete), mContext.get().getResources().getString(R.string.setting_cancel)
                    , new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            if (position == 0) {
                                // Runs only on position 0, and clears through the Application
                                // context rather than mContext.
                                CacheClearUtil.clearAllCache(getApplication());
                            }
                        }
                    }).show();
        }
    });

    //退出登录
    public BindingCommand onLogoutClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            new XPopup.Builder(mContext.get())
                    .asBottomConfirmCancel(null, mContext.get().getString(R.string.setting_logout), mContext.get().getString(R.string.res_cancel), new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            if (position == 0) {
                                // Session keys go first, then the activity stack and this screen,
                                // and the login route is opened last, after everything else has
                                // been torn down.
                                SPUtils.getInstance().remove("user_sid");
                                SPUtils.getInstance().remove("user_id");
                                ActivityUtil.removeAllActivity(null);
                                finish();
                                ARouter.getInstance().build("/sign/Login")
                                        .navigation();
                            }
                        }
                    }).show();

        }
    });

    //消息通知设置
    public BindingCommand onNoticeSettingClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            KLog.e(isChecked.get() + "---" + onNoticeSettingClick);
            // The local state flips before the request and is not rolled back if the request
            // fails; for example, false becomes true and "1" is posted.
            isChecked.set(!isChecked.get());
            postMsgNoticeSetting();
        }
    });

    //版本更新
    public BindingCommand onAppVersionCheck = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // hasNew is true only when a resume-time check found a newer version, and that same
            // step also filled downUrl.
            if (hasNew.get()) {
                // The download title passes the name field of the package's applicationInfo.
                AppInnerDownLoder.downLoadApk(mContext.get(),
                        downUrl,
                        PackageUtil.getPackageInfo(mContext.get()).applicationInfo.name,
                        mContext.get().getString(R.string.base_version_update),
                        mContext.get().getString(R.string.downloading));
            } else {
                // With no update known, a single-button dialog says the app is already the latest
                // version.
                new XPopup.Builder(mContext.get())
                        .asCenterConfirm(mContext.get().getString(R.string.updateVersion), mContext.get().getString(R.string.latest_version), mContext.get().getString(R.string.res_confirm), null)
                        .show();
            }
        }
    });


    /**
     * 注销账号
     */
    public void logoff() {
        // Sends the stored user_sid; the request is tied to the view lifecycle and shows the
        // loading dialog as soon as it is subscribed.
        RetrofitClient.getInstance().create(ApiService.class).logoff(SPUtils.getInstance().getString("user_sid"))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new ConsumerUtil<BaseData<Object>>() {
                    @Override
                    public void onAccept(BaseData<Object> model) {
                        // Only code 100001 ends the session, using the same steps as
                        // onLogoutClick; any other code leaves the user signed in, and the
                        // completion action closes the dialog.
                        if (model.getCode() == 100001) {
                            SPUtils.getInstance().remove("user_sid");
                            SPUtils.getInstance().remove("user_id");
                            ActivityUtil.removeAllActivity(null);
                            finish();
                            ARouter.getInstance().build("/sign/Login")
                                    .navigation();
                        }

                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        // On failure the loading dialog is closed and the user stays on this
                        // screen.
                        dismissDialog();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                });
    }

    /**
     * 版本检测
     */
    private void appUpdatePreCheck() {
        // Unlike the other requests, this one is not bound to the lifecycle, and a failure is only
        // logged.
        RetrofitClient.getInstance().create(BaseApiService.class).appversion("android")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<UpdateBean>>() {
                    @Override
                    public void accept(BaseResponse<UpdateBean> stringBaseResponse) throws Exception {
                        updateTips(stringBaseResponse);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.d("GetuiSdkDemo", "error -> " + throwable.getMessage());
                    }
                });

    }

    //检测更新
    private void updateTips(BaseResponse<UpdateBean> response) {
        // Server version string, compared against the name currently shown in the version field.
        String version = response.getData().getVersion();
        //当前版本比对
        if (VersionCompareUtil.needUpdate(this.version.get(), version)) {
            //有新版本
            hasNew.set(true);
            // Example: if needUpdate returns true, hasNew becomes true and the URL is kept; if it
            // returns false, nothing changes, and an earlier true flag stays as it was.
            downUrl = response.getData().getUrl();
        }
    }

    /**
     * 上报消息通知设置
     */
    private void postMsgNoticeSetting() {
        // Sends user_sid, defaulting to empty, with "1" when the switch is on or "0" when it is
        // off; the response is ignored and errors are only printed.
        RetrofitClient.getInstance().create(ApiService.class).postMsgNoticeSetting(SPUtils.getInstance().getString("user_sid", ""), isChecked.get() ? "1" : "0")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse recommendData) {

                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });
    }

    /**
     * 获取消息通知设置信息
     */
    private void postNoticeSettingInfo() {
        // Runs on every resume. The switch takes the fetched setting; an error leaves it as it is.
        RetrofitClient.getInstance().create(ApiService.class).postNoticeSettingInfo(SPUtils.getInstance().getString("user_sid", ""))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse recommendData) {
                        // Checked only when the response is ok and the data map's status equals
                        // the string "1"; a missing key or any other value unchecks the switch.
                        isChecked.set(recommendData.isOk() && "1".equals(((java.util.Map) recommendData.getData()).get("status")));
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });
    }
}
