package com.evteria.live.video.fragment;

import com.common.utils.rx.RxUtils;
import com.evteria.live.gift.play.GiftManager;

final class PrepareLiveCallback implements RxUtils.RxTaskCallback<Object> {
    final PrepareLiveFragment fragment;

    PrepareLiveCallback(PrepareLiveFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Preloads gifts in the background; the result is unused.
     */
    @Override
    public Object doInBackground() {
        GiftManager.loadGifts();
        return null;
    }

    @Override
    public void onResult(Object object) {
    }
}
