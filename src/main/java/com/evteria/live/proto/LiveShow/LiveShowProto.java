package com.evteria.live.proto.LiveShow;

import com.evteria.live.proto.DescriptorTable;

/**
 * The protobuf-java (2.6.1) side of LiveShow.proto. The LiveShow messages are the Wire classes of
 * this package; only the SignVersionNumber enum is used in protobuf form (through
 * SignVersionNumberMapper), so the file descriptor built below describes that enum alone.
 */
public final class LiveShowProto {
    private LiveShowProto() {
    }

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
    }

    /**
     * Protobuf form of the Wire enum SignVersionNumber (same constants and numbers).
     */
    public enum SignVersionNumber implements com.google.protobuf.ProtocolMessageEnum {
        VERSION_1(0, 1),
        VERSION_2(1, 2),
        ;

        public static final int VERSION_1_VALUE = 1;
        public static final int VERSION_2_VALUE = 2;

        public final int getNumber() {
            return value;
        }

        /** Returns null for a number this enum does not define. */
        public static SignVersionNumber valueOf(int value) {
            switch (value) {
                case 1: return VERSION_1;
                case 2: return VERSION_2;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<SignVersionNumber> internalGetValueMap() {
            return internalValueMap;
        }

        @SuppressWarnings("unchecked")
        private static com.google.protobuf.Internal.EnumLiteMap<SignVersionNumber> internalValueMap = new SignVersionNumberMapper();

        public final com.google.protobuf.Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(index);
        }

        public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final com.google.protobuf.Descriptors.EnumDescriptor getDescriptor() {
            return LiveShowProto.getDescriptor().getEnumTypes().get(0);
        }

        private static final SignVersionNumber[] VALUES = values();

        public static SignVersionNumber valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private SignVersionNumber(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    /**
     * One row per message, in declaration order: its name, then one "name tag label type" entry per
     * field (see DescriptorTable).
     */
    private static final String[][] MESSAGES = {
    };

    /** The enums of this file: name, then "CONSTANT number" entries. */
    private static final String[][] ENUMS = {
            {"SignVersionNumber", "VERSION_1 1", "VERSION_2 2"},
    };

    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static com.google.protobuf.Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {DescriptorTable.build("LiveShow.proto", "com.evteria.live.proto.LiveShow",
                new String[] {}, ENUMS, MESSAGES)};
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new com.google.protobuf.Descriptors.FileDescriptor[] {},
                new DescriptorAssigner());
    }
}
