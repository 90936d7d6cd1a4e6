/*
 * Shows a list of videos where each row has a title and intro in the app's language, a cover image
 * cut from the video, a video player, a share button and a details link. Each row is filled from
 * the list passed to the constructor when the row is bound. Sharing builds a goods record from the
 * row and passes it to the hosting context through reflection: it calls setCurGood first, so that
 * openShareDialog then has a record to show. The details link opens the "/home/CommDetails" route
 * with the row's goods id.
 */
package com.qs.home.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qs.base.entity.CommDetailsEntity;
import com.qs.base.views.ShareView;
import com.qs.home.R;
import com.qs.home.entity.VideoEntity;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.Viewholder> {
    /**
     * The caller's list is held by reference, not copied. Rows reflect its contents only when they
     * are bound again.
     */
    private List<VideoEntity.DataBean> list;
    /**
     * Used for inflating rows, for the fullscreen window and as the target of the reflective share
     * calls. The share calls do anything only if this context's class has the public setCurGood
     * and openShareDialog methods.
     */
    private Context context;
    public static final String TAG = "videoAdapter";

    public VideoListAdapter(Context context,List<VideoEntity.DataBean> list) {
        this.context = context;
        this.list = list;

    }

    @NonNull
    @Override
    public VideoListAdapter.Viewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View  view = LayoutInflater.from(context).inflate(R.layout.item_video, viewGroup, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final VideoListAdapter.Viewholder viewholder, final int i) {
        Log.d("VideoFragment", "onBindViewHolder: ===");
        // Only the exact value "CN" selects the Chinese fields. Any other language value shows the
        // _en title and intro.
        if (SPUtils.getInstance().getLanguageStr().equals("CN")){
            viewholder.tv_desc.setText(list.get(i).getIntro());
            viewholder.tv_title.setText(list.get(i).getTitle());
        }else {
            viewholder.tv_desc.setText(list.get(i).getIntro_en());
            viewholder.tv_title.setText(list.get(i).getTitle_en());
        }
        //替换封面
        RequestOptions requestOptions = new RequestOptions().frame(1000000);//取视频第1秒的帧作为封面
        // The application context ties the image request to the app rather than to one screen.
        Glide.with(context.getApplicationContext())
                .setDefaultRequestOptions(requestOptions)
                .load(list.get(i).getVideourl())
                .into(viewholder.converImg);
        //增加title
        viewholder.videoView.setUpLazy(list.get(i).getVideourl(), true, null, null, "视频播放标题");
        //隐藏标题和返回键
        viewholder.videoView.getTitleTextView().setVisibility(View.GONE);
        viewholder.videoView.getBackButton().setVisibility(View.GONE);
        //设置全屏按键功能
        viewholder.videoView.getFullscreenButton().setOnClickListener(v -> viewholder.videoView.startWindowFullscreen(context, false, true));
        //防止错位设置
        viewholder.videoView.setPlayPosition(i);
        //是否根据视频尺寸，自动选择竖屏全屏或者横屏全屏，注意，这时候默认旋转无效
        viewholder.videoView.setAutoFullWithSize(true);
        //音频焦点冲突时是否释放
        viewholder.videoView.setReleaseWhenLossAudio(false);
        //全屏动画
        viewholder.videoView.setShowFullAnimation(true);
        //小屏时不触摸滑动
        viewholder.videoView.setIsTouchWiget(false);
        viewholder.videoView.setTag(list.get(i).getVideourl());
        // The listener keeps the position i it was bound with. It reads list.get(i) only when
        // tapped, so the entry at that index at tap time is the one shared.
        viewholder.share.setOnClickListener(v -> {
            try {
                VideoEntity.DataBean dataBean = list.get(i);
                CommDetailsEntity.DataBean curGood = new CommDetailsEntity.DataBean();
                // A goods id that is not an integer throws NumberFormatException here. The outer
                // catch only prints it, and no dialog opens.
                curGood.setId(Integer.parseInt(dataBean.getGoodsid()));
                curGood.setTitle(dataBean.getTitle());
                curGood.setSubtitle(dataBean.getIntro());
                curGood.setTitle_en(dataBean.getTitle_en());
                curGood.setSubtitle_en(dataBean.getIntro_en());
                List<String> banner = new ArrayList<>();
                banner.add(dataBean.getImageurl());
                curGood.setBanner(banner);
                curGood.setVideo(dataBean.getVideourl());
                curGood.setVideo_en(dataBean.getVideourl_en());
                curGood.setShareType("video");
                try {
                    //宿主Activity通过反射提供分享入口
                    Method setCurGood = context.getClass().getMethod("setCurGood", CommDetailsEntity.DataBean.class);
                    setCurGood.invoke(context,curGood);
                    Method openShareDialog = context.getClass().getMethod("openShareDialog", ShareView.OnItemClickListener.class, int.class);
                    openShareDialog.invoke(context,null,1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Putting the literal first means a null goods id gives false, so the link stays visible.
        // Only the string "0" hides it.
        if ("0".equals(list.get(i).getGoodsid())){
            viewholder.lookDetail.setVisibility(View.GONE);
        }else {
            viewholder.lookDetail.setVisibility(View.VISIBLE);
        }
        // The listener is set even when the link is hidden; a GONE view receives no clicks.
        viewholder.lookDetail.setOnClickListener(v-> ARouter.getInstance().build("/home/CommDetails").withString("gid",String.valueOf(list.get(i).getGoodsid())).navigation());

    }
    @Override
    public long getItemId(int position) {
        Log.d(TAG, "getItemId: "+position);
        // The id is just the position, so it follows the index, not the video.
        return position;
    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder is reused only for the same position.
        // For example, position 3 gets type 3 and its view is never rebound for position 4.
        // onCreateViewHolder ignores the type and inflates the same layout.
        return position;
    }

    /**
     * Views are looked up once per holder, so binding does no findViewById calls.
     */
    public class Viewholder extends RecyclerView.ViewHolder {
        private TextView tv_title,tv_desc,lookDetail,share;
        private ImageView converImg;
        private StandardGSYVideoPlayer videoView;
        private RelativeLayout rl_ll;
        public Viewholder(@NonNull View itemView) {

            super(itemView);
            tv_title = itemView.findViewById(R.id.videoTitle);
            videoView = itemView.findViewById(R.id.video_view);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            converImg = itemView.findViewById(R.id.img_thumb);
            lookDetail = itemView.findViewById(R.id.lookDetail);
            share = itemView.findViewById(R.id.share);
            rl_ll = itemView.findViewById(R.id.rl_ll);
        }
    }

}
