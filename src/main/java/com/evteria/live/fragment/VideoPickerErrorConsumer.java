/*
 * Error consumer for the video picker's Rx load that logs the throwable at verbose level and
 * changes no view.
 */
package com.evteria.live.fragment;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class VideoPickerErrorConsumer implements Consumer {
    final VideoPickerFragment fragment;

    VideoPickerErrorConsumer(VideoPickerFragment videoPickerFragment) {
        this.fragment = videoPickerFragment;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // The emitted item must be a Throwable or the cast throws ClassCastException.
        onLoadError((Throwable) obj);
    }

    public void onLoadError(Throwable e) throws Exception {
        Logger.logVerboseThrowable(VideoPickerFragment.TAG, e);
    }
}
