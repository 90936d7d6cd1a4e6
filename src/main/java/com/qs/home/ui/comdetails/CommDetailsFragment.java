/*
 * Shows one product's detail page inside DetailsActivity. It requests the product detail and its
 * spec list using the activity's gid, then reacts when the view model flips ObservableBoolean
 * flags. The detail callback fills the banner, title, description, price and HTML body, or closes
 * the page when there is no data. The spec callback builds the popup that wraps ChooseBottomView.
 * Choose records chooseId and a one-item carList, which Add and Buy consume: Add posts an
 * add-to-cart request, and Buy routes to /payment/Demo with JSON built from carList.
 */
package com.qs.home.ui.comdetails;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.qs.base.entity.CommDetailsEntity;
import com.qs.base.utils.RetrofitClient;
import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.databinding.FragmentCommdetailsBinding;
import com.qs.payment.entity.BusBean;
import com.qs.home.entity.CarEntity;
import com.qs.home.entity.GoodsFormatReal;
import com.qs.home.entity.serviceListEntity;
import com.qs.main.imageloader.GlideImageLoader;
import com.qs.home.service.ApiService;
import com.qs.home.ui.car.CarActivity;
import com.qs.home.weight.ChooseBottomView;
import com.qs.home.weight.ServicePopup;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * description 商品详情fragment
 */
