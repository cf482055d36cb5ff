/*
 * Text change callback for the watch input that only writes a debug log of the text and its start,
 * before and count values under the WatchInputPresenter tag.
 */
package com.evteria.live.video.presenter;

import com.common.log.Logger;
import com.evteria.live.listener.BarrageTextWatcher;

class WatchInputTextWatcher implements BarrageTextWatcher.TextChangedCallback {

    final WatchInputPresenter presenter;

    WatchInputTextWatcher(WatchInputPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onTextChanged2(CharSequence s, int start, int before, int count) {
        Logger.logDebugTagged("WatchInputPresenter", "onTextChanged, sequence: " + s + ", start: " + start + ", before: " + before + ", count: " + count);
    }
}
