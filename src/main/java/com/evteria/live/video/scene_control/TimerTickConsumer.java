/*
 * Tick handler for the ScenePresenter invite timer; each tick value is only logged, and closing
 * the invite is left to the completion action.
 */
package com.evteria.live.video.scene_control;

import com.common.log.Logger;

import io.reactivex.functions.Consumer;

class TimerTickConsumer implements Consumer<Integer> {
    final ScenePresenter presenter;

    TimerTickConsumer(ScenePresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void accept(Integer integer) throws Exception {
        onTimerTick(integer);
    }

    public void onTimerTick(Integer integer) throws Exception {
        Logger.logWarnTagged("SincePresenter", "当前计时：" + integer);
    }
}
