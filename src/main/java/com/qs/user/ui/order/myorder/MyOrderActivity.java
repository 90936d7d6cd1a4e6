/*
 * Shows the orders of one tab at a time, the tab index being the orderStatus value the view model
 * loads by. initData takes the starting status from the intent, initViewObservable marks the
 * matching tab and wires the tabs, the list and the refresh layout, and onResume loads the first
 * page. Row buttons report a type and a comma-separated text. The handler splits that text and
 * routes to payment or comment, or asks in a bottom dialog before confirming receipt or cancelling
 * through the view model. The view model's uc fields push new data to the adapter, trigger a
 * reload after isCancel, and close the spinners.
 */
package com.qs.user.ui.order.myorder;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.qs.user.BR;
import com.qs.user.R;
import com.qs.user.adapter.OrderAdapter;
import com.qs.user.databinding.ActivityMyOrderBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * My orders by state tab (0 all, 1 to pay, 2 to ship, 3 to receive, 4 to review), with cancel,
 * pay, confirm receipt and comment from the list. "tabPosition" picks the first tab.
 */
public class MyOrderActivity extends BaseActivity<ActivityMyOrderBinding, MyOrderViewModel> {
    private OrderAdapter mAdapter;
    /**
     * Tab views in status order, so an array index is also the orderStatus value it stands for.
     */
    private TextView[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this);
        addActivity(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_order;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.mContext.set(this);
        viewModel.orderBeanList.set(new ArrayList<>());
        // A value outside 0 to 4 leaves every tab unselected, since the marking loop only compares
        // 0 to 4; for example, tabPosition 3 marks the to-receive tab.
        viewModel.orderStatus.set(getIntent().getIntExtra("tabPosition", 0));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.qsTitleNavi.getInstance()
                .setAutoFinish(this)
                .setBackImageView(R.drawable.res_title_back)
                .setTitleCenterText(getString(R.string.user_my_order));
        tabs = new TextView[]{binding.tvTabAll, binding.tvTabPay, binding.tvTabSend, binding.tvTabReceive, binding.tvTabComment};
        for (int i = 0; i < tabs.length; i++) {
            final int status = i;
            // Reads the status that initData stored, so only the tab for the starting status
            // begins selected.
            tabs[i].setSelected(i == viewModel.orderStatus.get());
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Compares references, so only the tapped tab ends up selected and all the
                    // others are cleared.
                    for (TextView tab : tabs) {
                        tab.setSelected(tab == v);
                    }
                    // The status is set before the refresh runs, so the reload already uses the
                    // new tab.
                    viewModel.orderStatus.set(status);
                    viewModel.onRefreshCommand.execute();
                }
            });
        }
        mAdapter = new OrderAdapter(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // receiveTime travels as its own extra, besides the full order JSON in info.
                ARouter.getInstance().build("/user/OrderDetail")
                        .withString("info", new Gson().toJson(viewModel.orderBeanList.get().get(position)))
                        .withString("receiveTime", viewModel.orderBeanList.get().get(position).getReceiveTime())
                        .navigation();
            }
        });
        mAdapter.setChildClickListener(new OnSelectListener() {
            @Override
            public void onSelect(int type, String text) {
                // Fields as used below: [0] is the row index in orderBeanList, [1] the order id,
                // and [2] the value shown in the receipt prompt and passed to cancelOrder. Types 0
                // and 2 need two fields, while type 1 and every other type need three, or the
                // array index throws.
                String[] args = text.split(",");
                // Types 0 to 2 each have their own branch, and any other type falls through to
                // cancel. For pay, args[0] is parsed to find the row; for example, text starting
                // "3," reads receiveTime from the fourth order in the list.
                if (type == 0) {
                    //去支付
                    ARouter.getInstance().build("/payment/Repay")
                            .withString("orderid", args[1])
                            .withString("paymethod", "2")
                            .withString("receiveTime", viewModel.orderBeanList.get().get(Integer.parseInt(args[0])).getReceiveTime())
                            .navigation();
                } else if (type == 1) {
                    //确认收货
                    confirm(String.format(getString(R.string.user_order_confirm), args[2]), getString(R.string.user_confirm_receive), () -> viewModel.confirmOrder(args[1]));
                } else if (type == 2) {
                    //去评价
                    ARouter.getInstance().build("/user/OrderComment").withString("id", args[1]).navigation();
                } else {
                    //取消订单
                    confirm(getString(R.string.user_confirm_cancel_order), getString(R.string.user_confirm_delete), () -> viewModel.cancelOrder(args[2]));
                }
            }
        });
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
        viewModel.uc.isChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                mAdapter.setNewData(viewModel.orderBeanList.get());
            }
        });
        // Each flip of isCancel reloads the first page of the current tab, so the order whose
        // state changed is shown afresh.
        viewModel.uc.isCancel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                viewModel.onRefreshCommand.execute();
            }
        });
        // The header spinner closes only when the view model flips finishRefreshing;
        // finishLoadmore does the same for the footer below.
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

    /**
     * This is also the screen's first load, since onResume follows onCreate on first display.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the first page, so a paid, received or commented order shows its new state.
        viewModel.onRefreshCommand.execute();
    }

    //底部确认框：确认行为 position 0
    private void confirm(String title, String content, Runnable action) {
        // Title and content come from the caller and the cancel label from user_cancel; choosing
        // cancel only closes the dialog.
        new XPopup.Builder(this).asBottomConfirmCancel(title, content, getString(R.string.user_cancel), new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                if (position == 0) {
                    action.run();
                }
            }
        }).show();
    }
}
