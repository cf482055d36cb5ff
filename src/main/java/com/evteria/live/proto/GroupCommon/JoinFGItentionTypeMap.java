/*
 * Resolves wire numbers to JoinFGItentionType constants for protobuf; findValueByNumber and
 * forNumber both end in JoinFGItentionType.valueOf(int).
 */
package com.evteria.live.proto.GroupCommon;

import com.google.protobuf.Internal;

final class JoinFGItentionTypeMap implements Internal.EnumLiteMap {
    JoinFGItentionTypeMap() {
    }

    @Override
    public Internal.EnumLite findValueByNumber(int number) {
        return forNumber(number);
    }

    public GroupCommonProto.JoinFGItentionType forNumber(int value) {
        return GroupCommonProto.JoinFGItentionType.valueOf(value);
    }
}
