/*
 * Drives a product search screen: typed text is kept in the static s, and pressing enter, tapping
 * the search button, or tapping a hot term or history entry asks the view model for page one of
 * results, shown in a two-column grid with pull-to-refresh and load-more. The view model reports
 * finished requests by setting ObservableBoolean flags to true, and the callbacks registered here
 * react to them, usually resetting the flag to false afterwards. Tapping a result's cart icon
 * fetches its specifications and then opens a bottom popup. The popup reports back through Choose,
 * Add and Buy, which share chooseId, carList and curSelectGoods to add the item to the cart or to
 * route to payment.
 */
package com.qs.home.ui.search;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ihidea.multilinechooselib.MultiLineChooseLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.adapter.SearchRecordAdapter;
import com.qs.home.adapter.SearchResultAdapter;
import com.qs.home.databinding.ActivitySearchBinding;
import com.qs.payment.entity.BusBean;
import com.qs.home.entity.CarEntity;
import com.qs.home.entity.GoodsFormatReal;
import com.qs.home.entity.NewarrivalEntity;
import com.qs.home.entity.SearchrecordEntity;
import com.qs.home.ui.car.CarActivity;
import com.qs.home.ui.recommend.RecommendFragment;
import com.qs.home.weight.ChooseBottomView;
import com.qs.home.weight.SearchView;
import com.qs.widget.widget.EmptyFrameLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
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

/**
 * 搜索
 */
