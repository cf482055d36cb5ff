/*
 * Reacts to the live player's events on the watch screen. Load start queues loadRunnable 200 ms
 * later. An error sets playbackError, resets the buffer monitor, shows a tip chosen by error code
 * and posts a play-state update. Media info tracks buffering start and end, adding stall time to
 * the activity and arming or cancelling handler message 123. Rotation and completion toggle the
 * rotate button and show a reconnect tip at most once. The error, media-info and completion
 * callbacks do nothing once the activity is finishing.
 */
package com.evteria.live.video;

import android.os.Message;
import android.text.TextUtils;

import com.common.log.Logger;
import com.common.utils.network.NetworkUtils2;
import com.mi.live.data.milink.PacketSender;
import com.evteria.live.main.R;
import com.evteria.live.video.widget.PlayerEventAdapter;

class PlayerEventListener extends PlayerEventAdapter {
    /**
     * Start of the current buffering stall in milliseconds, or 0 when there is none; only the
     * first start of a stall is kept.
     */
    private long bufferStartTime;
    final WatchActivity activity;

    PlayerEventListener(WatchActivity watchActivity) {
        this.activity = watchActivity;
    }

    @Override
    public void onLoadStart() {
        Logger.logVerboseTagged(this.activity.tag, "onLoad");
        this.activity.mainHandler.removeCallbacks(this.activity.loadRunnable);
        // Removing the pending runnable first keeps only one queued, so rapid load starts collapse
        // into one run 200 ms after the last.
        this.activity.mainHandler.postDelayed(this.activity.loadRunnable, 200L);
    }

    @Override
    public void onPlayStart() {
        this.activity.startPlayback();
    }

    @Override
    public void onPlaybackError(int i) {
        if (!this.activity.isFinishing()) {
            Logger.logErrorTagged(this.activity.tag, "onError errCode : " + i);
            String errorMessage = this.activity.playerController.getErrorMessage();
            if (!TextUtils.isEmpty(errorMessage)) {
                Logger.logVerboseTagged(this.activity.tag, errorMessage);
            }
            this.activity.playbackError = true;
            this.activity.bufferMonitor.reset();
            switch (i) {
                // For -10001 with no network, the network-error tip is shown. With network, a
                // retry state of 0 becomes 1 and no tip is shown.
                case -10001:
                    if (!NetworkUtils2.isNetworkAvailable(this.activity)) {
                        if (this.activity.liveInfoController != null) {
                            this.activity.liveInfoController.showTip(this.activity.getString(R.string.live_network_error));
                            Logger.logVerboseTagged(this.activity.tag, "onError : no network");
                            break;
                        }
                    } else if (this.activity.networkRetryState == 0) {
                        this.activity.networkRetryState = 1;
                        break;
                    }
                    break;
                case -1004:
                    // For -1004, the network-error tip appears only when the anchor has not left,
                    // the packet sender is connected and the info controller exists.
                    if (!(this.activity.roomData.isAnchorLeave() || !PacketSender.getInstance().isConnected() || this.activity.liveInfoController == null)) {
                        this.activity.liveInfoController.showTip(this.activity.getString(R.string.live_network_error));
                    }
                    break;
                default:
                    if (this.activity.liveInfoController != null) {
                        this.activity.liveInfoController.showTip(this.activity.getString(R.string.get_video_failure));
                        break;
                    }
                    break;
            }
            if (NetworkUtils2.isNetworkAvailable(this.activity)) {
                this.activity.flushBufferingStats();
            }
            // The play-state update is posted to uiHandler instead of being run inline.
            this.activity.uiHandler.post(() -> this.activity.updatePlayState(false));
        }
    }

    @Override
    public void onMediaInfo(Message message) {
        int i = message.what;
        // Code 3 and any code not listed below pass through without effect.
        if (!this.activity.isFinishing() && i != 3) {
            switch (i) {
                case 701:
                    Logger.logVerboseTagged(this.activity.tag, "MEDIA_INFO_BUFFERING_START");
                    // Repeated start events within one stall keep the earliest time. For example,
                    // starts at 1000 and 1500 followed by an end at 2500 add 1500 ms.
                    if (this.bufferStartTime == 0L) {
                        this.bufferStartTime = System.currentTimeMillis();
                    }
                    this.activity.dnsManager.setBuffering(true);
                    this.activity.mainHandler.removeMessages(123);
                    if (!this.activity.roomData.isVRMode()) {
                        // Message 123 fires 3000 ms into a stall, unless the room is in VR mode or
                        // buffering ends first and removes it.
                        this.activity.mainHandler.sendEmptyMessageDelayed(123, 3000L);
                        return;
                    }
                    return;
                case 702:
                    Logger.logVerboseTagged(this.activity.tag, "MEDIA_INFO_BUFFERING_END");
                    if (this.bufferStartTime > 0L) {
                        // The duration is added only if a start was recorded, and the start is
                        // then cleared for the next stall.
                        long currentTimeMillis = System.currentTimeMillis() - this.bufferStartTime;
                        this.activity.bufferingDuration = this.activity.bufferingDuration + currentTimeMillis;
                        this.bufferStartTime = 0L;
                    }
                    if (this.activity.liveInfoController != null) {
                        this.activity.liveInfoController.hideTip(this.activity.getString(R.string.live_network_error));
                    }
                    this.activity.dnsManager.setBuffering(false);
                    this.activity.keyFlowReporter.setBufferingState(0);
                    this.activity.mainHandler.removeMessages(123);
                    this.activity.bufferMonitor.reset();
                    return;
                case 50001:
                    Logger.logVerboseTagged(this.activity.tag, "MEDIA_INFO_RELOADED");
                    if (this.activity.liveInfoController != null) {
                        this.activity.liveInfoController.hideTip(this.activity.getString(R.string.live_network_error));
                        this.activity.liveInfoController.hideTip(this.activity.getString(R.string.live_network_reconnect));
                        this.activity.liveInfoController.hideTip(this.activity.getString(R.string.get_video_failure));
                    }
                    // After a reload the pager is paused, then resumed only outside VR mode.
                    this.activity.pagerView.pause();
                    if (!this.activity.roomData.isVRMode()) {
                        this.activity.pagerView.resume();
                        return;
                    }
                    return;
                default:
            }
        }
    }

    @Override
    public void onRotationChanged(int i) {
        // Rotation 0 outside VR mode shows the rotate button at the lifecycle controller's bottom
        // margin. Any other case hides the button, but only while portrait is applied.
        if (i != 0 || this.activity.roomData.isVRMode()) {
            if (this.activity.isAppliedPortrait()) {
                this.activity.bottomArea.hideRotateBtn();
            }
            return;
        }
        this.activity.bottomArea.showRotateBtn(this.activity.lifecycleController.getRotateBtnBottomMargin());
    }

    @Override
    public void onPlayCompletion() {
        if (!this.activity.isFinishing()) {
            // reconnectCount limits the reconnect tip to a single showing, and the tip also
            // requires both controllers to be present.
            if (this.activity.reconnectCount < 1 && this.activity.playerController != null && this.activity.liveInfoController != null) {
                this.activity.liveInfoController.showTip(this.activity.getString(R.string.live_network_reconnect));
                this.activity.reconnectCount++;
            }
            Logger.logVerboseTagged(this.activity.tag, "onCompletion");
        }
    }
}
