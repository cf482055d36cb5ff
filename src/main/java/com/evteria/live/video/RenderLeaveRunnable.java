/*
 * Removes the activity's stream render view from the live streamer, then stops the streamer, in
 * that order.
 */
package com.evteria.live.video;

class RenderLeaveRunnable implements Runnable {
    final RenderSetupRunnable owner;

    RenderLeaveRunnable(RenderSetupRunnable owner){
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.liveStreamer.removeRender(owner.activity.streamsView);
        owner.activity.liveStreamer.stop();
    }
}
