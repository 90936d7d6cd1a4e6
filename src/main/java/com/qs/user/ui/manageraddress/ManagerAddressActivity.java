/*
 * Hosts the address list screen. It reads the isMine flag from the intent, then hands that flag
 * and itself to the view model. It wires the title bar and the pull-to-refresh layout to view
 * model commands. The view model signals the end of a refresh or load by flipping observable
 * booleans. The callbacks here turn those flips into finishRefresh or finishLoadMore calls and a
 * title button visibility update.
 */
package com.qs.user.ui.manageraddress;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Observable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.user.BR;
import com.qs.user.R;
import com.qs.user.databinding.ActivityManagerAddressBinding;
import com.qs.widget.widget.QSTitleNavigationView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class ManagerAddressActivity extends BaseActivity<ActivityManagerAddressBinding, ManagerAddressViewModel> {
    boolean isMine;//是否是我的

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this);
        addActivity(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_manager_address;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Fills isMine from the intent extras, so it has to run before initData copies the flag
        // into the view model.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The view model needs the activity to read string resources while binding rows, and to
        // set a result and finish when a row is picked.
        viewModel.mContext.set(this);
        viewModel.isMine.set(isMine);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //标题栏
        binding.qsTitleNavi.getInstance()
                .setBackImageView(R.drawable.res_title_back)
                .setTitleCenterText(getString(R.string.user_shipping_address))
                .setTitleRightText(getString(R.string.user_new_address))
                .setAutoFinish(this).setOnTitleClickListener(new QSTitleNavigationView.OnTitleClickListener() {
            @Override
            public void onTitleClick(int type) {
                //2 为标题栏右侧按钮
                if (type==2){
                    // Type 2 is the right-hand "new address" button; it opens the add screen with
                    // isEdit and isInit both false.
                    viewModel.editAddress(false,false);//非编辑状态进入
                }
            }
        });
        //刷新
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                viewModel.onLoadMoreCommand.execute();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                viewModel.onRefreshCommand.execute();
            }
        });

        //监听原子字段
        viewModel.uc.finishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Any change counts, because the view model flips the flag rather than setting a
                // fixed value.
                binding.refreshLayout.finishLoadMore();
            }
        });
        //上下拉刷新完成
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                binding.refreshLayout.finishRefresh();
                // After each refresh, the "new address" title button is hidden while the empty
                // view shows and made visible otherwise.
                if (viewModel.emptyVisible.get()==View.VISIBLE) binding.qsTitleNavi.setTitleRightVisible(View.GONE);
                else binding.qsTitleNavi.setTitleRightVisible(View.VISIBLE);
            }
        });
    }
}
