/*
 * Queue of special-level entry animations for a SpecialLevelAnimPlayView; a message is shown by
 * the first of the view's anim items that accepts it, and onPlay stays empty because each item
 * starts playing inside its own onStart.
 */
package com.evteria.live.barrage.view;

import com.common.base.BaseActivity;
import com.mi.live.data.push.model.BarrageMsg;
import com.evteria.live.gift.play.AnimationPlayControlTemplate;

/**
 * 特殊等级进场动画的播放队列：出队时交给第一个能播的子view，
 * 子view播完通过回调 addBarrage 交回后才播下一条。
 */
class BarrageAnimQueue extends AnimationPlayControlTemplate<BarrageMsg> {
    final SpecialLevelAnimPlayView view;

    BarrageAnimQueue(SpecialLevelAnimPlayView view, BaseActivity activity, boolean autoPlay, int maxConsumerNumber) {
        super(activity, autoPlay, maxConsumerNumber);
        this.view = view;
    }

    @Override
    protected void onPrepare(BarrageMsg msg) {
        if (view.animViews != null) {
            // Items are tried in list order, so earlier items take priority.
            for (BarrageAnimItem item : view.animViews) {
                if (item.onStart(msg)) {
                    return;
                }
            }
        }
        skipAndPlay(msg);
    }

    @Override
    protected void onPlay(BarrageMsg msg) {
    }
}
