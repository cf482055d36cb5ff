package com.evteria.live.videochat.adapter;

import android.content.DialogInterface;

class MessageMenuClickListener implements android.content.DialogInterface.OnClickListener {
    final String[] menuStrArray;
    final String deleteMenuStr;

    final MessageLongClickListener parent;

    // Record id of the conversation that was pressed, taken when the menu is built.
    final long pressedRecordId;

    MessageMenuClickListener(MessageLongClickListener parent, String[] menuStrArray, String deleteMenuStr) {
        this.parent = parent;
        this.menuStrArray = menuStrArray;
        this.deleteMenuStr = deleteMenuStr;
        this.pressedRecordId = parent.holder.conversations.get(parent.position).getRecordId();
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int position) {
        // Guards against an index outside the shown items.
        if (position < menuStrArray.length) {
            // Only the delete entry acts; choosing cancel just lets the dialog close.
            if (menuStrArray[position].equals(deleteMenuStr)) {
                // Looks up the pressed conversation's current place, since the list may have changed.
                for (int index = 0; index < parent.holder.conversations.size(); index++) {
                    if (parent.holder.conversations.get(index).getRecordId() == pressedRecordId) {
                        parent.holder.actionListener.onConversationAction(parent.holder.conversations.get(index), index);
                        break;
                    }
                }
            }
        }
    }
}
