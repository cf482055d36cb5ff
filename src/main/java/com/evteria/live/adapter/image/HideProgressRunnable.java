/*
 * Delayed task the presenter posts when progress reaches 100. It hides the progress bar, and the
 * backdrop image when one was passed, after the full percentage has been on screen.
 */
package com.evteria.live.adapter.image;

import android.view.View;
import android.widget.ImageView;

import com.common.view.widget.PicProgressBar;

class HideProgressRunnable implements Runnable {
    final BigPicPresenter presenter;
    final PicProgressBar progressBar;
    final ImageView imageView;

    HideProgressRunnable(BigPicPresenter presenter, PicProgressBar progressBar, ImageView imageView) {
        this.presenter = presenter;
        this.progressBar = progressBar;
        this.imageView = imageView;
    }

    @Override
    public void run() {
        progressBar.setVisibility(View.GONE);
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
    }
}
