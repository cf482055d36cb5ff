/*
 * Opens the photo picker after the storage write permission check succeeds, and configures it
 * through a Bundle of extras.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import android.os.Bundle;

import com.common.base.BaseActivity;
import com.common.permission.PermissionUtils;
import com.common.utils.ServiceLocator;
import com.evteria.live.fragment.PhotoPickerFragment;
import com.evteria.live.main.R;

class PhotoPickPermissionCallback implements PermissionUtils.IPermissionCallback {
    final ChatInputListener listener;

    PhotoPickPermissionCallback(ChatInputListener listener) {
        this.listener = listener;
    }

    @Override
    public void okProcess() {
        // The extras set the title bar send text and a maximum of 9 selected photos. They also set
        // the preview back and done-send texts, make finishing a preview send the selection, and
        // show the original-image checkbox.
        Bundle bundle = new Bundle();
        bundle.putString("extra_title_bat_right_btn_text", ServiceLocator.getApplication().getString(R.string.send));
        bundle.putInt("extra_max_select_count", 9);
        bundle.putString("preview_extra_title_bat_LEFT_btn_text", ServiceLocator.getApplication().getString(R.string.back));
        bundle.putString("preview_extra_title_bat_right_btn_text", ServiceLocator.getApplication().getString(R.string.select_done_send));
        bundle.putBoolean("extra_preview_end_to_send", true);
        bundle.putBoolean("preview_extra_show_origin_checkbox", true);
        // Both the host activity and the chat fragment are handed to openPicker. The cast throws
        // ClassCastException unless the host is a BaseActivity.
        PhotoPickerFragment.openPicker((BaseActivity) this.listener.fragment.getActivity(), this.listener.fragment, bundle);
    }
}
