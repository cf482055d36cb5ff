/*
 * Lists the share channels as protobuf enum constants, each carrying the wire number it is written
 * with. ADAPTER turns numbers back into constants through fromValue, which returns null for any
 * number outside 0 to 11.
 */
package com.evteria.live.proto.Share;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ChannelType implements WireEnum {
    UNKNOWN(0),

    QQ(1),

    WEIXIN(2),

    WEIXIN_CIRCLE(3),

    WEIBO_SINA(4),

    QZONE(5),

    TWITTER(6),

    FACEBOOK(7),

    INSTAGRAM(8),

    WHATSAPP(9),

    MLDIALOG(10),

    MLBROADCAST(11);

    public static final ProtoAdapter<ChannelType> ADAPTER = new ChannelTypeAdapter();

    private final int value;

    private ChannelType(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static ChannelType fromValue(int value) {
        // Maps each wire number to its constant case by case, so these numbers must match the ones
        // passed to the constructors; for example 9 gives WHATSAPP and 12 gives null.
        switch(value) {
        case 0: 
            return UNKNOWN;
        case 1: 
            return QQ;
        case 2: 
            return WEIXIN;
        case 3: 
            return WEIXIN_CIRCLE;
        case 4: 
            return WEIBO_SINA;
        case 5: 
            return QZONE;
        case 6: 
            return TWITTER;
        case 7: 
            return FACEBOOK;
        case 8: 
            return INSTAGRAM;
        case 9: 
            return WHATSAPP;
        case 10: 
            return MLDIALOG;
        case 11: 
            return MLBROADCAST;
        default: 
            return null;
        }
    }

    public int getValue() {
        return value;
    }

    private static final class ChannelTypeAdapter extends EnumAdapter<ChannelType> {
        ChannelTypeAdapter() {
            super(ChannelType.class);
        }

        /**
         * A null result here makes Wire's EnumAdapter throw EnumConstantNotFoundException, which
         * the request decoder catches to keep the raw number as an unknown field.
         */
        protected ChannelType fromValue(int value) {
            return ChannelType.fromValue(value);
        }
    }

    public static final class Builder {
        /**
         * Yields UNKNOWN, the constant whose value is 0.
         */
        public ChannelType build() {
            return UNKNOWN;
        }
    }
}
