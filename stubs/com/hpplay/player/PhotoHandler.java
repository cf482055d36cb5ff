/*
 * Stand-in for the hpplay screen-casting receiver SDK (not served by any registry): the photo
 * screen's handler. 1 shows the photo the loader threads put in currentBitmap, 2 closes the
 * screen after a slide show ends.
 */
package com.hpplay.player;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class PhotoHandler extends Handler {
    private final Photo photo;

    PhotoHandler(Photo photo) {
        super(Looper.getMainLooper());
        this.photo = photo;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                if (photo.imageView != null && photo.currentBitmap != null) {
                    photo.imageView.setImageBitmap(photo.currentBitmap);
                }
                break;
            case 2:
                photo.reset();
                break;
            default:
                break;
        }
    }
}
