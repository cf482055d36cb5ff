/*
 * Holds one process-wide line state in a static field that starts at IDLE and broadcasts each
 * change as a SinceStateEvent on EventBus. The query methods compare against that same field.
 */
package com.evteria.live.video.scene_control;

import com.common.log.Logger;
import com.evteria.live.eventbus.EventClass;

import org.greenrobot.eventbus.EventBus;

public class SinceStateManager {

    private static final String TAG = "b";
    private static SinceState currentState = SinceState.IDLE;

    private static SinceStateManager instance;

    /**
     * Creates the instance lazily under the class lock; state access is static and does not go
     * through the instance.
     */
    public static SinceStateManager getInstance() {
        synchronized (SinceStateManager.class) {
            if (instance == null)
                instance = new SinceStateManager();
        }
        return instance;
    }

    /**
     * Posts only on a real change: setting IDLE while the state is IDLE logs but posts nothing,
     * while moving from IDLE to LINE posts one event carrying LINE.
     */
    public static void setState(SinceState newState) {
        Logger.logVerboseTagged(TAG, "setState " + newState.getState());
        //相同状态就不进行通知
        if (currentState == newState) {
            return;
        }

        currentState = newState;
        EventBus.getDefault().post(new EventClass.SinceStateEvent(currentState));
    }

    public static boolean isIdle() {
        return currentState == SinceState.IDLE;
    }

    public static boolean isLine() {
        return currentState == SinceState.LINE;
    }

    public static boolean isLineInviting() {
        return currentState == SinceState.LINE_INVITING;
    }
}
