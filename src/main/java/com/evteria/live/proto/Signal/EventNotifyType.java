/*
 * Wire enum with two notification modes, each tied to its wire integer. ADAPTER maps decoded
 * numbers through fromValue, and the nested Builder returns NONE, the 0 value.
 */
package com.evteria.live.proto.Signal;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum EventNotifyType implements WireEnum {
    NONE(0),
    SUPPORT(1);

    public static final ProtoAdapter<EventNotifyType> ADAPTER = new EventNotifyTypeAdapter();

    private final int value;

    private static final class EventNotifyTypeAdapter extends EnumAdapter {
        EventNotifyTypeAdapter() {
            super(EventNotifyType.class);
        }

        @Override
        protected WireEnum fromValue(int value) {
            return toEventNotifyType(value);
        }

        protected EventNotifyType toEventNotifyType(int value) {
            return EventNotifyType.fromValue(value);
        }
    }

    public static final class Builder {
        public EventNotifyType build() {
            return EventNotifyType.NONE;
        }
    }

    EventNotifyType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * Only 0 and 1 map to constants; for example 1 gives SUPPORT and 5 gives null, which makes
     * EnumAdapter throw EnumConstantNotFoundException while decoding.
     */
    public static EventNotifyType fromValue(int value) {
        if (value == 0) {
            return NONE;
        }
        if (value != 1) {
            return null;
        }
        return SUPPORT;
    }
}
