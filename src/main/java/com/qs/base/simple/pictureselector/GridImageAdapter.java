/*
 * Shows picked LocalMedia in a RecyclerView grid, with an extra trailing cell for adding more.
 * getItemCount decides whether that cell exists, and onBindViewHolder treats position list.size()
 * as that cell, so the two must stay in step. Every cell uses one layout and one view type. Image
 * cells load through Glide and report taps to the optional item listener, while the add cell calls
 * the listener given to the constructor.
 */
package com.qs.base.simple.pictureselector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.qs.base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of picked images followed by an "add" cell while fewer than selectMax are picked. Tapping
 * an image reports its position, tapping the add cell asks for more.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private final LayoutInflater mInflater;
    private final onAddPicClickListener mOnAddPicClickListener;
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;
    private OnItemClickListener mItemClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public GridImageAdapter(Context context, onAddPicClickListener listener) {
        mInflater = LayoutInflater.from(context);
        mOnAddPicClickListener = listener;
    }

    /**
     * setList keeps the caller's list itself and does not notify, so the grid redraws only when
     * the caller notifies the adapter.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Example with selectMax 9: three picked gives 4 cells, with the add cell at position 3;
        // nine picked gives 9 cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.base_item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Reachable only when getItemCount added the extra cell; otherwise positions stop at
        // list.size() - 1.
        if (position == list.size()) {
            holder.mImg.setImageResource(R.drawable.base_add_image);
            holder.itemView.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
            return;
        }
        LocalMedia media = list.get(position);
        // Uses the compressed file once compression has run, otherwise the available path.
        Glide.with(holder.itemView.getContext())
                .load(media.isCompressed() ? media.getCompressPath() : media.getAvailablePath())
                .centerCrop().placeholder(R.drawable.ic_placeholder).into(holder.mImg);
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, so it stays correct after items move; the item
            // listener may be unset.
            if (mItemClickListener != null) mItemClickListener.onItemClick(holder.getAdapterPosition(), v);
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
        }
    }
}
