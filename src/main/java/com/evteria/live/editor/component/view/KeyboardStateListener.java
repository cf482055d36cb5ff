/*
 * Single-method callback that receives keyboard visibility changes as a boolean.
 */
package com.evteria.live.editor.component.view;

public interface KeyboardStateListener {
    void onStateChanged(boolean show);
}
