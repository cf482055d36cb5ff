/*
 * Marks all feed notify messages and interaction messages as read off the main thread. It returns
 * null and defines no post-execute step, so nothing in the UI updates when it ends.
 */
package com.evteria.live.feeds.activity;

import android.os.AsyncTask;

import com.evteria.live.feeds.smallvideo.FeedsNotifyMsgBiz;

class ShowFeedsNewMessageTask extends AsyncTask<Object, Object, Object> {
    final ShowFeedsNewMessageActivity activity;

    ShowFeedsNewMessageTask(ShowFeedsNewMessageActivity activity) {
        this.activity = activity;
    }

    protected Object doInBackground(Object... params) {
        FeedsNotifyMsgBiz.markAllRead();
        this.activity.markInteractRead();
        return null;
    }
}
