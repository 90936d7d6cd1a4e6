/*
 * Compound row view for one ordered item: it inflates item_goods into itself and keeps references
 * to the image, description, price, count and after-sales text views. initGoods fills a row by
 * multiplying the unit price by the quantity and formatting the total with getPrice. sales swaps
 * price and count for an after-sales status text whose label, color and click action depend on a
 * state code. The after-sales view's default text colors are captured once at inflation, so each
 * sales call can restore them when rows are reused.
 */
package com.qs.user.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.qs.user.R;

import java.math.BigDecimal;

public class GoodsView extends RelativeLayout {
    private ImageView imageView;
    private TextView tvDescribe;
    private TextView tvPrice;
    private TextView tvCount;
    private TextView btnSales;
    /**
     * Original colors of the after-sales view, read before any state can change them.
     */
    private ColorStateList salesTextColors;

    public GoodsView(Context context) {
        super(context);
        init();
    }

    public GoodsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GoodsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        // Inflated without a parent and then added, so the layout root's own width and height
        // attributes are not applied inside this RelativeLayout.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.item_goods,null,false);
        imageView = root.findViewById(R.id.iv_goods);
        tvDescribe = root.findViewById(R.id.tv_describe);
        tvPrice = root.findViewById(R.id.tv_price);
        tvCount = root.findViewById(R.id.tv_count);
        btnSales = root.findViewById(R.id.tv_sales);
        salesTextColors = btnSales.getTextColors();
        addView(root);
    }

    public void initGoods(String url,String describe,int count,String price){
        Glide.with(imageView).load(url).into(imageView);
        try {
            // Commas are stripped so formatted prices parse; e.g. "1,299.00" with a count of 2
            // becomes 2598.0.
            price = price.replace(",","");
            // BigDecimal multiplies exactly, then the double is turned into text; e.g. "12.5"
            // times 3 gives "37.5".
            String object = String.valueOf(new BigDecimal(price).multiply(BigDecimal.valueOf(count)).doubleValue());
            tvPrice.setText(getPrice(object));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            tvPrice.setText(getPrice(price));
        }
        tvDescribe.setText(describe);
        tvCount.setText("x"+count);
    }

    /**
     * Puts a comma every three digits in the integer part and keeps the fraction text unchanged,
     * using "00" when there is no dot; e.g. "2598.0" becomes "2,598.0" and "1234567" becomes
     * "1,234,567.00", while null gives ".00".
     */
    public static String getPrice(String num) {

        StringBuffer backNumStr = new StringBuffer();
        String backNum = "00";

        if (num != null) {
            String numArr[] = null;// 小数点 前  数字
            String goodsPricetemp = num;
            // The dot is escaped because split takes a regex; only the first two pieces are used.
            numArr = goodsPricetemp.split("\\.");
            int arrLeng = goodsPricetemp.split("\\.").length;
            if (arrLeng > 1) {
                backNum = goodsPricetemp.split("\\.")[1];
            }

            String tempSaomple ;//临时存储
            int leng = numArr[0].length() - 1;
            int temp = 1;
            // Walks the integer digits right to left, appending a comma after every third digit
            // except the leftmost, then reverses the buffer.
            for (int i = leng; i >= 0; i--) {
                tempSaomple = numArr[0].substring(i, i + 1);
                backNumStr.append(tempSaomple);
                if (numArr[0].length() > 3 && temp % 3 == 0 && i > 0) {
                    backNumStr.append(",");
                }
                temp++;
            }
            backNumStr = backNumStr.reverse();
        }

        return backNumStr.toString() + "." + backNum;
    }

    /**
     * Each call first resets visibility, color and click listener, so a reused row keeps nothing
     * from its previous state; a state outside -1 to 2 leaves whatever text the view already had.
     */
    public void sales(int state, OnConfirmListener listener){
        tvPrice.setVisibility(GONE);
        tvCount.setVisibility(GONE);
        btnSales.setVisibility(VISIBLE);
        btnSales.setTextColor(salesTextColors);
        btnSales.setOnClickListener(null);
        //-1 可申请售后  0 审核中  1 售后失败  2 售后成功
        switch (state){
            case -1:
                btnSales.setText(getContext().getString(R.string.user_req_after));
                // Only state -1 uses the listener, which is why the one-argument overload can pass
                // null for the status states.
                btnSales.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onConfirm();
                    }
                });
                break;
            case 0:
                btnSales.setText(getContext().getString(R.string.user_sales_reporting));
                // State 0 alone changes the color; the reset above restores the original for the
                // other states.
                btnSales.setTextColor(Color.parseColor("#333333"));
                break;
            case 1:
                btnSales.setText(getContext().getString(R.string.user_sales_faile));
                break;
            case 2:
                btnSales.setText(getContext().getString(R.string.user_sales_success));
                break;

        }
    }
    /**
     * Shows a status with no click action, as GoodAdapter does for the review result.
     */
    public void sales(int state){
        sales(state,null);
    }
}
