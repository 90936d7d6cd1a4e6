package com.qs.home.adapter;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.qs.home.databinding.ItemViewpagerBinding;
import com.qs.home.ui.home.ViewPagerItemViewModel;

import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

/**
 * Binds each page and shows a short toast with whatever text the page's clickEvent emits.
 */
public class ViewPagerBindingAdapter extends BindingViewPagerAdapter<ViewPagerItemViewModel> {
    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, ViewPagerItemViewModel item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        //点击事件触发时弹出提示
        ItemViewpagerBinding itemRDetailBinding = (ItemViewpagerBinding) binding;
        // The root view's context must be a LifecycleOwner, or the cast throws. Observers from
        // earlier binds for that owner are removed before a new one is added.
        LifecycleOwner owner = (LifecycleOwner) itemRDetailBinding.getRoot().getContext();
        item.clickEvent.removeObservers(owner);
        item.clickEvent.observe(owner, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ToastUtils.showShort(s);
            }
        });
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }
}
