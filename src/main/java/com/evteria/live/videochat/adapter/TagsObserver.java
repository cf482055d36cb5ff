/*
 * Applies a comment row's tags once the delay stream emits. Every onNext sets the same tag list
 * with the same arguments as the immediate path in bindTags, and the other callbacks do nothing.
 */
package com.evteria.live.videochat.adapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class TagsObserver implements Observer<Integer> {
    final CommentListAdapter.CommentViewHolder holder;
    final ArrayList tags;

    TagsObserver(CommentListAdapter.CommentViewHolder holder, ArrayList tags) {
        this.holder = holder;
        this.tags = tags;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Integer s) {
        applyTags(s);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

    public void applyTags(Integer integer) {
        holder.tagLayout.setTags(tags, 4, "");
    }
}
