/*
 * On click, asks the permission helper to check write-external-storage access for the fragment's
 * activity, passing a callback that holds this listener. The activity is cast to BaseActivity, so
 * it must be one.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;

import com.common.base.BaseActivity;
import com.common.permission.PermissionUtils;

class ChatMessageStorageClickListener implements View.OnClickListener {
    final ChatMessageFragment fragment;

    ChatMessageStorageClickListener(ChatMessageFragment fragment) {
        this.fragment = fragment;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onClick(View view) {
        PermissionUtils.checkPermissionByType(
                (BaseActivity) fragment.getActivity(),
                PermissionUtils.PermissionType.WRITE_EXTERNAL_STORAGE,
                new ChatMessageStoragePermissionCallback(this));
    }
}
