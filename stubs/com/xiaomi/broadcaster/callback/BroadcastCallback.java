package com.xiaomi.broadcaster.callback;

import com.xiaomi.broadcaster.enums.PublishSessionErrType;
import com.xiaomi.broadcaster.enums.VCNetworkQuality;
import com.xiaomi.broadcaster.enums.VCSessionErrType;
import com.xiaomi.broadcaster.enums.VCSessionState;

/**
 * Stand-in for the broadcaster SDK's session callback (stream push): the events the broadcaster
 * stand-in reports while a session is built, started, published and closed.
 */
public interface BroadcastCallback {
    void onNetworkQualityStatus(VCNetworkQuality quality);

    void onConnectionStatusChanged(VCSessionState stateCode, String msg);

    void onVCSessionErr(VCSessionErrType errType, String msg);

    void OnPublishSessionError(PublishSessionErrType errType, String msg);

    void onStreamPublished(String msg);

    void onStreamClosed(String msg);

    void onTakingPicOk();

    void onTakingPicFailed();

    void onDetectedThroughput(float throughputKbps, int compensateBitRateKbps);

    void onAvgBiteRate(int avgBiteRate);

    void onAudioMixedMusicProgress(int progress);

    void onAudioMixedMusicFinished();

    void onAudioDataProcess(byte[] data, int size);
}
