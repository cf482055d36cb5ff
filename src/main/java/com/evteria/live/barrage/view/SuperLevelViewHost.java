/*
 * Host for SuperLevelUserBarrageAnimView's child views: they get its handler and its levelConfigs
 * entries. A finished message comes back through msgQueue.skipAndPlay, which ends the current item
 * and starts the next. clearBarrages empties msgQueue, and both queue calls are skipped while
 * msgQueue is null.
 */
package com.evteria.live.barrage.view;

import android.os.Handler;

import com.mi.live.data.push.model.BarrageMsg;

/**
 * SuperLevelUserBarrageAnimView 交给子view的回调：主线程handler、等级动画配置，
 * 子view播完一条后把它交回（addBarrage），队列接着播下一条。
 */
class SuperLevelViewHost implements BarrageViewHost {
    final SuperLevelUserBarrageAnimView view;

    SuperLevelViewHost(SuperLevelUserBarrageAnimView view) {
        this.view = view;
    }

    @Override
    public Handler getHandler() {
        return view.handler;
    }

    @Override
    public SuperLevelUserBarrageAnimView.LevelConfig getUserBarrageAnim(int level) {
        return view.levelConfigs.get(level);
    }

    /**
     * 子view播完的弹幕交回队列，结束本条并开始下一条
     */
    @Override
    public void addBarrage(BarrageMsg barrage) {
        if (view.msgQueue != null) {
            view.msgQueue.skipAndPlay(barrage);
        }
    }

    @Override
    public void clearBarrages() {
        if (view.msgQueue != null) {
            view.msgQueue.clearQueue();
        }
    }
}
