/*
 * Gives protobuf a number-to-constant lookup for OperaType: findValueByNumber forwards to
 * forNumber, which calls OperaType.valueOf(int).
 */
package com.evteria.live.proto.GroupCommon;

import com.google.protobuf.Internal;

final class OperaTypeMap implements Internal.EnumLiteMap {
    OperaTypeMap() {
    }

    @Override
    public Internal.EnumLite findValueByNumber(int number) {
        return forNumber(number);
    }

    public GroupCommonProto.OperaType forNumber(int value) {
        return GroupCommonProto.OperaType.valueOf(value);
    }
}
