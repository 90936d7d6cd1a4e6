/*
 * Binds product cards with banner, title, subtitle, price, a struck-through original price and a
 * sold-out overlay. is_sellout decides what the card does. At 0, tapping the card opens the
 * product details and the cart icon reports the position, id and title to itemCarOnClickListener.
 * At any other value, card taps do nothing and the cart icon shows a short toast.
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
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CommodityAdapter extends RecyclerView.Adapter<CommodityAdapter.ViewHolder> {
  private Context context;
  private List<NewarrivalEntity.DataBean> list;
  /**
   * Must be set before a cart icon is tapped on an in-stock product, or the click hits a null
   * listener.
   */
  private itemCarOnClickListener itemCarOnClickListener;
  public CommodityAdapter(Context context, List<NewarrivalEntity.DataBean> list) {
    this.context = context;
    this.list = list;
  }
  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    NewarrivalEntity.DataBean dataBean = list.get(position);
    ViewAdapter.setImageUri(holder.iv_img, dataBean.getBanner(), R.drawable.ic_placeholder, R.drawable.ic_placeholder);
    // Hidden first so a recycled card keeps no overlay from a sold-out product it showed before.
    holder.tv_showdown.setVisibility(View.GONE);
    if (dataBean.getIs_sellout()==1){
      holder.tv_showdown.setVisibility(View.VISIBLE);
      holder.tv_showdown.getBackground().setAlpha(120);
    }

    holder.tv_title.setText(dataBean.getTitle());
    holder.tv_desc.setText(dataBean.getSubtitle());
    holder.tv_price.setText("P"+dataBean.getBase_price());
    // An original price that is null or empty hides the view; otherwise it is shown with a
    // strike-through.
    if(TextUtils.isEmpty(dataBean.getBase_price_original())){
      holder.tv_originalprice.setVisibility(View.GONE);
    }else {
      holder.tv_originalprice.setVisibility(View.VISIBLE);
      holder.tv_originalprice.setText(dataBean.getBase_price_original());
      // setFlags replaces all of the paint's flags with exactly strike-through plus anti-aliasing.
      holder.tv_originalprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中间横线
    }
    if (dataBean.getIs_sellout() == 0) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            ARouter.getInstance()
              .build("/home/CommDetails")
              .withString("gid", String.valueOf(dataBean.getId()))
              .navigation();
          }
        });
    } else {
      // Clearing the listener stops a recycled card from still opening the in-stock product it was
      // last bound to.
      holder.itemView.setOnClickListener(null);
    }
    holder.iv_car.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Tests the dataBean captured at bind time, so the toast or callback matches the product
        // shown on this card.
        if (dataBean.getIs_sellout()==0){
          itemCarOnClickListener.onClick(position, String.valueOf(dataBean.getId()), dataBean.getTitle());
        }else {
          ToastUtils.showShort(com.qs.home.R.string.item_mw);
        }
      }
    });
  }
  public void setItemCarOnClickListener(itemCarOnClickListener itemCarOnClickListener) {
    this.itemCarOnClickListener = itemCarOnClickListener;
  }
  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The layout and view ids come from the home module by full name, while the drawables come
    // from the imported base module.
    View view = LayoutInflater.from(context).inflate(com.qs.home.R.layout.item_commodity, parent, false);
    return new ViewHolder(view);
  }
  @Override
  public int getItemCount() {
    return list.size();
  }


  public class ViewHolder extends RecyclerView.ViewHolder {
    private ImageView iv_img;
    private TextView tv_title, tv_desc, tv_price,tv_originalprice;
    private ImageView iv_car;
    private TextView tv_showdown;

    public ViewHolder(View itemView) {
      super(itemView);
      iv_img = itemView.findViewById(com.qs.home.R.id.iv_img);
      tv_title = itemView.findViewById(com.qs.home.R.id.tv_title);
      tv_desc = itemView.findViewById(com.qs.home.R.id.tv_desc);
      tv_price = itemView.findViewById(com.qs.home.R.id.tv_price);
      tv_originalprice=itemView.findViewById(com.qs.home.R.id.tv_originalprice);
      iv_car = itemView.findViewById(com.qs.home.R.id.iv_car);
      tv_showdown = itemView.findViewById(com.qs.home.R.id.tv_shadow);
    }
  }

  /**
   * Gets the adapter position, the product id as a string, and its title.
   */
  public interface itemCarOnClickListener {
    void onClick(int position, String goodsid, String name);
  }
}
