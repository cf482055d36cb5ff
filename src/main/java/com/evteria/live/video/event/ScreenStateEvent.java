package com.evteria.live.video.event;

/**
 * Posted when the screen turns off (1), on (2) or the user unlocks it (3).
 */
public class ScreenStateEvent {
    public final int state;

    public ScreenStateEvent(int state) {
        this.state = state;
    }
}
