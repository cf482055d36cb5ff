/*
 * Builds a share image: compose paints a white canvas and draws the QR bitmap read from sourcePath
 * at its own pixel size, and saveTo writes a given bitmap to a JPEG file. setSourcePath has to be
 * called before compose, or the image stays plain white.
 */
package com.evteria.live.goldcoin.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 收徒分享图合成：把二维码图片居中画到白底的分享图上，并保存成 jpg 文件。
 */
public class MiddlePartClickListener {
    private static final int SHARE_WIDTH = 1080;
    private static final int SHARE_HEIGHT = 1920;

    private final Context context;
    private String sourcePath;

    public MiddlePartClickListener(Context context) {
        this.context = context;
    }

    /**
     * 二维码图片的路径
     */
    public void setSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
    }

    /**
     * 合成分享图；二维码读不出来时返回只有底色的图
     */
    public Bitmap compose() {
        Bitmap result = Bitmap.createBitmap(SHARE_WIDTH, SHARE_HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        Bitmap qr = sourcePath == null ? null : BitmapFactory.decodeFile(sourcePath);
        if (qr != null) {
            float left = (SHARE_WIDTH - qr.getWidth()) / 2f;
            // The QR's bottom edge sits one eighth of the height, 240 px, above the bottom: a 600
            // px QR gets left 240 and top 1920 - 600 - 240 = 1080; one wider than 1080 gets a
            // negative left and is cut at the sides.
            float top = SHARE_HEIGHT - qr.getHeight() - SHARE_HEIGHT / 8f;
            canvas.drawBitmap(qr, left, top, null);
            // The pixels are already drawn into result, so the QR bitmap is freed here.
            qr.recycle();
        }
        return result;
    }

    public void saveTo(Bitmap bitmap, String dir, String fileName) throws FileNotFoundException, IOException {
        File file = new File(dir, fileName);
        // Throws FileNotFoundException when dir does not exist or the file cannot be created.
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
        } finally {
            // Runs even when compress or flush throws, so the file handle is always released.
            out.close();
        }
    }
}
