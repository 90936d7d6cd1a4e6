/*
 * Shows the shopping cart, keeps a formatted total of the selected items, and hands the selection
 * to the payment screen. Rows come from the view model's carList, which CarAdapter is given
 * directly, so each local change to selection or quantity is followed by notifyDataSetChanged and,
 * where it matters, a fresh total from getAllPrice. The screen has a pay mode (flTopay shown),
 * where items whose is_sale or isdel is 1 are kept out of the selection, and an edit mode (flWrite
 * shown), where any item can be selected for deletion. Quantity and delete actions go through the
 * view model, whose ObservableBoolean flags call back here to redraw or to post a cart-changed
 * BusBean on RxBus. A paged grid of recommended goods sits below, with a page counter.
 */
package com.qs.home.ui.car;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.Observable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.adapter.CarAdapter;
import com.qs.home.adapter.PhoneAdapter;
import com.qs.home.databinding.ActivityCarBinding;
import com.qs.payment.entity.BusBean;
import com.qs.home.entity.CarEntity;
import com.qs.home.weight.PagerGridLayoutManager;
import com.qs.home.weight.PagerGridSnapHelper;
import com.qs.widget.widget.EmptyFrameLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.jessyan.autosize.AutoSizeCompat;

import org.json.JSONArray;
import org.json.JSONObject;