public class CommDetailsFragment extends BaseFragment<FragmentCommdetailsBinding, CommDetailsViewModel> implements ChooseBottomView.ChooseClickListener, View.OnClickListener {
    private String details_title = "", details_price = "", details_desc = "", details_img = "";
    private ChooseBottomView chooseBottomView;
    /**
     * Id of the spec picked in the popup, kept as a string. Empty means nothing is chosen; it is
     * cleared again after an add or a buy.
     */
    private String chooseId = "";
    /**
     * setUserVisibleHint can be called before onCreate, so this flag keeps it from loading until
     * the fragment exists.
     */
    protected boolean isCreate = false;
    /**
     * Host activity, cast in initData. Every request takes its gid from it.
     */
    private DetailsActivity detailsActivity;
    /**
     * Total for the chosen spec, rebuilt in Choose as rounded unit price times amount.
     */
    private BigDecimal allPrice = new BigDecimal("0.00");
    private BasePopupView popupView;
    /**
     * Holds at most one entry, the bean Choose builds for the picked spec. Choose, addCar and Buy
     * each clear it.
     */
    public List<CarEntity.DataBean.GoodsListBean> carList = new ArrayList<>();

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_commdetails;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCreate = true;
        allPrice.setScale(2);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isCreate) {
            return;
        }
        //只有Fragment已创建且对用户可见时才加载数据
        if (isVisibleToUser) {
            viewModel.getgoodsdetail(detailsActivity.getGid());
            viewModel.getGoodsbuycationEntity(detailsActivity.getGid());
        }
    }

    @Override
    public int initVariableId() {
        return BR.commDetailsViewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The WebView renders the body that setContent wraps around server-supplied HTML, with
        // JavaScript and DOM storage on.
        WebSettings webSettings = binding.webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        binding.tvChoose.setOnClickListener(this);
        binding.tvService.setOnClickListener(v -> getKf());
        binding.tvCar.setOnClickListener(this);
        binding.tvAddcar.setOnClickListener(this);
        binding.tvBuy.setOnClickListener(this);
        // Resets the share type on the activity's goodsDetail, then opens the activity's share
        // dialog.
        binding.flShare.setOnClickListener(v -> {
            DetailsActivity detailsActivity = (DetailsActivity) getActivity();
            detailsActivity.goodsDetail.setShareType(null);
            detailsActivity.openShareDialog();
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Labels and the choice of detail fields follow this value: "CN" selects Chinese and any
        // other value English. Requests instead read the "Language" key, which defaults to CN.
        String language = SPUtils.getInstance().getLanguageStr();
        if (language.equals("CN")) {
            binding.tvService.setText("客服");
            binding.tvCar.setText("购物车");
            binding.tvAddcar.setText("加入购物车");
            binding.tvBuy.setText("立即购买");
        } else {
            binding.tvService.setText("Service");
            binding.tvCar.setText("Shopping");
            binding.tvAddcar.setText("Add Cart");
            binding.tvBuy.setText("Buy now");
        }
        // Assigned before the requests because getGid comes from the host activity.
        detailsActivity = (DetailsActivity) getActivity();
        viewModel.getgoodsdetail(detailsActivity.getGid());
        viewModel.getGoodsbuycationEntity(detailsActivity.getGid());
        // Created once and reused by every popup the spec callback builds, so the chosen amount
        // lives on this single view.
        if (chooseBottomView == null) {
            chooseBottomView = new ChooseBottomView(getActivity(), this);
        }
        //商品详情
        viewModel.mDataChange.isChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // An empty detail list closes the page with a no-data toast and skips everything
                // below.
                if (viewModel.list.size() <= 0 || viewModel.list == null) {
                    getActivity().finish();
                    ToastUtils.showShort(getActivity().getString(R.string.details_nodata));
                    return;
                }
                // A sold-out item shows a toast, finishes the activity and returns.
                if (viewModel.list.get(0).getIs_sellout() == 1) {
                    ToastUtils.showShort(getActivity().getString(R.string.item_sellout));
                    getActivity().finish();
                    return;
                }
                ((DetailsActivity) getActivity()).setGoodsDetail(viewModel.list.get(0));
                initBanner();
                details_title = viewModel.list.get(0).getTitle();
                details_desc = viewModel.list.get(0).getSubtitle();
                String details_content;
                if (language.equals("CN")) {
                    details_title = viewModel.list.get(0).getTitle();
                    details_desc = viewModel.list.get(0).getSubtitle();
                    details_content = viewModel.list.get(0).getDetail();
                } else {
                    details_title = viewModel.list.get(0).getTitle_en();
                    details_desc = viewModel.list.get(0).getSubtitle_en();
                    details_content = viewModel.list.get(0).getDetail_en();
                }
                binding.tvTitle.setText(details_title);
                binding.tvDesc.setText(details_desc);
                setContent(details_content);
                // The base price is shown as the raw server string with a "P" prefix and is not
                // parsed, so "1,299.00" shows as "P1,299.00".
                details_price = viewModel.list.get(0).getBase_price();
                binding.tvPrice.setText("P" + details_price);
                // ObservableBoolean notifies only when its value changes. Resetting to false lets
                // the next set(true) from getgoodsdetail reach this callback again.
                viewModel.mDataChange.isChange.set(false);
            }
        });

        //商品购买选择
        viewModel.goodsbuycationChange.isChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // popupView is assigned only here, so addCar and Buy rely on at least one
                // non-empty spec response having arrived, and onClick and showChoose do nothing
                // before then.
                popupView = new XPopup.Builder(getActivity()).setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onShow() {
                        chooseBottomView.setData(viewModel.goodlist, detailsActivity.getGid());
                    }

                    @Override
                    public void onDismiss() {
                    }
                }).asCustom(chooseBottomView);
                // Reset so that a later spec response notifies again.
                viewModel.goodsbuycationChange.isChange.set(false);
            }
        });

        //添加购物车
        viewModel.addCarChange.isChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The set(false) below notifies this callback too. That false pass must return
                // early, or it would give a second toast and a second bus post.
                if (!viewModel.addCarChange.isChange.get()) {
                    return;
                }
                ToastUtils.showShort(getActivity().getString(R.string.details_success));
                // A BusBean with carChange true, posted on RxBus, tells subscribers that the cart
                // changed.
                BusBean bus = new BusBean();
                bus.setCarChange(true);
                RxBus.getDefault().post(bus);
                viewModel.addCarChange.isChange.set(false);
            }
        });

    }

    /**
     * Fetches service contacts with user_sid and the language. It rebuilds listservice as
     * "label:name" strings: type 37 gets the wechat label, 70 the facebook label, and any other
     * type the qq label. For example, a type-70 entry named "shop" becomes the facebook string
     * plus ":shop". The popup opens only when the response has entries, and errors are only
     * printed.
     */
    public void getKf() {
        RetrofitClient.getInstance().create(ApiService.class).getService(SPUtils.getInstance().getString("user_sid"), SPUtils.getInstance().getString("Language", "CN"))
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(disposable -> {
                }).subscribe((io.reactivex.functions.Consumer<serviceListEntity>) entity -> {
                    if (entity.getData() != null && entity.getData().size() > 0) {
                        viewModel.listservice.clear();
                        for (serviceListEntity.DataBean data : entity.getData()) {
                            if (data.getType() == 37) {//37 wechat 70 facebook
                                viewModel.listservice.add(getString(R.string.wechat) + ":" + data.getName());
                            } else if (data.getType() == 70) {
                                viewModel.listservice.add(getString(R.string.facebook) + ":" + data.getName());
                            } else {
                                viewModel.listservice.add(getString(R.string.qq) + ":" + data.getName());
                            }
                        }
                        showKf();
                    }
                }, throwable -> ((Throwable) throwable).printStackTrace(), () -> {
                });
    }

    /**
     * Replaced by a fresh ServicePopup on each showKf.
     */
    ServicePopup listpopup;

    /**
     * Anchors the popup to the service button. A tapped row routes to /user/WeChatServices with
     * its position, which follows the order of listservice.
     */
    private void showKf() {
        listpopup = new ServicePopup(getActivity());
        new XPopup.Builder(getActivity()).atView(binding.tvService).asCustom(listpopup).show();
        listpopup.setData(viewModel.listservice);
        listpopup.setOnItemClickLisener(position -> ARouter.getInstance().build("/user/WeChatServices").withInt("position", position).navigation());
    }

    /**
     * Banner images come from the first detail entity, and the same list is passed on to the
     * activity.
     */
    private void initBanner() {
        //设置图片加载器
        binding.banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        binding.banner.setImages(viewModel.list.get(0).getBanner());
        //banner设置方法全部调用完毕时最后调用
        binding.banner.start();
        ((DetailsActivity) getActivity()).setBannerList(viewModel.list.get(0).getBanner());
    }

    // 将详情内容包装为html并加载到webview
    private void setContent(String header) {
        // Wraps the detail HTML in a minimal UTF-8 page with a black text style and loads it with
        // a null base URL. A null argument makes StringBuffer append the text "null", and any
        // exception is only printed.
        try {
            StringBuffer body = new StringBuffer();
            body.append("<html><head>" +
                    "<meta http-equiv='content-type' content='text/html; charset=utf-8'>" +
                    "<meta charset='utf-8'  content='1'>" +
                    "</head><body style='color: black'>" +
                    "<p></p>");
            body.append(header);
            body.append("</body></html>");
            binding.webview.getSettings().setDefaultTextEncodingName("utf-8");
            binding.webview.loadDataWithBaseURL(null, body.toString(), "text/html", "utf-8", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both add-to-cart and buy open the spec popup when nothing is chosen yet. Buy goes straight
     * to payment only when a spec is chosen and carList holds its bean. Before the first spec
     * response, popupView is null and these taps do nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_choose) {
            showChoose();
        } else if (v.getId() == R.id.tv_car) {
            ARouter.getInstance().build("/home/Car").navigation();
        } else if (v.getId() == R.id.tv_addcar) {
            if (popupView != null) {
                popupView.show();
            }
        } else if (v.getId() == R.id.tv_buy) {
            if (TextUtils.isEmpty(chooseId)) {
                showChoose();
            } else {
                if (carList.size() > 0) {
                    // The amount is read again here because the bottom view's counter can change
                    // after Choose built the bean.
                    carList.get(0).setNum(chooseBottomView.getAmount());
                    // goodsList carries only the id/num pairs of selected items, while carList
                    // carries the full beans as JSON from CarActivity.listToJson.
                    ARouter.getInstance().build("/payment/Demo")
                            .withString("goodsList", CommDetailsFragment.getGoodList(carList))
                            .withString("carList", CarActivity.listToJson(carList))
                            .withString("ordersource", "2")
                            .navigation();
                } else {
                    showChoose();
                }
            }
        }
    }

    private void showChoose() {
        if (popupView != null) {
            popupView.show();
        }
    }

    /**
     * Runs only when a spec is chosen. It dismisses the popup, posts the add request with the
     * current amount, then resets the choice, the counter and carList, so the next add needs a new
     * Choose. The result comes back through addCarChange.
     */
    private void addCar() {
        if (!TextUtils.isEmpty(chooseId)) {
            popupView.dismiss();
            viewModel.addCar(chooseId, String.valueOf(chooseBottomView.getAmount()));
            chooseId = "";
            chooseBottomView.setNum();
            carList.clear();
        }
    }

    /**
     * Builds a JSON array of {id, num} objects for selected items only and skips unselected ones.
     * One selected item with id 12 and num 3 gives [{"id":12,"num":3}], and an empty list gives
     * "[]". A JSON error is printed and the array built so far is returned.
     */
    public static String getGoodList(List<CarEntity.DataBean.GoodsListBean> goodList) {
        JSONArray tmpJson = new JSONArray();
        try {
            for (CarEntity.DataBean.GoodsListBean item : goodList) {
                if (item.isSelect()) {
                    JSONObject tmpObj = new JSONObject();
                    tmpObj.put("id", item.getId());
                    tmpObj.put("num", item.getNum());
                    tmpJson.put(tmpObj);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tmpJson.toString();
    }

    @Override
    public void Choose(GoodsFormatReal goodsFormatReal) {
        binding.tvChoose.setText(getActivity().getString(R.string.choose) + "： " + goodsFormatReal.getGuigeStr());
        chooseId = goodsFormatReal.getId() + "";
        CommDetailsEntity.DataBean date = viewModel.list.get(0);
        allPrice = new BigDecimal("0.00");
        carList.clear();
        BigDecimal price = new BigDecimal(goodsFormatReal.getActivityprice().replace(",", ""));
        price = price.setScale(2, BigDecimal.ROUND_HALF_UP);
        allPrice = allPrice.add(price.multiply(new BigDecimal(chooseBottomView.getAmount())));
        CarEntity.DataBean.GoodsListBean bean = new CarEntity.DataBean.GoodsListBean(
                goodsFormatReal.getId(), 0, date.getTitle(), date.getTitle_en(), goodsFormatReal.getGuigeStr(), goodsFormatReal.getGuigeStr_en(),
                goodsFormatReal.getActivityprice(), 0, 0, chooseBottomView.getAmount(), goodsFormatReal.getImg(), allPrice.toString(), 0, true
        );
        carList.add(bean);
    }

    @Override
    public void notice() {
    }

    /**
     * The bottom view's add button goes through the same checks as addCar.
     */
    @Override
    public void Add() {
        addCar();
    }

    /**
     * Takes the same payment route as the buy button in onClick, then dismisses the popup and
     * resets the choice state. Without a chosen spec and its bean, nothing happens.
     */
    @Override
    public void Buy() {
        if (!TextUtils.isEmpty(chooseId) && carList.size() > 0) {
            carList.get(0).setNum(chooseBottomView.getAmount());
            ARouter.getInstance().build("/payment/Demo")
                    .withString("goodsList", CommDetailsFragment.getGoodList(carList))
                    .withString("carList", CarActivity.listToJson(carList))
                    .withString("ordersource", "2")
                    .navigation();
            popupView.dismiss();
            chooseBottomView.setNum();
            chooseId = "";
            carList.clear();
        }
    }
}
