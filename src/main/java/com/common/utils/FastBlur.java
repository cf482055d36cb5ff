/*
 * Blurs a bitmap with a stack blur. This is a sliding window whose weights rise linearly to the
 * centre pixel and fall back, and it is updated step by step rather than recomputed for each
 * pixel. blur works on a mutable copy, so the input bitmap is not changed. Red, green and blue are
 * blurred while each pixel keeps its alpha. A null bitmap, a radius below 1 or any exception
 * during the work yields null.
 */
package com.common.utils;

import android.graphics.Bitmap;

public class FastBlur {
    private static float defaultRadius = 10.0F;
    private static float defaultScale = 10.0F;
    private static int defaultIterations = 7;

    FastBlur() {}

    // Stack blur: a horizontal pass fills the per-channel buffers, a vertical pass writes them back into the pixels.
    public Bitmap blur(Bitmap sentBitmap, int radius) {
        if(sentBitmap == null) {
            return null;
        } else {
            try {
                // A copy with isMutable true gives a writable bitmap for the setPixels call at the
                // end.
                Bitmap newBitmap = sentBitmap.copy(sentBitmap.getConfig(), true);

                if(radius < 1) {
                    return null;
                }
                int w = newBitmap.getWidth();
                int h = newBitmap.getHeight();
                int[] pix = new int[w * h];
                newBitmap.getPixels(pix, 0, w, 0, 0, w, h);
                int wm = w - 1;
                int hm = h - 1;
                int wh = w * h;
                // Window width; for radius 2 it spans 5 pixels.
                int div = radius + radius + 1;
                // vmin, vmin2 and vmin3 hold the red, green and blue results of the horizontal
                // pass for every pixel, and the vertical pass reads them as its input.
                int[] vmin = new int[wh];
                int[] vmin2 = new int[wh];
                int[] vmin3 = new int[wh];
                // Caches the clamped index of the pixel entering the window at each position; it
                // is filled on the first row (or column) and reused for the rest, since it is the
                // same for all.
                int[] vmin4 = new int[Math.max(w, h)];
                // Weights run from 1 up to radius+1 and back down, so they sum to (radius+1)^2;
                // radius 1 gives weights 1,2,1 and divsum 4.
                int divsum = div + 1 >> 1;
                divsum *= divsum;
                // Lookup table that turns a weighted sum into its average without a division for
                // each pixel; with divsum 4 a sum of 800 maps to 200. Its size covers the largest
                // possible sum, 255 times divsum.
                int[] stack = new int[256 * divsum];

                int i;
                for(i = 0; i < 256 * divsum; ++i) {
                    stack[i] = i / divsum;
                }

                // Ring buffer of the div RGB triples currently inside the window.
                int[][] stack1 = new int[div][3];
                // Peak weight, given to the centre pixel.
                int outsum = radius + 1;
                int yi = 0;
                int yw = 0;

                int y;
                int x;
                int sir;
                for(y = 0; y < h; ++y) {
                    int p = 0;
                    int gsum = 0;
                    int bsum = 0;
                    int rinsum = 0;
                    int ginsum = 0;
                    int binsum = 0;
                    int routsum = 0;
                    int goutsum = 0;
                    int boutsum = 0;

                    int pointer;
                    // Fills the window for the row's first pixel; indices left of the edge clamp
                    // to column 0 and right of it to the last column, so edge pixels are repeated.
                    for(x = -radius; x <= radius; ++x) {
                        pointer = pix[yi + Math.min(wm, Math.max(x, 0))];
                        int[] entry = stack1[x + radius];
                        entry[0] = (pointer & 16711680) >> 16;
                        entry[1] = (pointer & '\uff00') >> 8;
                        entry[2] = pointer & 255;
                        int rbs = outsum - Math.abs(x);
                        p += entry[0] * rbs;
                        gsum += entry[1] * rbs;
                        bsum += entry[2] * rbs;
                        // Pixels right of centre form the incoming half, and the centre and the
                        // left form the outgoing half; this split lets each step shift every
                        // weight by one with one subtraction and one addition per channel.
                        if(x > 0) {
                            rinsum += entry[0];
                            ginsum += entry[1];
                            binsum += entry[2];
                        } else {
                            routsum += entry[0];
                            goutsum += entry[1];
                            boutsum += entry[2];
                        }
                    }

                    pointer = radius;

                    // p serves as the red weighted sum here and briefly holds the entering pixel.
                    for(x = 0; x < w; ++x) {
                        vmin[yi] = stack[p];
                        vmin2[yi] = stack[gsum];
                        vmin3[yi] = stack[bsum];
                        // Subtracting the outgoing sum lowers by one the weight of every pixel at
                        // or left of centre.
                        int rsum_minus_routsum = p - routsum;
                        int gsum_minus_goutsum = gsum - goutsum;
                        int bsum_minus_boutsum = bsum - boutsum;
                        // Slot of the oldest pixel, which leaves the window and is overwritten by
                        // the entering one.
                        sir = (pointer - radius + div) % div;
                        int[] entry = stack1[sir];
                        routsum -= entry[0];
                        goutsum -= entry[1];
                        boutsum -= entry[2];
                        if(y == 0) {
                            vmin4[x] = Math.min(x + radius + 1, wm);
                        }

                        // The entering pixel is radius+1 columns ahead, clamped to the last
                        // column.
                        p = pix[yw + vmin4[x]];
                        entry[0] = (p & 16711680) >> 16;
                        entry[1] = (p & '\uff00') >> 8;
                        entry[2] = p & 255;
                        rinsum += entry[0];
                        ginsum += entry[1];
                        binsum += entry[2];
                        // Adding the incoming sum raises the right-hand weights by one, which
                        // completes the shift.
                        p = rsum_minus_routsum + rinsum;
                        gsum = gsum_minus_goutsum + ginsum;
                        bsum = bsum_minus_boutsum + binsum;
                        // The new centre pixel moves from the incoming half to the outgoing half.
                        pointer = (pointer + 1) % div;
                        entry = stack1[pointer % div];
                        routsum += entry[0];
                        goutsum += entry[1];
                        boutsum += entry[2];
                        rinsum -= entry[0];
                        ginsum -= entry[1];
                        binsum -= entry[2];
                        ++yi;
                    }
                    yw += w;
                }

                // Vertical pass: the same sliding window runs down each column over the horizontal
                // results and writes into pix.
                for(x = 0; x < w; ++x) {
                    int rowOffset = 0;
                    int yp = -radius * w;
                    int rsum = 0;
                    int gsum = 0;
                    int bsum = 0;
                    int rinsum = 0;
                    int ginsum = 0;
                    int binsum = 0;
                    int routsum = 0;
                    int goutsum = 0;
                    int boutsum = 0;

                    int stackpointer;
                    for(stackpointer = -radius; stackpointer <= radius; ++stackpointer) {
                        // yp starts radius rows above the top. Clamping at 0 repeats the first
                        // row, and yp stops advancing at the last row, so short images repeat
                        // their bottom row.
                        sir = Math.max(0, yp) + x;
                        int[] entry = stack1[stackpointer + radius];
                        entry[0] = vmin[sir];
                        entry[1] = vmin2[sir];
                        entry[2] = vmin3[sir];
                        int rbs = outsum - Math.abs(stackpointer);
                        rsum += vmin[sir] * rbs;
                        gsum += vmin2[sir] * rbs;
                        bsum += vmin3[sir] * rbs;
                        if(stackpointer > 0) {
                            rinsum += entry[0];
                            ginsum += entry[1];
                            binsum += entry[2];
                        } else {
                            routsum += entry[0];
                            goutsum += entry[1];
                            boutsum += entry[2];
                        }

                        if(stackpointer < hm) {
                            yp += w;
                        }
                    }

                    stackpointer = radius;

                    for(y = 0; y < h; ++y) {
                        // The mask keeps the existing alpha byte, and the three channel averages
                        // replace the colour bytes.
                        pix[x + rowOffset] = -16777216 & pix[x + rowOffset] | stack[rsum] << 16 | stack[gsum] << 8 | stack[bsum];
                        rsum -= routsum;
                        gsum -= goutsum;
                        bsum -= boutsum;
                        sir = (stackpointer - radius + div) % div;
                        int[] entry = stack1[sir];
                        routsum -= entry[0];
                        goutsum -= entry[1];
                        boutsum -= entry[2];
                        if(x == 0) {
                            // Stored as a row offset (row times width), clamped to the last row.
                            vmin4[y] = Math.min(y + outsum, hm) * w;
                        }

                        sir = x + vmin4[y];
                        entry[0] = vmin[sir];
                        entry[1] = vmin2[sir];
                        entry[2] = vmin3[sir];
                        rinsum += entry[0];
                        ginsum += entry[1];
                        binsum += entry[2];
                        rsum += rinsum;
                        gsum += ginsum;
                        bsum += binsum;
                        stackpointer = (stackpointer + 1) % div;
                        entry = stack1[stackpointer];
                        routsum += entry[0];
                        goutsum += entry[1];
                        boutsum += entry[2];
                        rinsum -= entry[0];
                        ginsum -= entry[1];
                        binsum -= entry[2];
                        rowOffset += w;
                    }
                }

                // Writes the blurred pixels into the copy, which is returned.
                newBitmap.setPixels(pix, 0, w, 0, 0, w, h);
                return newBitmap;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }
}
