/*
 * Stand-in for the hpplay screen-casting receiver SDK (not served by any registry): loads the
 * photo an AirPlay sender pushed (saved to a file by the receiver, or given as an http address)
 * and hands it to the photo screen.
 */
package com.hpplay.player;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

class AirplayImageThread extends Thread {
    private final Photo photo;

    AirplayImageThread(Photo photo) {
        this.photo = photo;
    }

    @Override
    public void run() {
        String url = photo.imageUrl;
        if (url == null || url.isEmpty()) {
            return;
        }
        Bitmap bitmap = url.startsWith("http") ? Photo.downloadBitmap(url) : BitmapFactory.decodeFile(url);
        if (bitmap != null) {
            photo.currentBitmap = bitmap;
            photo.handler.sendEmptyMessage(1);
        }
    }
}
