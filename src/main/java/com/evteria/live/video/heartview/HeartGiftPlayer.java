/*
 * Drives animated gifts on a HeartTextureView through the hooks of a play-control template. The
 * dequeue hook loads a gift's frame bitmaps into the view's heartDrawer, the prepare hook sets the
 * gift's delay, and the play hook empties both the drawer and the view's bitmapPaths.
 */
package com.evteria.live.video.heartview;

import android.graphics.Bitmap;

import com.common.base.BaseActivity;
import com.evteria.live.gift.model.GiftModel;
import com.evteria.live.gift.model.anim.AnimatedGiftInfo;
import com.evteria.live.gift.play.AnimationPlayControlTemplate;
import com.evteria.live.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

class HeartGiftPlayer extends AnimationPlayControlTemplate {
    final HeartTextureView view;

    HeartGiftPlayer(HeartTextureView view, BaseActivity activity, boolean flag) {
        super(activity, flag);
        this.view = view;
    }

    @Override
    protected void onPlay(Object gift) {
        this.clearGift((GiftModel) gift);
    }

    @Override
    public void onPrepare(Object gift) {
        this.startGift((GiftModel) gift);
    }

    @Override
    protected void onDequeue(Object gift) {
        this.loadFrameBitmaps((GiftModel) gift);
    }

    protected void loadFrameBitmaps(GiftModel gift) {
        AnimatedGiftInfo info = (AnimatedGiftInfo) gift.getAnimationInfo();
        if (info != null) {
            List<Bitmap> bitmaps = new ArrayList<>();
            // Paths are appended rather than replaced, so paths left in the list by an earlier
            // gift that was never cleared are loaded again; frames that fail to load are skipped.
            this.view.bitmapPaths.addAll(info.getFramePaths());
            for (String path : this.view.bitmapPaths) {
                Bitmap bitmap = ImageUtils.loadBitmapFromPath(path);
                if (bitmap != null) {
                    bitmaps.add(bitmap);
                }
            }

            this.view.heartDrawer.setBitmaps(bitmaps);
        }

    }

    public void startGift(GiftModel gift) {
        AnimatedGiftInfo info = (AnimatedGiftInfo) gift.getAnimationInfo();
        if (info != null) {
            // A delay already above zero is kept; otherwise the duration times 1000 is used, e.g.
            // a duration of 3 gives a delay of 3000.
            if (gift.getDelayMs() <= 0L) {
                gift.setDelayMs((long) (info.getDuration() * 1000));
            }

            this.setDelay(gift.getDelayMs());
        }
    }

    protected void clearGift(GiftModel gift) {
        this.view.heartDrawer.clear();
        this.view.bitmapPaths.clear();
    }
}
