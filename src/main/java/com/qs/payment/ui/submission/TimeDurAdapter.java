/*
 * Shows each string of the given list as one tappable row inflated from item_time_dur, and passes
 * a tap to a listener as the row's position. The listener is set through setOnItemClickListener
 * and must be set before the first tap, because onClick calls it without a check. The list is held
 * by reference, so edits to it show only after the adapter is told to refresh.
 */
package com.qs.payment.ui.submission;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qs.payment.R;

import java.util.List;

/**
 * One row per delivery time slot; a tap reports the row's position.
 */
public class TimeDurAdapter extends RecyclerView.Adapter<TimeDurAdapter.Viewholder> {
    private Context context;
    private List<String> list;
    private OnItemClickLisener onItemClickLisener;

    public TimeDurAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_time_dur, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(Viewholder viewholder, final int position) {
        viewholder.tv_title.setText(list.get(position));
        viewholder.tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured when this row was bound.
                onItemClickLisener.Onclick(position);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickLisener onItemClickLisener) {
        this.onItemClickLisener = onItemClickLisener;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; an empty list gives zero rows.
        return list.size();
    }

    public interface OnItemClickLisener {
        void Onclick(int position);
    }

    public class Viewholder extends RecyclerView.ViewHolder {
        private TextView tv_title;

        public Viewholder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
        }
    }
}
