/*
 * Handles a choice in the long-press menu built by NormalItemLongClickListener. Because that
 * menu's entries vary, the choice is matched by its text against the mute, unmute and delete
 * labels, not by index. The cancel label matches none of them and does nothing here. For target
 * type 1, mute and unmute go to ChatThreadSettingPresenter.setNoDisturbAsync with the thread's
 * target id; type 2 does nothing and other types are logged. Delete goes to the adapter's
 * chatThreadListener.
 */
package com.evteria.live.communication.chatthread.common.ui.adapter;

import android.content.DialogInterface;

import com.common.log.Logger;
import com.evteria.live.communication.chatthread.common.model.ChatThreadItem;
import com.evteria.live.communication.chatthread.common.presenter.ChatThreadSettingPresenter;

class MenuDialogClickListener implements DialogInterface.OnClickListener {
    final String[] items;
    final String noDisturbText;
    final String cancelNoDisturbText;
    final String deleteText;
    final ChatThreadItem chatThreadItem;
    final NormalItemLongClickListener owner;

    MenuDialogClickListener(NormalItemLongClickListener normalItemLongClickListener, String[] items, String noDisturbText, ChatThreadItem chatThreadItem, String cancelNoDisturbText, String deleteText) {
        this.owner = normalItemLongClickListener;
        this.items = items;
        this.noDisturbText = noDisturbText;
        this.chatThreadItem = chatThreadItem;
        this.cancelNoDisturbText = cancelNoDisturbText;
        this.deleteText = deleteText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The index is checked against the shown entries before use.
        if (which < items.length) {
            String text = items[which];
            if (text.equals(noDisturbText)) {
                if (chatThreadItem != null) {
                    if (chatThreadItem.getTargetType() == 1) {
                        ChatThreadSettingPresenter.setNoDisturbAsync(chatThreadItem.getTarget2(), true, null);
                    } else if (chatThreadItem.getTargetType() != 2) {
                        Logger.logVerbose("AllTypeChatThreadRecyclerAdapter setOnLongClickListener setNoDisturb unknown chatThreadItem.getTargetType() : " + chatThreadItem.getTargetType());
                    }
                } else {
                    Logger.logVerbose("AllTypeChatThreadRecyclerAdapter setOnLongClickListener setNoDisturb normalChatThreadOfAllTypeViewHolder.getChatThreadItem() == null");
                }
            } else if (text.equals(cancelNoDisturbText)) {
                if (chatThreadItem != null) {
                    if (chatThreadItem.getTargetType() == 1) {
                        ChatThreadSettingPresenter.setNoDisturbAsync(chatThreadItem.getTarget2(), false, null);
                    } else if (chatThreadItem.getTargetType() != 2) {
                        Logger.logVerbose("AllTypeChatThreadRecyclerAdapter setOnLongClickListener setNoDisturb unknown chatThreadItem.getTargetType() : " + chatThreadItem.getTargetType());
                    }
                } else {
                    Logger.logVerbose("AllTypeChatThreadRecyclerAdapter setOnLongClickListener setNoDisturb normalChatThreadOfAllTypeViewHolder.getChatThreadItem() == null");
                }
            } else if (text.equals(deleteText)) {
                // Delete uses the item captured when the menu opened, like the mute branches.
                owner.adapter.chatThreadListener.onItemDelete(chatThreadItem);
            }
        }
    }
}
