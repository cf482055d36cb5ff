/*
 * Queue of high-level entry and upgrade barrages for a SuperLevelUserBarrageAnimView, feeding each
 * dequeued message to the view's anim items; playback begins in the accepting item's onStart, so
 * onPlay has nothing to do.
 */
package com.evteria.live.barrage.view;

import com.common.base.BaseActivity;
import com.mi.live.data.push.model.BarrageMsg;
import com.evteria.live.gift.play.AnimationPlayControlTemplate;

/**
 * 高等级进场/升级弹幕的播放队列：出队时交给第一个能播的子view，
 * 子view播完通过 SuperLevelViewHost.addBarrage 交回后才播下一条。
 */
class BarrageMsgQueue extends AnimationPlayControlTemplate<BarrageMsg> {
    final SuperLevelUserBarrageAnimView view;

    BarrageMsgQueue(SuperLevelUserBarrageAnimView view, BaseActivity activity, boolean autoPlay, int maxConsumerNumber) {
        super(activity, autoPlay, maxConsumerNumber);
        this.view = view;
    }

    @Override
    protected void onPrepare(BarrageMsg msg) {
        if (view.animViews != null) {
            // The first item whose onStart returns true takes the message; later items are not
            // asked.
            for (BarrageAnimItem item : view.animViews) {
                if (item.onStart(msg)) {
                    return;
                }
            }
        }
        // 没有子view能播，直接结束这一条
        skipAndPlay(msg);
    }

    @Override
    protected void onPlay(BarrageMsg msg) {
    }
}
