/*
 * Turns a room info reply into playback events for the watch room.
 */
package com.evteria.live.video.presenter;

import android.text.TextUtils;

import com.evteria.live.proto.Live.RoomInfoRsp;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

class RoomInfoSuccessHandler implements Consumer<Object> {

	final RoomInfoPresenter presenter;

	RoomInfoSuccessHandler(RoomInfoPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void accept(Object responseObject) {
		// Any other object is ignored. A non-zero return code or an empty stream URL posts
		// PlayStateEvent(true); otherwise the downstream URL goes out in a StringValueEvent.
		if (responseObject instanceof RoomInfoRsp) {
			RoomInfoRsp response = (RoomInfoRsp) responseObject;
			if (response != null) {
				int status = response.getRetCode();
				if (status != 0) {
					EventBus.getDefault().post(new WatchEvents.PlayStateEvent(true));
				} else {
					String url = response.getDownStreamUrl();
					if (!TextUtils.isEmpty(url)) {
						EventBus.getDefault().post(new WatchEvents.StringValueEvent(url));
					} else {
						EventBus.getDefault().post(new WatchEvents.PlayStateEvent(true));
					}
				}
			}
		}
	}
}
