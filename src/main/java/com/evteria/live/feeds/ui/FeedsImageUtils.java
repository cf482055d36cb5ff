/*
 * Sizes feed images for display and reshapes them while they are decoded. computeImageSize maps a
 * source width and height to a display box bounded by minSize and maxSize pixels. Images with an
 * aspect of 3:1 or more, which isTall and isWide detect, are given a fixed minSize-by-maxSize box
 * instead. FeedsImagePostprocessor runs inside the image pipeline: it records the decoded size on
 * the feed model, and for very tall or very wide bitmaps it takes the part of the source that
 * matches the box's aspect and scales it into a bitmap of the box size.
 */
package com.evteria.live.feeds.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;

import com.common.utils.ServiceLocator;
import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.bitmaps.PlatformBitmapFactory;
import com.facebook.imagepipeline.request.BasePostprocessor;
import com.evteria.live.feeds.model.BaseFeedsInfoModel;
import com.evteria.live.feeds.model.FeedsInfo;
import com.evteria.live.feeds.model.ReleaseFeedsInfoModel;

public class FeedsImageUtils {
    /**
     * Largest display side in pixels: the screen width minus 20 dp. All three sizes are computed
     * once, when the class is initialized, from the display metrics at that moment.
     */
    public static final int maxSize = ServiceLocator.getDisplayInfo().getScreenWidth() - ServiceLocator.getDisplayInfo().dpToPx(20.0F);
    public static final int minSize = ServiceLocator.getDisplayInfo().dpToPx(191.0F);
    public static final int margin = ServiceLocator.getDisplayInfo().dpToPx(10.0F);

    /**
     * 计算图片大小
     */
    public static int[] computeImageSize(int width, int height) {
        // A zero or negative width or height keeps these defaults, so an unknown size comes back
        // as a minSize square.
        int targetWidth = minSize;
        int targetHeight = minSize;
        if (height > 0 && width > 0) {
            boolean tall = isTall(width, height);
            boolean wide = isWide(width, height);
            // Tall or wide images ignore their real ratio. For example, 300x1200 returns {minSize,
            // maxSize}, and the postprocessor then crops the source to fit that box.
            if (tall) {
                // 长图(高宽比达到3:1)，宽度取最小值，高度取最大值
                targetWidth = minSize;
                targetHeight = maxSize;
            } else if (wide) {
                // 宽图(宽高比达到3:1)，高度取最小值，宽度取最大值
                targetHeight = minSize;
                targetWidth = maxSize;
            } else {
                if (width > height) {
                    // 宽图——长宽比磨平
                    float ratio = (float) width / (float) height;
                    // Example with minSize 382 and maxSize 700: 1000x500 has ratio 2 and becomes
                    // 700x350. Only the width is clamped in this branch, so the height may end up
                    // below minSize.
                    if (width > maxSize) { // 宽度超过最大宽度
                        targetWidth = maxSize;
                        targetHeight = (int) (targetWidth / ratio);
                    } else if (width < minSize) { // 宽度小于最小宽度
                        // Example: 300x200 has ratio 1.5, so the height is raised to 382 and the
                        // width to 573. Both are scaled back down only if the width passes
                        // maxSize.
                        targetHeight = minSize;
                        targetWidth = (int) (targetHeight * ratio);
                        if (targetWidth > maxSize) {
                            targetWidth = maxSize;
                            targetHeight = (int) (targetWidth / ratio);
                        }
                    } else {
                        targetWidth = width;
                        targetHeight = height;
                        // 需要补齐高度
                        if (targetHeight < minSize) {
                            targetHeight = minSize;
                            targetWidth = (int) (targetHeight * ratio);
                            if (targetWidth > maxSize) {
                                targetWidth = maxSize;
                                targetHeight = (int) (targetWidth / ratio);
                            }
                        }
                    }
                } else if (width < height) {
                    // 长图——长宽比磨平
                    float ratio = (float) height / (float) width;

                    if (height > maxSize) {// 高度超过最大高度
                        targetHeight = maxSize;
                        targetWidth = (int) (targetHeight / ratio);
                    } else if (height < minSize) { // 高度小于最小高度
                        targetWidth = minSize;
                        targetHeight = (int) (targetWidth * ratio);
                        if (targetHeight > maxSize) {
                            targetHeight = maxSize;
                            targetWidth = (int) (targetHeight / ratio);
                        }
                    } else {
                        targetHeight = height;
                        targetWidth = width;
                        if (targetWidth < minSize) {
                            targetWidth = minSize;
                            targetHeight = (int) (targetWidth * ratio);
                            if (targetHeight > maxSize) {
                                targetHeight = maxSize;
                                targetWidth = (int) (targetHeight / ratio);
                            }
                        }
                    }
                    // Runs after each of the three sub-branches and derives the width from the
                    // final height, so both sides keep the source ratio after int truncation.
                    // Example with 382 and 700: 200x500 first becomes 382x955, the height is
                    // capped to 700, and the width ends at 280.
                    targetWidth = (int) (targetHeight / ratio);
                } else {
                    // A square keeps its size only when it lies strictly between the bounds.
                    // Smaller squares snap to minSize on both sides, and larger ones snap to
                    // maxSize.
                    if (isWithinRange(width)) {
                        targetWidth = width;
                        targetHeight = height;
                    } else if (width < minSize) {
                        targetWidth = minSize;
                        targetHeight = minSize;
                    } else if (width > maxSize) {
                        targetWidth = maxSize;
                        targetHeight = maxSize;
                    }
                }
            }
        }
        return new int[]{targetWidth, targetHeight};
    }

