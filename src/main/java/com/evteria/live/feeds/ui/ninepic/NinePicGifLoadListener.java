/*
 * Receives GifPlayHelper's result for one GIF in NinePicView's sequence, working directly on
 * NinePicView's package-private fields. On success it swaps a new GifDrawable into the overlay,
 * shows it, and wires the overlay's click to the matching grid position. It then starts the
 * drawable with a GifAnimationListener that advances the sequence. On a too-large failure it
 * either stops playback or skips ahead.
 */
package com.evteria.live.feeds.ui.ninepic;

import android.widget.ImageView;

import com.common.log.Logger;
import com.evteria.live.feeds.utils.GifPlayHelper;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import pl.droidsonroids.gif.GifDrawable;

class NinePicGifLoadListener implements GifPlayHelper.GifLoadCallback {
    final NinePicView ninePicView;

    NinePicGifLoadListener(NinePicView ninePicView) {
        this.ninePicView = ninePicView;
    }

    @Override
    public void onSuccess(InputStream inputStream) {
        // An empty gifIndexes means playback was stopped while this GIF was loading, so the stream
        // is dropped.
        if (ninePicView.gifIndexes.isEmpty()) {
            return;
        }
        try {
            Logger.logVerboseTagged("NinePicView", "load gif success");
            BufferedInputStream is = new BufferedInputStream(inputStream);
            // 回收上一个gif
            if (ninePicView.gifDrawable != null && !ninePicView.gifDrawable.isRecycled()) {
                ninePicView.gifDrawable.recycle();
            }

            ninePicView.gifDrawable = new GifDrawable(is);
            ninePicView.gifView.setImageDrawable(ninePicView.gifDrawable);
            ninePicView.setGifVisible(true);

            // Clicks on the overlay report the grid position of the GIF now shown, the same
            // position a click on the still picture beneath would report.
            ninePicView.gifView.setOnClickListener(view -> {
                if (ninePicView.itemClickListener != null) {
                    ninePicView.itemClickListener.onItemClick(view, ninePicView.gifIndexes.get(ninePicView.currentGifIndex));
                }
            });

            ninePicView.gifView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            // 开始播放gif图
            ninePicView.gifDrawable.start();
            // The listener is added after start; when the animation completes it hides the overlay
            // and calls playGif with the next index.
            ninePicView.gifDrawable.addAnimationListener(new GifAnimationListener(this));
        } catch (IOException e) {
            Logger.logVerboseTagged("NinePicView", "load gif is fail");
            e.printStackTrace();
        }
    }

    @Override
    public void onFailed(int errorCode) {
        // 1 表示gif文件过大，不自动播放
        if (errorCode == 1) {
            Logger.logWarnTagged("NinePicView", "current gif is large ,can't play automatically");
            // When the helper's count equals the number of GIF positions, playback stops.
            // Otherwise the overlay is hidden and the next GIF is tried.
            int currentFilesCount = GifPlayHelper.getInstance().getGifCount();
            if (currentFilesCount == ninePicView.gifIndexes.size()) {
                ninePicView.stopGifPlayback();
            } else {
                ninePicView.setGifVisible(false);
                ninePicView.playGif(ninePicView.currentGifIndex + 1);
            }
        } else {
            // Other error codes are only logged; nothing advances the sequence.
            Logger.logVerboseTagged("NinePicView", "load gif fail");
        }
    }
}
