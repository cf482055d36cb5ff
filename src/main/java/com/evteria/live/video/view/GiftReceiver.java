/*
 * Receives gift results from an RxJava stream and applies each one to the LivePanel, with the tag
 * given at construction. Errors are only logged, and completion is ignored.
 */
package com.evteria.live.video.view;

import com.common.log.Logger;
import com.evteria.live.gift.result.GiftResult;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class GiftReceiver implements Observer<GiftResult> {
	final LivePanel panel;
	final String tag;

	GiftReceiver(LivePanel livePanel, String str) {
		this.panel = livePanel;
		this.tag = str;
	}

	@Override
	public void onSubscribe(Disposable disposable) {
	}

	@Override
	public void onNext(GiftResult giftResult) {
		onGiftReceived(giftResult);
	}

	@Override
	public void onError(Throwable e) {
		// Logs at verbose level under the "GiftPanel" tag, and the panel's eventEnabled flag is
		// left as it was.
		Logger.logVerboseThrowable("GiftPanel", e);
	}

	@Override
	public void onComplete() {
	}

	public void onGiftReceived(GiftResult giftResult) {
		// eventEnabled is set only after syncRoomEffect returns, so an exception thrown there
		// leaves the flag unchanged.
		this.panel.syncRoomEffect(this.tag, giftResult);
		this.panel.eventEnabled = true;
	}
}
