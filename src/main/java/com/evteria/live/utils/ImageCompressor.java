package com.evteria.live.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.common.log.MyLog;
import com.common.utils.callback.ResultCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

/**
 * Shrinks picture files before upload, and takes frames out of videos for covers and clip strips.
 */
public class ImageCompressor {
    private static final String TAG = "ImageCompressor";

    /** Longest side of a compressed picture at level 1; higher levels divide it. */
    private static final int MAX_SIDE = 1280;
    private static final int JPEG_QUALITY = 80;

    /**
     * Compresses the picture file in place as a JPEG whose longest side is at most
     * MAX_SIDE / level. On success the callback, if any, gets {width, height}.
     */
    public static boolean compress(String path, int level, ResultCallback callback) {
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            return false;
        }
        int maxSide = MAX_SIDE / Math.max(1, level);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return false;
        }
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= maxSide) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return false;
        }
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest > maxSide) {
            float scale = maxSide / (float) longest;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        } catch (IOException e) {
            MyLog.logThrowable(e);
            bitmap.recycle();
            return false;
        }
        int[] size = new int[]{bitmap.getWidth(), bitmap.getHeight()};
        bitmap.recycle();
        if (callback != null) {
            callback.onResult(size);
        }
        return true;
    }

    /**
     * The frame of the video (local path or url) nearest to timeUs, shrunk by the given factor.
     * Null when the video cannot be read.
     */
    public static Bitmap getVideoFrame(String path, int shrink, long timeUs) {
        return getVideoFrame(path, shrink, timeUs, 0);
    }

    /**
     * As getVideoFrame(path, shrink, timeUs), then scaled down to maxWidth when it is positive and
     * the frame is wider.
     */
    public static Bitmap getVideoFrame(String path, int shrink, long timeUs, int maxWidth) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        Bitmap frame = null;
        try {
            if (path.startsWith("http://") || path.startsWith("https://")) {
                retriever.setDataSource(path, new HashMap<String, String>());
            } else {
                retriever.setDataSource(path);
            }
            frame = retriever.getFrameAtTime(Math.max(0, timeUs), MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (RuntimeException e) {
            MyLog.e(TAG, "getVideoFrame failed " + path + " " + e);
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        if (frame == null) {
            return null;
        }
        int width = frame.getWidth() / Math.max(1, shrink);
        int height = frame.getHeight() / Math.max(1, shrink);
        if (maxWidth > 0 && width > maxWidth) {
            height = height * maxWidth / width;
            width = maxWidth;
        }
        if (width <= 0 || height <= 0 || (width == frame.getWidth() && height == frame.getHeight())) {
            return frame;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(frame, width, height, true);
        if (scaled != frame) {
            frame.recycle();
        }
        return scaled;
    }

    /** The first usable frame at or after timeUs, for a cover. */
    public static Bitmap extractFrame(String path, int shrink, long timeUs) {
        return getVideoFrame(path, shrink, timeUs, 0);
    }
}
