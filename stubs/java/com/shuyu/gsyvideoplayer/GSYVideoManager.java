// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the one player that plays at a time.
// Nothing is decoded here, so pausing or stopping only changes that player's state.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private StandardGSYVideoPlayer player;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public void play(StandardGSYVideoPlayer player) {
        if (this.player != null && this.player != player) {
            this.player.setState(StandardGSYVideoPlayer.CURRENT_STATE_NORMAL);
        }
        this.player = player;
    }

    public void pause() {
        if (player != null) {
            player.setState(StandardGSYVideoPlayer.CURRENT_STATE_PAUSE);
        }
    }

    public void stop() {
        if (player != null) {
            player.setState(StandardGSYVideoPlayer.CURRENT_STATE_NORMAL);
            player = null;
        }
    }
}
