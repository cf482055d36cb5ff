/*
 * Bitmap helpers for loading, sampling, scaling, cropping, rotating, tiling and saving images,
 * plus a few path and key string helpers. Sampled decoding reads the bounds first and then decodes
 * with a sample size, either through ImageSource, which reopens the file for each pass, or by
 * opening the file twice. The rotation helpers read the EXIF orientation and replace the bitmap,
 * recycling the input whenever a new one is made, so callers must keep only the returned bitmap.
 * compressAttachmentImage copies an attachment's file and passes the copy to ImageCompressor with
 * an ImageCompressCallback that writes the result back into the attachment.
 */
package com.evteria.live.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.media.ExifInterface;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.common.log.MyLog;
import com.common.utils.ServiceLocator;
import com.facebook.animated.gif.GifFrame;
import com.facebook.animated.gif.GifImage;
import com.mi.live.data.assist.Attachment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * bitmap工具类
 *
 */
public class ImageUtils {
    /**
     * Log tag shared with ImageCompressCallback and SaveErrorConsumer.
     */
    static final String TAG = "bs";

    // PNG 文件头
    private static byte[] PNG_SIGNATURE = new byte[] {-119, 80, 78, 71, 13, 10, 26, 10};

    public static Bitmap loadBitmapFromPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        InputStream fis = null;
        try {
            fis = new FileInputStream(path.replace("file://", ""));
        } catch (Exception e) {
            MyLog.logThrowable(e);
        }
        if (fis == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inInputShareable = true;
        options.inPurgeable = true;
        Bitmap bm = BitmapFactory.decodeStream(fis, null, options);
        try {
            fis.close();
        } catch (IOException e) {
            MyLog.logThrowable(e);
        }
        return bm;
    }

    /**
     * Scales each axis on its own, so the aspect ratio is not kept: 200x100 to 100x100 uses
     * factors 0.5 and 1.0.
     */
    public static Bitmap scaleBitmap(Bitmap b, int newWidth, int newHeight) {
        int width = b.getWidth();
        int height = b.getHeight();
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(b, 0, 0, width, height, matrix, true);
    }

