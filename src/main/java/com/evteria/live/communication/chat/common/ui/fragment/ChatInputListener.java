/*
 * Connects the chat input bar to the chat message fragment. Text, camera, picture, panel, voice
 * and add events are each forwarded to the fragment, its chatController or its mHandler. Picking
 * pictures first passes a storage write permission check, and the callback of that check opens the
 * picker.
 */
package com.evteria.live.communication.chat.common.ui.fragment;

import android.text.TextUtils;

import com.common.base.BaseActivity;
import com.common.log.Logger;
import com.common.permission.PermissionUtils;
import com.evteria.live.communication.chat.common.ui.view.ChatInputBar;

import java.io.File;

class ChatInputListener implements ChatInputBar.ChatInputBarListener {
    final ChatMessageFragment fragment;

    ChatInputListener(ChatMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSendText(CharSequence e) {
        // Empty or null text is dropped, so neither sendText nor onMsgKeyLoaded runs.
        if (!TextUtils.isEmpty(e)) {
            this.fragment.chatController.sendText(e.toString());
            this.fragment.onMsgKeyLoaded(e.toString());
        }
    }

    @Override
    public void onCameraClick() {
        this.fragment.takePhoto();
    }

    @Override
    public void onPicClick() {
        PermissionUtils.checkPermissionByType((BaseActivity) this.fragment.getActivity(), PermissionUtils.PermissionType.WRITE_EXTERNAL_STORAGE, new PhotoPickPermissionCallback(this));
    }

    @Override
    public void onPanelChanged() {
        // Removing any pending message 104 before posting a new one collapses rapid panel changes
        // into one message, handled 200 ms after the last change.
        this.fragment.mHandler.removeMessages(104);
        this.fragment.mHandler.sendEmptyMessageDelayed(104, 200L);
    }

    @Override
    public void onExtraEvent(int code, String data) {
        // Here code carries the voice duration and data carries the recorded file path. The audio
        // is sent only if the path is non-empty and the file exists; otherwise the attempt is only
        // logged.
        Logger.logWarnTagged("ChatMessageFragment", "sendVoice duration=" + code + " voicePath=" + data);
        if (!TextUtils.isEmpty(data) && new File(data).exists()) {
            this.fragment.chatController.sendAudio(data, code);
        } else {
            Logger.logVerbose("ChatMessageFragment sendVoice voicePath file not exists : " + data);
        }
    }

    @Override
    public void onAddClick() {
        ChatMessageFragment.handleAddClick(this.fragment);
    }
}
