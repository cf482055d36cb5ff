/*
 * Dispatches a dialog item click to the ActionItem at the same index and runs its action. The list
 * order must match the order of the labels shown in the dialog, or the wrong action runs.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import android.content.DialogInterface;

import java.util.List;

class ActionItemClickListener implements DialogInterface.OnClickListener {
    final SingleChatMessageFragment fragment;
    final List items;

    ActionItemClickListener(SingleChatMessageFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int index) {
        ((ActionItem) this.items.get(index)).action.run();
    }
}
