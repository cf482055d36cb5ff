/*
 * Feeds each item that an RxJava stream emits into the group's enqueue method. Subscription, error
 * and completion callbacks do nothing, so the Disposable is not kept and a failed stream goes
 * unreported.
 */
package com.evteria.live.video.view;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class GameBarrageObserver implements Observer<GameBarrageViewGroup.GameBarrageMessage> {
	final GameBarrageViewGroup group;

	GameBarrageObserver(GameBarrageViewGroup gameBarrageViewGroup) {
		this.group = gameBarrageViewGroup;
	}

	@Override
	public void onSubscribe(Disposable disposable) {
	}

	@Override
	public void onNext(GameBarrageViewGroup.GameBarrageMessage item) {
		onMessage(item);
	}

	@Override
	public void onError(Throwable e) {
	}

	@Override
	public void onComplete() {
	}

	/**
	 * Calls enqueue once for each item, in the order the stream emits them.
	 */
	public void onMessage(GameBarrageViewGroup.GameBarrageMessage item) {
		this.group.enqueue(item);
	}
}
