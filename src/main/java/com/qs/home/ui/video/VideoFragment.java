/*
 * Runs a vertical, page-by-page video feed where each RecyclerView page holds one player, plus a
 * search box that reloads the feed. The adapter is bound directly to the view model's videoList,
 * so every reload or load-more changes that list and is followed by notifyDataSetChanged, either
 * here or through the videoChange flag. The pager listener records the current page's view in
 * itemView and starts playback on it. Visibility changes pause or resume that view, and onStop
 * stops it. Selecting a page near the end asks the view model for more.
 */
package com.qs.home.ui.video;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.recyclerview.widget.OrientationHelper;

import com.qs.base.viewpager.OnViewPagerListener;
import com.qs.base.viewpager.ViewPagerLayoutManager;
import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.adapter.VideoListAdapter;
import com.qs.home.databinding.FragmentVideoBinding;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.lang.ref.WeakReference;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * 视频页
 */
public class VideoFragment extends BaseFragment<FragmentVideoBinding, VideoViewModel> {

    private static final String TAG = "VideoFragment";

    private VideoListAdapter videoListAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_video;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void initData() {
        super.initData();
        // initVideoList comes first because every listener below uses videoListAdapter.
        initVideoList();
        viewModel.videoChange.isChange.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Resetting isChange to false lets the next set(true) notify again, since
                // ObservableBoolean only notifies on a real change; the reset itself fires this
                // callback once more, giving one extra refresh.
                videoListAdapter.notifyDataSetChanged();
                viewModel.videoChange.isChange.set(false);
            }
        });
        // Search restarts from page 1 with an empty list; the request reads the searchText the
        // text watcher keeps up to date.
        binding.search.setOnClickListener(v -> {
            viewModel.Page = 1;
            viewModel.videoList.clear();
            videoListAdapter.notifyDataSetChanged();
            viewModel.reflush();
        });
        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; other actions return false so
                // default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    viewModel.Page = 1;
                    viewModel.videoList.clear();
                    videoListAdapter.notifyDataSetChanged();
                    viewModel.reflush();
                    return true;
                }
                return false;
            }
        });
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the box drops the query to null and reloads page 1 unfiltered;
                // non-empty text is only stored and applied on the next search.
                if (StringUtils.isEmpty(s.toString())) {
                    viewModel.searchText = null;
                    viewModel.videoList.clear();
                    videoListAdapter.notifyDataSetChanged();
                    viewModel.Page = 1;
                    viewModel.reflush();
                } else {
                    viewModel.searchText = s.toString();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * View of the page currently shown; the weak reference does not keep a recycled view alive, so
     * callers check both the reference and get() for null.
     */
    private WeakReference<View> itemView;

    private void initVideoList() {
        //创建对象 和 设置方向
        ViewPagerLayoutManager viewPagerLayoutManager = new ViewPagerLayoutManager(getContext(), OrientationHelper.VERTICAL);
        videoListAdapter = new VideoListAdapter(getActivity(), viewModel.videoList);
        binding.recycler.setLayoutManager(viewPagerLayoutManager);
        binding.recycler.setAdapter(videoListAdapter);
        viewPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete(View itemView) {
                // Fires for the first page once laid out; playback starts only while the fragment
                // is the visible one, otherwise setUserVisibleHint starts it later through
                // itemView.
                Log.e(TAG, "onInitComplete" + getUserVisibleHint());
                VideoFragment.this.itemView = new WeakReference<>(itemView);
                if (VideoFragment.this.getUserVisibleHint()) {
                    playVideo(itemView);
                }
            }

            @Override
            public void onPageRelease(boolean isNext, int position, View itemView) {
                Log.e(TAG, "释放位置:" + position + " 下一页:" + isNext);
            }

            @Override
            public void onPageSelected(int position, boolean isBottom, View itemView) {
                Log.e(TAG, "选中位置:" + position + "  是否是滑动到底部:" + isBottom);
                VideoFragment.this.itemView = new WeakReference<>(itemView);
                playVideo(itemView);
                //分页加载
                positionPreLoad(position);
            }
        });
    }

    /**
     * 剩余数量是否不足5个
     * @param position
     */
    private void positionPreLoad(int position){
        // Loads more once five or fewer items remain: with 10 items, position 5 gives 5 and loads,
        // position 4 gives 6 and does not. Each selection in that range fires the command again.
        if(viewModel.videoList.size() - position <= 5){
            viewModel.onLoadMoreCommand.execute();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d(TAG, "setUserVisibleHint: =====" + String.valueOf(isVisibleToUser));
        // The hint can arrive before any page is laid out, while itemView is still null, so
        // nothing is played or paused then.
        if (itemView != null && itemView.get() != null) {
            if (!isVisibleToUser) {
                pauseVideo(itemView.get());
            } else {
                playVideo(itemView.get());
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(TAG, "onStop: =====");
        // Stops the current page's player when the fragment stops, and its thumbnail is shown
        // again.
        if (itemView != null && itemView.get() != null) {
            releaseVideo(itemView.get());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, "onDestroyView: =====");
    }

    /**
     * 播放
     */
    private void playVideo(View view) {
        StandardGSYVideoPlayer videoPlayer = view.findViewById(R.id.video_view);
        ImageView imgThumb = view.findViewById(R.id.img_thumb);
        // The player's bottom control bar is made fully transparent.
        videoPlayer.findViewById(R.id.layout_bottom).setAlpha(0);
        // The thumbnail covers the player while the source prepares and fades out once prepared;
        // on completion playback restarts, so each video loops.
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onStartPrepared(String url, Object... objects) {
                super.onStartPrepared(url, objects);
                imgThumb.animate().alpha(1).start();
                Log.i("视频播放器监听：", "onStartPrepared: 视频标题：" + objects[0] + "当前所处播放器：" + objects[1]);
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                imgThumb.animate().alpha(0).start();
                Log.i("视频播放器监听：", "onPrepared: 视频标题：" + objects[0] + "当前所处播放器：" + objects[1]);
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                videoPlayer.startPlayLogic();
            }
        });
        videoPlayer.startPlayLogic();
    }

    /**
     * 暂停
     */
    private void pauseVideo(View view) {
        StandardGSYVideoPlayer videoPlayer = view.findViewById(R.id.video_view);
        ImageView imgThumb = view.findViewById(R.id.img_thumb);
        // Pausing goes through the player's manager, and the thumbnail fades back in over the
        // paused frame.
        videoPlayer.getGSYVideoManager().pause();
        imgThumb.animate().alpha(1).start();
    }

    /**
     * 释放
     */
    private void releaseVideo(View view) {
        StandardGSYVideoPlayer videoPlayer = view.findViewById(R.id.video_view);
        ImageView imgThumb = view.findViewById(R.id.img_thumb);
        videoPlayer.getGSYVideoManager().stop();
        imgThumb.animate().alpha(1).start();
    }

}