public class SearchActivity extends BaseActivity<ActivitySearchBinding, SearchViewModel> implements ChooseBottomView.ChooseClickListener {
    private SearchView searchView;
    private MultiLineChooseLayout multiLineChooseLayout;
    private EmptyFrameLayout empty;
    private RecyclerView recycler_result;
    private SearchResultAdapter phoneAdapter;
    private GridLayoutManager salelayoutManager;
    private LinearLayout layout_search;
    private LinearLayout ll_search;
    private TextView search;
    private RecyclerView recycler_delete;
    private ImageView tv_delete;
    private SmartRefreshLayout refreshLayout;
    /**
     * Current query text. It is written by the edit-change listener and by taps on hot terms or
     * history entries. It is public static because SearchViewModel's refresh and load-more
     * commands read it directly, and onDestroy resets it to empty.
     */
    public static String s = "";
    private SearchRecordAdapter searchRecordAdapter;
    private BasePopupView popupView;
    private ChooseBottomView chooseBottomView;
    /**
     * Price total for the chosen specification, rebuilt in Choose as unit price times the popup
     * quantity.
     */
    private BigDecimal allPrice = new BigDecimal("0.00");
    /**
     * Id of the specification picked in the popup. Empty means nothing is picked, and Add and Buy
     * then do nothing.
     */
    private String chooseId = "";
    /**
     * Holds at most one entry, because Choose clears it before adding. Buy sends that entry to
     * payment.
     */
    public List<CarEntity.DataBean.GoodsListBean> carList = new ArrayList<>();
    /**
     * 当前选中的商品
     */
    private NewarrivalEntity.DataBean curSelectGoods;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this);
       addActivity(this);
        allPrice.setScale(2);
        phoneAdapter = new SearchResultAdapter(this, viewModel.resultLists);
        multiLineChooseLayout = findViewById(R.id.chooselayout);
        search = findViewById(R.id.toSearch);
        searchView = findViewById(R.id.tv_search);
        layout_search = findViewById(R.id.layout_search);
        empty = findViewById(R.id.empty);
        recycler_delete = findViewById(R.id.recycler_delete);
        tv_delete = findViewById(R.id.tv_delete);
        searchRecordAdapter = new SearchRecordAdapter(getBaseContext(), viewModel.recordList);
        recycler_delete.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        recycler_delete.setAdapter(searchRecordAdapter);
        recycler_result = findViewById(R.id.recycler_result);
        ll_search = findViewById(R.id.ll_search);
        refreshLayout = findViewById(R.id.refresh);
        addActivity(this);
        // Non-empty text only updates s, and the search itself runs on enter or the search button.
        // Clearing the box to zero length switches back to the hot-terms and history panel and
        // reloads history from the server.
        searchView.setOnEditTextChangeListener(new SearchView.OnEdittextChangeListener() {
            @Override
            public void editChange(String search) {
                s = search;
                if (search.length() == 0) {
                    layout_search.setVisibility(View.VISIBLE);
                    ll_search.setVisibility(View.GONE);
                    viewModel.getRecord();
                }
            }
        });
        searchView.setOnEdittextEnterListener(new SearchView.OnEdittextEnterListener() {
            @Override
            public void Enter() {
                // An empty query is ignored, so no request is sent with a blank title.
                if (!TextUtils.isEmpty(s)) {
                    toSearch();
                }
            }
        });
        initOnclick();
        refreshData();
        // Fires after getGoodsbuycationEntity has loaded a non-empty specification list. It opens
        // the popup, whose onShow fills it from goodlist, and drops any earlier selection.
        // popupView is assigned further down in onCreate, but this callback only runs once the
        // network reply arrives.
        viewModel.goodsbuycationChange.isChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Setting the flag back to false below also triggers this callback, and this guard
                // makes that second call return early.
                if (!viewModel.goodsbuycationChange.isChange.get()) {
                    return;
                }
                popupView.show();
                chooseId = "";
                carList.clear();
                viewModel.goodsbuycationChange.isChange.set(false);
            }
        });
        // After a successful add-to-cart, shows a toast and posts a BusBean with carChange true on
        // RxBus, so any RxBus subscriber for BusBean can react to the cart change.
        viewModel.addCarChange.isChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (!viewModel.addCarChange.isChange.get()) {
                    return;
                }
                ToastUtils.showShort(getString(R.string.details_success));
                BusBean busBean = new BusBean();
                busBean.setCarChange(true);
                RxBus.getDefault().post(busBean);
                viewModel.addCarChange.isChange.set(false);
            }
        });
        // Starts the specification request for the tapped item and remembers that item. The
        // popup's onShow and Choose both read curSelectGoods.
        phoneAdapter.setItemCarOnClickListener(new SearchResultAdapter.itemCarOnClickListener() {
            @Override
            public void onClick(int pos, String Id, String cateId) {
                viewModel.getGoodsbuycationEntity(Id);
                curSelectGoods= viewModel.resultLists.get(pos);
            }
        });
        // Clears all history by sending every id at once. For ids 3 and 7 the loop builds ",3,7",
        // and substring(1) sends "3,7". With an empty list, id stays "" and the length check skips
        // the request. The local list is emptied without waiting for the server reply.
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String id = "";
                for (SearchrecordEntity.DataBean item : viewModel.recordList) {
                    id = id + "," + item.getId();
                }
                if (id.length() > 1) {
                    viewModel.getDeleteRecord(id.substring(1));
                    viewModel.recordList.clear();
                    searchRecordAdapter.notifyDataSetChanged();
                    ToastUtils.showShort(R.string.search_deletesuccess);
                }
            }
        });
        // The popup is built once and reused. Each time it shows, onShow loads the current
        // goodlist and the id of the item whose cart icon was tapped, then calls setNum on the
        // bottom view.
        chooseBottomView = new ChooseBottomView(SearchActivity.this, this);
        popupView = new XPopup.Builder(this).setPopupCallback(new XPopupCallback() {
            @Override
            public void onShow() {
                chooseBottomView.setData(viewModel.goodlist,
                        curSelectGoods.getId() + "");
                chooseBottomView.setNum();
            }

            @Override
            public void onDismiss() {
            }
        }).asCustom(chooseBottomView);
    }


    /**
     * Only runs once Choose has set chooseId. It closes the popup, sends the popup quantity to the
     * server, and clears the selection so the next popup starts fresh.
     */
    private void addCar() {
        if (!TextUtils.isEmpty(chooseId)) {
            popupView.dismiss();
            viewModel.addCar(chooseId, String.valueOf(chooseBottomView.getAmount()));
            chooseId = "";
            carList.clear();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // s is static and outlives this activity, so it is emptied here.
        s = "";
    }
    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public int initVariableId() {
        return BR.searchViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Unlike the other flag callbacks, this one neither checks nor resets its flag; getHot
        // sets it once from the view model's onCreate. It loads the hot terms into the chooser and
        // re-attaches the click listeners.
        viewModel.hotDataChange.isChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable observable, int i) {
                multiLineChooseLayout.setList(viewModel.hotlists);
                initOnclick();
            }
        });
        // Runs after each successful getResult. It shows the grid, stops the refresh animation,
        // and toggles the empty view: visible with show mode 1 when there are no results, hidden
        // with show mode 3 otherwise.
        viewModel.resultDataChange.isChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                initResultList();
                viewModel.resultDataChange.isChange.set(false);
                refreshFinish();
                if (viewModel.resultLists.size() == 0) {
                    empty.setVisibility(View.VISIBLE);
                    empty.setShowMode(1);
                } else {
                    empty.setVisibility(View.GONE);
                    empty.setShowMode(3);
                }
            }
        });
        // The view model sets this flag right after it starts a load-more request, so the
        // load-more indicator is stopped before the next page arrives.
        viewModel.loadMoreChange.isChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                refreshLayout.finishLoadMore();
                viewModel.loadMoreChange.isChange.set(false);
            }
        });
        // After history reloads, refreshes the list and re-attaches its item listeners through
        // delete().
        viewModel.recordChange.isChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                searchRecordAdapter.notifyDataSetChanged();
                delete();
                viewModel.recordChange.isChange.set(false);
            }
        });
    }

    /**
     * Called from onCreate and again from the hot-terms callback, so the listeners are attached to
     * the chooser after its list has been set.
     */
    private void initOnclick() {
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(s)) {
                    toSearch();
                }
            }
        });
        multiLineChooseLayout.setOnItemClickListener(new MultiLineChooseLayout.onItemClickListener() {
            @Override
            public void onItemClick(int pos, String text) {
                // A hot-term tap puts the term into the box and s, then requests page one with the
                // list cleared.
                s = text;
                searchView.setText(text);
                viewModel.getResult(text, true, false, true);
            }
        });
    }

    /**
     * Attaches the history list's two item actions: tapping an entry's text searches for it, and
     * its delete control removes that one entry.
     */
    private void delete() {
        searchRecordAdapter.setOnItemTextOnclickener(new SearchRecordAdapter.OnItemTextOnClickener() {
            @Override
            public void itemOnlick(String text) {
                s = text;
                searchView.setText(text);
                viewModel.getResult(s, true, false, true);
            }
        });
        searchRecordAdapter.setOnItemDeleteClickener(new SearchRecordAdapter.OnItemDeleteClickener() {
            @Override
            public void itemDelete(int position) {
                // Asks the server to delete just this entry, then removes it locally at once
                // without waiting for the reply.
                viewModel.getDeleteRecord(String.valueOf(viewModel.recordList.get(position).getId()));
                viewModel.recordList.remove(position);
                searchRecordAdapter.notifyDataSetChanged();
            }
        });
    }

    private void toSearch() {
        // The flags mean isClear true, isLoadMore false and isRefresh true, so getResult resets
        // Page to 1 and replaces the old results.
        viewModel.getResult(s, true, false, true);
    }

    private void initResultList() {
        // layout_search is visible on the first results and whenever the query box has been
        // cleared. In that case this switches panels and attaches a two-column grid; otherwise the
        // adapter is only told its data changed.
        if (layout_search.getVisibility() == View.VISIBLE) {
            layout_search.setVisibility(View.GONE);
            ll_search.setVisibility(View.VISIBLE);
            recycler_result.setVisibility(View.VISIBLE);
            salelayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
            recycler_result.setLayoutManager(salelayoutManager);
            recycler_result.setAdapter(phoneAdapter);
        } else {
            phoneAdapter.notifyDataSetChanged();
        }
    }

    private void refreshFinish() {
        // Both animations are stopped, but only while a pull-to-refresh is in progress.
        if (refreshLayout.getState() == RefreshState.Refreshing) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    private void refreshData() {
        // Pull-to-refresh and load-more are handed to the view model's commands, which search for
        // the static s.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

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

        return super.getResources();
    }

    @Override
    public void Choose(GoodsFormatReal reals) {
        chooseId = reals.getId() + "";
        NewarrivalEntity.DataBean one = curSelectGoods;
        allPrice = new BigDecimal("0.00");
        carList.clear();
        BigDecimal unitprice = new BigDecimal(reals.getActivityprice().replace(",", ""));
        unitprice = unitprice.setScale(2, BigDecimal.ROUND_HALF_UP);
        allPrice = allPrice.add((unitprice.multiply(new BigDecimal(chooseBottomView.getAmount()))));
        Log.d("商品数量：", chooseBottomView.getAmount() + "");
        carList.add(new CarEntity.DataBean.GoodsListBean(reals.getId(), 0, one.getTitle(),
                one.getTitle_en(), reals.getGuigeStr(), reals.getGuigeStr_en(),
                reals.getActivityprice(), 0, 0, chooseBottomView.getAmount(),
                reals.getImg(), allPrice.toString(), 0, true));
    }


    @Override
    public void Add() {
        addCar();
    }

    @Override
    public void Buy() {
        // Needs a picked specification and its entry. The quantity is re-read because it may have
        // changed in the popup since Choose ran. It routes to "/payment/Demo" with the goods and
        // cart JSON and order source "2", then closes the popup and clears the selection.
        if (!TextUtils.isEmpty(chooseId) && carList.size() > 0) {
            carList.get(0).setNum(chooseBottomView.getAmount());
            ARouter.getInstance().build("/payment/Demo")
                    .withString("goodsList", RecommendFragment.getGoodList(carList))
                    .withString("carList", CarActivity.listToJson(carList))
                    .withString("ordersource", "2")
                    .navigation();
            popupView.dismiss();
            chooseId = "";
            carList.clear();
        }
    }

    @Override
    public void notice() {

    }
}
