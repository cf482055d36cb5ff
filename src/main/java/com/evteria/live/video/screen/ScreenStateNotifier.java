package com.evteria.live.video.screen;

import com.evteria.live.video.event.ScreenStateEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Tells the live screens that the screen state changed: off is 1, on is 2, user present is 3.
 */
public class ScreenStateNotifier {

    public static void notifyScreenState(int state) {
        EventBus.getDefault().post(new ScreenStateEvent(state));
    }
}
