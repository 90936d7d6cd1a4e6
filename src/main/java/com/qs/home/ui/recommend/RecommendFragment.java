/*
 * Drives a home tab that shows a banner, four fixed new-arrival slots, a hot grid and a paged
 * phone list, all from the view model. Each section redraws when its view model isChange flag
 * turns true. The callback then sets the flag back to false and ends any pull-to-refresh still
 * running. Tapping a phone item's cart button requests its purchase options, and their arrival
 * opens a popup around the bottom chooser. The chooser reports a pick through Choose, which builds
 * a one-item carList that Add sends to the cart and Buy sends to payment. Each promotional
 * countdown runs its own per-second Timer, kept in its TextView's tag so it can be cancelled.
 */
package com.qs.home.ui.recommend;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.qs.base.adapter.BaseRecyclerAdapter;
import com.qs.base.utils.DateUtil;
import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.adapter.CommodityAdapter;
import com.qs.home.adapter.PhoneAdapter;
import com.qs.home.databinding.FragmentRecommendBinding;
import com.qs.payment.entity.BusBean;
import com.qs.home.entity.CarEntity;
import com.qs.home.entity.GoodsFormatReal;
import com.qs.home.entity.NewarrivalEntity;
import com.qs.main.imageloader.GlideImageLoader;
import com.qs.home.ui.car.CarActivity;
import com.qs.home.ui.more.MoreActivity;
import com.qs.home.weight.ChooseBottomView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.listener.OnBannerListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements the chooser's callbacks, so picks, add and buy actions made in the popup come back to
 * this fragment.
 */
public class RecommendFragment extends BaseFragment<FragmentRecommendBinding, RecommendModel> implements ChooseBottomView.ChooseClickListener {

    /**
     * Set in onCreate. setUserVisibleHint can run before the fragment is created, and this flag
     * keeps it from touching viewModel then.
     */
    protected boolean isCreate = false;
    private BasePopupView popupView;
    /**
     * Total for the current pick, worked out as unit price times amount. Every Choose call sets it
     * again from zero.
     */
    private BigDecimal allPrice = new BigDecimal("0.00");
    private ChooseBottomView chooseBottomView;
    /**
     * Empty means nothing is picked, and Add and Buy do nothing while it is empty. It is cleared
     * after an add to cart and each time the popup opens for new options.
     */
    private String chooseId = "";
    private PhoneAdapter phoneAdapter;
    private CommodityAdapter commodityAdapter;
    private StaggeredGridLayoutManager salelayoutManager;
    /**
     * Phone item whose cart button was tapped last. Its id goes to the chooser when the popup
     * shows, and its titles go into the item that Choose builds.
     */
    private NewarrivalEntity.DataBean curSelectGoods;

