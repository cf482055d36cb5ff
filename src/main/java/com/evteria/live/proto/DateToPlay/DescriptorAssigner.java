package com.evteria.live.proto.DateToPlay;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

// Stores the built file descriptor; no extensions are registered.
final class DescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
    /**
     * Sets the static descriptor of DateToPlayProto once the file descriptor is built.
     */
    DescriptorAssigner() {
    }

    @Override
    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        DateToPlayProto.descriptor = root;
        // Returning null means no extension registry is supplied for this file.
        return null;
    }
}
