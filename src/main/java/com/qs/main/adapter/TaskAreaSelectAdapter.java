/*
 * Shows each area name in a plain TextView cell and marks the cell at mCurrentPosition with white
 * text on blue; other cells get gray text on white. A tap stores the tapped position and redraws
 * every cell, so the old and new current cells swap colors. Outside changes to the public fields
 * show only after a notify call.
 */
package com.qs.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.qs.main.R;
import com.qs.main.entity.TaskAreaEntity;

import java.util.List;

/**
 * One cell per area; tapping a cell makes it the current one, drawn in blue.
 */
public class TaskAreaSelectAdapter extends RecyclerView.Adapter<TaskAreaSelectAdapter.ViewHolder> {

    public List<TaskAreaEntity> datas;
    /**
     * Starts at 0, so the first cell is current before any tap.
     */
    public int mCurrentPosition;
    private Context context;

    public TaskAreaSelectAdapter(Context context, List<TaskAreaEntity> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        // Padding is given in pixels, not dp.
        textView.setPadding(0, 24, 0, 24);
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        boolean current = position == mCurrentPosition;
        holder.textView.setText(datas.get(position).getName());
        holder.textView.setTextColor(current ? Color.WHITE : ContextCompat.getColor(context, R.color.textColorGray8C8C8C));
        holder.textView.setBackgroundColor(current ? ContextCompat.getColor(context, R.color.viewBgColorBlue0080D2) : Color.WHITE);
        holder.textView.setOnClickListener(v -> {
            // Read from the holder at tap time because the cell may have moved since binding. It
            // can be NO_POSITION (-1) while an update is pending, which leaves no cell marked.
            mCurrentPosition = holder.getAdapterPosition();
            // The whole list is redrawn because the previous current position is not kept.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        ViewHolder(TextView itemView) {
            super(itemView);
            textView = itemView;
        }
    }
}
