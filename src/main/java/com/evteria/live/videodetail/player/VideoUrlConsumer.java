/*
 * Passes a fetched play URL to the activity's updateVideoUrl. An empty string is dropped, and so
 * is any URL that arrives after the activity held by the presenter's WeakReference has been
 * collected.
 */
package com.evteria.live.videodetail.player;

import android.text.TextUtils;

import io.reactivex.functions.Consumer;

class VideoUrlConsumer implements Consumer {

    final VideoShowPresenter presenter;

    VideoUrlConsumer(VideoShowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        handleVideoUrl((String) o);
    }

    public void handleVideoUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (presenter.viewRef.get() != null) {
                presenter.viewRef.get().updateVideoUrl(url);
            }
        }
    }
}
