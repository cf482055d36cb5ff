/*
 * Error consumer for RoomInfoPresenter's room info request. It only logs the failure under the
 * VRPresenter tag and posts no event.
 */
package com.evteria.live.video.presenter;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class RoomInfoErrorHandler implements Consumer {

	final RoomInfoPresenter presenter;

	RoomInfoErrorHandler(RoomInfoPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void accept(Object throwable) throws Exception {
		// The cast holds because RxJava's error callback delivers a Throwable.
		logError((Throwable) throwable);
	}

	public void logError(Throwable throwable) {
		Logger.logErrorTagged("VRPresenter", "getRoomInfo failed, exception=" + throwable);
	}
}
