/*
 * Host for SpecialLevelAnimPlayView's child views: it exposes the view's main handler, its level
 * animation map and its queue. addBarrage calls skipAndPlay on the queue with the finished
 * message, and clearBarrages empties the queue. Both do nothing while the queue is null.
 */
package com.evteria.live.barrage.view;

import android.os.Handler;

import com.mi.live.data.push.model.BarrageMsg;

/**
 * SpecialLevelAnimPlayView 交给子view的回调：主线程handler、等级动画配置，
 * 子view播完一条后把它交回（addBarrage），队列接着播下一条。
 */
class ShareCancelListener implements BarrageViewHost {
    final SpecialLevelAnimPlayView view;

    ShareCancelListener(SpecialLevelAnimPlayView view) {
        this.view = view;
    }

    @Override
    public Handler getHandler() {
        return view.mainHandler;
    }

    @Override
    public SuperLevelUserBarrageAnimView.LevelConfig getUserBarrageAnim(int level) {
        return view.levelAnimMap.get(level);
    }

    @Override
    public void addBarrage(BarrageMsg barrage) {
        if (view.barrageAnimQueue != null) {
            view.barrageAnimQueue.skipAndPlay(barrage);
        }
    }

    @Override
    public void clearBarrages() {
        if (view.barrageAnimQueue != null) {
            view.barrageAnimQueue.clearQueue();
        }
    }
}
