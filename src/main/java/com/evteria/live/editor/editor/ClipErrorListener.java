/*
 * RxJava error consumer for ClipVideoFragment: it casts each received object to Throwable and logs
 * it under the fragment's TAG, with no other handling.
 */
package com.evteria.live.editor.editor;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class ClipErrorListener implements Consumer {

    final ClipVideoFragment fragment;

    ClipErrorListener(ClipVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        onError((Throwable) o);
    }

    public void onError(Throwable throwable) {
        Logger.logErrorTagged(this.fragment.TAG, "error = " + throwable);
    }
}
