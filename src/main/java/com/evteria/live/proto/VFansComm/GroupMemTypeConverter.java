/*
 * Maps wire numbers to GroupMemType values for protobuf's EnumLiteMap by passing the number to
 * GroupMemType.valueOf through toEnum.
 */
package com.evteria.live.proto.VFansComm;

import com.google.protobuf.Internal;

final class GroupMemTypeConverter implements Internal.EnumLiteMap {
    GroupMemTypeConverter() {
    }

    @Override
    public Internal.EnumLite findValueByNumber(int number) {
        return toEnum(number);
    }

    public VFansCommProto.GroupMemType toEnum(int carrier) {
        return VFansCommProto.GroupMemType.valueOf(carrier);
    }
}
