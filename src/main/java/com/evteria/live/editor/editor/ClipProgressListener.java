/*
 * Per-tick consumer that keeps ClipVideoFragment's preview looping inside the selected range and
 * broadcasts the position. Each tick reads the video view position and seeks back to seekTimestamp
 * when the position reaches maxDuration or falls at or before seekTimestamp. It posts a
 * TimestampEvent only while the fragment is visible and not seeking.
 */
package com.evteria.live.editor.editor;

import com.evteria.live.eventbus.EventClass;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

class ClipProgressListener implements Consumer {
    final ClipVideoFragment fragment;

    ClipProgressListener(ClipVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object index) throws Exception {
        onTick((Long) index);
    }

    public void onTick(Long index) {
        long currentTs = this.fragment.videoView.getCurrentPosition();
        // A position of 0 is read as the end of the video, so the duration is used, and the check
        // below seeks back whenever that duration reaches maxDuration.
        if (currentTs == 0L) {
            currentTs = this.fragment.videoView.getDuration();
        }
        if (currentTs >= this.fragment.maxDuration) {
            this.fragment.videoView.seekTo(this.fragment.seekTimestamp);
        }
        if (currentTs <= this.fragment.seekTimestamp) {
            this.fragment.videoView.seekTo(this.fragment.seekTimestamp);
        }
        if (this.fragment.visible && !this.fragment.seeking) {
            EventBus.getDefault().post(new EventClass.TimestampEvent(this.fragment.seekTimestamp, this.fragment.maxDuration, currentTs));
        }
    }
}
