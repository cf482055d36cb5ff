/*
 * Maps wire numbers to GroupJobStatus values for protobuf's EnumLiteMap by passing the number to
 * GroupJobStatus.valueOf through toEnum.
 */
package com.evteria.live.proto.VFansComm;

import com.google.protobuf.Internal;

final class GroupJobStatusConverter implements Internal.EnumLiteMap {
    GroupJobStatusConverter() {
    }

    @Override
    public Internal.EnumLite findValueByNumber(int number) {
        return toEnum(number);
    }

    public VFansCommProto.GroupJobStatus toEnum(int carrier) {
        return VFansCommProto.GroupJobStatus.valueOf(carrier);
    }
}
