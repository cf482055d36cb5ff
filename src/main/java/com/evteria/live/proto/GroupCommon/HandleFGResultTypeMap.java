/*
 * Serves protobuf's enum lookup for HandleFGResultType by passing findValueByNumber through
 * forNumber to the enum's own valueOf(int).
 */
package com.evteria.live.proto.GroupCommon;

import com.google.protobuf.Internal;

final class HandleFGResultTypeMap implements Internal.EnumLiteMap {
    HandleFGResultTypeMap() {
    }

    @Override
    public Internal.EnumLite findValueByNumber(int number) {
        return forNumber(number);
    }

    public GroupCommonProto.HandleFGResultType forNumber(int value) {
        return GroupCommonProto.HandleFGResultType.valueOf(value);
    }
}
