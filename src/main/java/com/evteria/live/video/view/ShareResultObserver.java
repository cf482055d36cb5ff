/*
 * Observer for a stream of share URLs that sends each emitted string to handleShareUrl and ignores
 * subscription, completion and errors.
 */
package com.evteria.live.video.view;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ShareResultObserver implements Observer<String> {
    final ShareButtonView view;

    ShareResultObserver(ShareButtonView view) {
        this.view = view;
    }

    @Override
    public void onComplete() {
    }

    /**
     * Errors are swallowed here, so a failed share stream ends without any callback to the view.
     */
    @Override
    public void onError(final Throwable t) {

    }

    @Override
    public void onNext(final String url) {
        // Each URL emitted goes through handleShareUrl; that method has no body, so nothing
        // happens to the value.
        this.handleShareUrl(url);
    }

    public void handleShareUrl(final String url) {
    }

    @Override
    public void onSubscribe(final Disposable d) {
    }
}
