/*
 * Stand-in for the ByteDance AlphaPlayer library (not served by any registry): told when an alpha
 * video starts and ends and what size it has.
 */
package com.ss.ugc.android.alpha_player;

import com.ss.ugc.android.alpha_player.model.ScaleType;

public interface IPlayerAction {
    void onVideoSizeChanged(int videoWidth, int videoHeight, ScaleType scaleType);

    void startAction();

    void endAction();
}
