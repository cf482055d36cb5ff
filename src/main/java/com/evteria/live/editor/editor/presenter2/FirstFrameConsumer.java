/*
 * Receives the saved first-frame path from FirstFrameLoadPresenter. It dispatches the path as
 * event 30019 through the presenter's listener.
 */
package com.evteria.live.editor.editor.presenter2;

import android.text.TextUtils;

import com.evteria.live.event.presenter.BasePresenter;

import io.reactivex.functions.Consumer;

class FirstFrameConsumer implements Consumer {
    final FirstFrameLoadPresenter owner;

    FirstFrameConsumer(FirstFrameLoadPresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public void accept(Object value) {
        this.onFrameLoaded(((String) value));
    }

    public void onFrameLoaded(String framePath) {
        // The presenter emits an empty string when no frame was extracted, so that case dispatches
        // nothing; a missing listener also drops the result.
        if (!TextUtils.isEmpty(framePath) && owner.listener != null) {
            owner.listener.dispatch(30019, new BasePresenter.EventParams().add(framePath));
        }
    }
}
