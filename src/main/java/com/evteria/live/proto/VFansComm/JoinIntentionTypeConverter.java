/*
 * Maps wire numbers to JoinIntentionType values for protobuf's EnumLiteMap by passing the number
 * to JoinIntentionType.valueOf through toEnum.
 */
package com.evteria.live.proto.VFansComm;

import com.google.protobuf.Internal;

final class JoinIntentionTypeConverter implements Internal.EnumLiteMap {
    JoinIntentionTypeConverter() {
    }

    @Override
    public Internal.EnumLite findValueByNumber(int number) {
        return toEnum(number);
    }

    public VFansCommProto.JoinIntentionType toEnum(int carrier) {
        return VFansCommProto.JoinIntentionType.valueOf(carrier);
    }
}
