/*
 * Binds the titles of a category list, showing the English title unless the stored language string
 * is "CN". A row whose isSelect is true gets white text and a visible line; every other row gets
 * black text with the line hidden. Title taps only report the position to OnItemClickLisener. The
 * adapter never changes isSelect, so the highlight moves only when the list's flags change and
 * rows are bound again.
 */
package com.qs.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qs.home.R;
import com.qs.home.entity.HomeTypeOneEntity;

import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

public class LeftAdapter extends RecyclerView.Adapter<LeftAdapter.Viewholder> {
  private Context context;
  private List<HomeTypeOneEntity.DataBeanX>list;
  private OnItemClickLisener onItemClickLisener;
  public LeftAdapter(Context context, List<HomeTypeOneEntity.DataBeanX> list) {
    this.context = context;
    this.list=list;
  }
  @Override
  public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view= LayoutInflater.from(context).inflate(R.layout.item_lefttitle,parent,false);
    return new Viewholder(view);
  }

  @Override
  public void onBindViewHolder(Viewholder viewholder, final int position) {
    boolean is_CN = SPUtils.getInstance().getLanguageStr().equals("CN");
    if (is_CN){
      viewholder.tv_title.setText(list.get(position).getTitle());
    }else {
      viewholder.tv_title.setText(list.get(position).getTitle_en());
    }
    viewholder.tv_title.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
       // Uses the position captured at bind time, and the listener must be set with
       // setItemClickener before the first tap.
       onItemClickLisener.Onclick(position);
      }
    });
    // Both branches set the color and the line, so a recycled row never keeps the last row's
    // highlight.
    if (list.get(position).isSelect()==true){
      viewholder.tv_title.setTextColor(context.getResources().getColor(R.color.white));
      viewholder.view_line.setVisibility(View.VISIBLE);
    }else {
      viewholder.tv_title.setTextColor(context.getResources().getColor(R.color.textColorBlack));
      viewholder.view_line.setVisibility(View.GONE);
    }
  }
  public void setItemClickener(OnItemClickLisener onItemClickLisener){
    this.onItemClickLisener=onItemClickLisener;
  }
  @Override
  public int getItemCount() {
    return list.size();
  }
  /**
   * Gets the position of the tapped title.
   */
  public interface  OnItemClickLisener{
    void Onclick(int position);
  }
  public class Viewholder extends RecyclerView.ViewHolder {
    private TextView tv_title;
    private View view_line;
    public Viewholder(View itemView) {
      super(itemView);
      tv_title=itemView.findViewById(R.id.tv_title);
      view_line=itemView.findViewById(R.id.view_line);
    }
  }
}
