/*
 * Maps wire numbers to ApplyJoinResult values for protobuf's EnumLiteMap by passing the number to
 * ApplyJoinResult.valueOf through toEnum.
 */
package com.evteria.live.proto.VFansComm;

import com.google.protobuf.Internal;

final class ApplyJoinResultConverter implements Internal.EnumLiteMap {
    ApplyJoinResultConverter() {
    }

    @Override
    public Internal.EnumLite findValueByNumber(int number) {
        return toEnum(number);
    }

    public VFansCommProto.ApplyJoinResult toEnum(int carrier) {
        return VFansCommProto.ApplyJoinResult.valueOf(carrier);
    }
}
