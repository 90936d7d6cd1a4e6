/*
 * Hosts the video feed fragment in a bare FragmentActivity through host, then checks its two
 * videos, the first one playing as shown, its goods link opening DetailsActivity for goods 101,
 * and a search sent with the keyboard's search action. The search narrows the feed, and the feed
 * comes back to both videos once the text is cleared.
 */
package com.qs.home;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.qs.home.ui.comdetails.DetailsActivity;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;

import java.util.List;

/**
 * The video feed (route /fragmentHome/VideoList): one video a page, its search and its goods link.
 */
public class VideoTest extends HomeAppTest {

    @Test
    public void feedPlaysAVideoAPageSearchesAndLinksToTheGoods() {
        FragmentActivity feed = host("/fragmentHome/VideoList");
        RecyclerView list = feed.findViewById(R.id.recycler);
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals("星光 X1 开箱", text(first, R.id.videoTitle));
        // The first page's player starts by itself, so no tap is needed to reach the playing
        // state.
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING,
                ((StandardGSYVideoPlayer) first.findViewById(R.id.video_view)).getCurrentState());
        tap(first, R.id.lookDetail);
        assertEquals("101", startedIntent(DetailsActivity.class).getStringExtra("gid"));

        EditText search = feed.findViewById(R.id.searchEdit);
        search.setText("Tips");
        // IME_ACTION_SEARCH sends the keyboard's search key to the field.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals(List.of("使用技巧"), column(list, R.id.videoTitle));
        // a video with no goods has no link
        assertEquals(View.GONE, ((ViewGroup) list).getChildAt(0).findViewById(R.id.lookDetail).getVisibility());
        // Empty text restores the full feed of two videos.
        search.setText("");
        idle();
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
