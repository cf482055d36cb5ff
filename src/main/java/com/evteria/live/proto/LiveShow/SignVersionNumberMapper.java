/*
 * Maps a wire enum number to its SignVersionNumber constant by delegating to
 * SignVersionNumber.valueOf, for protobuf enum decoding.
 */
package com.evteria.live.proto.LiveShow;

import com.google.protobuf.Internal;

final class SignVersionNumberMapper implements Internal.EnumLiteMap<LiveShowProto.SignVersionNumber> {
    SignVersionNumberMapper() {
    }

    public LiveShowProto.SignVersionNumber findValueByNumber(int number) {
        return LiveShowProto.SignVersionNumber.valueOf(number);
    }
}
