/*
 * Plays a second live stream in the display's second container and feeds it to a StreamEngine as
 * an external video source. startPlayback builds the texture view, the player and the control view
 * once and switches the display to dual mode, and stopPlayback undoes all of it. The player
 * supplies its stream id in onError, and from then on refreshPosition, refreshPositionWithOffset
 * and updateExtraPosition tell the engine where to draw it. DisplayStatusListener writes the
 * isShrunk, isLandscape and isDragging flags that these methods read.
 */
package com.evteria.live.video.presenter;

import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.common.log.Logger;
import com.common.mvp.PresenterLifecycle;
import com.common.utils.ServiceLocator;
import com.mi.live.engine.streamer.StreamEngine;
import com.evteria.live.main.view.DeviceVideoControlView;
import com.evteria.live.main.view.LiveDisplayView;
import com.evteria.live.video.widget.PlayerEventListener;
import com.evteria.live.video.widget.VideoPlayerPresenter;
import com.evteria.live.video.widget.VideoPlayerTextureView;
import com.xiaomi.player.enums.PlayerWorkingMode;

public class LivePlayerController implements PresenterLifecycle, DeviceVideoControlView.PlayCallback, PlayerEventListener {

    static final String TAG = "an";
    /**
     * Registered on the display in startPlayback and removed in stopPlayback, so display events
     * reach this controller only during playback.
     */
    private LiveDisplayView.StatusChangerListener statusListener = new DisplayStatusListener(this);
    StreamEngine engine;
    LiveDisplayView displayView;
    VideoPlayerPresenter player;
    private VideoPlayerTextureView playerView;
    private DeviceVideoControlView controlView;
    private LiveStatusListener pageHost;
    /**
     * Zero means no stream id yet. It is set in onError and reset to zero in stopPlayback. Both
     * refresh methods do nothing while it is zero.
     */
    long streamId;
    /**
     * Set from onLandscapeChanged. When true, the main source slot gets id 0 and
     * getVisibleStreamId sends the stream to the 0.3-scale overlay instead.
     */
    boolean isShrunk;
    boolean isDragging;
    /**
     * Becomes true on the first onPlay and false again in stopPlayback; listener events reposition
     * only while it is true.
     */
    boolean isLayoutReady = false;
    boolean isLandscape = false;

    public LivePlayerController(LiveDisplayView displayView, StreamEngine engine, LiveStatusListener pageHost) {
        this.displayView = displayView;
        this.engine = engine;
        this.pageHost = pageHost;
    }

