/*
 * Applies each follow-list page to the follow activity's adapter, nextStart cursor and hasMore
 * flag. Completion and error both clear loading and close the refresh header or footer, so another
 * load can start.
 */
package com.evteria.live.videochat.channel;

import com.common.log.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class FollowListObserver implements Observer<AnchorListResult> {
    final VideoChatFollowAnchorActivity activity;

    FollowListObserver(VideoChatFollowAnchorActivity ac) {
        activity = ac;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(AnchorListResult result) {
        handleResult(result);
    }

    @Override
    public void onError(Throwable e) {
        Logger.logVerboseTagged("VideoChatFollowAnchorAc", " onError  " + e.getMessage());
        activity.loading = false;
        activity.refreshLayout.closeHeaderOrFooter();
    }

    @Override
    public void onComplete() {
        activity.loading = false;
        activity.refreshLayout.closeHeaderOrFooter();
    }

    public void handleResult(AnchorListResult result) {
        Logger.logVerboseTagged("VideoChatFollowAnchorAc", " onNext  "
                + (result != null ? " start: " + result.getNextStart() + " hasMore: " + result.getHasMore() : " null"));
        if (result != null) {
            // A zero cursor marks a first page or a reload, so the list is replaced; any other
            // cursor appends the page and skips anchors already shown.
            if (activity.nextStart == 0) {
                activity.adapter.setDatas(result.getAnchors());
            } else {
                activity.adapter.addDatas(result.getAnchors());
            }

            // Set after the adapter call, so the choice above uses the old cursor; a null result
            // leaves the paging state as it was.
            activity.nextStart = result.getNextStart();
            activity.hasMore = result.getHasMore();
        }
    }
}
