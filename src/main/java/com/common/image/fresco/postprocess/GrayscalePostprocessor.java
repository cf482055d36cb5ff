package com.common.image.fresco.postprocess;

import android.graphics.Bitmap;

import com.facebook.imagepipeline.request.BasePostprocessor;

public class GrayscalePostprocessor extends BasePostprocessor {

    @Override
    public void process(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        int[] pix = new int[width * height];
        bitmap.getPixels(pix, 0, width, 0, 0, width, height);

        int R, G, B, gray;

        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                // Pixels are stored row by row, so the index is row times width plus column.
                int index = width * i + j;
                R = (pix[index] & 0x00ff0000) >> 16;
                G = (pix[index] & 0x0000ff00) >> 8;
                B = pix[index] & 0x000000ff;

                // Weighted luminance; pure white gives 255.
                gray = (int) (0.3 * R + 0.59 * G + 0.11 * B);
                // Mixes 30% white in to lighten; gray 0 becomes 76, gray 255 stays 255.
                gray = blend(gray, 255, 0.3f);

                // result is always fully opaque
                pix[index] = 0xff000000 | (gray << 16) | (gray << 8) | gray;
            }
        }

        bitmap.setPixels(pix, 0, width, 0, 0, width, height);
    }

    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    /**
     * Linear blending of two int numbers by a float ratio.
     *
     * @param c1    int color one
     * @param c2    int color two
     * @param ratio float of percent
     * @return blended int number
     */
    public int blend(int c1, int c2, float ratio) {
        return (int) (c1 * (1 - ratio) + c2 * ratio);
    }
}
