/*
 * Holds the state of a screen-capture live (capture size, orientation, mute, pause, error flag,
 * whether recording runs) and forwards each change to the stream engine whenever one is set.
 * startGame and stopGame are guarded by gameLiving, so repeated calls do nothing. pause, resume
 * and restart reach the engine only while the game runs. Mute and size are stored even without an
 * engine and are sent again by startGame. releaseGame, also run by onDestroy, stops recording
 * before dropping the engine, so later calls only change fields.
 */
package com.evteria.live.video.presenter;

import android.content.Intent;

import com.common.log.Logger;
import com.common.mvp.PresenterLifecycle;
import com.mi.live.data.room.model.RoomBaseDataModel;
import com.mi.live.engine.streamer.StreamEngine;
import com.evteria.live.video.streamer.BarrageDisplay;
import com.evteria.live.video.view.bottom.ShareHelper;
import com.evteria.live.video.view.bottom.model.PanelItem;

/**
 * Drives a game (screen capture) live: it keeps the capture size, the mute and error states and
 * whether the game stream runs, and passes them on to the stream engine when there is one.
 */
public class GamePresenter implements PresenterLifecycle {
    private static final String TAG = "GamePresenter";

    private StreamEngine engine;
    private BarrageDisplay barrageDisplay;
    private RoomBaseDataModel roomData;
    private int width;
    private int height;
    private Intent projectionIntent;
    private ShareHelper shareHelper;
    private String token;
    private PanelItem panelItem;
    private boolean gameLiving;
    private boolean paused;
    private boolean muted;
    private boolean streamError;
    private boolean landscape;

    public GamePresenter(StreamEngine engine, BarrageDisplay barrageDisplay, RoomBaseDataModel roomData, int width,
                         int height, Intent projectionIntent, ShareHelper shareHelper, String token, PanelItem panelItem) {
        this.engine = engine;
        this.barrageDisplay = barrageDisplay;
        this.roomData = roomData;
        this.width = width;
        this.height = height;
        this.projectionIntent = projectionIntent;
        this.shareHelper = shareHelper;
        this.token = token;
        this.panelItem = panelItem;
    }

    public void startGame() {
        if (gameLiving) {
            return;
        }
        // roomData may be null; the log then shows room=null.
        Logger.logVerboseTagged(TAG, "startGame " + width + "x" + height + " room=" + (roomData != null ? roomData.getRoomId() : null));
        gameLiving = true;
        paused = false;
        if (engine != null) {
            // Size and mute are sent before startRecording, since they may have changed while no
            // game ran.
            applyResolution();
            engine.setAudioMute(muted);
            engine.startRecording();
        }
    }

    public void stopGame() {
        if (!gameLiving) {
            return;
        }
        Logger.logVerboseTagged(TAG, "stopGame");
        gameLiving = false;
        if (engine != null) {
            engine.stopRecording();
        }
    }

    public void releaseGame() {
        // Stops first, while the engine is still set, so stopRecording reaches it; afterwards
        // startGame only flips gameLiving.
        stopGame();
        engine = null;
        projectionIntent = null;
        shareHelper = null;
        panelItem = null;
    }

    public boolean isGameLiving() {
        return gameLiving;
    }

    public void pause() {
        paused = true;
        if (engine != null && gameLiving) {
            engine.pause();
        }
    }

    public void resume() {
        paused = false;
        if (engine != null && gameLiving) {
            engine.resume();
        }
    }

    public void restart() {
        // The flag is cleared even when no game runs; the engine itself is restarted only for a
        // running game.
        streamError = false;
        if (engine != null && gameLiving) {
            engine.restart();
        }
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
        if (engine != null) {
            engine.setAudioMute(muted);
        }
    }

    public boolean isMuted() {
        return muted;
    }

    public void enableAudio(boolean enabled) {
        // The inverse of mute: enableAudio(false) is setMuted(true).
        setMuted(!enabled);
    }

    public void setStreamError(boolean streamError) {
        this.streamError = streamError;
    }

    public boolean isStreamError() {
        return streamError;
    }

    public void updateResolution(int width, int height) {
        this.width = width;
        this.height = height;
        applyResolution();
    }

    /**
     * Applied at once; without an engine only the field changes.
     */
    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
        applyResolution();
    }

    /**
     * Clears the video panel state: sound back on, no stream error.
     */
    public void reset() {
        streamError = false;
        // Goes through setMuted so the engine is unmuted too, when there is one.
        setMuted(false);
    }

    private void applyResolution() {
        if (engine != null) {
            // The capture is taller than wide in portrait; landscape swaps the sides.
            if (landscape) {
                // Example: width 720, height 1280 in landscape reach the engine as
                // setResolution(1280, 720).
                engine.setResolution(height, width);
            } else {
                engine.setResolution(width, height);
            }
        }
    }

    @Override
    public void onDestroy() {
        releaseGame();
    }
}
