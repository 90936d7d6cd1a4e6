/*
 * Fills a RecyclerView with image URLs, one ImageView per URL, passing the base module's
 * ic_placeholder for both drawable arguments of setImageUri.
 */
package com.qs.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.qs.home.R;

import java.util.List;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

/**
 * Images of one comment; a null list shows none.
 */
public class ImgAdapter extends RecyclerView.Adapter<ImgAdapter.ViewHolder> {
  private Context context;
  private List<String> list;

  public ImgAdapter(Context context, List<String> list) {
    this.context = context;
    this.list = list;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.item_img, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    // The list is read at bind time from the constructor's reference, so it must not shrink
    // without notifying the adapter, or list.get fails.
    ViewAdapter.setImageUri(holder.iv_img, list.get(position), com.qs.base.R.drawable.ic_placeholder, com.qs.base.R.drawable.ic_placeholder);
  }

  @Override
  public int getItemCount() {
    // A null list counts as empty, so onBindViewHolder is never called on it.
    return list == null ? 0 : list.size();
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    private ImageView iv_img;

    public ViewHolder(View itemView) {
      super(itemView);
      iv_img = itemView.findViewById(R.id.iv_img);
    }
  }
}
