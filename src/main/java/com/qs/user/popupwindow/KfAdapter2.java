/*
 * Adapts a list of strings to rows of item_kf2, writing each string into tv_name. The listener
 * given to setOnItemClickLisener is read at tap time, so it may be set before or after rows are
 * bound.
 */
package com.qs.user.popupwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qs.user.R;

import java.util.List;

/**
 * One row per customer-service contact label; a tap reports the row's position.
 */
public class KfAdapter2 extends RecyclerView.Adapter<KfAdapter2.ViewHolder> {

    private Context context;
    private List<String> list;
    private OnItemClickLisener onItemClickLisener;

    public KfAdapter2(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot set to false because RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_kf2, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvName.setText(list.get(position));
        // A new listener is set on each bind, replacing the one left from the row's previous
        // position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickLisener != null) {
                    // getAdapterPosition is read at tap time, so the value follows later moves; it
                    // can be RecyclerView.NO_POSITION (-1) while the row is being removed.
                    onItemClickLisener.Onclick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickLisener(OnItemClickLisener onItemClickLisener) {
        this.onItemClickLisener = onItemClickLisener;
    }

    public interface OnItemClickLisener {
        void Onclick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
