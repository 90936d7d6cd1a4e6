/*
 * Reads the signed-in user's profile using the stored language (default "CN") and user_sid, and
 * writes nickname or sex changes back. postUserInfo runs on every resume and after each successful
 * update. A response with code 100001 fills the observables and flips isChange for the activity.
 * updateUser is reached from the sex picker and from the activity's result handler; when a request
 * fails, it puts the sex label back to the last loaded value. mContext must hold the activity
 * before clicks or responses arrive.
 */
package com.qs.user.ui.userdetail;

import android.app.Activity;
import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.qs.base.contract.UserInfoEntity;
import com.qs.base.entity.BaseData;
import com.qs.base.utils.ConsumerUtil;
import com.qs.base.utils.RetrofitClient;
import com.qs.user.R;
import com.qs.user.service.ApiService;
import com.qs.user.ui.edituserinfo.EditUserInfoActivity;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * Profile page: loads the user on every resume; the nickname is edited on the edit screen (its
 * result arrives through updateUser) and the sex is picked from a list.
 */
public class UserDetailViewModel extends BaseViewModel {
    /**
     * Request code shared with UserDetailActivity.onActivityResult, which only acts on this code.
     */
    public static final int REQUEST_NAME = 1;
    public ObservableField<Activity> mContext = new ObservableField<>();
    public ObservableField<UserInfoEntity> mUserInfo = new ObservableField<>();
    public ObservableField<String> weChatOpenId = new ObservableField<>();
    public ObservableField<String> faceBookOpenId = new ObservableField<>();
    //性别，加载或选择后显示
    public ObservableField<String> sex = new ObservableField<>("");
    /**
     * Flipped rather than set to true, because ObservableBoolean only notifies on a real change;
     * flipping makes every successful load notify.
     */
    public ObservableBoolean isChange = new ObservableBoolean(false);

    public UserDetailViewModel(Application application) {
        super(application);
    }

    @Override
    public void onResume() {
        super.onResume();
        postUserInfo();
    }

    public BindingCommand onUserNameClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Before the first load succeeds there is no username to edit, so the tap does
            // nothing.
            if (mUserInfo.get() == null) return;
            // Navigating with a request code starts the edit screen for a result, which comes back
            // to the activity's onActivityResult.
            ARouter.getInstance().build("/user/EditUserInfo")
                    .withInt("type", EditUserInfoActivity.TYPE_EDIT_USERNAME)
                    .withString("username", mUserInfo.get().getUsername())
                    .navigation(mContext.get(), REQUEST_NAME);
        }
    });

    public BindingCommand onSexClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            String[] sexes = {mContext.get().getString(R.string.user_male), mContext.get().getString(R.string.user_female)};
            new XPopup.Builder(mContext.get()).asBottomList(null, sexes, new OnSelectListener() {
                @Override
                public void onSelect(int position, String text) {
                    // "1" male, "2" female
                    sex.set(text);
                    // The label is set at once, before the server answers. The list position maps
                    // to the code, so tapping position 1 sends "2".
                    updateUser(null, position + 1 + "");
                }
            }).show();
        }
    });

    private void postUserInfo() {
        // Tied to the view model's lifecycle provider, which updateUser is not.
        RetrofitClient.getInstance().create(ApiService.class)
                .postUserInfo(SPUtils.getInstance().getString("Language", "CN"), SPUtils.getInstance().getString("user_sid"))
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ConsumerUtil<BaseData<UserInfoEntity>>() {
                    @Override
                    public void onAccept(BaseData<UserInfoEntity> t) {
                        // Other codes are ignored, leaving the previous values in place.
                        if (t.getCode() == 100001) {
                            mUserInfo.set(t.getData());
                            weChatOpenId.set(t.getData().getOpenid());
                            faceBookOpenId.set(t.getData().getFacebookid());
                            // Sex "1" shows male and "2" female; anything else, null included,
                            // gives an empty label.
                            sex.set("1".equals(t.getData().getSex()) ? mContext.get().getString(R.string.user_male)
                                    : "2".equals(t.getData().getSex()) ? mContext.get().getString(R.string.user_female) : "");
                            isChange.set(!isChange.get());
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        // Failures are only printed, and all fields keep their last values.
                        throwable.printStackTrace();
                    }
                });
    }

    //修改昵称或性别，null 的字段不发送
    public void updateUser(String username, String sex) {
        // The fourth argument is always null here, and a null username or sex is passed on as is.
        RetrofitClient.getInstance().create(ApiService.class)
                .updateUserInfo(SPUtils.getInstance().getString("Language", "CN"), SPUtils.getInstance().getString("user_sid"),
                        username, null, sex)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(new ConsumerUtil<BaseData>() {
                    @Override
                    public void onAccept(BaseData t) {
                        if (t.getCode() == 100001) {
                            // Success reloads the whole profile rather than patching mUserInfo, so
                            // the labels show what the server now holds.
                            postUserInfo();
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        throwable.printStackTrace();
                        UserInfoEntity info = mUserInfo.get();
                        String old = info == null ? null : info.getSex();
                        // Undoes the label set by the sex picker. The field needs the class
                        // qualifier because the parameter sex hides it.
                        UserDetailViewModel.this.sex.set("1".equals(old) ? mContext.get().getString(R.string.user_male)
                                : "2".equals(old) ? mContext.get().getString(R.string.user_female) : "");
                    }
                });
    }
}
