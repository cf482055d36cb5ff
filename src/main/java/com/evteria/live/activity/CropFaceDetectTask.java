/*
 * Runs face detection on a downscaled copy of the crop activity's source bitmap and prepares crop
 * highlight boxes. run captures the view's image matrix, shrinks the bitmap to at most 256 px
 * wide, finds up to three faces, inverts scale so that detected coordinates map back to full size,
 * and posts a MultiFaceCropRunnable holding this task to the activity handler. highlightFace and
 * highlightCenter build HighlightView regions from the shared scale, imageMatrix, faces and
 * faceCount fields, so they depend on run having set those first.
 */
package com.evteria.live.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.FaceDetector;

import com.evteria.live.view.HighlightView;

class CropFaceDetectTask implements Runnable {
    final CropImageActivity activity;

    /**
     * Starts at 1. createScaledBitmap sets it to detection width over source width and run then
     * inverts it, so a 1024 px wide source gives 0.25 and then 4.
     */
    float scale;
    Matrix imageMatrix;
    FaceDetector.Face[] faces;
    int faceCount;

    CropFaceDetectTask(CropImageActivity activity) {
        this.activity = activity;

        this.scale = 1.0F;
        // The array length of three caps how many faces findFaces can report.
        this.faces = new FaceDetector.Face[3];
    }

    final void highlightFace(FaceDetector.Face face) {
        PointF midPoint = new PointF();
        // Half the side of the face box is twice the scaled eye distance; eyes 20 px apart at
        // scale 4 give r = 160, a 320 px square around the midpoint.
        int r = ((int) (face.eyesDistance() * this.scale)) * 2;
        face.getMidPoint(midPoint);
        midPoint.x *= this.scale;
        midPoint.y *= this.scale;
        int midX = (int) midPoint.x;
        int midY = (int) midPoint.y;
        HighlightView hv = new HighlightView(this.activity.imageView);

        int width = this.activity.sourceBitmap.getWidth();
        int height = this.activity.sourceBitmap.getHeight();
        Rect imageRect = new Rect(0, 0, width, height);
        RectF faceRect = new RectF(midX, midY, midX, midY);
        faceRect.inset(-r, -r);
        // Each overflowing edge shrinks the box by the same amount on both sides, so it stays
        // centered. A midpoint x of 100 with r 160 gives left -60, and an inset of 60 yields left
        // 0 and right 200.
        if (faceRect.left < 0.0F) {
            faceRect.inset(-faceRect.left, -faceRect.left);
        }
        if (faceRect.top < 0.0F) {
            faceRect.inset(-faceRect.top, -faceRect.top);
        }
        if (faceRect.right > imageRect.right) {
            faceRect.inset(faceRect.right - imageRect.right, faceRect.right - imageRect.right);
        }
        if (faceRect.bottom > imageRect.bottom) {
            faceRect.inset(faceRect.bottom - imageRect.bottom, faceRect.bottom - imageRect.bottom);
        }

        hv.setup(this.imageMatrix, imageRect, faceRect, this.activity.circleCrop,
                this.activity.aspectX != 0 && this.activity.aspectY != 0);
        this.activity.imageView.addHighlightView(hv);
    }

    final void highlightCenter() {
        HighlightView hv = new HighlightView(this.activity.imageView);

        int width = this.activity.sourceBitmap.getWidth();
        int height = this.activity.sourceBitmap.getHeight();

        Rect imageRect = new Rect(0, 0, width, height);
        int outWidth;
        int outHeight;
        // The crop box is two thirds of the shorter side, reshaped by the aspect values; a 900x600
        // image with aspect 16:9 gives 400x225, placed at 250,187.
        int cropWidth = Math.min(width, height) * 2 / 3;
        if (this.activity.aspectX != 0 && this.activity.aspectY != 0) {
            if (this.activity.aspectX > this.activity.aspectY) {
                outWidth = cropWidth;
                outHeight = this.activity.aspectY * cropWidth / this.activity.aspectX;
            } else {
                outHeight = cropWidth;
                outWidth = this.activity.aspectX * cropWidth / this.activity.aspectY;
            }
        } else {
            outWidth = cropWidth;
            outHeight = cropWidth;
        }
        int x = (width - outWidth) / 2;
        int y = (height - outHeight) / 2;
        RectF cropRect = new RectF(x, y, x + outWidth, y + outHeight);

        hv.setup(this.imageMatrix, imageRect, cropRect, this.activity.circleCrop,
                this.activity.aspectX != 0 && this.activity.aspectY != 0);
        // Earlier highlights are cleared so only the centered box remains, whereas highlightFace
        // adds to any existing ones.
        this.activity.imageView.highlightViews.clear();
        this.activity.imageView.addHighlightView(hv);
    }

    private Bitmap createScaledBitmap() {
        if (this.activity.sourceBitmap == null) {
            return null;
        }
        // Only sources wider than 256 px are downscaled; narrower ones keep scale 1.
        if (this.activity.sourceBitmap.getWidth() > 256) {
            this.scale = 256.0F / this.activity.sourceBitmap.getWidth();
        }
        Matrix matrix = new Matrix();
        matrix.setScale(this.scale, this.scale);
        return Bitmap.createBitmap(this.activity.sourceBitmap, 0, 0,
                this.activity.sourceBitmap.getWidth(), this.activity.sourceBitmap.getHeight(),
                matrix, true);
    }

    @Override
    public void run() {
        this.imageMatrix = this.activity.imageView.getImageMatrix();
        Bitmap faceBitmap = createScaledBitmap();
        this.scale = 1.0F / this.scale;
        // Detection is skipped when there is no source bitmap or detectFaces is false, which
        // leaves faceCount at 0 on a first run.
        if (faceBitmap != null && this.activity.detectFaces) {
            FaceDetector detector = new FaceDetector(faceBitmap.getWidth(), faceBitmap.getHeight(),
                    this.faces.length);
            this.faceCount = detector.findFaces(faceBitmap, this.faces);
        }
        // Only a separate copy is recycled, so the activity's source bitmap stays usable.
        if (faceBitmap != null && faceBitmap != this.activity.sourceBitmap) {
            faceBitmap.recycle();
        }

        // Results go back through the activity's handler in a MultiFaceCropRunnable that holds
        // this task.
        this.activity.handler.post(new MultiFaceCropRunnable(this));
    }
}
