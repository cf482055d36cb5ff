/*
 * Maps wire enum numbers to GiftProto.Platform values for protobuf's enum lookup;
 * findValueByNumber delegates to Platform.valueOf through toPlatform.
 */
package com.evteria.live.proto.GiftWireError;

import com.google.protobuf.Internal;

final class PlatformConverter implements Internal.EnumLiteMap<GiftProto.Platform> {
    PlatformConverter() {
    }

    public GiftProto.Platform toPlatform(int i) {
        return GiftProto.Platform.valueOf(i);
    }

    @Override
    public GiftProto.Platform findValueByNumber(int i) {
        return toPlatform(i);
    }
}