public class CarActivity extends BaseActivity<ActivityCarBinding, CarViewModel> {
    private BigDecimal allPrice = new BigDecimal("0.00");
    /**
     * State of the select-all button only. Tapping single rows does not change it, so the next tap
     * on ivChoose follows this flag rather than the rows.
     */
    private boolean isAllSelect;
    private CarAdapter carAdapter;
    private PhoneAdapter phoneAdapter;
    private EmptyFrameLayout empty;
    private List<CarEntity.DataBean.GoodsListBean> chooseCarList = new ArrayList<>();
    /**
     * Mode marker set by tvWrite: 0 after entering edit mode, 1 after returning to pay mode.
     */
    public int is_sale;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this);
        allPrice.setScale(2);
        empty = findViewById(R.id.empty);
        // Tapping the empty view closes the cart and opens the bottom-tab screen with index 1.
        empty.setRefreshOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                ARouter.getInstance().build("/main/BOTTOM_TAB").withInt("index", 1).navigation();
            }
        });
        addActivity(this);

    }

    @Override
    public void initData() {
        super.initData();
        // The adapter is given the view model's list, which both sides change in place through
        // clear, addAll, setSelect and setNum and never reassign, so redraws come from
        // notifyDataSetChanged.
        carAdapter = new CarAdapter(this, viewModel.carList);
        binding.recyclerCar.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerCar.setAdapter(carAdapter);

        // Kept in a field so the page listener below can ask it for getTotalPageCount.
        layoutManager = new PagerGridLayoutManager(
                2, 3, 1
        );
        phoneAdapter = new PhoneAdapter(this, viewModel.newarrivalEntityList, 1);
        binding.recyclerBuy.setLayoutManager(layoutManager);
        PagerGridSnapHelper pageSnapHelper = new PagerGridSnapHelper();
        pageSnapHelper.attachToRecyclerView(binding.recyclerBuy);
        binding.recyclerBuy.setAdapter(phoneAdapter);
        //设置监听
        final int[] countpage={0};
        // One-element arrays let the anonymous listener update these counters, because captured
        // locals must be effectively final. The label shows the zero-based page index plus one
        // over the page total, e.g. index 0 of 3 pages reads 1/3.
        final int[] dqpage={0};
        layoutManager.setPageListener(new PagerGridLayoutManager.PageListener() {
            @Override
            public void onPageSizeChanged(int pageSize) {
                Log.d("总页数：",""+pageSize);
                countpage[0] =pageSize;
                binding.tvPage.setText((dqpage[0] +1)+"/"+countpage[0]);
            }

            @Override
            public void onPageSelect(int pageIndex) {
                Log.d("当前页数：",""+pageIndex);
                dqpage[0] =pageIndex;
                // Takes the total from the manager rather than countpage, so the label does not
                // depend on onPageSizeChanged having run first.
                binding.tvPage.setText((dqpage[0] +1)+"/"+layoutManager.getTotalPageCount());
            }
        });

        layoutManager.setChangeSelectInScrolling(true);
        layoutManager.smoothScrollToPage(0);


        // Refreshes rows and the total after a cart fetch. Resetting the flag to false lets the
        // next set(true) notify again; that reset re-enters this callback once, which only repeats
        // the refresh.
        // An empty list switches to the empty view in mode 2 and hides fl.
        viewModel.carDataChange.isChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                carAdapter.notifyDataSetChanged();
                viewModel.carDataChange.isChange.set(false);
                binding.tvTotal.setText("P" + getAllPrice());
                if (viewModel.carList.size()==0){
                    empty.setVisibility(View.VISIBLE);
                    empty.setShowMode(2);
                    binding.fl.setVisibility(View.GONE);
                }
            }
        });
        viewModel.addDataChange.isChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Resetting the flag to false below fires this callback again; this check makes
                // that second call return at once, so one accepted increase posts one cart-changed
                // event.
                if (!viewModel.addDataChange.isChange.get()) {
                    return;
                }
                BusBean busBean = new BusBean();
                busBean.setCarChange(true);
                RxBus.getDefault().post(busBean);
                viewModel.addDataChange.isChange.set(false);
            }
        });
        viewModel.cutDataChange.isChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Same guard as for addDataChange: an accepted decrease posts one cart-changed
                // event and clears the flag.
                if (!viewModel.cutDataChange.isChange.get()) {
                    return;
                }
                BusBean busBean = new BusBean();
                busBean.setCarChange(true);
                RxBus.getDefault().post(busBean);
                viewModel.cutDataChange.isChange.set(false);
            }
        });
        viewModel.newarrivalDataChange.isChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Redraws the recommended grid after the view model has refilled
                // newarrivalEntityList.
                phoneAdapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_car;
    }

    @Override
    public int initVariableId() {
        return BR.carViewModel;
    }

    @Override
    public Resources getResources() {
        // Reapplies AutoSize's global density conversion on every resource lookup, before the
        // resources are returned.
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        return super.getResources();
    }

    private PagerGridLayoutManager layoutManager;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CarActivity.this.finish();
            }
        });
        binding.tvWrite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap swaps flTopay and flWrite and changes tvWrite's own text to match.
                if (binding.flTopay.getVisibility() == View.VISIBLE) {
                    binding.tvWrite.setText(R.string.car_ok);
                    binding.flTopay.setVisibility(View.GONE);
                    binding.flWrite.setVisibility(View.VISIBLE);
                    is_sale=0;
                } else {
                    binding.tvWrite.setText(R.string.car_write);
                    binding.flTopay.setVisibility(View.VISIBLE);
                    binding.flWrite.setVisibility(View.GONE);
                    //过滤无效商品
                    is_sale = 1;
                    // Leaving edit mode clears the selection of every item whose is_sale or isdel
                    // is 1, which edit mode lets the user select, then the total is recomputed
                    // without them.
                    for (int i = 0; i < viewModel.carList.size(); i++) {
                        if (viewModel.carList.get(i).getIs_sale() == 1 || viewModel.carList.get(i).getIsdel() ==1) {
                            viewModel.carList.get(i).setSelect(false);
                        }
                        carAdapter.notifyDataSetChanged();
                    }
                    binding.tvTotal.setText("P" + getAllPrice());
                }

            }
        });
        carAdapter.setOnChooseItemListener(new CarAdapter.OnChooseItemListener() {
            @Override
            public void AddNum(int pos) {
                // The reply arrives later, so the shown quantity is raised at once and
                // undoQuantity in the view model takes it back if the server does not apply it.
                // Only a selected row counts toward the total, so only then is the total redrawn.
                viewModel.carAction(String.valueOf(viewModel.carList.get(pos).getId()), "0", "0", "1", true);
                viewModel.carList.get(pos).setNum(viewModel.carList.get(pos).getNum() + 1);
                if (viewModel.carList.get(pos).isSelect()){
                    binding.tvTotal.setText("P" + getAllPrice());
                }
            }

            @Override
            public void CutNum(int pos) {
                // At a quantity of 1 the tap does nothing and no request is sent, so this button
                // never takes a quantity below 1.
                if (viewModel.carList.get(pos).getNum() > 1) {
                    viewModel.carAction(String.valueOf(viewModel.carList.get(pos).getId()), "1", "0", "1", false);
                    viewModel.carList.get(pos).setNum(viewModel.carList.get(pos).getNum() - 1);
                    if (viewModel.carList.get(pos).isSelect()){
                        binding.tvTotal.setText("P" + getAllPrice());
                    }
                }
            }

            @Override
            public void Choose(int pos, boolean is_del) {
                // In edit mode any row toggles. In pay mode a selected row can always be cleared,
                // but an unselected row is selected only when is_del is false. If neither bar is
                // visible nothing toggles, though the list is still redrawn.
                if (binding.flWrite.getVisibility() == View.VISIBLE) {
                    if (viewModel.carList.get(pos).isSelect()) {
                        viewModel.carList.get(pos).setSelect(false);
                        binding.tvTotal.setText("P" + getAllPrice());
                    } else {
                        viewModel.carList.get(pos).setSelect(true);
                        binding.tvTotal.setText("P" + getAllPrice());
                    }
                } else {
                    if (binding.flTopay.getVisibility() == View.VISIBLE) {
                        if (viewModel.carList.get(pos).isSelect()) {
                            viewModel.carList.get(pos).setSelect(false);
                            binding.tvTotal.setText("P" + getAllPrice());

                        } else if (is_del) {
                        } else {
                            viewModel.carList.get(pos).setSelect(true);
                            binding.tvTotal.setText("P" + getAllPrice());
                        }

                    }
                }
                carAdapter.notifyDataSetChanged();
            }
        });
        binding.ivChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing applies to every row; selecting applies to every row in edit mode but,
                // in pay mode, only to rows with neither is_sale nor isdel equal to 1.
                if (isAllSelect) {
                    for (CarEntity.DataBean.GoodsListBean bean : viewModel.carList) {
                        bean.setSelect(false);

                        carAdapter.notifyDataSetChanged();
                    }
                    binding.ivChoose.setBackgroundResource(R.drawable.icon_circle);

                    isAllSelect = false;
                } else {
                    for (CarEntity.DataBean.GoodsListBean bean : viewModel.carList) {
                        if (binding.flWrite.getVisibility() == View.VISIBLE || (bean.getIs_sale() != 1 && bean.getIsdel() != 1)) {
                            bean.setSelect(true);
                        }
                        carAdapter.notifyDataSetChanged();
                    }
                    binding.ivChoose.setBackgroundResource(R.drawable.icon_select);
                    isAllSelect = true;
                }
                binding.tvTotal.setText("P" + getAllPrice());
            }
        });
        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String ids = "";
                // Joins the ids of selected rows with commas, e.g. selected ids 5 and 9 give
                // "5,9"; with nothing selected ids stays empty and no request is made.
                for (int i = 0; i < viewModel.carList.size(); i++) {
                    if (viewModel.carList.get(i).isSelect()) {
                        // separator only between ids, not before the first selected one
                        if (TextUtils.isEmpty(ids)) {
                            ids += viewModel.carList.get(i).getId();

                        } else {
                            ids += "," + viewModel.carList.get(i).getId();

                        }
                    }
                }
                Log.d("ids是：",ids);

                if (!TextUtils.isEmpty(ids)) {
                    Log.d("ids是：",ids);
                    viewModel.deleteCar(ids);

                }
            }
        });
        phoneAdapter.setItemCarOnClickListener(new PhoneAdapter.itemCarOnClickListener() {
            @Override
            public void onClick(int pos,String type,String goup) {
            }
        });
        binding.tvTopay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Counts selected rows; with none selected the tap does nothing.
                int num = 0;
                for (int i = 0; i < viewModel.carList.size(); i++) {
                    if (viewModel.carList.get(i).isSelect()) {
                        num = num + 1;
                    }
                }
                if (num == 0) {
                } else {
                    // goodsList carries only the selected rows' id and num, while carList carries
                    // every row, selected or not, serialized by fastjson. The cart closes after
                    // navigating.
                    ARouter.getInstance().build("/payment/Demo")
                            .withString("goodsList", getGoodList(viewModel.carList))
                            .withString("carList", listToJson(viewModel.carList)).withString("ordersource","1").navigation();
                    finish();
                }
            }
        });
    }

    //购物车商品转json用于提交订单
    public static String getGoodList(List<CarEntity.DataBean.GoodsListBean> list) {

        // Builds one {"id","num"} object per selected item in list order, e.g. [{"id":5,"num":2}].
        // JSONObject.put declares a checked JSONException; if one is thrown the loop stops and the
        // items added so far are returned.
        JSONArray jsonArray = new JSONArray();
        try {
            for (CarEntity.DataBean.GoodsListBean bean : list) {
                if (bean.isSelect()) {
                    JSONObject goods = new JSONObject();
                    goods.put("id", bean.getId());
                    goods.put("num", bean.getNum());
                    jsonArray.put(goods);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonArray.toString();
    }

    public static <T> String listToJson(List<T> list) {
        // Serializes every element with fastjson, whatever its selection state.
        return JSON.toJSONString(list);
    }

    //总价格
    private String getAllPrice() {
        // Rebuilds the sum from zero on each call, so it always reflects the current selection and
        // quantities. With nothing selected it stays 0 and formats as 0.00.
        allPrice = new BigDecimal("0");
        for (CarEntity.DataBean.GoodsListBean bean : viewModel.carList) {
            if (bean.isSelect()) {
                // Thousands commas are removed, the price is rounded half-up to 2 decimals and
                // multiplied by the quantity, e.g. "1,299.50" with num 2 adds 2599.00, shown as
                // 2,599.00. A price that is not a plain decimal after comma removal makes the
                // BigDecimal constructor throw NumberFormatException.
                String a = bean.getPrice().replace(",", "");

                BigDecimal decimal = new BigDecimal(a);


                decimal = decimal.setScale(2, BigDecimal.ROUND_HALF_UP);

                allPrice = allPrice.add(decimal.multiply(new BigDecimal(bean.getNum())));
            }
        }
        return getPrice(allPrice.toString());
    }

    public static String getPrice(String value) {
        // Adds a comma every three digits to the integer part and keeps the fractional part as
        // given, or "00" when there is none. For "2599.00" the integer part is copied backwards as
        // 9,9,5, a comma after the third digit because i is still above 0, then 2, giving "995,2",
        // reversed to "2,599", so the result is "2,599.00". An integer part of three digits or
        // fewer gets no comma; a null value returns ".00".
        StringBuffer sb = new StringBuffer();
        String intValue = null, floatValue = "00";
        if (value != null) {
            if (value.split("\\.").length > 0) {
                intValue = value.split("\\.")[0];
            }
            if (value.split("\\.").length > 1) {
                floatValue = value.split("\\.")[1];
            }
            //将整数部分逆序
            value = intValue;
            int c = 0;
            for (int i = value.length() - 1; i >= 0; i--) {
                sb.append(value.substring(i, i + 1));
                if (value.length() > 3) {
                    c++;
                    //每隔3个数加个逗号
                    if (c % 3 == 0 && i > 0) {
                        sb.append(",");
                    }
                }
            }
            //将整数部分逆序回来
            sb = sb.reverse();
        }

        //把小数部分拼接回去
        return sb.toString() + "." + floatValue;
    }
}
