/*
 * Adds the user captured at construction to the editor when a Long value arrives. The Long itself
 * is ignored and serves only as the trigger.
 */
package com.evteria.live.feeds.activity;

import com.mi.live.data.user.User;

import io.reactivex.functions.Consumer;

class LongTextEditorUserConsumer implements Consumer {
    final LongTextEditorActivity activity;
    final User user;

    LongTextEditorUserConsumer(LongTextEditorActivity activity, User user) {
        this.activity = activity;
        this.user = user;
    }

    public void applyUser(Long event) {
        this.activity.addUser(this.user);
    }

    public void accept(Object x) throws Exception {
        applyUser((Long) x);
    }
}
