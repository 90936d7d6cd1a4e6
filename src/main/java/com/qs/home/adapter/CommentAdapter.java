/*
 * Binds review rows: avatar, user name, time, a 1-to-5 star rating, the review text, and a
 * three-column grid of the review's images. Each bind builds a new GridLayoutManager and
 * ImgAdapter for that row's nested list. The two matching fields therefore only ever hold the ones
 * made for the most recent bind.
 */
package com.qs.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qs.home.R;
import com.qs.home.entity.CommentEntity;

import java.util.List;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {
  private Context context;
  private List<CommentEntity.DataBean> list;
  /**
   * Overwritten on every bind, so it refers only to the last row bound, not to any particular row.
   */
  private ImgAdapter imgAdapter;
private GridLayoutManager salelayoutManager;
  public CommentAdapter(Context context, List<CommentEntity.DataBean> list) {
    this.context = context;
    this.list = list;
  }
  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.item_commnt, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    // The base module's placeholder drawable is passed for both drawable arguments of the image
    // load.
    ViewAdapter.setImageUri(holder.iv_head,list.get(position).getUserImg(),com.qs.base.R.drawable.ic_placeholder,com.qs.base.R.drawable.ic_placeholder);
    holder.tv_name.setText(list.get(position).getUsername());//名称
    holder.tv_time.setText(list.get(position).getTime());//时间
    // Ratings 1 to 5 make that many stars visible; all are hidden first, so a recycled row keeps
    // none of its last rating's stars.
    visiableStar(holder,list.get(position).getStar());//星级
    holder.tv_comment.setText(list.get(position).getContent());//评论内容

    //图片展示
    salelayoutManager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL,false);
    holder.recyclerView.setLayoutManager(salelayoutManager);
    // The row's image URL list is handed over as it is, and the nested adapter is replaced even
    // when a recycled holder already showed images.
    imgAdapter = new ImgAdapter(context,list.get(position).getImgurl());
    holder.recyclerView.setAdapter(imgAdapter);

  }

  @Override
  public int getItemCount() {
    return list.size();
  }

  /**
   * Caches the row's views, including the five star images that visiableStar toggles and the
   * nested image list.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {
    private ImageView iv_head;
    private TextView tv_name,tv_time,tv_comment;

    private ImageView ivstar1,ivstar2,ivstar3,ivstar4,ivstar5;
private RecyclerView recyclerView;
    public ViewHolder(View itemView) {
      super(itemView);
      iv_head=itemView.findViewById(R.id.iv_head);
      tv_name=itemView.findViewById(R.id.tv_name);
      tv_time=itemView.findViewById(R.id.tv_time);
      tv_comment=itemView.findViewById(R.id.tv_comment);
      recyclerView=itemView.findViewById(R.id.recycler);
      ivstar1 = (ImageView) itemView.findViewById(R.id.iv_star1);
      ivstar2 = (ImageView) itemView.findViewById(R.id.iv_star2);
      ivstar3 = (ImageView) itemView.findViewById(R.id.iv_star3);
      ivstar4 = (ImageView) itemView.findViewById(R.id.iv_star4);
      ivstar5 = (ImageView) itemView.findViewById(R.id.iv_star5);
    }
  }
  /**
   * 设置评议级别显示方式
   *
   * @param i 星级
   */
  private void visiableStar(ViewHolder helper, int i) {
    // A rating outside 1 to 5, such as 0 or 6, matches no case below and leaves all five stars
    // hidden.
    for (ImageView star : new ImageView[]{helper.ivstar1, helper.ivstar2, helper.ivstar3, helper.ivstar4, helper.ivstar5}) {
      star.setVisibility(View.GONE);
    }
    // Each case reveals the first i stars in order; for example, 3 shows stars 1 to 3 and leaves 4
    // and 5 hidden.
    switch (i) {
      case 1:
        helper.ivstar1.setVisibility(View.VISIBLE);
        break;
      case 2:
        helper.ivstar1.setVisibility(View.VISIBLE);
        helper.ivstar2.setVisibility(View.VISIBLE);
        break;
      case 3:
        helper.ivstar1.setVisibility(View.VISIBLE);
        helper.ivstar2.setVisibility(View.VISIBLE);
        helper.ivstar3.setVisibility(View.VISIBLE);
        break;
      case 4:
        helper.ivstar1.setVisibility(View.VISIBLE);
        helper.ivstar2.setVisibility(View.VISIBLE);
        helper.ivstar3.setVisibility(View.VISIBLE);
        helper.ivstar4.setVisibility(View.VISIBLE);
        break;
      case 5:
        helper.ivstar1.setVisibility(View.VISIBLE);
        helper.ivstar2.setVisibility(View.VISIBLE);
        helper.ivstar3.setVisibility(View.VISIBLE);
        helper.ivstar4.setVisibility(View.VISIBLE);
        helper.ivstar5.setVisibility(View.VISIBLE);
        break;
    }
  }
}
