/*
 * Binds category sections, each with a title, a "more" link and a two-column grid of its goods
 * shown by Phone2Adapter. The "more" link starts TypeActivity with the section id as the "cid"
 * extra and the title in the current language. A cart tap inside the grid comes back through
 * Phone2Adapter's listener. It is passed on with this section's position added in front.
 */
package com.qs.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qs.home.R;
import com.qs.home.entity.OtherEntity;
import com.qs.home.ui.type.TypeActivity;

import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

public class OtherListAdapter extends RecyclerView.Adapter<OtherListAdapter.ViewHolder> {
  private Context context;
  private List<OtherEntity.DataBeanXX.DataBeanX> list;
  /**
   * This field and the two below are overwritten on every bind, so they only hold what was built
   * for the last section bound.
   */
  private List<OtherEntity.DataBeanXX.DataBeanX.DataBean> phonelist;
  private Phone2Adapter phone2Adapter;
  private GridLayoutManager salelayoutManager;
  private itemCarOnClickListener itemCarOnClickListener;
  public OtherListAdapter(Context context, List<OtherEntity.DataBeanXX.DataBeanX> list) {
    this.context = context;
    this.list = list;
  }
  @Override
  public void onBindViewHolder(ViewHolder holder, final int position) {
    OtherEntity.DataBeanXX.DataBeanX bean = list.get(position);
    phonelist = bean.getData();
    // Read once per bind; the "more" tap below uses this captured value, not the language in force
    // at tap time.
    boolean is_CN = SPUtils.getInstance().getLanguageStr().equals("CN");
    if (is_CN) {
      holder.tv_title.setText(bean.getTitle());
    } else {
      holder.tv_title.setText(bean.getTitle_en());
    }

    holder.tv_more.setOnClickListener(view -> {
      Intent intent = new Intent(context, TypeActivity.class);
      // The id is passed as a string, and the title follows the same language choice as the
      // header.
      intent.putExtra("cid", String.valueOf(list.get(position).getId()));
      if (is_CN) {
        intent.putExtra("title", list.get(position).getTitle());
      } else {
        intent.putExtra("title", list.get(position).getTitle_en());
      }
      context.startActivity(intent);
    });

    // Each bind creates its own manager because a LayoutManager can be attached to only one
    // RecyclerView.
    salelayoutManager = new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false);
    holder.recyclerView.setLayoutManager(salelayoutManager);
    phone2Adapter = new Phone2Adapter(context, phonelist);
    holder.recyclerView.setAdapter(phone2Adapter);
    // The outer position is captured at bind time; for example, a cart tap in the section at
    // position 2 calls onClick(2, childPosition, id, title).
    phone2Adapter.setItemCarOnClickListener((childPosition, id,title) ->{
      //加入购物车按钮
      itemCarOnClickListener.onClick(position,childPosition,id,title);
    } );
  }
  /**
   * Must be set before a cart tap in any section, or forwarding hits a null listener.
   */
  public void setItemCarOnClickListener(itemCarOnClickListener itemCarOnClickListener) {
    this.itemCarOnClickListener = itemCarOnClickListener;
  }
  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.item_phonelist, parent, false);
    return new ViewHolder(view);
  }
  @Override
  public int getItemCount() {
    return list.size();
  }
  public class ViewHolder extends RecyclerView.ViewHolder {
    private TextView tv_title, tv_more;
    private RecyclerView recyclerView;

    public ViewHolder(View itemView) {
      super(itemView);
      tv_title = itemView.findViewById(R.id.tv_title);
      tv_more = itemView.findViewById(R.id.tv_more);
      recyclerView = itemView.findViewById(R.id.recycler);
    }
  }
  public interface itemCarOnClickListener {
    void onClick(int one_position,int two_postion, String goodsid,String name);//一级位置，二级位置，id，name名称
  }
}
