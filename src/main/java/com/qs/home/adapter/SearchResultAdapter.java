/*
 * Shows search results, as NewarrivalEntity items, in a RecyclerView using the item_commodity row.
 * Each row has a banner, title and subtitle in the stored language, a base price and, if present,
 * a struck-through original price. Sold-out items (is_sellout 1) get a half-transparent overlay
 * and no tap handling. Other items open the "/home/CommDetails" route with the item id and report
 * cart-icon taps to the listener from setItemCarOnClickListener.
 */
package com.qs.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.R;
import com.qs.home.entity.NewarrivalEntity;

import java.util.List;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.utils.SPUtils;

public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.ViewHolder> {
    /**
     * Kept by reference; each bind and getItemCount read it again, so the owner changes it and
     * then notifies the adapter.
     */
    private List<NewarrivalEntity.DataBean> list;
    private Context context;
    public SearchResultAdapter(Context context, List<NewarrivalEntity.DataBean> list) {
        this.context=context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(context).inflate(com.qs.home.R.layout.item_commodity, viewGroup, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
       final NewarrivalEntity.DataBean dataBean = list.get(i);
        // Loaded through the mvvmhabit binding helper, with the shared placeholder used for
        // loading and error alike.
        ViewAdapter.setImageUri(viewHolder.iv_img, dataBean.getBanner(), R.drawable.ic_placeholder, R.drawable.ic_placeholder);
        // Reset first so a recycled holder drops an overlay left from an earlier sold-out item.
        viewHolder.tv_showdown.setVisibility(View.GONE);
        if(dataBean.getIs_sellout() ==1){
            viewHolder.tv_showdown.setVisibility(View.VISIBLE);
            viewHolder.tv_showdown.getBackground().setAlpha(120);//0~255透明度值
        }
        // Any language string other than "CN" selects the English fields.
        if (SPUtils.getInstance().getLanguageStr().equals("CN")) {
            viewHolder.tv_desc.setText(dataBean.getSubtitle());
            viewHolder.tv_title.setText(dataBean.getTitle());
        } else {
            viewHolder.tv_desc.setText(dataBean.getSubtitle_en());
            viewHolder.tv_title.setText(dataBean.getTitle_en());
        }
        // Only the base price gets the "P" prefix; the original price is printed bare.
        viewHolder.tv_price.setText("P" + dataBean.getBase_price());
        if (TextUtils.isEmpty(dataBean.getBase_price_original())) {
            // Hidden when the original price is null or empty and shown again otherwise, so
            // recycled rows never carry stale text.
            viewHolder.tv_originalprice.setVisibility(View.GONE);
        } else {
            viewHolder.tv_originalprice.setVisibility(View.VISIBLE);
            viewHolder.tv_originalprice.setText(dataBean.getBase_price_original());
            // setFlags overwrites every paint flag with strike-through plus anti-aliasing.
            viewHolder.tv_originalprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中划线
        }
        // Detail navigation and the cart icon are wired only for items not sold out (is_sellout
        // 0). Cleared first so a holder recycled from another item does not open that one.
        viewHolder.itemView.setOnClickListener(null);
        viewHolder.iv_car.setOnClickListener(null);
        if(dataBean.getIs_sellout() ==0) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance().build("/home/CommDetails")
                            .withString("gid", String.valueOf(dataBean.getId()))
                            .navigation();
                }
            });
            viewHolder.iv_car.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The title is always the Chinese one, and i is the position at this bind. The
                    // listener must be set before a cart tap on an unsold item.
                    itemCarOnClickListener.onClick(i, String.valueOf(dataBean.getId()), dataBean.getTitle());

                }
            });
        }
    }

    /**
     * Null until setItemCarOnClickListener is called.
     */
    private itemCarOnClickListener itemCarOnClickListener;

    public void setItemCarOnClickListener(SearchResultAdapter.itemCarOnClickListener itemCarOnClickListener) {
        this.itemCarOnClickListener = itemCarOnClickListener;
    }

    public interface itemCarOnClickListener {
        public void onClick(int i, String id, String title);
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
        public ViewHolder(View itemView) {
            super(itemView);
            iv_img = (ImageView) itemView.findViewById(com.qs.home.R.id.iv_img);
            tv_title = (TextView) itemView.findViewById(com.qs.home.R.id.tv_title);
            tv_desc = (TextView) itemView.findViewById(com.qs.home.R.id.tv_desc);
            tv_price = (TextView) itemView.findViewById(com.qs.home.R.id.tv_price);
            tv_originalprice = (TextView) itemView.findViewById(com.qs.home.R.id.tv_originalprice);
            iv_car = (ImageView) itemView.findViewById(com.qs.home.R.id.iv_car);
            // The overlay view is looked up under the tv_shadow id.
            tv_showdown= itemView.findViewById(com.qs.home.R.id.tv_shadow);
        }
    }
}
