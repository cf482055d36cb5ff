/*
 * Lets protobuf runtime code turn a wire number into a BuyGiftSource by delegating to that enum's
 * valueOf lookup.
 */
package com.evteria.live.proto.Gift;

import com.google.protobuf.Internal;

/**
 * Maps wire numbers to BuyGiftSource values.
 */
final class BuyGiftSourceMap implements Internal.EnumLiteMap {
    @Override
    public Internal.EnumLite findValueByNumber(int number) {
        return toBuyGiftSource(number);
    }

    public GiftProto.BuyGiftSource toBuyGiftSource(int number) {
        return GiftProto.BuyGiftSource.valueOf(number);
    }
}
