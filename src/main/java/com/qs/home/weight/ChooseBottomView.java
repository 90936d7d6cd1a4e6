/*
 * Shows a bottom-sheet popup where the user picks one option in each specification group of a
 * goods item, then loads the matching variant from the server and shows its image, title, price
 * and stock state. Call setData before showing the popup. It rebuilds the option rows, either from
 * the list passed in or, when the goods id matches the previous call, from the JSON snapshot in
 * saveList. Each option tap changes the selection flags and calls save(). Once every group has a
 * choice, save() sends the chosen keys to getgoodsformatinfo and enables the buttons. The reply
 * refreshes the header, sets chooseId and goes to the listener's Choose.
 */
package com.qs.home.weight;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.qs.base.utils.RetrofitClient;
import com.qs.home.R;
import com.qs.home.entity.GoodsFormat;
import com.qs.home.entity.GoodsFormatReal;
import com.qs.home.service.ApiService;
import com.qs.widget.widget.TitleWrapLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.List;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ChooseBottomView extends BottomPopupView {
    private ChooseClickListener chooseClickListener;
    private String gid;
    private ImageView details_img;
    private TextView details_title, details_price;
    private TextView details_addcar_popu, details_buy_popu;
    /**
     * Groups currently on screen; selectedCheck and selectFormat read it, so it must be set by
     * initList (through setData) before either is called.
     */
    private List<GoodsFormat> lists;
    private LinearLayout itemRoot;

    private AmountView avView;
    private TextView noticeOfArrive;
    private ViewGroup canBuy;
    /**
     * Id of the variant from the last successful format reply; 0 means no variant is known, and it
     * is reset to 0 in setData and on a request error.
     */
    private int chooseId;
    /**
     * Holds the single in-flight format request so that a newer selection or detaching the view
     * can dispose it before its reply arrives.
     */
    private Disposable formatDisposable;
    /**
     * JSON snapshot of lists written by save(), read back by setData when the same goods id is
     * opened again.
     */
    private String saveList;

    public ChooseBottomView(Context context, ChooseClickListener c) {
        super(context);
        this.chooseClickListener = c;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        details_img = findViewById(R.id.details_img);
        details_title = findViewById(R.id.details_title_popu);
        details_price = findViewById(R.id.tv_price_popu);
        details_addcar_popu = findViewById(R.id.details_addcar_popu);
        details_buy_popu = findViewById(R.id.details_buy_popu);

        itemRoot = (LinearLayout) findViewById(R.id.formatRoot);

        // Both buttons start with the inactive backgrounds; setActivation switches them once a
        // full selection exists.
        details_buy_popu.setBackground(getResources().getDrawable(R.drawable.commdetails_buy_d));
        details_addcar_popu.setBackground(getResources().getDrawable(R.drawable.commdetails_addcar_d));

        avView = (AmountView) findViewById(R.id.av_view);
        avView.setAmountNum(1, 1000, 1);
        avView.setEtClickable(true);
        noticeOfArrive = (TextView) findViewById(R.id.noticeOfArrival);
        canBuy = (ViewGroup) findViewById(R.id.canBuy);
        noticeOfArrive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a resolved variant there is nothing to subscribe to, so the tap is
                // ignored until a format reply has set chooseId.
                if (chooseId == 0){

                    return;
                }
                noticeGoods(gid, "" + chooseId);


            }
        });
        details_addcar_popu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup sends no request for add-to-cart or buy; it only forwards the tap, and
                // the caller can read getAmount for the quantity.
                chooseClickListener.Add();
            }
        });
        details_buy_popu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseClickListener.Buy();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_choose;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposing here stops a late format reply from updating views and the listener after the
        // popup is gone.
        if (formatDisposable != null) {
            formatDisposable.dispose();
        }
    }

    @Override
    protected int getMaxWidth() {
        return XPopupUtils.getWindowWidth(getContext());
    }

    //如果bottomPopupContainer的宽度是WRAP_CONTENT，那么我们可以给BasePopupView指定一个最小宽度
    @Override
    public int getMinimumWidth() {
        // For example, a 1080 px wide window gives a minimum width of 432 px.
        return (int) (XPopupUtils.getWindowWidth(getContext()) * .4f);
    }

    /**
     * The price is prefixed with "P", so "1,299.00" shows as "P1,299.00"; noSalls equal to 1 swaps
     * the buy row for the arrival-notice button, and any other value shows the buy row.
     */
    public void setDetail(String img, String title, String price, int noSalls) {
        ViewAdapter.setImageUri(details_img, img, com.qs.base.R.drawable.ic_placeholder, com.qs.base.R.drawable.ic_placeholder);
        details_title.setText(title);
        details_price.setText("P" + price);
        canBuy.setVisibility(View.VISIBLE);
        noticeOfArrive.setVisibility(View.GONE);

        if (noSalls == 1) {
            canBuy.setVisibility(View.GONE);
            noticeOfArrive.setVisibility(View.VISIBLE);

        } else {
            canBuy.setVisibility(View.VISIBLE);
            noticeOfArrive.setVisibility(View.GONE);
        }

    }


    // 置灰并禁用购买、加购按钮
    private void setNoOperate() {
        details_buy_popu.setBackground(getResources().getDrawable(R.drawable.commdetails_buy_d));
        details_addcar_popu.setBackground(getResources().getDrawable(R.drawable.commdetails_addcar_d));
        details_buy_popu.setEnabled(false);
        details_addcar_popu.setEnabled(false);
    }

    // 判断是否全部选择规格
    public String[] selectedCheck() {

        // Returns the chosen keys in group order, or null as soon as a group has no current
        // selection or its key is null; an empty lists gives an empty array, not null, so save()
        // treats zero groups as complete.
        String[] str = new String[lists.size()];

        for (int i = 0; i < lists.size(); i++) {
            if (lists.get(i).getCurSelectedFormat() == null) {
                return null;
            } else {
                str[i] = lists.get(i).getCurSelectedFormat().getKey();
                if (str[i] == null) {
                    return null;
                }
            }
        }

        return str;
    }

    /**
     * Relies on every group having a current selection, which save() confirmed before the request
     * that leads here; CH true reads the Chinese specification, false the English one, and any
     * null text makes the whole result null.
     */
    public String[] selectFormat(boolean CH) {
        String[] sStr = new String[lists.size()];
        for (int i = 0; i < lists.size(); i++) {
            if (CH) {
                sStr[i] = lists.get(i).getCurSelectedFormat().getSpecification();
            } else {
                sStr[i] = lists.get(i).getCurSelectedFormat().getSpecification_en();
            }
            if (sStr[i] == null) {
                return null;
            }
        }
        return sStr;
    }

    /**
     * With isClearSave true, the first option of every group is flagged selected. For each group,
     * the last option flagged selected becomes its current selection, so a group with no flags and
     * isClearSave false starts with no choice.
     */
    private void initList(List<GoodsFormat> list, boolean isClearSave) {

        //先删除所有的view
        itemRoot.removeAllViews();
        lists = list;

        for (int i = 0; i < list.size(); i++) {
            final GoodsFormat goodsFormat = list.get(i);

            
            for (int j = 0; j < goodsFormat.getFormat().size(); j++) {
                GoodsFormat.Format format = goodsFormat.getFormat().get(j);
                if (j==0&&isClearSave) {
                    goodsFormat.getFormat().get(j).setSelected(true);
                }
                if (format.isSelected()) {
                    goodsFormat.setCurSelectedFormat(goodsFormat.getFormat().get(j));
                }
            }

            // Only the value "CN" selects Chinese titles and option texts; any other language
            // setting uses the English fields.
            String languageStr = SPUtils.getInstance().getLanguageStr();
            TitleWrapLayout item = new TitleWrapLayout(getContext());
            String str = "";
            if (languageStr.equals("CN")) {
                str = goodsFormat.getType_title();
            } else {
                str = goodsFormat.getType_title_en();
            }
            // The binder runs once per option position; the click handler assumes the child index
            // in parent equals the option index in goodsFormat.getFormat().
            item.initItem(goodsFormat.getFormat().size(), str, goodsFormat, (view, position, parent) -> {
                GoodsFormat.Format format = goodsFormat.getFormat().get(position);
                TextView tv = (TextView) view;

                if (languageStr.equals("CN")) {
                    tv.setText(format.getSpecification());
                } else {
                    tv.setText(format.getSpecification_en());
                }

                if (!format.isSelected()){
                    tv.setBackgroundResource(R.drawable.rect_coners_13);
                    tv.setTextColor(Color.parseColor("#8D8D8D"));
                } else {
                    tv.setBackgroundResource(R.drawable.rect_coners_13_stoke_fc3c3c_solid_f6f6f6);
                    tv.setTextColor(Color.parseColor("#fc3c3c"));

                }

                view.setOnClickListener(v -> {

                    // Keeps one selection per group: the option that was selected is unflagged and
                    // restyled grey before the tapped one is toggled.
                    int oldPosition = selectFormatIndex(goodsFormat.getFormat());
                    if (oldPosition!=-1){
                        goodsFormat.getFormat().get(oldPosition).setSelected(false);
                        TextView t = (TextView) parent.getChildAt(oldPosition);
                        t.setBackgroundResource(R.drawable.rect_coners_13);
                        t.setTextColor(Color.parseColor("#8D8D8D"));
                    }
                    // If the tapped option was already selected, the step above cleared it, so
                    // this toggle sets it again and it stays selected.
                    goodsFormat.getFormat().get(position).setSelected(!goodsFormat.getFormat().get(position).isSelected());

                    TextView t = (TextView) v;

                    if (goodsFormat.getFormat().get(position).isSelected()) {
                        goodsFormat.setCurSelectedFormat(goodsFormat.getFormat().get(position));
                        t.setBackgroundResource(R.drawable.rect_coners_13_stoke_fc3c3c_solid_f6f6f6);
                        t.setTextColor(Color.parseColor("#fc3c3c"));
                    } else {
                        goodsFormat.setCurSelectedFormat(null);
                        t.setBackgroundResource(R.drawable.rect_coners_13);
                        t.setTextColor(Color.parseColor("#8D8D8D"));
                    }
                    // Every tap re-runs the completeness check, which may start a new variant
                    // request, and refreshes the snapshot.
                    save();
                });
            });
            itemRoot.addView(item);
        }
    }


    /**
     * Index of the first selected option in a group, or -1 when none is flagged.
     */
    private int selectFormatIndex(List<GoodsFormat.Format> child){
        for (int i = 0; i<child .size(); i++){
            if (child.get(i).isSelected()) {
                return i;
            }
        }
        return -1;
    }


    // 展示规格选择前先调用此方法
    public void setData(List<GoodsFormat> list, String gid) {

        this.gid = gid;
        // Resetting chooseId makes the arrival-notice tap do nothing until the new goods' variant
        // has been loaded.
        chooseId = 0;
        if (formatDisposable != null) {
            formatDisposable.dispose();
        }

        // Reopening the same goods restores the previous choices from the saved JSON and ignores
        // the passed list; a different goods id, or the first call when beforeSid is null, starts
        // fresh with first options preselected.
        if (beforeSid != null && beforeSid.equals(gid)) {
            Type listType = new TypeToken<List<GoodsFormat>>() {
            }.getType();
            Gson gson = new Gson();
            // Gson builds new GoodsFormat objects, so the option rows and lists now point to these
            // restored copies.
            List<GoodsFormat> formats = gson.fromJson(getSaveList( ), listType);
            initList(formats, false);
        } else {
            initList(list, true);
        }
        beforeSid = gid;
        // 保存当前选择状态并刷新按钮
        save();

        // An empty list makes selectedCheck return an empty array, so save() has just enabled the
        // buttons; this turns them off again.
        if (list.size() == 0) {
            setNoOperate();
        }

        // All three quantity callbacks are left empty, so changing the amount triggers nothing in
        // this popup.
        avView.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {

            @Override
            public void onAmountChange(boolean NonInventory, boolean MaxPurchase, int amount) {

            }

            @Override
            public void Cut() {

            }

            @Override
            public void Add() {
            }
        });
    }
    /**
     * Goods id from the previous setData call, used to decide whether to restore saveList.
     */
    private String beforeSid;

    // 拿到缓存
    private String getSaveList() {
        return saveList;
    }

    // 缓存当前状态
    private void save() {
        String[] s = selectedCheck();
        if (s != null) {
            // 请求服务器获取单品信息
            getgoodsformatinfo(gid, new Gson().toJson(s));
            setActivation(true);
        } else {
            setActivation(false);
        }
        // The snapshot is written whether or not the selection is complete, and is also stored in
        // SPUtils under "curSelectGoodsStatus".
        saveList = new Gson().toJson(lists);
        SPUtils.getInstance().put("curSelectGoodsStatus", saveList);
    }

    // 切换购买、加购按钮的可操作状态
    public void setActivation(boolean b) {
        // true shows the active backgrounds and enables both buttons; false delegates to
        // setNoOperate.
        if (b) {
            details_buy_popu.setBackground(getResources().getDrawable(R.drawable.commdetails_buy));
            details_addcar_popu.setBackground(getResources().getDrawable(R.drawable.commdetails_addcar));
            details_buy_popu.setEnabled(true);
            details_addcar_popu.setEnabled(true);
        } else {
            setNoOperate();
        }
    }

    /**
     * Quantity chosen in the amount view; the popup itself never reads it.
     */
    public int getAmount() {
        return avView.getAmount();

    }

    public void setNum() {
        // Resets the amount view with the same arguments used in onCreate.
        avView.setAmountNum(1, 1000, 1);
    }

    //    商品规格
    private void getgoodsformatinfo(String gid, String list) {
        // The one-argument encode uses the platform default charset; for keys "12" and "5" the
        // JSON ["12","5"] becomes %5B%2212%22%2C%225%22%5D.
        String s = URLEncoder.encode(list);
        // Only the latest selection's reply should reach the views, so any earlier request is
        // dropped first.
        if (formatDisposable != null) {
            formatDisposable.dispose();
        }
        formatDisposable = RetrofitClient.getInstance().create(ApiService.class).getgoodsformatinfo(gid, s)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(disposable -> {
                })
                .subscribe((Consumer<BaseResponse<GoodsFormatReal>>) response -> {
                    if (chooseClickListener != null) {

                        // A reply without data leaves chooseId, the header and the buttons
                        // unchanged.
                        if (response.getData() == null) {
                            return;
                        }
                        GoodsFormatReal goodsFormatRealData = response.getData();
                        // An activity id of 0 means no activity applies, so the regular price is
                        // shown as the activity price.
                        if (goodsFormatRealData.getActivityId() == 0) {
                            goodsFormatRealData.setActivityprice(goodsFormatRealData.getPrice());
                        }
                        String languageStr = SPUtils.getInstance().getLanguageStr();
                        // The displayed price is formatted by getPrice, so "1234567.5" becomes
                        // "1,234,567.5".
                        goodsFormatRealData.setActivityprice(getPrice(goodsFormatRealData.getActivityprice()));
                        if (languageStr.equals("CN")) {
                            setDetail(goodsFormatRealData.getImg(), goodsFormatRealData.getTitle(),
                                    goodsFormatRealData.getActivityprice(), goodsFormatRealData.getStockout());
                        } else {
                            setDetail(goodsFormatRealData.getImg(), goodsFormatRealData.getTitle_en(),
                                    goodsFormatRealData.getActivityprice(), goodsFormatRealData.getStockout());
                        }

                        // Option texts are joined with "+", for example "Red+XL", in both
                        // languages for the listener.
                        goodsFormatRealData.setGuigeStr(StringUtils.join("+", selectFormat(true)));
                        goodsFormatRealData.setGuigeStr_en(StringUtils.join("+", selectFormat(false)));
                        chooseId = goodsFormatRealData.getId();

                        // A variant id of 0 means the combination does not resolve to a
                        // purchasable item, so the buttons are disabled again.
                        if (chooseId == 0) {
                            setActivation(false);

                        }
                        // The listener receives the variant with the formatted price and the
                        // joined option strings already set.
                        chooseClickListener.Choose(goodsFormatRealData);

                    }
                }, throwable -> {
                    ((Throwable) throwable).printStackTrace();
                    // On any request failure the variant is forgotten and the buttons are turned
                    // off.
                    chooseId = 0;
                    setActivation(false);
                }, () -> {

                });
    }

    // 处理价格转换：整数部分每三位加逗号
    public static String getPrice(String price) {
        // The integer part is walked from its last digit backwards. A comma goes in after every
        // third digit unless it is the leading digit, then the buffer is reversed. Example:
        // "1234567" appends 765,432,1, which reverses to "1,234,567". The fraction is kept as
        // given, so "1234.5" gives "1,234.5". A price without a dot gets "00", so "100" gives
        // "100.00", and null gives ".00".
        StringBuffer s = new StringBuffer();
        String afterColon = "00";
        if (price != null) {
            String beforeColon = price.split("\\.")[0];
            if (price.split("\\.").length > 1) {
                afterColon = price.split("\\.")[1];

            }
            int count = 1;
            for (int i = beforeColon.length() - 1; i >= 0; i--) {
                char ch = beforeColon.charAt(i);
                s.append(ch);
                if (beforeColon.length() > 3) {
                    if (count % 3 == 0 && i > 0) {
                        s.append(",");
                    }
                }
                count++;
            }
            s = s.reverse();
        }

        return s.toString() + "." + afterColon;
    }

    //设置到货通知
    public void noticeGoods(String gid, String vid) {
        // The returned Disposable is kept only in this local variable, so onDetachedFromWindow
        // does not cancel this request; a success toast appears only when the response reports ok,
        // and failures are only printed.
        Disposable subscribe = RetrofitClient.getInstance().create(ApiService.class).arrivedrecord(gid, vid)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse response) {
                        if (response.isOk()) {
                            ToastUtils.showLong(getContext().getString(R.string.home_subscribe_success));
                        }

                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        throwable.printStackTrace();
                    }
                }, new Action() {
                    @Override
                    public void run() {
                    }
                });
    }

    //    回调
    public interface ChooseClickListener {
        void Add();

        void Buy();

        /**
         * Called after each successful format reply that carries data, including when the variant
         * id is 0.
         */
        void Choose(GoodsFormatReal goodsFormatRealData);

        void notice();
    }

}
