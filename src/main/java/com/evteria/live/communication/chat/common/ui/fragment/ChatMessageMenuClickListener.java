/*
 * Handles a choice from a message's context menu. It compares the chosen label with localized
 * string resources, then copies, deletes or recalls the item through the fragment and its
 * presenter, or passes it to onItemBound for the custom-emotion label. Matching goes by text, so
 * the menu labels must come from these same resources.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import android.content.DialogInterface;

import com.common.utils.ServiceLocator;
import com.mi.live.data.account.MyUserInfoManager;
import com.evteria.live.communication.chat.common.bean.AbsChatMessageItem;
import com.evteria.live.main.R;
import com.evteria.live.utils.AppCommonUtils;

class ChatMessageMenuClickListener implements DialogInterface.OnClickListener {
    final ChatMessageFragment fragment;
    final String[] items;
    final AbsChatMessageItem item;

    ChatMessageMenuClickListener(ChatMessageFragment fragment,
                                 String[] items,
                                 AbsChatMessageItem item) {
        this.fragment = fragment;
        this.items = items;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before any branch runs, so it closes even for a label that
        // matches nothing.
        dialog.dismiss();
        if (items[which].equals(ServiceLocator.getApplication().getString(R.string.chat_add_to_custom_emotion))) {
            fragment.onItemBound(item);

        } else if (items[which]
                .equals(ServiceLocator.getApplication().getString(R.string.check_pack_detail))) {

        } else if (items[which].equals(ServiceLocator.getApplication().getString(R.string.chat_message_item_copy))) {
            // Copy needs a non-null item; it puts the item's body on the clipboard and then shows
            // the copy-success toast.
            if (item != null) {
                AppCommonUtils.copyToClipboard(item.getBody(), true);
                ServiceLocator.getToastUtil().showResourceToast(ServiceLocator.getApplication(), R.string.sixin_message_item_content_menu_copy_success);
            }
        } else if (items[which].equals(ServiceLocator.getApplication().getString(R.string.chat_message_item_delete))) {
            fragment.showDeleteConfirm(item);
        } else if (items[which]
                .equals(ServiceLocator.getApplication().getString(R.string.chat_message_item_withdraw))) {
            // The recall handler is set to the current user's uid before the presenter is asked to
            // recall, so the item carries that uid when the presenter receives it.
            item.setRecallHandler(MyUserInfoManager.getInstance().getUid());
            fragment.logicPresenter.recallMessage(item);
        } else if (items[which].equals(ServiceLocator.getApplication().getString(R.string.accusation))) {

        } else if (items[which].equals(ServiceLocator.getApplication().getString(R.string.forward_msg))) {

        }
    }
}
