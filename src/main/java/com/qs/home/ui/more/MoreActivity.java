/*
 * Shows a two-column grid of goods for one recommend section. initData wires a PhoneAdapter to the
 * view model's list and installs pull-to-refresh and load-more handlers that run the view model's
 * commands. It then sets the type from the intent and loads the first page. The view model signals
 * new data by setting dataChange.isChange to true. The callback then redraws the list, ends both
 * indicators and resets the flag.
 */
package com.qs.home.ui.more;

import android.os.Bundle;

import androidx.databinding.Observable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.adapter.PhoneAdapter;
import com.qs.home.databinding.ActivityMoreBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * "More" list of a recommend section, started with extras "type" ("new", "hot", "guess") and
 * "title". A tapped goods opens its detail.
 */
public class MoreActivity extends BaseActivity<ActivityMoreBinding, MoreViewModel> {
    private PhoneAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.immersive(this);
        StatusBarUtil.darkMode(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_more;
    }

    @Override
    public int initVariableId() {
        return BR.moreViewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.tvTitle.setText(getIntent().getStringExtra("title"));
        binding.back.setOnClickListener(v -> finish());
        // The final argument 1 is passed through to PhoneAdapter as given.
        adapter = new PhoneAdapter(this, viewModel.list, 1);
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recycler.setAdapter(adapter);
        viewModel.dataChange.isChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Setting the flag back to false below fires this callback again, and this early
                // return ignores that second call.
                if (!viewModel.dataChange.isChange.get()) {
                    return;
                }
                adapter.notifyDataSetChanged();
                // Both indicators are finished because the same signal ends either a refresh or a
                // load-more.
                binding.refresh.finishRefresh();
                binding.refresh.finishLoadMore();
                // An observable boolean notifies only on change, so the flag is reset to let the
                // next true fire the callback.
                viewModel.dataChange.isChange.set(false);
            }
        });
        binding.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.onLoadMoreCommand.execute();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.onRefreshCommand.execute();
            }
        });
        // type is set before getData, so the first request already uses the section named in the
        // intent.
        viewModel.type = getIntent().getStringExtra("type");
        viewModel.getData();
    }
}
