/*
 * Adds no behavior of its own: each of its three constructors passes the context, attribute set
 * and default style unchanged to ListVideoPlayerTextureView, so all playback behavior lives in
 * that superclass.
 */
package com.evteria.live.video.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 播放器画面视图: 直播间、回放、频道和动态中使用的TextureView播放器
 */
public class VideoPlayerTextureView extends ListVideoPlayerTextureView {

    public VideoPlayerTextureView(Context context) {
        super(context);
    }

    public VideoPlayerTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoPlayerTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
