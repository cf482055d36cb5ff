/*
 * Audio-only presenter: zero video size, real-time player, no view.
 */
package com.evteria.live.video.widget;

/**
 * 无画面的播放器(电台等纯音频场景), 不关联任何视图
 */
public class PlayerPresenterImpl extends VideoPlayerPresenter {

    public PlayerPresenterImpl() {
        super(0, 0, true);
    }
}
