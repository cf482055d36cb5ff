/*
 * Defines the two notification kinds with protobuf numbers 1 and 2, plus a Wire adapter that maps
 * incoming numbers back through fromValue.
 */
package com.evteria.live.proto.LiveMessage;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum NotificationType implements WireEnum {
    SYSTEM(1),
    FOLLOW(2);

    public static final ProtoAdapter<NotificationType> ADAPTER = new NotificationType.NotificationTypeAdapter();
    private final int value;

    private NotificationType(int value) {
        this.value = value;
    }

    /**
     * Returns null for any number other than 1 or 2; the adapter depends on this to report an
     * unknown value rather than produce a constant.
     */
    public static NotificationType fromValue(int value) {
        switch (value) {
            case 1:
                return SYSTEM;
            case 2:
                return FOLLOW;
            default:
                return null;
        }
    }

    @Override
    public int getValue() {
        return this.value;
    }

    private static final class NotificationTypeAdapter extends EnumAdapter<NotificationType> {
        NotificationTypeAdapter() {
            super(NotificationType.class);
        }

        @Override
        protected NotificationType fromValue(int value) {
            return NotificationType.fromValue(value);
        }
    }

    public static final class Builder {
        public Builder() {
        }

        /**
         * Always yields SYSTEM; NotificationNotifyMessage.getType uses this as the value for an
         * absent type.
         */
        public NotificationType build() {
            return NotificationType.SYSTEM;
        }
    }
}
