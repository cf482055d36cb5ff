/*
 * Receives an image's size string from an RxJava stream, fits the photo viewer's image view to the
 * screen, then loads the URL through AvatarLoader with the given callback. A wider image fills the
 * screen width and a taller or square one fills the screen height; both keep the aspect ratio and
 * are centered. Stream errors are only printed.
 */
package com.evteria.live.activity;

import android.widget.FrameLayout;

import com.common.image.fresco.BaseImageView;
import com.common.image.fresco.FrescoImageLoader;
import com.common.utils.ServiceLocator;
import com.evteria.live.utils.AvatarLoader;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class PhotoSizeObserver implements Observer {
    final PhotoViewActivity activity;
    final BaseImageView imageView;
    final String imageUrl;
    final FrescoImageLoader.ImageLoadCallback callback;

    PhotoSizeObserver(PhotoViewActivity photoViewActivity, BaseImageView baseImageView, String str, FrescoImageLoader.ImageLoadCallback imageLoadCallback) {
        this.activity = photoViewActivity;
        this.imageView = baseImageView;
        this.imageUrl = str;
        this.callback = imageLoadCallback;
    }

    public void onSubscribe(Disposable d) {
    }

    public void onNext(Object o) {
        // Each item is cast to String, so a non-String value throws ClassCastException.
        showImage((String) o);
    }

    public void onError(Throwable e) {
        e.printStackTrace();
    }

    public void onComplete() {
    }

    // sizeString holds "width,height" of the image
    public void showImage(String sizeString) {
        // A null string does nothing, which leaves the view at its old size and the image
        // unloaded.
        if (sizeString != null) {
            FrameLayout.LayoutParams layoutParams;
            String[] size = sizeString.split(",");
            int giftWidth = ServiceLocator.getDisplayInfo().getScreenWidth();
            int giftHeight = ServiceLocator.getDisplayInfo().getScreenHeight();
            int x = Integer.parseInt(size[0]);
            int y = Integer.parseInt(size[1]);
            if (x > y) {
                // In the landscape case, height is y / x times the screen width; for example,
                // 2000x1000 on a 1080 px wide screen gives 1080x540.
                layoutParams = new FrameLayout.LayoutParams(giftWidth, (int) (((((double) y) * 1.0d) / ((double) x)) * ((double) giftWidth)));
                // 17 is Gravity.CENTER, which centers the view inside its FrameLayout.
                layoutParams.gravity = 17;
                this.imageView.setLayoutParams(layoutParams);
                AvatarLoader.loadImage(this.imageView, this.imageUrl, false, 0, giftWidth, (int) (((((double) giftWidth) * 1.0d) * (((double) x) / ((double) y)))), this.callback);
                return;
            }
            // In the portrait or square case, width is x / y times the screen height; for example,
            // 1000x2000 on a 2340 px tall screen gives 1170x2340.
            layoutParams = new FrameLayout.LayoutParams((int) (((((double) x) * 1.0d) / ((double) y)) * ((double) giftHeight)), giftHeight);
            layoutParams.gravity = 17;
            this.imageView.setLayoutParams(layoutParams);
            AvatarLoader.loadImage(this.imageView, this.imageUrl, false, 0, (int) (((((double) x) * 1.0d) / ((double) y)) * ((double) giftHeight)), giftHeight, this.callback);
        }
    }
}
