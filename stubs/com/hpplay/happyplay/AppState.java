/*
 * Stand-in for the hpplay screen-casting receiver SDK (not served by any registry): the state the
 * SDK's screens share (what is being cast, the mirror surface and its counters). Nothing casts
 * here, so the values stay as the screens set them.
 */
package com.hpplay.happyplay;

import android.media.MediaPlayer;
import android.view.Surface;

public class AppState {
    private static final AppState INSTANCE = new AppState();

    /** How many mirror sessions were active before the current one ended (0: none). */
    public static int mirrorWasActive;
    /** Whether a mirror screen is shown now. */
    public static boolean mirrorActive;
    /** Set when a mirror session ends into a TV screen. */
    public static boolean mirror2Tving;

    // launcher
    public boolean launcherCreated;
    public boolean launcherResumed;
    public boolean launcherRunning;
    public long lastDisconnectTime;
    public int disconnectInterval;

    // what is being cast
    public boolean isMirroring;
    public boolean mirrorRunning;
    public boolean mirrorConnected;
    public boolean audioPlaying;
    public boolean audioPaused;
    public boolean videoCastActive;
    public boolean audioCastActive;
    public boolean photoCastActive;
    public boolean photoVisible;
    public boolean sliderRunning;

    // mirror session
    public boolean sessionEnded;
    public boolean sessionEndPending;
    public boolean mirrorResumed;
    public boolean mirrorPaused;
    public boolean mirrorDestroyed;
    public long mirrorExitTime;
    public boolean reconnectEnabled;
    public boolean reconnectAllowed;
    public int savedOrientation = -2;

    // mirror screen options
    public boolean tipsDisabled;
    public boolean showWatermark;
    public boolean showFps;
    /** 0: output through the SDK's own player, else through {@link #player}. */
    public int playerType;
    /** Milliseconds before the tips hide; 0 keeps them. */
    public int hideDelay;
    /** The decoder in use ("D" for the direct decoder). */
    public String decoderType = "";

    // player and surface
    public MediaPlayer player;
    public boolean playerStarted;
    public Surface playerSurface;
    public Surface mirrorSurface;
    public int surfaceWidth;
    public int surfaceHeight;
    public boolean surfaceAvailable;
    public boolean surfaceCreated;
    public boolean layoutUpdated;

    // stream
    public int videoWidth;
    public int videoHeight;
    public int videoRotation;
    public int packetCount;
    public int byteCount;
    public long dropCount;
    /** The Wi-Fi channel of the link (channels up to 14 are 2.4 GHz). */
    public int wifiChannel;

    public static AppState getInstance() {
        return INSTANCE;
    }
}
