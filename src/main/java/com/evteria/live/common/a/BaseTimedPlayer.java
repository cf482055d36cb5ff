package com.evteria.live.common.a;

import android.content.Context;
import android.os.Handler;

/**
 * Base class for players; the default delay is 60 seconds.
 */
public abstract class BaseTimedPlayer extends TimedPlayer {

    public BaseTimedPlayer(Context context, Handler handler) {
        // 60 * 1000 ms gives the default 60-second delay.
        this(context, 60 * 1000, handler);
    }

    public BaseTimedPlayer(Context context, int delayInMs, Handler handler) {
        super(context, delayInMs, handler);
    }
}
