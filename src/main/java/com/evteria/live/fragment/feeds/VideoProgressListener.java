/*
 * Progress bar callback that stores the reported value as an int, hides the delete button once it
 * reaches 0, re-enables recording and deletes the last recorded segment.
 */
package com.evteria.live.fragment.feeds;

import com.evteria.live.feeds.ui.SteppingProgressBar;

class VideoProgressListener implements SteppingProgressBar.ProgressCallback {
    final FeedsReleaseVideoFragment fragment;

    VideoProgressListener(FeedsReleaseVideoFragment f) {
        fragment = f;
    }

    @Override
    public void onProgress(float zoomFactor) {
        // The cast truncates rather than rounds, so 0.9 becomes 0 and hides the delete button.
        fragment.progress = (int) zoomFactor;
        if (fragment.progress == 0) {
            fragment.setDeleteButtonVisible(false);
        }
        fragment.canRecord = true;
        fragment.deleteLastSegment();
    }
}
