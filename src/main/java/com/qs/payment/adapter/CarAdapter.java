/*
 * Renders one row per cart goods entry: each bind loads the item image, picks the Chinese or
 * English name from the stored language setting, and shows the unit price, the quantity and a line
 * total. The total is an exact BigDecimal product from getTotalPrice, which getPrice then formats
 * with comma thousand separators. The constructor's list is held by reference, not copied, and
 * both binding and getItemCount read it directly.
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
import com.qs.payment.entity.CarEntity;

import java.math.BigDecimal;
import java.util.List;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.utils.SPUtils;

public class CarAdapter extends RecyclerView.Adapter<CarAdapter.ViewHolder> {

    //定义接口
    public interface OnItemClicklistener{
        void OnClick(int poisition);
    }

    private Context context;
    private List<CarEntity.DataBean.GoodsListBean> list;

    private CarAdapter.OnItemClicklistener onItemClicklistener;

    public CarAdapter(Context context, List<CarEntity.DataBean.GoodsListBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public CarAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_selectcar,parent,false);
        return new CarAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull CarAdapter.ViewHolder holder, final int position) {
        //加载图片
        ViewAdapter.setImageUri(holder.iv_img,list.get(position).getImg(),com.qs.base.R.drawable.ic_placeholder,com.qs.base.R.drawable.ic_placeholder);
        // Only the exact value "CN" selects goodsname; any other language string shows
        // goodsname_en.
        if(SPUtils.getInstance().getLanguageStr().equals("CN")){
            holder.tv_title.setText(list.get(position).getGoodsname());
        } else {
            holder.tv_title.setText(list.get(position).getGoodsname_en());
        }

        holder.tv_price.setText("P:"+list.get(position).getPrice());
        holder.tv_num.setText("X "+list.get(position).getNum());

        // The quantity becomes a string so both factors go through BigDecimal. For price
        // "1,200.50" and num 3 the product is "3601.50", which getPrice renders as "3,601.50".
        String result = getTotalPrice(list.get(position).getPrice(),list.get(position).getNum()+"");
        String ss = getPrice(result);
        holder.tv_allprice.setText("P:"+ss);

    }

    /**
     * Splits at the dot, walks the integer digits from right to left adding a comma after every
     * third one, then reverses the buffer. Example: "1234567.5" gives "1,234,567.5". The fraction
     * is copied as given, and "00" is used only when there is no dot. A null argument skips the
     * loop and returns ".00".
     */
    public static String getPrice(String str){
        StringBuffer sb = new StringBuffer();
        int ss = 1;
        String xiaoshu = "00";
        if(str!=null){
            String zhengshu = str.split("\\.")[0];
            int length = str.split("\\.").length;
            if(length > 1){
                xiaoshu = str.split("\\.")[1];
            }

            // digits are appended in reverse, with a group separator every three digits
            for(int i = zhengshu.length()-1;i>=0;i--){
                sb.append(zhengshu.substring(i,i+1));
                // The ss < length test stops a comma before the leading digit, so "123456" becomes
                // "123,456" rather than ",123,456".
                if(zhengshu.length() > 3 && ss%3 == 0 && ss < zhengshu.length()){
                    sb.append(",");
                }
                ss++;
            }
            sb = sb.reverse();
        }

        return sb.toString() + "." + xiaoshu;
    }


    /**
     * Commas are stripped so a price already holding thousand separators can be parsed. A
     * non-numeric price or quantity throws NumberFormatException. The result keeps the price's
     * scale, e.g. "12.50" × "3" = "37.50".
     */
    private String getTotalPrice(String price,String num){
        String str = price.replace(",","");
        BigDecimal newPrice = new BigDecimal(str) ;
        BigDecimal newNum = new BigDecimal(num);
        return newPrice.multiply(newNum).toString();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        private ImageView iv_img;
        private TextView tv_title;
        private TextView tv_price;
        private TextView tv_num;
        private TextView tv_allprice;

        public ViewHolder(View v) {
            super(v);
            iv_img = v.findViewById(R.id.iv_img);
            tv_title = v.findViewById(R.id.tv_title);
            tv_price = v.findViewById(R.id.tv_price);
            tv_num = v.findViewById(R.id.tv_num);
            tv_allprice = v.findViewById(R.id.tv_allprice);
        }
    }

    public void setOnItemClicklistener(CarAdapter.OnItemClicklistener onItemClicklistener) {
        this.onItemClicklistener = onItemClicklistener;
    }
}
