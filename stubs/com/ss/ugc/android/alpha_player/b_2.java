/*
 * Stand-in for the ByteDance AlphaPlayer library (not served by any registry): IPlayerAction under
 * the obfuscated name the code also uses (b_2), with its callbacks under their obfuscated names:
 * a() startAction, a(int,int,ScaleType) onVideoSizeChanged, b() endAction.
 */
package com.ss.ugc.android.alpha_player;

import com.ss.ugc.android.alpha_player.model.ScaleType;

public interface b_2 extends IPlayerAction {
    void a();

    void a(int videoWidth, int videoHeight, ScaleType scaleType);

    void b();

    @Override
    default void onVideoSizeChanged(int videoWidth, int videoHeight, ScaleType scaleType) {
        a(videoWidth, videoHeight, scaleType);
    }

    @Override
    default void startAction() {
        a();
    }

    @Override
    default void endAction() {
        b();
    }
}
