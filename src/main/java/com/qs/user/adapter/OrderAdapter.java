/*
 * Shows a list of orders, each row with its order number, status text, one goods view per goods
 * entry, an optional totals row and an action area. The action area is chosen by matching the
 * status text against three localized strings. Data enters only through setNewData, which replaces
 * the list and rebinds every row. A row tap goes to the AdapterView.OnItemClickListener passed to
 * the constructor, with its position. A button tap goes to the OnSelectListener from
 * setChildClickListener, with a code from 0 to 3 and a comma-joined string of position, id and,
 * for some codes, the order number.
 */
package com.qs.user.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.interfaces.OnSelectListener;
import com.qs.user.R;
import com.qs.user.entity.OrderBean;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<SmartViewHolder> {

    /**
     * Owned by the adapter: setNewData copies entries into this list, so later changes to the
     * caller's list do not reach the adapter until it is called again.
     */
    private List<OrderBean> mData = new ArrayList<>();

    /**
     * Receives button actions as an int code plus a comma-joined payload; it must be set before
     * any button is tapped, since the click handlers call it directly.
     */
    private OnSelectListener mOnSelectListener;

    private AdapterView.OnItemClickListener itemClickListener;

    public OrderAdapter(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    @Override
    public SmartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order, parent, false);
        return new SmartViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SmartViewHolder holder, final int position) {
        // position is final so the click listeners below can capture it; each bind replaces the
        // listeners, so a reused row reports its current position.
        final OrderBean bean = mData.get(position);
        Resources resources = holder.itemView.getContext().getResources();

        holder.text(R.id.tv_number, resources.getString(R.string.user_order_number) + bean.getOrdernumber());
        holder.text(R.id.tv_status, bean.getOrdershow());

        LinearLayout layoutGoods = holder.getView(R.id.layout_goods);
        //item会被复用，所以需要先清空layoutGoods里的子View
        layoutGoods.removeAllViews();
        List<OrderBean.GoodsBean> list = bean.getGoods();
        //循环加载goods
        for (int i = 0; i < list.size(); i++) {
            GoodsView goodsView = new GoodsView(holder.itemView.getContext());
            OrderBean.GoodsBean goodsBean = list.get(i);
            goodsView.initGoods(goodsBean.getGoodsimg(), goodsBean.getGoodsname(), goodsBean.getGoodsnum(), goodsBean.getGoodsprice());
            layoutGoods.addView(goodsView);
        }

        // The totals row shows when there is more than one goods entry or the first entry's
        // quantity is above one: one entry with quantity 3 shows it, one entry with quantity 1
        // hides it.
        if (list.size() > 1 || list.get(0).getGoodsnum() > 1) {
            holder.text(R.id.tv_goods_count, String.format(resources.getString(R.string.user_total_good), "" + bean.getGoodstotal()));
            holder.text(R.id.tv_price_count, resources.getString(R.string.user_real_pay) + bean.getPayableprice());
            holder.visible(R.id.layout_count);
        } else {
            // It is hidden explicitly because a reused row may still show totals from an earlier
            // order.
            holder.gone(R.id.layout_count);
        }

        // The status text must equal one of these localized strings exactly in the current locale,
        // or the whole action area is hidden.
        if (resources.getString(R.string.user_wait_pay).equals(bean.getOrdershow()) || resources.getString(R.string.user_wait_receive).equals(bean.getOrdershow()) || resources.getString(R.string.user_wait_comment).equals(bean.getOrdershow())) {
            int type = 0;
            if (resources.getString(R.string.user_wait_pay).equals(bean.getOrdershow())) {
                holder.visible(R.id.btn_cancel);
                holder.getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel sends code 3 with "position,ordernumber,id", in a different field
                        // order from the codes below.
                        mOnSelectListener.onSelect(3, position + "," + bean.getOrdernumber() + "," + bean.getId());
                    }
                });
                holder.text(R.id.btn_next, R.string.user_go_to_pay);
            } else {
                // Hidden explicitly because a reused row may have shown it for an order waiting
                // for payment.
                holder.gone(R.id.btn_cancel);
                if (resources.getString(R.string.user_wait_receive).equals(bean.getOrdershow())) {
                    type = 1;
                    holder.text(R.id.btn_next, R.string.user_confirm_receive);
                } else {
                    type = 2;
                    holder.text(R.id.btn_next, R.string.user_goto_comment);
                }
            }
            // Copied into a final local so the anonymous listener can read it.
            int finalType = type;
            holder.getView(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //type=0 代表去支付
                    //type=1 代表确认收货
                    //type=2 代表去评价
                    if (finalType == 0) {
                        mOnSelectListener.onSelect(0, position + "," + bean.getId());
                    } else if (finalType == 1) {
                        // Confirm-receive sends "position,id,ordernumber": for position 2, id 15
                        // and order number N1 the payload is "2,15,N1".
                        mOnSelectListener.onSelect(1, position + "," + bean.getId() + "," + bean.getOrdernumber());
                    } else {
                        mOnSelectListener.onSelect(2, position + "," + bean.getId());
                    }
                }
            });
            holder.visible(R.id.layout_operation);
        } else {
            holder.gone(R.id.layout_operation);
        }

        holder.getView(R.id.item_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The parent passed is null and the id is 0, so the listener can use only the view
                // and position.
                itemClickListener.onItemClick(null, v, position, 0L);
            }
        });
    }


    public void setChildClickListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }


    public void setNewData(List<OrderBean> refreshData) {
        mData.clear();
        if (refreshData.size() != 0) {
            mData.addAll(refreshData);
        }
        // A full refresh: every visible row is bound again, with no per-item animations.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
