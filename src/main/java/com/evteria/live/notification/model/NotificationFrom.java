package com.evteria.live.notification.model;

/**
 * Strategies choose which messages they handle by these values.
 */
public enum NotificationFrom {
    from_sixin,//聊天的消息
    from_group,//群的消息
    from_live//直播的消息
}
