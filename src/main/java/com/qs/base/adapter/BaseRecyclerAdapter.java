/*
 * Binds a list of items to a RecyclerView that uses one item layout, leaving per-item work to the
 * subclass's bind. Each holder is an anonymous subclass whose bind forwards to the adapter's bind,
 * so onBindViewHolder reaches subclass code through the holder. The holder's helpers find child
 * views by id inside the item, cache some of them in a list, and set text, Glide images,
 * visibility, size, backgrounds and click listeners.
 */
package com.qs.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.BaseRecyclerViewHolder> {
    private Context context;
    private int resLayout;
    /**
     * Held as the caller's list itself, not a copy; getItemCount and onBindViewHolder read it on
     * every call.
     */
    private ArrayList<T> data;
    /**
     * Overwritten on each onCreateViewHolder, so it refers only to the most recently created
     * holder.
     */
    BaseRecyclerViewHolder myViewHolder;


    public BaseRecyclerAdapter(Context context, int layout, ArrayList<T> list) {
        this.context = context;
        this.resLayout = layout;
        this.data = list;
    }


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(context).inflate(resLayout, parent, false);
        myViewHolder = new BaseRecyclerViewHolder<T>(mView) {
            @Override
            public void bind(BaseRecyclerViewHolder holder, T entity, int position) {
                BaseRecyclerAdapter.this.bind(holder, entity, position);
            }
        };
        // Every helper in the holder searches from view, and the constructor leaves it null, so it
        // must be set before bind runs.
        myViewHolder.view = mView;
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        // position stays below getItemCount, which is data.size(), so get stays inside the list.
        holder.bind(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    public abstract void bind(BaseRecyclerViewHolder holder, T entity, int position);


    public abstract static class BaseRecyclerViewHolder<T> extends RecyclerView.ViewHolder {
        View view = null;

        /**
         * Lookup cache filled by most setters; it can hold null for ids missing from the item
         * layout.
         */
        List<View> views = new ArrayList<>();

        public BaseRecyclerViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(BaseRecyclerViewHolder holder, T entity, int position);

        /**
         * 设置TextView文本
         */
        public void setText(int id, String text) {
            // Unlike the other setters this skips the cache and appends on every call, so
            // rebinding adds repeated entries; a view that is not a TextView is left unchanged.
            View v = view.findViewById(id);
            views.add(v);
            if (v instanceof TextView) {
                ((TextView) v).setText(text);
            }
        }

        /**
         * 加载图片
         */
        public <T extends Serializable> void setImageUrl(int id, T obj) {
            // An Integer is loaded as a resource id and a String as a URL or path; any other
            // Serializable, or a view that is not an ImageView, does nothing. This method's T is
            // its own and unrelated to the holder's item type.
            View v = getCachedView(id);
            if (v == null) {
                v = view.findViewById(id);
                views.add(v);
            }
            if (v instanceof ImageView) {
                if (obj instanceof Integer) {
                    int resourceId = (Integer) obj;
                    Glide.with(view.getContext())
                            .load(resourceId)
                            .into((ImageView) v);
                } else if (obj instanceof String) {
                    String url = ((String) obj);
                    Glide.with(view.getContext())
                            .load(url)
                            .into((ImageView) v);
                }

            }
        }

        /**
         * 获取缓存View
         */
        private View getCachedView(int id) {
            // Scans in insertion order and stops at the first null entry, returning the last match
            // seen before it. For example, with views [a (id 5), null, b (id 7)], looking up 7
            // returns null, and the caller falls back to a fresh findViewById.
            View v = null;
            for (int i = 0; i < views.size(); i++) {
                if (views.get(i) == null) {
                    return v;
                } else if (views.get(i).getId() == id) {
                    v = views.get(i);
                }
            }
            return v;
        }

        /**
         * 绑定监听
         */
        public void setClickListener(int id, View.OnClickListener listener) {
            View v = getCachedView(id);
            // Views found here are not added to the cache; the id must exist in the item, since a
            // null v fails on setOnClickListener.
            v = (v == null) ? view.findViewById(id) : v;
            v.setOnClickListener(listener);
        }


        /**
         * 获取对应View
         */
        public View findViewById(int id) {
            View v = getCachedView(id);
            v = (v == null) ? view.findViewById(id) : v;
            return v;
        }

        /**
         * 设置控件显示或隐藏
         */
        public void setVisibility(int id, int visibility) {
            // The id must resolve to a view in the item; a missing id is cached as null and then
            // fails at setVisibility.
            View v = getCachedView(id);
            if (v == null) {
                v = view.findViewById(id);
                views.add(v);
            }
            v.setVisibility(visibility);
        }

        /**
         * 修改字体大小
         */
        public void setTextSize(int id, int size) {
            View v = getCachedView(id);
            if (v == null) {
                v = view.findViewById(id);
                views.add(v);
            }
            if (v instanceof TextView) {
                ((TextView) v).setTextSize(size);
            }
        }

        /**
         * 修改控件图片
         */
        public void setSrcDrawable(int id, int drawable) {
            View v = getCachedView(id);
            if (v == null) {
                v = view.findViewById(id);
                views.add(v);
            }
            if (v instanceof ImageView) {
                ((ImageView) v).setImageResource(drawable);
            }
        }

        /**
         * 修改控件背景
         */
        public void setBackground(int id, int drawable) {
            View v = getCachedView(id);
            if (v == null) {
                v = view.findViewById(id);
                views.add(v);
            }
            v.setBackgroundResource(drawable);
        }
    }
}
