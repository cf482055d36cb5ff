/*
 * On a long press of a conversation row, opens a dialog with delete and cancel options, using the
 * activity of the fragment that the ConversationAdapter holds weakly. The chosen item is handled
 * by MessageMenuClickListener, which gets this listener so it can reach the adapter and the
 * pressed position. If the fragment is gone, no dialog appears.
 */
package com.evteria.live.videochat.adapter;

import android.view.View;

import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.evteria.live.main.R;

import java.util.ArrayList;
import java.util.List;

class MessageLongClickListener implements View.OnLongClickListener {
    /**
     * Captured when the listener is created and never updated.
     */
    final int position;

    final ConversationAdapter holder;

    MessageLongClickListener(ConversationAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        if (holder.fragmentRef != null && holder.fragmentRef.get() != null) {
            CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(holder.fragmentRef.get().getActivity());
            String deleteItemMenuOption = ServiceLocator.getApplication().getResources().getString(R.string.sixin_conversation_item_content_menu_delete);
            String cancelItemMenuOption = ServiceLocator.getApplication().getResources().getString(R.string.sixin_conversation_item_content_menu_cancel);

            List<String> menuItems = new ArrayList<>();
            menuItems.add(deleteItemMenuOption);
            menuItems.add(cancelItemMenuOption);
            // setItems takes an array, so the labels are copied in order: delete first, then
            // cancel.
            String[] stringsArray = new String[menuItems.size()];

            for (int i = 0; i < menuItems.size(); i++) {
                stringsArray[i] = menuItems.get(i);
            }

            // The delete label is passed along so the click handler can spot the delete choice by
            // its text.
            builder.setItems(stringsArray, new MessageMenuClickListener(this, stringsArray, deleteItemMenuOption));

            builder.create().show();
        }
        // The long press is consumed whether or not a dialog was shown.
        return true;
    }
}
