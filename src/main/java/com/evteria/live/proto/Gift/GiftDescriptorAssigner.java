/*
 * Receives the file descriptor built during protobuf initialization and publishes it through the
 * static GiftProto.descriptor field. Returning null supplies no extension registry.
 */
package com.evteria.live.proto.Gift;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

/**
 * Stores the built file descriptor in GiftProto.
 */
final class GiftDescriptorAssigner
        implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
    @Override
    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
        GiftProto.descriptor = fileDescriptor;
        return null;
    }
}
