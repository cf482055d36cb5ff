/*
 * Consumer for the one-second timer in FastChatPermissionCheck. It ignores the emitted tick, stops
 * the game countdown, then starts GuestChatActivity with the order info of the helper reached
 * through the check object.
 */
package com.evteria.live.communication.chat.common.ui.viewholder;

import com.evteria.live.communication.chat.common.utils.GameCountDownUtils;
import com.evteria.live.videochat.activity.GuestChatActivity;

import io.reactivex.functions.Consumer;

/**
 * 开始视频聊
 */
class GuestChatLauncher implements Consumer {
    final FastChatPermissionCheck helper;

    GuestChatLauncher(FastChatPermissionCheck h) {
        helper = h;
    }

    @Override
    public void accept(Object obj) throws Exception {
        startGuestChat((Long) obj);
    }

    public void startGuestChat(Long l) {
        GameCountDownUtils.stopCountDown();
        GuestChatActivity.start(helper.holder.orderInfo);
    }
}