    /**
     * Does nothing if a player view already exists, so a second call with another URL keeps the
     * first stream.
     */
    public void startPlayback(String playUrl) {
        if (playerView == null) {
            playerView = new VideoPlayerTextureView(ServiceLocator.getApplication());
            RelativeLayout.LayoutParams vrlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            displayView.getSecondContainer().getContainer().addView(playerView, vrlp);

            playerView.setVideoTransMode(1);
            player = ((VideoPlayerPresenter) playerView.getPlayerPresenter());
            // The player is set to low-delay, real-time mode with the engine's elapsed time and a
            // 1000F buffer before the URL is given and the listener attached.
            player.setWorkingMode(PlayerWorkingMode.PlayerWorkingLowVideoDelayMode);
            player.setRealTimeMode(true);
            player.setElapsedTime(engine.getElapsedTime());
            player.setBufferTime(1000F);
            player.setVideoPath(playUrl, null);
            // This controller receives the player events, including onError, where the stream id
            // is read.
            player.setPlayerListener(this);

            controlView = new DeviceVideoControlView(ServiceLocator.getApplication());
            RelativeLayout.LayoutParams crlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);

            displayView.getSecondContainer().getContainer().addView(controlView, crlp);
            controlView.setCallback(this);

            // Dual mode, with the first container not closable and the second shown. The listener
            // is registered before the small and big views are swapped.
            displayView.switchToDualMode();
            displayView.getFirstContainer().setClosable(false);
            displayView.getSecondContainer().showLayout();
            displayView.setStatusChangerListener(statusListener);
            displayView.switchSmallAndBigView();
            // The control view shows its play state here; onPlay hides the view again.
            controlView.notifyPlay();
        }
    }

    public void stopPlayback() {
        // Guarded by player, so repeated calls, or onDestroy3 after a stop, do nothing.
        if (this.player != null) {
            this.isLandscape = false;
            this.isShrunk = false;
            // The engine call with the stream id runs only if an id was received. The id is then
            // cleared, which stops later positioning.
            if (streamId != 0) {
                engine.setSourceVolume(streamId);
                streamId = 0;
            }
            displayView.setStatusChangerListener(null);
            player.release();
            engine.toggleFlash();
            displayView.getSecondContainer().getContainer().removeView(playerView);
            displayView.getSecondContainer().getContainer().removeView(controlView);
            displayView.setStatusChangerListener(null);
            displayView.switchToNormalMode();
            player = null;
            playerView = null;
            controlView = null;
            isLayoutReady = false;
            // The page host is told last, after all the views have been removed.
            pageHost.requestResetViews();
        }
    }

    /**
     * Needs the view, the player and a stream id. When shrunk, the main slot gets id 0. Otherwise,
     * with a nonzero shift-up ratio, the stream is scaled and moved down; without one it is drawn
     * full size.
     */
    public void refreshPosition() {
        if (playerView != null && streamId != 0 && player != null) {
            if (isShrunk) {
                engine.addExternalVideoSource(0, 0, 0, 1, 1, 1, 1, 0);
            } else {
                if (playerView.getShiftUpRatio() != 0) {
                    // Scale = screenWidth * videoHeight / screenHeight / videoWidth. A 1080x1920
                    // screen with a 720x1280 video gives 1.0, and a 1280x720 video gives about
                    // 0.316.
                    float widget = ServiceLocator.getDisplayInfo().getScreenWidth() * 1.f * player.getVideoHeight() / ServiceLocator.getDisplayInfo().getScreenHeight() / player.getVideoWidth();
                    // Vertical offset as a fraction of screen height; 140 dp at 420 px on a 1920
                    // px screen gives about 0.219.
                    float tx = ServiceLocator.getDisplayInfo().dpToPx(140F) * 1.f / ServiceLocator.getDisplayInfo().getScreenHeight();
                    engine.addExternalVideoSource(streamId, 0, tx, 1, widget, 1, widget, 0);
                } else {
                    engine.addExternalVideoSource(streamId, 0, 0, 1, 1, 1, 1, 0);
                }
            }

            // The overlay is always updated after the main source.
            updateExtraPosition();
        }
    }

    /**
     * Same as refreshPosition, except that a true isSteady forces the unshifted full-size
     * placement. Callers pass isLandscape, so landscape never gets the shift.
     */
    public void refreshPositionWithOffset(boolean isSteady) {
        if (playerView != null && streamId != 0 && player != null) {
            if (isShrunk) {
                engine.addExternalVideoSource(0, 0, 0, 1, 1, 1, 1, 0);
            } else {
                if (playerView.getShiftUpRatio() != 0 && !isSteady) {
                    float widget = ServiceLocator.getDisplayInfo().getScreenWidth() * 1.f * player.getVideoHeight() / ServiceLocator.getDisplayInfo().getScreenHeight() / player.getVideoWidth();
                    float tx = ServiceLocator.getDisplayInfo().dpToPx(140F) * 1.f / ServiceLocator.getDisplayInfo().getScreenHeight();
                    engine.addExternalVideoSource(streamId, 0, tx, 1, widget, 1, widget, 0);
                } else {
                    engine.addExternalVideoSource(streamId, 0, 0, 1, 1, 1, 1, 0);
                }
            }

            updateExtraPosition();
        }
    }

    /**
     * Shrunk means no shift, no margin and a small control view. Otherwise the view's own shift-up
     * ratio and margin are copied to the player and the control view.
     */
    final void updateSizeAndMargin() {
        if (player != null && playerView != null) {
            if (isShrunk) {
                player.setShiftUpRatio(0F);
            } else {
                player.setShiftUpRatio(playerView.getShiftUpRatio());
            }

            if (controlView != null) {
                int margin = !isShrunk ? playerView.getShiftUpMargin() : 0;
                controlView.setIsBig(!isShrunk);
                controlView.setPlayOffset(margin);
            }
        }
    }

    public long getVisibleStreamId() {
        // The stream goes to the overlay only when shrunk; otherwise the overlay gets id 0.
        return isShrunk ? streamId : 0;
    }

    /**
     * The overlay is drawn at 0.3 scale at the small layout's position, with x and y passed
     * swapped in landscape. While dragging, both coordinates are -100.
     */
    public void updateExtraPosition() {
        Logger.logVerboseTagged(TAG, "updateExtraPosition isLandscape=" + isLandscape);
        if (isLandscape) {
            engine.addExternalVideoSource(getVisibleStreamId(), (isDragging ? -100 : displayView.getSmallLayoutY()), (isDragging ? -100 : displayView.getSmallLayoutX()),
                    0.3f, 0.3f, 0.3f, 0.3f, 1);
        } else {
            engine.addExternalVideoSource(getVisibleStreamId(), (isDragging ? -100 : displayView.getSmallLayoutX()), (isDragging ? -100 : displayView.getSmallLayoutY()),
                    0.3f, 0.3f, 0.3f, 0.3f, 1);
        }
    }

    @Override
    public void onStart() {
        Logger.logVerboseTagged(TAG, "start");

    }

    public void onStart3() {

    }

    @Override
    public void onResume() {
        Logger.logVerboseTagged(TAG, "resume");
        if (player != null) {
            player.resume();
        }
    }

    @Override
    public void onPause4() {
        Logger.logVerboseTagged(TAG, "pause");
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop4() {
        Logger.logVerboseTagged(TAG, "stop");
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy3() {
        // Playback is torn down together with the presenter.
        stopPlayback();
    }

    @Override
    public void onPrepared() {

    }

    @Override
    public void onError() {
        // The stream id and audio source are read from the player here, so the player must exist,
        // as it does between startPlayback and stopPlayback.
        streamId = player.getStreamId();
        long sourceId = player.getAudioSource();
        Logger.logVerboseTagged(TAG, "streamId=" + streamId + ", audioSource=" + sourceId);
        // Only a nonzero id is mapped to its audio source and delay in the engine.
        if (streamId != 0) {
            engine.setSourceMapping(streamId, sourceId);
            engine.setSourceDelay(streamId);
        }
        updateSizeAndMargin();
    }

    @Override
    public void onPlayerState(int state) {

    }

    @Override
    public void onPlay() {
        // From now on, listener events may reposition the stream.
        isLayoutReady = true;
        controlView.setVisibility(View.GONE);
        // The first placement uses the current orientation, so landscape gets no shift.
        refreshPositionWithOffset(isLandscape);
        updateSizeAndMargin();
    }

    @Override
    public void onPlayerProgress(int percent) {

    }

    @Override
    public void onPlayerMessage(Message message) {

    }

    /** Audio mode: the stream keeps playing with its picture hidden. */
    private boolean audioMode;

    public void changeAudioMode() {
        // Toggles the mode, so two calls bring the picture back. Without a player view only the
        // flag changes, and the next startPlayback does not apply it.
        audioMode = !audioMode;
        if (playerView != null) {
            playerView.setVisibility(audioMode ? View.INVISIBLE : View.VISIBLE);
        }
    }

    public void showControlPanel() {
        if (controlView != null) {
            controlView.setVisibility(View.VISIBLE);
        }
    }
}
