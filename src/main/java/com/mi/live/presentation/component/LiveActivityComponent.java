/*
 * Declares the single call that injects room data models into a BaseLiveActivity.
 */
package com.mi.live.presentation.component;

import com.evteria.live.video.BaseLiveActivity;

public interface LiveActivityComponent {

    void injectLiveActivity(BaseLiveActivity activity);
}
