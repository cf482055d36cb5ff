/*
 * RxJava consumer for errors that logs each throwable it receives under the posting fragment's tag
 * and passes it no further.
 */
package com.evteria.live.editor.poster;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class ErrorConsumer implements Consumer {
    final PostVideoFragment postFragment;

    ErrorConsumer(PostVideoFragment postFragment) {
        this.postFragment = postFragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The received value must be a Throwable, or the cast fails.
        this.onError((Throwable) o);
    }

    public void onError(Throwable throwable) {
        Logger.logVerboseThrowable(PostVideoFragment.TAG, throwable);
    }
}
