/*
 * Order-confirmation screen: it parses the cart JSON passed in through ARouter into the selected
 * goods, totals them, and lets the user pick an address, a delivery time and a payment method
 * before submitting through SubViewModel. The view model reports each result by changing an
 * isChange flag that initData observes. Those callbacks fill in the default address, show the
 * quoted price, and start Alipay (on a worker thread, answered through mHandler), WeChat Pay
 * (answered over RxBus) or a direct success. Each payment outcome opens SuccessActivity or
 * FailedActivity and finishes this activity. The fields orderNo, orderId, address and allPrice
 * carry state from those callbacks into the launches.
 */
package com.qs.payment.ui.submission;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.Observable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alipay.sdk.app.PayTask;
import com.lxj.xpopup.XPopup;
import com.qs.base.utils.WheelViewUtils;
import com.qs.payment.BR;
import com.qs.payment.R;
import com.qs.payment.SuccessActivity;
import com.qs.payment.adapter.CarAdapter;
import com.qs.payment.adapter.PayListAdapter;
import com.qs.payment.databinding.ActivityDemoBinding;
import com.qs.payment.entity.AddressBean;
import com.qs.payment.entity.BusBean;
import com.qs.payment.entity.CarEntity;
import com.qs.payment.entity.Getpaymethod;
import com.qs.payment.entity.Getuserarea;
import com.qs.payment.ui.alipay.PayResult;
import com.qs.payment.ui.payfailed.FailedActivity;
import com.qs.widget.widget.QSTitleNavigationView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jsc.kit.wheel.dialog.DateTimeWheelDialog;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtil;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class DemoActivity extends BaseActivity<ActivityDemoBinding, SubViewModel> {

    QSTitleNavigationView qsTitle;
    private RecyclerView payrecycler;
    private RecyclerView carrecycler;

    private PayListAdapter payListAdapter;
    private CarAdapter carAdapter;

    private TextView tvName, tvPhone, tvAddress, tvToPay, tvAllPrice, receiveTime;

    boolean isSave = false;
    /**
     * Raw JSON strings injected from extras: goodsList is passed unchanged to the order calls,
     * while carList is parsed in onCreate for display and totals.
     */
    String goodsList;
    String carList;
    String ordersource;
    /**
     * Stays empty until an address is picked or loaded, and the pay button refuses to submit while
     * it is empty.
     */
    private String addressId = "";
    private FrameLayout fl_address;
    /**
     * Overwritten by every getAllPrice call; the success screens read it, so it holds the total
     * from the most recent call.
     */
    private BigDecimal allPrice = new BigDecimal("0.00");
    /**
     * orderNo and orderId are set from the order response in the subChange or wxpayChange
     * callbacks and forwarded to the success or failure screen.
     */
    private String orderNo = "";
    private String orderId = "";
    private String address = "";

    /**
     * Only the cart entries flagged selected in carList; backs carAdapter and the total.
     */
    List<CarEntity.DataBean.GoodsListBean> selectcarList = new ArrayList<>();
    /**
     * The current RxBus subscription waiting for the WeChat Pay outcome; each wxPay call replaces
     * it.
     */
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demo);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this);

        // Fills the slot labels before any click can open the slot popup.
        initTimeDurData();

        qsTitle = (QSTitleNavigationView) findViewById(R.id.qs_title_navi);
        payrecycler = (RecyclerView) findViewById(R.id.recycler_pay);
        carrecycler = (RecyclerView) findViewById(R.id.recycler_car);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvPhone = (TextView) findViewById(R.id.tv_phone);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        fl_address = (FrameLayout) findViewById(R.id.fl_address);
        tvToPay = (TextView) findViewById(R.id.tv_topay);
        tvAllPrice = (TextView) findViewById(R.id.tv_allprice);
        receiveTime = (TextView) findViewById(R.id.receiveTime);

        qsTitle.getInstance()
                .setAutoFinish(this)
                .setTitleCenterText(getString(R.string.payment_title));

        payrecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares viewModel.paylists, so the selection flags set here and in initData
        // are what it renders.
        payListAdapter = new PayListAdapter(this, viewModel.paylists);
        payrecycler.setAdapter(payListAdapter);

        payListAdapter.setOnItemClicklistener(new PayListAdapter.OnItemClicklistener() {
            @Override
            public void OnClick(int position) {
                // Single choice: clear every flag, then mark the tapped entry.
                for (Getpaymethod.DataBean paylist : viewModel.paylists) {
                    paylist.setSelect(false);
                }

                // Asks for a price quote for the tapped method. The answer arrives through
                // priceChange, which renders it for whichever entry is flagged selected.
                viewModel.askforprice(getAllPrice(),viewModel.paylists.get(position).getPaymethod());

                viewModel.paylists.get(position).setSelect(true);
                payListAdapter.notifyDataSetChanged();
            }
        });

        carrecycler.setLayoutManager(new LinearLayoutManager(this));
        carAdapter = new CarAdapter(this, selectcarList);
        carrecycler.setAdapter(carAdapter);

        fl_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the address manager with request code 1; the chosen address comes back in
                // onActivityResult.
                ARouter
                        .getInstance()
                        .build("/user/ManagerAddress")
                        .withBoolean("isCar",true)
                        .navigation(DemoActivity.this,1);
            }
        });
        tvToPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(addressId)) {
                    ToastUtils.showShort(getString(R.string.please_select_receive_address));
                    return;
                }
                // Dispatches on the selected method: code 1 goes to placeorderWx, and codes 2, 3
                // and 4 go to placeorder. Their replies land in wxpayChange or subChange. A
                // selected entry with any code also posts the BusBean below.
                for (Getpaymethod.DataBean paylist : viewModel.paylists) {
                    if(paylist.isSelect()){
                        if(paylist.getPaymethod().equals("2")){
                            viewModel.placeorder(goodsList,addressId,paylist.getPaymethod(),ordersource,
                                    receiveTime.getText().toString());
                        }else if(paylist.getPaymethod().equals("1")){
                            viewModel.placeorderWx(goodsList,addressId,paylist.getPaymethod(),ordersource,
                                    receiveTime.getText().toString());
                        }else if(paylist.getPaymethod().equals("3")){

                            viewModel.placeorder(goodsList,addressId,paylist.getPaymethod(),ordersource,
                                    receiveTime.getText().toString());

                        }else if(paylist.getPaymethod().equals("4")){
                            viewModel.placeorder(goodsList,addressId,paylist.getPaymethod(),ordersource,
                                    receiveTime.getText().toString());
                        }
                        // Announces a cart change on RxBus once the order call has been issued.
                        BusBean busBean = new BusBean();
                        busBean.setCarChange(true);
                        RxBus.getDefault().post(busBean);
                    }
                }
            }
        });
        ((RelativeLayout) findViewById(R.id.receiveTime_rl)).setOnClickListener(v -> showTimeDur());
        // Relies on carList having been injected in initParam; only entries marked selected are
        // shown and totalled.
        List<CarEntity.DataBean.GoodsListBean> goodsListBeans = jsonToList(carList,CarEntity.DataBean.GoodsListBean.class);
        for (CarEntity.DataBean.GoodsListBean g : goodsListBeans) {
            if(g.isSelect()){
                selectcarList.add(g);
            }
        }

        // Initial total before any quote. With no selected items getAllPrice returns "0", shown as
        // P:0.00; a total of 1234.50 shows as P:1,234.50. priceChange replaces it once a quote
        // arrives.
        tvAllPrice.setText("P:"+getPrice(getAllPrice()));
        carAdapter.notifyDataSetChanged();

        // Titles for the two-step start/end wheel dialog, indexed by selectTimeStep.
        selectTimeTitle[0] = getString(R.string.start_time);
        selectTimeTitle[1] = getString(R.string.end_time);
    }

    /**
     * Ten fixed one-hour slots from 09:00 to 19:00, offered by showTimeDur.
     */
    private void initTimeDurData(){
        dataList.add("AM 09:00 ~ AM 10:00");
        dataList.add("AM 10:00 ~ AM 11:00");
        dataList.add("AM 11:00 ~ AM 12:00");
        dataList.add("AM 12:00 ~ PM 01:00");
        dataList.add("PM 01:00 ~ PM 02:00");
        dataList.add("PM 02:00 ~ PM 03:00");
        dataList.add("PM 03:00 ~ PM 04:00");
        dataList.add("PM 04:00 ~ PM 05:00");
        dataList.add("PM 05:00 ~ PM 06:00");
        dataList.add("PM 06:00 ~ PM 07:00");
    }

    /**
     * Rebuilt on every showTimeDur call and kept so the item click can dismiss it.
     */
    TimeDurPopup timeDurPopup;

    private void showTimeDur(){
        // Builds a new popup per click; picking a slot writes its label into receiveTime and
        // closes the popup.
        timeDurPopup = new TimeDurPopup(this);
        new XPopup.Builder(this)
                .asCustom(timeDurPopup)
                .show();
        timeDurPopup.setData(dataList);
        timeDurPopup.setOnItemClickLisener(new TimeDurAdapter.OnItemClickLisener() {
            @Override
            public void Onclick(int position) {
                String content = dataList.get(position);
                receiveTime.setText(content);
                timeDurPopup.dismiss();
            }
        });
    }

    /**
     * Slot labels, filled once from onCreate.
     */
    List<String> dataList = new ArrayList<>();

    /**
     * Inserts a comma after every three integer digits, counting from the right. For "1234567.5"
     * the integer digits are appended in reverse as 765,432,1, with no comma after the leading
     * digit, then reversed to 1,234,567, giving "1,234,567.5". The fraction is kept exactly as
     * given and becomes "00" when absent. A null input yields ".00".
     */
    public static String getPrice(String inputnumber) {

        StringBuffer sb=new StringBuffer();

        int n=1;

        String decimalStr="00";

        if(inputnumber != null) {

            String earlyPriceSstr=inputnumber.split("\\.")[0];

            if(inputnumber.split("\\.").length > 1) {

                decimalStr=inputnumber.split("\\.")[1];

            }

            int jg=earlyPriceSstr.length()-1;

            for(int i=jg;i>=0;i--){

                sb.append(earlyPriceSstr.substring(i, i+1));

                // 千分位逗号，最高位前不加
                if(earlyPriceSstr.length() > 3 && i > 0){

                    // n counts the digits appended so far, so a comma follows the 3rd, 6th and
                    // later digits from the right.
                    if(n%3 == 0){

                        sb.append(",");

                    }

                }

                n++;

            }

            sb=sb.reverse();

        }

        return sb.toString()+"."+decimalStr;

    }

    /**
     * 0 while picking the start time and 1 for the end time; it also indexes selectTimeTitle.
     */
    private int selectTimeStep;
    //选择开始时间还是结束时间弹窗
    DateTimeWheelDialog timeWheelDialog;
    private String[] selectTimeTitle = new String[2];//标题数组，对应selectTimeStep
    //回调
    DateTimeWheelDialog.OnClickCallBack callBack = (view, date) -> {
        // On the first pick the step becomes 1, the time is written, and the dialog reopens with
        // the end-time title. On the second pick the shown text and the new time are compared as
        // strings: with start 09:30 and end 09:00, compareTo is >= 0, so the step is undone, a
        // toast appears and the dialog is not dismissed. Otherwise the dialog closes, receiveTime
        // is tagged true and " ~ end" is appended.
        String time = new SimpleDateFormat("HH:mm").format(date);
        selectTimeStep++;
        if (selectTimeStep >= 2) {
            if (receiveTime.getText().toString().compareTo(time) >= 0) {
                selectTimeStep--;//把步骤减回去，保留选择框
                Toast.makeText(DemoActivity.this, R.string.payment_time_end_need_more_start, Toast.LENGTH_SHORT).show();
            } else {
                timeWheelDialog.dismiss();
                receiveTime.setTag(true);
                setTime(time);
            }
            return true;
        }
        setTime(time);
        //重复弹窗
        if (this.callBack != null) openTimeDialog(this.callBack);
        return true;
    };

    /**
     * Appends " ~ time" when receiveTime already has text and otherwise sets it, so a start pick
     * then an end pick reads like "09:00 ~ 10:30".
     */
    private void setTime(String time) {
        if (!StringUtils.isEmpty(receiveTime.getText().toString())) {
            receiveTime.setText((receiveTime.getText() + " ~ " + time));
        } else {
            receiveTime.setText(time);
        }
    }

    /**
     * Dismisses any open wheel dialog first so only one is showing. The title comes from
     * selectTimeStep, which must therefore be 0 or 1 here.
     */
    private void openTimeDialog(DateTimeWheelDialog.OnClickCallBack callBack) {
        if (timeWheelDialog != null) {
            timeWheelDialog.dismiss();
        }
        timeWheelDialog = WheelViewUtils.createDateTimeDialogForSpeciallyItem(
                this,
                selectTimeTitle[selectTimeStep],
                getString(R.string.res_cancel),
                getString(R.string.res_confirm),
                5);
        timeWheelDialog.setCanceledOnTouchOutside(false);
        timeWheelDialog.setOkAndCancelCallBack(callBack, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode 1 is the address picker, whose "result" extra holds AddressBean JSON.
        if(resultCode == RESULT_OK){
            if(requestCode==1){
                AddressBean addressBean = JSON.parseObject(data.getExtras().getString("result"),AddressBean.class);

                tvName.setText(addressBean.getRecipient());
                tvPhone.setText(addressBean.getPhone());
                tvAddress.setText(addressBean.getTitle());
                address = addressBean.getTitle();
                addressId = String.valueOf(addressBean.getId());
            }
        }else{
            // Any non-OK return reloads the saved addresses; the reply lands in the userareaChange
            // callback, which picks one.
            viewModel.getUserArea();
        }
    }



    @Override
    public void initData() {
        super.initData();
        // Runs when the payment-method list loads. It preselects the first entry and requests a
        // quote only when that entry's code is 1 or 2. It needs a non-empty list with a numeric
        // code, or get(0) or parseInt throws.
        viewModel.payChange.isChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                viewModel.paylists.get(0).setSelect(true);

                int method = Integer.parseInt(viewModel.paylists.get(0).getPaymethod());

                switch (method){
                    case 1:
                        viewModel.askforprice(getAllPrice(),viewModel.paylists.get(0).getPaymethod());
                        break;
                    case 2:
                        viewModel.askforprice(getAllPrice(),viewModel.paylists.get(0).getPaymethod());
                        break;
                    case 3:
                        break;
                    case 4:
                        break;

                }
                payListAdapter.notifyDataSetChanged();
            }
        });

        // Chooses the address to show. The last entry with defaultsign 1 wins because the loop
        // never breaks; without such an entry the first one is used. An empty list clears the
        // fields and shows the add-address prompt.
        viewModel.userareaChange.isChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                Getuserarea.DataBean deaultAddress = null;
                if(viewModel.areaLists.size()>0){
                    for (Getuserarea.DataBean dataBean : viewModel.areaLists) {
                        if(dataBean.getDefaultsign() == 1){
                            deaultAddress = dataBean;
                        }
                    }
                }else{
                    tvName.setText(R.string.address_pleaseAdd);
                    tvPhone.setText("");
                    tvAddress.setText("");
                    address = "";
                    addressId = "";
                }
                if(deaultAddress!=null){
                    tvName.setText(deaultAddress.getRecipient());
                    tvPhone.setText(deaultAddress.getPhone());
                    tvAddress.setText(deaultAddress.getTitle());
                    address = deaultAddress.getTitle();
                    addressId = String.valueOf(deaultAddress.getId());
                }else{
                    if(viewModel.areaLists.size()>0){
                        tvName.setText(viewModel.areaLists.get(0).getRecipient());
                        tvPhone.setText(viewModel.areaLists.get(0).getPhone());
                        tvAddress.setText(viewModel.areaLists.get(0).getTitle());
                        address = viewModel.areaLists.get(0).getTitle();
                        addressId = String.valueOf(viewModel.areaLists.get(0).getId());
                    }
                }
                // Resets the flag so a later load can change it again and notify.
                viewModel.userareaChange.isChange.set(false);
            }
        });

        viewModel.subChange.isChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Skips the notification caused by the reset to false at the end of this callback.
                if (!viewModel.subChange.isChange.get()) return;
                // The message language follows the stored language string: CN gets msg, and any
                // other value gets msg_en.
                if (SPUtils.getInstance().getLanguageStr().equals("CN")) {
                    ToastUtils.showShort(viewModel.placerorderBean.getMsg());
                }else{
                    ToastUtils.showShort(viewModel.placerorderBean.getMsg_en());
                }

                if(viewModel.placerorderBean!=null){
                    orderNo = viewModel.placerorderBean.getData().getOrderNo();
                    orderId = String.valueOf(viewModel.placerorderBean.getData().getOrderId());

                    // Code 2 hands the server's order string to Alipay. Codes 3 and 4 need no
                    // external payment and go straight to SuccessActivity when the result flag is
                    // set, with code 4 also sending payType 1. Any other code only stores the
                    // order ids.
                    if(viewModel.placerorderBean.getPaymethod().equals("2")){
                        toAliPay(viewModel.placerorderBean.getData().getData());
                    }else if(viewModel.placerorderBean.getPaymethod().equals("3")){
                        if(viewModel.placerorderBean.isResult()){
                            Intent intent = new Intent(DemoActivity.this, SuccessActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.putExtra("price", allPrice.toString());
                            intent.putExtra("orderNo",orderNo);
                            intent.putExtra("address",address);
                            intent.putExtra("receivedTime", receiveTime.getText().toString());
                            startActivity(intent);
                            finish();
                        }
                    }else if(viewModel.placerorderBean.getPaymethod().equals("4")){
                        if(viewModel.placerorderBean.isResult()){
                            Intent intent = new Intent(DemoActivity.this, SuccessActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.putExtra("price", allPrice.toString());
                            intent.putExtra("orderNo",orderNo);
                            intent.putExtra("address",address);
                            intent.putExtra("receivedTime", receiveTime.getText().toString());
                            intent.putExtra("payType", 1);
                            startActivity(intent);
                            finish();
                        }
                    }
                }
                viewModel.subChange.isChange.set(false);
            }
        });

        viewModel.wxpayChange.isChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Same guard as in subChange, against the reset notification.
                if (!viewModel.wxpayChange.isChange.get()) return;
                if (SPUtils.getInstance().getLanguageStr().equals("CN")) {
                    ToastUtils.showShort(viewModel.wxpayBean.getMsg());
                }else{
                    ToastUtils.showShort(viewModel.wxpayBean.getMsg_en());
                }

                // Stored so the RxBus handler in wxPay can forward them to the success or failure
                // screen.
                orderNo = viewModel.wxpayBean.getData().getOrderNo();
                orderId = String.valueOf(viewModel.wxpayBean.getData().getOrderId());

                if(viewModel.wxpayBean.getPaymethod().equals("1")){
                    wxPay(viewModel.wxpayBean.getData().getData().getAppid(),
                            viewModel.wxpayBean.getData().getData().getPartnerid(),
                            viewModel.wxpayBean.getData().getData().getPrepayid(),
                            viewModel.wxpayBean.getData().getData().getNoncestr(),
                            viewModel.wxpayBean.getData().getData().getTimestamp(),
                            viewModel.wxpayBean.getData().getData().getSign());
                }
                viewModel.wxpayChange.isChange.set(false);
            }
        });

        // Renders viewModel.price for the selected method, prefixed with ￥ for codes 1 and 2 and
        // with P for codes 3 and 4. Any other code leaves the text unchanged.
        viewModel.priceChange.isChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {

                for (int i = 0; i<viewModel.paylists.size();i++) {
                    Getpaymethod.DataBean p = viewModel.paylists.get(i);
                    if(p.isSelect() == true ){
                        String paytype = viewModel.paylists.get(i).getName();
                        switch (viewModel.paylists.get(i).getPaymethod()){
                            case "1":
                                tvAllPrice.setText("￥"+viewModel.price);
                                break;
                            case "2":
                                tvAllPrice.setText("￥"+viewModel.price);
                                break;
                            case "3":
                                tvAllPrice.setText("P"+viewModel.price);
                                break;
                            case "4":
                                tvAllPrice.setText("P"+viewModel.price);
                                break;
                        }
                    }
                }
                viewModel.priceChange.isChange.set(false);
            }
        });


    }


    /**
     * Layout and binding variable id that the base class uses to bind SubViewModel.
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_demo;
    }

    @Override
    public int initVariableId() {
        return BR.SubViewModel;
    }


    /**
     * Creates the WeChat API for the app id, registers it and sends the request. The outcome comes
     * back over RxBus as a Boolean.
     */
    private void toWXPay(PayReq req){

        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");

       api.sendReq(req);

    }

    @Override
    public void initParam() {
        super.initParam();
        // Fills isSave, goodsList, carList and ordersource from the intent through the generated
        // injector; the cart parsing in onCreate depends on this.
        ARouter.getInstance().inject(this);
    }

    /**
     * Builds the PayReq from the server's fields, with the package value fixed to "Sign=WXPay".
     */
    private void wxPay(String appid, String partnerid, String prepayid, String noncestr, String timestamp, String sign) {

        PayReq request = new PayReq();
        request.appId = appid;
        request.partnerId = partnerid;
        request.prepayId= prepayid;
        request.nonceStr= noncestr;
        request.timeStamp= timestamp;
        request.packageValue = "Sign=WXPay";
        request.sign= sign;

        toWXPay(request);

        // Dropping the previous subscription first keeps a single listener, so a repeated payment
        // cannot open two result screens.
        if (disposable != null) {
            RxSubscriptions.remove(disposable);
        }
        // true opens SuccessActivity and false opens FailedActivity with a freshly computed total.
        // In both cases the subscription removes itself after the first Boolean.
        RxSubscriptions.add(disposable = RxBus.getDefault().toObservable(Boolean.class).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if(aBoolean){
                    ToastUtils.showLong(getString(R.string.payment_pay_success));
                    Intent intent = new Intent(DemoActivity.this, SuccessActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("price", allPrice.toString());
                    intent.putExtra("orderNo",orderNo);
                    intent.putExtra("address",address);
                    intent.putExtra("receivedTime",receiveTime.getText().toString());
                    startActivity(intent);
                    finish();
                }else{
                    ToastUtils.showLong(getString(R.string.payment_pay_failed));
                    toFailed(getAllPrice(),orderNo,orderId,address);
                }
                RxSubscriptions.remove(disposable);

            }
        }));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Also covers leaving the screen before any WeChat result arrives.
        if (disposable != null) {
            RxSubscriptions.remove(disposable);
        }
    }

    /**
     * Routes the order string to the Alipay page under the key "parameter".
     */
    private void zfbPay(String orderInfo) {

        ARouter
                .getInstance()
                .build("/payment/Alipay/App")
                .withString("parameter",orderInfo)
                .navigation();

    }

    /**
     * Parses a JSON array into a list of clz objects with fastjson.
     */
    public static <T> List<T> jsonToList(String json, Class<T> clz) {
        return JSONArray.parseArray(json,clz);
    }
    /**
     * The what code for Alipay result messages sent to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Rebuilds allPrice from zero. For each selected item it strips commas from the price, rounds
     * it to 2 places half-up, multiplies by the quantity and adds the result. Example: price
     * "1,200.5" with quantity 2 gives 1200.50 × 2 = 2401.00. With no items the result is "0".
     */
    private String getAllPrice(){
        allPrice = new BigDecimal("0");
        for (CarEntity.DataBean.GoodsListBean goodsListBean : selectcarList) {
            if(goodsListBean.isSelect()){
                String price = goodsListBean.getPrice().replace(",","");
                BigDecimal bigDecimal = new BigDecimal(price);
                bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
                BigDecimal bigDecimal1 = new BigDecimal(goodsListBean.getNum());
                allPrice = allPrice.add(bigDecimal.multiply(bigDecimal1));
            }
        }
        return allPrice.toString();
    }

    /**
     * Created on the thread that builds the activity, so the Alipay result sent from toAliPay's
     * worker thread is handled here, where UI work is allowed.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        KLog.e(getString(R.string.payment_pay_success));
                        Intent intent = new Intent(DemoActivity.this, SuccessActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                        intent.putExtra("price", allPrice.toString());
                        intent.putExtra("orderNo",orderNo);
                        intent.putExtra("address",address);
                        intent.putExtra("receivedTime",receiveTime.getText().toString());
                        startActivity(intent);
                        finish();
                    } else {
                        KLog.e(getString(R.string.payment_pay_failed));
                        toFailed(getAllPrice(),orderNo,orderId,address);
                    }
                    finish();
                    break;
                }
                default:
                    break;
            }
        }
    };
    public void toAliPay(String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(DemoActivity.this);
                // payV2 blocks until the Alipay flow ends; true asks Alipay to show its loading
                // indicator.
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Hands the result map to mHandler so the screen change happens on the activity's
                // thread.
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Opens the failure screen with the order data and finishes. The time is sent under the key
     * receiveTime, while the success launches use receivedTime.
     */
    private void toFailed(String price, String orderNo, String orderId, String address){
        Intent intent = new Intent(this, FailedActivity.class);
        intent.putExtra("price",price);
        intent.putExtra("orderNo",orderNo);
        intent.putExtra("address",address);
        intent.putExtra("orderId",orderId);
        intent.putExtra("receiveTime",receiveTime.getText());
        startActivity(intent);
        finish();
    }
}
