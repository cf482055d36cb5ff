package com.evteria.live.game.model;

import com.google.protobuf.Descriptors;

/**
 * Holder of the game live proto file descriptor; GameProtoInitializer stores it here once
 * protobuf has built it.
 */
public final class GameLiveProto {
    static Descriptors.FileDescriptor descriptor;

    private GameLiveProto() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
