package com.evteria.live.editor.component;

/**
 * A screen of the video editor stack. The editor activity tells the fragment on top of its back
 * stack when it comes to the top and when another screen covers it or it leaves.
 */
public interface EditorComponent {
    /**
     * Now the top of the editor back stack.
     */
    default void onTopInStack() {
    }

    /**
     * No longer the top of the editor back stack.
     */
    default void onBackInStack() {
    }
}
