/*
 * Adapts a list of order goods to GoodsView rows in a RecyclerView. Each row shows the image,
 * name, quantity and total price. When isShow is set, price and count give way to an after-sales
 * control. Goods whose replacement value is 0 get an apply button that reports the order-goods id
 * through onReqSalesListener. Other goods show their review result as a status.
 */
package com.qs.user.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.qs.user.R;
import com.qs.user.entity.OrderDetailBean;

import java.util.ArrayList;
import java.util.List;

public class GoodAdapter extends RecyclerView.Adapter<SmartViewHolder> {

    private List<OrderDetailBean.GoodsBean> mData;
    private boolean isShow = false;
    private onReqSalesListener mListener;

    public GoodAdapter(List<OrderDetailBean.GoodsBean> data,boolean isShow,onReqSalesListener listener) {
        // Copies the input into a new list, so later changes to the caller's list do not reach the
        // adapter; null or empty input gives no rows.
        mData = new ArrayList<>();
        if(null != data && data.size() >= 1){
            mData.addAll(data);
        }
        this.isShow = isShow;
        mListener = listener;
    }

    @Override
    public SmartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SmartViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_good_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(SmartViewHolder holder, int position) {
        final OrderDetailBean.GoodsBean good = mData.get(position);
        GoodsView itemView = (GoodsView) holder.itemView;
        itemView.initGoods(good.getGoodsimg(),good.getGoodsname(),good.getGoodsnum(),good.getGoodsprice());
        // isShow is fixed per adapter, so every row takes the same branch.
        if(isShow){
            if(good.getReplacement() == 0){
                // -1 selects the apply state in GoodsView.sales, whose button runs this callback;
                // the null check lets the adapter work without a listener.
                itemView.sales(-1, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        if(null != mListener){
                            mListener.onClick(good.getOrdergoodsid());
                        }
                    }
                });
            }else{
                itemView.sales(good.getReviewresult());
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface onReqSalesListener{
        void onClick(int orderGoodsId);
    }

}
