/*
 * RxJava consumer that hands each emitted string to the radio prepare fragment as its cover URL.
 */
package com.evteria.live.fragment;

import io.reactivex.functions.Consumer;

class PrepareTextConsumer implements Consumer {
    final PrepareRadioFragment fragment;

    PrepareTextConsumer(PrepareRadioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object value) throws Exception {
        // The cast assumes a String, so any other type throws ClassCastException.
        acceptText((String) value);
    }

    public void acceptText(String text) {
        fragment.setCoverUrl(text);
    }
}
