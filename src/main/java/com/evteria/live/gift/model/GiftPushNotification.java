package com.evteria.live.gift.model;

import android.content.Intent;

/**
 * A push shown as an in-room notice while the user is broadcasting or watching: the intent to
 * open, its text, two values the sender fills (a time and an owner id), the room and the kind.
 * It is the global gift tip the top notice view shows.
 */
public class GiftPushNotification extends GlobalGiftShowInfo {
    private final String roomId;

    private GiftPushNotification(Intent intent, String content, long time, long ownerId, String roomId, int type) {
        super(intent, content, time, ownerId, type);
        this.roomId = roomId;
    }

    public static GiftPushNotification create(Intent intent, String content, long time, long ownerId, String roomId, int type) {
        return new GiftPushNotification(intent, content, time, ownerId, roomId, type);
    }

    public String getRoomId() {
        return roomId;
    }
}
