/*
 * Lists the orders of one status (4) through MyOrderViewModel and opens order screens from them.
 * initData gives the view model its activity, an empty list and the status before any load.
 * onResume then runs the refresh command, and pull-to-refresh and load-more gestures run the
 * matching commands. The view model answers through its uc fields: a flip of isChange hands the
 * current list to the adapter, and the other two close the refresh or load-more spinner. A row tap
 * routes the whole order as JSON to the detail screen, and the row button sends the second
 * comma-separated field of its text to the comment screen as the order id.
 */
package com.qs.user.ui.aftersales;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.Observable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.qs.user.BR;
import com.qs.user.R;
import com.qs.user.adapter.OrderAdapter;
import com.qs.user.databinding.ActivityAfterSalesBinding;
import com.qs.user.ui.order.myorder.MyOrderViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * Received orders; a tap opens the order detail in after-sales mode, where single goods can be
 * sent back.
 */
public class AfterSalesActivity extends BaseActivity<ActivityAfterSalesBinding, MyOrderViewModel> {
    private OrderAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this);
        addActivity(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_after_sales;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.mContext.set(this);
        // Gives the list a non-null start, since the row tap handler and the isChange callback
        // read it through get().
        viewModel.orderBeanList.set(new ArrayList<>());
        // Status 4 is the to-review number of the tab scheme in MyOrderActivity, and nothing in
        // this screen changes it, so every load asks for that status.
        viewModel.orderStatus.set(4);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.qsTitleNavi.getInstance()
                .setAutoFinish(this)
                .setBackImageView(R.drawable.res_title_back)
                .setTitleCenterText(getString(R.string.user_after_sales));
        mAdapter = new OrderAdapter(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes orderBeanList directly. This holds because the
                // adapter's data is that same list, handed over on each isChange.
                ARouter.getInstance().build("/user/OrderDetail")
                        .withString("info", new Gson().toJson(viewModel.orderBeanList.get().get(position)))
                        .withBoolean("isSale", true)
                        .navigation();
            }
        });
        //此列表只有待评价的订单：按钮为去评价
        mAdapter.setChildClickListener((type, text) -> ARouter.getInstance().build("/user/OrderComment")
                .withString("id", text.split(",")[1]).navigation());
        binding.rvOrder.setLayoutManager(new LinearLayoutManager(this));
        binding.rvOrder.setAdapter(mAdapter);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.onLoadMoreCommand.execute();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.onRefreshCommand.execute();
            }
        });
        // The value of isChange means nothing; only its change fires this, and the adapter then
        // shows the list as it now stands.
        viewModel.uc.isChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                mAdapter.setNewData(viewModel.orderBeanList.get());
            }
        });
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.uc.finishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display too, so this is the initial load; it runs again after returning
        // from a detail or comment screen.
        viewModel.onRefreshCommand.execute();
    }
}
