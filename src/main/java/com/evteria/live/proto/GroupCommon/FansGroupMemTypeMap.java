/*
 * Lets protobuf's lite runtime turn a wire number into a FansGroupMemType constant:
 * findValueByNumber delegates to forNumber, which calls the enum's valueOf(int).
 */
package com.evteria.live.proto.GroupCommon;

import com.google.protobuf.Internal;

final class FansGroupMemTypeMap implements Internal.EnumLiteMap {
    FansGroupMemTypeMap() {
    }

    @Override
    public Internal.EnumLite findValueByNumber(int number) {
        return forNumber(number);
    }

    public GroupCommonProto.FansGroupMemType forNumber(int value) {
        return GroupCommonProto.FansGroupMemType.valueOf(value);
    }
}
