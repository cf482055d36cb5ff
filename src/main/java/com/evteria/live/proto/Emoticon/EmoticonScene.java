/*
 * Lists the scenes an emoticon request can name and ties each one to the integer written on the
 * wire. fromValue maps those integers back for the Wire enum adapter.
 */
package com.evteria.live.proto.Emoticon;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum EmoticonScene implements WireEnum {
    ROOM(1),
    PLAYER(2),
    MILIVE_PK_PUNISH(4);

    public static final ProtoAdapter<EmoticonScene> ADAPTER = new ProtoAdapter_EmoticonScene();

    private final int value;

    EmoticonScene(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Returns null for any number without a constant, such as 3. While decoding, the adapter turns
     * that null into an EnumConstantNotFoundException.
     */
    public static EmoticonScene fromValue(int value) {
        switch (value) {
            case 1:
                return ROOM;
            case 2:
                return PLAYER;
            case 4:
                return MILIVE_PK_PUNISH;
            default:
                return null;
        }
    }

    private static final class ProtoAdapter_EmoticonScene extends EnumAdapter<EmoticonScene> {
        ProtoAdapter_EmoticonScene() {
            super(EmoticonScene.class);
        }

        @Override
        protected EmoticonScene fromValue(int value) {
            return EmoticonScene.fromValue(value);
        }
    }

    public static final class Builder {
        /**
         * Always returns ROOM.
         */
        public EmoticonScene build() {
            return ROOM;
        }
    }
}
