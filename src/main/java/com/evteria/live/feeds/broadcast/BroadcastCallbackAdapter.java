/*
 * Receives the broadcaster's session, publishing, network, music-mixing and audio callbacks on
 * behalf of a VideoRecordView. Only the two picture-taking outcomes do anything: each writes a
 * warning under the view's TAG, while the other callbacks have empty bodies and drop their
 * arguments.
 */
package com.evteria.live.feeds.broadcast;

import com.common.log.Logger;
import com.xiaomi.broadcaster.callback.BroadcastCallback;
import com.xiaomi.broadcaster.enums.PublishSessionErrType;
import com.xiaomi.broadcaster.enums.VCNetworkQuality;
import com.xiaomi.broadcaster.enums.VCSessionErrType;
import com.xiaomi.broadcaster.enums.VCSessionState;

class BroadcastCallbackAdapter implements BroadcastCallback {
    /**
     * Final reference supplied at construction, so each adapter is tied to one view for its whole
     * lifetime.
     */
    final VideoRecordView owner;

    BroadcastCallbackAdapter(VideoRecordView owner) {
        this.owner = owner;
    }

    @Override
    public void onVCSessionErr(VCSessionErrType vcSessionErrType, String s) {

    }

    @Override
    public void OnPublishSessionError(PublishSessionErrType publishSessionErrType, String s) {

    }

    @Override
    public void onConnectionStatusChanged(VCSessionState vcSessionState, String s) {

    }

    @Override
    public void onStreamPublished(String s) {

    }

    @Override
    public void onStreamClosed(String s) {

    }

    @Override
    public void onDetectedThroughput(float v, int i) {

    }

    @Override
    public void onTakingPicOk() {
        // Success and failure of a picture capture are only logged, at warning level, so they
        // appear next to the view's other TAG output.
        Logger.logWarnTagged(VideoRecordView.TAG, "onTakingPic OK");
    }

    @Override
    public void onTakingPicFailed() {
        Logger.logWarnTagged(VideoRecordView.TAG, "onTakingPic error");
    }

    @Override
    public void onNetworkQualityStatus(VCNetworkQuality vcNetworkQuality) {

    }

    @Override
    public void onAudioMixedMusicProgress(int i) {

    }

    @Override
    public void onAudioMixedMusicFinished() {

    }

    @Override
    public void onAudioDataProcess(byte[] bytes, int i) {

    }

    @Override
    public void onAvgBiteRate(int i) {

    }
}
