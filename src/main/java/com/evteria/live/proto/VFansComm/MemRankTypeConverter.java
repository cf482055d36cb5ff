/*
 * Maps wire numbers to MemRankType values for protobuf's EnumLiteMap by passing the number to
 * MemRankType.valueOf through toEnum.
 */
package com.evteria.live.proto.VFansComm;

import com.google.protobuf.Internal;

final class MemRankTypeConverter implements Internal.EnumLiteMap {
    MemRankTypeConverter() {
    }

    @Override
    public Internal.EnumLite findValueByNumber(int number) {
        return toEnum(number);
    }

    public VFansCommProto.MemRankType toEnum(int carrier) {
        return VFansCommProto.MemRankType.valueOf(carrier);
    }
}
