// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): told how playback goes; objects[0] is
// the title and objects[1] the player.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {

    void onStartPrepared(String url, Object... objects);

    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);
}
