package com.evteria.live.common.keyboard;

/**
 * Holds the last known state of the soft keyboard; -1 means the state is unknown and has to be
 * measured again.
 */
public class KeyboardStateHelper {
    private static volatile int state = -1;

    public static void setState(int newState) {
        state = newState;
    }
}
