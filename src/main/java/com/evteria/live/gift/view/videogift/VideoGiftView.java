package com.evteria.live.gift.view.videogift;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.common.log.Logger;
import com.evteria.live.gift.view.videogift.model.VideoGiftConfig;
import com.ss.ugc.android.alpha_player.IMonitor;
import com.ss.ugc.android.alpha_player.IPlayerAction;

/**
 * The screen area a video gift (an alpha video) plays in.
 * <p>
 * The alpha player library is only a stand-in here (stubs/com/ss/ugc/android/alpha_player) and
 * has no player, so this view plays nothing: playVideoGift reports the play as failed to the
 * monitor and ends it at once through the player action, so the gift queue moves on.
 */
public class VideoGiftView extends RelativeLayout {
    private static final String TAG = "VideoGiftView";

    private IPlayerAction playerAction;
    private IMonitor monitor;

    public VideoGiftView(Context context) {
        super(context);
    }

    public VideoGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoGiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Keeps the callbacks told when a video starts and ends and how each play went.
     */
    public void initPlayerController(Context context, LifecycleOwner owner, IPlayerAction playerAction, IMonitor monitor) {
        this.playerAction = playerAction;
        this.monitor = monitor;
    }

    public void playVideoGift(VideoGiftConfig config) {
        Logger.logInfoTagged(TAG, "playVideoGift config=" + config);
        if (monitor != null) {
            monitor.monitor(false, "alpha", 0, 0, "no alpha player");
        }
        if (playerAction != null) {
            playerAction.endAction();
        }
    }

    /**
     * No player view is ever added (see the class comment), so there is nothing to take out.
     */
    public void detachView() {
    }

    public void releasePlayer() {
        playerAction = null;
        monitor = null;
    }
}
