/*
 * Opens the long-press menu for single-chat rows. It needs a live fragment for the dialog's
 * activity and skips threads whose target id is 100. Every path returns true, so the long click is
 * always consumed. The menu shows mute or unmute, depending on the item's current no-disturb
 * state, then delete and cancel; MenuDialogClickListener handles the choice.
 */
package com.evteria.live.communication.chatthread.common.ui.adapter;

import android.view.View;

import com.common.utils.ServiceLocator;
import com.common.view.dialog.CommonAlertDialog;
import com.evteria.live.communication.chatthread.common.model.ChatThreadItem;
import com.evteria.live.communication.chatthread.common.ui.holder.NormalChatThreadViewHolder;
import com.evteria.live.main.R;

import java.util.ArrayList;
import java.util.List;

class NormalItemLongClickListener implements View.OnLongClickListener {
    final AllTypeChatThreadRecyclerAdapter adapter;
    final NormalChatThreadViewHolder holder;

    NormalItemLongClickListener(AllTypeChatThreadRecyclerAdapter allTypeChatThreadRecyclerAdapter, NormalChatThreadViewHolder normalChatThreadViewHolder) {
        this.adapter = allTypeChatThreadRecyclerAdapter;
        this.holder = normalChatThreadViewHolder;
    }

    @Override
    public boolean onLongClick(View v) {
        // Without a fragment, or once it has been collected, no dialog can be built, so the press
        // is consumed and nothing is shown.
        if (adapter.fragmentRef == null || adapter.fragmentRef.get() == null) {
            return true;
        }
        if (holder.getChatThreadItem().getTarget2() == 100L) {
            return true;
        }
        CommonAlertDialog.Builder builder = new CommonAlertDialog.Builder(adapter.fragmentRef.get().getActivity());
        // Labels come from application resources; MenuDialogClickListener matches choices against
        // these same strings.
        String deleteText = ServiceLocator.getApplication().getResources().getString(R.string.sixin_conversation_item_content_menu_delete);
        String cancelText = ServiceLocator.getApplication().getResources().getString(R.string.sixin_conversation_item_content_menu_cancel);
        String noDisturbText = ServiceLocator.getApplication().getResources().getString(R.string.sixin_conversation_item_content_menu_setNoDisturb);
        String cancelNoDisturbText = ServiceLocator.getApplication().getResources().getString(R.string.sixin_conversation_item_content_menu_cancelNoDisturb);
        List<String> customItems = new ArrayList<>();
        // A null item gets only delete and cancel. Example: an item that is already muted shows
        // unmute, delete, cancel.
        if (holder.getChatThreadItem() != null) {
            if (holder.getChatThreadItem().isNotDisturb()) {
                customItems.add(cancelNoDisturbText);
            } else {
                customItems.add(noDisturbText);
            }
            customItems.add(deleteText);
            customItems.add(cancelText);
        } else {
            customItems.add(deleteText);
            customItems.add(cancelText);
        }

        String[] items = new String[customItems.size()];
        for (int i = 0; i < customItems.size(); i++) {
            items[i] = customItems.get(i);
        }

        // The item is captured now, so the menu acts on the row that was pressed even if the
        // holder is rebound before a choice is made.
        ChatThreadItem chatThreadItem = holder.getChatThreadItem();
        builder.setItems(items, new MenuDialogClickListener(this, items, noDisturbText, chatThreadItem, cancelNoDisturbText, deleteText));

        builder.create().show();

        return true;
    }
}
