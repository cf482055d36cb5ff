package com.mi.live.engine.player;

import com.common.utils.ServiceLocator;
import com.mi.live.engine.helper.EngineHelper;
import com.mi.live.engine.media.player.GalileoPlayer;
import com.xiaomi.player.enums.PlayerWorkingMode;

/**
 * A player for music and short clips that opens its source ahead of playing: prepare opens it,
 * play starts it. preload warms up the player for a video that is about to be shown.
 */
public class VideoPreloader extends GalileoPlayer {

    public VideoPreloader() {
        super(ServiceLocator.getApplication(), "", PlayerWorkingMode.PlayerWorkingLipSyncMode, 0);
        setAutoPlay(false);
    }

    /**
     * Opens the source without playing it.
     */
    public void prepare() {
        setAutoPlay(false);
        prepareAsync();
    }

    /**
     * Plays from the current position, opening the source first if needed.
     */
    public void play() {
        setAutoPlay(true);
        start();
    }

    public static void preload(String url) {
        EngineHelper.getInstance().preloadVideo(url);
    }
}
