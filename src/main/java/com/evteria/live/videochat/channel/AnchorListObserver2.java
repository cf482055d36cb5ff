/*
 * Receives paged anchor-list results from an RxJava stream and writes them into the owning
 * OnLineChatAnchorActivity: the adapter's data, the next start offset and the has-more flag. The
 * error and completion paths both clear the activity's loading flag and close the refresh header
 * or footer, so another load can begin.
 */
package com.evteria.live.videochat.channel;

import com.common.log.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class AnchorListObserver2 implements Observer {
    final OnLineChatAnchorActivity activity;

    AnchorListObserver2(OnLineChatAnchorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d){

    }

    @Override
    public void onNext(Object  obj) {
        // The cast assumes every emitted item is an AnchorListResult; any other type throws
        // ClassCastException.
        AnchorListResult result = (AnchorListResult) obj ;
        handleResult(result);
    }

    @Override
    public void onError(Throwable e) {
        Logger.logVerboseTagged(activity.TAG, " onError  " + e.getMessage());
        activity.loading = false;
        activity.refreshLayout.closeHeaderOrFooter();
    }

    @Override
    public void onComplete() {
        activity.loading = false;
        activity.refreshLayout.closeHeaderOrFooter();
    }

    public void handleResult(AnchorListResult result) {
        Logger.logVerboseTagged(activity.TAG, " onNext  " + (result != null ? " start: " + result.getNextStart() + " hasMore: " + result.getHasMore() : " null"));
        // A null result leaves the list, nextStart and hasMore unchanged.
        if (result != null) {
            // the first page replaces the list, later pages are appended
            if (activity.nextStart == 0) {
                activity.adapter.setDatas(result.getAnchors());
            } else {
                activity.adapter.addDatas(result.getAnchors());
            }
            // Stored after the page is applied, so the next result is appended: once a first page
            // reports a next start of 20, nextStart is no longer 0 and the following result goes
            // through addDatas.
            activity.nextStart = result.getNextStart();
            activity.hasMore = result.getHasMore();
        }
    }
}
