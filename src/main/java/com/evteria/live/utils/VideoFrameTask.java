/*
 * Task object for RxUtils. doInBackground extracts a frame from a local file or http(s) URL,
 * onResult passes it to the callback, and onError defers to the default handler.
 */
package com.evteria.live.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.common.utils.rx.RxDefaultErrorHandler;
import com.common.utils.rx.RxUtils;

import java.util.HashMap;

final class VideoFrameTask implements RxUtils.RxTaskCallback {
    final String mPath;
    final VideoFrameLoader.FrameCallback mCallback;

    VideoFrameTask(String path, VideoFrameLoader.FrameCallback callback) {
        mPath = path;
        mCallback = callback;
    }

    @Override
    public Object doInBackground() {
        return extractFrame();
    }

    @Override
    public void onResult(Object o) {
        deliverFrame((Bitmap) o);
    }

    public Bitmap extractFrame() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Paths starting with http use the URL overload with an empty header map; anything
            // else is treated as a local path.
            if (mPath.startsWith("http"))
                retriever.setDataSource(mPath, new HashMap<String, String>());
            else
                retriever.setDataSource(mPath);
            // Frame picked by the retriever's default time; the retriever is released afterwards.
            return retriever.getFrameAtTime();
        } finally {
            try {
                // Release failures are swallowed so they cannot replace the frame or the original
                // exception.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    public void deliverFrame(Bitmap bitmap) {
        // A null callback drops the frame without notice.
        if (mCallback != null)
            mCallback.onFrameLoaded(bitmap);
    }

    @Override
    public boolean onError(Throwable e) {
        return RxDefaultErrorHandler.handleUnimplementedError(this, e);
    }
}
