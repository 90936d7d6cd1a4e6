/*
 * Shows a product's comment tab: a star row with a percentage summary, filter chips with counts,
 * and a paged comment list with pull-to-refresh and load-more. initData connects a CommentAdapter
 * to the view model's shared commentList. It then requests the summary and the first page (level
 * "4") and listens to three ObservableBoolean flags that the view model raises when results
 * arrive. Chip clicks and refresh gestures go back through the view model, which keeps the page
 * number and current level; each flag callback redraws the list or the summary. The gid comes from
 * the hosting DetailsActivity, so the fragment must live inside that activity.
 */
package com.qs.home.ui.comdetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Observable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ihidea.multilinechooselib.MultiLineChooseLayout;
import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.adapter.CommentAdapter;
import com.qs.home.databinding.FragmentCommcommentBinding;
import com.qs.home.entity.TotaljudgeEntity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class CommCommentFragment extends BaseFragment<FragmentCommcommentBinding, CommCommentViewModel> {
    /**
     * Guards setUserVisibleHint, which the pager may call before onCreate, when no load should
     * start yet.
     */
    protected boolean isCreate = false;
    /**
     * Chip labels built by setCommentData, each a label followed by its count in full-width
     * brackets.
     */
    private List<String> commentList = new ArrayList<>();
    private DetailsActivity detailsActivity;
    private CommentAdapter commentAdapter;
    private int oldPostion = 0;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_commcomment;
    }

    @Override
    public int initVariableId() {
        // Binding variable id under which the layout receives the view model.
        return BR.commCommentViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Once creation is reached, later visibility changes are allowed to trigger loads.
        isCreate = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isCreate) {//这里的if为了在Fragment为创建试不去执行后面的加载数据逻辑
            return;
        }
        // Each time the tab becomes visible the summary is requested again; this uses
        // detailsActivity.gid, which initData assigns.
        if (isVisibleToUser) {
            //在这里去进行网络请求或者加载数据
            viewModel.getTotaljudge(detailsActivity.gid);
        }
    }

    @Override
    public void initData() {
        super.initData();
        detailsActivity = (DetailsActivity) getActivity();
        // The adapter is given the view model's own list, so the view model only changes that list
        // and raises a flag, and the callbacks below call notifyDataSetChanged.
        commentAdapter = new CommentAdapter(getActivity(), viewModel.commentList);
        binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycler.setAdapter(commentAdapter);
        viewModel.getTotaljudge(detailsActivity.gid);
        // First page with level "4", the same code the first chip (all comments) sends; isRefresh
        // true makes the success path clear the list before filling it.
        viewModel.getCommentList(detailsActivity.gid, "4", false, true);
        // Runs when a summary arrives: reads entry 0 of totaljudge, which getTotaljudge appends
        // to, then draws the stars, a text such as "95%" followed by the details_whole string, and
        // the chip labels.
        viewModel.totaljudgeChange.isChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                visiableStar(viewModel.totaljudge.get(0).getStar());
                binding.tvMy.setText(viewModel.totaljudge.get(0).getPrecent() + "%" + getActivity().getString(R.string.details_whole));
                setCommentData(viewModel.totaljudge.get(0));
            }
        });
        viewModel.uiChange.isChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Setting the flag back to false lets the next set(true) count as a change,
                // because ObservableBoolean notifies only when the value differs.
                commentAdapter.notifyDataSetChanged();
                viewModel.uiChange.isChange.set(false);
                binding.refresh.finishLoadMore();
            }
        });
        viewModel.commentChange.isChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                commentAdapter.notifyDataSetChanged();
                viewModel.commentChange.isChange.set(false);
                // Only a running pull-to-refresh is finished here; load-more is closed by the
                // uiChange callback.
                if (binding.refresh.getState() == RefreshState.Refreshing) {
                    binding.refresh.finishRefresh();
                }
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
        binding.chooseCommect.setOnItemClickListener(new MultiLineChooseLayout.onItemClickListener() {
            @Override
            public void onItemClick(int postion, String text) {
                // Switching filters empties the list and resets paging to page 1 before the new
                // level is requested, so old items never mix with the new filter.
                viewModel.commentList.clear();
                commentAdapter.notifyDataSetChanged();
                viewModel.Page = 1;
                // Maps chip index to level code: 0→"4", 1→"1", 2→"2", 3→"3", 4→"5", following the
                // label order from setCommentData (all, whole, commonly, losehope, picture); any
                // other index sends no request and leaves the list empty.
                switch (postion) {
                    case 0:
                        viewModel.getCommentList(detailsActivity.gid, "4", false, true);
                        break;
                    case 1:
                        viewModel.getCommentList(detailsActivity.gid, "1", false, true);
                        break;
                    case 2:
                        viewModel.getCommentList(detailsActivity.gid, "2", false, true);
                        break;
                    case 3:
                        viewModel.getCommentList(detailsActivity.gid, "3", false, true);
                        break;
                    case 4:
                        viewModel.getCommentList(detailsActivity.gid, "5", false, true);
                        break;
                }
            }
        });
    }

    /**
     * Turns on the first i star images from the left; for example 3 shows ivStar1 to ivStar3.
     * Values outside 1–5 change nothing, and stars are only made visible here, never hidden.
     */
    private void visiableStar(int i) {
        switch (i) {
            case 5:
                binding.ivStar1.setVisibility(View.VISIBLE);
                binding.ivStar2.setVisibility(View.VISIBLE);
                binding.ivStar3.setVisibility(View.VISIBLE);
                binding.ivStar4.setVisibility(View.VISIBLE);
                binding.ivStar5.setVisibility(View.VISIBLE);
                break;
            case 4:
                binding.ivStar1.setVisibility(View.VISIBLE);
                binding.ivStar2.setVisibility(View.VISIBLE);
                binding.ivStar3.setVisibility(View.VISIBLE);
                binding.ivStar4.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.ivStar1.setVisibility(View.VISIBLE);
                binding.ivStar2.setVisibility(View.VISIBLE);
                binding.ivStar3.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.ivStar1.setVisibility(View.VISIBLE);
                binding.ivStar2.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.ivStar1.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Builds five chip labels, for example the details_all string plus "（12）" for a total of 12,
     * in the order the click switch expects, then hands the list to the chooser.
     */
    private void setCommentData(TotaljudgeEntity.DataBean bean) {
        commentList.add(getActivity().getString(R.string.details_all) + "（" + bean.getTotal() + "）");/*全部评论*/
        commentList.add(getActivity().getString(R.string.details_whole) + "（" + bean.getGradetotal() + "）");/*好评*/
        commentList.add(getActivity().getString(R.string.details_commonly) + "（" + bean.getCommonlytotal() + "）");/*一般*/
        commentList.add(getActivity().getString(R.string.details_losehope) + "（" + bean.getBadtotal() + "）"); /*失望*/
        commentList.add(getActivity().getString(R.string.details_picture) + "（" + bean.getImgtotal() + "）"); /*有图*/
        binding.chooseCommect.setList(commentList);
    }
}
