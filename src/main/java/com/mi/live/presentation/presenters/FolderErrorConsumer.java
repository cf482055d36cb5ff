/*
 * Error handler for the folder-list stream of a ContactPresenter: it logs the received Throwable
 * verbosely under the "MediaFolderPresenter" tag.
 */
package com.mi.live.presentation.presenters;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class FolderErrorConsumer implements Consumer {
    final ContactPresenter presenter;

    FolderErrorConsumer(ContactPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The raw Object is cast to Throwable, so this consumer only fits streams that pass
        // throwables, such as an error callback.
        onFolderError(((Throwable) o));
    }

    public void onFolderError(Throwable throwable) throws Exception {
        Logger.logVerboseThrowable("MediaFolderPresenter", throwable);
    }
}
