/*
 * Contract for one barrage animation slot: the host checks acceptBarrage, plays with onStart,
 * finishes with onEnd and tears down with release.
 */
package com.evteria.live.barrage.view;

import com.mi.live.data.push.model.BarrageMsg;

public interface BarrageAnimItem {
    boolean acceptBarrage(BarrageMsg barrageMsg);

    /**
     * @return 是否接收并开始播放该弹幕
     */
    boolean onStart(BarrageMsg barrageMsg);

    boolean onEnd(BarrageMsg barrageMsg);

    void setAnchorId(long anchorId);

    void release();
}
