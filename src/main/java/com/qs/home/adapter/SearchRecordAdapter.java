/*
 * Lists past search terms in a RecyclerView, one item_searchrecord row per entry. Tapping the text
 * passes the term to the OnItemTextOnClickener, and tapping the delete icon passes the row
 * position to the OnItemDeleteClickener. Both callbacks must be set before the first tap. The
 * adapter holds only the list and these two callbacks, so removing an entry is left to the delete
 * callback.
 */
package com.qs.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qs.home.R;
import com.qs.home.entity.SearchrecordEntity;

import java.util.List;

public class SearchRecordAdapter extends RecyclerView.Adapter<SearchRecordAdapter.ViewHolder> {
    private List<SearchrecordEntity.DataBean> list;
    private Context context;
    public SearchRecordAdapter(Context context, List<SearchrecordEntity.DataBean> list) {
        this.context=context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_searchrecord, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        viewHolder.tv_title.setText(list.get(position).getData());
        // Listeners are replaced on every bind, so a recycled row reports the term of its current
        // item.
        viewHolder.tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemTextOnClickener.itemOnlick(list.get(position).getData());
            }
        });
        viewHolder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position from the last bind of this row. After an entry is removed,
                // the remaining rows must be bound again before their positions match the list.
                onItemDeleteClickener.itemDelete(position);

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private ImageView iv_delete;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            iv_delete = (ImageView) itemView.findViewById(R.id.iv_delete);
        }
    }
    /**
     * Receives taps on a term's text; it stays null until setOnItemTextOnclickener is called.
     */
    private OnItemTextOnClickener onItemTextOnClickener;
    public void setOnItemTextOnclickener(OnItemTextOnClickener onItemTextOnClickener){
        this.onItemTextOnClickener=onItemTextOnClickener;
    }
    public interface OnItemTextOnClickener{
        void itemOnlick(String string);
    }

    /**
     * Receives taps on a row's delete icon; it stays null until setOnItemDeleteClickener is
     * called.
     */
    private OnItemDeleteClickener onItemDeleteClickener;
    public void setOnItemDeleteClickener(OnItemDeleteClickener onItemDeleteClickener){
        this.onItemDeleteClickener=onItemDeleteClickener;
    }
    public interface OnItemDeleteClickener{
        void itemDelete(int position);
    }
}
