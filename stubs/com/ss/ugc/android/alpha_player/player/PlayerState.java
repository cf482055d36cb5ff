/*
 * Stand-in for the ByteDance AlphaPlayer library (not served by any registry): the states of the
 * player.
 */
package com.ss.ugc.android.alpha_player.player;

public enum PlayerState {
    NOT_PREPARED,
    PREPARED,
    STARTED,
    PAUSED,
    STOPPED,
    RELEASE
}
