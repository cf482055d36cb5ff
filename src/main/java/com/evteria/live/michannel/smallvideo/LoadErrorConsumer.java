/*
 * Error callback for a load: whatever Throwable arrives, the presenter's view is told to show its
 * error state, and the Throwable is not inspected.
 */
package com.evteria.live.michannel.smallvideo;

import io.reactivex.functions.Consumer;

class LoadErrorConsumer implements Consumer
{
	final VideoListPresenter presenter;

	LoadErrorConsumer(VideoListPresenter presenter){
		this.presenter = presenter;
	}

	public void handleLoadError(Throwable throwable) throws Exception {
		this.presenter.view.showError();
	}

	@Override
	public void accept(Object obj) throws Exception {
		handleLoadError((Throwable) obj);
	}
}
