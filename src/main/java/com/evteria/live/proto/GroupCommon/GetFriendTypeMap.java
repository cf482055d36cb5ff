/*
 * Maps a wire number to a GetFriendType constant: findValueByNumber delegates to forNumber, which
 * in turn calls GetFriendType.valueOf(int).
 */
package com.evteria.live.proto.GroupCommon;

import com.google.protobuf.Internal;

final class GetFriendTypeMap implements Internal.EnumLiteMap {
    GetFriendTypeMap() {
    }

    @Override
    public Internal.EnumLite findValueByNumber(int number) {
        return forNumber(number);
    }

    public GroupCommonProto.GetFriendType forNumber(int value) {
        return GroupCommonProto.GetFriendType.valueOf(value);
    }
}
