package com.evteria.live.crop;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

import com.common.log.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Cutting a shown region out of a bitmap and writing bitmaps as JPEG files for the crop screen.
 */
public class BitmapUtils {
    private static final String TAG = "BitmapUtils";

    /**
     * The part of the bitmap under rect, where matrix maps bitmap pixels to the view rect is in;
     * null when they do not overlap.
     */
    public static Bitmap cropImage(Bitmap bitmap, Matrix matrix, Rect rect) {
        if (bitmap == null || bitmap.isRecycled() || matrix == null || rect == null) {
            return null;
        }
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return null;
        }
        RectF src = new RectF(rect);
        inverse.mapRect(src);
        int left = Math.max(0, Math.round(src.left));
        int top = Math.max(0, Math.round(src.top));
        int right = Math.min(bitmap.getWidth(), Math.round(src.right));
        int bottom = Math.min(bitmap.getHeight(), Math.round(src.bottom));
        if (right <= left || bottom <= top) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }

    /**
     * Writes the bitmap to path at full JPEG quality; true when the file was written.
     */
    public static boolean compressAndSaveJPEG(Bitmap bitmap, String path) {
        return writeJPEG(bitmap, path, 100);
    }

    /**
     * Writes the bitmap scaled to width x height to path at the given JPEG quality; true when the
     * file was written.
     */
    public static boolean compressJPEG(String path, Bitmap bitmap, int width, int height, int quality) {
        if (bitmap == null || bitmap.isRecycled()) {
            return false;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
        boolean ret = writeJPEG(scaled, path, quality);
        if (scaled != bitmap) {
            scaled.recycle();
        }
        return ret;
    }

    private static boolean writeJPEG(Bitmap bitmap, String path, int quality) {
        if (bitmap == null || bitmap.isRecycled()) {
            return false;
        }
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            Logger.logErrorTagged(TAG, "write " + path + " failed: " + e);
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
