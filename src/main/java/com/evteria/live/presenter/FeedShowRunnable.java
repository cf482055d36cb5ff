/*
 * Releases one feed item: it hands the held ReleaseObject to FeedsReleaseManager for upload and
 * release, then makes the view returned by the presenter's inflateProcessBar visible.
 */
package com.evteria.live.presenter;

import android.view.View;

import com.evteria.live.feeds.broadcast.FeedsReleaseManager;
import com.evteria.live.feeds.model.ReleaseObject;

class FeedShowRunnable implements Runnable {
    final RecordSharePresenter presenter;
    final ReleaseObject feedItem;

    FeedShowRunnable(RecordSharePresenter recordshareprenter, ReleaseObject releaseobject) {
        presenter = recordshareprenter;
        feedItem = releaseobject;
    }

    @Override
    public void run() {
        FeedsReleaseManager.getInstance().uploadAndRelease(feedItem);
        presenter.inflateProcessBar().setVisibility(View.VISIBLE);
    }
}
