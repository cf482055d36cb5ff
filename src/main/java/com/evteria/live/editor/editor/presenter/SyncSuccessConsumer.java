/*
 * Success path of EditorEnginePresenter.loadVideoInfo. It casts the result to EventParams and, if
 * a view is attached, dispatches it under event code 30010 on the main thread.
 */
package com.evteria.live.editor.editor.presenter;

import com.evteria.live.event.presenter.BasePresenter;

import io.reactivex.functions.Consumer;

class SyncSuccessConsumer implements Consumer<Object> {

    final EditorEnginePresenter presenter;

    SyncSuccessConsumer(EditorEnginePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object object) throws Exception {
        onSyncSuccess((BasePresenter.EventParams) object);
    }

    public void onSyncSuccess(BasePresenter.EventParams params) {
        // The view may have been cleared before the result arrives, so it is checked here.
        if (presenter.view != null) {
            presenter.view.dispatch(30010, params);
        }
    }
}
