/*
 * Permission callback created by the storage click listener. It keeps a reference to that
 * listener, and its granted-permission handler takes no action.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import com.common.permission.PermissionUtils;

class ChatMessageStoragePermissionCallback implements PermissionUtils.IPermissionCallback {
    final ChatMessageStorageClickListener clickListener;

    ChatMessageStoragePermissionCallback(ChatMessageStorageClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void okProcess() {
    }
}
