/*
 * Shows one order, choosing the header image and which panels are visible from the order status,
 * and filling the details from its view model. initParam injects the route extras; initData parses
 * the "info" JSON into mBean. initViewObservable sets up the title bar, then either calls initBean
 * at once or, with only an id, asks getOrderByList and waits for isReqBean to call initBean.
 * initBean starts the detail query and usually the address query; when isReqExpress changes, the
 * detail fields and goods list are filled from the view model.
 */
package com.qs.user.ui.order.orderdetail;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Observable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.qs.user.BR;
import com.qs.user.R;
import com.qs.user.adapter.GoodAdapter;
import com.qs.user.databinding.ActivityOrderDetailBinding;
import com.qs.user.entity.AddressBean;
import com.qs.user.entity.OrderBean;
import com.qs.user.entity.OrderDetailBean;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.CustomToast;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

public class OrderDetailActivity extends BaseActivity<ActivityOrderDetailBinding, OrderDetailViewModel> {
    /**
     * Order summary, taken from the "info" extra or from the view model's orderBean; initBean
     * needs it non-null.
     */
    private OrderBean mBean;
    // 以下字段由 ARouter 注入
    String info;
    String id;
    /**
     * Defaults to false when the route has no "isSale"; passed on to GoodAdapter.
     */
    boolean isSale;
    String receiveTime;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        StatusBarUtil.darkMode(this);
        addActivity(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_order_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Must run before initData, which reads the injected info.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Without info mBean stays null and the order is later looked up by id instead.
        if (info != null) {
            Gson gson = new Gson();
            mBean = gson.fromJson(info, OrderBean.class);
        }
        viewModel.mContext.set(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // 使用TitleBar
        binding.qsTitleNavi.getInstance()
                .setAutoFinish(this)
                .setBackImageView(R.drawable.res_title_back)
                .setTitleCenterText(getString(R.string.user_order_details));
        // With neither info nor id there is nothing to show, so the page closes at once.
        if (mBean == null) {
            if (id == null) {
                CustomToast.showToast("订单ID为空");
                finish();
                return;
            }
            // The rest of the setup continues in the isReqBean callback once the order arrives.
            viewModel.getOrderByList(id);
        } else {
            initBean();
        }
        viewModel.uiChangeObservable.isReqAddress.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                AddressBean addressBean = viewModel.address.get();
            }
        });
        // Runs after the view model has loaded the order detail into its mBean, which must be
        // non-null with data set.
        viewModel.uiChangeObservable.isReqExpress.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                OrderDetailBean mBean = viewModel.mBean.get();
                binding.tvExpress.setText(mBean.getData().getLogistics() + "  " + mBean.getData().getShipmentnumber());
                binding.tvAddress.setText(mBean.getData().getUseraddress());
                binding.tvName.setText(mBean.getData().getUsername());
                binding.tvPhone.setText(getString(R.string.user_mobile) + mBean.getData().getUserphone());
                binding.tvOrder.setText(getString(R.string.user_order_number) + mBean.getData().getOrdernumber());
                binding.tvDate.setText(getString(R.string.user_order_time) + mBean.getData().getCreatetime());
                binding.tvCode.setText(getString(R.string.user_wechat_no) + mBean.getData().getWechatnumber());
                binding.tvPrice.setText(getString(R.string.user_real_pay) + mBean.getData().getPayprice());
                List<OrderDetailBean.GoodsBean> mList = viewModel.mBean.get().getGoods();
                binding.layoutGoods.setLayoutManager(new LinearLayoutManager(OrderDetailActivity.this));
                // Tapping a goods row sends its position and the order id to reqSales; isSale is
                // also given to the adapter.
                binding.layoutGoods.setAdapter(new GoodAdapter(mList, isSale, new GoodAdapter.onReqSalesListener() {
                    @Override
                    public void onClick(int position) {
                        viewModel.reqSales(position + "", viewModel.mBean.get().getData().getId() + "");
                    }
                }));
                binding.mainLayout.invalidate();
                // Stores the receiveTime extra on the loaded detail data after the views are
                // filled.
                viewModel.mBean.get().getData().setReceiveTime(receiveTime);
                binding.tvFee.setText(getResources().getString(R.string.user_fee, viewModel.mBean.get().getData().getFreight()));
            }
        });

        viewModel.uiChangeObservable.isReqBean.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Replaces the local summary with the order the view model loaded by id.
                mBean = viewModel.orderBean.get();
                initBean();
            }
        });
    }

    private void initBean() {
        // Every status triggers this query by order id; status 3 also queries by order number.
        viewModel.queryOrder(mBean.getId() + "");//查询订单

        // Status 1 shows the pay panel; 2 hides the description; 3 shows delivery and a
        // confirm-receive button; 4 splits on evaluation status 1 or 2; 6 and any other value
        // share the same header image.
        if (mBean.getOrderstatus() == 1) {//待付款
            binding.ivTop.setImageResource(R.drawable.icon_top_pay);
            viewModel.queryAddress();
            binding.layoutPay.setVisibility(View.VISIBLE);
        } else if (mBean.getOrderstatus() == 2) {//待发货
            binding.ivTop.setImageResource(R.drawable.icon_top_send);
            viewModel.queryAddress();
            binding.layoutDescribe.setVisibility(View.GONE);
        } else if (mBean.getOrderstatus() == 3) {//待收货
            binding.ivTop.setImageResource(R.drawable.icon_top_received);
            binding.layoutExpress.setVisibility(View.VISIBLE);//配送信息
            viewModel.queryOrder(mBean.getOrdernumber());//物流信息
            viewModel.queryAddress();
            binding.layoutComment.setVisibility(View.VISIBLE);//确认操作

            binding.layoutDescribe.setVisibility(View.VISIBLE);//确认收货提示
            binding.btnComment.setText(R.string.user_confirm_receive);//修改确认按钮文本

            // For status 3 the comment button is relabelled, and the view model's isComment flag
            // is set to false.
            viewModel.isComment.set(false);
        } else if (mBean.getOrderstatus() == 4 && mBean.getEvaluationstatus() == 1) {//待评论
            binding.ivTop.setImageResource(R.drawable.icon_top_comment);
            viewModel.queryAddress();
            binding.layoutComment.setVisibility(View.VISIBLE);
        } else if (mBean.getOrderstatus() == 4 && mBean.getEvaluationstatus() == 2) {//已完成
            binding.ivTop.setImageResource(R.drawable.icon_top_done);
            viewModel.queryAddress();
        } else if (mBean.getOrderstatus() == 6) {//已售后
            binding.ivTop.setImageResource(R.drawable.icon_top_sales);
            viewModel.queryAddress();
        } else {
            binding.ivTop.setImageResource(R.drawable.icon_top_sales);
            binding.layoutAddress.setVisibility(View.GONE);
            binding.layoutDescribe.setVisibility(View.GONE);
        }

        // The goods total is put into the user_total_good format string as text.
        binding.tvCount.setText(String.format(getString(R.string.user_total_good), "" + mBean.getGoodstotal()));
    }
}
