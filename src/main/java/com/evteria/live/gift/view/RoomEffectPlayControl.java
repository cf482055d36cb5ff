package com.evteria.live.gift.view;

import android.text.TextUtils;

import com.common.base.BaseActivity;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.evteria.live.gift.model.GiftModel;
import com.evteria.live.gift.play.AnimationPlayControlTemplate;

/**
 * Plays the queued room effects of a GiftRoomEffectView one after another: each effect's gif is
 * shown in the view's effect child for the gift's hold time, then stopped and hidden.
 */
class RoomEffectPlayControl extends AnimationPlayControlTemplate<GiftModel> {

    private final GiftRoomEffectView view;

    RoomEffectPlayControl(GiftRoomEffectView view, BaseActivity activity, boolean autoPlay) {
        super(activity, autoPlay);
        this.view = view;
    }

    @Override
    protected void onPrepare(GiftModel giftModel) {
        // The hold time is set before the play starts, so the template ends the play after it.
        setDelay(giftModel.getDelay());
        String url = giftModel.getGifUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        view.showEffect();
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(url)
                .setAutoPlayAnimations(true)
                .setOldController(view.mEffectView.getController())
                .build();
        view.mEffectView.setController(controller);
    }

    @Override
    protected void onPlay(GiftModel giftModel) {
        view.stopAnimation();
    }
}
