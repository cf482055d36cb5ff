/*
 * Entry point for grabbing one frame of a video. It wraps the path and callback in a
 * VideoFrameTask and hands it to RxUtils.execute.
 */
package com.evteria.live.utils;

import android.graphics.Bitmap;

import com.common.utils.rx.RxUtils;

public class VideoFrameLoader {

    public interface FrameCallback {
        void onFrameLoaded(Bitmap frame);
    }

    public static void loadVideoFrame(String path, FrameCallback callback) {
        VideoFrameTask task = new VideoFrameTask(path, callback);
        RxUtils.execute(task);
    }

}
