/*
 * Shows each language name of the given list as a row inflated from item_switch_language, and
 * passes a tapped row's position to the listener set through setOnItemClickLisener. That listener
 * must be set before the first tap, because onClick calls it without a check.
 */
package com.qs.setting.ui.setting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qs.setting.R;

import java.util.List;

/**
 * Rows of language names; a tap passes the row's position to the listener.
 */
public class SwitchLanguageAdapter extends RecyclerView.Adapter<SwitchLanguageAdapter.Viewholder> {
    private Context context;
    private List<String> list;
    private OnItemClickLisener onItemClickLisener;

    public SwitchLanguageAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Viewholder(LayoutInflater.from(context).inflate(R.layout.item_switch_language, parent, false));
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

    public void setOnItemClickLisener(OnItemClickLisener onItemClickLisener) {
        this.onItemClickLisener = onItemClickLisener;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder never reads it. A non-null list is held
        // by reference, so later edits to it need an adapter refresh.
        return list == null ? 0 : list.size();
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
