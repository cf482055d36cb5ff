/*
 * Declares four callback methods, one taking an int value.
 */
package com.evteria.live.callback;

public interface PlaybackCallback {
    void onProgress(int i);
    void getTalker();
    void onStart4();
    void onSwitchCamera();
}
