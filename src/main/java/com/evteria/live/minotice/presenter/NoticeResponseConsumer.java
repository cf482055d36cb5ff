/*
 * Success handler for the notice load: casts each emitted item to the page response and passes it
 * to the presenter for conversion and display.
 */
package com.evteria.live.minotice.presenter;

import com.evteria.live.proto.Notice.GetFornoticePageResponse;

import io.reactivex.functions.Consumer;

class NoticeResponseConsumer implements Consumer {
    final NoticePresenter presenter;

    NoticeResponseConsumer(NoticePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object t) throws Exception {
        onResponse(((GetFornoticePageResponse) t));
    }

    public void onResponse(GetFornoticePageResponse response) throws Exception {
        presenter.processResponse(response);
    }
}
