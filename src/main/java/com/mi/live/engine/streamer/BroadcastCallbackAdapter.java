/*
 * Implements every BroadcastCallback method with an empty body, so a subclass such as
 * GalileoEventListener overrides only the events it handles and all other events are ignored.
 */
package com.mi.live.engine.streamer;

import com.xiaomi.broadcaster.callback.BroadcastCallback;
import com.xiaomi.broadcaster.enums.PublishSessionErrType;
import com.xiaomi.broadcaster.enums.VCNetworkQuality;
import com.xiaomi.broadcaster.enums.VCSessionErrType;
import com.xiaomi.broadcaster.enums.VCSessionState;

/**
 * Public, unlike the package-private tasks, so it can also be extended outside this package.
 */
public class BroadcastCallbackAdapter implements BroadcastCallback {
    @Override
    public void onNetworkQualityStatus(VCNetworkQuality quality) {
    }

    @Override
    public void onConnectionStatusChanged(VCSessionState stateCode, String msg) {
    }

    @Override
    public void onVCSessionErr(VCSessionErrType errType, String msg) {
    }

    @Override
    public void OnPublishSessionError(PublishSessionErrType errType, String msg) {
    }

    @Override
    public void onStreamPublished(String msg) {
    }

    @Override
    public void onStreamClosed(String msg) {
    }

    @Override
    public void onTakingPicOk() {
    }

    @Override
    public void onTakingPicFailed() {
    }

    @Override
    public void onDetectedThroughput(float throughputKbps, int compensateBitRateKbps) {
    }

    @Override
    public void onAvgBiteRate(int avgBiteRate) {
    }

    @Override
    public void onAudioMixedMusicProgress(int progress) {
    }

    @Override
    public void onAudioMixedMusicFinished() {
    }

    /**
     * Raw audio buffers passed here are dropped by any subclass that does not override this
     * method.
     */
    @Override
    public void onAudioDataProcess(byte[] data, int size) {
    }
}
