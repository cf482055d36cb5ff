/*
 * Maps wire numbers to RankDateType values for protobuf's EnumLiteMap by passing the number to
 * RankDateType.valueOf through toEnum.
 */
package com.evteria.live.proto.VFansComm;

import com.google.protobuf.Internal;

final class RankDateTypeConverter implements Internal.EnumLiteMap {
    RankDateTypeConverter() {
    }

    @Override
    public Internal.EnumLite findValueByNumber(int number) {
        return toEnum(number);
    }

    public VFansCommProto.RankDateType toEnum(int carrier) {
        return VFansCommProto.RankDateType.valueOf(carrier);
    }
}
