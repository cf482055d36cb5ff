/*
 * Reports a location sample through LiveRoomApi.reportLocation, retrying while it returns false.
 * Nobody receives the result.
 */
package com.evteria.live.task;

import com.evteria.live.api.LiveRoomApi;

final class RetryTask extends BaseAsyncTask {

    final long userId;
    final String token;
    final long timestamp;
    final float latitude;
    final float longitude;
    final float accuracy;
    final float speed;
    final int type;

    RetryTask(final long userId, final String token, final long timestamp, float latitude, float longitude, float accuracy, float speed,
              int type) {
        this.userId = userId;
        this.token = token;
        this.timestamp = timestamp;
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.speed = speed;
        this.type = type;
    }

    @Override
    protected Boolean loadInBackground(final Void... params) {
        // Allows up to three calls: retryTimes goes 2, 1, 0 with one attempt each, and the loop
        // stops at -1. A true result ends it early.
        int retryTimes = 2;
        boolean ret = false;
        while (!ret && retryTimes >= 0) {
            ret = LiveRoomApi.reportLocation(userId, token, timestamp, latitude, longitude, accuracy, speed, type);
            retryTimes--;
        }
        return ret;
    }

    /**
     * Left empty, so the result of the retries is not passed anywhere.
     */
    @Override
    protected void deliverResult(final Boolean aBoolean) {
    }
}
