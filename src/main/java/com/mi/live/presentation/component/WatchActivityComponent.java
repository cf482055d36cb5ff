/*
 * Extends the live-activity injection contract with a separate call for WatchActivity.
 */
package com.mi.live.presentation.component;

import com.evteria.live.video.WatchActivity;

public interface WatchActivityComponent extends LiveActivityComponent {

    void injectWatchActivity(WatchActivity activity);
}
