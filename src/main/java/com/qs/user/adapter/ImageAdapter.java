/*
 * Grid adapter for picked photo URLs that uses a null entry as the add button. The list starts
 * with only that placeholder. setNewData replaces the URLs and appends the placeholder only while
 * fewer than five URLs are held. View type 0 is the add tile and type 1 a photo tile with preview
 * and delete handlers. Every user action is reported through ImgAdapterListener.
 */
package com.qs.user.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.qs.user.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示图片adapter，末尾显示添加图片的按钮
 */
public class ImageAdapter extends RecyclerView.Adapter<SmartViewHolder> {

    private List<String> mData;
    private ImgAdapterListener mListener;

    public ImageAdapter( ImgAdapterListener listener) {
        mData = new ArrayList<>();
        mListener = listener;
        // The single null entry makes the empty adapter show just the add tile.
        mData.add(null);
    }

    @Override
    public SmartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 comes from getItemViewType for the null placeholder.
        if (viewType == 0) {
            return new SmartViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_add, parent, false));
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nine_photo, parent, false);
            SmartViewHolder holder = new SmartViewHolder(view);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(SmartViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            //设置添加照片的ImageView的图标和点击事件
            ImageView itemView = (ImageView) holder.itemView;
            itemView.setImageResource(R.mipmap.ic_plus);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //添加照片
                    if (null != mListener) {
                        mListener.onAddPhoto();
                    }
                }
            });
        } else {
            //设置显示照片的ImageView的url图片
            ImageView iv_photo = (ImageView) holder.getView(R.id.iv_item_nine_photo_photo);
            Glide.with(iv_photo).load(mData.get(position)).into(iv_photo);
            iv_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //预览照片
                    if (null != mListener) {
                        mListener.onPreviewPhoto(mData.get(position),position);
                    }
                }
            });
            holder.getView(R.id.iv_item_nine_photo_flag).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deleting rebuilds the list: the URL at this position goes, the placeholder
                    // is dropped with the other nulls, and setNewData adds it back; e.g. deleting
                    // one of five photos leaves four plus the add tile.
                    mData.remove(position);
                    // A separate list is needed because setNewData clears mData before copying its
                    // argument.
                    List<String> temp = new ArrayList<>();
                    for(int i =0; i<mData.size(); i++){
                        //去除其中null
                        if(mData.get(i) != null){
                            temp.add(mData.get(i));
                        }
                    }
                    setNewData(temp);
                    //删除照片
                    if (null != mListener) {
                        // The listener gets the position this tile was bound with, after the list
                        // has already been updated.
                        mListener.onDeletePhoto(position);
                    }
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks the add placeholder; any URL is a photo tile.
        return this.mData.get(position) == null ? 0 : 1;
    }

    public void setNewData(List<String> data){
        mData.clear();
        mData.addAll(data);
        // Five is the cap: with five or more URLs no placeholder is appended, so the add tile
        // disappears.
        if(mData.size()<5){
            mData.add(null);
        }
        // Rebinding every row refreshes the positions captured by the click handlers.
        notifyDataSetChanged();
    }

    public interface ImgAdapterListener {
        void onAddPhoto();   //添加图片

        void onPreviewPhoto(String url,int index);   //预览图片

        void onDeletePhoto(int index);   //删除图片
    }
}
