/*
 * Lets protobuf map an enum wire number to RadioSignal.SignalAction by delegating
 * findValueByNumber to SignalAction.valueOf.
 */
package com.evteria.live.proto;

import com.google.protobuf.Internal;

final class SignalActionMap implements Internal.EnumLiteMap {
    public RadioSignal.SignalAction fromNumber(int value) {
        return RadioSignal.SignalAction.valueOf(value);
    }

    @Override
    public Internal.EnumLite findValueByNumber(int value) {
        return fromNumber(value);
    }
}
