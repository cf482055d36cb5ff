/*
 * Video call record with identical call fields and JSON handling, but type code 16.
 */
package com.evteria.live.communication.chat.common.bean;

/**
 * Voip视频通话Item
 */

public class VoipVideoChatMessageItem extends VoipAudioChatMessageItem {

    @Override
    public int getMsgType() {
        return 16;
    }
}
