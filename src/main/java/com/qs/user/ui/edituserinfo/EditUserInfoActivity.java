/*
 * Edits one text value, either a nickname or the second kind chosen by type, and hands it back to
 * the caller as an activity result. initParam lets ARouter fill type and username from the intent.
 * initData then copies both into the view model and configures the title bar, so injection must
 * happen before initData. Pressing the right title button returns the edited text under the "name"
 * extra with RESULT_OK and closes the screen.
 */
package com.qs.user.ui.edituserinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.user.BR;
import com.qs.user.R;
import com.qs.user.databinding.ActivityEditUserinfoUserBinding;
import com.qs.widget.widget.QSTitleNavigationView;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class EditUserInfoActivity extends BaseActivity<ActivityEditUserinfoUserBinding, EditUserInfoViewModel> {
    public static final int TYPE_EDIT_USERNAME = 1;//编辑昵称
    public static final int TYPE_EDIT_GWNUMBER = 2;//编辑共话号

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_edit_userinfo_user;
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

    /**
     * 编辑类型
     * @see EditUserInfoActivity#TYPE_EDIT_USERNAME
     * @see EditUserInfoActivity#TYPE_EDIT_GWNUMBER
     */
    int type;
    String username;

    @Override
    public void initParam() {
        super.initParam();
        //ARouter注入
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.mType.set(type);
        viewModel.editContent.set(username);
        // Only TYPE_EDIT_USERNAME gets the literal nickname title. Every other value falls through
        // to the string resource, including 0 when no type extra was sent.
        String title = TYPE_EDIT_USERNAME == type ? "修改昵称" : getString(R.string.user_chagne_gw_number);
        // Passing 0 to setTitleRightButtonVisibility is View.VISIBLE, which shows the save button.
        binding.qsTitleNavi.setBackImageView(R.drawable.res_title_back)
                .setTitleCenterText(title)
                .setTitleCenterTextColor(getResources().getColor(R.color.textColor))
                .setTitleLeftText("")
                .setTitleRightButtonText(getResources().getString(R.string.user_save))
                .setTitleRightButtonVisibility(0)
                .setAutoFinish(this)
                .setOnTitleClickListener(new QSTitleNavigationView.OnTitleClickListener() {
                    @Override
                    public void onTitleClick(int viewCode) {
                        //右按钮点击
                        if (viewCode == 2) {
                            // Empty or null text does nothing, so the screen stays open and no
                            // result is set.
                            if (!TextUtils.isEmpty(viewModel.editContent.get())){
                                Bundle bundle = new Bundle();
                                bundle.putString("name", viewModel.editContent.get());
                                setResult(Activity.RESULT_OK, new Intent().putExtras(bundle));
                                finish();
                            }
                        }

                    }
                });
    }
}
