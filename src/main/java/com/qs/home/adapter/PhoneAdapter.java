/*
 * Binds NewarrivalEntity product items into a RecyclerView in one of two layouts chosen by the car
 * flag. A value of 1 selects item_commodity2 with a title and plain base price; any other value
 * selects item_commodity with a subtitle, cart icon and activity block. When an item carries a
 * width, Glide loads its banner sized to a half-screen column at the item's aspect ratio. The
 * static timerIndex fills the activity block with a discount label, a countdown started through
 * RecommendFragment.startActionTimer, and the activity or base price. Sold-out items get an
 * overlay and no tap handling, and onViewRecycled cancels a Timer kept as the countdown view's
 * tag.
 */
package com.qs.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qs.base.R;
import com.qs.home.entity.NewarrivalEntity;
import com.qs.home.ui.recommend.RecommendFragment;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.math.BigDecimal;
import java.util.List;
import java.util.Timer;

import me.goldze.mvvmhabit.utils.SPUtils;

public class PhoneAdapter extends RecyclerView.Adapter<PhoneAdapter.ViewHolder> {
    private List<NewarrivalEntity.DataBean> list;
    private Context context;
    /**
     * Layout and binding mode: 1 selects the compact row. Any other value, including the default 0
     * from the two-argument constructor, selects the full row.
     */
    private int car;
    public PhoneAdapter(Context context, List<NewarrivalEntity.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    public PhoneAdapter(Context context, List<NewarrivalEntity.DataBean> list, int car) {
        this.context = context;
        this.list = list;
        this.car=car;
    }
    /**
     * Returns the display width in pixels. The context is cast to Activity to get the
     * WindowManager. Rows are inflated from the adapter's context, so that context must be an
     * Activity.
     */
    public int getScreenWidth(Context context){
        DisplayMetrics displayMetrics=new DisplayMetrics();
        WindowManager windowManager= ((Activity)context).getWindowManager();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth=displayMetrics.widthPixels;
        return screenWidth;
    }
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {
       final NewarrivalEntity.DataBean dataBean = list.get(i);

        if (dataBean.getWidth() != null){
            // Both values are parsed as whole numbers. Only width is checked for null, so when
            // width is set, height must also hold integer text.
            int w = Integer.parseInt(dataBean.getWidth());
            int h = Integer.parseInt(dataBean.getHeight());
            // scale the height to half the screen width minus margins
            float hh = h / ((float) w / ((getScreenWidth(viewHolder.iv_img.getContext()) - DensityUtil.dp2px(30)) / 2));
            // The override size is the column width by hh. The column width is the screen width
            // minus 30dp, halved with integer division. Example: a 1080 px screen at density 3
            // gives (1080 - 90) / 2 = 495. An 800 x 1200 image then gives 800 / 495 ≈ 1.616 and hh
            // ≈ 742, so the banner loads at 495 x 742.
            Glide.with(viewHolder.iv_img.getContext()).load(dataBean.getBanner()).
                    apply(new RequestOptions().placeholder(R.drawable.ic_placeholder)
                            .error(R.drawable.ic_placeholder)
                            .override((getScreenWidth(viewHolder.iv_img.getContext()) - DensityUtil.dp2px(30)) / 2, (int) hh)).into(viewHolder.iv_img);
        }else {
            // With no size given, Glide fits the image to the view; this branch sets a placeholder
            // but no error drawable.
            Glide.with(viewHolder.iv_img.getContext()).load(dataBean.getBanner()).apply(new RequestOptions().placeholder(R.drawable.ic_placeholder)).into(viewHolder.iv_img);
        }

        // Hidden first on each bind so a recycled holder does not keep the overlay of an earlier
        // sold-out item.
        viewHolder.tv_showdown.setVisibility(View.GONE);
        if(dataBean.getIs_sellout() ==1){
            viewHolder.tv_showdown.setVisibility(View.VISIBLE);
            viewHolder.tv_showdown.getBackground().setAlpha(120);//0~255透明度值
        }

        // Read once per bind and used for both the title and the subtitle below.
        String language = SPUtils.getInstance().getLanguageStr();
        if(language.equals("CN")){
            viewHolder.tv_title.setText(dataBean.getTitle());
        }else {
            viewHolder.tv_title.setText(dataBean.getTitle_en());
        }

        // The compact row sets only the price; tv_desc, iv_car and the activity block are not
        // touched in that layout.
        if (car==1){
            viewHolder.tv_price.setText("P" + dataBean.getBase_price());
        }else {
            if(language.equals("CN")){
                viewHolder.tv_desc.setText(dataBean.getSubtitle());
            }else {
                viewHolder.tv_desc.setText(dataBean.getSubtitle_en());
            }
            viewHolder.iv_car.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(dataBean.getBase_price_original())) {
            } else {
                
                // The strike-through goes on the paint before timerIndex sets the text. setFlags
                // replaces every other paint flag.
                viewHolder.tv_originalprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中划线
            }
            //活动计时器
            timerIndex(dataBean, viewHolder.timerView,
                    viewHolder.discountView,
                    viewHolder.tv_price, viewHolder.tv_originalprice,
                    viewHolder.activeLL);
            // The cart icon responds only for items not sold out. The listener must be set before
            // the first tap; it is cleared first so a recycled holder does not open its last item.
            viewHolder.iv_car.setOnClickListener(null);
            if(dataBean.getIs_sellout() ==0) {
                viewHolder.iv_car.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemCarOnClickListener.onClick(i, String.valueOf(dataBean.getId()), dataBean.getTitle());
                    }
                });
            }
        }
        // The detail route receives the item id as a string under "gid", only for items not sold
        // out; cleared first as above.
        viewHolder.itemView.setOnClickListener(null);
        if(dataBean.getIs_sellout() ==0) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance().build("/home/CommDetails")
                            .withString("gid", String.valueOf(dataBean.getId()))
                            .navigation();
                }
            });
        }


    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
        // A row with no countdown view (findViewById gave null) has nothing to cancel.
        if (holder.timerView == null) {
            return;
        }
        Object object = holder.timerView.getTag();

        if (object == null) {
            return;
        }

        // Only a Timer tag is cancelled; any other tag object is ignored. Cancelling stops the
        // countdown bound to this view before the holder shows another item.
        if (object instanceof Timer) {
            Timer timer = (Timer) object;
            timer.cancel();
        }
    }

    /**
     * Binds the activity block and both prices. When the original price is empty or the
     * activity price is null, the block is hidden and the base price shown.
     */
    public static void timerIndex(NewarrivalEntity.DataBean dataBean, final TextView timeView, final TextView discountView, final TextView price, final TextView orginalPrice,
                                  ViewGroup activeLL) {
        // An activity id of "0" means no activity. Any other value, null included, shows the block
        // further down.
        String activeID = dataBean.getActivityId();
        String original_price = dataBean.getBase_price_original();
        String price_now = dataBean.getActivityprice();
        // Both prices are needed for the discount math. Example: an empty original price hides the
        // block, shows "P" plus the base price and clears the original price text.
        if (TextUtils.isEmpty(original_price) || price_now == null) {
            activeLL.setVisibility(View.GONE);
            price.setText("P" + dataBean.getBase_price());
            orginalPrice.setText(TextUtils.isEmpty(original_price) ? "" : "P" + original_price);
            return;
        }
        // Thousands separators are removed before parsing, so "1,299" parses as 1299. Other
        // non-numeric text makes BigDecimal throw NumberFormatException.
        BigDecimal bigDecimal = new BigDecimal(original_price.replace(",", ""));
        BigDecimal bigDecimal1 = new BigDecimal(price_now.replace(",", ""));
        String discount = "";
        // intValue truncates, so an original price below 1, such as 0.50, counts as zero. The
        // discount label then stays empty and the division is skipped.
        if (bigDecimal.intValue() != 0) {
            // Rounding is ROUND_HALF_UP at two decimals. Example: original 1000 and
            // activity 750 give 250 / 1000 = 0.25, so 25 is appended to the discount label as
            // "25%".
            int precent = Math.round(bigDecimal.subtract(bigDecimal1).divide(bigDecimal, 2, BigDecimal.ROUND_HALF_UP).floatValue() * 100);
            discount = discountView.getContext().getString(com.qs.home.R.string.discount) + precent + "%";
        }
        String endTime = dataBean.getActivitydate();
        String price_original = dataBean.getBase_price();
        // The prices shown keep their commas, because the original strings are printed rather than
        // the parsed values.
        if (!"0".equals(activeID)) {
            activeLL.setVisibility(View.VISIBLE);
            discountView.setText(discount);
            RecommendFragment.startActionTimer(endTime, timeView);
            price.setText("P" + price_now);
            orginalPrice.setText("P" + original_price);
        } else {
            activeLL.setVisibility(View.GONE);
            price.setText("P" + price_original);
            orginalPrice.setText("P" + original_price);
        }
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view;
        // The layout is chosen per holder from car, which is set only by a constructor, so every
        // holder matches the branch its bind takes.
        if (car==1){
             view = LayoutInflater.from(context).inflate(com.qs.home.R.layout.item_commodity2, viewGroup, false);
        }else {
             view = LayoutInflater.from(context).inflate(com.qs.home.R.layout.item_commodity, viewGroup, false);
        }

        return new ViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_img;
        private TextView tv_title;
        private TextView tv_desc;
        private TextView tv_price;
        private TextView tv_originalprice;
        private ImageView iv_car;
        private TextView tv_showdown;
        private TextView timerView;
        private TextView discountView;
        private FrameLayout activeLL;
        public ViewHolder(View itemView) {
            super(itemView);
            iv_img = (ImageView) itemView.findViewById(com.qs.home.R.id.iv_img);
            tv_title = (TextView) itemView.findViewById(com.qs.home.R.id.tv_title);
            tv_desc = (TextView) itemView.findViewById(com.qs.home.R.id.tv_desc);
            tv_price = (TextView) itemView.findViewById(com.qs.home.R.id.tv_price);
            tv_originalprice = (TextView) itemView.findViewById(com.qs.home.R.id.tv_originalprice);
            iv_car = (ImageView) itemView.findViewById(com.qs.home.R.id.iv_car);
            tv_showdown= itemView.findViewById(com.qs.home.R.id.tv_shadow);

            timerView = itemView.findViewById(com.qs.home.R.id.active_left_timer_tv);
            discountView = itemView.findViewById(com.qs.home.R.id.active_left_tv);
            activeLL = itemView.findViewById(com.qs.home.R.id.fl_new_two_active);
        }
    }

    /**
     * Must be set before a cart tap on a full row; compact rows never wire the cart icon.
     */
    private itemCarOnClickListener itemCarOnClickListener;

    public void setItemCarOnClickListener(PhoneAdapter.itemCarOnClickListener itemCarOnClickListener) {
        this.itemCarOnClickListener = itemCarOnClickListener;
    }

    public interface itemCarOnClickListener {
        public void onClick(int i, String id, String title);
    }
}
