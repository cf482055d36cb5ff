/*
 * Receives the built file descriptor from protobuf and stores it in GiftProto.descriptor;
 * returning null registers no extensions.
 */
package com.evteria.live.proto.GiftWireError;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

final class DescriptorCallback implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
    DescriptorCallback() {
    }

    @Override
    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
        GiftProto.descriptor = fileDescriptor;
        return null;
    }
}
