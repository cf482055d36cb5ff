/*
 * Runs when the delayed tag stream is subscribed; accept passes the Disposable to onSubscribed,
 * whose body is empty, so subscribing changes no holder state.
 */
package com.evteria.live.videochat.adapter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

class TagsSubscribeConsumer implements Consumer<Disposable> {
    final CommentListAdapter.CommentViewHolder holder;

    TagsSubscribeConsumer(CommentListAdapter.CommentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
        onSubscribed(disposable);
    }

    public void onSubscribed(Disposable disposable) throws Exception {
    }
}
