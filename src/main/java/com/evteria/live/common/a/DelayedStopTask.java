package com.evteria.live.common.a;

import android.os.AsyncTask;

/**
 * Task used to perform a stop: releases the session in the background (after a short
 * delay unless immediate), then stops or restarts playback on the main thread.
 */
class DelayedStopTask extends AsyncTask<Void, Void, Void> {

    final TimedPlayer owner;
    final boolean immediate;

    /**
     * When immediate is false the task waits 200 ms, then restarts playback of owner.pendingUrl
     * instead of stopping.
     */
    DelayedStopTask(TimedPlayer owner, boolean immediate) {
        this.owner = owner;
        this.immediate = immediate;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // An interrupted sleep is ignored, so the release still happens, only sooner.
        if (!immediate) {
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                // swallow
            }
        }

        if (owner.session != null) {
            owner.session.release();
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // Runs on the main thread after the session is released, so stopNow and startPlayback see
        // a released session.
        owner.stopped = true;

        if (immediate) {
            owner.stopNow();
        } else {
            owner.startPlayback(owner.pendingUrl);
        }

        // Clears the shared delayed-stop slot so a later stop can schedule a new task.
        TimedPlayer.resetDelayedStop();
    }

    @Override
    protected void onPreExecute() {
    }
}
