package com.xiaomi.player.enums;

/**
 * Stand-in for the player SDK's working modes: audio/video sync first, or the lowest video delay
 * for live streams.
 */
public enum PlayerWorkingMode {
    PlayerWorkingLipSyncMode,
    PlayerWorkingLowVideoDelayMode
}
