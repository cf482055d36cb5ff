/*
 * Runs the to-me message paging of FeedsSyncTask inside doInBackground, off the main thread, and
 * returns no result.
 */
package com.evteria.live.feeds.sync;

import android.os.AsyncTask;

final class FeedsSyncLauncherTask extends AsyncTask<Object, Object, Object> {
    @Override
    protected Object doInBackground(Object... params) {
        FeedsSyncTask.runPullToMeMessages();
        return null;
    }
}
