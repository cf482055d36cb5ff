/*
 * Maps the two notification kinds to their protobuf numbers 1 and 2 and back; fromValue returns
 * null for any other number, which is how the nested EnumAdapter learns a value is unknown.
 */
package com.evteria.live.proto.Pay;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum NotifyType
        implements WireEnum {
    TOAST(1),
    ALERT(2);

    public static final ProtoAdapter<NotifyType> ADAPTER = new ProtoAdapter_NotifyType();
    /**
     * The number written on the wire; getValue exposes it to the adapter.
     */
    private final int value;

    private NotifyType(int value) {
        this.value = value;
    }

    public static NotifyType fromValue(int value) {
        switch (value) {
            default:
                return null;
            case 1:
                return TOAST;
            case 2:
                return ALERT;
        }
    }

    public int getValue() {
        return this.value;
    }

    /**
     * build always yields TOAST, the constant numbered 1.
     */
    public static final class Builder {
        public NotifyType build() {
            return NotifyType.TOAST;
        }
    }

    private static final class ProtoAdapter_NotifyType extends EnumAdapter<NotifyType> {
        ProtoAdapter_NotifyType() {
            super(NotifyType.class);
        }

        protected NotifyType fromValue(int value) {
            return NotifyType.fromValue(value);
        }
    }
}