    /**
     * Holds at most one item, because Choose clears it before adding.
     */
    public List<CarEntity.DataBean.GoodsListBean> carList = new ArrayList<>();
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_recommend;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCreate = true;
        allPrice.setScale(2);
    }

    @Override
    public int initVariableId() {
        // Binds the view model to the layout's viewModel variable.
        return BR.viewModel;

    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isCreate) {
            return;
        }
        // Reloads only when the tab becomes visible; hiding it does nothing.
        if (isVisibleToUser) {
            viewModel.RefreshData();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Registers the pull-to-refresh and load-more listeners before the adapters and popup are
        // built.
        refreshData();
        // Built once over the view model's phone list. initPhone attaches it on the first data and
        // after that only notifies it.
        phoneAdapter = new PhoneAdapter(getActivity(), viewModel.phoneentityList);
        chooseBottomView = new ChooseBottomView(getActivity(), this);
        // The popup is built once around the chooser and reused. Each show fills the chooser again
        // from viewModel.goodlist, so the options match the last item tapped.
        popupView = new XPopup.Builder(getActivity())
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onShow() {
                        Log.d("test", "onShow:==============");
                        // curSelectGoods is set by the item click that led to this show, and its
                        // id goes to the chooser together with the options.
                        chooseBottomView.setData(viewModel.goodlist, curSelectGoods.getId() + "");
                        chooseBottomView.setNum();
                    }

                    @Override
                    public void onDismiss() {
                    }
                })
                .asCustom(chooseBottomView);


        phoneAdapter.setItemCarOnClickListener(new PhoneAdapter.itemCarOnClickListener() {
            @Override
            public void onClick(int num, String id, String name) {
                // The popup does not open here. It opens from the goodsbuycationChange callback
                // once the options are set.
                viewModel.getGoodsbuycationEntity(id);
                // Saved here so that onShow and Choose can read the tapped item later.
                curSelectGoods = viewModel.phoneentityList.get(num);
            }
        });
    }

    /**
     * Does nothing until Choose has set chooseId. It closes the popup, sends the spec id with the
     * chooser's current amount, then clears the pick, so a second Add needs a new pick. The
     * success toast comes from the addCarChange callback.
     */
    private void addCar() {
        if (!TextUtils.isEmpty(chooseId)) {
            popupView.dismiss();

            viewModel.addCar(chooseId, String.valueOf(chooseBottomView.getAmount()));
            chooseId = "";
            carList.clear();
        }
    }

    /**
     * Turns only the selected items into objects with id and num. Unselected items are dropped,
     * and an empty or all-unselected list gives an empty array. If a JSON error occurs, the loop
     * stops and the items already added are returned.
     */
    public static String getGoodList(List<CarEntity.DataBean.GoodsListBean> goodsBeans) {
        JSONArray goodsarr = new JSONArray();
        JSONObject itemgoods;
        try {
            for (CarEntity.DataBean.GoodsListBean bean : goodsBeans) {
                if (bean.isSelect()) {
                    itemgoods = new JSONObject();
                    itemgoods.put("id", bean.getId());
                    itemgoods.put("num", bean.getNum());
                    goodsarr.put(itemgoods);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return goodsarr.toString();
    }

    @Override
    public void initData() {
        super.initData();
        // Every listener below ignores the false value. Setting the flag back to false calls the
        // callback again, and without that check the section would be redrawn twice.
        viewModel.newarrivalDataChange.isChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (!viewModel.newarrivalDataChange.isChange.get()) return;
                initNewarrivalData();
                viewModel.newarrivalDataChange.isChange.set(false);
                refreshFinish();
            }
        });
        viewModel.mDataChange.isChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (!viewModel.mDataChange.isChange.get()) return;
                initBanner();
                viewModel.mDataChange.isChange.set(false);
                refreshFinish();
            }
        });
        viewModel.hotDataChange.isChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (!viewModel.hotDataChange.isChange.get()) return;
                initHotData();
                viewModel.hotDataChange.isChange.set(false);
                refreshFinish();
            }
        });
        viewModel.phoneDataChange.isChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (!viewModel.phoneDataChange.isChange.get()) return;
                initPhone();
                viewModel.phoneDataChange.isChange.set(false);
                refreshFinish();
                // Load-more fetches only phone items, so only this callback ends the load-more
                // spinner.
                if (binding.refresh.getState() == RefreshState.Loading)
                    binding.refresh.finishLoadMore();
            }
        });
        viewModel.goodsbuycationChange.isChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (!viewModel.goodsbuycationChange.isChange.get()) return;
                // A new set of options starts with no pick, so the previous chooseId and carList
                // are dropped as the popup opens.
                popupView.show();
                chooseId = "";
                carList.clear();
                viewModel.goodsbuycationChange.isChange.set(false);
            }
        });
        viewModel.addCarChange.isChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (!viewModel.addCarChange.isChange.get()) return;
                ToastUtils.showShort(getString(R.string.details_success));
                // tell other screens that the cart has changed
                BusBean busBean = new BusBean();
                busBean.setCarChange(true);
                RxBus.getDefault().post(busBean);
                viewModel.addCarChange.isChange.set(false);
            }
        });
        binding.refresh.setEnableLoadMore(true);
    }

    /**
     * Rebuilds the banner from viewModel.imagesUri on every banner update. A click reads
     * bannerList at the same position, so both lists have to stay in the same order and length.
     */
    private void initBanner() {
        binding.banner.setImages(viewModel.imagesUri)
                .setImageLoader(new GlideImageLoader())
                .start();
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                into(String.valueOf(viewModel.bannerList.get(position).getGoodsid()));
            }
        });
    }

    /**
     * Fills one of the four fixed new-arrival slots from the entry at that position. Positions
     * above 3 work out the label but change no view. Thousands separators are removed from prices
     * before they are parsed.
     */
    private void setAction(int position) {
        String activityid = viewModel.newarrivalEntityList.get(position).getActivityId();
        String base_price_original = viewModel.newarrivalEntityList.get(position).getBase_price_original();
        String activityprice = viewModel.newarrivalEntityList.get(position).getActivityprice();
        // If either price is missing, nothing in the slot changes, and any earlier text stays.
        if (TextUtils.isEmpty(base_price_original) || activityprice == null)
            return;
        String price_original = base_price_original.replace(",", "");
        String price = activityprice.replace(",", "");
        String actionStr = "";
        BigDecimal bigDecimal1 = new BigDecimal(price_original);
        BigDecimal bigDecimal2 = new BigDecimal(price);
        // intValue truncates, so an original price under 1, such as 0.50, also skips the label and
        // leaves actionStr empty. This also avoids dividing by zero.
        if (bigDecimal1.intValue() != 0) {
            BigDecimal subtract = bigDecimal1.subtract(bigDecimal2);//bigDecimal1-bigDecimal2
            // The share saved is rounded to two decimal places. For example, an original of
            // 1,200.00 and an activity price of 900.00 give 300/1200 = 0.25, shown as 25%. An
            // original of 300 and 200 give 0.33, shown as 33%.
            float round = subtract.divide(bigDecimal1, 2, BigDecimal.ROUND_HALF_UP).floatValue();
            Log.d("test", "setAction: " + bigDecimal1 + "   " + bigDecimal2 + "   " + round + "   " + position);
            actionStr = getString(R.string.discount) + Math.round(round * 100) + "%";
        }
        String activitydate = viewModel.newarrivalEntityList.get(position).getActivitydate();
        String price1 = viewModel.newarrivalEntityList.get(position).getBase_price();
        switch (position) {
            case 0:
                binding.tvOldPriceOne.setText("P" + base_price_original);
                // An activityId of "0" means no promotion: the slot shows the base price and hides
                // the promo frame. Any other value, null included, shows the activity price and
                // starts the countdown.
                if (!"0".equals(activityid)) {
                    binding.flNewOneActive.setVisibility(View.VISIBLE);
                    binding.activeMainTv.setText(actionStr);
                    startActionTimer(activitydate, binding.activeMainTimerTv);
                    binding.tvNewPriceOne.setText("P" + activityprice);

                } else {
                    binding.tvNewPriceOne.setText("P" + price1);
                    binding.flNewOneActive.setVisibility(View.GONE);

                }
                break;
            case 1:
                binding.tvOldPriceTwo.setText("P" + base_price_original);
                if (!"0".equals(activityid)) {
                    binding.flNewTwoActive.setVisibility(View.VISIBLE);
                    binding.activeLeftTv.setText(actionStr);
                    startActionTimer(activitydate, binding.activeLeftTimerTv);
                    binding.tvOldPriceTwo.setVisibility(View.VISIBLE);
                    binding.tvNewPriceTwo.setText("P" + activityprice);
                } else {
                    binding.tvNewPriceTwo.setText("P" + price1);
                    binding.flNewTwoActive.setVisibility(View.GONE);

                }
                break;
            case 2:
                binding.tvOldPriceThree.setText("P" + base_price_original);
                if (!"0".equals(activityid)) {
                    binding.flNewThreeActive.setVisibility(View.VISIBLE);
                    binding.activeRightTopTv.setText(actionStr);
                    startActionTimer(activitydate, binding.activeRightTopTimerTv);
                    binding.tvNewPriceThree.setText("P" + activityprice);
                } else {
                    binding.tvNewPriceThree.setText("P" + price1);
                    binding.flNewThreeActive.setVisibility(View.GONE);

                }
                break;
            case 3:
                binding.tvOldPriceFour.setText("P" + base_price_original);
                if (!"0".equals(activityid)) {
                    binding.flNewFourActive.setVisibility(View.VISIBLE);
                    binding.activeRightBottomTv.setText(actionStr);
                    startActionTimer(activitydate, binding.activeRightBottomTimerTv);
                    binding.tvNewPriceFour.setText("P" + activityprice);
                } else {
                    binding.tvNewPriceFour.setText("P" + price1);
                    binding.flNewFourActive.setVisibility(View.GONE);

                }
                break;
        }
    }

    /**
     * Each call cancels the Timer already held in the view's tag and starts its own. Cancelling
     * the new one is left to whoever reads the Timer back from the view's tag.
     */
    public static void startActionTimer(String end_time, TextView dis) {
        cancelActionTimer(dis);
        Timer timer = new Timer();
        // Runs at once and then every 1000 ms on the Timer's own thread. The text is set through
        // post so that the TextView is changed on the UI thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Only the part after the ~ is used as the end date, and the count runs to the
                // last second of that day.
                String[] splet = end_time.split("~");
                String end = splet[1] + " 23:59:59";
                String timerStr = DateUtil.getTimeDiff(end, DateUtil.getAssignDate(-1, 3));
                // A null difference leaves the last shown text in place.
                if (timerStr != null) {
                    // timerStr is used as a format pattern: its first three placeholders get
                    // colons and the fourth gets an empty string.
                    String format = String.format(timerStr, ":", ":", ":", "");
                    dis.post(() -> dis.setText(format));

                }
            }
        }, 0, 1000);
        // kept on the view so a recycled item can cancel it
        dis.setTag(timer);
    }

    /**
     * Only a Timer found in the tag is cancelled. Any other tag, or none, is left alone, and the
     * tag itself is not cleared.
     */
    private static void cancelActionTimer(TextView dis) {
        if (dis.getTag() instanceof Timer) {
            ((Timer) dis.getTag()).cancel();
        }
    }

    @Override
    public void onDestroyView() {
        // The four slot countdowns are stopped before the view is torn down, since their Timers
        // would otherwise keep posting to detached TextViews.
        cancelActionTimer(binding.activeMainTimerTv);
        cancelActionTimer(binding.activeLeftTimerTv);
        cancelActionTimer(binding.activeRightTopTimerTv);
        cancelActionTimer(binding.activeRightBottomTimerTv);
        super.onDestroyView();
    }

    /**
     * Fills as many slots as the list has entries, up to four, and slots past the list's end keep
     * their old content. The stored Language value, which defaults to CN, chooses between the
     * plain and the _en title, subtitle and banner.
     */
    private void initNewarrivalData() {
        if (viewModel.newarrivalEntityList != null) {
            boolean isCn = SPUtils.getInstance().getString("Language", "CN").equals("CN");
            if (viewModel.newarrivalEntityList.size() > 0) {
                if (isCn) {
                    binding.tvNewTitleOne.setText(viewModel.newarrivalEntityList.get(0).getTitle());
                    binding.tvNewSubtitleOne.setText(viewModel.newarrivalEntityList.get(0).getSubtitle());
                    ViewAdapter.setImageUri(binding.ivNewBannerOne, viewModel.newarrivalEntityList.get(0).getBanner(), com.qs.base.R.drawable.ic_placeholder, com.qs.base.R.drawable.ic_placeholder);
                } else {
                    binding.tvNewTitleOne.setText(viewModel.newarrivalEntityList.get(0).getTitle_en());
                    binding.tvNewSubtitleOne.setText(viewModel.newarrivalEntityList.get(0).getSubtitle_en());
                    ViewAdapter.setImageUri(binding.ivNewBannerOne, viewModel.newarrivalEntityList.get(0).getBanner_en(), com.qs.base.R.drawable.ic_placeholder, com.qs.base.R.drawable.ic_placeholder);
                }
                // setFlags replaces the paint's flags with strike-through and anti-alias, so the
                // original price is drawn crossed out.
                binding.tvOldPriceOne.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                setAction(0);
            }
            if (viewModel.newarrivalEntityList.size() > 1) {
                if (isCn) {
                    binding.tvNewTitleTwo.setText(viewModel.newarrivalEntityList.get(1).getTitle());
                    binding.tvNewSubtitleTwo.setText(viewModel.newarrivalEntityList.get(1).getSubtitle());
                    ViewAdapter.setImageUri(binding.ivNewBannerTwo, viewModel.newarrivalEntityList.get(1).getBanner(), com.qs.base.R.drawable.ic_placeholder, com.qs.base.R.drawable.ic_placeholder);
                } else {
                    binding.tvNewTitleTwo.setText(viewModel.newarrivalEntityList.get(1).getTitle_en());
                    binding.tvNewSubtitleTwo.setText(viewModel.newarrivalEntityList.get(1).getSubtitle_en());
                    ViewAdapter.setImageUri(binding.ivNewBannerTwo, viewModel.newarrivalEntityList.get(1).getBanner_en(), com.qs.base.R.drawable.ic_placeholder, com.qs.base.R.drawable.ic_placeholder);
                }
                binding.tvOldPriceTwo.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                setAction(1);
            }
            // Slots three and four have no subtitle filled.
            if (viewModel.newarrivalEntityList.size() > 2) {
                if (isCn) {
                    binding.tvNewTitleThree.setText(viewModel.newarrivalEntityList.get(2).getTitle());
                    ViewAdapter.setImageUri(binding.ivNewBannerThree, viewModel.newarrivalEntityList.get(2).getBanner(), com.qs.base.R.drawable.ic_placeholder, com.qs.base.R.drawable.ic_placeholder);
                } else {
                    binding.tvNewTitleThree.setText(viewModel.newarrivalEntityList.get(2).getTitle_en());
                    ViewAdapter.setImageUri(binding.ivNewBannerThree, viewModel.newarrivalEntityList.get(2).getBanner_en(), com.qs.base.R.drawable.ic_placeholder, com.qs.base.R.drawable.ic_placeholder);
                }
                binding.tvOldPriceThree.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                setAction(2);
            }
            if (viewModel.newarrivalEntityList.size() > 3) {
                if (isCn) {
                    binding.tvNewTitleFour.setText(viewModel.newarrivalEntityList.get(3).getTitle());
                    ViewAdapter.setImageUri(binding.ivNewBannerFour, viewModel.newarrivalEntityList.get(3).getBanner(), com.qs.base.R.drawable.ic_placeholder, com.qs.base.R.drawable.ic_placeholder);
                } else {
                    binding.tvNewTitleFour.setText(viewModel.newarrivalEntityList.get(3).getTitle_en());
                    ViewAdapter.setImageUri(binding.ivNewBannerFour, viewModel.newarrivalEntityList.get(3).getBanner_en(), com.qs.base.R.drawable.ic_placeholder, com.qs.base.R.drawable.ic_placeholder);
                }
                binding.tvOldPriceFour.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                setAction(3);
            }
        }
        // The listeners read the list when tapped, so each checks the size at that moment rather
        // than relying on what was drawn.
        binding.flNewOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.newarrivalEntityList != null && viewModel.newarrivalEntityList.size() > 0) {
                    into(String.valueOf(viewModel.newarrivalEntityList.get(0).getId()));
                }
            }
        });
        binding.flNewTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.newarrivalEntityList != null && viewModel.newarrivalEntityList.size() > 1) {
                    into(String.valueOf(viewModel.newarrivalEntityList.get(1).getId()));
                }
            }
        });
        binding.flNewThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.newarrivalEntityList != null && viewModel.newarrivalEntityList.size() > 2) {
                    into(String.valueOf(viewModel.newarrivalEntityList.get(2).getId()));
                }
            }
        });
        binding.flNewFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.newarrivalEntityList != null && viewModel.newarrivalEntityList.size() > 3) {
                    into(String.valueOf(viewModel.newarrivalEntityList.get(3).getId()));
                }
            }
        });
        // Each section opens MoreActivity, told apart by the type extra (new here, hot and guess
        // in the other sections) and a title.
        binding.newMore.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), MoreActivity.class);
            intent.putExtra("type", "new");
            intent.putExtra("title", getString(R.string.home_Newarrival));
            startActivity(intent);
        });
    }

    /**
     * Uses the same label and price logic as setAction, but for any views passed in, as the hot
     * grid rows do. Without a promotion the activity group becomes INVISIBLE, so it keeps its
     * layout space, rather than GONE.
     */
    public static void timerIndex(
            NewarrivalEntity.DataBean bean
            , TextView timerView
            , TextView discountPercentageView
            , TextView activityPriceView
            , TextView basePriceView
            , ViewGroup activityViewGroup) {
        String activityid = bean.getActivityId();
        String base_price_original = bean.getBase_price_original();
        String activityprice = bean.getActivityprice();
        if (TextUtils.isEmpty(base_price_original) || activityprice == null) {
            return;
        }

        String price_original = base_price_original.replace(",", "");
        String price = activityprice.replace(",", "");
        String actionStr = "";

        BigDecimal bigDecimal1 = new BigDecimal(price_original);
        BigDecimal bigDecimal2 = new BigDecimal(price);
        // As in setAction, originals under 1 leave the label empty. For example, 500 and 450 give
        // 50/500 = 0.10, shown as 10%.
        if (bigDecimal1.intValue() != 0) {
            BigDecimal subtract = bigDecimal1.subtract(bigDecimal2);//bigDecimal1-bigDecimal2
            float round = subtract.divide(bigDecimal1, 2, BigDecimal.ROUND_HALF_UP).floatValue();
            int roundInt = Math.round(round * 100);
            // The string is taken from the view's context because this static method has no
            // fragment to call getString on.
            actionStr = discountPercentageView.getContext().getString(R.string.discount) + roundInt + "%";
        }
        String activitydate = bean.getActivitydate();
        String price1 = bean.getBase_price();
        if (!"0".equals(activityid)) {
            activityViewGroup.setVisibility(View.VISIBLE);
            discountPercentageView.setText(actionStr);
            startActionTimer(activitydate, timerView);
            activityPriceView.setText("P" + activityprice);
            basePriceView.setText("P" + base_price_original);
        } else {
            activityViewGroup.setVisibility(View.INVISIBLE);
            activityPriceView.setText("P" + price1);
            basePriceView.setText("P" + base_price_original);
        }
    }

    /**
     * Builds a new three-column adapter each time hot data arrives. viewModel.hotEntityList is
     * cast to ArrayList, so it has to be one or the cast throws.
     */
    private void initHotData() {
        int[] backgroundResArr = {R.drawable.img_hot_bg01, R.drawable.img_hot_bg02, R.drawable.img_hot_bg04};

        binding.hotRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        BaseRecyclerAdapter<NewarrivalEntity.DataBean> baseRecyclerAdapter = new BaseRecyclerAdapter<NewarrivalEntity.DataBean>(getContext(), R.layout.home_item_hot_recommand, (ArrayList<NewarrivalEntity.DataBean>) viewModel.hotEntityList) {
            @Override
            public void bind(BaseRecyclerViewHolder holder, NewarrivalEntity.DataBean bean, int position) {
                // Position 3 gets the second background and position 5 the third. Every other
                // position, 6 and above included, gets the first.
                int resId = backgroundResArr[0];
                if (position == 3) {
                    resId = backgroundResArr[1];
                } else if (position == 5) {
                    resId = backgroundResArr[2];
                }
                holder.setBackground(R.id.rootItem, resId);

                // Here the language comes from getLanguageStr: CN picks the plain title, and any
                // other value picks title_en.
                if (SPUtils.getInstance().getLanguageStr().equals("CN")) {
                    holder.setText(R.id.name, bean.getTitle());
                } else {
                    holder.setText(R.id.name, bean.getTitle_en());
                }
                TextView activeLeftTimerTv = (TextView) holder.findViewById(R.id.active_left_timer_tv);
                TextView discountPercentageView = (TextView) holder.findViewById(R.id.active_left_tv);
                TextView activityPriceView = (TextView) holder.findViewById(R.id.newPrice);
                TextView basePriceView = (TextView) holder.findViewById(R.id.oldPrice);
                FrameLayout activityView = (FrameLayout) holder.findViewById(R.id.fl_new_two_active);
                timerIndex(bean, activeLeftTimerTv, discountPercentageView, activityPriceView, basePriceView, activityView);
                // The image always uses the plain banner, whatever the language.
                holder.setImageUrl(R.id.mainImg, bean.getBanner());
                holder.setClickListener(R.id.rootItem, view -> ARouter.getInstance().build("/home/CommDetails").withString("gid", String.valueOf(bean.getId())).navigation());
            }

            @Override
            public void onViewRecycled(BaseRecyclerViewHolder holder) {
                super.onViewRecycled(holder);
                // A recycled row can be bound to another item, so its countdown is cancelled here
                // before bind starts a new one.
                TextView activeLeftTimerTv = (TextView) holder.findViewById(R.id.active_left_timer_tv);
                cancelActionTimer(activeLeftTimerTv);
            }
        };
        binding.hotRecycler.setAdapter(baseRecyclerAdapter);
        binding.hotMore.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), MoreActivity.class);
            intent.putExtra("type", "hot");
            intent.putExtra("title", getString(R.string.home_hot));
            startActivity(intent);
        });
    }

    private void initPhone() {
        // Later pages only redraw the list, so it keeps its place.
        if (binding.homeRecyclerPhone.getLayoutManager() != null) {
            phoneAdapter.notifyDataSetChanged();
            return;
        }
        // On the first data, sets up a two-column vertical staggered grid, attaches the adapter
        // once and wires up the more button.
        salelayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.homeRecyclerPhone.setLayoutManager(salelayoutManager);
        binding.homeRecyclerPhone.setAdapter(phoneAdapter);
        binding.phoneMore.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), MoreActivity.class);
            intent.putExtra("type", "guess");
            intent.putExtra("title", getString(R.string.guess_you_like));
            startActivity(intent);
        });
    }

    private void refreshData() {
        // Pull-down reloads every section through onRefreshCommand; pull-up asks only for more
        // phone items.
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.loadMorePhone();
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.onRefreshCommand.execute();
            }
        });
    }
    /**
     * Called from several data callbacks. Only the first one to run during a refresh ends it, and
     * later ones find another state and do nothing.
     */
    private void refreshFinish() {
        if (binding.refresh.getState() == RefreshState.Refreshing)
            binding.refresh.finishRefresh();
    }
    /**
     * Opens product detail by route, passing the goods id as gid. The banner and the new-arrival
     * slots use this, while the hot grid builds the same route inline.
     */
    private void into(String id) {
        ARouter.getInstance().build("/home/CommDetails").withString("gid", id).navigation();
    }
    @Override
    public void Choose(GoodsFormatReal entity) {
        // The product titles come from the phone item last tapped, and the spec fields come from
        // the chooser's entity.
        NewarrivalEntity.DataBean data = curSelectGoods;
        allPrice = new BigDecimal("0.00");
        carList.clear();
        chooseId = entity.getId() + "";

        BigDecimal priceBig = new BigDecimal(entity.getActivityprice().replace(",", ""));
        priceBig = priceBig.setScale(2, BigDecimal.ROUND_HALF_UP);
        allPrice = allPrice.add(priceBig.multiply(new BigDecimal(chooseBottomView.getAmount())));
        Log.d("\u5546\u54c1\u6570\u91cf\uff1a", chooseBottomView.getAmount() + "");
        // single selected item used for a direct purchase
        CarEntity.DataBean.GoodsListBean goodsListBean = new CarEntity.DataBean.GoodsListBean(entity.getId(), 0, data.getTitle(), data.getTitle_en(), entity.getGuigeStr(),
                entity.getGuigeStr_en(), entity.getActivityprice(), 0, 0, chooseBottomView.getAmount(), entity.getImg(), allPrice  + "", 0, true);
        carList.add(goodsListBean);
    }

    @Override
    public void Add() {
        addCar();
    }

    @Override
    public void Buy() {
        // Needs a pick from Choose. num is copied from the chooser again because Choose saved the
        // amount only at the moment of picking.
        if (!TextUtils.isEmpty(chooseId) && carList.size() > 0) {
            carList.get(0).setNum(chooseBottomView.getAmount());
            // Payment gets the JSON of the selected items, the full item list as JSON, and
            // ordersource 2.
            ARouter.getInstance().build("/payment/Demo").withString("goodsList", getGoodList(carList))
                    .withString("carList", CarActivity.listToJson(carList)).withString("ordersource", "2").navigation();
            // Unlike Add, this keeps chooseId and carList as they are after closing the popup.
            popupView.dismiss();
        }
    }

    @Override
    public void notice() {

    }
}
