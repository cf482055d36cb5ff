/*
 * Takes new message counts for the feeds list and stores each count on the fragment as
 * pendingCount. It then has the adapter show or hide its unread marker and refresh its items.
 * Completion and errors are ignored.
 */
package com.evteria.live.feeds.fragment;

import com.common.log.Logger;
import com.evteria.live.feeds.data.FeedsMessageCount;

class FeedsNewMessageObserver implements io.reactivex.Observer<Object> {
    final FeedsListFragment fragment;

    FeedsNewMessageObserver(FeedsListFragment fragment) {
        this.fragment = fragment;
    }

    public void onNewMessageCount(FeedsMessageCount messageCount) {
        // Nothing happens once the fragment is detached or for a null count, so pendingCount keeps
        // its old value.
        if (!fragment.isDetached() && messageCount != null) {
            fragment.pendingCount = messageCount.getCount();
            Logger.logVerboseTagged("FeedsListFragment", "mNewMessageNumbers=" + fragment.pendingCount);
            if (fragment.adapter != null) {
                // Any positive count, such as 3, turns the marker on; zero turns it off.
                fragment.adapter.setNeedShowUnread(fragment.pendingCount > 0);
                fragment.adapter.refreshItems();
            }
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
    }


    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(Object result) {
        onNewMessageCount((FeedsMessageCount) result);
    }
}
