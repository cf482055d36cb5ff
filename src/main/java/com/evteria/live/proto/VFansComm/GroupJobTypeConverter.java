/*
 * Maps wire numbers to GroupJobType values for protobuf's EnumLiteMap by passing the number to
 * GroupJobType.valueOf through toEnum.
 */
package com.evteria.live.proto.VFansComm;

import com.google.protobuf.Internal;

final class GroupJobTypeConverter implements Internal.EnumLiteMap {
    GroupJobTypeConverter() {
    }

    @Override
    public Internal.EnumLite findValueByNumber(int number) {
        return toEnum(number);
    }

    public VFansCommProto.GroupJobType toEnum(int carrier) {
        return VFansCommProto.GroupJobType.valueOf(carrier);
    }
}
