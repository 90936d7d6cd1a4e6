/*
 * Lists payment methods as selectable rows: each bind maps the numeric paymethod code to an icon,
 * shows the method name, and draws a checked or empty marker from the entry's select flag. Taps
 * are forwarded with the row position to the listener given to setOnItemClicklistener, which has
 * to be set before any row is tapped.
 */
package com.qs.payment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qs.payment.R;
import com.qs.payment.entity.Getpaymethod;

import java.util.List;

public class PayListAdapter extends RecyclerView.Adapter<PayListAdapter.ViewHolder> {

    //定义接口
    public interface OnItemClicklistener{
        void OnClick(int poisition);
    }

    private Context context;
    private List<Getpaymethod.DataBean> list;

    private PayListAdapter.OnItemClicklistener onItemClicklistener;

    public PayListAdapter(Context context, List<Getpaymethod.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public PayListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_pay,parent,false);
        return new PayListAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // paymethod is a string parsed here, so a non-numeric value throws NumberFormatException.
        // Codes other than 1 to 4 match no case and leave the icon background as it was.
        switch (Integer.parseInt(list.get(position).getPaymethod())){
            case 1:
                holder.iv_img.setBackgroundResource(R.drawable.icon_wx);
                break;
            case 2:
                holder.iv_img.setBackgroundResource(R.drawable.icon_zfb);
                break;
            case 3:
                holder.iv_img.setBackgroundResource(R.drawable.icon_hdfk);
                break;
            case 4:
                holder.iv_img.setBackgroundResource(R.drawable.icon_kf);
                break;
        }
        holder.tv_title.setText(list.get(position).getName());
        // The marker reflects only the entry's select flag, and this adapter never changes that
        // flag. A new selection therefore appears only after the list is changed and the rows are
        // rebound.
        if(list.get(position).isSelect()){
            holder.iv_select.setBackgroundResource(R.drawable.icon_select);
        } else {
            holder.iv_select.setBackgroundResource(R.drawable.icon_circle);
        }
        // The anonymous listener captures the bind-time position, which is why the parameter is
        // final.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClicklistener.OnClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private ImageView iv_img;
        private ImageView iv_select;
        private TextView tv_title;

        public ViewHolder(View v) {
            super(v);
            iv_img = v.findViewById(R.id.iv_img);
            iv_select = v.findViewById(R.id.iv_select);
            tv_title = v.findViewById(R.id.tv_pay);
        }
    }

    public void setOnItemClicklistener(PayListAdapter.OnItemClicklistener onItemClicklistener) {
        this.onItemClicklistener = onItemClicklistener;
    }
}
