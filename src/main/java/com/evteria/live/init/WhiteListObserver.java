/*
 * Main-thread consumer for the white list check. It casts each result to Boolean and passes it to
 * a handler whose body is empty.
 */
package com.evteria.live.init;

import io.reactivex.functions.Consumer;

class WhiteListObserver implements Consumer {
    final WhiteListManager owner;

    WhiteListObserver(WhiteListManager owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Object o) throws Exception {
        onWhiteListChecked((Boolean) o);
    }

    public void onWhiteListChecked(Boolean aBoolean) throws Exception {

    }
}
