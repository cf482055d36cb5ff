/*
 * RxJava observer that applies each GiftResult to the activity's room data only while the activity
 * still holds the room id it was created for; subscribe, error and complete do nothing.
 */
package com.evteria.live.video;

import com.common.log.Logger;
import com.evteria.live.gift.result.GiftResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class RoomEffectObserver implements Observer {
	final ReplayActivity activity;
	final String roomId;

	RoomEffectObserver(ReplayActivity activity, String roomId) {
		this.activity = activity;
		this.roomId = roomId;
	}

	@Override
	public void onSubscribe(Disposable d) {

	}

	@Override
	public void onNext(Object obj) {
		applyRoomEffect((GiftResult)obj);
	}

	@Override
	public void onError(Throwable e) {

	}

	@Override
	public void onComplete() {

	}

	public void applyRoomEffect(GiftResult giftResult) {
		// When the room has changed since subscription the result no longer belongs to it, so it
		// is logged and dropped.
		if (this.roomId.equals(this.activity.roomData.getRoomId())) {
			this.activity.roomData.setInitTicket(giftResult.getTicket());
			// The init ticket always takes the result, while the ticket only grows: with ticket
			// 500 a result of 450 keeps 500, and a result of 520 makes it 520.
			this.activity.roomData.setTicket(
					giftResult.getTicket() > this.activity.roomData.getTicket() ?
							giftResult.getTicket() :
							this.activity.roomData.getTicket());
			return;
		}
		Logger.logErrorTagged(this.activity.logTag, "syncRoomEffect different roomid");
	}
}
