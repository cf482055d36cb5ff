/*
 * Stand-in for the hpplay screen-casting receiver SDK (not served by any registry): loads the
 * photo a DLNA sender points at (an http address) and hands it to the photo screen.
 */
package com.hpplay.player;

import android.graphics.Bitmap;

class DlnaImageThread extends Thread {
    private final Photo photo;

    DlnaImageThread(Photo photo) {
        this.photo = photo;
    }

    @Override
    public void run() {
        String url = photo.imageUrl;
        if (url == null || url.isEmpty()) {
            return;
        }
        Bitmap bitmap = Photo.downloadBitmap(url);
        if (bitmap != null) {
            photo.currentBitmap = bitmap;
            photo.handler.sendEmptyMessage(1);
        }
    }
}
