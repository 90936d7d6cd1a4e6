/*
 * Shows one goods category as a grouped list with pull-to-refresh, and lets the user pick a spec
 * in a bottom popup to add it to the cart or buy it at once. The "cid" argument is copied in
 * onStart into a static field and mCid, which the view model uses to load the list. Three
 * ObservableBoolean flags in OtherModel drive the screen: a finished load attaches the list, a
 * fetched spec list opens the popup, and a successful add shows a toast and posts a cart-change
 * event. The popup calls back into Choose, Add and Buy, which share chooseId and carList.
 */
package com.qs.home.ui.other;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.Observable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.adapter.OtherListAdapter;
import com.qs.home.databinding.FragmentOtherBinding;
import com.qs.payment.entity.BusBean;
import com.qs.home.entity.CarEntity;
import com.qs.home.entity.GoodsFormatReal;
import com.qs.home.entity.OtherEntity;
import com.qs.home.ui.car.CarActivity;
import com.qs.home.ui.recommend.RecommendFragment;
import com.qs.home.weight.ChooseBottomView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class OtherFragment extends BaseFragment<FragmentOtherBinding, OtherModel> implements ChooseBottomView.ChooseClickListener {
    /**
     * Static copy of the "cid" argument that OtherModel.onStart reads to load the list; being
     * static, the last fragment started sets it for all.
     */
    public static String cid;
    /**
     * Per-instance copy of the same argument, assigned to viewModel.oid before each refresh.
     */
    private String mCid;
    private OtherListAdapter otherListAdapter;
    private LinearLayoutManager salelayoutManager;
    protected boolean isCreate = false;
    private ChooseBottomView chooseBottomView;
    private BasePopupView popupView;
    /**
     * Total for the current choice, rebuilt from zero in Choose as unit price times quantity.
     */
    private BigDecimal allPrice = new BigDecimal("0.00");
    /**
     * Id of the spec picked in the popup; empty means nothing is picked, which blocks Add and Buy.
     * It is cleared when the popup opens and after each add or buy.
     */
    private String chooseId = "";
    /**
     * Goods item whose cart button was tapped last; onShow passes its id to the picker and Choose
     * takes its titles from it.
     */
    private OtherEntity.DataBeanXX.DataBeanX.DataBean curSelectGoods;
    /**
     * Holds at most one item, the current choice, built by Choose and handed to the payment screen
     * by Buy.
     */
    public List<CarEntity.DataBean.GoodsListBean> carList = new ArrayList<>();
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_other;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        allPrice.setScale(2);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.oid=mCid;
        refreshData();
        // The adapter holds viewModel.otherList itself, so the model's in-place refills show up
        // once initList attaches it.
        otherListAdapter = new OtherListAdapter(getActivity(), viewModel.otherList);
        // A tap only requests that goods' specs; the popup opens later, from the
        // goodsbuycationChange callback.
        otherListAdapter.setItemCarOnClickListener((groupPosition, childPosition,goodsId, view) -> {
            viewModel.getGoodsbuycationEntity(goodsId);
            // groupPosition picks the group and childPosition the goods inside it; onShow reads
            // this item's id, so it must be set for the popup.
            curSelectGoods=viewModel.otherList.get(groupPosition).getData().get(childPosition);

        });
        chooseBottomView = new ChooseBottomView(getActivity(), this);
        popupView = new XPopup.Builder(getActivity())
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onShow() {
                        chooseBottomView.setData(viewModel.goodlist, curSelectGoods.getId()+"");
                        chooseBottomView.setNum();
                    }

                    @Override
                    public void onDismiss() {

                    }
                })
                .asCustom(chooseBottomView);
    }

    private void addCar() {
        // Does nothing until Choose has recorded a spec, so tapping add before picking leaves the
        // popup open.
        if (!TextUtils.isEmpty(chooseId)) {
            popupView.dismiss();
            viewModel.addCar(chooseId, String.valueOf(chooseBottomView.getAmount()));
            // Clearing the choice stops a second Add from sending it again.
            chooseId = "";
            carList.clear();

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Read on every start so both copies follow the current arguments.
        cid = getArguments().getString("cid");
        mCid=getArguments().getString("cid");

    }



    @Override
    public void initData() {
        super.initData();
        viewModel.dataChange.isChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Attaches the layout manager and adapter and loads the banner from the freshly
                // fetched bannerPath.
                initList();
                // ObservableBoolean notifies only when its value changes, so the flag is reset to
                // let the next load fire; the reset notifies too, so this body runs once more.
                viewModel.dataChange.isChange.set(false);
                refreshFinish();
            }
        });

        viewModel.goodsbuycationChange.isChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // This guard skips the extra notification caused by the reset below.
                if (!viewModel.goodsbuycationChange.isChange.get()) {
                    return;
                }
                popupView.show();
                // A newly opened popup starts with no choice, so a spec picked for earlier goods
                // cannot be added.
                chooseId = "";
                carList.clear();
                viewModel.goodsbuycationChange.isChange.set(false);
            }
        });

        viewModel.addCarChange.isChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (!viewModel.addCarChange.isChange.get()) {
                    return;
                }
                ToastUtils.showShort(getString(R.string.details_success));
                BusBean busBean=new BusBean();
                busBean.setCarChange(true);
                // Tells RxBus subscribers of BusBean that the cart has changed.
                RxBus.getDefault().post(busBean);
                viewModel.addCarChange.isChange.set(false);
            }
        });
    }

    private void initList() {
        salelayoutManager = new LinearLayoutManager(getContext());
        binding.recycler.setLayoutManager(salelayoutManager);
        binding.recycler.setAdapter(otherListAdapter);
        ViewAdapter.setImageUri(binding.tvBanner,viewModel.bannerPath, com.qs.base.R.drawable.ic_placeholder ,  com.qs.base.R.drawable.ic_placeholder);
    }


    private void refreshData() {
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more only sets oid again and ends the animation at once; no further page is
                // requested.
                viewModel.oid=mCid;
                binding.refresh.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.oid=mCid;
                // Goes through onRefreshCommand to the model's RefreshData, which reloads with
                // oid; the spinner is stopped by refreshFinish once dataChange fires.
                viewModel.onRefreshCommand.execute();
            }
        });
    }
    private void refreshFinish() {
        // dataChange also fires for loads not started by a pull, so the refresh is finished only
        // while one is running.
        if (binding.refresh.getState() == RefreshState.Refreshing) {
            binding.refresh.finishRefresh();
        }
    }


    @Override
    public void Choose(GoodsFormatReal real) {
        // Any earlier choice is replaced: the total and carList are rebuilt from this spec alone.
        chooseId = "" + real.getId();
        OtherEntity.DataBeanXX.DataBeanX.DataBean bean=curSelectGoods;
        //商品加入购物车
        allPrice=new BigDecimal("0.00");
        carList.clear();
        // Commas are stripped before parsing and the price rounded half-up to two places; e.g.
        // "1,299.5" becomes 1299.50, and with an amount of 2 the total is 2599.
        BigDecimal badge = new BigDecimal(real.getActivityprice().replace(",",""));
        badge = badge.setScale(2, BigDecimal.ROUND_HALF_UP);
        allPrice = allPrice.add(badge.multiply(BigDecimal.valueOf(chooseBottomView.getAmount())));
        Log.d("商品数量：", chooseBottomView.getAmount()+"");
        // The single item combines the tapped goods' titles with the spec's id, spec text, price
        // and image, the picker's amount and the computed total.
        carList.add(new CarEntity.DataBean.GoodsListBean(real.getId(), 0, bean.getTitle(), bean.getTitle_en(), real.getGuigeStr(), real.getGuigeStr_en(), real.getActivityprice(), 0, 0, chooseBottomView.getAmount(), real.getImg(), allPrice.toString(), 0, true));

    }

    @Override
    public void notice() {

    }

    @Override
    public void Add() {
        addCar();
    }

    @Override
    public void Buy() {
        // Needs a spec picked through Choose; the quantity is taken from the picker again because
        // it may have changed since Choose.
        if (!TextUtils.isEmpty(chooseId)&&carList.size()>0) {
            carList.get(0).setNum(chooseBottomView.getAmount());
            // Passes the one item, encoded by RecommendFragment.getGoodList and
            // CarActivity.listToJson, to the /payment/Demo route with order source "2".
            ARouter.getInstance().build("/payment/Demo")
                    .withString("goodsList", RecommendFragment.getGoodList(carList))
                    .withString("carList", CarActivity.listToJson(carList))
                    .withString("ordersource", "2")
                    .navigation();
            popupView.dismiss();
            chooseId = "";
            carList.clear();;
        }
    }
}
