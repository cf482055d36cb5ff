/*
 * Probes an MP4 file's video track and logs its codec, frame rate, bit rate and size before
 * applying a yes-or-no test.
 */
package com.mi.live.engine.base;

import android.text.TextUtils;

import com.common.log.Logger;
import com.xiaomi.utils.MP4Utils;

/**
 * 获取视频信息
 */

public class VideoUtils {
    public static boolean isAvcVideo(String livePath) {
        MP4Utils.MP4VideoInfo info = MP4Utils.probeMP4VideoInfo(livePath);
        Logger.logVerboseTagged("GalileoUtils", info.videoMediaName + "\t" + info.frameRate + "\t" + info.videoBitRate + "\t" + info.frameRate + "\t" + info.width + "\t" + info.height);
        // Matches avc1 in any letter case. An empty codec name gives false.
        return !TextUtils.isEmpty(info.videoMediaName) && info.videoMediaName.toLowerCase().equals("avc1");
    }

    public static boolean isHighResolution(String livePath) {
        MP4Utils.MP4VideoInfo info = MP4Utils.probeMP4VideoInfo(livePath);
        Logger.logVerboseTagged("GalileoUtils", info.videoMediaName + "\t" + info.frameRate + "\t" + info.videoBitRate + "\t" + info.frameRate + "\t" + info.width + "\t" + info.height);
        // A 1280x720 frame is exactly 921600 pixels and fails the size test. Because of integer
        // division, the bit-rate test passes only from 3*1024*1024 upward.
        return info.width * info.height > 921600 || info.videoBitRate / 1024 / 1024 > 2;
    }
}
