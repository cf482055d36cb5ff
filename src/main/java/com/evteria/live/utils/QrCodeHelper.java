/*
 * Encodes text as a QR code with ZXing and renders it into an ARGB bitmap with an optional centred
 * logo. saveQrCode drives the work, writes a JPEG file and returns false on empty content or on
 * encoding or file errors.
 */
package com.evteria.live.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class QrCodeHelper {

    public static boolean saveQrCode(String content, int width, int height, Bitmap logo, String qrCodePath) {
        if (content == null || "".equals(content)) {
            return false;
        }
        boolean result = false;
        try {
            //配置参数
            HashMap<EncodeHintType, Object> hints = new HashMap<>();
            // Level H lets a reader recover from roughly 30% of damaged modules, which leaves room
            // for a logo. Margin 0 asks for no quiet zone.
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 0);
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            cropMatrix(bitMatrix);
            // Row-major ARGB buffer: for width 200, module (x 3, y 2) lands at index 2*200+3 =
            // 403. Set modules are opaque black, the others the background colour 0xffF3F3F3.
            int[] pixels = new int[width * height];
            //下面这里按照二维码的算法，逐个生成二维码的图片，
            //两个for循环是图片横列扫描的结果
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffF3F3F3;
                    }
                }
            }
            //生成二维码图片的格式，使用ARGB_8888
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            if (logo != null) {
                bitmap = overlayBitmap(bitmap, logo);
            }
            FileOutputStream fos = new FileOutputStream(qrCodePath);
            // Writes a quality-100 JPEG; the return value reports whether compress succeeded.
            result = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            return bitmap != null && result;
        } catch (WriterException | IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 裁剪二维码
     */
    public static BitMatrix cropMatrix(BitMatrix matrix) {
        // The rectangle is left, top, width, height.
        int[] rec = matrix.getEnclosingRectangle();
        // w and h are the size of the smallest box holding every set module.
        int w = rec[2];
        int h = rec[3];
        // Copies that box to a new matrix at the origin and leaves the input matrix unchanged.
        // With rec {10, 10, 180, 180}, source (10, 10) becomes (0, 0) in a 180x180 result.
        BitMatrix mat = new BitMatrix(w, h);
        mat.clear();
        for (int x = 0; x < w; ++x) {
            for (int y = 0; y < h; ++y) {
                if (matrix.get(x + rec[0], y + rec[1])) {
                    mat.set(x, y);
                }
            }
        }
        return mat;
    }

    /**
     * 将2个图片合成
     */

    private static Bitmap overlayBitmap(Bitmap background, Bitmap foreground) {
        // A null or zero-sized background yields null. A null or empty logo leaves the background
        // as is.
        if (background == null) {
            return null;
        }
        if (foreground == null) {
            return background;
        }
        int bgw = background.getWidth();
        int bgh = background.getHeight();
        int fgw = foreground.getWidth();
        int fgh = foreground.getHeight();
        if (bgw == 0 || bgh == 0) {
            return null;
        }
        if (fgw == 0 || fgh == 0) {
            return background;
        }
        //这里的5是logo占位置的1/5
        float scale = bgw * 1.0f / 5 / fgw;
        Bitmap newmap = Bitmap.createBitmap(bgw, bgh, Bitmap.Config.ARGB_8888);

        try {
            Canvas canvas = new Canvas(newmap);
            canvas.drawBitmap(background, 0, 0, null);
            // Scaling about the centre keeps the logo centred. A logo drawn unscaled from x 150 to
            // 350 on a 500-px background maps to 200 to 300.
            canvas.scale(scale, scale, bgw / 2, bgh / 2);
            canvas.drawBitmap(foreground, (bgw - fgw) / 2, (bgh - fgh) / 2, null);
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            // Any drawing failure makes the method return null.
            newmap = null;
            e.getStackTrace();
        }
        return newmap;
    }
}
