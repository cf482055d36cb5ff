/*
 * Stand-in for the ByteDance AlphaPlayer library (not served by any registry): told how each play
 * went (success, play type, what and extra codes, error text).
 */
package com.ss.ugc.android.alpha_player;

public interface IMonitor {
    void monitor(boolean state, String playType, int what, int extra, String errorInfo);
}
