/*
 * Receives the built LiveShow file descriptor, stores it in LiveShowProto.descriptor, and returns
 * null so no extension registry is supplied.
 */
package com.evteria.live.proto.LiveShow;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

final class DescriptorAssigner implements Descriptors.FileDescriptor.InternalDescriptorAssigner {
    DescriptorAssigner() {
    }

    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        LiveShowProto.descriptor = root;
        return null;
    }
}
