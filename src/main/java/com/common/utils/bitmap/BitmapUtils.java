package com.common.utils.bitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.common.utils.download.FileDownloader;

import java.io.File;

/**
 * Downloads of pictures and other files into local files (held by
 * {@link com.common.utils.ServiceLocator#getBitmapUtils()}).
 */
public class BitmapUtils {

    public BitmapUtils() {}

    /**
     * Downloads on the calling thread; true when the file was written.
     */
    public boolean download(String url, File file, FileDownloader.Listener listener) {
        return new FileDownloader().download(url, file, listener);
    }

    /**
     * Downloads on the calling thread, telling the callback how it goes; true when the file was
     * written.
     */
    public boolean downloadFile(String url, File file, final FileDownloader.Callback callback) {
        callback.onStart();
        return new FileDownloader().download(url, file, new FileDownloader.Listener() {
            @Override
            public void onProgress(long downloadedBytes, long totalBytes) {
                callback.onProgress(totalBytes, downloadedBytes);
            }

            @Override
            public void onSuccess(String path) {
                callback.onSuccess(path);
            }

            @Override
            public void onCancelled() {
                callback.onFailure();
            }

            @Override
            public void onFailed() {
                callback.onFailure();
            }
        });
    }

    /**
     * Draws a view that is not attached to a window into a bitmap of its measured size.
     */
    public Bitmap convertViewToBitmap(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()),
                Math.max(1, view.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
