/*
 * Player state listener for the floating video window. It forwards valid video sizes to the
 * service, and on a refresh request it queries room info. If no downstream URL comes back, or the
 * query fails, the service is stopped.
 */
package com.evteria.live.service;

import android.text.TextUtils;

import com.mi.live.data.account.AccountManager2;
import com.mi.live.data.query.RoomInfoQuery;
import com.evteria.live.video.widget.FloatingVideoPlayerTextureView;

import io.reactivex.android.schedulers.AndroidSchedulers;

class FloatingVideoStreamListener implements FloatingVideoPlayerTextureView.FloatVideoStateListener {
    final FloatingVideoService service;
    final Long roomId;
    final String roomToken;
    /**
     * Guards against overlapping room queries. It is written from the main-thread completion
     * callback and read on each refresh, hence volatile.
     */
    volatile boolean requesting;

    FloatingVideoStreamListener(FloatingVideoService service, Long roomId, String roomToken) {
        this.service = service;
        this.roomId = roomId;
        this.roomToken = roomToken;
        this.requesting = false;
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        // Zero or negative sizes are dropped so updateViewSize never gets a degenerate dimension.
        if (height > 0 && width > 0) {
            service.updateViewSize(width, height);
        }
    }

    @Override
    public void onRefresh() {
        if (requesting) {
            return;
        }
        requesting = true;
        // The query runs on the io scheduler and delivers results on the main thread, where
        // stopSelf and the flag reset happen. The completion callback clears requesting so a later
        // refresh can query again.
        RoomInfoQuery.queryRoomInfo(AccountManager2.getInstance().getUuidAsLong(), roomId, roomToken, true)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        rsp -> {
                            // An empty downstream URL means the room has no stream to play, so the
                            // floating window service ends itself.
                            if (TextUtils.isEmpty(rsp.downStreamUrl)) {
                                service.stopSelf();
                            }
                        },
                        e -> service.stopSelf(),
                        () -> requesting = false
                );
    }
}
