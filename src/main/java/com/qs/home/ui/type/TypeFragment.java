/*
 * Shows a two-pane category screen: a list of categories on the left and a three-column grid with
 * a banner on the right. The left adapter is bound directly to the view model's rightList, while
 * the grid shows one category's entries copied into detailsList. When the view model signals new
 * data, the left list is refreshed and the first category is shown. Tapping a left item marks it
 * selected and swaps the grid contents.
 */
package com.qs.home.ui.type;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.Observable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.adapter.LeftAdapter;
import com.qs.home.adapter.RightAdapter;
import com.qs.home.databinding.FragmentTypeBinding;
import com.qs.home.entity.HomeTypeOneEntity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

/**
 * 类目页
 */
public class TypeFragment extends BaseFragment<FragmentTypeBinding, TypeViewModel> {
    //左侧适配器
    private LeftAdapter leftAdapter;
    //右侧适配器
    private RightAdapter rightAdapter;
    //右侧RcyclerView布局控制
    private GridLayoutManager salelayoutManager;

    /**
     * Backing list of the right adapter; it is cleared and refilled in place so the adapter keeps
     * the same reference.
     */
    private List<HomeTypeOneEntity.DataBeanX.DataBean> detailsList = new ArrayList<>();

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_type;
    }

    @Override
    public int initVariableId() {
        return BR.typeViewModel;
    }

    /**
     * initLeft must run first because the click listener below is set on leftAdapter, which would
     * otherwise still be null.
     */
    @Override
    public void initData() {
        super.initData();
        initLeft();
        rightAdapter = new RightAdapter(getActivity(), detailsList);
        salelayoutManager = new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false);
        binding.recyclerRight.setLayoutManager(salelayoutManager);
        binding.recyclerRight.setAdapter(rightAdapter);

        // Runs when isChange changes value; if categories arrived, index 0 is shown by default.
        viewModel.leftChange.isChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (leftAdapter != null) {
                    leftAdapter.notifyDataSetChanged();
                } else {
                    initLeft();
                }
                if (!viewModel.rightList.isEmpty()) {
                    initRight(0);
                }
            }
        });

        leftAdapter.setItemClickener(position -> {
            for (HomeTypeOneEntity.DataBeanX dataBeanX : viewModel.rightList) {
                dataBeanX.setSelect(false);
            }
            // Only one entry stays selected: every flag is cleared, then the tapped one is set, so
            // tapping position 2 leaves only rightList.get(2) selected.
            viewModel.rightList.get(position).setSelect(true);
            leftAdapter.notifyDataSetChanged();
            initRight(position);
        });
    }

    private void initLeft() {
        leftAdapter = new LeftAdapter(getActivity(), viewModel.rightList);
        binding.recyclerLeft.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerLeft.setAdapter(leftAdapter);
    }

    private void initRight(int position) {
        // Example: with position 1, the banner gets category 1's ad picture and the grid holds
        // exactly that category's entries, replacing the previous ones.
        detailsList.clear();
        // The same placeholder drawable is passed for both image slots.
        ViewAdapter.setImageUri(binding.ivBanner, viewModel.rightList.get(position).getAd_pic(), com.qs.base.R.drawable.ic_placeholder, com.qs.base.R.drawable.ic_placeholder);
        detailsList.addAll(viewModel.rightList.get(position).getData());
        rightAdapter.notifyDataSetChanged();
    }
}
