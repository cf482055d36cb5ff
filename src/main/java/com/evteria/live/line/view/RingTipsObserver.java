package com.evteria.live.line.view;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Adapts a raw Observer stream to the tips listener of a RingTipsView.
 */
class RingTipsObserver implements Observer {
	private final RingTipsView tips;
	
	
	RingTipsObserver(RingTipsView view) {
		this.tips = view;
	}
	
	@Override
	public void onSubscribe(Disposable disposable) {
		
	}
	
	@Override
	public void onNext(Object charSequence) {
		dispatchTips((String) charSequence);
	}
	
	@Override
	public void onError(Throwable throwable) {
		
	}
	
	@Override
	public void onComplete() {
		
	}
	
	/**
	 * The text argument is not used; the listener receives the ring id, room id and title currently
	 * stored on the view.
	 */
	public void dispatchTips(String text) {
		// With no listener set, emitted items are silently dropped.
		if (tips.clickIconListener != null) {
			tips.clickIconListener.onIconClick(tips.ringId, tips.roomId, tips.title);
		}
	}
	
	
}
