/*
 * These are gift playback hooks for HeartSurfaceView: they turn the template's prepare, dequeue
 * and play callbacks into work on the view's shared HeartDrawer and frame path list. Prepare
 * settles how long the gift is shown, dequeue decodes the gift's frame bitmaps into the drawer,
 * and play empties both the drawer and the path list. The model passed in must be a GiftModel
 * whose animated info is an AnimatedGiftInfo, or the casts throw.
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

class HeartGiftLoader extends AnimationPlayControlTemplate {

    final HeartSurfaceView view;

    HeartGiftLoader(HeartSurfaceView view, BaseActivity activity, boolean isAutoPlay) {
        super(activity, isAutoPlay);
        this.view = view;
    }

    @Override
    protected void onPlay(Object param) {
        clearGifts((GiftModel) param);
    }

    @Override
    public void onPrepare(Object param) {
        prepareGift((GiftModel) param);
    }

    @Override
    protected void onDequeue(Object param) {
        loadBitmaps((GiftModel) param);
    }

    /**
     * Appends the gift's frame paths to the view's shared list, then decodes every path in that
     * list, not only the new ones. Paths that fail to load are skipped, so the drawer can receive
     * fewer bitmaps than there are paths.
     */
    protected void loadBitmaps(GiftModel giftMsg) {
        AnimatedGiftInfo giftInfo = (AnimatedGiftInfo) giftMsg.getAnimatedGiftInfo();
        if (giftInfo != null) {
            List<Bitmap> bitmaps = new ArrayList<>();
            this.view.bitmapPaths.addAll(giftInfo.getFramePaths());
            for (String path : this.view.bitmapPaths) {
                Bitmap bitmap = ImageUtils.loadBitmapFromPath(path);
                if (bitmap != null) {
                    bitmaps.add(bitmap);
                }
            }
            this.view.heartDrawer.setBitmaps(bitmaps);
        }
    }

    public void prepareGift(GiftModel giftMsg) {
        AnimatedGiftInfo giftInfo = (AnimatedGiftInfo) giftMsg.getAnimatedGiftInfo();
        if (giftInfo != null) {
            // A delay of zero or less is replaced by the gift duration times 1000, so a duration
            // of 3 becomes 3000. The value is stored back on the model before it is handed to the
            // template.
            if (giftMsg.getDelay() <= 0L) {
                giftMsg.setDelay((long) (giftInfo.getDuration() * 1000));
            }
            setDelay(giftMsg.getDelay());
        }
    }

    protected void clearGifts(GiftModel giftMsg) {
        this.view.heartDrawer.clear();
        this.view.bitmapPaths.clear();
    }
}
