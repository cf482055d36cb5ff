/*
 * Callbacks for resetting views and setting the muted state.
 */
package com.evteria.live.video.presenter;

public interface LiveStatusListener {
    void requestResetViews();

    void setMuted(boolean isMuted);
}
