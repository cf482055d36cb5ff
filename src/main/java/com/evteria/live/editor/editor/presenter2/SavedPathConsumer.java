/*
 * Forwards a saved file path to the rest of the editor by dispatching event 30012 through the
 * presenter's action registry, with the path as its only parameter; an empty string is forwarded
 * unchanged.
 */
package com.evteria.live.editor.editor.presenter2;

import com.evteria.live.event.presenter.BasePresenter;

import io.reactivex.functions.Consumer;

class SavedPathConsumer implements Consumer {
    final EditorFloatPresenter presenter;

    SavedPathConsumer(EditorFloatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) throws Exception {
        postSavedPath((String) obj);
    }

    public void postSavedPath(String path) {
        this.presenter.actionRegistry.dispatch(30012, new BasePresenter.EventParams().add(path));
    }
}
