/*
 * Converts a Platform wire number into its enum value for protobuf runtime lookups; the typed
 * toPlatform method does the valueOf call.
 */
package com.evteria.live.proto.Gift;

import com.google.protobuf.Internal;

/**
 * Maps wire numbers to Platform values.
 */
final class PlatformMap implements Internal.EnumLiteMap {
    @Override
    public Internal.EnumLite findValueByNumber(int number) {
        return toPlatform(number);
    }

    public GiftProto.Platform toPlatform(int number) {
        return GiftProto.Platform.valueOf(number);
    }
}
