/*
 * Hosts the profile page. It gives the view model this activity, keeps the account, name and sex
 * labels in step with the view model's observables, and passes a nickname returned by the edit
 * screen on to updateUser.
 */
package com.qs.user.ui.userdetail;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.Observable;

import com.qs.user.BR;
import com.qs.user.R;
import com.qs.user.databinding.ActivityUserDetailBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * The profile page opened from the avatar on the Me tab.
 */
public class UserDetailActivity extends BaseActivity<ActivityUserDetailBinding, UserDetailViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this);
        addActivity(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Must be set before any tap or loaded response, since the view model reads mContext for
        // strings, dialogs and navigation.
        viewModel.mContext.set(this);
        binding.qsTitleNavi.setAutoFinish(this)
                .setBackImageView(R.drawable.res_title_back)
                .setTitleCenterText(getString(R.string.user_detail));
        // Fired by the toggle after each successful load; both labels show the username.
        viewModel.isChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.tvAccount.setText(viewModel.mUserInfo.get().getUsername());
                binding.tvName.setText(viewModel.mUserInfo.get().getUsername());
            }
        });
        viewModel.sex.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.tvSex.setText(viewModel.sex.get());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_NAME is the code that onUserNameClick starts the edit screen with. Sex is passed
        // as null, so only the name is changed here.
        if (requestCode == UserDetailViewModel.REQUEST_NAME && resultCode == RESULT_OK && data != null) {
            viewModel.updateUser(data.getStringExtra("name"), null);
        }
    }
}
