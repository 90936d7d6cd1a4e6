/*
 * Shows category tiles in a RecyclerView, each with a picture and a title chosen by the stored
 * language string. A global layout listener, attached once per holder, keeps each card square by
 * setting its height to its measured width. Tapping a tile starts TypeActivity with the category's
 * title and id.
 */
package com.qs.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.qs.home.R;
import com.qs.home.entity.HomeTypeOneEntity;
import com.qs.home.ui.type.TypeActivity;

import java.util.List;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;
import me.goldze.mvvmhabit.utils.SPUtils;

public class RightAdapter extends RecyclerView.Adapter<RightAdapter.ViewHolder> {
    private Context context;
    private List<HomeTypeOneEntity.DataBeanX.DataBean> list;
    public RightAdapter(Context context, List<HomeTypeOneEntity.DataBeanX.DataBean> list) {
        this.context=context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_right, viewGroup, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        // Loaded through the mvvmhabit binding helper, with the shared placeholder used for both
        // loading and error.
        ViewAdapter.setImageUri(viewHolder.iv_img, list.get(i).getCategory_pic(), com.qs.base.R.drawable.ic_placeholder, com.qs.base.R.drawable.ic_placeholder);
        String language = SPUtils.getInstance().getLanguageStr();
        if(language.equals("CN")){
            viewHolder.tv_title.setText(list.get(i).getTitle());
        }else {
            viewHolder.tv_title.setText(list.get(i).getTitle_en());
        }

        // keep the card square. One listener per holder, added on its first bind: a rebind runs
        // while the view is detached, where getViewTreeObserver() is a fresh floating observer, so
        // removing the old listener there would not reach the window's observer that holds it.
        if (viewHolder.squareListener == null) {
            // Runs after each layout pass while attached. It rewrites the height only when height
            // and width differ, so once they match, later passes change nothing. The cast requires
            // the card's parent to be a LinearLayout. Example: a card laid out at 300 x 180 gets
            // height 300, is laid out again at 300 x 300, and the next pass finds them equal.
            viewHolder.squareListener = () -> {
                int width = viewHolder.crItem.getWidth();
                int height = viewHolder.crItem.getHeight();
                if (width != height) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHolder
                            .crItem.getLayoutParams();
                    params.height = width;
                    viewHolder.crItem.setLayoutParams(params);
                }
            };
            viewHolder.crItem.getViewTreeObserver().addOnGlobalLayoutListener(viewHolder.squareListener);
        }
        // Each bind sets a new listener in place of the last one, so a tap follows the current
        // item. The language and position i are the values captured at this bind.
        viewHolder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(context, TypeActivity.class);
            if (language.equals("CN")) {
                intent.putExtra("title", list.get(i).getTitle());
            } else {
                intent.putExtra("title", list.get(i).getTitle_en());
            }
            // The id is sent as a string under "cid" and the title under "title"; the activity is
            // started directly from the adapter's context.
            intent.putExtra("cid",String.valueOf(list.get(i).getId()));
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_img;
        private TextView tv_title;
        private CardView crItem;
        /**
         * Null until the first bind adds it. The null check in onBindViewHolder keeps one listener
         * per holder for its whole life.
         */
        private ViewTreeObserver.OnGlobalLayoutListener squareListener;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            crItem = itemView.findViewById(R.id.cr_item);
        }
    }
}
