/*
 * Shows a category's goods in a two-column grid and lets the user pick a subcategory, search
 * within it, and buy or add to cart through a bottom spec chooser. initData connects the binding
 * to flags on TypeActivityViewModel. Each fetch there sets an ObservableBoolean, and the matching
 * callback here redraws the adapter, ends the refresh animation or opens the popup. Tapping an
 * item's cart button fetches its specs and records the item. The spec response opens the popup,
 * whose Choose, Add and Buy callbacks build carList and send it on.
 */
package com.qs.home.ui.type;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.Observable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.adapter.SearchResultAdapter;
import com.qs.home.databinding.ActivityTypeBinding;
import com.qs.payment.entity.BusBean;
import com.qs.home.entity.CarEntity;
import com.qs.home.entity.GoodsFormatReal;
import com.qs.home.entity.NewarrivalEntity;
import com.qs.home.ui.car.CarActivity;
import com.qs.home.ui.recommend.RecommendFragment;
import com.qs.home.weight.ChooseBottomView;
import com.qs.home.weight.SearchView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.jessyan.autosize.AutoSizeCompat;

/**
 * Describe:类目
 */
public class TypeActivity extends BaseActivity<ActivityTypeBinding, TypeActivityViewModel> implements ChooseBottomView.ChooseClickListener {


    /**
     * Bottom popup wrapping chooseBottomView; it is shown when spec data arrives and dismissed
     * after a successful Add or Buy.
     */
    private BasePopupView popupView;
    private ChooseBottomView chooseBottomView;
    /**
     * Latest text of the search box, updated on every change and sent when the user presses enter.
     */
    private String getSearch = "";
    /**
     * Category id; it starts from the "cid" intent extra and is replaced when a subcategory is
     * picked, so searches stay within the current category.
     */
    private String cid = "";
    /**
     * Item whose cart button was last tapped; its id and titles feed the popup and the carList
     * entry.
     */
    private NewarrivalEntity.DataBean curSelectGoods;
    /**
     * Total for the current spec choice, rebuilt in Choose as unit price times amount.
     */
    private BigDecimal allPrice = new BigDecimal("0.00");

