/*
 * Stand-in for Huawei push (HMS) (not served by any registry): one pushed message: its id, data
 * payload and notification.
 */
package com.huawei.hms.push;

public class RemoteMessage {
    private final String messageId;
    private final String data;
    private final Notification notification;

    public RemoteMessage(String messageId, String data, Notification notification) {
        this.messageId = messageId;
        this.data = data == null ? "" : data;
        this.notification = notification;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    /** The notification part of a message. */
    public static class Notification {
        private final String body;

        public Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }
}
