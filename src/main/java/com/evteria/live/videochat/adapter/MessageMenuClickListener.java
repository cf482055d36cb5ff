package com.evteria.live.videochat.adapter;

import android.content.DialogInterface;

class MessageMenuClickListener implements android.content.DialogInterface.OnClickListener {
    final String[] menuStrArray;
    final String deleteMenuStr;

    final MessageLongClickListener parent;

    MessageMenuClickListener(MessageLongClickListener parent, String[] menuStrArray, String deleteMenuStr) {
        this.parent = parent;
        this.menuStrArray = menuStrArray;
        this.deleteMenuStr = deleteMenuStr;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int position) {
        // Guards against an index outside the shown items.
        if (position < menuStrArray.length) {
            // Only the delete entry acts; choosing cancel just lets the dialog close.
            if (menuStrArray[position].equals(deleteMenuStr)) {
                // Uses the position captured at long-press time; if the list changed since, this
                // may remove a different conversation or go past the list's end.
                parent.holder.actionListener.onConversationAction(parent.holder.conversations.get(parent.position), parent.position);
            }
        }
    }
}
