/*
 * Pairs a label with the Runnable to run when that entry is chosen in the single chat fragment's
 * action list.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

class ActionItem {
    final SingleChatMessageFragment fragment;

    String label;
    Runnable action;

    public ActionItem(SingleChatMessageFragment fragment, String label, Runnable action) {
        this.fragment = fragment;
        this.label = label;
        this.action = action;
    }
}
