/*
 * RxJava error callback for the presenter's main waterfall fetch: it ignores the throwable's
 * details and only asks the presenter's view to show its error state.
 */
package com.evteria.live.michannel.smallvideo;

class ErrorConsumer implements io.reactivex.functions.Consumer {

  final VideoListPresenter presenter;

  ErrorConsumer(VideoListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(Object throwableObj) throws Exception {
    handleError((Throwable) throwableObj);
  }

  public void handleError(Throwable throwable) throws Exception {
    presenter.view.showError();
  }
}
