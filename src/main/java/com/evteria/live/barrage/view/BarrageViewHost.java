/*
 * Lets barrage views reach the host's handler, the per-level super-user animation config, and
 * barrage add and clear operations.
 */
package com.evteria.live.barrage.view;

import android.os.Handler;

import com.mi.live.data.push.model.BarrageMsg;

public interface BarrageViewHost {
    Handler getHandler();

    SuperLevelUserBarrageAnimView.LevelConfig getUserBarrageAnim(int level);

    void addBarrage(BarrageMsg barrage);

    void clearBarrages();
}
