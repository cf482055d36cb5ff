/*
 * Renders a view into a bitmap of the target size and writes it out as a PNG, returning the file
 * path for a background stream to pass on. Drawing happens only when the presenter counts stickers
 * or text. Otherwise, or when compression fails, the result is an empty string. The output
 * directory is read from the presenter's pendingText, which is filled in on first use and reused
 * afterwards.
 */
package com.evteria.live.editor.editor.presenter2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PaintFlagsDrawFilter;
import android.os.Environment;
import android.view.View;

import com.evteria.live.utils.ImageUtils;

import io.reactivex.functions.Function;

import java.io.File;

class SnapshotFunction implements Function {
    final EditorFloatPresenter presenter;
    final int viewWidth;
    final int viewHeight;
    final int originalWidth;
    final int originalHeight;
    final int cropX;
    final int cropY;
    final View view;

    SnapshotFunction(EditorFloatPresenter presenter, int viewWidth, int viewHeight, int originalWidth, int originalHeight, int cropX, int cropY, View view) {
        this.presenter = presenter;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.originalWidth = originalWidth;
        this.originalHeight = originalHeight;
        this.cropX = cropX;
        this.cropY = cropY;
        this.view = view;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return saveSnapshot((Integer) obj);
    }

    public String saveSnapshot(Integer ignore) throws Exception {
        boolean compressed = false;
        String snapshotPath = "";
        if (this.presenter.stickerCount != 0 || this.presenter.textCount != 0) {
            if (this.presenter.pendingText == null) {
                this.presenter.pendingText = Environment.getExternalStorageDirectory() + "/ExampleVendor/ExampleApp/smallvideo/editor.temp/";
            }
            File snapshotTempDir = new File(this.presenter.pendingText);
            if (!snapshotTempDir.exists()) {
                snapshotTempDir.mkdirs();
            }
            // The file name contains only the target size, so snapshots of the same size overwrite
            // each other.
            snapshotPath = this.presenter.pendingText + "editor_" + this.viewWidth + "_" + this.viewHeight + ".png";
            Bitmap snapshot = Bitmap.createBitmap(this.viewWidth, this.viewHeight, Bitmap.Config.ARGB_8888);
            Matrix matrix = new Matrix();
            // Pre-concatenation makes the translate apply first, so a point is shifted by the crop
            // and then scaled to the target. With original 1080x1920, target 540x960 and crop
            // (0,100), view point (200,300) becomes (100,100).
            matrix.preScale(((float) this.viewWidth) / ((float) this.originalWidth), ((float) this.viewHeight) / ((float) this.originalHeight));
            matrix.preTranslate((float) (-this.cropX), (float) (-this.cropY));
            Canvas canvas = new Canvas(snapshot);
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, 3));
            canvas.setMatrix(matrix);
            this.view.draw(canvas);
            compressed = ImageUtils.compressToFile(snapshot, snapshotPath, true);
            // The bitmap is recycled whether or not compression succeeded.
            ImageUtils.recycleBitmap(snapshot);
        }
        return !compressed ? "" : snapshotPath;
    }
}
