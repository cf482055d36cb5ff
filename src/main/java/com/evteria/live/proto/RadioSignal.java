package com.evteria.live.proto;

/**
 * The protobuf-java (2.6.1) messages of the radio room (RadioSignal.proto, package zhibo.diantai):
 * the zhibo.diantai.* requests and responses that RadioUtils sends, the user and anchor states
 * they carry, and the signal pushed to the room. Class loading builds the file descriptor from the
 * tables at the end and hands it to DescriptorAssigner, which fills the descriptor and accessor-
 * table fields by message index. The message classes follow the form protoc 2.6.1 generates. Field
 * types come from RadioUtils, RadioUser, RadioAnchor and the presenters; all fields are optional.
 */
public final class RadioSignal {
    private RadioSignal() {
    }

    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
    }

    /**
     * What happened in a radio room, carried by DiantaiSignalPush and DiantaiRoomMsg. The
     * numbers follow the radio presenter: 1 (apply) and 10 (cancel apply) change only the apply
     * list, 8 is the anchor muting a user; the others follow the zhibo.diantai.* commands.
     */
    public enum SignalAction implements com.google.protobuf.ProtocolMessageEnum {
        APPLY(0, 1),
        APPROVE(1, 2),
        QUIT(2, 3),
        KICK(3, 4),
        OFFLINE(4, 5),
        ONLINE(5, 6),
        UPDATE(6, 7),
        MUTE(7, 8),
        UNMUTE(8, 9),
        CANCEL_APPLY(9, 10),
        ;

        public static final int APPLY_VALUE = 1;
        public static final int APPROVE_VALUE = 2;
        public static final int QUIT_VALUE = 3;
        public static final int KICK_VALUE = 4;
        public static final int OFFLINE_VALUE = 5;
        public static final int ONLINE_VALUE = 6;
        public static final int UPDATE_VALUE = 7;
        public static final int MUTE_VALUE = 8;
        public static final int UNMUTE_VALUE = 9;
        public static final int CANCEL_APPLY_VALUE = 10;

        public final int getNumber() {
            return value;
        }

        /** Returns null for a number this enum does not define. */
        public static SignalAction valueOf(int value) {
            switch (value) {
                case 1: return APPLY;
                case 2: return APPROVE;
                case 3: return QUIT;
                case 4: return KICK;
                case 5: return OFFLINE;
                case 6: return ONLINE;
                case 7: return UPDATE;
                case 8: return MUTE;
                case 9: return UNMUTE;
                case 10: return CANCEL_APPLY;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<SignalAction> internalGetValueMap() {
            return internalValueMap;
        }

        @SuppressWarnings("unchecked")
        private static com.google.protobuf.Internal.EnumLiteMap<SignalAction> internalValueMap = new SignalActionMap();

        public final com.google.protobuf.Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(index);
        }

        public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final com.google.protobuf.Descriptors.EnumDescriptor getDescriptor() {
            return RadioSignal.getDescriptor().getEnumTypes().get(0);
        }

        private static final SignalAction[] VALUES = values();

        public static SignalAction valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private SignalAction(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    public interface DiantaiSignalReqOrBuilder extends com.google.protobuf.MessageOrBuilder {
        /** <code>optional uint64 from_zuid = 1;</code> */
        boolean hasFromZuid();
        long getFromZuid();

        /** <code>optional uint32 diantai_id = 2;</code> */
        boolean hasDiantaiId();
        int getDiantaiId();

        /** <code>repeated uint64 to_zuids = 3;</code> */
        java.util.List<java.lang.Long> getToZuidsList();
        int getToZuidsCount();
        long getToZuids(int index);

        /** <code>optional string room_id = 4;</code> */
        boolean hasRoomId();
        java.lang.String getRoomId();
        com.google.protobuf.ByteString getRoomIdBytes();
    }

    public static final class DiantaiSignalReq extends com.google.protobuf.GeneratedMessage implements DiantaiSignalReqOrBuilder {
        // Use DiantaiSignalReq.newBuilder() to construct.
        private DiantaiSignalReq(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private DiantaiSignalReq(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        private static final DiantaiSignalReq defaultInstance;

        public static DiantaiSignalReq getDefaultInstance() {
            return defaultInstance;
        }

        public DiantaiSignalReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final com.google.protobuf.UnknownFieldSet unknownFields;

        @java.lang.Override
        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private DiantaiSignalReq(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            fromZuid_ = input.readUInt64();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            diantaiId_ = input.readUInt32();
                            break;
                        }
                        case 24: {
                            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                                toZuids_ = new java.util.ArrayList<java.lang.Long>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            toZuids_.add(input.readUInt64());
                            break;
                        }
                        case 26: {
                            int length = input.readRawVarint32();
                            int limit = input.pushLimit(length);
                            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004) && input.getBytesUntilLimit() > 0) {
                                toZuids_ = new java.util.ArrayList<java.lang.Long>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                toZuids_.add(input.readUInt64());
                            }
                            input.popLimit(limit);
                            break;
                        }
                        case 34: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            roomId_ = bs;
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                    toZuids_ = java.util.Collections.unmodifiableList(toZuids_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return RadioSignal.internal_static_zhibo_diantai_DiantaiSignalReq_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return RadioSignal.internal_static_zhibo_diantai_DiantaiSignalReq_fieldAccessorTable.ensureFieldAccessorsInitialized(DiantaiSignalReq.class, DiantaiSignalReq.Builder.class);
        }

        public static com.google.protobuf.Parser<DiantaiSignalReq> PARSER = new com.google.protobuf.AbstractParser<DiantaiSignalReq>() {
            public DiantaiSignalReq parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new DiantaiSignalReq(input, extensionRegistry);
            }
        };

        @java.lang.Override
        public com.google.protobuf.Parser<DiantaiSignalReq> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        public static final int FROM_ZUID_FIELD_NUMBER = 1;
        private long fromZuid_;

        public boolean hasFromZuid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public long getFromZuid() {
            return fromZuid_;
        }

        public static final int DIANTAI_ID_FIELD_NUMBER = 2;
        private int diantaiId_;

        public boolean hasDiantaiId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public int getDiantaiId() {
            return diantaiId_;
        }

        public static final int TO_ZUIDS_FIELD_NUMBER = 3;
        private java.util.List<java.lang.Long> toZuids_;

        public java.util.List<java.lang.Long> getToZuidsList() {
            return toZuids_;
        }

        public int getToZuidsCount() {
            return toZuids_.size();
        }

        public long getToZuids(int index) {
            return toZuids_.get(index);
        }

        public static final int ROOM_ID_FIELD_NUMBER = 4;
        private java.lang.Object roomId_;

        public boolean hasRoomId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public java.lang.String getRoomId() {
            java.lang.Object ref = roomId_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    roomId_ = s;
                }
                return s;
            }
        }

        public com.google.protobuf.ByteString getRoomIdBytes() {
            java.lang.Object ref = roomId_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                roomId_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        private void initFields() {
            fromZuid_ = 0L;
            diantaiId_ = 0;
            toZuids_ = java.util.Collections.emptyList();
            roomId_ = "";
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt64(1, fromZuid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt32(2, diantaiId_);
            }
            for (int i = 0; i < toZuids_.size(); i++) {
                output.writeUInt64(3, toZuids_.get(i));
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(4, getRoomIdBytes());
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt64Size(1, fromZuid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt32Size(2, diantaiId_);
            }
            {
                int dataSize = 0;
                for (int i = 0; i < toZuids_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream.computeUInt64SizeNoTag(toZuids_.get(i));
                }
                size += dataSize;
                size += 1 * getToZuidsList().size();
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(4, getRoomIdBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @java.lang.Override
        protected java.lang.Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static DiantaiSignalReq parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DiantaiSignalReq parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DiantaiSignalReq parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(DiantaiSignalReq prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @java.lang.Override
        protected Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements DiantaiSignalReqOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                return RadioSignal.internal_static_zhibo_diantai_DiantaiSignalReq_descriptor;
            }

            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return RadioSignal.internal_static_zhibo_diantai_DiantaiSignalReq_fieldAccessorTable.ensureFieldAccessorsInitialized(DiantaiSignalReq.class, DiantaiSignalReq.Builder.class);
            }

            // Construct using RadioSignal.DiantaiSignalReq.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                fromZuid_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                diantaiId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                toZuids_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                roomId_ = "";
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return RadioSignal.internal_static_zhibo_diantai_DiantaiSignalReq_descriptor;
            }

            public DiantaiSignalReq getDefaultInstanceForType() {
                return DiantaiSignalReq.getDefaultInstance();
            }

            public DiantaiSignalReq build() {
                DiantaiSignalReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public DiantaiSignalReq buildPartial() {
                DiantaiSignalReq result = new DiantaiSignalReq(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.fromZuid_ = fromZuid_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.diantaiId_ = diantaiId_;
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    toZuids_ = java.util.Collections.unmodifiableList(toZuids_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.toZuids_ = toZuids_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.roomId_ = roomId_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof DiantaiSignalReq) {
                    return mergeFrom((DiantaiSignalReq) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(DiantaiSignalReq other) {
                if (other == DiantaiSignalReq.getDefaultInstance()) return this;
                if (other.hasFromZuid()) {
                    setFromZuid(other.getFromZuid());
                }
                if (other.hasDiantaiId()) {
                    setDiantaiId(other.getDiantaiId());
                }
                if (!other.toZuids_.isEmpty()) {
                    if (toZuids_.isEmpty()) {
                        toZuids_ = other.toZuids_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensureToZuidsIsMutable();
                        toZuids_.addAll(other.toZuids_);
                    }
                    onChanged();
                }
                if (other.hasRoomId()) {
                    bitField0_ |= 0x00000008;
                    roomId_ = other.roomId_;
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                DiantaiSignalReq parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (DiantaiSignalReq) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private long fromZuid_ = 0L;

            public boolean hasFromZuid() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public long getFromZuid() {
                return fromZuid_;
            }

            public Builder setFromZuid(long value) {
                bitField0_ |= 0x00000001;
                fromZuid_ = value;
                onChanged();
                return this;
            }

            public Builder clearFromZuid() {
                bitField0_ = (bitField0_ & ~0x00000001);
                fromZuid_ = 0L;
                onChanged();
                return this;
            }

            private int diantaiId_ = 0;

            public boolean hasDiantaiId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public int getDiantaiId() {
                return diantaiId_;
            }

            public Builder setDiantaiId(int value) {
                bitField0_ |= 0x00000002;
                diantaiId_ = value;
                onChanged();
                return this;
            }

            public Builder clearDiantaiId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                diantaiId_ = 0;
                onChanged();
                return this;
            }

            private java.util.List<java.lang.Long> toZuids_ = java.util.Collections.emptyList();

            private void ensureToZuidsIsMutable() {
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    toZuids_ = new java.util.ArrayList<java.lang.Long>(toZuids_);
                    bitField0_ |= 0x00000004;
                }
            }

            public java.util.List<java.lang.Long> getToZuidsList() {
                return java.util.Collections.unmodifiableList(toZuids_);
            }

            public int getToZuidsCount() {
                return toZuids_.size();
            }

            public long getToZuids(int index) {
                return toZuids_.get(index);
            }

            public Builder setToZuids(int index, long value) {
                ensureToZuidsIsMutable();
                toZuids_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addToZuids(long value) {
                ensureToZuidsIsMutable();
                toZuids_.add(value);
                onChanged();
                return this;
            }

            public Builder addAllToZuids(java.lang.Iterable<? extends java.lang.Long> values) {
                ensureToZuidsIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, toZuids_);
                onChanged();
                return this;
            }

            public Builder clearToZuids() {
                toZuids_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                onChanged();
                return this;
            }

            private java.lang.Object roomId_ = "";

            public boolean hasRoomId() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public java.lang.String getRoomId() {
                java.lang.Object ref = roomId_;
                if (!(ref instanceof java.lang.String)) {
                    com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        roomId_ = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            public com.google.protobuf.ByteString getRoomIdBytes() {
                java.lang.Object ref = roomId_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                    roomId_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            public Builder setRoomId(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                roomId_ = value;
                onChanged();
                return this;
            }

            public Builder clearRoomId() {
                bitField0_ = (bitField0_ & ~0x00000008);
                roomId_ = getDefaultInstance().getRoomId();
                onChanged();
                return this;
            }

            public Builder setRoomIdBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000008;
                roomId_ = value;
                onChanged();
                return this;
            }
        }

        static {
            defaultInstance = new DiantaiSignalReq(true);
            defaultInstance.initFields();
        }
    }

    public interface DiantaiSignalRspOrBuilder extends com.google.protobuf.MessageOrBuilder {
        /** <code>optional uint32 ret = 1;</code> */
        boolean hasRet();
        int getRet();

        /** <code>optional uint32 diantai_id = 2;</code> */
        boolean hasDiantaiId();
        int getDiantaiId();

        /** <code>repeated DiantaiUser members = 3;</code> */
        java.util.List<RadioSignal.DiantaiUser> getMembersList();
        RadioSignal.DiantaiUser getMembers(int index);
        int getMembersCount();
        java.util.List<? extends RadioSignal.DiantaiUserOrBuilder> getMembersOrBuilderList();
        RadioSignal.DiantaiUserOrBuilder getMembersOrBuilder(int index);
    }

    public static final class DiantaiSignalRsp extends com.google.protobuf.GeneratedMessage implements DiantaiSignalRspOrBuilder {
        // Use DiantaiSignalRsp.newBuilder() to construct.
        private DiantaiSignalRsp(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private DiantaiSignalRsp(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        private static final DiantaiSignalRsp defaultInstance;

        public static DiantaiSignalRsp getDefaultInstance() {
            return defaultInstance;
        }

        public DiantaiSignalRsp getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final com.google.protobuf.UnknownFieldSet unknownFields;

        @java.lang.Override
        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private DiantaiSignalRsp(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            ret_ = input.readUInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            diantaiId_ = input.readUInt32();
                            break;
                        }
                        case 26: {
                            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                                members_ = new java.util.ArrayList<RadioSignal.DiantaiUser>();
                                mutable_bitField0_ |= 0x00000004;
                            }
                            members_.add(input.readMessage(RadioSignal.DiantaiUser.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                    members_ = java.util.Collections.unmodifiableList(members_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return RadioSignal.internal_static_zhibo_diantai_DiantaiSignalRsp_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return RadioSignal.internal_static_zhibo_diantai_DiantaiSignalRsp_fieldAccessorTable.ensureFieldAccessorsInitialized(DiantaiSignalRsp.class, DiantaiSignalRsp.Builder.class);
        }

        public static com.google.protobuf.Parser<DiantaiSignalRsp> PARSER = new com.google.protobuf.AbstractParser<DiantaiSignalRsp>() {
            public DiantaiSignalRsp parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new DiantaiSignalRsp(input, extensionRegistry);
            }
        };

        @java.lang.Override
        public com.google.protobuf.Parser<DiantaiSignalRsp> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        public static final int RET_FIELD_NUMBER = 1;
        private int ret_;

        public boolean hasRet() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getRet() {
            return ret_;
        }

        public static final int DIANTAI_ID_FIELD_NUMBER = 2;
        private int diantaiId_;

        public boolean hasDiantaiId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public int getDiantaiId() {
            return diantaiId_;
        }

        public static final int MEMBERS_FIELD_NUMBER = 3;
        private java.util.List<RadioSignal.DiantaiUser> members_;

        public java.util.List<RadioSignal.DiantaiUser> getMembersList() {
            return members_;
        }

        public java.util.List<? extends RadioSignal.DiantaiUserOrBuilder> getMembersOrBuilderList() {
            return members_;
        }

        public int getMembersCount() {
            return members_.size();
        }

        public RadioSignal.DiantaiUser getMembers(int index) {
            return members_.get(index);
        }

        public RadioSignal.DiantaiUserOrBuilder getMembersOrBuilder(int index) {
            return members_.get(index);
        }

        private void initFields() {
            ret_ = 0;
            diantaiId_ = 0;
            members_ = java.util.Collections.emptyList();
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt32(1, ret_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt32(2, diantaiId_);
            }
            for (int i = 0; i < members_.size(); i++) {
                output.writeMessage(3, members_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt32Size(1, ret_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt32Size(2, diantaiId_);
            }
            for (int i = 0; i < members_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(3, members_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @java.lang.Override
        protected java.lang.Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static DiantaiSignalRsp parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DiantaiSignalRsp parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DiantaiSignalRsp parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(DiantaiSignalRsp prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @java.lang.Override
        protected Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements DiantaiSignalRspOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                return RadioSignal.internal_static_zhibo_diantai_DiantaiSignalRsp_descriptor;
            }

            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return RadioSignal.internal_static_zhibo_diantai_DiantaiSignalRsp_fieldAccessorTable.ensureFieldAccessorsInitialized(DiantaiSignalRsp.class, DiantaiSignalRsp.Builder.class);
            }

            // Construct using RadioSignal.DiantaiSignalRsp.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                ret_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                diantaiId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                members_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return RadioSignal.internal_static_zhibo_diantai_DiantaiSignalRsp_descriptor;
            }

            public DiantaiSignalRsp getDefaultInstanceForType() {
                return DiantaiSignalRsp.getDefaultInstance();
            }

            public DiantaiSignalRsp build() {
                DiantaiSignalRsp result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public DiantaiSignalRsp buildPartial() {
                DiantaiSignalRsp result = new DiantaiSignalRsp(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.ret_ = ret_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.diantaiId_ = diantaiId_;
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    members_ = java.util.Collections.unmodifiableList(members_);
                    bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.members_ = members_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof DiantaiSignalRsp) {
                    return mergeFrom((DiantaiSignalRsp) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(DiantaiSignalRsp other) {
                if (other == DiantaiSignalRsp.getDefaultInstance()) return this;
                if (other.hasRet()) {
                    setRet(other.getRet());
                }
                if (other.hasDiantaiId()) {
                    setDiantaiId(other.getDiantaiId());
                }
                if (!other.members_.isEmpty()) {
                    if (members_.isEmpty()) {
                        members_ = other.members_;
                        bitField0_ = (bitField0_ & ~0x00000004);
                    } else {
                        ensureMembersIsMutable();
                        members_.addAll(other.members_);
                    }
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                DiantaiSignalRsp parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (DiantaiSignalRsp) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int ret_ = 0;

            public boolean hasRet() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public int getRet() {
                return ret_;
            }

            public Builder setRet(int value) {
                bitField0_ |= 0x00000001;
                ret_ = value;
                onChanged();
                return this;
            }

            public Builder clearRet() {
                bitField0_ = (bitField0_ & ~0x00000001);
                ret_ = 0;
                onChanged();
                return this;
            }

            private int diantaiId_ = 0;

            public boolean hasDiantaiId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public int getDiantaiId() {
                return diantaiId_;
            }

            public Builder setDiantaiId(int value) {
                bitField0_ |= 0x00000002;
                diantaiId_ = value;
                onChanged();
                return this;
            }

            public Builder clearDiantaiId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                diantaiId_ = 0;
                onChanged();
                return this;
            }

            private java.util.List<RadioSignal.DiantaiUser> members_ = java.util.Collections.emptyList();

            private void ensureMembersIsMutable() {
                if (!((bitField0_ & 0x00000004) == 0x00000004)) {
                    members_ = new java.util.ArrayList<RadioSignal.DiantaiUser>(members_);
                    bitField0_ |= 0x00000004;
                }
            }

            public java.util.List<RadioSignal.DiantaiUser> getMembersList() {
                return java.util.Collections.unmodifiableList(members_);
            }

            public int getMembersCount() {
                return members_.size();
            }

            public RadioSignal.DiantaiUser getMembers(int index) {
                return members_.get(index);
            }

            public Builder setMembers(int index, RadioSignal.DiantaiUser value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMembersIsMutable();
                members_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addMembers(RadioSignal.DiantaiUser value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMembersIsMutable();
                members_.add(value);
                onChanged();
                return this;
            }

            public Builder addMembers(RadioSignal.DiantaiUser.Builder builderForValue) {
                ensureMembersIsMutable();
                members_.add(builderForValue.build());
                onChanged();
                return this;
            }

            public Builder addAllMembers(java.lang.Iterable<? extends RadioSignal.DiantaiUser> values) {
                ensureMembersIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, members_);
                onChanged();
                return this;
            }

            public Builder clearMembers() {
                members_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                onChanged();
                return this;
            }

            public RadioSignal.DiantaiUserOrBuilder getMembersOrBuilder(int index) {
                return members_.get(index);
            }

            public java.util.List<? extends RadioSignal.DiantaiUserOrBuilder> getMembersOrBuilderList() {
                return java.util.Collections.unmodifiableList(members_);
            }
        }

        static {
            defaultInstance = new DiantaiSignalRsp(true);
            defaultInstance.initFields();
        }
    }

    public interface DiantaiUserOrBuilder extends com.google.protobuf.MessageOrBuilder {
        /** <code>optional uint64 zuid = 1;</code> */
        boolean hasZuid();
        long getZuid();

        /** <code>optional uint32 seat_index = 2;</code> */
        boolean hasSeatIndex();
        int getSeatIndex();

        /** <code>optional uint32 status = 3;</code> */
        boolean hasStatus();
        int getStatus();

        /** <code>optional uint64 avatar = 4;</code> */
        boolean hasAvatar();
        long getAvatar();

        /** <code>optional string nickname = 5;</code> */
        boolean hasNickname();
        java.lang.String getNickname();
        com.google.protobuf.ByteString getNicknameBytes();

        /** <code>optional uint32 gender = 6;</code> */
        boolean hasGender();
        int getGender();

        /** <code>optional bool is_mute = 7;</code> */
        boolean hasIsMute();
        boolean getIsMute();

        /** <code>optional uint32 online_status = 8;</code> */
        boolean hasOnlineStatus();
        int getOnlineStatus();

        /** <code>optional uint32 speak_status = 9;</code> */
        boolean hasSpeakStatus();
        int getSpeakStatus();
    }

    public static final class DiantaiUser extends com.google.protobuf.GeneratedMessage implements DiantaiUserOrBuilder {
        // Use DiantaiUser.newBuilder() to construct.
        private DiantaiUser(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private DiantaiUser(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        private static final DiantaiUser defaultInstance;

        public static DiantaiUser getDefaultInstance() {
            return defaultInstance;
        }

        public DiantaiUser getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final com.google.protobuf.UnknownFieldSet unknownFields;

        @java.lang.Override
        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private DiantaiUser(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            zuid_ = input.readUInt64();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            seatIndex_ = input.readUInt32();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            status_ = input.readUInt32();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            avatar_ = input.readUInt64();
                            break;
                        }
                        case 42: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000010;
                            nickname_ = bs;
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000020;
                            gender_ = input.readUInt32();
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x00000040;
                            isMute_ = input.readBool();
                            break;
                        }
                        case 64: {
                            bitField0_ |= 0x00000080;
                            onlineStatus_ = input.readUInt32();
                            break;
                        }
                        case 72: {
                            bitField0_ |= 0x00000100;
                            speakStatus_ = input.readUInt32();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return RadioSignal.internal_static_zhibo_diantai_DiantaiUser_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return RadioSignal.internal_static_zhibo_diantai_DiantaiUser_fieldAccessorTable.ensureFieldAccessorsInitialized(DiantaiUser.class, DiantaiUser.Builder.class);
        }

        public static com.google.protobuf.Parser<DiantaiUser> PARSER = new com.google.protobuf.AbstractParser<DiantaiUser>() {
            public DiantaiUser parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new DiantaiUser(input, extensionRegistry);
            }
        };

        @java.lang.Override
        public com.google.protobuf.Parser<DiantaiUser> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        public static final int ZUID_FIELD_NUMBER = 1;
        private long zuid_;

        public boolean hasZuid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public long getZuid() {
            return zuid_;
        }

        public static final int SEAT_INDEX_FIELD_NUMBER = 2;
        private int seatIndex_;

        public boolean hasSeatIndex() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public int getSeatIndex() {
            return seatIndex_;
        }

        public static final int STATUS_FIELD_NUMBER = 3;
        private int status_;

        public boolean hasStatus() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public int getStatus() {
            return status_;
        }

        public static final int AVATAR_FIELD_NUMBER = 4;
        private long avatar_;

        public boolean hasAvatar() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public long getAvatar() {
            return avatar_;
        }

        public static final int NICKNAME_FIELD_NUMBER = 5;
        private java.lang.Object nickname_;

        public boolean hasNickname() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public java.lang.String getNickname() {
            java.lang.Object ref = nickname_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    nickname_ = s;
                }
                return s;
            }
        }

        public com.google.protobuf.ByteString getNicknameBytes() {
            java.lang.Object ref = nickname_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                nickname_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int GENDER_FIELD_NUMBER = 6;
        private int gender_;

        public boolean hasGender() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public int getGender() {
            return gender_;
        }

        public static final int IS_MUTE_FIELD_NUMBER = 7;
        private boolean isMute_;

        public boolean hasIsMute() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        public boolean getIsMute() {
            return isMute_;
        }

        public static final int ONLINE_STATUS_FIELD_NUMBER = 8;
        private int onlineStatus_;

        public boolean hasOnlineStatus() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        public int getOnlineStatus() {
            return onlineStatus_;
        }

        public static final int SPEAK_STATUS_FIELD_NUMBER = 9;
        private int speakStatus_;

        public boolean hasSpeakStatus() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        public int getSpeakStatus() {
            return speakStatus_;
        }

        private void initFields() {
            zuid_ = 0L;
            seatIndex_ = 0;
            status_ = 0;
            avatar_ = 0L;
            nickname_ = "";
            gender_ = 0;
            isMute_ = false;
            onlineStatus_ = 0;
            speakStatus_ = 0;
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt64(1, zuid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt32(2, seatIndex_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeUInt32(3, status_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeUInt64(4, avatar_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeBytes(5, getNicknameBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeUInt32(6, gender_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeBool(7, isMute_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeUInt32(8, onlineStatus_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeUInt32(9, speakStatus_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt64Size(1, zuid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt32Size(2, seatIndex_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt32Size(3, status_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt64Size(4, avatar_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(5, getNicknameBytes());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt32Size(6, gender_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += com.google.protobuf.CodedOutputStream.computeBoolSize(7, isMute_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt32Size(8, onlineStatus_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt32Size(9, speakStatus_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @java.lang.Override
        protected java.lang.Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static DiantaiUser parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DiantaiUser parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DiantaiUser parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(DiantaiUser prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @java.lang.Override
        protected Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements DiantaiUserOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                return RadioSignal.internal_static_zhibo_diantai_DiantaiUser_descriptor;
            }

            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return RadioSignal.internal_static_zhibo_diantai_DiantaiUser_fieldAccessorTable.ensureFieldAccessorsInitialized(DiantaiUser.class, DiantaiUser.Builder.class);
            }

            // Construct using RadioSignal.DiantaiUser.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                zuid_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                seatIndex_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                status_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                avatar_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000008);
                nickname_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                gender_ = 0;
                bitField0_ = (bitField0_ & ~0x00000020);
                isMute_ = false;
                bitField0_ = (bitField0_ & ~0x00000040);
                onlineStatus_ = 0;
                bitField0_ = (bitField0_ & ~0x00000080);
                speakStatus_ = 0;
                bitField0_ = (bitField0_ & ~0x00000100);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return RadioSignal.internal_static_zhibo_diantai_DiantaiUser_descriptor;
            }

            public DiantaiUser getDefaultInstanceForType() {
                return DiantaiUser.getDefaultInstance();
            }

            public DiantaiUser build() {
                DiantaiUser result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public DiantaiUser buildPartial() {
                DiantaiUser result = new DiantaiUser(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.zuid_ = zuid_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.seatIndex_ = seatIndex_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.status_ = status_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.avatar_ = avatar_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.nickname_ = nickname_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.gender_ = gender_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.isMute_ = isMute_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.onlineStatus_ = onlineStatus_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.speakStatus_ = speakStatus_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof DiantaiUser) {
                    return mergeFrom((DiantaiUser) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(DiantaiUser other) {
                if (other == DiantaiUser.getDefaultInstance()) return this;
                if (other.hasZuid()) {
                    setZuid(other.getZuid());
                }
                if (other.hasSeatIndex()) {
                    setSeatIndex(other.getSeatIndex());
                }
                if (other.hasStatus()) {
                    setStatus(other.getStatus());
                }
                if (other.hasAvatar()) {
                    setAvatar(other.getAvatar());
                }
                if (other.hasNickname()) {
                    bitField0_ |= 0x00000010;
                    nickname_ = other.nickname_;
                    onChanged();
                }
                if (other.hasGender()) {
                    setGender(other.getGender());
                }
                if (other.hasIsMute()) {
                    setIsMute(other.getIsMute());
                }
                if (other.hasOnlineStatus()) {
                    setOnlineStatus(other.getOnlineStatus());
                }
                if (other.hasSpeakStatus()) {
                    setSpeakStatus(other.getSpeakStatus());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                DiantaiUser parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (DiantaiUser) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private long zuid_ = 0L;

            public boolean hasZuid() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public long getZuid() {
                return zuid_;
            }

            public Builder setZuid(long value) {
                bitField0_ |= 0x00000001;
                zuid_ = value;
                onChanged();
                return this;
            }

            public Builder clearZuid() {
                bitField0_ = (bitField0_ & ~0x00000001);
                zuid_ = 0L;
                onChanged();
                return this;
            }

            private int seatIndex_ = 0;

            public boolean hasSeatIndex() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public int getSeatIndex() {
                return seatIndex_;
            }

            public Builder setSeatIndex(int value) {
                bitField0_ |= 0x00000002;
                seatIndex_ = value;
                onChanged();
                return this;
            }

            public Builder clearSeatIndex() {
                bitField0_ = (bitField0_ & ~0x00000002);
                seatIndex_ = 0;
                onChanged();
                return this;
            }

            private int status_ = 0;

            public boolean hasStatus() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public int getStatus() {
                return status_;
            }

            public Builder setStatus(int value) {
                bitField0_ |= 0x00000004;
                status_ = value;
                onChanged();
                return this;
            }

            public Builder clearStatus() {
                bitField0_ = (bitField0_ & ~0x00000004);
                status_ = 0;
                onChanged();
                return this;
            }

            private long avatar_ = 0L;

            public boolean hasAvatar() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public long getAvatar() {
                return avatar_;
            }

            public Builder setAvatar(long value) {
                bitField0_ |= 0x00000008;
                avatar_ = value;
                onChanged();
                return this;
            }

            public Builder clearAvatar() {
                bitField0_ = (bitField0_ & ~0x00000008);
                avatar_ = 0L;
                onChanged();
                return this;
            }

            private java.lang.Object nickname_ = "";

            public boolean hasNickname() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            public java.lang.String getNickname() {
                java.lang.Object ref = nickname_;
                if (!(ref instanceof java.lang.String)) {
                    com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        nickname_ = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            public com.google.protobuf.ByteString getNicknameBytes() {
                java.lang.Object ref = nickname_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                    nickname_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            public Builder setNickname(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                nickname_ = value;
                onChanged();
                return this;
            }

            public Builder clearNickname() {
                bitField0_ = (bitField0_ & ~0x00000010);
                nickname_ = getDefaultInstance().getNickname();
                onChanged();
                return this;
            }

            public Builder setNicknameBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                nickname_ = value;
                onChanged();
                return this;
            }

            private int gender_ = 0;

            public boolean hasGender() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            public int getGender() {
                return gender_;
            }

            public Builder setGender(int value) {
                bitField0_ |= 0x00000020;
                gender_ = value;
                onChanged();
                return this;
            }

            public Builder clearGender() {
                bitField0_ = (bitField0_ & ~0x00000020);
                gender_ = 0;
                onChanged();
                return this;
            }

            private boolean isMute_ = false;

            public boolean hasIsMute() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            public boolean getIsMute() {
                return isMute_;
            }

            public Builder setIsMute(boolean value) {
                bitField0_ |= 0x00000040;
                isMute_ = value;
                onChanged();
                return this;
            }

            public Builder clearIsMute() {
                bitField0_ = (bitField0_ & ~0x00000040);
                isMute_ = false;
                onChanged();
                return this;
            }

            private int onlineStatus_ = 0;

            public boolean hasOnlineStatus() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            public int getOnlineStatus() {
                return onlineStatus_;
            }

            public Builder setOnlineStatus(int value) {
                bitField0_ |= 0x00000080;
                onlineStatus_ = value;
                onChanged();
                return this;
            }

            public Builder clearOnlineStatus() {
                bitField0_ = (bitField0_ & ~0x00000080);
                onlineStatus_ = 0;
                onChanged();
                return this;
            }

            private int speakStatus_ = 0;

            public boolean hasSpeakStatus() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            public int getSpeakStatus() {
                return speakStatus_;
            }

            public Builder setSpeakStatus(int value) {
                bitField0_ |= 0x00000100;
                speakStatus_ = value;
                onChanged();
                return this;
            }

            public Builder clearSpeakStatus() {
                bitField0_ = (bitField0_ & ~0x00000100);
                speakStatus_ = 0;
                onChanged();
                return this;
            }
        }

        static {
            defaultInstance = new DiantaiUser(true);
            defaultInstance.initFields();
        }
    }

    public interface DiantaiAnchorOrBuilder extends com.google.protobuf.MessageOrBuilder {
        /** <code>optional uint64 zuid = 1;</code> */
        boolean hasZuid();
        long getZuid();

        /** <code>optional uint32 status = 2;</code> */
        boolean hasStatus();
        int getStatus();

        /** <code>optional uint32 online_status = 3;</code> */
        boolean hasOnlineStatus();
        int getOnlineStatus();

        /** <code>optional uint32 speak_status = 4;</code> */
        boolean hasSpeakStatus();
        int getSpeakStatus();
    }

    public static final class DiantaiAnchor extends com.google.protobuf.GeneratedMessage implements DiantaiAnchorOrBuilder {
        // Use DiantaiAnchor.newBuilder() to construct.
        private DiantaiAnchor(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private DiantaiAnchor(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        private static final DiantaiAnchor defaultInstance;

        public static DiantaiAnchor getDefaultInstance() {
            return defaultInstance;
        }

        public DiantaiAnchor getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final com.google.protobuf.UnknownFieldSet unknownFields;

        @java.lang.Override
        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private DiantaiAnchor(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            zuid_ = input.readUInt64();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            status_ = input.readUInt32();
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000004;
                            onlineStatus_ = input.readUInt32();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            speakStatus_ = input.readUInt32();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return RadioSignal.internal_static_zhibo_diantai_DiantaiAnchor_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return RadioSignal.internal_static_zhibo_diantai_DiantaiAnchor_fieldAccessorTable.ensureFieldAccessorsInitialized(DiantaiAnchor.class, DiantaiAnchor.Builder.class);
        }

        public static com.google.protobuf.Parser<DiantaiAnchor> PARSER = new com.google.protobuf.AbstractParser<DiantaiAnchor>() {
            public DiantaiAnchor parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new DiantaiAnchor(input, extensionRegistry);
            }
        };

        @java.lang.Override
        public com.google.protobuf.Parser<DiantaiAnchor> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        public static final int ZUID_FIELD_NUMBER = 1;
        private long zuid_;

        public boolean hasZuid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public long getZuid() {
            return zuid_;
        }

        public static final int STATUS_FIELD_NUMBER = 2;
        private int status_;

        public boolean hasStatus() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public int getStatus() {
            return status_;
        }

        public static final int ONLINE_STATUS_FIELD_NUMBER = 3;
        private int onlineStatus_;

        public boolean hasOnlineStatus() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public int getOnlineStatus() {
            return onlineStatus_;
        }

        public static final int SPEAK_STATUS_FIELD_NUMBER = 4;
        private int speakStatus_;

        public boolean hasSpeakStatus() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public int getSpeakStatus() {
            return speakStatus_;
        }

        private void initFields() {
            zuid_ = 0L;
            status_ = 0;
            onlineStatus_ = 0;
            speakStatus_ = 0;
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt64(1, zuid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt32(2, status_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeUInt32(3, onlineStatus_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeUInt32(4, speakStatus_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt64Size(1, zuid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt32Size(2, status_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt32Size(3, onlineStatus_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt32Size(4, speakStatus_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @java.lang.Override
        protected java.lang.Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static DiantaiAnchor parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DiantaiAnchor parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DiantaiAnchor parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(DiantaiAnchor prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @java.lang.Override
        protected Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements DiantaiAnchorOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                return RadioSignal.internal_static_zhibo_diantai_DiantaiAnchor_descriptor;
            }

            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return RadioSignal.internal_static_zhibo_diantai_DiantaiAnchor_fieldAccessorTable.ensureFieldAccessorsInitialized(DiantaiAnchor.class, DiantaiAnchor.Builder.class);
            }

            // Construct using RadioSignal.DiantaiAnchor.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                zuid_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                status_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                onlineStatus_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                speakStatus_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return RadioSignal.internal_static_zhibo_diantai_DiantaiAnchor_descriptor;
            }

            public DiantaiAnchor getDefaultInstanceForType() {
                return DiantaiAnchor.getDefaultInstance();
            }

            public DiantaiAnchor build() {
                DiantaiAnchor result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public DiantaiAnchor buildPartial() {
                DiantaiAnchor result = new DiantaiAnchor(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.zuid_ = zuid_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.status_ = status_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.onlineStatus_ = onlineStatus_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.speakStatus_ = speakStatus_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof DiantaiAnchor) {
                    return mergeFrom((DiantaiAnchor) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(DiantaiAnchor other) {
                if (other == DiantaiAnchor.getDefaultInstance()) return this;
                if (other.hasZuid()) {
                    setZuid(other.getZuid());
                }
                if (other.hasStatus()) {
                    setStatus(other.getStatus());
                }
                if (other.hasOnlineStatus()) {
                    setOnlineStatus(other.getOnlineStatus());
                }
                if (other.hasSpeakStatus()) {
                    setSpeakStatus(other.getSpeakStatus());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                DiantaiAnchor parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (DiantaiAnchor) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private long zuid_ = 0L;

            public boolean hasZuid() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public long getZuid() {
                return zuid_;
            }

            public Builder setZuid(long value) {
                bitField0_ |= 0x00000001;
                zuid_ = value;
                onChanged();
                return this;
            }

            public Builder clearZuid() {
                bitField0_ = (bitField0_ & ~0x00000001);
                zuid_ = 0L;
                onChanged();
                return this;
            }

            private int status_ = 0;

            public boolean hasStatus() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public int getStatus() {
                return status_;
            }

            public Builder setStatus(int value) {
                bitField0_ |= 0x00000002;
                status_ = value;
                onChanged();
                return this;
            }

            public Builder clearStatus() {
                bitField0_ = (bitField0_ & ~0x00000002);
                status_ = 0;
                onChanged();
                return this;
            }

            private int onlineStatus_ = 0;

            public boolean hasOnlineStatus() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public int getOnlineStatus() {
                return onlineStatus_;
            }

            public Builder setOnlineStatus(int value) {
                bitField0_ |= 0x00000004;
                onlineStatus_ = value;
                onChanged();
                return this;
            }

            public Builder clearOnlineStatus() {
                bitField0_ = (bitField0_ & ~0x00000004);
                onlineStatus_ = 0;
                onChanged();
                return this;
            }

            private int speakStatus_ = 0;

            public boolean hasSpeakStatus() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public int getSpeakStatus() {
                return speakStatus_;
            }

            public Builder setSpeakStatus(int value) {
                bitField0_ |= 0x00000008;
                speakStatus_ = value;
                onChanged();
                return this;
            }

            public Builder clearSpeakStatus() {
                bitField0_ = (bitField0_ & ~0x00000008);
                speakStatus_ = 0;
                onChanged();
                return this;
            }
        }

        static {
            defaultInstance = new DiantaiAnchor(true);
            defaultInstance.initFields();
        }
    }

    public interface DiantaiApplyListReqOrBuilder extends com.google.protobuf.MessageOrBuilder {
        /** <code>optional uint32 diantai_id = 1;</code> */
        boolean hasDiantaiId();
        int getDiantaiId();

        /** <code>optional string room_id = 2;</code> */
        boolean hasRoomId();
        java.lang.String getRoomId();
        com.google.protobuf.ByteString getRoomIdBytes();
    }

    public static final class DiantaiApplyListReq extends com.google.protobuf.GeneratedMessage implements DiantaiApplyListReqOrBuilder {
        // Use DiantaiApplyListReq.newBuilder() to construct.
        private DiantaiApplyListReq(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private DiantaiApplyListReq(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        private static final DiantaiApplyListReq defaultInstance;

        public static DiantaiApplyListReq getDefaultInstance() {
            return defaultInstance;
        }

        public DiantaiApplyListReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final com.google.protobuf.UnknownFieldSet unknownFields;

        @java.lang.Override
        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private DiantaiApplyListReq(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            diantaiId_ = input.readUInt32();
                            break;
                        }
                        case 18: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            roomId_ = bs;
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return RadioSignal.internal_static_zhibo_diantai_DiantaiApplyListReq_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return RadioSignal.internal_static_zhibo_diantai_DiantaiApplyListReq_fieldAccessorTable.ensureFieldAccessorsInitialized(DiantaiApplyListReq.class, DiantaiApplyListReq.Builder.class);
        }

        public static com.google.protobuf.Parser<DiantaiApplyListReq> PARSER = new com.google.protobuf.AbstractParser<DiantaiApplyListReq>() {
            public DiantaiApplyListReq parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new DiantaiApplyListReq(input, extensionRegistry);
            }
        };

        @java.lang.Override
        public com.google.protobuf.Parser<DiantaiApplyListReq> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        public static final int DIANTAI_ID_FIELD_NUMBER = 1;
        private int diantaiId_;

        public boolean hasDiantaiId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getDiantaiId() {
            return diantaiId_;
        }

        public static final int ROOM_ID_FIELD_NUMBER = 2;
        private java.lang.Object roomId_;

        public boolean hasRoomId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public java.lang.String getRoomId() {
            java.lang.Object ref = roomId_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    roomId_ = s;
                }
                return s;
            }
        }

        public com.google.protobuf.ByteString getRoomIdBytes() {
            java.lang.Object ref = roomId_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                roomId_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        private void initFields() {
            diantaiId_ = 0;
            roomId_ = "";
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt32(1, diantaiId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, getRoomIdBytes());
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt32Size(1, diantaiId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, getRoomIdBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @java.lang.Override
        protected java.lang.Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static DiantaiApplyListReq parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DiantaiApplyListReq parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DiantaiApplyListReq parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(DiantaiApplyListReq prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @java.lang.Override
        protected Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements DiantaiApplyListReqOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                return RadioSignal.internal_static_zhibo_diantai_DiantaiApplyListReq_descriptor;
            }

            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return RadioSignal.internal_static_zhibo_diantai_DiantaiApplyListReq_fieldAccessorTable.ensureFieldAccessorsInitialized(DiantaiApplyListReq.class, DiantaiApplyListReq.Builder.class);
            }

            // Construct using RadioSignal.DiantaiApplyListReq.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                diantaiId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                roomId_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return RadioSignal.internal_static_zhibo_diantai_DiantaiApplyListReq_descriptor;
            }

            public DiantaiApplyListReq getDefaultInstanceForType() {
                return DiantaiApplyListReq.getDefaultInstance();
            }

            public DiantaiApplyListReq build() {
                DiantaiApplyListReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public DiantaiApplyListReq buildPartial() {
                DiantaiApplyListReq result = new DiantaiApplyListReq(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.diantaiId_ = diantaiId_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.roomId_ = roomId_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof DiantaiApplyListReq) {
                    return mergeFrom((DiantaiApplyListReq) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(DiantaiApplyListReq other) {
                if (other == DiantaiApplyListReq.getDefaultInstance()) return this;
                if (other.hasDiantaiId()) {
                    setDiantaiId(other.getDiantaiId());
                }
                if (other.hasRoomId()) {
                    bitField0_ |= 0x00000002;
                    roomId_ = other.roomId_;
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                DiantaiApplyListReq parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (DiantaiApplyListReq) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int diantaiId_ = 0;

            public boolean hasDiantaiId() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public int getDiantaiId() {
                return diantaiId_;
            }

            public Builder setDiantaiId(int value) {
                bitField0_ |= 0x00000001;
                diantaiId_ = value;
                onChanged();
                return this;
            }

            public Builder clearDiantaiId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                diantaiId_ = 0;
                onChanged();
                return this;
            }

            private java.lang.Object roomId_ = "";

            public boolean hasRoomId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public java.lang.String getRoomId() {
                java.lang.Object ref = roomId_;
                if (!(ref instanceof java.lang.String)) {
                    com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        roomId_ = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            public com.google.protobuf.ByteString getRoomIdBytes() {
                java.lang.Object ref = roomId_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                    roomId_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            public Builder setRoomId(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                roomId_ = value;
                onChanged();
                return this;
            }

            public Builder clearRoomId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                roomId_ = getDefaultInstance().getRoomId();
                onChanged();
                return this;
            }

            public Builder setRoomIdBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                roomId_ = value;
                onChanged();
                return this;
            }
        }

        static {
            defaultInstance = new DiantaiApplyListReq(true);
            defaultInstance.initFields();
        }
    }

    public interface DiantaiApplyListRspOrBuilder extends com.google.protobuf.MessageOrBuilder {
        /** <code>optional uint32 ret = 1;</code> */
        boolean hasRet();
        int getRet();

        /** <code>repeated DiantaiUser apply_users = 2;</code> */
        java.util.List<RadioSignal.DiantaiUser> getApplyUsersList();
        RadioSignal.DiantaiUser getApplyUsers(int index);
        int getApplyUsersCount();
        java.util.List<? extends RadioSignal.DiantaiUserOrBuilder> getApplyUsersOrBuilderList();
        RadioSignal.DiantaiUserOrBuilder getApplyUsersOrBuilder(int index);
    }

    public static final class DiantaiApplyListRsp extends com.google.protobuf.GeneratedMessage implements DiantaiApplyListRspOrBuilder {
        // Use DiantaiApplyListRsp.newBuilder() to construct.
        private DiantaiApplyListRsp(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private DiantaiApplyListRsp(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        private static final DiantaiApplyListRsp defaultInstance;

        public static DiantaiApplyListRsp getDefaultInstance() {
            return defaultInstance;
        }

        public DiantaiApplyListRsp getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final com.google.protobuf.UnknownFieldSet unknownFields;

        @java.lang.Override
        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private DiantaiApplyListRsp(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            ret_ = input.readUInt32();
                            break;
                        }
                        case 18: {
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                applyUsers_ = new java.util.ArrayList<RadioSignal.DiantaiUser>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            applyUsers_.add(input.readMessage(RadioSignal.DiantaiUser.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    applyUsers_ = java.util.Collections.unmodifiableList(applyUsers_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return RadioSignal.internal_static_zhibo_diantai_DiantaiApplyListRsp_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return RadioSignal.internal_static_zhibo_diantai_DiantaiApplyListRsp_fieldAccessorTable.ensureFieldAccessorsInitialized(DiantaiApplyListRsp.class, DiantaiApplyListRsp.Builder.class);
        }

        public static com.google.protobuf.Parser<DiantaiApplyListRsp> PARSER = new com.google.protobuf.AbstractParser<DiantaiApplyListRsp>() {
            public DiantaiApplyListRsp parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new DiantaiApplyListRsp(input, extensionRegistry);
            }
        };

        @java.lang.Override
        public com.google.protobuf.Parser<DiantaiApplyListRsp> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        public static final int RET_FIELD_NUMBER = 1;
        private int ret_;

        public boolean hasRet() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getRet() {
            return ret_;
        }

        public static final int APPLY_USERS_FIELD_NUMBER = 2;
        private java.util.List<RadioSignal.DiantaiUser> applyUsers_;

        public java.util.List<RadioSignal.DiantaiUser> getApplyUsersList() {
            return applyUsers_;
        }

        public java.util.List<? extends RadioSignal.DiantaiUserOrBuilder> getApplyUsersOrBuilderList() {
            return applyUsers_;
        }

        public int getApplyUsersCount() {
            return applyUsers_.size();
        }

        public RadioSignal.DiantaiUser getApplyUsers(int index) {
            return applyUsers_.get(index);
        }

        public RadioSignal.DiantaiUserOrBuilder getApplyUsersOrBuilder(int index) {
            return applyUsers_.get(index);
        }

        private void initFields() {
            ret_ = 0;
            applyUsers_ = java.util.Collections.emptyList();
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt32(1, ret_);
            }
            for (int i = 0; i < applyUsers_.size(); i++) {
                output.writeMessage(2, applyUsers_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt32Size(1, ret_);
            }
            for (int i = 0; i < applyUsers_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, applyUsers_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @java.lang.Override
        protected java.lang.Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static DiantaiApplyListRsp parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DiantaiApplyListRsp parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DiantaiApplyListRsp parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(DiantaiApplyListRsp prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @java.lang.Override
        protected Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements DiantaiApplyListRspOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                return RadioSignal.internal_static_zhibo_diantai_DiantaiApplyListRsp_descriptor;
            }

            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return RadioSignal.internal_static_zhibo_diantai_DiantaiApplyListRsp_fieldAccessorTable.ensureFieldAccessorsInitialized(DiantaiApplyListRsp.class, DiantaiApplyListRsp.Builder.class);
            }

            // Construct using RadioSignal.DiantaiApplyListRsp.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                ret_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                applyUsers_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return RadioSignal.internal_static_zhibo_diantai_DiantaiApplyListRsp_descriptor;
            }

            public DiantaiApplyListRsp getDefaultInstanceForType() {
                return DiantaiApplyListRsp.getDefaultInstance();
            }

            public DiantaiApplyListRsp build() {
                DiantaiApplyListRsp result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public DiantaiApplyListRsp buildPartial() {
                DiantaiApplyListRsp result = new DiantaiApplyListRsp(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.ret_ = ret_;
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    applyUsers_ = java.util.Collections.unmodifiableList(applyUsers_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.applyUsers_ = applyUsers_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof DiantaiApplyListRsp) {
                    return mergeFrom((DiantaiApplyListRsp) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(DiantaiApplyListRsp other) {
                if (other == DiantaiApplyListRsp.getDefaultInstance()) return this;
                if (other.hasRet()) {
                    setRet(other.getRet());
                }
                if (!other.applyUsers_.isEmpty()) {
                    if (applyUsers_.isEmpty()) {
                        applyUsers_ = other.applyUsers_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureApplyUsersIsMutable();
                        applyUsers_.addAll(other.applyUsers_);
                    }
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                DiantaiApplyListRsp parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (DiantaiApplyListRsp) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int ret_ = 0;

            public boolean hasRet() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public int getRet() {
                return ret_;
            }

            public Builder setRet(int value) {
                bitField0_ |= 0x00000001;
                ret_ = value;
                onChanged();
                return this;
            }

            public Builder clearRet() {
                bitField0_ = (bitField0_ & ~0x00000001);
                ret_ = 0;
                onChanged();
                return this;
            }

            private java.util.List<RadioSignal.DiantaiUser> applyUsers_ = java.util.Collections.emptyList();

            private void ensureApplyUsersIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    applyUsers_ = new java.util.ArrayList<RadioSignal.DiantaiUser>(applyUsers_);
                    bitField0_ |= 0x00000002;
                }
            }

            public java.util.List<RadioSignal.DiantaiUser> getApplyUsersList() {
                return java.util.Collections.unmodifiableList(applyUsers_);
            }

            public int getApplyUsersCount() {
                return applyUsers_.size();
            }

            public RadioSignal.DiantaiUser getApplyUsers(int index) {
                return applyUsers_.get(index);
            }

            public Builder setApplyUsers(int index, RadioSignal.DiantaiUser value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureApplyUsersIsMutable();
                applyUsers_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addApplyUsers(RadioSignal.DiantaiUser value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureApplyUsersIsMutable();
                applyUsers_.add(value);
                onChanged();
                return this;
            }

            public Builder addApplyUsers(RadioSignal.DiantaiUser.Builder builderForValue) {
                ensureApplyUsersIsMutable();
                applyUsers_.add(builderForValue.build());
                onChanged();
                return this;
            }

            public Builder addAllApplyUsers(java.lang.Iterable<? extends RadioSignal.DiantaiUser> values) {
                ensureApplyUsersIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, applyUsers_);
                onChanged();
                return this;
            }

            public Builder clearApplyUsers() {
                applyUsers_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
                return this;
            }

            public RadioSignal.DiantaiUserOrBuilder getApplyUsersOrBuilder(int index) {
                return applyUsers_.get(index);
            }

            public java.util.List<? extends RadioSignal.DiantaiUserOrBuilder> getApplyUsersOrBuilderList() {
                return java.util.Collections.unmodifiableList(applyUsers_);
            }
        }

        static {
            defaultInstance = new DiantaiApplyListRsp(true);
            defaultInstance.initFields();
        }
    }

    public interface DiantaiSyncReqOrBuilder extends com.google.protobuf.MessageOrBuilder {
        /** <code>optional uint64 from_zuid = 1;</code> */
        boolean hasFromZuid();
        long getFromZuid();

        /** <code>optional uint32 diantai_id = 2;</code> */
        boolean hasDiantaiId();
        int getDiantaiId();

        /** <code>optional string room_id = 3;</code> */
        boolean hasRoomId();
        java.lang.String getRoomId();
        com.google.protobuf.ByteString getRoomIdBytes();
    }

    public static final class DiantaiSyncReq extends com.google.protobuf.GeneratedMessage implements DiantaiSyncReqOrBuilder {
        // Use DiantaiSyncReq.newBuilder() to construct.
        private DiantaiSyncReq(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private DiantaiSyncReq(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        private static final DiantaiSyncReq defaultInstance;

        public static DiantaiSyncReq getDefaultInstance() {
            return defaultInstance;
        }

        public DiantaiSyncReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final com.google.protobuf.UnknownFieldSet unknownFields;

        @java.lang.Override
        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private DiantaiSyncReq(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            fromZuid_ = input.readUInt64();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            diantaiId_ = input.readUInt32();
                            break;
                        }
                        case 26: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            roomId_ = bs;
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return RadioSignal.internal_static_zhibo_diantai_DiantaiSyncReq_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return RadioSignal.internal_static_zhibo_diantai_DiantaiSyncReq_fieldAccessorTable.ensureFieldAccessorsInitialized(DiantaiSyncReq.class, DiantaiSyncReq.Builder.class);
        }

        public static com.google.protobuf.Parser<DiantaiSyncReq> PARSER = new com.google.protobuf.AbstractParser<DiantaiSyncReq>() {
            public DiantaiSyncReq parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new DiantaiSyncReq(input, extensionRegistry);
            }
        };

        @java.lang.Override
        public com.google.protobuf.Parser<DiantaiSyncReq> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        public static final int FROM_ZUID_FIELD_NUMBER = 1;
        private long fromZuid_;

        public boolean hasFromZuid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public long getFromZuid() {
            return fromZuid_;
        }

        public static final int DIANTAI_ID_FIELD_NUMBER = 2;
        private int diantaiId_;

        public boolean hasDiantaiId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public int getDiantaiId() {
            return diantaiId_;
        }

        public static final int ROOM_ID_FIELD_NUMBER = 3;
        private java.lang.Object roomId_;

        public boolean hasRoomId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public java.lang.String getRoomId() {
            java.lang.Object ref = roomId_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    roomId_ = s;
                }
                return s;
            }
        }

        public com.google.protobuf.ByteString getRoomIdBytes() {
            java.lang.Object ref = roomId_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                roomId_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        private void initFields() {
            fromZuid_ = 0L;
            diantaiId_ = 0;
            roomId_ = "";
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt64(1, fromZuid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt32(2, diantaiId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getRoomIdBytes());
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt64Size(1, fromZuid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt32Size(2, diantaiId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, getRoomIdBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @java.lang.Override
        protected java.lang.Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static DiantaiSyncReq parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DiantaiSyncReq parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DiantaiSyncReq parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(DiantaiSyncReq prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @java.lang.Override
        protected Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements DiantaiSyncReqOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                return RadioSignal.internal_static_zhibo_diantai_DiantaiSyncReq_descriptor;
            }

            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return RadioSignal.internal_static_zhibo_diantai_DiantaiSyncReq_fieldAccessorTable.ensureFieldAccessorsInitialized(DiantaiSyncReq.class, DiantaiSyncReq.Builder.class);
            }

            // Construct using RadioSignal.DiantaiSyncReq.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                fromZuid_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                diantaiId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                roomId_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return RadioSignal.internal_static_zhibo_diantai_DiantaiSyncReq_descriptor;
            }

            public DiantaiSyncReq getDefaultInstanceForType() {
                return DiantaiSyncReq.getDefaultInstance();
            }

            public DiantaiSyncReq build() {
                DiantaiSyncReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public DiantaiSyncReq buildPartial() {
                DiantaiSyncReq result = new DiantaiSyncReq(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.fromZuid_ = fromZuid_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.diantaiId_ = diantaiId_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.roomId_ = roomId_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof DiantaiSyncReq) {
                    return mergeFrom((DiantaiSyncReq) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(DiantaiSyncReq other) {
                if (other == DiantaiSyncReq.getDefaultInstance()) return this;
                if (other.hasFromZuid()) {
                    setFromZuid(other.getFromZuid());
                }
                if (other.hasDiantaiId()) {
                    setDiantaiId(other.getDiantaiId());
                }
                if (other.hasRoomId()) {
                    bitField0_ |= 0x00000004;
                    roomId_ = other.roomId_;
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                DiantaiSyncReq parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (DiantaiSyncReq) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private long fromZuid_ = 0L;

            public boolean hasFromZuid() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public long getFromZuid() {
                return fromZuid_;
            }

            public Builder setFromZuid(long value) {
                bitField0_ |= 0x00000001;
                fromZuid_ = value;
                onChanged();
                return this;
            }

            public Builder clearFromZuid() {
                bitField0_ = (bitField0_ & ~0x00000001);
                fromZuid_ = 0L;
                onChanged();
                return this;
            }

            private int diantaiId_ = 0;

            public boolean hasDiantaiId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public int getDiantaiId() {
                return diantaiId_;
            }

            public Builder setDiantaiId(int value) {
                bitField0_ |= 0x00000002;
                diantaiId_ = value;
                onChanged();
                return this;
            }

            public Builder clearDiantaiId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                diantaiId_ = 0;
                onChanged();
                return this;
            }

            private java.lang.Object roomId_ = "";

            public boolean hasRoomId() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public java.lang.String getRoomId() {
                java.lang.Object ref = roomId_;
                if (!(ref instanceof java.lang.String)) {
                    com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        roomId_ = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            public com.google.protobuf.ByteString getRoomIdBytes() {
                java.lang.Object ref = roomId_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                    roomId_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            public Builder setRoomId(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                roomId_ = value;
                onChanged();
                return this;
            }

            public Builder clearRoomId() {
                bitField0_ = (bitField0_ & ~0x00000004);
                roomId_ = getDefaultInstance().getRoomId();
                onChanged();
                return this;
            }

            public Builder setRoomIdBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                roomId_ = value;
                onChanged();
                return this;
            }
        }

        static {
            defaultInstance = new DiantaiSyncReq(true);
            defaultInstance.initFields();
        }
    }

    public interface DiantaiSyncRspOrBuilder extends com.google.protobuf.MessageOrBuilder {
        /** <code>optional uint32 ret = 1;</code> */
        boolean hasRet();
        int getRet();

        /** <code>repeated DiantaiUser members = 2;</code> */
        java.util.List<RadioSignal.DiantaiUser> getMembersList();
        RadioSignal.DiantaiUser getMembers(int index);
        int getMembersCount();
        java.util.List<? extends RadioSignal.DiantaiUserOrBuilder> getMembersOrBuilderList();
        RadioSignal.DiantaiUserOrBuilder getMembersOrBuilder(int index);

        /** <code>optional uint32 sync_interval = 3;</code> */
        boolean hasSyncInterval();
        int getSyncInterval();

        /** <code>optional uint64 sync_ts = 4;</code> */
        boolean hasSyncTs();
        long getSyncTs();

        /** <code>optional DiantaiAnchor anchor = 5;</code> */
        boolean hasAnchor();
        RadioSignal.DiantaiAnchor getAnchor();
        RadioSignal.DiantaiAnchorOrBuilder getAnchorOrBuilder();

        /** <code>optional uint64 sync_ts_ms = 6;</code> */
        boolean hasSyncTsMs();
        long getSyncTsMs();
    }

    public static final class DiantaiSyncRsp extends com.google.protobuf.GeneratedMessage implements DiantaiSyncRspOrBuilder {
        // Use DiantaiSyncRsp.newBuilder() to construct.
        private DiantaiSyncRsp(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private DiantaiSyncRsp(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        private static final DiantaiSyncRsp defaultInstance;

        public static DiantaiSyncRsp getDefaultInstance() {
            return defaultInstance;
        }

        public DiantaiSyncRsp getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final com.google.protobuf.UnknownFieldSet unknownFields;

        @java.lang.Override
        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private DiantaiSyncRsp(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            ret_ = input.readUInt32();
                            break;
                        }
                        case 18: {
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                members_ = new java.util.ArrayList<RadioSignal.DiantaiUser>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            members_.add(input.readMessage(RadioSignal.DiantaiUser.PARSER, extensionRegistry));
                            break;
                        }
                        case 24: {
                            bitField0_ |= 0x00000002;
                            syncInterval_ = input.readUInt32();
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000004;
                            syncTs_ = input.readUInt64();
                            break;
                        }
                        case 42: {
                            RadioSignal.DiantaiAnchor.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                subBuilder = anchor_.toBuilder();
                            }
                            anchor_ = input.readMessage(RadioSignal.DiantaiAnchor.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(anchor_);
                                anchor_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000008;
                            break;
                        }
                        case 48: {
                            bitField0_ |= 0x00000010;
                            syncTsMs_ = input.readUInt64();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    members_ = java.util.Collections.unmodifiableList(members_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return RadioSignal.internal_static_zhibo_diantai_DiantaiSyncRsp_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return RadioSignal.internal_static_zhibo_diantai_DiantaiSyncRsp_fieldAccessorTable.ensureFieldAccessorsInitialized(DiantaiSyncRsp.class, DiantaiSyncRsp.Builder.class);
        }

        public static com.google.protobuf.Parser<DiantaiSyncRsp> PARSER = new com.google.protobuf.AbstractParser<DiantaiSyncRsp>() {
            public DiantaiSyncRsp parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new DiantaiSyncRsp(input, extensionRegistry);
            }
        };

        @java.lang.Override
        public com.google.protobuf.Parser<DiantaiSyncRsp> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        public static final int RET_FIELD_NUMBER = 1;
        private int ret_;

        public boolean hasRet() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getRet() {
            return ret_;
        }

        public static final int MEMBERS_FIELD_NUMBER = 2;
        private java.util.List<RadioSignal.DiantaiUser> members_;

        public java.util.List<RadioSignal.DiantaiUser> getMembersList() {
            return members_;
        }

        public java.util.List<? extends RadioSignal.DiantaiUserOrBuilder> getMembersOrBuilderList() {
            return members_;
        }

        public int getMembersCount() {
            return members_.size();
        }

        public RadioSignal.DiantaiUser getMembers(int index) {
            return members_.get(index);
        }

        public RadioSignal.DiantaiUserOrBuilder getMembersOrBuilder(int index) {
            return members_.get(index);
        }

        public static final int SYNC_INTERVAL_FIELD_NUMBER = 3;
        private int syncInterval_;

        public boolean hasSyncInterval() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public int getSyncInterval() {
            return syncInterval_;
        }

        public static final int SYNC_TS_FIELD_NUMBER = 4;
        private long syncTs_;

        public boolean hasSyncTs() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public long getSyncTs() {
            return syncTs_;
        }

        public static final int ANCHOR_FIELD_NUMBER = 5;
        private RadioSignal.DiantaiAnchor anchor_;

        public boolean hasAnchor() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public RadioSignal.DiantaiAnchor getAnchor() {
            return anchor_;
        }

        public RadioSignal.DiantaiAnchorOrBuilder getAnchorOrBuilder() {
            return anchor_;
        }

        public static final int SYNC_TS_MS_FIELD_NUMBER = 6;
        private long syncTsMs_;

        public boolean hasSyncTsMs() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public long getSyncTsMs() {
            return syncTsMs_;
        }

        private void initFields() {
            ret_ = 0;
            members_ = java.util.Collections.emptyList();
            syncInterval_ = 0;
            syncTs_ = 0L;
            anchor_ = RadioSignal.DiantaiAnchor.getDefaultInstance();
            syncTsMs_ = 0L;
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt32(1, ret_);
            }
            for (int i = 0; i < members_.size(); i++) {
                output.writeMessage(2, members_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt32(3, syncInterval_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeUInt64(4, syncTs_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeMessage(5, anchor_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeUInt64(6, syncTsMs_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt32Size(1, ret_);
            }
            for (int i = 0; i < members_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, members_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt32Size(3, syncInterval_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt64Size(4, syncTs_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(5, anchor_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt64Size(6, syncTsMs_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @java.lang.Override
        protected java.lang.Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static DiantaiSyncRsp parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DiantaiSyncRsp parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DiantaiSyncRsp parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(DiantaiSyncRsp prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @java.lang.Override
        protected Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements DiantaiSyncRspOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                return RadioSignal.internal_static_zhibo_diantai_DiantaiSyncRsp_descriptor;
            }

            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return RadioSignal.internal_static_zhibo_diantai_DiantaiSyncRsp_fieldAccessorTable.ensureFieldAccessorsInitialized(DiantaiSyncRsp.class, DiantaiSyncRsp.Builder.class);
            }

            // Construct using RadioSignal.DiantaiSyncRsp.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
                    getAnchorFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                ret_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                members_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                syncInterval_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                syncTs_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000008);
                if (anchorBuilder_ == null) {
                    anchor_ = RadioSignal.DiantaiAnchor.getDefaultInstance();
                } else {
                    anchorBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000010);
                syncTsMs_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000020);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return RadioSignal.internal_static_zhibo_diantai_DiantaiSyncRsp_descriptor;
            }

            public DiantaiSyncRsp getDefaultInstanceForType() {
                return DiantaiSyncRsp.getDefaultInstance();
            }

            public DiantaiSyncRsp build() {
                DiantaiSyncRsp result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public DiantaiSyncRsp buildPartial() {
                DiantaiSyncRsp result = new DiantaiSyncRsp(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.ret_ = ret_;
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    members_ = java.util.Collections.unmodifiableList(members_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.members_ = members_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.syncInterval_ = syncInterval_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.syncTs_ = syncTs_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000008;
                }
                if (anchorBuilder_ == null) {
                    result.anchor_ = anchor_;
                } else {
                    result.anchor_ = anchorBuilder_.build();
                }
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.syncTsMs_ = syncTsMs_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof DiantaiSyncRsp) {
                    return mergeFrom((DiantaiSyncRsp) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(DiantaiSyncRsp other) {
                if (other == DiantaiSyncRsp.getDefaultInstance()) return this;
                if (other.hasRet()) {
                    setRet(other.getRet());
                }
                if (!other.members_.isEmpty()) {
                    if (members_.isEmpty()) {
                        members_ = other.members_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureMembersIsMutable();
                        members_.addAll(other.members_);
                    }
                    onChanged();
                }
                if (other.hasSyncInterval()) {
                    setSyncInterval(other.getSyncInterval());
                }
                if (other.hasSyncTs()) {
                    setSyncTs(other.getSyncTs());
                }
                if (other.hasAnchor()) {
                    mergeAnchor(other.getAnchor());
                }
                if (other.hasSyncTsMs()) {
                    setSyncTsMs(other.getSyncTsMs());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                DiantaiSyncRsp parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (DiantaiSyncRsp) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int ret_ = 0;

            public boolean hasRet() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public int getRet() {
                return ret_;
            }

            public Builder setRet(int value) {
                bitField0_ |= 0x00000001;
                ret_ = value;
                onChanged();
                return this;
            }

            public Builder clearRet() {
                bitField0_ = (bitField0_ & ~0x00000001);
                ret_ = 0;
                onChanged();
                return this;
            }

            private java.util.List<RadioSignal.DiantaiUser> members_ = java.util.Collections.emptyList();

            private void ensureMembersIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    members_ = new java.util.ArrayList<RadioSignal.DiantaiUser>(members_);
                    bitField0_ |= 0x00000002;
                }
            }

            public java.util.List<RadioSignal.DiantaiUser> getMembersList() {
                return java.util.Collections.unmodifiableList(members_);
            }

            public int getMembersCount() {
                return members_.size();
            }

            public RadioSignal.DiantaiUser getMembers(int index) {
                return members_.get(index);
            }

            public Builder setMembers(int index, RadioSignal.DiantaiUser value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMembersIsMutable();
                members_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addMembers(RadioSignal.DiantaiUser value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMembersIsMutable();
                members_.add(value);
                onChanged();
                return this;
            }

            public Builder addMembers(RadioSignal.DiantaiUser.Builder builderForValue) {
                ensureMembersIsMutable();
                members_.add(builderForValue.build());
                onChanged();
                return this;
            }

            public Builder addAllMembers(java.lang.Iterable<? extends RadioSignal.DiantaiUser> values) {
                ensureMembersIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, members_);
                onChanged();
                return this;
            }

            public Builder clearMembers() {
                members_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
                return this;
            }

            public RadioSignal.DiantaiUserOrBuilder getMembersOrBuilder(int index) {
                return members_.get(index);
            }

            public java.util.List<? extends RadioSignal.DiantaiUserOrBuilder> getMembersOrBuilderList() {
                return java.util.Collections.unmodifiableList(members_);
            }

            private int syncInterval_ = 0;

            public boolean hasSyncInterval() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public int getSyncInterval() {
                return syncInterval_;
            }

            public Builder setSyncInterval(int value) {
                bitField0_ |= 0x00000004;
                syncInterval_ = value;
                onChanged();
                return this;
            }

            public Builder clearSyncInterval() {
                bitField0_ = (bitField0_ & ~0x00000004);
                syncInterval_ = 0;
                onChanged();
                return this;
            }

            private long syncTs_ = 0L;

            public boolean hasSyncTs() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public long getSyncTs() {
                return syncTs_;
            }

            public Builder setSyncTs(long value) {
                bitField0_ |= 0x00000008;
                syncTs_ = value;
                onChanged();
                return this;
            }

            public Builder clearSyncTs() {
                bitField0_ = (bitField0_ & ~0x00000008);
                syncTs_ = 0L;
                onChanged();
                return this;
            }

            private RadioSignal.DiantaiAnchor anchor_ = RadioSignal.DiantaiAnchor.getDefaultInstance();
            private com.google.protobuf.SingleFieldBuilder<RadioSignal.DiantaiAnchor, RadioSignal.DiantaiAnchor.Builder, RadioSignal.DiantaiAnchorOrBuilder> anchorBuilder_;

            public boolean hasAnchor() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            public RadioSignal.DiantaiAnchor getAnchor() {
                if (anchorBuilder_ == null) {
                    return anchor_;
                } else {
                    return anchorBuilder_.getMessage();
                }
            }

            public Builder setAnchor(RadioSignal.DiantaiAnchor value) {
                if (anchorBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    anchor_ = value;
                    onChanged();
                } else {
                    anchorBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000010;
                return this;
            }

            public Builder setAnchor(RadioSignal.DiantaiAnchor.Builder builderForValue) {
                if (anchorBuilder_ == null) {
                    anchor_ = builderForValue.build();
                    onChanged();
                } else {
                    anchorBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000010;
                return this;
            }

            public Builder mergeAnchor(RadioSignal.DiantaiAnchor value) {
                if (anchorBuilder_ == null) {
                    if (((bitField0_ & 0x00000010) == 0x00000010) && anchor_ != RadioSignal.DiantaiAnchor.getDefaultInstance()) {
                        anchor_ = RadioSignal.DiantaiAnchor.newBuilder(anchor_).mergeFrom(value).buildPartial();
                    } else {
                        anchor_ = value;
                    }
                    onChanged();
                } else {
                    anchorBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000010;
                return this;
            }

            public Builder clearAnchor() {
                if (anchorBuilder_ == null) {
                    anchor_ = RadioSignal.DiantaiAnchor.getDefaultInstance();
                    onChanged();
                } else {
                    anchorBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            public RadioSignal.DiantaiAnchor.Builder getAnchorBuilder() {
                bitField0_ |= 0x00000010;
                onChanged();
                return getAnchorFieldBuilder().getBuilder();
            }

            public RadioSignal.DiantaiAnchorOrBuilder getAnchorOrBuilder() {
                if (anchorBuilder_ != null) {
                    return anchorBuilder_.getMessageOrBuilder();
                } else {
                    return anchor_;
                }
            }

            private com.google.protobuf.SingleFieldBuilder<RadioSignal.DiantaiAnchor, RadioSignal.DiantaiAnchor.Builder, RadioSignal.DiantaiAnchorOrBuilder> getAnchorFieldBuilder() {
                if (anchorBuilder_ == null) {
                    anchorBuilder_ = new com.google.protobuf.SingleFieldBuilder<RadioSignal.DiantaiAnchor, RadioSignal.DiantaiAnchor.Builder, RadioSignal.DiantaiAnchorOrBuilder>(
                        getAnchor(), getParentForChildren(), isClean());
                    anchor_ = null;
                }
                return anchorBuilder_;
            }

            private long syncTsMs_ = 0L;

            public boolean hasSyncTsMs() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            public long getSyncTsMs() {
                return syncTsMs_;
            }

            public Builder setSyncTsMs(long value) {
                bitField0_ |= 0x00000020;
                syncTsMs_ = value;
                onChanged();
                return this;
            }

            public Builder clearSyncTsMs() {
                bitField0_ = (bitField0_ & ~0x00000020);
                syncTsMs_ = 0L;
                onChanged();
                return this;
            }
        }

        static {
            defaultInstance = new DiantaiSyncRsp(true);
            defaultInstance.initFields();
        }
    }

    public interface DiantaiUpdateReqOrBuilder extends com.google.protobuf.MessageOrBuilder {
        /** <code>optional uint64 from_zuid = 1;</code> */
        boolean hasFromZuid();
        long getFromZuid();

        /** <code>optional uint32 diantai_id = 2;</code> */
        boolean hasDiantaiId();
        int getDiantaiId();

        /** <code>optional string room_id = 3;</code> */
        boolean hasRoomId();
        java.lang.String getRoomId();
        com.google.protobuf.ByteString getRoomIdBytes();

        /** <code>optional uint32 mute_status = 4;</code> */
        boolean hasMuteStatus();
        int getMuteStatus();

        /** <code>optional uint32 speak_status = 5;</code> */
        boolean hasSpeakStatus();
        int getSpeakStatus();
    }

    public static final class DiantaiUpdateReq extends com.google.protobuf.GeneratedMessage implements DiantaiUpdateReqOrBuilder {
        // Use DiantaiUpdateReq.newBuilder() to construct.
        private DiantaiUpdateReq(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private DiantaiUpdateReq(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        private static final DiantaiUpdateReq defaultInstance;

        public static DiantaiUpdateReq getDefaultInstance() {
            return defaultInstance;
        }

        public DiantaiUpdateReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final com.google.protobuf.UnknownFieldSet unknownFields;

        @java.lang.Override
        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private DiantaiUpdateReq(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            fromZuid_ = input.readUInt64();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            diantaiId_ = input.readUInt32();
                            break;
                        }
                        case 26: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            roomId_ = bs;
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            muteStatus_ = input.readUInt32();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            speakStatus_ = input.readUInt32();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return RadioSignal.internal_static_zhibo_diantai_DiantaiUpdateReq_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return RadioSignal.internal_static_zhibo_diantai_DiantaiUpdateReq_fieldAccessorTable.ensureFieldAccessorsInitialized(DiantaiUpdateReq.class, DiantaiUpdateReq.Builder.class);
        }

        public static com.google.protobuf.Parser<DiantaiUpdateReq> PARSER = new com.google.protobuf.AbstractParser<DiantaiUpdateReq>() {
            public DiantaiUpdateReq parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new DiantaiUpdateReq(input, extensionRegistry);
            }
        };

        @java.lang.Override
        public com.google.protobuf.Parser<DiantaiUpdateReq> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        public static final int FROM_ZUID_FIELD_NUMBER = 1;
        private long fromZuid_;

        public boolean hasFromZuid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public long getFromZuid() {
            return fromZuid_;
        }

        public static final int DIANTAI_ID_FIELD_NUMBER = 2;
        private int diantaiId_;

        public boolean hasDiantaiId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public int getDiantaiId() {
            return diantaiId_;
        }

        public static final int ROOM_ID_FIELD_NUMBER = 3;
        private java.lang.Object roomId_;

        public boolean hasRoomId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public java.lang.String getRoomId() {
            java.lang.Object ref = roomId_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    roomId_ = s;
                }
                return s;
            }
        }

        public com.google.protobuf.ByteString getRoomIdBytes() {
            java.lang.Object ref = roomId_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                roomId_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int MUTE_STATUS_FIELD_NUMBER = 4;
        private int muteStatus_;

        public boolean hasMuteStatus() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public int getMuteStatus() {
            return muteStatus_;
        }

        public static final int SPEAK_STATUS_FIELD_NUMBER = 5;
        private int speakStatus_;

        public boolean hasSpeakStatus() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public int getSpeakStatus() {
            return speakStatus_;
        }

        private void initFields() {
            fromZuid_ = 0L;
            diantaiId_ = 0;
            roomId_ = "";
            muteStatus_ = 0;
            speakStatus_ = 0;
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt64(1, fromZuid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt32(2, diantaiId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getRoomIdBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeUInt32(4, muteStatus_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeUInt32(5, speakStatus_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt64Size(1, fromZuid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt32Size(2, diantaiId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, getRoomIdBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt32Size(4, muteStatus_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt32Size(5, speakStatus_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @java.lang.Override
        protected java.lang.Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static DiantaiUpdateReq parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DiantaiUpdateReq parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DiantaiUpdateReq parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(DiantaiUpdateReq prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @java.lang.Override
        protected Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements DiantaiUpdateReqOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                return RadioSignal.internal_static_zhibo_diantai_DiantaiUpdateReq_descriptor;
            }

            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return RadioSignal.internal_static_zhibo_diantai_DiantaiUpdateReq_fieldAccessorTable.ensureFieldAccessorsInitialized(DiantaiUpdateReq.class, DiantaiUpdateReq.Builder.class);
            }

            // Construct using RadioSignal.DiantaiUpdateReq.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                fromZuid_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                diantaiId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                roomId_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                muteStatus_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                speakStatus_ = 0;
                bitField0_ = (bitField0_ & ~0x00000010);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return RadioSignal.internal_static_zhibo_diantai_DiantaiUpdateReq_descriptor;
            }

            public DiantaiUpdateReq getDefaultInstanceForType() {
                return DiantaiUpdateReq.getDefaultInstance();
            }

            public DiantaiUpdateReq build() {
                DiantaiUpdateReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public DiantaiUpdateReq buildPartial() {
                DiantaiUpdateReq result = new DiantaiUpdateReq(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.fromZuid_ = fromZuid_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.diantaiId_ = diantaiId_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.roomId_ = roomId_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.muteStatus_ = muteStatus_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.speakStatus_ = speakStatus_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof DiantaiUpdateReq) {
                    return mergeFrom((DiantaiUpdateReq) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(DiantaiUpdateReq other) {
                if (other == DiantaiUpdateReq.getDefaultInstance()) return this;
                if (other.hasFromZuid()) {
                    setFromZuid(other.getFromZuid());
                }
                if (other.hasDiantaiId()) {
                    setDiantaiId(other.getDiantaiId());
                }
                if (other.hasRoomId()) {
                    bitField0_ |= 0x00000004;
                    roomId_ = other.roomId_;
                    onChanged();
                }
                if (other.hasMuteStatus()) {
                    setMuteStatus(other.getMuteStatus());
                }
                if (other.hasSpeakStatus()) {
                    setSpeakStatus(other.getSpeakStatus());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                DiantaiUpdateReq parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (DiantaiUpdateReq) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private long fromZuid_ = 0L;

            public boolean hasFromZuid() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public long getFromZuid() {
                return fromZuid_;
            }

            public Builder setFromZuid(long value) {
                bitField0_ |= 0x00000001;
                fromZuid_ = value;
                onChanged();
                return this;
            }

            public Builder clearFromZuid() {
                bitField0_ = (bitField0_ & ~0x00000001);
                fromZuid_ = 0L;
                onChanged();
                return this;
            }

            private int diantaiId_ = 0;

            public boolean hasDiantaiId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public int getDiantaiId() {
                return diantaiId_;
            }

            public Builder setDiantaiId(int value) {
                bitField0_ |= 0x00000002;
                diantaiId_ = value;
                onChanged();
                return this;
            }

            public Builder clearDiantaiId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                diantaiId_ = 0;
                onChanged();
                return this;
            }

            private java.lang.Object roomId_ = "";

            public boolean hasRoomId() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public java.lang.String getRoomId() {
                java.lang.Object ref = roomId_;
                if (!(ref instanceof java.lang.String)) {
                    com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        roomId_ = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            public com.google.protobuf.ByteString getRoomIdBytes() {
                java.lang.Object ref = roomId_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                    roomId_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            public Builder setRoomId(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                roomId_ = value;
                onChanged();
                return this;
            }

            public Builder clearRoomId() {
                bitField0_ = (bitField0_ & ~0x00000004);
                roomId_ = getDefaultInstance().getRoomId();
                onChanged();
                return this;
            }

            public Builder setRoomIdBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                roomId_ = value;
                onChanged();
                return this;
            }

            private int muteStatus_ = 0;

            public boolean hasMuteStatus() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public int getMuteStatus() {
                return muteStatus_;
            }

            public Builder setMuteStatus(int value) {
                bitField0_ |= 0x00000008;
                muteStatus_ = value;
                onChanged();
                return this;
            }

            public Builder clearMuteStatus() {
                bitField0_ = (bitField0_ & ~0x00000008);
                muteStatus_ = 0;
                onChanged();
                return this;
            }

            private int speakStatus_ = 0;

            public boolean hasSpeakStatus() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            public int getSpeakStatus() {
                return speakStatus_;
            }

            public Builder setSpeakStatus(int value) {
                bitField0_ |= 0x00000010;
                speakStatus_ = value;
                onChanged();
                return this;
            }

            public Builder clearSpeakStatus() {
                bitField0_ = (bitField0_ & ~0x00000010);
                speakStatus_ = 0;
                onChanged();
                return this;
            }
        }

        static {
            defaultInstance = new DiantaiUpdateReq(true);
            defaultInstance.initFields();
        }
    }

    public interface DiantaiUpdateRspOrBuilder extends com.google.protobuf.MessageOrBuilder {
        /** <code>optional uint32 ret = 1;</code> */
        boolean hasRet();
        int getRet();

        /** <code>repeated DiantaiUser members = 2;</code> */
        java.util.List<RadioSignal.DiantaiUser> getMembersList();
        RadioSignal.DiantaiUser getMembers(int index);
        int getMembersCount();
        java.util.List<? extends RadioSignal.DiantaiUserOrBuilder> getMembersOrBuilderList();
        RadioSignal.DiantaiUserOrBuilder getMembersOrBuilder(int index);
    }

    public static final class DiantaiUpdateRsp extends com.google.protobuf.GeneratedMessage implements DiantaiUpdateRspOrBuilder {
        // Use DiantaiUpdateRsp.newBuilder() to construct.
        private DiantaiUpdateRsp(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private DiantaiUpdateRsp(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        private static final DiantaiUpdateRsp defaultInstance;

        public static DiantaiUpdateRsp getDefaultInstance() {
            return defaultInstance;
        }

        public DiantaiUpdateRsp getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final com.google.protobuf.UnknownFieldSet unknownFields;

        @java.lang.Override
        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private DiantaiUpdateRsp(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            ret_ = input.readUInt32();
                            break;
                        }
                        case 18: {
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                members_ = new java.util.ArrayList<RadioSignal.DiantaiUser>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            members_.add(input.readMessage(RadioSignal.DiantaiUser.PARSER, extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    members_ = java.util.Collections.unmodifiableList(members_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return RadioSignal.internal_static_zhibo_diantai_DiantaiUpdateRsp_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return RadioSignal.internal_static_zhibo_diantai_DiantaiUpdateRsp_fieldAccessorTable.ensureFieldAccessorsInitialized(DiantaiUpdateRsp.class, DiantaiUpdateRsp.Builder.class);
        }

        public static com.google.protobuf.Parser<DiantaiUpdateRsp> PARSER = new com.google.protobuf.AbstractParser<DiantaiUpdateRsp>() {
            public DiantaiUpdateRsp parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new DiantaiUpdateRsp(input, extensionRegistry);
            }
        };

        @java.lang.Override
        public com.google.protobuf.Parser<DiantaiUpdateRsp> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        public static final int RET_FIELD_NUMBER = 1;
        private int ret_;

        public boolean hasRet() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getRet() {
            return ret_;
        }

        public static final int MEMBERS_FIELD_NUMBER = 2;
        private java.util.List<RadioSignal.DiantaiUser> members_;

        public java.util.List<RadioSignal.DiantaiUser> getMembersList() {
            return members_;
        }

        public java.util.List<? extends RadioSignal.DiantaiUserOrBuilder> getMembersOrBuilderList() {
            return members_;
        }

        public int getMembersCount() {
            return members_.size();
        }

        public RadioSignal.DiantaiUser getMembers(int index) {
            return members_.get(index);
        }

        public RadioSignal.DiantaiUserOrBuilder getMembersOrBuilder(int index) {
            return members_.get(index);
        }

        private void initFields() {
            ret_ = 0;
            members_ = java.util.Collections.emptyList();
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt32(1, ret_);
            }
            for (int i = 0; i < members_.size(); i++) {
                output.writeMessage(2, members_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt32Size(1, ret_);
            }
            for (int i = 0; i < members_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, members_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @java.lang.Override
        protected java.lang.Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static DiantaiUpdateRsp parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DiantaiUpdateRsp parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DiantaiUpdateRsp parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(DiantaiUpdateRsp prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @java.lang.Override
        protected Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements DiantaiUpdateRspOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                return RadioSignal.internal_static_zhibo_diantai_DiantaiUpdateRsp_descriptor;
            }

            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return RadioSignal.internal_static_zhibo_diantai_DiantaiUpdateRsp_fieldAccessorTable.ensureFieldAccessorsInitialized(DiantaiUpdateRsp.class, DiantaiUpdateRsp.Builder.class);
            }

            // Construct using RadioSignal.DiantaiUpdateRsp.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                ret_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                members_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return RadioSignal.internal_static_zhibo_diantai_DiantaiUpdateRsp_descriptor;
            }

            public DiantaiUpdateRsp getDefaultInstanceForType() {
                return DiantaiUpdateRsp.getDefaultInstance();
            }

            public DiantaiUpdateRsp build() {
                DiantaiUpdateRsp result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public DiantaiUpdateRsp buildPartial() {
                DiantaiUpdateRsp result = new DiantaiUpdateRsp(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.ret_ = ret_;
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    members_ = java.util.Collections.unmodifiableList(members_);
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.members_ = members_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof DiantaiUpdateRsp) {
                    return mergeFrom((DiantaiUpdateRsp) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(DiantaiUpdateRsp other) {
                if (other == DiantaiUpdateRsp.getDefaultInstance()) return this;
                if (other.hasRet()) {
                    setRet(other.getRet());
                }
                if (!other.members_.isEmpty()) {
                    if (members_.isEmpty()) {
                        members_ = other.members_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensureMembersIsMutable();
                        members_.addAll(other.members_);
                    }
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                DiantaiUpdateRsp parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (DiantaiUpdateRsp) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int ret_ = 0;

            public boolean hasRet() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public int getRet() {
                return ret_;
            }

            public Builder setRet(int value) {
                bitField0_ |= 0x00000001;
                ret_ = value;
                onChanged();
                return this;
            }

            public Builder clearRet() {
                bitField0_ = (bitField0_ & ~0x00000001);
                ret_ = 0;
                onChanged();
                return this;
            }

            private java.util.List<RadioSignal.DiantaiUser> members_ = java.util.Collections.emptyList();

            private void ensureMembersIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    members_ = new java.util.ArrayList<RadioSignal.DiantaiUser>(members_);
                    bitField0_ |= 0x00000002;
                }
            }

            public java.util.List<RadioSignal.DiantaiUser> getMembersList() {
                return java.util.Collections.unmodifiableList(members_);
            }

            public int getMembersCount() {
                return members_.size();
            }

            public RadioSignal.DiantaiUser getMembers(int index) {
                return members_.get(index);
            }

            public Builder setMembers(int index, RadioSignal.DiantaiUser value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMembersIsMutable();
                members_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addMembers(RadioSignal.DiantaiUser value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMembersIsMutable();
                members_.add(value);
                onChanged();
                return this;
            }

            public Builder addMembers(RadioSignal.DiantaiUser.Builder builderForValue) {
                ensureMembersIsMutable();
                members_.add(builderForValue.build());
                onChanged();
                return this;
            }

            public Builder addAllMembers(java.lang.Iterable<? extends RadioSignal.DiantaiUser> values) {
                ensureMembersIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, members_);
                onChanged();
                return this;
            }

            public Builder clearMembers() {
                members_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000002);
                onChanged();
                return this;
            }

            public RadioSignal.DiantaiUserOrBuilder getMembersOrBuilder(int index) {
                return members_.get(index);
            }

            public java.util.List<? extends RadioSignal.DiantaiUserOrBuilder> getMembersOrBuilderList() {
                return java.util.Collections.unmodifiableList(members_);
            }
        }

        static {
            defaultInstance = new DiantaiUpdateRsp(true);
            defaultInstance.initFields();
        }
    }

    public interface DiantaiHeartbeatReqOrBuilder extends com.google.protobuf.MessageOrBuilder {
        /** <code>optional uint64 from_zuid = 1;</code> */
        boolean hasFromZuid();
        long getFromZuid();

        /** <code>optional uint32 diantai_id = 2;</code> */
        boolean hasDiantaiId();
        int getDiantaiId();

        /** <code>optional string room_id = 3;</code> */
        boolean hasRoomId();
        java.lang.String getRoomId();
        com.google.protobuf.ByteString getRoomIdBytes();
    }

    public static final class DiantaiHeartbeatReq extends com.google.protobuf.GeneratedMessage implements DiantaiHeartbeatReqOrBuilder {
        // Use DiantaiHeartbeatReq.newBuilder() to construct.
        private DiantaiHeartbeatReq(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private DiantaiHeartbeatReq(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        private static final DiantaiHeartbeatReq defaultInstance;

        public static DiantaiHeartbeatReq getDefaultInstance() {
            return defaultInstance;
        }

        public DiantaiHeartbeatReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final com.google.protobuf.UnknownFieldSet unknownFields;

        @java.lang.Override
        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private DiantaiHeartbeatReq(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            fromZuid_ = input.readUInt64();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            diantaiId_ = input.readUInt32();
                            break;
                        }
                        case 26: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            roomId_ = bs;
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return RadioSignal.internal_static_zhibo_diantai_DiantaiHeartbeatReq_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return RadioSignal.internal_static_zhibo_diantai_DiantaiHeartbeatReq_fieldAccessorTable.ensureFieldAccessorsInitialized(DiantaiHeartbeatReq.class, DiantaiHeartbeatReq.Builder.class);
        }

        public static com.google.protobuf.Parser<DiantaiHeartbeatReq> PARSER = new com.google.protobuf.AbstractParser<DiantaiHeartbeatReq>() {
            public DiantaiHeartbeatReq parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new DiantaiHeartbeatReq(input, extensionRegistry);
            }
        };

        @java.lang.Override
        public com.google.protobuf.Parser<DiantaiHeartbeatReq> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        public static final int FROM_ZUID_FIELD_NUMBER = 1;
        private long fromZuid_;

        public boolean hasFromZuid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public long getFromZuid() {
            return fromZuid_;
        }

        public static final int DIANTAI_ID_FIELD_NUMBER = 2;
        private int diantaiId_;

        public boolean hasDiantaiId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public int getDiantaiId() {
            return diantaiId_;
        }

        public static final int ROOM_ID_FIELD_NUMBER = 3;
        private java.lang.Object roomId_;

        public boolean hasRoomId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public java.lang.String getRoomId() {
            java.lang.Object ref = roomId_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    roomId_ = s;
                }
                return s;
            }
        }

        public com.google.protobuf.ByteString getRoomIdBytes() {
            java.lang.Object ref = roomId_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                roomId_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        private void initFields() {
            fromZuid_ = 0L;
            diantaiId_ = 0;
            roomId_ = "";
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt64(1, fromZuid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt32(2, diantaiId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getRoomIdBytes());
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt64Size(1, fromZuid_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt32Size(2, diantaiId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, getRoomIdBytes());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @java.lang.Override
        protected java.lang.Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static DiantaiHeartbeatReq parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DiantaiHeartbeatReq parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DiantaiHeartbeatReq parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(DiantaiHeartbeatReq prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @java.lang.Override
        protected Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements DiantaiHeartbeatReqOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                return RadioSignal.internal_static_zhibo_diantai_DiantaiHeartbeatReq_descriptor;
            }

            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return RadioSignal.internal_static_zhibo_diantai_DiantaiHeartbeatReq_fieldAccessorTable.ensureFieldAccessorsInitialized(DiantaiHeartbeatReq.class, DiantaiHeartbeatReq.Builder.class);
            }

            // Construct using RadioSignal.DiantaiHeartbeatReq.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                fromZuid_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                diantaiId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                roomId_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return RadioSignal.internal_static_zhibo_diantai_DiantaiHeartbeatReq_descriptor;
            }

            public DiantaiHeartbeatReq getDefaultInstanceForType() {
                return DiantaiHeartbeatReq.getDefaultInstance();
            }

            public DiantaiHeartbeatReq build() {
                DiantaiHeartbeatReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public DiantaiHeartbeatReq buildPartial() {
                DiantaiHeartbeatReq result = new DiantaiHeartbeatReq(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.fromZuid_ = fromZuid_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.diantaiId_ = diantaiId_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.roomId_ = roomId_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof DiantaiHeartbeatReq) {
                    return mergeFrom((DiantaiHeartbeatReq) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(DiantaiHeartbeatReq other) {
                if (other == DiantaiHeartbeatReq.getDefaultInstance()) return this;
                if (other.hasFromZuid()) {
                    setFromZuid(other.getFromZuid());
                }
                if (other.hasDiantaiId()) {
                    setDiantaiId(other.getDiantaiId());
                }
                if (other.hasRoomId()) {
                    bitField0_ |= 0x00000004;
                    roomId_ = other.roomId_;
                    onChanged();
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                DiantaiHeartbeatReq parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (DiantaiHeartbeatReq) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private long fromZuid_ = 0L;

            public boolean hasFromZuid() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public long getFromZuid() {
                return fromZuid_;
            }

            public Builder setFromZuid(long value) {
                bitField0_ |= 0x00000001;
                fromZuid_ = value;
                onChanged();
                return this;
            }

            public Builder clearFromZuid() {
                bitField0_ = (bitField0_ & ~0x00000001);
                fromZuid_ = 0L;
                onChanged();
                return this;
            }

            private int diantaiId_ = 0;

            public boolean hasDiantaiId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public int getDiantaiId() {
                return diantaiId_;
            }

            public Builder setDiantaiId(int value) {
                bitField0_ |= 0x00000002;
                diantaiId_ = value;
                onChanged();
                return this;
            }

            public Builder clearDiantaiId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                diantaiId_ = 0;
                onChanged();
                return this;
            }

            private java.lang.Object roomId_ = "";

            public boolean hasRoomId() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public java.lang.String getRoomId() {
                java.lang.Object ref = roomId_;
                if (!(ref instanceof java.lang.String)) {
                    com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        roomId_ = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            public com.google.protobuf.ByteString getRoomIdBytes() {
                java.lang.Object ref = roomId_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                    roomId_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            public Builder setRoomId(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                roomId_ = value;
                onChanged();
                return this;
            }

            public Builder clearRoomId() {
                bitField0_ = (bitField0_ & ~0x00000004);
                roomId_ = getDefaultInstance().getRoomId();
                onChanged();
                return this;
            }

            public Builder setRoomIdBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                roomId_ = value;
                onChanged();
                return this;
            }
        }

        static {
            defaultInstance = new DiantaiHeartbeatReq(true);
            defaultInstance.initFields();
        }
    }

    public interface DiantaiHeartbeatRspOrBuilder extends com.google.protobuf.MessageOrBuilder {
        /** <code>optional uint32 ret = 1;</code> */
        boolean hasRet();
        int getRet();

        /** <code>optional uint32 hb_interval = 2;</code> */
        boolean hasHbInterval();
        int getHbInterval();
    }

    public static final class DiantaiHeartbeatRsp extends com.google.protobuf.GeneratedMessage implements DiantaiHeartbeatRspOrBuilder {
        // Use DiantaiHeartbeatRsp.newBuilder() to construct.
        private DiantaiHeartbeatRsp(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private DiantaiHeartbeatRsp(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        private static final DiantaiHeartbeatRsp defaultInstance;

        public static DiantaiHeartbeatRsp getDefaultInstance() {
            return defaultInstance;
        }

        public DiantaiHeartbeatRsp getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final com.google.protobuf.UnknownFieldSet unknownFields;

        @java.lang.Override
        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private DiantaiHeartbeatRsp(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            ret_ = input.readUInt32();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            hbInterval_ = input.readUInt32();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return RadioSignal.internal_static_zhibo_diantai_DiantaiHeartbeatRsp_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return RadioSignal.internal_static_zhibo_diantai_DiantaiHeartbeatRsp_fieldAccessorTable.ensureFieldAccessorsInitialized(DiantaiHeartbeatRsp.class, DiantaiHeartbeatRsp.Builder.class);
        }

        public static com.google.protobuf.Parser<DiantaiHeartbeatRsp> PARSER = new com.google.protobuf.AbstractParser<DiantaiHeartbeatRsp>() {
            public DiantaiHeartbeatRsp parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new DiantaiHeartbeatRsp(input, extensionRegistry);
            }
        };

        @java.lang.Override
        public com.google.protobuf.Parser<DiantaiHeartbeatRsp> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        public static final int RET_FIELD_NUMBER = 1;
        private int ret_;

        public boolean hasRet() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getRet() {
            return ret_;
        }

        public static final int HB_INTERVAL_FIELD_NUMBER = 2;
        private int hbInterval_;

        public boolean hasHbInterval() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public int getHbInterval() {
            return hbInterval_;
        }

        private void initFields() {
            ret_ = 0;
            hbInterval_ = 0;
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt32(1, ret_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt32(2, hbInterval_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt32Size(1, ret_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt32Size(2, hbInterval_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @java.lang.Override
        protected java.lang.Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static DiantaiHeartbeatRsp parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DiantaiHeartbeatRsp parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DiantaiHeartbeatRsp parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(DiantaiHeartbeatRsp prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @java.lang.Override
        protected Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements DiantaiHeartbeatRspOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                return RadioSignal.internal_static_zhibo_diantai_DiantaiHeartbeatRsp_descriptor;
            }

            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return RadioSignal.internal_static_zhibo_diantai_DiantaiHeartbeatRsp_fieldAccessorTable.ensureFieldAccessorsInitialized(DiantaiHeartbeatRsp.class, DiantaiHeartbeatRsp.Builder.class);
            }

            // Construct using RadioSignal.DiantaiHeartbeatRsp.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                ret_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                hbInterval_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return RadioSignal.internal_static_zhibo_diantai_DiantaiHeartbeatRsp_descriptor;
            }

            public DiantaiHeartbeatRsp getDefaultInstanceForType() {
                return DiantaiHeartbeatRsp.getDefaultInstance();
            }

            public DiantaiHeartbeatRsp build() {
                DiantaiHeartbeatRsp result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public DiantaiHeartbeatRsp buildPartial() {
                DiantaiHeartbeatRsp result = new DiantaiHeartbeatRsp(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.ret_ = ret_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.hbInterval_ = hbInterval_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof DiantaiHeartbeatRsp) {
                    return mergeFrom((DiantaiHeartbeatRsp) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(DiantaiHeartbeatRsp other) {
                if (other == DiantaiHeartbeatRsp.getDefaultInstance()) return this;
                if (other.hasRet()) {
                    setRet(other.getRet());
                }
                if (other.hasHbInterval()) {
                    setHbInterval(other.getHbInterval());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                DiantaiHeartbeatRsp parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (DiantaiHeartbeatRsp) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int ret_ = 0;

            public boolean hasRet() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public int getRet() {
                return ret_;
            }

            public Builder setRet(int value) {
                bitField0_ |= 0x00000001;
                ret_ = value;
                onChanged();
                return this;
            }

            public Builder clearRet() {
                bitField0_ = (bitField0_ & ~0x00000001);
                ret_ = 0;
                onChanged();
                return this;
            }

            private int hbInterval_ = 0;

            public boolean hasHbInterval() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public int getHbInterval() {
                return hbInterval_;
            }

            public Builder setHbInterval(int value) {
                bitField0_ |= 0x00000002;
                hbInterval_ = value;
                onChanged();
                return this;
            }

            public Builder clearHbInterval() {
                bitField0_ = (bitField0_ & ~0x00000002);
                hbInterval_ = 0;
                onChanged();
                return this;
            }
        }

        static {
            defaultInstance = new DiantaiHeartbeatRsp(true);
            defaultInstance.initFields();
        }
    }

    public interface DiantaiSignalPushOrBuilder extends com.google.protobuf.MessageOrBuilder {
        /** <code>optional SignalAction action = 1;</code> */
        boolean hasAction();
        RadioSignal.SignalAction getAction();

        /** <code>optional uint32 diantai_id = 2;</code> */
        boolean hasDiantaiId();
        int getDiantaiId();

        /** <code>optional string room_id = 3;</code> */
        boolean hasRoomId();
        java.lang.String getRoomId();
        com.google.protobuf.ByteString getRoomIdBytes();

        /** <code>optional uint64 from_zuid = 4;</code> */
        boolean hasFromZuid();
        long getFromZuid();

        /** <code>optional uint64 to_zuid = 5;</code> */
        boolean hasToZuid();
        long getToZuid();

        /** <code>repeated DiantaiUser members = 6;</code> */
        java.util.List<RadioSignal.DiantaiUser> getMembersList();
        RadioSignal.DiantaiUser getMembers(int index);
        int getMembersCount();
        java.util.List<? extends RadioSignal.DiantaiUserOrBuilder> getMembersOrBuilderList();
        RadioSignal.DiantaiUserOrBuilder getMembersOrBuilder(int index);

        /** <code>optional uint64 sync_ts = 7;</code> */
        boolean hasSyncTs();
        long getSyncTs();
    }

    public static final class DiantaiSignalPush extends com.google.protobuf.GeneratedMessage implements DiantaiSignalPushOrBuilder {
        // Use DiantaiSignalPush.newBuilder() to construct.
        private DiantaiSignalPush(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private DiantaiSignalPush(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        private static final DiantaiSignalPush defaultInstance;

        public static DiantaiSignalPush getDefaultInstance() {
            return defaultInstance;
        }

        public DiantaiSignalPush getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final com.google.protobuf.UnknownFieldSet unknownFields;

        @java.lang.Override
        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private DiantaiSignalPush(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            int rawValue = input.readEnum();
                            RadioSignal.SignalAction value = RadioSignal.SignalAction.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                            } else {
                                bitField0_ |= 0x00000001;
                                action_ = value;
                            }
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            diantaiId_ = input.readUInt32();
                            break;
                        }
                        case 26: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            roomId_ = bs;
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            fromZuid_ = input.readUInt64();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            toZuid_ = input.readUInt64();
                            break;
                        }
                        case 50: {
                            if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                                members_ = new java.util.ArrayList<RadioSignal.DiantaiUser>();
                                mutable_bitField0_ |= 0x00000020;
                            }
                            members_.add(input.readMessage(RadioSignal.DiantaiUser.PARSER, extensionRegistry));
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x00000020;
                            syncTs_ = input.readUInt64();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                    members_ = java.util.Collections.unmodifiableList(members_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return RadioSignal.internal_static_zhibo_diantai_DiantaiSignalPush_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return RadioSignal.internal_static_zhibo_diantai_DiantaiSignalPush_fieldAccessorTable.ensureFieldAccessorsInitialized(DiantaiSignalPush.class, DiantaiSignalPush.Builder.class);
        }

        public static com.google.protobuf.Parser<DiantaiSignalPush> PARSER = new com.google.protobuf.AbstractParser<DiantaiSignalPush>() {
            public DiantaiSignalPush parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new DiantaiSignalPush(input, extensionRegistry);
            }
        };

        @java.lang.Override
        public com.google.protobuf.Parser<DiantaiSignalPush> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        public static final int ACTION_FIELD_NUMBER = 1;
        private RadioSignal.SignalAction action_;

        public boolean hasAction() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public RadioSignal.SignalAction getAction() {
            return action_;
        }

        public static final int DIANTAI_ID_FIELD_NUMBER = 2;
        private int diantaiId_;

        public boolean hasDiantaiId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public int getDiantaiId() {
            return diantaiId_;
        }

        public static final int ROOM_ID_FIELD_NUMBER = 3;
        private java.lang.Object roomId_;

        public boolean hasRoomId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public java.lang.String getRoomId() {
            java.lang.Object ref = roomId_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    roomId_ = s;
                }
                return s;
            }
        }

        public com.google.protobuf.ByteString getRoomIdBytes() {
            java.lang.Object ref = roomId_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                roomId_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int FROM_ZUID_FIELD_NUMBER = 4;
        private long fromZuid_;

        public boolean hasFromZuid() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public long getFromZuid() {
            return fromZuid_;
        }

        public static final int TO_ZUID_FIELD_NUMBER = 5;
        private long toZuid_;

        public boolean hasToZuid() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public long getToZuid() {
            return toZuid_;
        }

        public static final int MEMBERS_FIELD_NUMBER = 6;
        private java.util.List<RadioSignal.DiantaiUser> members_;

        public java.util.List<RadioSignal.DiantaiUser> getMembersList() {
            return members_;
        }

        public java.util.List<? extends RadioSignal.DiantaiUserOrBuilder> getMembersOrBuilderList() {
            return members_;
        }

        public int getMembersCount() {
            return members_.size();
        }

        public RadioSignal.DiantaiUser getMembers(int index) {
            return members_.get(index);
        }

        public RadioSignal.DiantaiUserOrBuilder getMembersOrBuilder(int index) {
            return members_.get(index);
        }

        public static final int SYNC_TS_FIELD_NUMBER = 7;
        private long syncTs_;

        public boolean hasSyncTs() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public long getSyncTs() {
            return syncTs_;
        }

        private void initFields() {
            action_ = RadioSignal.SignalAction.APPLY;
            diantaiId_ = 0;
            roomId_ = "";
            fromZuid_ = 0L;
            toZuid_ = 0L;
            members_ = java.util.Collections.emptyList();
            syncTs_ = 0L;
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, action_.getNumber());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt32(2, diantaiId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getRoomIdBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeUInt64(4, fromZuid_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeUInt64(5, toZuid_);
            }
            for (int i = 0; i < members_.size(); i++) {
                output.writeMessage(6, members_.get(i));
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeUInt64(7, syncTs_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeEnumSize(1, action_.getNumber());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt32Size(2, diantaiId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, getRoomIdBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt64Size(4, fromZuid_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt64Size(5, toZuid_);
            }
            for (int i = 0; i < members_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(6, members_.get(i));
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt64Size(7, syncTs_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @java.lang.Override
        protected java.lang.Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static DiantaiSignalPush parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DiantaiSignalPush parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DiantaiSignalPush parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(DiantaiSignalPush prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @java.lang.Override
        protected Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements DiantaiSignalPushOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                return RadioSignal.internal_static_zhibo_diantai_DiantaiSignalPush_descriptor;
            }

            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return RadioSignal.internal_static_zhibo_diantai_DiantaiSignalPush_fieldAccessorTable.ensureFieldAccessorsInitialized(DiantaiSignalPush.class, DiantaiSignalPush.Builder.class);
            }

            // Construct using RadioSignal.DiantaiSignalPush.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                action_ = RadioSignal.SignalAction.APPLY;
                bitField0_ = (bitField0_ & ~0x00000001);
                diantaiId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                roomId_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                fromZuid_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000008);
                toZuid_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000010);
                members_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000020);
                syncTs_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000040);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return RadioSignal.internal_static_zhibo_diantai_DiantaiSignalPush_descriptor;
            }

            public DiantaiSignalPush getDefaultInstanceForType() {
                return DiantaiSignalPush.getDefaultInstance();
            }

            public DiantaiSignalPush build() {
                DiantaiSignalPush result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public DiantaiSignalPush buildPartial() {
                DiantaiSignalPush result = new DiantaiSignalPush(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.action_ = action_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.diantaiId_ = diantaiId_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.roomId_ = roomId_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.fromZuid_ = fromZuid_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.toZuid_ = toZuid_;
                if (((bitField0_ & 0x00000020) == 0x00000020)) {
                    members_ = java.util.Collections.unmodifiableList(members_);
                    bitField0_ = (bitField0_ & ~0x00000020);
                }
                result.members_ = members_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.syncTs_ = syncTs_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof DiantaiSignalPush) {
                    return mergeFrom((DiantaiSignalPush) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(DiantaiSignalPush other) {
                if (other == DiantaiSignalPush.getDefaultInstance()) return this;
                if (other.hasAction()) {
                    setAction(other.getAction());
                }
                if (other.hasDiantaiId()) {
                    setDiantaiId(other.getDiantaiId());
                }
                if (other.hasRoomId()) {
                    bitField0_ |= 0x00000004;
                    roomId_ = other.roomId_;
                    onChanged();
                }
                if (other.hasFromZuid()) {
                    setFromZuid(other.getFromZuid());
                }
                if (other.hasToZuid()) {
                    setToZuid(other.getToZuid());
                }
                if (!other.members_.isEmpty()) {
                    if (members_.isEmpty()) {
                        members_ = other.members_;
                        bitField0_ = (bitField0_ & ~0x00000020);
                    } else {
                        ensureMembersIsMutable();
                        members_.addAll(other.members_);
                    }
                    onChanged();
                }
                if (other.hasSyncTs()) {
                    setSyncTs(other.getSyncTs());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                DiantaiSignalPush parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (DiantaiSignalPush) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private RadioSignal.SignalAction action_ = RadioSignal.SignalAction.APPLY;

            public boolean hasAction() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public RadioSignal.SignalAction getAction() {
                return action_;
            }

            public Builder setAction(RadioSignal.SignalAction value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                action_ = value;
                onChanged();
                return this;
            }

            public Builder clearAction() {
                bitField0_ = (bitField0_ & ~0x00000001);
                action_ = getDefaultInstance().getAction();
                onChanged();
                return this;
            }

            private int diantaiId_ = 0;

            public boolean hasDiantaiId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public int getDiantaiId() {
                return diantaiId_;
            }

            public Builder setDiantaiId(int value) {
                bitField0_ |= 0x00000002;
                diantaiId_ = value;
                onChanged();
                return this;
            }

            public Builder clearDiantaiId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                diantaiId_ = 0;
                onChanged();
                return this;
            }

            private java.lang.Object roomId_ = "";

            public boolean hasRoomId() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public java.lang.String getRoomId() {
                java.lang.Object ref = roomId_;
                if (!(ref instanceof java.lang.String)) {
                    com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        roomId_ = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            public com.google.protobuf.ByteString getRoomIdBytes() {
                java.lang.Object ref = roomId_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                    roomId_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            public Builder setRoomId(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                roomId_ = value;
                onChanged();
                return this;
            }

            public Builder clearRoomId() {
                bitField0_ = (bitField0_ & ~0x00000004);
                roomId_ = getDefaultInstance().getRoomId();
                onChanged();
                return this;
            }

            public Builder setRoomIdBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                roomId_ = value;
                onChanged();
                return this;
            }

            private long fromZuid_ = 0L;

            public boolean hasFromZuid() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public long getFromZuid() {
                return fromZuid_;
            }

            public Builder setFromZuid(long value) {
                bitField0_ |= 0x00000008;
                fromZuid_ = value;
                onChanged();
                return this;
            }

            public Builder clearFromZuid() {
                bitField0_ = (bitField0_ & ~0x00000008);
                fromZuid_ = 0L;
                onChanged();
                return this;
            }

            private long toZuid_ = 0L;

            public boolean hasToZuid() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            public long getToZuid() {
                return toZuid_;
            }

            public Builder setToZuid(long value) {
                bitField0_ |= 0x00000010;
                toZuid_ = value;
                onChanged();
                return this;
            }

            public Builder clearToZuid() {
                bitField0_ = (bitField0_ & ~0x00000010);
                toZuid_ = 0L;
                onChanged();
                return this;
            }

            private java.util.List<RadioSignal.DiantaiUser> members_ = java.util.Collections.emptyList();

            private void ensureMembersIsMutable() {
                if (!((bitField0_ & 0x00000020) == 0x00000020)) {
                    members_ = new java.util.ArrayList<RadioSignal.DiantaiUser>(members_);
                    bitField0_ |= 0x00000020;
                }
            }

            public java.util.List<RadioSignal.DiantaiUser> getMembersList() {
                return java.util.Collections.unmodifiableList(members_);
            }

            public int getMembersCount() {
                return members_.size();
            }

            public RadioSignal.DiantaiUser getMembers(int index) {
                return members_.get(index);
            }

            public Builder setMembers(int index, RadioSignal.DiantaiUser value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMembersIsMutable();
                members_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addMembers(RadioSignal.DiantaiUser value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMembersIsMutable();
                members_.add(value);
                onChanged();
                return this;
            }

            public Builder addMembers(RadioSignal.DiantaiUser.Builder builderForValue) {
                ensureMembersIsMutable();
                members_.add(builderForValue.build());
                onChanged();
                return this;
            }

            public Builder addAllMembers(java.lang.Iterable<? extends RadioSignal.DiantaiUser> values) {
                ensureMembersIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, members_);
                onChanged();
                return this;
            }

            public Builder clearMembers() {
                members_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000020);
                onChanged();
                return this;
            }

            public RadioSignal.DiantaiUserOrBuilder getMembersOrBuilder(int index) {
                return members_.get(index);
            }

            public java.util.List<? extends RadioSignal.DiantaiUserOrBuilder> getMembersOrBuilderList() {
                return java.util.Collections.unmodifiableList(members_);
            }

            private long syncTs_ = 0L;

            public boolean hasSyncTs() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            public long getSyncTs() {
                return syncTs_;
            }

            public Builder setSyncTs(long value) {
                bitField0_ |= 0x00000040;
                syncTs_ = value;
                onChanged();
                return this;
            }

            public Builder clearSyncTs() {
                bitField0_ = (bitField0_ & ~0x00000040);
                syncTs_ = 0L;
                onChanged();
                return this;
            }
        }

        static {
            defaultInstance = new DiantaiSignalPush(true);
            defaultInstance.initFields();
        }
    }

    public interface RoomMsgOrBuilder extends com.google.protobuf.MessageOrBuilder {
        /** <code>optional uint32 inner_type = 1;</code> */
        boolean hasInnerType();
        int getInnerType();

        /** <code>optional bytes ext_msg = 2;</code> */
        boolean hasExtMsg();
        com.google.protobuf.ByteString getExtMsg();
    }

    public static final class RoomMsg extends com.google.protobuf.GeneratedMessage implements RoomMsgOrBuilder {
        // Use RoomMsg.newBuilder() to construct.
        private RoomMsg(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private RoomMsg(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        private static final RoomMsg defaultInstance;

        public static RoomMsg getDefaultInstance() {
            return defaultInstance;
        }

        public RoomMsg getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final com.google.protobuf.UnknownFieldSet unknownFields;

        @java.lang.Override
        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private RoomMsg(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            bitField0_ |= 0x00000001;
                            innerType_ = input.readUInt32();
                            break;
                        }
                        case 18: {
                            bitField0_ |= 0x00000002;
                            extMsg_ = input.readBytes();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return RadioSignal.internal_static_zhibo_diantai_RoomMsg_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return RadioSignal.internal_static_zhibo_diantai_RoomMsg_fieldAccessorTable.ensureFieldAccessorsInitialized(RoomMsg.class, RoomMsg.Builder.class);
        }

        public static com.google.protobuf.Parser<RoomMsg> PARSER = new com.google.protobuf.AbstractParser<RoomMsg>() {
            public RoomMsg parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new RoomMsg(input, extensionRegistry);
            }
        };

        @java.lang.Override
        public com.google.protobuf.Parser<RoomMsg> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        public static final int INNER_TYPE_FIELD_NUMBER = 1;
        private int innerType_;

        public boolean hasInnerType() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getInnerType() {
            return innerType_;
        }

        public static final int EXT_MSG_FIELD_NUMBER = 2;
        private com.google.protobuf.ByteString extMsg_;

        public boolean hasExtMsg() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public com.google.protobuf.ByteString getExtMsg() {
            return extMsg_;
        }

        private void initFields() {
            innerType_ = 0;
            extMsg_ = com.google.protobuf.ByteString.EMPTY;
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt32(1, innerType_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeBytes(2, extMsg_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt32Size(1, innerType_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(2, extMsg_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @java.lang.Override
        protected java.lang.Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static RoomMsg parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RoomMsg parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RoomMsg parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(RoomMsg prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @java.lang.Override
        protected Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements RoomMsgOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                return RadioSignal.internal_static_zhibo_diantai_RoomMsg_descriptor;
            }

            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return RadioSignal.internal_static_zhibo_diantai_RoomMsg_fieldAccessorTable.ensureFieldAccessorsInitialized(RoomMsg.class, RoomMsg.Builder.class);
            }

            // Construct using RadioSignal.RoomMsg.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                innerType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                extMsg_ = com.google.protobuf.ByteString.EMPTY;
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return RadioSignal.internal_static_zhibo_diantai_RoomMsg_descriptor;
            }

            public RoomMsg getDefaultInstanceForType() {
                return RoomMsg.getDefaultInstance();
            }

            public RoomMsg build() {
                RoomMsg result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public RoomMsg buildPartial() {
                RoomMsg result = new RoomMsg(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.innerType_ = innerType_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.extMsg_ = extMsg_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof RoomMsg) {
                    return mergeFrom((RoomMsg) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(RoomMsg other) {
                if (other == RoomMsg.getDefaultInstance()) return this;
                if (other.hasInnerType()) {
                    setInnerType(other.getInnerType());
                }
                if (other.hasExtMsg()) {
                    setExtMsg(other.getExtMsg());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                RoomMsg parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (RoomMsg) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int innerType_ = 0;

            public boolean hasInnerType() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public int getInnerType() {
                return innerType_;
            }

            public Builder setInnerType(int value) {
                bitField0_ |= 0x00000001;
                innerType_ = value;
                onChanged();
                return this;
            }

            public Builder clearInnerType() {
                bitField0_ = (bitField0_ & ~0x00000001);
                innerType_ = 0;
                onChanged();
                return this;
            }

            private com.google.protobuf.ByteString extMsg_ = com.google.protobuf.ByteString.EMPTY;

            public boolean hasExtMsg() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public com.google.protobuf.ByteString getExtMsg() {
                return extMsg_;
            }

            public Builder setExtMsg(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                extMsg_ = value;
                onChanged();
                return this;
            }

            public Builder clearExtMsg() {
                bitField0_ = (bitField0_ & ~0x00000002);
                extMsg_ = getDefaultInstance().getExtMsg();
                onChanged();
                return this;
            }
        }

        static {
            defaultInstance = new RoomMsg(true);
            defaultInstance.initFields();
        }
    }

    public interface DiantaiRoomMsgOrBuilder extends com.google.protobuf.MessageOrBuilder {
        /** <code>optional SignalAction action = 1;</code> */
        boolean hasAction();
        RadioSignal.SignalAction getAction();

        /** <code>optional uint32 diantai_id = 2;</code> */
        boolean hasDiantaiId();
        int getDiantaiId();

        /** <code>optional string room_id = 3;</code> */
        boolean hasRoomId();
        java.lang.String getRoomId();
        com.google.protobuf.ByteString getRoomIdBytes();

        /** <code>optional uint64 from_zuid = 4;</code> */
        boolean hasFromZuid();
        long getFromZuid();

        /** <code>optional uint64 to_zuid = 5;</code> */
        boolean hasToZuid();
        long getToZuid();

        /** <code>repeated DiantaiUser members = 6;</code> */
        java.util.List<RadioSignal.DiantaiUser> getMembersList();
        RadioSignal.DiantaiUser getMembers(int index);
        int getMembersCount();
        java.util.List<? extends RadioSignal.DiantaiUserOrBuilder> getMembersOrBuilderList();
        RadioSignal.DiantaiUserOrBuilder getMembersOrBuilder(int index);

        /** <code>optional uint64 sync_ts = 7;</code> */
        boolean hasSyncTs();
        long getSyncTs();
    }

    public static final class DiantaiRoomMsg extends com.google.protobuf.GeneratedMessage implements DiantaiRoomMsgOrBuilder {
        // Use DiantaiRoomMsg.newBuilder() to construct.
        private DiantaiRoomMsg(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private DiantaiRoomMsg(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        private static final DiantaiRoomMsg defaultInstance;

        public static DiantaiRoomMsg getDefaultInstance() {
            return defaultInstance;
        }

        public DiantaiRoomMsg getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final com.google.protobuf.UnknownFieldSet unknownFields;

        @java.lang.Override
        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private DiantaiRoomMsg(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            int rawValue = input.readEnum();
                            RadioSignal.SignalAction value = RadioSignal.SignalAction.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                            } else {
                                bitField0_ |= 0x00000001;
                                action_ = value;
                            }
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            diantaiId_ = input.readUInt32();
                            break;
                        }
                        case 26: {
                            com.google.protobuf.ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            roomId_ = bs;
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            fromZuid_ = input.readUInt64();
                            break;
                        }
                        case 40: {
                            bitField0_ |= 0x00000010;
                            toZuid_ = input.readUInt64();
                            break;
                        }
                        case 50: {
                            if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                                members_ = new java.util.ArrayList<RadioSignal.DiantaiUser>();
                                mutable_bitField0_ |= 0x00000020;
                            }
                            members_.add(input.readMessage(RadioSignal.DiantaiUser.PARSER, extensionRegistry));
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x00000020;
                            syncTs_ = input.readUInt64();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                    members_ = java.util.Collections.unmodifiableList(members_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return RadioSignal.internal_static_zhibo_diantai_DiantaiRoomMsg_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return RadioSignal.internal_static_zhibo_diantai_DiantaiRoomMsg_fieldAccessorTable.ensureFieldAccessorsInitialized(DiantaiRoomMsg.class, DiantaiRoomMsg.Builder.class);
        }

        public static com.google.protobuf.Parser<DiantaiRoomMsg> PARSER = new com.google.protobuf.AbstractParser<DiantaiRoomMsg>() {
            public DiantaiRoomMsg parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new DiantaiRoomMsg(input, extensionRegistry);
            }
        };

        @java.lang.Override
        public com.google.protobuf.Parser<DiantaiRoomMsg> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        public static final int ACTION_FIELD_NUMBER = 1;
        private RadioSignal.SignalAction action_;

        public boolean hasAction() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public RadioSignal.SignalAction getAction() {
            return action_;
        }

        public static final int DIANTAI_ID_FIELD_NUMBER = 2;
        private int diantaiId_;

        public boolean hasDiantaiId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public int getDiantaiId() {
            return diantaiId_;
        }

        public static final int ROOM_ID_FIELD_NUMBER = 3;
        private java.lang.Object roomId_;

        public boolean hasRoomId() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public java.lang.String getRoomId() {
            java.lang.Object ref = roomId_;
            if (ref instanceof java.lang.String) {
                return (java.lang.String) ref;
            } else {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                java.lang.String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    roomId_ = s;
                }
                return s;
            }
        }

        public com.google.protobuf.ByteString getRoomIdBytes() {
            java.lang.Object ref = roomId_;
            if (ref instanceof java.lang.String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                roomId_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        public static final int FROM_ZUID_FIELD_NUMBER = 4;
        private long fromZuid_;

        public boolean hasFromZuid() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        public long getFromZuid() {
            return fromZuid_;
        }

        public static final int TO_ZUID_FIELD_NUMBER = 5;
        private long toZuid_;

        public boolean hasToZuid() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        public long getToZuid() {
            return toZuid_;
        }

        public static final int MEMBERS_FIELD_NUMBER = 6;
        private java.util.List<RadioSignal.DiantaiUser> members_;

        public java.util.List<RadioSignal.DiantaiUser> getMembersList() {
            return members_;
        }

        public java.util.List<? extends RadioSignal.DiantaiUserOrBuilder> getMembersOrBuilderList() {
            return members_;
        }

        public int getMembersCount() {
            return members_.size();
        }

        public RadioSignal.DiantaiUser getMembers(int index) {
            return members_.get(index);
        }

        public RadioSignal.DiantaiUserOrBuilder getMembersOrBuilder(int index) {
            return members_.get(index);
        }

        public static final int SYNC_TS_FIELD_NUMBER = 7;
        private long syncTs_;

        public boolean hasSyncTs() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        public long getSyncTs() {
            return syncTs_;
        }

        private void initFields() {
            action_ = RadioSignal.SignalAction.APPLY;
            diantaiId_ = 0;
            roomId_ = "";
            fromZuid_ = 0L;
            toZuid_ = 0L;
            members_ = java.util.Collections.emptyList();
            syncTs_ = 0L;
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, action_.getNumber());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt32(2, diantaiId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeBytes(3, getRoomIdBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeUInt64(4, fromZuid_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeUInt64(5, toZuid_);
            }
            for (int i = 0; i < members_.size(); i++) {
                output.writeMessage(6, members_.get(i));
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeUInt64(7, syncTs_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeEnumSize(1, action_.getNumber());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt32Size(2, diantaiId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeBytesSize(3, getRoomIdBytes());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt64Size(4, fromZuid_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt64Size(5, toZuid_);
            }
            for (int i = 0; i < members_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(6, members_.get(i));
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt64Size(7, syncTs_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        @java.lang.Override
        protected java.lang.Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        public static DiantaiRoomMsg parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DiantaiRoomMsg parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static DiantaiRoomMsg parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(DiantaiRoomMsg prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        @java.lang.Override
        protected Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements DiantaiRoomMsgOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                return RadioSignal.internal_static_zhibo_diantai_DiantaiRoomMsg_descriptor;
            }

            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return RadioSignal.internal_static_zhibo_diantai_DiantaiRoomMsg_fieldAccessorTable.ensureFieldAccessorsInitialized(DiantaiRoomMsg.class, DiantaiRoomMsg.Builder.class);
            }

            // Construct using RadioSignal.DiantaiRoomMsg.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            public Builder clear() {
                super.clear();
                action_ = RadioSignal.SignalAction.APPLY;
                bitField0_ = (bitField0_ & ~0x00000001);
                diantaiId_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                roomId_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                fromZuid_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000008);
                toZuid_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000010);
                members_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000020);
                syncTs_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000040);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return RadioSignal.internal_static_zhibo_diantai_DiantaiRoomMsg_descriptor;
            }

            public DiantaiRoomMsg getDefaultInstanceForType() {
                return DiantaiRoomMsg.getDefaultInstance();
            }

            public DiantaiRoomMsg build() {
                DiantaiRoomMsg result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            public DiantaiRoomMsg buildPartial() {
                DiantaiRoomMsg result = new DiantaiRoomMsg(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.action_ = action_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.diantaiId_ = diantaiId_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.roomId_ = roomId_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.fromZuid_ = fromZuid_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.toZuid_ = toZuid_;
                if (((bitField0_ & 0x00000020) == 0x00000020)) {
                    members_ = java.util.Collections.unmodifiableList(members_);
                    bitField0_ = (bitField0_ & ~0x00000020);
                }
                result.members_ = members_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.syncTs_ = syncTs_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof DiantaiRoomMsg) {
                    return mergeFrom((DiantaiRoomMsg) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(DiantaiRoomMsg other) {
                if (other == DiantaiRoomMsg.getDefaultInstance()) return this;
                if (other.hasAction()) {
                    setAction(other.getAction());
                }
                if (other.hasDiantaiId()) {
                    setDiantaiId(other.getDiantaiId());
                }
                if (other.hasRoomId()) {
                    bitField0_ |= 0x00000004;
                    roomId_ = other.roomId_;
                    onChanged();
                }
                if (other.hasFromZuid()) {
                    setFromZuid(other.getFromZuid());
                }
                if (other.hasToZuid()) {
                    setToZuid(other.getToZuid());
                }
                if (!other.members_.isEmpty()) {
                    if (members_.isEmpty()) {
                        members_ = other.members_;
                        bitField0_ = (bitField0_ & ~0x00000020);
                    } else {
                        ensureMembersIsMutable();
                        members_.addAll(other.members_);
                    }
                    onChanged();
                }
                if (other.hasSyncTs()) {
                    setSyncTs(other.getSyncTs());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                DiantaiRoomMsg parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (DiantaiRoomMsg) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private RadioSignal.SignalAction action_ = RadioSignal.SignalAction.APPLY;

            public boolean hasAction() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public RadioSignal.SignalAction getAction() {
                return action_;
            }

            public Builder setAction(RadioSignal.SignalAction value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                action_ = value;
                onChanged();
                return this;
            }

            public Builder clearAction() {
                bitField0_ = (bitField0_ & ~0x00000001);
                action_ = getDefaultInstance().getAction();
                onChanged();
                return this;
            }

            private int diantaiId_ = 0;

            public boolean hasDiantaiId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public int getDiantaiId() {
                return diantaiId_;
            }

            public Builder setDiantaiId(int value) {
                bitField0_ |= 0x00000002;
                diantaiId_ = value;
                onChanged();
                return this;
            }

            public Builder clearDiantaiId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                diantaiId_ = 0;
                onChanged();
                return this;
            }

            private java.lang.Object roomId_ = "";

            public boolean hasRoomId() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public java.lang.String getRoomId() {
                java.lang.Object ref = roomId_;
                if (!(ref instanceof java.lang.String)) {
                    com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        roomId_ = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            public com.google.protobuf.ByteString getRoomIdBytes() {
                java.lang.Object ref = roomId_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((java.lang.String) ref);
                    roomId_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            public Builder setRoomId(java.lang.String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                roomId_ = value;
                onChanged();
                return this;
            }

            public Builder clearRoomId() {
                bitField0_ = (bitField0_ & ~0x00000004);
                roomId_ = getDefaultInstance().getRoomId();
                onChanged();
                return this;
            }

            public Builder setRoomIdBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                roomId_ = value;
                onChanged();
                return this;
            }

            private long fromZuid_ = 0L;

            public boolean hasFromZuid() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            public long getFromZuid() {
                return fromZuid_;
            }

            public Builder setFromZuid(long value) {
                bitField0_ |= 0x00000008;
                fromZuid_ = value;
                onChanged();
                return this;
            }

            public Builder clearFromZuid() {
                bitField0_ = (bitField0_ & ~0x00000008);
                fromZuid_ = 0L;
                onChanged();
                return this;
            }

            private long toZuid_ = 0L;

            public boolean hasToZuid() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            public long getToZuid() {
                return toZuid_;
            }

            public Builder setToZuid(long value) {
                bitField0_ |= 0x00000010;
                toZuid_ = value;
                onChanged();
                return this;
            }

            public Builder clearToZuid() {
                bitField0_ = (bitField0_ & ~0x00000010);
                toZuid_ = 0L;
                onChanged();
                return this;
            }

            private java.util.List<RadioSignal.DiantaiUser> members_ = java.util.Collections.emptyList();

            private void ensureMembersIsMutable() {
                if (!((bitField0_ & 0x00000020) == 0x00000020)) {
                    members_ = new java.util.ArrayList<RadioSignal.DiantaiUser>(members_);
                    bitField0_ |= 0x00000020;
                }
            }

            public java.util.List<RadioSignal.DiantaiUser> getMembersList() {
                return java.util.Collections.unmodifiableList(members_);
            }

            public int getMembersCount() {
                return members_.size();
            }

            public RadioSignal.DiantaiUser getMembers(int index) {
                return members_.get(index);
            }

            public Builder setMembers(int index, RadioSignal.DiantaiUser value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMembersIsMutable();
                members_.set(index, value);
                onChanged();
                return this;
            }

            public Builder addMembers(RadioSignal.DiantaiUser value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMembersIsMutable();
                members_.add(value);
                onChanged();
                return this;
            }

            public Builder addMembers(RadioSignal.DiantaiUser.Builder builderForValue) {
                ensureMembersIsMutable();
                members_.add(builderForValue.build());
                onChanged();
                return this;
            }

            public Builder addAllMembers(java.lang.Iterable<? extends RadioSignal.DiantaiUser> values) {
                ensureMembersIsMutable();
                com.google.protobuf.AbstractMessageLite.Builder.addAll(values, members_);
                onChanged();
                return this;
            }

            public Builder clearMembers() {
                members_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000020);
                onChanged();
                return this;
            }

            public RadioSignal.DiantaiUserOrBuilder getMembersOrBuilder(int index) {
                return members_.get(index);
            }

            public java.util.List<? extends RadioSignal.DiantaiUserOrBuilder> getMembersOrBuilderList() {
                return java.util.Collections.unmodifiableList(members_);
            }

            private long syncTs_ = 0L;

            public boolean hasSyncTs() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            public long getSyncTs() {
                return syncTs_;
            }

            public Builder setSyncTs(long value) {
                bitField0_ |= 0x00000040;
                syncTs_ = value;
                onChanged();
                return this;
            }

            public Builder clearSyncTs() {
                bitField0_ = (bitField0_ & ~0x00000040);
                syncTs_ = 0L;
                onChanged();
                return this;
            }
        }

        static {
            defaultInstance = new DiantaiRoomMsg(true);
            defaultInstance.initFields();
        }
    }

    static com.google.protobuf.Descriptors.Descriptor internal_static_zhibo_diantai_DiantaiSignalReq_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_zhibo_diantai_DiantaiSignalReq_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_zhibo_diantai_DiantaiSignalRsp_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_zhibo_diantai_DiantaiSignalRsp_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_zhibo_diantai_DiantaiUser_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_zhibo_diantai_DiantaiUser_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_zhibo_diantai_DiantaiAnchor_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_zhibo_diantai_DiantaiAnchor_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_zhibo_diantai_DiantaiApplyListReq_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_zhibo_diantai_DiantaiApplyListReq_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_zhibo_diantai_DiantaiApplyListRsp_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_zhibo_diantai_DiantaiApplyListRsp_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_zhibo_diantai_DiantaiSyncReq_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_zhibo_diantai_DiantaiSyncReq_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_zhibo_diantai_DiantaiSyncRsp_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_zhibo_diantai_DiantaiSyncRsp_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_zhibo_diantai_DiantaiUpdateReq_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_zhibo_diantai_DiantaiUpdateReq_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_zhibo_diantai_DiantaiUpdateRsp_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_zhibo_diantai_DiantaiUpdateRsp_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_zhibo_diantai_DiantaiHeartbeatReq_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_zhibo_diantai_DiantaiHeartbeatReq_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_zhibo_diantai_DiantaiHeartbeatRsp_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_zhibo_diantai_DiantaiHeartbeatRsp_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_zhibo_diantai_DiantaiSignalPush_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_zhibo_diantai_DiantaiSignalPush_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_zhibo_diantai_RoomMsg_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_zhibo_diantai_RoomMsg_fieldAccessorTable;
    static com.google.protobuf.Descriptors.Descriptor internal_static_zhibo_diantai_DiantaiRoomMsg_descriptor;
    static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_zhibo_diantai_DiantaiRoomMsg_fieldAccessorTable;

    /**
     * One row per message, in declaration order: its name, then one "name tag label type" entry per
     * field (see DescriptorTable).
     */
    private static final String[][] MESSAGES = {
            {"DiantaiSignalReq",
                    "from_zuid 1 optional uint64",
                    "diantai_id 2 optional uint32",
                    "to_zuids 3 repeated uint64",
                    "room_id 4 optional string",
            },
            {"DiantaiSignalRsp",
                    "ret 1 optional uint32",
                    "diantai_id 2 optional uint32",
                    "members 3 repeated message:DiantaiUser",
            },
            {"DiantaiUser",
                    "zuid 1 optional uint64",
                    "seat_index 2 optional uint32",
                    "status 3 optional uint32",
                    "avatar 4 optional uint64",
                    "nickname 5 optional string",
                    "gender 6 optional uint32",
                    "is_mute 7 optional bool",
                    "online_status 8 optional uint32",
                    "speak_status 9 optional uint32",
            },
            {"DiantaiAnchor",
                    "zuid 1 optional uint64",
                    "status 2 optional uint32",
                    "online_status 3 optional uint32",
                    "speak_status 4 optional uint32",
            },
            {"DiantaiApplyListReq", "diantai_id 1 optional uint32", "room_id 2 optional string"},
            {"DiantaiApplyListRsp", "ret 1 optional uint32", "apply_users 2 repeated message:DiantaiUser"},
            {"DiantaiSyncReq",
                    "from_zuid 1 optional uint64",
                    "diantai_id 2 optional uint32",
                    "room_id 3 optional string",
            },
            {"DiantaiSyncRsp",
                    "ret 1 optional uint32",
                    "members 2 repeated message:DiantaiUser",
                    "sync_interval 3 optional uint32",
                    "sync_ts 4 optional uint64",
                    "anchor 5 optional message:DiantaiAnchor",
                    "sync_ts_ms 6 optional uint64",
            },
            {"DiantaiUpdateReq",
                    "from_zuid 1 optional uint64",
                    "diantai_id 2 optional uint32",
                    "room_id 3 optional string",
                    "mute_status 4 optional uint32",
                    "speak_status 5 optional uint32",
            },
            {"DiantaiUpdateRsp", "ret 1 optional uint32", "members 2 repeated message:DiantaiUser"},
            {"DiantaiHeartbeatReq",
                    "from_zuid 1 optional uint64",
                    "diantai_id 2 optional uint32",
                    "room_id 3 optional string",
            },
            {"DiantaiHeartbeatRsp", "ret 1 optional uint32", "hb_interval 2 optional uint32"},
            {"DiantaiSignalPush",
                    "action 1 optional enum:SignalAction",
                    "diantai_id 2 optional uint32",
                    "room_id 3 optional string",
                    "from_zuid 4 optional uint64",
                    "to_zuid 5 optional uint64",
                    "members 6 repeated message:DiantaiUser",
                    "sync_ts 7 optional uint64",
            },
            {"RoomMsg", "inner_type 1 optional uint32", "ext_msg 2 optional bytes"},
            {"DiantaiRoomMsg",
                    "action 1 optional enum:SignalAction",
                    "diantai_id 2 optional uint32",
                    "room_id 3 optional string",
                    "from_zuid 4 optional uint64",
                    "to_zuid 5 optional uint64",
                    "members 6 repeated message:DiantaiUser",
                    "sync_ts 7 optional uint64",
            },
    };

    /** The enums of this file: name, then "CONSTANT number" entries. */
    private static final String[][] ENUMS = {
            {"SignalAction",
                    "APPLY 1", "APPROVE 2", "QUIT 3", "KICK 4", "OFFLINE 5", "ONLINE 6", "UPDATE 7",
                    "MUTE 8", "UNMUTE 9", "CANCEL_APPLY 10",
            },
    };

    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static com.google.protobuf.Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {DescriptorTable.build("RadioSignal.proto", "zhibo.diantai",
                new String[] {}, ENUMS, MESSAGES)};
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new com.google.protobuf.Descriptors.FileDescriptor[] {},
                new DescriptorAssigner());
    }
}