    /**
     * Id of the chosen spec; while it is empty, Add sends no request and Buy does nothing.
     */
    private String chooseId = "";
    private GoodsFormatReal chooseItem;
    /**
     * Holds at most one entry, the current spec choice; Choose builds it, and it is cleared
     * whenever the popup opens or an order is sent.
     */
    public List<CarEntity.DataBean.GoodsListBean> carList = new ArrayList<>();
    private GridLayoutManager salelayoutManager;
    private SearchResultAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this);
        addActivity(this);
        allPrice.setScale(2);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_type;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return BR.typeActivityViewModel;
    }


    @Override
    public void initData() {
        super.initData();
        // The adapter must exist before the callbacks below call notifyDataSetChanged, and it is
        // built on viewModel.list, so fetched goods appear without copying.
        initAdapter();
        initListener();
        refreshData();
        cid = getIntent().getStringExtra("cid");
        binding.tvTitle.setText(getIntent().getStringExtra("title"));
        // Loads the subcategory titles and page 1 of this category's goods; both requests are
        // asynchronous and report back through the flags observed below.
        viewModel.getPhonelistone(cid);
        viewModel.getData("good", "", cid, true, false, true);

        viewModel.typeChange.isChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // 更新类目列表
                binding.chooselayout.setList(viewModel.types);
            }
        });
        viewModel.googChange.isChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //刷新数据
                adapter.notifyDataSetChanged();
                // ObservableBoolean only notifies on a real change, so the flag is set back to
                // false for the next response; that reset fires this callback once more, which
                // only redraws again.
                viewModel.googChange.isChange.set(false);
                refreshFinish();
            }
        });
        viewModel.searchChange.isChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //刷新数据
                adapter.notifyDataSetChanged();
                viewModel.searchChange.isChange.set(false);
                refreshFinish();
            }
        });
        // Fired by load-more as soon as the next page is requested, so the load-more animation
        // ends without waiting for the response; new rows appear when googChange or searchChange
        // fires.
        viewModel.ui.isChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //刷新数据
                adapter.notifyDataSetChanged();
                viewModel.ui.isChange.set(false);
                binding.refresh.finishLoadMore();
            }
        });
        viewModel.goodsbuycationChange.isChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Resetting the flag to false also triggers this callback, and this check keeps
                // that second call from reopening the popup.
                if (!viewModel.goodsbuycationChange.isChange.get()) {
                    return;
                }
                popupView.show();
                // A freshly opened popup discards any earlier spec choice, so Add or Buy cannot
                // reuse the previous item's spec.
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
                //提示添加成功
                ToastUtils.showShort(R.string.details_success);
                viewModel.addCarChange.isChange.set(false);
            }
        });
        adapter.setItemCarOnClickListener(new SearchResultAdapter.itemCarOnClickListener() {
            @Override
            public void onClick(int position, String id, String pic) {
                //获取商品规格并记下所选商品
                viewModel.getGoodsbuycationEntity(id);
                // The spec request is asynchronous, so curSelectGoods is set before its response
                // opens the popup and onShow reads it.
                curSelectGoods = viewModel.list.get(position);
            }
        });
        chooseBottomView = new ChooseBottomView(this, this);
        popupView = new XPopup.Builder(this)
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onShow() {
                        // Refills the chooser from goodlist on every opening, so it shows the
                        // specs of the item last tapped.
                        chooseBottomView.setData(viewModel.goodlist, curSelectGoods.getId() + "");
                        chooseBottomView.setNum();
                    }

                    @Override
                    public void onDismiss() {
                    }
                })
                .asCustom(chooseBottomView);

    }

    /**
     * 结束刷新
     */
    private void refreshFinish() {
        // Only a pull-to-refresh in progress is finished here; load-more completion is handled by
        // the ui flag callback.
        if (binding.refresh.getState() == RefreshState.Refreshing) {
            binding.refresh.finishRefresh();
            binding.refresh.finishLoadMore();
        }
    }

    /**
     * 初始化Adapter
     */
    private void initAdapter() {
        salelayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        adapter = new SearchResultAdapter(this, viewModel.list);
        binding.recycler.setLayoutManager(salelayoutManager);
        binding.recycler.setAdapter(adapter);
    }

    /**
     * 点击
     */
    private void initListener() {
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Tapping the title row toggles the checkbox, and the checkbox listener below alone
        // decides whether the subcategory panel is shown.
        binding.llTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.typecheckbox.isChecked()) {
                    binding.typecheckbox.setChecked(false);
                } else {
                    binding.typecheckbox.setChecked(true);
                }
            }
        });
        binding.typecheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.chooselayout.setVisibility(View.VISIBLE);
            } else {
                binding.chooselayout.setVisibility(View.GONE);
            }
        });
        binding.chooselayout.setOnItemClickListener((position, title) -> {
            binding.tvTitle.setText(title);
            // The panel titles and twoTypeList are appended in the same loop, so a panel position
            // indexes the matching entry; getData then reloads from page 1.
            cid = String.valueOf(viewModel.twoTypeList.get(position).getId());
            //刷新数据
            viewModel.getData("good", "", cid, true, false, true);
        });
        // 点击搜索
        binding.tvSearch.setOnEdittextEnterListener(() -> {
            //搜索这个中的相关词汇
            viewModel.getData("search", getSearch, cid, true, false, true);
        });
        binding.tvSearch.setOnEditTextChangeListener(new SearchView.OnEditTextChangeListener() {
            @Override
            public void afterTextChanged(String s) {
                getSearch = s;
            }
        });
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.onLoadMoreCommand.execute();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.onRefreshCommand.execute();
            }
        });
    }

    @Override
    public Resources getResources() {
        // Reapplies AutoSize's density adaptation on every resource lookup, so layouts inflated
        // here keep the adapted screen density.
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        return super.getResources();
    }

    private void addCar() {
        //判断有没有选择 再加入车
        if (!TextUtils.isEmpty(chooseId)) {
            popupView.dismiss();
            viewModel.addCar(chooseId, String.valueOf(chooseBottomView.getAmount()));
            chooseId = "";
            carList.clear();
        }
        //发布信息告诉接收者刷新数据
        BusBean busBean = new BusBean();
        busBean.setCarChange(true);
        // RxBus subscribers receive a BusBean with carChange set and can reload their cart data.
        RxBus.getDefault().post(busBean);
    }

    @Override
    public void notice() {
    }

    @Override
    public void Choose(GoodsFormatReal item) {
        //赋值唯一id
        chooseId = item.getId() + "";
        chooseItem = item;
        //组合选择商品格式数据 传递数据
        NewarrivalEntity.DataBean goodsListBean = curSelectGoods;
        //计算总价
        allPrice = new BigDecimal("0.00");
        carList.clear();
        // Commas are stripped so a price such as "1,299.5" parses; rounded half-up to two places
        // it becomes 1299.50, and with an amount of 3 the total is 3898.50.
        BigDecimal price = new BigDecimal(item.getActivityprice().replace(",", ""));
        price = price.setScale(2, BigDecimal.ROUND_HALF_UP);
        allPrice = allPrice.add(price.multiply(new BigDecimal(chooseBottomView.getAmount())));
        Log.d("商品数量：", chooseBottomView.getAmount() + "");

        // carList ends with one entry for this spec, carrying the item's titles, the spec's names,
        // unit price, amount, image and the computed total.
        carList.add(new CarEntity.DataBean.GoodsListBean(item.getId(), 0, goodsListBean.getTitle(), goodsListBean.getTitle_en(), item.getGuigeStr(), item.getGuigeStr_en(), item.getActivityprice(), 0, 0, chooseBottomView.getAmount(), item.getImg(), allPrice.toString(), 0, true));
    }

    @Override
    public void Add() {
        //加入车
        addCar();
    }

    @Override
    public void Buy() {
        // 购买 需要确认有没有选择
        if (!TextUtils.isEmpty(chooseId) && carList.size() > 0) {
            // The entry is rebuilt from the chosen spec, so its amount and total match the bottom
            // view at this moment. Nothing is sent unless a spec was chosen.
            Choose(chooseItem);
            carList.get(0).setNum(chooseBottomView.getAmount());
            // Opens the payment screen with the order passed twice as strings, once from
            // RecommendFragment.getGoodList and once as JSON from CarActivity.listToJson, plus
            // ordersource "2".
            ARouter.getInstance()
                    .build("/payment/Demo")
                    .withString("goodsList", RecommendFragment.getGoodList(carList))
                    .withString("carList", CarActivity.listToJson(carList))
                    .withString("ordersource", "2")
                    .navigation();
            // Closing the popup and clearing the choice means another Buy needs a fresh spec pick.
            popupView.dismiss();
            chooseId = "";
            carList.clear();
        }
    }
}
