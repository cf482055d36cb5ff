/*
 * Called by protobuf when the generated file descriptor is built; stores the root descriptor in
 * GameLiveProto and registers no extensions.
 */
package com.evteria.live.game.model;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

final class GameProtoInitializer implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
    @Override
    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        GameLiveProto.descriptor = root;
        return null;
    }
}
