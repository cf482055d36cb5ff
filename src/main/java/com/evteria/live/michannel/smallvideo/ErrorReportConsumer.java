/*
 * RxJava error callback for the presenter: the Throwable's contents are ignored and the
 * presenter's view is simply told to show its error state.
 */
package com.evteria.live.michannel.smallvideo;

import io.reactivex.functions.Consumer;

class ErrorReportConsumer implements Consumer
{
	final VideoListPresenter presenter;

	ErrorReportConsumer(VideoListPresenter presenter){
		this.presenter = presenter;
	}

	public void handleError(Throwable throwable) throws Exception {
		this.presenter.view.showError();
	}

	@Override
	public void accept(Object obj) throws Exception {
		handleError((Throwable) obj);
	}
}