    /**
     * Writes at JPEG quality 75 and returns the same file name on success, or null when opening or
     * writing fails.
     */
    public static String compressToJpegFile(final Bitmap bitmap, String fileName) {
        try {
            FileOutputStream fos = new FileOutputStream(fileName);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 75, fos);
            fos.flush();
            fos.close();
            return fileName;
        } catch (FileNotFoundException ex1) {
            ex1.printStackTrace();
            return null;
        } catch (IOException ex1) {
            ex1.printStackTrace();
            return null;
        }
    }

    public static Bitmap loadBitmapFromResource(Context context, int resID) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return BitmapDecoder.decodeStream(context.getResources().openRawResource(resID), options);
    }

    /**
     * Full decode at sample size 1 with density scaling off, so the bitmap keeps the file's pixel
     * size.
     */
    public static BitmapFactory.Options createDefaultDecodeOptions() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = false;
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        options.inScaled = false;
        return options;
    }

    /**
     * windowSize is a pixel-count budget; originSize is the linear shrink factor needed to fit it,
     * and the loop picks the largest power of two not above it. Example: 4000x3000 is 12,000,000
     * pixels, budget 1,000,000, sqrt(12) is about 3.46, so 2 is kept and 4 is rejected. A budget
     * of zero or less gives 1.
     */
    public static int calculateInSampleSize(ImageSource imgSrc, int windowSize) {
        int inSampleSize = 1;
        if (windowSize > 0) {
            BitmapFactory.Options bounds = decodeBoundsOnly(imgSrc);
            double originSize = Math.sqrt((double) bounds.outWidth * bounds.outHeight / windowSize);
            while (inSampleSize * 2 <= originSize) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Exceptions are swallowed, so a failed read just leaves the out fields unfilled; the finally
     * block closes the stream, so the source holds no open stream afterwards.
     */
    public static final BitmapFactory.Options decodeBoundsOnly(ImageSource imgSrc) {
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        try {
            decodeOptions.inJustDecodeBounds = true;
            BitmapDecoder.decodeStream(imgSrc.openStream(), decodeOptions);
        } catch (Exception e) {
        } finally {
            imgSrc.close();
        }
        return decodeOptions;
    }

    public static final BitmapFactory.Options getImageBounds(String filepath) {
        ImageSource imageSrc = new ImageSource(filepath);
        return decodeBoundsOnly(imageSrc);
    }

    /**
     * Tries up to three decodes: each OutOfMemoryError doubles the sample size, for example 2,
     * then 4, then 8, before giving up with null. Any other exception stops at once, and each
     * attempt's stream is closed in finally.
     */
    public static final Bitmap decodeSampledBitmap(ImageSource imgSrc, int windowSize) {
        BitmapFactory.Options options = createDefaultDecodeOptions();

        options.inSampleSize = calculateInSampleSize(imgSrc, windowSize);

        for (int i = 0; i < 3; i++) {
            try {
                return BitmapDecoder.decodeStream(imgSrc.openStream(), options);
            } catch (OutOfMemoryError oom) {
                options.inSampleSize *= 2;
            } catch (Exception e) {
                break;
            } finally {
                imgSrc.close();
            }
        }
        return null;
    }

    /**
     * 异步保存图片
     */
    public static void saveBitmapAsync(final Bitmap bitmap, final String path) {
        // Runs saveBitmap on the io scheduler and observes on the main thread; the boolean result
        // is dropped, and errors only reach SaveErrorConsumer, which logs them.
        io.reactivex.Observable.just(0)
                .map(integer -> {
                    saveBitmap(bitmap, path);
                    return null;
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new NoOpConsumer(), new SaveErrorConsumer());
    }

    public static boolean saveBitmap(final Bitmap bitmap, final String path) {
        return compressToFile(bitmap, path, false);
    }

    /**
     * Uses quality 100; returns false for a null bitmap or any failure while opening, writing or
     * closing, and the exception is only logged.
     */
    public static boolean compressToFile(final Bitmap bitmap, final String path,
                                         final boolean usePNG) {
        boolean result = false;
        if (bitmap != null) {
            try {
                FileOutputStream stream = new FileOutputStream(path);
                bitmap.compress(usePNG ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG,
                        100, stream);
                stream.close();
                result = true;
            } catch (Exception e) {
                MyLog.logVerboseThrowable(TAG, e);
            }
        }
        return result;
    }

    /**
     * 根据 size 裁剪bitmap， 如果源图 小于size ，则居中显示，否则缩放+居中显示
     *
     * @param b 要裁切的bitmap
     * @param size size
     * @param bIsNeedUpScale 是否需要放大
     */
    public static Bitmap cropBitmapToSize(Matrix matrix, Bitmap b, int size, int height, boolean bIsNeedUpScale) {
        // size is the target width and height the target height. The matrix passed in is
        // overwritten by setScale when scaling happens, so callers should not rely on its earlier
        // contents. The input b is never recycled, only the intermediate scaled copy.
        Bitmap scaled = b;

        int diffx = b.getWidth() - size;
        int diffy = b.getHeight() - height;

        // When upscaling is off and either side is too small, the source is drawn centered on a
        // new transparent canvas. Example: 100x300 into 200x200 gives src (0,50,100,250) and dst
        // (50,0,150,200), so a centered 100x200 slice sits between transparent side bands.
        if (!bIsNeedUpScale && (diffx < 0 || diffy < 0)) {
            Bitmap croappedBitmap = Bitmap.createBitmap(size, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(croappedBitmap);

            int srcLeft = Math.max(0, diffx / 2);
            int srcTop = Math.max(0, diffy / 2);

            Rect src = new Rect(srcLeft, srcTop, Math.min(size, b.getWidth()) + srcLeft, Math.min(height, b.getHeight()) + srcTop);
            int destLeft = (size - src.width()) / 2;
            int destTop = (height - src.height()) / 2;
            Rect dst = new Rect(destLeft, destTop, size - destLeft, height - destTop);
            canvas.drawBitmap(b, src, dst, null);
            return croappedBitmap;
        }

        // 缩放比例在 [0.9, 1.0] 之间时不缩放
        if ((b.getWidth() / (float) b.getHeight()) > size / (float) height) {
            float scale = height / (float) b.getHeight();
            // Factors from 0.9 to 1.0 mean the source already covers the target, since its fitted
            // side is at least the target; this skips a resample and crops directly.
            if (scale < 0.9F || scale > 1.0f) {
                matrix.setScale(scale, scale);
            } else {
                matrix = null;
            }
        } else {
            float scale = size / (float) b.getWidth();
            if (scale < 0.9F || scale > 1.0f) {
                matrix.setScale(scale, scale);
            } else {
                matrix = null;
            }
        }

        //先缩放，在裁切
        if (matrix != null) {
            scaled = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, true);
        }

        // Half of the overflow on each axis is cut from each side, so the crop stays centered.
        int diffX = Math.max(0, scaled.getWidth() - size);
        int diffY = Math.max(0, scaled.getHeight() - height);

        try {
            Bitmap result = Bitmap.createBitmap(scaled, diffX / 2, diffY / 2, size, height);
            if (scaled != b && scaled != result) {
                scaled.recycle();
            }
            return result;
        } catch (OutOfMemoryError ex) {
            MyLog.logThrowable(ex);
            return null;
        }
    }

    /**
     * Returns 90, 180 or 270 for the three rotate tags, and 0 for a missing tag, which is read as
     * -1, an unreadable file or any other orientation value.
     */
    public static int getExifRotation(String filePath) {
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(filePath);
        } catch (IOException e) {
            Log.e(TAG, "cannot read exif", e);
        }

        if (exif != null) {
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);

            if (orientation != -1) {
                // We only recognize a subset of orientation tag values
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        return 90;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        return 180;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        return 270;
                }
            }
        }
        return 0;
    }

    //旋转一个Bitmap
    public static Bitmap rotateByExif(Bitmap b, String filePath) {
        // When a new bitmap is made the input is recycled, so the caller must use only the
        // returned bitmap.
        int rotation = getExifRotation(filePath);
        if (rotation > 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            Bitmap r = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, true);
            if (r != null) {
                if (r != b) {
                    b.recycle();
                }
                b = r;
            }
        }
        return b;
    }

    /**
     * 当图片的宽和高 小于 640 时，不压缩。
     * 但考虑到逻辑的内聚性，还是要在压缩前判断一下，不需要压缩就不压缩
     */
    public static void compressAttachmentImage(final Attachment attachment) throws IOException {
        // Skips null attachments and those that are neither type 2 nor an image MIME type.
        if (attachment == null || !((attachment.getType() == 2) || Attachment
                .isImageMimeType(attachment.getMimeType()))) {
            return;
        }

        // Both sides must be under 640 to skip: 600x800 still goes on because its height is 640 or
        // more.
        if (attachment.getWidth() < 640 && attachment.getHeight() < 640) {
            return;
        }

        // The local path is preferred; the URL is used as a file path only when the local path is
        // empty.
        final String filePath = !TextUtils.isEmpty(attachment.getLocalPath()) ? attachment.getLocalPath() : attachment
                .getUrl();
        File srcFile = new File(filePath);
        // The copy keeps the source's file name inside the live image directory, so compression
        // never touches the original file.
        final String destFileName = ServiceLocator.getIntentUtils().getFilePath(AttachmentUtils.getLiveImageDir(), srcFile.getName());
        File destFile = new File(destFileName);


        try {
            //复制文件
            ServiceLocator.getTimeUtils().copyFile(srcFile, destFile);
            // Only OutOfMemoryError is caught here; any other exception goes to the caller.
            ImageCompressor.compress(destFileName, 1, new ImageCompressCallback(destFileName, attachment));
        } catch (OutOfMemoryError oom) {
            MyLog.logThrowable(oom);
        }
    }

    /**
     * Two passes over the file: a bounds-only decode to pick the sample size, then a fresh stream
     * for the pixel decode, because the first stream has already been read.
     */
    public static Bitmap decodeSampledFile(String filePath, int reqWidth, int reqHeight, boolean preferQuality) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        if (filePath.startsWith("file://")) {
            filePath = filePath.replace("file://", "");
        }
        InputStream fis = null;
        try {
            fis = new FileInputStream(filePath);
        } catch (Exception e) {
            MyLog.logThrowable(e);
        }
        if (fis == null) {
            return null;
        }

        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(fis, null, options);

        try {
            if (fis != null) {
                fis.close();
            }
        } catch (IOException e) {
            MyLog.logThrowable(e);
        }

        // Example: 4000x3000 with a request of 1000x1000 gives ratios 4 and 3, so 4. A zero
        // request gives -1 and null, and an image smaller than the request gives 0, which is
        // raised to 1.
        final int sampleSizeFromBounds = calculateSampleSizeFromBounds(options, reqWidth, reqHeight);
        if (sampleSizeFromBounds < 0) {
            return null;
        }
        options.inSampleSize = Math.max(1, sampleSizeFromBounds);
        options.inPreferQualityOverSpeed = preferQuality;
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        try {
            fis = new FileInputStream(filePath);
        } catch (Exception e) {
            MyLog.logThrowable(e);
            fis = null;
        }
        if (fis == null) {
            return null;
        }
        Bitmap imgShow = BitmapFactory.decodeStream(fis, null, options);
        try {
            if (fis != null) {
                fis.close();
            }
        } catch (IOException e) {
            MyLog.logThrowable(e);
        }
        return imgShow;
    }

    public static Bitmap getGifFirstFrame(String path, int reqWidth, int reqHeight, boolean preferQuality) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        try {
            String realPath = path;
            if (path.startsWith("file://")) {
                realPath = path.replace("file://", "");
            }

            File file = new File(realPath);
            if (!file.exists()) {
                MyLog.logError("ImageUtils get gif First frame, file not exists");
                return null;
            }


            InputStream inputStream = new FileInputStream(file);
            // The whole file is loaded into memory, sized by its length, because GifImage.create
            // takes a byte array.
            byte[] buffer = new byte[(int) file.length()];
            inputStream.read(buffer);
            inputStream.close();
            GifImage gifImage = GifImage.create(buffer);
            GifFrame gif;
            if (gifImage.getFrameCount() > 0) {
                gif = gifImage.getFrame(0);
                Bitmap frame = Bitmap.createBitmap(gif.getWidth(), gif.getHeight(), Bitmap.Config.ARGB_8888);
                // The first frame is rendered at full size; it is downsampled only when the sample
                // size is above 1, and the full frame is then recycled.
                gif.renderFrame(gif.getWidth(), gif.getHeight(), frame);
                int sample = calculateSampleSize(gif.getWidth(), gif.getHeight(), reqWidth, reqHeight);
                sample = Math.max(1, sample);
                if (sample <= 1) {
                    return frame;
                }
                Bitmap result = decodeBitmapWithSampleSize(frame, sample, preferQuality);
                frame.recycle();
                return result;
            }
        } catch (IOException e) {
            MyLog.logVerboseThrowable("ImageUtils get gif First frame error", e);
        } catch (Exception e) {
            MyLog.logVerboseThrowable("ImageUtils get gif First frame error", e);
        }
        return null;
    }

    /**
     * Divides outWidth by minSideLength and outHeight by maxNumOfPixels and returns the larger
     * quotient; a zero divisor throws ArithmeticException, which is turned into -1.
     */
    private static int calculateSampleSizeFromBounds(BitmapFactory.Options ops, int minSideLength, int maxNumOfPixels) {
        try {
            int widthRatio = ops.outWidth / minSideLength;
            int heightRatio = ops.outHeight / maxNumOfPixels;
            return widthRatio > heightRatio ? widthRatio : heightRatio;
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Same rule as calculateSampleSizeFromBounds, but for plain width and height values; on a tie
     * both branches return the same number.
     */
    private static int calculateSampleSize(int width, int height, int minSideLength, int maxNumOfPixels) {
        try {
            int widthRatio = width / minSideLength;
            int heightRatio = height / maxNumOfPixels;
            return widthRatio <= heightRatio ? heightRatio : widthRatio;
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * BitmapFactory only samples encoded data, so the bitmap is encoded to lossless PNG in memory
     * and decoded again. The bounds-only pass only fills the out fields, and the second pass
     * decodes a fresh encoding with the sample size. Returns null on any exception.
     */
    private static Bitmap decodeBitmapWithSampleSize(Bitmap bitmap, int sampleSize, boolean preferQuality) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;

            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            InputStream inputStream = new ByteArrayInputStream(outputStream.toByteArray());
            outputStream.close();
            BitmapFactory.decodeStream(inputStream, null, options);
            inputStream.close();

            ByteArrayOutputStream outputStream2 = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream2);
            InputStream inputStream2 = new ByteArrayInputStream(outputStream2.toByteArray());
            outputStream2.close();

            options.inSampleSize = sampleSize;
            options.inPreferQualityOverSpeed = preferQuality;
            options.inJustDecodeBounds = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            Bitmap finalBitmap = BitmapFactory.decodeStream(inputStream2, null, options);
            inputStream2.close();
            return finalBitmap;
        } catch (Exception e) {
            MyLog.logVerboseThrowable("ImageUtils.decodeBitmap error", e);
            return null;
        }
    }


    /**
     * Splits the source into tileSize squares, and the last row and column take the remainder.
     * Example: 250x130 with tiles of 100 gives 2 rows and 3 columns, the last column 50 wide and
     * the last row 30 high. Returns null if any tile allocation runs out of memory.
     */
    public static Drawable createTiledDrawable(Resources resources, Bitmap source, int tileSize) {
        if (source == null) {
            return null;
        }
        int rows = (int) Math.ceil(source.getHeight() / (float) tileSize);
        int cols = (int) Math.ceil(source.getWidth() / (float) tileSize);

        final Drawable[] layers = new Drawable[rows * cols];
        for (int i = 0; i < rows; i++) {
            int top = i * tileSize;
            try {
                int height = (i == rows - 1) ? source.getHeight() - top : tileSize;
                for (int j = 0; j < cols; j++) {
                    int left = j * tileSize;
                    final Bitmap bmp = Bitmap.createBitmap(source, left, top, (j == cols - 1) ? source.getWidth() - left : tileSize, height);
                    final BitmapDrawable drawable = new BitmapDrawable(resources, bmp);
                    // TOP|LEFT gravity keeps each tile at its own size at the inset origin instead
                    // of stretching it over the layer bounds.
                    drawable.setGravity(Gravity.TOP | Gravity.LEFT);
                    layers[i * cols + j] = drawable;
                }
            } catch (OutOfMemoryError oom) {
                MyLog.logThrowable(oom);
                return null;
            }
        }
        LayerDrawable result = new LayerDrawable(layers);
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                // Layer index i*cols+j matches the fill order above, and the left and top insets
                // put each tile at its pixel offset in the source.
                result.setLayerInset(i * cols + j, j * tileSize, i * tileSize, 0, 0);
            }
        }
        return result;
    }

    public static byte[] bitmapToBytes(Bitmap avatar) {
        // Raw pixel bytes in the bitmap's own config layout, with no header; rowBytes can include
        // row padding, so the size is height times rowBytes.
        int bytes = avatar.getHeight() * avatar.getRowBytes();
        ByteBuffer buffer = ByteBuffer.allocate(bytes);
        avatar.copyPixelsToBuffer(buffer);
        return buffer.array();
    }

    public static void recycleBitmap(Bitmap result) {
        if (result != null && !result.isRecycled()) {
            result.recycle();
        }
    }

    public static boolean isGifPath(String path) {
        boolean result = false;
        if (!TextUtils.isEmpty(path)) {
            // Matches ".gif" anywhere in the path and is case-sensitive, so "a.gif.jpg" is true
            // and "A.GIF" is false.
            Pattern pattern = Pattern.compile("\\.gif");
            Matcher matcher = pattern.matcher(path);
            result = matcher.find();
        }
        return result;
    }

    public static boolean isWebpPath(String path) {
        boolean result = false;
        if (!TextUtils.isEmpty(path)) {
            // Case-sensitive suffix check only.
            if (path.endsWith(".webp")) {
                result = true;
            }
        }
        return result;
    }

    // 获取照片角度
    private static int getExifRotationDegrees(String imagePath) {
        int result = 0;
        try {
            ExifInterface exif = new ExifInterface(imagePath);
            // A missing tag defaults to normal orientation, so it and an unreadable file both give
            // 0.
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    result = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    result = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    result = 270;
                    break;
            }

        } catch (IOException e) {
            e.printStackTrace();
        }


        return result;
    }

    /**
     * 根据角度旋转图片
     *
     * @param bitmap 需要旋转的图片
     * @param rotateDegree 旋转的角度
     * @return 旋转后的图片
     */
    private static Bitmap rotateBitmap(Bitmap bitmap, int rotateDegree) {
        // 根据旋转角度，生成旋转矩阵
        Matrix matrix = new Matrix();
        matrix.postRotate(rotateDegree);

        //创建新图片
        Bitmap bitmap1 = null;
        try {
            // When memory runs out the original bitmap is returned unrotated; otherwise the
            // original is recycled, so an identical return means no rotation took place.
            bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError error) {

        }
        if (bitmap1 == null) {
            bitmap1 = bitmap;
        }
        if (bitmap != bitmap1) {
            bitmap.recycle();
        }
        return bitmap1;
    }

    /**
     * 遇到手机照相旋转
     */
    public static void fixImageRotation(String imagePath) {
        int rotateDegree = getExifRotationDegrees(imagePath);
        // Runs only above API level M and only for a non-zero rotation.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            if (rotateDegree != 0) {
                //读取照片
                Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                //旋转照片
                Bitmap rotated = rotateBitmap(bitmap, rotateDegree);
                // The rotation failed, so the file is left untouched.
                if (rotated == bitmap) {
                    bitmap.recycle();
                    return;
                }
                bitmap = rotated;

                //将旋转后的存回去
                FileOutputStream fileOutputStream = null;
                File file = new File(imagePath);
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    // Overwrites the original file in place with the rotated image as JPEG at
                    // quality 100, whatever its former format was.
                    fileOutputStream = new FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                if (fileOutputStream != null) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                }

                bitmap.recycle();
                try {
                    fileOutputStream.flush();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    fileOutputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private static final Character[] SPECIAL_CHARS = new Character[] {'!', '@', '#', '$', '%', '&'};
    /**
     * True if the value holds any of the six characters; a null value throws NullPointerException.
     */
    public static boolean containsSpecialChar(String value) {
        for (int i = 0; i < SPECIAL_CHARS.length; i++) {
            if (value.contains(SPECIAL_CHARS[i].toString())) {
                return true;
            }
        }
        return false;
    }

    public static String repairImageFileName(String oldPath) {
        File old = new File(oldPath);
        // The file is renamed to "RP" plus the current milliseconds with a .jpg extension in the
        // same directory. The path must contain '/', and the new path is returned even when the
        // rename fails, since that result is only logged.
        String newFile = oldPath.substring(0, oldPath.lastIndexOf('/')) + "/RP" + System.currentTimeMillis() + ".jpg";
        File rename = new File(newFile);
        MyLog.logDebug("Repair Image " + old.renameTo(rename));
        return newFile;
    }

    /**
     * 截取一个 view 周围四周多出的 padding 部分
     */
    public static Bitmap captureViewWithPadding(View view, int padding, int color) {
        if (view == null) {
            return null;
        }
        int w = view.getWidth();
        int h = view.getHeight();
        // The bitmap is padding larger on every side: a 100x50 view with padding 10 gives 120x70.
        Bitmap bitmap = Bitmap.createBitmap(w + 2 * padding, h + 2 * padding, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(padding, padding);
        // drawColor fills the whole clip whatever the translation, so the padding band is colored
        // too; the view is then drawn offset by the padding.
        canvas.drawColor(color);
        view.draw(canvas);
        // Detaches the bitmap from the canvas before it is returned.
        canvas.setBitmap(null);
        return bitmap;
    }

    public static String buildStyleKey(int styleId) {
        // 0 gives "@style@original" and 5 gives "@style@5".
        return "@style@" + (styleId == 0 ? "original" : String.valueOf(styleId));
    }

    public static String buildStyleKeyWithExtension(int styleId) {
        StringBuilder sb = new StringBuilder();
        if (styleId == 0) {
            // Unlike buildStyleKey, 0 gives an empty string; 5 gives "@style@5jpg", with no dot.
            return "";
        }
        sb.append("@style@");
        sb.append(String.valueOf(styleId));
        sb.append("jpg");
        return sb.toString();
    }

    /**
     * An image file that is read more than once (bounds first, then pixels): each openStream
     * opens a new stream and close closes the one opened last.
     */
    public static class ImageSource {
        private final String path;
        /**
         * The stream opened last, or null once it has been closed.
         */
        private InputStream stream;

        public ImageSource(String path) {
            this.path = path.startsWith("file://") ? path.substring("file://".length()) : path;
        }

        public InputStream openStream() throws IOException {
            close();
            stream = new FileInputStream(path);
            return stream;
        }

        public void close() {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    MyLog.logThrowable(e);
                }
                stream = null;
            }
        }
    }

    /**
     * Decodes bitmaps; null when the data is no image the platform knows.
     */
    public static class BitmapDecoder {
        public static Bitmap decodeStream(InputStream in, BitmapFactory.Options options) {
            return BitmapFactory.decodeStream(in, null, options);
        }

        public static Bitmap decode(String path) {
            // Decodes with default options, so there is no sampling and density scaling keeps its
            // default.
            return BitmapFactory.decodeFile(path);
        }
    }
}
