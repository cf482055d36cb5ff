package com.evteria.live.communication.chatthread.common.ui.holder;

import android.support.v4.app.Fragment;
import android.view.View;

import com.evteria.live.communication.chatthread.common.model.ChatThreadItem;

import java.lang.ref.WeakReference;

/**
 * 系统会话（互动通知、群通知、粉丝团通知等）的一行；系统会话没有头像，只显示名字和内容。
 */
public class SystemChatThreadViewHolder extends ChatThreadRowHolder {

    public SystemChatThreadViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(WeakReference<Fragment> fragmentRef, ChatThreadItem item) {
        if (fragmentRef == null || fragmentRef.get() == null || !fragmentRef.get().isAdded()) {
            return;
        }
        bindItem(item);
    }
}
