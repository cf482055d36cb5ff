/*
 * Sends a one-off report through LiveRoomApi.report in the background and discards the outcome.
 */
package com.evteria.live.task;

import com.evteria.live.api.LiveRoomApi;

final class SimpleApiTask extends BaseAsyncTask {

    final long userId;
    final String token;
    final long timestamp;
    final int type;

    SimpleApiTask(final long userId, final String token, final long timestamp, final int type) {
        this.userId = userId;
        this.token = token;
        this.timestamp = timestamp;
        this.type = type;
    }

    @Override
    protected Boolean loadInBackground(final Void... params) {
        // The Boolean from report is returned, but deliverResult ignores it, so a failed report is
        // neither retried nor surfaced.
        return LiveRoomApi.report(userId, token, timestamp, type);
    }

    @Override
    protected void deliverResult(final Boolean aBoolean) {
        // don't need callback
    }
}
