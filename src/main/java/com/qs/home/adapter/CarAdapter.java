/*
 * Binds shopping-cart goods rows: selection icon, image, name, price and a quantity stepper. The
 * name follows the stored "Language" value. Row taps and stepper presses are not applied here:
 * they are reported by position to the OnChooseItemListener, which must be set before any tap.
 * Rows whose isdel or is_sale is 1 have a fixed quantity. Their stepper presses rewrite the
 * current num instead of reporting, and the listener gets a true flag when such a row is chosen.
 */
package com.qs.home.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.home.R;
import com.qs.home.entity.CarEntity;
import com.qs.home.ui.car.CarActivity;
import com.qs.home.weight.AmountView;

import java.util.List;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.utils.SPUtils;

public class CarAdapter extends RecyclerView.Adapter<CarAdapter.ViewHoler> {
  private Context context;
  private List<CarEntity.DataBean.GoodsListBean> listBeans;
  private OnChooseItemListener onChooseItemListener;
  /**
   * A separately constructed instance; only its is_sale field is read, in Add and Cut, where a
   * value of 1 fixes the quantity of every row.
   */
  private CarActivity mCarActivity= new CarActivity();
  private Handler mHandler=new Handler() {
    public void handlerMessage(Message message) {
      switch (message.what) {
        case 1:
          break;
        case 2:
      }
    }
  };
  public CarAdapter(Context context, List<CarEntity.DataBean.GoodsListBean> listBeans) {
    this.context = context;
    this.listBeans = listBeans;
  }
  @Override
  public ViewHoler onCreateViewHolder(ViewGroup parent, int viewType) {
    View view= LayoutInflater.from(context).inflate(R.layout.item_car,parent,false);
    return new ViewHoler(view);
  }
  @Override
  public void onBindViewHolder(ViewHoler viewHoler, int position) {
    // Every branch below sets both states of each view, so a recycled holder keeps nothing from
    // the row it showed before.
    if (listBeans.get(position).isSelect()) {
      viewHoler.iv_select.setBackgroundResource(R.drawable.icon_select);
    } else {
      viewHoler.iv_select.setBackgroundResource(R.drawable.icon_circle);
    }
    ViewAdapter.setImageUri(viewHoler.iv_img, listBeans.get(position).getImg(), R.drawable.ic_placeholder, R.drawable.ic_placeholder);
    // A missing "Language" entry defaults to "CN"; any other stored value shows the English name.
    if (SPUtils.getInstance().getString("Language", "CN").equals("CN")) {
      viewHoler.tv_title.setText(listBeans.get(position).getGoodsname());
    } else {
      viewHoler.tv_title.setText(listBeans.get(position).getGoodsname_en());
    }
    viewHoler.tv_price.setText("P" + listBeans.get(position).getPrice());
    if (listBeans.get(position).getIsdel()==1){//限定
      // Limited rows pass the current num in all three places, for example num 2 gives (2, 2, 2),
      // while other rows pass (2, 1000, 1).
      viewHoler.av_view.setAmountNum(listBeans.get(position).getNum(), listBeans.get(position).getNum(), listBeans.get(position).getNum());
    }else {
      viewHoler.av_view.setAmountNum(listBeans.get(position).getNum(), 1000, 1);
    }
    viewHoler.av_view.setEtClickable(false);
    if (listBeans.get(position).getIs_sale()==1){
      viewHoler.tv_shadow.setVisibility(View.VISIBLE);
      // The shadow's background alpha is set to 120 out of 255, so the goods under it stay partly
      // visible.
      viewHoler.tv_shadow.getBackground().setAlpha(120);
    }else {
      viewHoler.tv_shadow.setVisibility(View.GONE);
    }
    if (listBeans.get(position).getIsdel() == 1) {
      viewHoler.tv_cx.setVisibility(View.VISIBLE);
      // The listener reads the position captured at bind time, so it opens the details of the
      // goods that were bound to this row.
      viewHoler.tv_cx.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          ARouter.getInstance()
            .build("/home/CommDetails")
            .withString("gid", String.valueOf(listBeans.get(position).getGoodsid()))
            .navigation();
        }
      });
    }else {
      viewHoler.tv_cx.setVisibility(View.GONE);
    }
    viewHoler.iv_select.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Shadow visibility is only ever set to VISIBLE or GONE during binding, so the inner GONE
        // check always holds when this test fails; shadowed or limited rows report true and all
        // others report false.
        if (viewHoler.tv_shadow.getVisibility() == View.VISIBLE || listBeans.get(position).getIsdel()==1) {//又阴影或者是限定的 则不能点击
          onChooseItemListener.Choose(position, true);
        } else {
          if (viewHoler.tv_shadow.getVisibility() == View.GONE){//没有限制 则可以点击
            onChooseItemListener.Choose(position, false);
          }
        }
      }
    });
    viewHoler.av_view.setOnAmountChangeListener(new AmountView.OnAmountChangeListener() {
      @Override
      public void onAmountChange(boolean bool, boolean isFrist, int pos) {
      }
      @Override
      public void Add() {
        // When the activity flag, the sale flag or the limited flag is 1, the stepper is reset to
        // the stored num and nothing is reported; otherwise AddNum tells the listener to raise the
        // quantity.
        if (mCarActivity.is_sale==1 ||listBeans.get(position).getIs_sale()==1 ||listBeans.get(position).getIsdel()==1) {
          viewHoler.av_view.setAmountNum(listBeans.get(position).getNum(), listBeans.get(position).getNum(), listBeans.get(position).getNum());
        } else {
          onChooseItemListener.AddNum(position);
        }
      }
      @Override
      public void Cut() {
        // Mirrors Add: the same three flags fix the quantity, and otherwise CutNum reports the
        // decrease.
        if (mCarActivity.is_sale==1 ||listBeans.get(position).getIs_sale()==1 ||listBeans.get(position).getIsdel()==1) {
          viewHoler.av_view.setAmountNum(listBeans.get(position).getNum(), listBeans.get(position).getNum(), listBeans.get(position).getNum());
        } else {
          onChooseItemListener.CutNum(position);
        }
      }
    });
  }
  public void setOnChooseItemListener(OnChooseItemListener onChooseItemListener) {
    this.onChooseItemListener = onChooseItemListener;
  }
  @Override
  public int getItemCount() {
    return listBeans.size();
  }
  /**
   * Every callback gets the adapter position captured when the row was bound.
   */
  public interface OnChooseItemListener {
    void Choose(int position, boolean flag);
    void AddNum(int position);
    void CutNum(int position);
  }
  public class ViewHoler extends RecyclerView.ViewHolder {
    private ImageView iv_select,iv_img;
    private TextView tv_title,tv_price,tv_shadow,tv_cx;
    private AmountView av_view;
    public ViewHoler(View itemView) {
      super(itemView);
      iv_select=itemView.findViewById(R.id.iv_select);
      tv_title=itemView.findViewById(R.id.tv_title);
      tv_price=itemView.findViewById(R.id.tv_price);
      av_view=itemView.findViewById(R.id.av_view);
      iv_img=itemView.findViewById(R.id.iv_img);
      tv_shadow=itemView.findViewById(R.id.tv_shadow);
      tv_cx=itemView.findViewById(R.id.tv_cx);
    }
  }
}
