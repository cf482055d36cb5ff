package com.evteria.live.communication.chat.common.ui.fragment;

import android.content.Intent;
import android.provider.MediaStore;
import android.text.format.DateFormat;

import com.common.permission.PermissionUtils;
import com.common.utils.ServiceLocator;
import com.evteria.live.utils.AttachmentUtils;

/**
 * Once camera permission is granted, launches the camera to write a JPEG named by today's date and the current time.
 */
class ChatMessageCameraPermissionCallback implements PermissionUtils.IPermissionCallback {
    final ChatMessageFragment fragment;

    ChatMessageCameraPermissionCallback(ChatMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void okProcess() {
        try {
            // The name carries the day and the current time in milliseconds, so each photo gets its own path.
            long now = System.currentTimeMillis();
            fragment.mediaPath = ServiceLocator.getIntentUtils().getFilePath(
                    AttachmentUtils.getPicturesDir(), DateFormat.format("yyyyMMdd", now).toString() + "_" + now + ".jpg");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, ServiceLocator.getActivityStack().getFileUri(fragment.mediaPath));
            // The result comes back to the fragment under request code 2015.
            fragment.getActivity().startActivityFromFragment(fragment, intent, 2015);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