    /**
     * Both bounds are exclusive: a side exactly equal to minSize or maxSize is not within range.
     */
    private static boolean isWithinRange(int side) {
        return side < maxSize && side > minSize;
    }

    /**
     * 判断是否为长图
     */
    public static boolean isTall(int width, int height) {
        // A zero side returns false instead of dividing by zero. The threshold is inclusive, so
        // 300x900, a ratio of exactly 3, counts as tall.
        if (width != 0 && height != 0) {
            float r = height / (float) width;
            if (r >= 3) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否为宽图
     */
    public static boolean isWide(int width, int height) {
        // Mirror of isTall with the sides swapped: 900x300 counts as wide, and a zero side returns
        // false.
        if (width != 0 && height != 0) {
            float r = width / (float) height;
            if (r >= 3) {
                return true;
            }
        }
        return false;
    }

    public static class FeedsImagePostprocessor extends BasePostprocessor{

        /**
         * Overwritten by each process call with the box computed for the latest source bitmap.
         */
        private int[] targetSize;
        private FeedsInfo feedsInfo;

        public FeedsImagePostprocessor(FeedsInfo info) {
            feedsInfo = info;
        }

        @Override
        public CloseableReference<Bitmap> process(Bitmap sourceBitmap, PlatformBitmapFactory bitmapFactory) {
            final int sourceWidth = sourceBitmap.getWidth();
            final int sourceHeight = sourceBitmap.getHeight();

            // Writes the decoded size back onto the feed model, negated. Only the two model types
            // checked below are updated; a null info or any other FeedsInfo type skips this step.
            if (feedsInfo != null) {
                if (feedsInfo instanceof BaseFeedsInfoModel) {
                    ((BaseFeedsInfoModel) feedsInfo).setWidth(sourceWidth * -1);
                    ((BaseFeedsInfoModel) feedsInfo).setHeight(sourceHeight * -1);
                } else if (feedsInfo instanceof ReleaseFeedsInfoModel) {
                    ((ReleaseFeedsInfoModel) feedsInfo).setWidth(sourceWidth * -1);
                    ((ReleaseFeedsInfoModel) feedsInfo).setHeight(sourceHeight * -1);
                }
            }

            targetSize = computeImageSize(sourceWidth, sourceHeight);

            boolean tall = isTall(sourceWidth, sourceHeight);
            boolean wide = isWide(sourceWidth, sourceHeight);

            // 源图裁剪区域：长图裁高度，宽图裁宽度，保持目标长宽比
            final int targetWidth = (wide && targetSize[1] > 0) ? targetSize[0] * sourceHeight / targetSize[1] : sourceWidth;
            final int targetHeight = (tall && targetSize[0] > 0) ? targetSize[1] * sourceWidth / targetSize[0] : sourceHeight;
            // Only a tall or wide source is scaled into the box. Any other image is copied at its
            // own size, so for it the computed box only ends up in targetSize.
            final boolean transform = (tall && targetSize[0] > 0) || (wide && targetSize[1] > 0);

            CloseableReference<Bitmap> outputBitmapRef = null;
            if (transform) {
                outputBitmapRef = bitmapFactory.createBitmap(targetSize[0], targetSize[1]);
            } else {
                outputBitmapRef = bitmapFactory.createBitmap(targetWidth, targetHeight);
            }

            try {
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                Rect rect = new Rect(0, 0, targetWidth, targetHeight);
                Bitmap destBitmap = outputBitmapRef.get();
                destBitmap.setHasAlpha(true);
                Canvas destCanvas = new Canvas(destBitmap);
                if (transform) {
                    destCanvas.drawBitmap(sourceBitmap, rect, new Rect(0, 0, targetSize[0], targetSize[1]), paint);
                } else {
                    destCanvas.drawBitmap(sourceBitmap, rect, rect, paint);
                }
                // cloneOrNull gives the caller its own reference, and the finally block closes the
                // local one. The bitmap therefore lives as long as the caller's clone and is
                // released even if drawing throws.
                return CloseableReference.cloneOrNull(outputBitmapRef);
            } finally {
                CloseableReference.closeSafely(outputBitmapRef);
            }
        }

        @Override
        public String getName() {
            return getClass().getSimpleName();
        }

        @Nullable
        @Override
        public CacheKey getPostprocessorCacheKey() {
            // The key depends only on the class name, so every instance shares one postprocessor
            // cache key, whatever feed it was built for.
            return new SimpleCacheKey(getName());
        }
    }
}
