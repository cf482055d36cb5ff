/*
 * Defines protobuf-java messages for a uuid query, its reply of a return code plus a nested
 * reward-progress message, and two enums whose constants carry both a descriptor position and a
 * wire number. Bytes enter through each PARSER, which calls the private stream constructor of its
 * message; that constructor records every field it reads as a bit in bitField0_ and keeps unknown
 * tags. Builders mirror these presence bits and copy them into a new instance in buildPartial.
 * Descriptors are looked up by position: the enums use getEnumTypes().get(0) and get(1), and the
 * static block uses getMessageTypes().get(0..2), so the row order of ENUMS and MESSAGES must match
 * those indices and the constants' declaration order.
 */
package com.evteria.live.proto.Gift;

import com.evteria.live.proto.DescriptorTable;

/**
 * The protobuf-java (2.6.1) side of Gift.proto. Most Gift messages are the Wire classes of this
 * package; in protobuf form are the user task query (zhibo.activity.getUserRewardInfo) with the
 * task state it returns (the fields and tags of the Wire CompleteTaskPush), and the Platform and
 * BuyGiftSource enums that PlatformMap and BuyGiftSourceMap resolve. Class loading builds the file
 * descriptor from the tables at the end; GiftDescriptorAssigner stores it and the static block
 * binds each message to its descriptor. The message classes follow the form protoc 2.6.1
 * generates.
 */
public final class GiftProto {
    /**
     * Holds only static state and nested types, so it is never instantiated.
     */
    private GiftProto() {
    }

    /**
     * The file declares no extensions, so there is nothing to add to the registry; the method
     * exists so that callers can register every proto file the same way.
     */
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
    }

    /**
     * Protobuf form of the Wire enum Platform of this package (same constants and numbers).
     */
    public enum Platform implements com.google.protobuf.ProtocolMessageEnum {
        /**
         * The first argument is the constant's position in the descriptor's value list and the
         * second its wire number; here they differ, since IOS sits at index 0 and is sent as 1.
         */
        IOS(0, 1),
        ANDROID(1, 2),
        ;

        public static final int IOS_VALUE = 1;
        public static final int ANDROID_VALUE = 2;

        /**
         * Returns the wire number, not the position: ANDROID gives 2.
         */
        public final int getNumber() {
            return value;
        }

        /** Returns null for a number this enum does not define. */
        public static Platform valueOf(int value) {
            switch (value) {
                case 1: return IOS;
                case 2: return ANDROID;
                default: return null;
            }
        }

        /**
         * Hands out the same map instance, which is created once when the enum class initialises.
         */
        public static com.google.protobuf.Internal.EnumLiteMap<Platform> internalGetValueMap() {
            return internalValueMap;
        }

        @SuppressWarnings("unchecked")
        private static com.google.protobuf.Internal.EnumLiteMap<Platform> internalValueMap = new PlatformMap();

        /**
         * Uses the position, not the number, so ANDROID reads element 1 of the descriptor's
         * values; this holds only while the Platform row of ENUMS lists IOS before ANDROID.
         */
        public final com.google.protobuf.Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(index);
        }

        public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        /**
         * Platform is the first row of ENUMS, hence index 0; swapping the rows would give each
         * enum the other's descriptor.
         */
        public static final com.google.protobuf.Descriptors.EnumDescriptor getDescriptor() {
            return GiftProto.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * values() returns a new array on every call, so one copy is kept for the descriptor
         * lookups.
         */
        private static final Platform[] VALUES = values();

        /**
         * Rejects descriptors of any other enum by identity, then indexes VALUES by the
         * descriptor's position, which requires the constants to be declared in the same order as
         * in the ENUMS row.
         */
        public static Platform valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private Platform(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    /**
     * Protobuf form of the Wire enum BuyGiftSource of this package (same constants and numbers).
     */
    public enum BuyGiftSource implements com.google.protobuf.ProtocolMessageEnum {
        /**
         * Here the position and the wire number coincide for every constant from 0 to 7, so the
         * descriptor lookup and the number lookup land on the same constant.
         */
        COMMON_LIVE_ROOM(0, 0),
        RADIO_LIVE_ROOM(1, 1),
        TURN_TABLE_GAME(2, 2),
        ZHIBO_PPL_ROOM(3, 3),
        BROWSER_H5_SDK(4, 4),
        PAYCHAT(5, 5),
        BLIND_BOX(6, 6),
        SMALL_VIDEO(7, 7),
        ;

        public static final int COMMON_LIVE_ROOM_VALUE = 0;
        public static final int RADIO_LIVE_ROOM_VALUE = 1;
        public static final int TURN_TABLE_GAME_VALUE = 2;
        public static final int ZHIBO_PPL_ROOM_VALUE = 3;
        public static final int BROWSER_H5_SDK_VALUE = 4;
        public static final int PAYCHAT_VALUE = 5;
        public static final int BLIND_BOX_VALUE = 6;
        public static final int SMALL_VIDEO_VALUE = 7;

        public final int getNumber() {
            return value;
        }

        /** Returns null for a number this enum does not define. */
        public static BuyGiftSource valueOf(int value) {
            switch (value) {
                case 0: return COMMON_LIVE_ROOM;
                case 1: return RADIO_LIVE_ROOM;
                case 2: return TURN_TABLE_GAME;
                case 3: return ZHIBO_PPL_ROOM;
                case 4: return BROWSER_H5_SDK;
                case 5: return PAYCHAT;
                case 6: return BLIND_BOX;
                case 7: return SMALL_VIDEO;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<BuyGiftSource> internalGetValueMap() {
            return internalValueMap;
        }

        @SuppressWarnings("unchecked")
        private static com.google.protobuf.Internal.EnumLiteMap<BuyGiftSource> internalValueMap = new BuyGiftSourceMap();

        public final com.google.protobuf.Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(index);
        }

        public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        /**
         * BuyGiftSource is the second row of ENUMS, hence index 1.
         */
        public static final com.google.protobuf.Descriptors.EnumDescriptor getDescriptor() {
            return GiftProto.getDescriptor().getEnumTypes().get(1);
        }

        private static final BuyGiftSource[] VALUES = values();

        /**
         * A value descriptor at position 5 maps to PAYCHAT; because positions equal numbers here,
         * this matches valueOf(5).
         */
        public static BuyGiftSource valueOf(com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private BuyGiftSource(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    /**
     * Read-only view implemented by both the message and its Builder, so code that only reads uuid
     * can accept either.
     */
    public interface GetUserTaskInfoReqOrBuilder extends com.google.protobuf.MessageOrBuilder {
        /** <code>optional uint64 uuid = 1;</code> */
        boolean hasUuid();
        /**
         * Returns 0 when unset; hasUuid separates an explicit 0 from an absent field.
         */
        long getUuid();
    }

    /**
     * Immutable query with one optional unsigned 64-bit field; instances come from the Builder,
     * from PARSER, or as the shared default instance.
     */
    public static final class GetUserTaskInfoReq extends com.google.protobuf.GeneratedMessage implements GetUserTaskInfoReqOrBuilder {
        // Use GetUserTaskInfoReq.newBuilder() to construct.
        private GetUserTaskInfoReq(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            // Takes only the unknown fields from the builder; buildPartial copies uuid_ and the
            // presence bits afterwards.
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        /**
         * Used only for the default instance, whose values initFields fills in the static block at
         * the end of the class.
         */
        private GetUserTaskInfoReq(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        /**
         * Assigned once in the static block at the end of the class; Builder.mergeFrom compares
         * against it by identity to skip work.
         */
        private static final GetUserTaskInfoReq defaultInstance;

        public static GetUserTaskInfoReq getDefaultInstance() {
            return defaultInstance;
        }

        public GetUserTaskInfoReq getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final com.google.protobuf.UnknownFieldSet unknownFields;

        @java.lang.Override
        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads tags until readTag returns 0 at the end of input. Known fields set their presence
         * bit and value, and other tags go to the unknown-field set.
         */
        private GetUserTaskInfoReq(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                        // The position of default among the cases has no effect in Java.
                        // parseUnknownField stores the field and returns false only for a tag that
                        // ends a group, which stops the loop.
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // A tag is the field number shifted left by three, ORed with the wire
                        // type, so field 1 as a varint is (1<<3)|0 = 8; any other wire type for
                        // field 1 lands in the unknown fields.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            // Unsigned 64-bit values above Long.MAX_VALUE land in the signed long
                            // as negative numbers.
                            uuid_ = input.readUInt64();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // The partly filled message travels with the exception, so Builder.mergeFrom can
                // still keep the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Plain I/O errors are rewrapped so that callers see a single exception type that
                // also carries the unfinished message.
                throw new com.google.protobuf.InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even an unfinished message exposes the
                // unknown fields it had read.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return GiftProto.internal_static_com_evteria_live_proto_Gift_GetUserTaskInfoReq_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return GiftProto.internal_static_com_evteria_live_proto_Gift_GetUserTaskInfoReq_fieldAccessorTable.ensureFieldAccessorsInitialized(GetUserTaskInfoReq.class, GetUserTaskInfoReq.Builder.class);
        }

        /**
         * Every parseFrom overload goes through this parser, which builds the message with the
         * stream constructor above.
         */
        public static com.google.protobuf.Parser<GetUserTaskInfoReq> PARSER = new com.google.protobuf.AbstractParser<GetUserTaskInfoReq>() {
            public GetUserTaskInfoReq parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new GetUserTaskInfoReq(input, extensionRegistry);
            }
        };

        @java.lang.Override
        public com.google.protobuf.Parser<GetUserTaskInfoReq> getParserForType() {
            return PARSER;
        }

        /**
         * Presence bits: 0x1 means uuid was read or set, independent of its value.
         */
        private int bitField0_;
        public static final int UUID_FIELD_NUMBER = 1;
        private long uuid_;

        public boolean hasUuid() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public long getUuid() {
            return uuid_;
        }

        /**
         * Sets the default value before parsing starts and for the default instance; it does not
         * touch the presence bits.
         */
        private void initFields() {
            uuid_ = 0L;
        }

        /**
         * -1 means not yet checked and 1 means initialised. With no required fields, the first
         * call stores 1; nothing here ever stores 0.
         */
        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Computes and caches the size before writing. uuid goes out only when its bit is set,
         * even if its value is 0, and unknown fields follow the known ones.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt64(1, uuid_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        /**
         * The cache is valid because the message is immutable. With uuid 300 the size is 3 (one
         * tag byte plus a two-byte varint, since 300 is at least 128), plus the unknown fields.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt64Size(1, uuid_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        private static final long serialVersionUID = 0L;

        /**
         * Java serialization of the message goes through the superclass's replacement object.
         */
        @java.lang.Override
        protected java.lang.Object writeReplace() throws java.io.ObjectStreamException {
            return super.writeReplace();
        }

        /**
         * These fail with InvalidProtocolBufferException on malformed or truncated bytes.
         */
        public static GetUserTaskInfoReq parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetUserTaskInfoReq parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetUserTaskInfoReq parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from an empty builder and merges the prototype in, so only fields present in the
         * prototype carry over.
         */
        public static Builder newBuilder(GetUserTaskInfoReq prototype) {
            return newBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return newBuilder(this);
        }

        /**
         * A builder created with a parent reports its changes to that parent through onChanged,
         * which keeps a nested builder and its enclosing builder in step.
         */
        @java.lang.Override
        protected Builder newBuilderForType(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of the message, with its own presence bits and value; build or
         * buildPartial freezes them into a new message.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements GetUserTaskInfoReqOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                return GiftProto.internal_static_com_evteria_live_proto_Gift_GetUserTaskInfoReq_descriptor;
            }

            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return GiftProto.internal_static_com_evteria_live_proto_Gift_GetUserTaskInfoReq_fieldAccessorTable.ensureFieldAccessorsInitialized(GetUserTaskInfoReq.class, GetUserTaskInfoReq.Builder.class);
            }

            // Construct using GiftProto.GetUserTaskInfoReq.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Nothing to prepare, since this message has no nested message fields.
             */
            private void maybeForceBuilderInitialization() {
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * Resets both the value and its presence bit, so a cleared builder encodes no uuid at
             * all.
             */
            public Builder clear() {
                super.clear();
                uuid_ = 0L;
                bitField0_ = (bitField0_ & ~0x00000001);
                return this;
            }

            /**
             * Snapshots the current state through buildPartial, so the copy shares no mutable
             * state with this builder.
             */
            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return GiftProto.internal_static_com_evteria_live_proto_Gift_GetUserTaskInfoReq_descriptor;
            }

            public GetUserTaskInfoReq getDefaultInstanceForType() {
                return GetUserTaskInfoReq.getDefaultInstance();
            }

            /**
             * isInitialized always returns true here, so build never throws and behaves like
             * buildPartial.
             */
            public GetUserTaskInfoReq build() {
                GetUserTaskInfoReq result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Presence bits are copied one by one into a fresh int; the value is copied even when
             * unset, in which case it is 0.
             */
            public GetUserTaskInfoReq buildPartial() {
                GetUserTaskInfoReq result = new GetUserTaskInfoReq(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.uuid_ = uuid_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Messages of other types go to the superclass's generic, descriptor-driven merge.
             */
            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof GetUserTaskInfoReq) {
                    return mergeFrom((GetUserTaskInfoReq) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Only fields present in other overwrite this builder: with uuid 7 here and uuid unset
             * in other, 7 stays, and other's unknown fields are added.
             */
            public Builder mergeFrom(GetUserTaskInfoReq other) {
                if (other == GetUserTaskInfoReq.getDefaultInstance()) return this;
                if (other.hasUuid()) {
                    setUuid(other.getUuid());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * If parsing fails, whatever was read before the error is merged into this builder
             * first and the exception is then rethrown.
             */
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                GetUserTaskInfoReq parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (GetUserTaskInfoReq) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private long uuid_ = 0L;

            public boolean hasUuid() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public long getUuid() {
                return uuid_;
            }

            /**
             * Setting 0 still marks the field present, so it is written as two bytes: tag 8
             * followed by a 0 value.
             */
            public Builder setUuid(long value) {
                bitField0_ |= 0x00000001;
                uuid_ = value;
                onChanged();
                return this;
            }

            /**
             * Clears presence as well as the value, so nothing is written for uuid afterwards.
             */
            public Builder clearUuid() {
                bitField0_ = (bitField0_ & ~0x00000001);
                uuid_ = 0L;
                onChanged();
                return this;
            }
        }

        static {
            // Builds the shared empty instance once, when the class initialises.
            defaultInstance = new GetUserTaskInfoReq(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only view shared by the reply and its Builder.
     */
    public interface GetUserTaskInfoRspOrBuilder extends com.google.protobuf.MessageOrBuilder {
        /** <code>optional uint32 ret_code = 1;</code> */
        boolean hasRetCode();
        int getRetCode();

        /** <code>optional CompleteTaskPush info = 2;</code> */
        boolean hasInfo();
        /**
         * Never returns null: an absent info yields CompleteTaskPush's default instance, so use
         * hasInfo to test presence.
         */
        GiftProto.CompleteTaskPush getInfo();
        GiftProto.CompleteTaskPushOrBuilder getInfoOrBuilder();
    }

    /**
     * Reply with an optional unsigned 32-bit return code and an optional nested CompleteTaskPush;
     * presence bits 0x1 and 0x2 track them.
     */
    public static final class GetUserTaskInfoRsp extends com.google.protobuf.GeneratedMessage implements GetUserTaskInfoRspOrBuilder {
        // Use GetUserTaskInfoRsp.newBuilder() to construct.
        private GetUserTaskInfoRsp(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private GetUserTaskInfoRsp(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        private static final GetUserTaskInfoRsp defaultInstance;

        public static GetUserTaskInfoRsp getDefaultInstance() {
            return defaultInstance;
        }

        public GetUserTaskInfoRsp getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final com.google.protobuf.UnknownFieldSet unknownFields;

        @java.lang.Override
        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Same loop as the request's parser, with a second case for the length-delimited nested
         * message.
         */
        private GetUserTaskInfoRsp(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                        // Field 1 as a varint: (1<<3)|0 = 8.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            retCode_ = input.readUInt32();
                            break;
                        }
                        // Field 2, length-delimited: (2<<3)|2 = 18.
                        case 18: {
                            GiftProto.CompleteTaskPush.Builder subBuilder = null;
                            // If info was already read, the new occurrence is merged into it
                            // rather than replacing it: a first info with cur_reward 5 and a
                            // second with next_target 10 give both fields.
                            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                subBuilder = info_.toBuilder();
                            }
                            info_ = input.readMessage(GiftProto.CompleteTaskPush.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(info_);
                                info_ = subBuilder.buildPartial();
                            }
                            // The bit is set only after the nested read succeeds.
                            bitField0_ |= 0x00000002;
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
            return GiftProto.internal_static_com_evteria_live_proto_Gift_GetUserTaskInfoRsp_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return GiftProto.internal_static_com_evteria_live_proto_Gift_GetUserTaskInfoRsp_fieldAccessorTable.ensureFieldAccessorsInitialized(GetUserTaskInfoRsp.class, GetUserTaskInfoRsp.Builder.class);
        }

        public static com.google.protobuf.Parser<GetUserTaskInfoRsp> PARSER = new com.google.protobuf.AbstractParser<GetUserTaskInfoRsp>() {
            public GetUserTaskInfoRsp parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new GetUserTaskInfoRsp(input, extensionRegistry);
            }
        };

        @java.lang.Override
        public com.google.protobuf.Parser<GetUserTaskInfoRsp> getParserForType() {
            return PARSER;
        }

        private int bitField0_;
        public static final int RET_CODE_FIELD_NUMBER = 1;
        private int retCode_;

        public boolean hasRetCode() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getRetCode() {
            return retCode_;
        }

        public static final int INFO_FIELD_NUMBER = 2;
        private GiftProto.CompleteTaskPush info_;

        public boolean hasInfo() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * Returns the instance that initFields or the parser stored, which is the default instance
         * when nothing was read.
         */
        public GiftProto.CompleteTaskPush getInfo() {
            return info_;
        }

        public GiftProto.CompleteTaskPushOrBuilder getInfoOrBuilder() {
            return info_;
        }

        /**
         * info starts as the nested default instance, which is why getInfo never returns null on a
         * message.
         */
        private void initFields() {
            retCode_ = 0;
            info_ = GiftProto.CompleteTaskPush.getDefaultInstance();
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * writeMessage puts the nested message's length before its body, so the size computed at
         * the start of this method is needed.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt32(1, retCode_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, info_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        /**
         * For ret_code 0 with its bit set and info holding cur_reward 5: ret_code costs 2 bytes,
         * info costs 1 tag plus 1 length plus a 2-byte body, so the total is 6.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt32Size(1, retCode_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, info_);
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

        public static GetUserTaskInfoRsp parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetUserTaskInfoRsp parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetUserTaskInfoRsp parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(GetUserTaskInfoRsp prototype) {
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

        /**
         * info lives either in the plain info_ field or, after getInfoFieldBuilder runs, in
         * infoBuilder_ with info_ null; every info method checks infoBuilder_ to pick the live
         * one.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements GetUserTaskInfoRspOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                return GiftProto.internal_static_com_evteria_live_proto_Gift_GetUserTaskInfoRsp_descriptor;
            }

            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return GiftProto.internal_static_com_evteria_live_proto_Gift_GetUserTaskInfoRsp_fieldAccessorTable.ensureFieldAccessorsInitialized(GetUserTaskInfoRsp.class, GetUserTaskInfoRsp.Builder.class);
            }

            // Construct using GiftProto.GetUserTaskInfoRsp.newBuilder()
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * When the library's alwaysUseFieldBuilders flag is set, the nested field builder is
             * created up front, so every access takes the infoBuilder_ path.
             */
            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
                    getInfoFieldBuilder();
                }
            }

            private static Builder create() {
                return new Builder();
            }

            /**
             * An existing nested builder is cleared in place rather than dropped, so views handed
             * out by getInfoBuilder keep pointing at live state.
             */
            public Builder clear() {
                super.clear();
                retCode_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                if (infoBuilder_ == null) {
                    info_ = GiftProto.CompleteTaskPush.getDefaultInstance();
                } else {
                    infoBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return GiftProto.internal_static_com_evteria_live_proto_Gift_GetUserTaskInfoRsp_descriptor;
            }

            public GetUserTaskInfoRsp getDefaultInstanceForType() {
                return GetUserTaskInfoRsp.getDefaultInstance();
            }

            public GetUserTaskInfoRsp build() {
                GetUserTaskInfoRsp result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * info comes from the nested builder when one exists, otherwise from info_; either way
             * the value is copied even when the presence bit is clear.
             */
            public GetUserTaskInfoRsp buildPartial() {
                GetUserTaskInfoRsp result = new GetUserTaskInfoRsp(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.retCode_ = retCode_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                if (infoBuilder_ == null) {
                    result.info_ = info_;
                } else {
                    result.info_ = infoBuilder_.build();
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof GetUserTaskInfoRsp) {
                    return mergeFrom((GetUserTaskInfoRsp) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * ret_code is overwritten but info is merged through mergeInfo, so nested fields
             * absent from other keep their current values.
             */
            public Builder mergeFrom(GetUserTaskInfoRsp other) {
                if (other == GetUserTaskInfoRsp.getDefaultInstance()) return this;
                if (other.hasRetCode()) {
                    setRetCode(other.getRetCode());
                }
                if (other.hasInfo()) {
                    mergeInfo(other.getInfo());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                GetUserTaskInfoRsp parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (GetUserTaskInfoRsp) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int retCode_ = 0;

            public boolean hasRetCode() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public int getRetCode() {
                return retCode_;
            }

            public Builder setRetCode(int value) {
                bitField0_ |= 0x00000001;
                retCode_ = value;
                onChanged();
                return this;
            }

            public Builder clearRetCode() {
                bitField0_ = (bitField0_ & ~0x00000001);
                retCode_ = 0;
                onChanged();
                return this;
            }

            /**
             * Starts as the default instance and is set to null once getInfoFieldBuilder hands the
             * value over to infoBuilder_.
             */
            private GiftProto.CompleteTaskPush info_ = GiftProto.CompleteTaskPush.getDefaultInstance();
            private com.google.protobuf.SingleFieldBuilder<GiftProto.CompleteTaskPush, GiftProto.CompleteTaskPush.Builder, GiftProto.CompleteTaskPushOrBuilder> infoBuilder_;

            public boolean hasInfo() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public GiftProto.CompleteTaskPush getInfo() {
                if (infoBuilder_ == null) {
                    return info_;
                } else {
                    return infoBuilder_.getMessage();
                }
            }

            /**
             * On the direct path a null value is rejected with NullPointerException before
             * anything changes; the presence bit is set after either path.
             */
            public Builder setInfo(GiftProto.CompleteTaskPush value) {
                if (infoBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    info_ = value;
                    onChanged();
                } else {
                    infoBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * The given builder is built right away, so later changes to it do not reach this
             * reply.
             */
            public Builder setInfo(GiftProto.CompleteTaskPush.Builder builderForValue) {
                if (infoBuilder_ == null) {
                    info_ = builderForValue.build();
                    onChanged();
                } else {
                    infoBuilder_.setMessage(builderForValue.build());
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            /**
             * If info is present and not the default instance, value is merged field by field: a
             * held cur_reward 5 merged with next_reward 20 gives both. Otherwise value is taken as
             * it is.
             */
            public Builder mergeInfo(GiftProto.CompleteTaskPush value) {
                if (infoBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) == 0x00000002) && info_ != GiftProto.CompleteTaskPush.getDefaultInstance()) {
                        info_ = GiftProto.CompleteTaskPush.newBuilder(info_).mergeFrom(value).buildPartial();
                    } else {
                        info_ = value;
                    }
                    onChanged();
                } else {
                    infoBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000002;
                return this;
            }

            public Builder clearInfo() {
                if (infoBuilder_ == null) {
                    info_ = GiftProto.CompleteTaskPush.getDefaultInstance();
                    onChanged();
                } else {
                    infoBuilder_.clear();
                }
                bitField0_ = (bitField0_ & ~0x00000002);
                return this;
            }

            /**
             * Marks info present even if the returned builder is never changed, so an empty nested
             * message is then written (tag 18 and length 0).
             */
            public GiftProto.CompleteTaskPush.Builder getInfoBuilder() {
                bitField0_ |= 0x00000002;
                onChanged();
                return getInfoFieldBuilder().getBuilder();
            }

            /**
             * Returns the live nested builder when one exists, so the view it gives reflects later
             * edits.
             */
            public GiftProto.CompleteTaskPushOrBuilder getInfoOrBuilder() {
                if (infoBuilder_ != null) {
                    return infoBuilder_.getMessageOrBuilder();
                } else {
                    return info_;
                }
            }

            /**
             * Moves the current info into a new SingleFieldBuilder that is linked to this builder
             * as its parent, then drops info_. From then on every info access uses infoBuilder_.
             */
            private com.google.protobuf.SingleFieldBuilder<GiftProto.CompleteTaskPush, GiftProto.CompleteTaskPush.Builder, GiftProto.CompleteTaskPushOrBuilder> getInfoFieldBuilder() {
                if (infoBuilder_ == null) {
                    infoBuilder_ = new com.google.protobuf.SingleFieldBuilder<GiftProto.CompleteTaskPush, GiftProto.CompleteTaskPush.Builder, GiftProto.CompleteTaskPushOrBuilder>(
                        getInfo(), getParentForChildren(), isClean());
                    info_ = null;
                }
                return infoBuilder_;
            }
        }

        static {
            defaultInstance = new GetUserTaskInfoRsp(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Read-only view shared by CompleteTaskPush and its Builder; all three counters read 0 when
     * absent.
     */
    public interface CompleteTaskPushOrBuilder extends com.google.protobuf.MessageOrBuilder {
        /** <code>optional uint32 cur_reward = 1;</code> */
        boolean hasCurReward();
        int getCurReward();

        /** <code>optional uint32 next_target = 2;</code> */
        boolean hasNextTarget();
        int getNextTarget();

        /** <code>optional uint32 next_reward = 3;</code> */
        boolean hasNextReward();
        int getNextReward();
    }

    /**
     * Immutable message of three optional unsigned 32-bit numbers, with presence bits 0x1, 0x2 and
     * 0x4 in tag order.
     */
    public static final class CompleteTaskPush extends com.google.protobuf.GeneratedMessage implements CompleteTaskPushOrBuilder {
        // Use CompleteTaskPush.newBuilder() to construct.
        private CompleteTaskPush(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
        }

        private CompleteTaskPush(boolean noInit) {
            this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        private static final CompleteTaskPush defaultInstance;

        public static CompleteTaskPush getDefaultInstance() {
            return defaultInstance;
        }

        public CompleteTaskPush getDefaultInstanceForType() {
            return defaultInstance;
        }

        private final com.google.protobuf.UnknownFieldSet unknownFields;

        @java.lang.Override
        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private CompleteTaskPush(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                        // cur_reward is field 1 as a varint: (1<<3)|0 = 8.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            curReward_ = input.readUInt32();
                            break;
                        }
                        // next_target is field 2: (2<<3)|0 = 16.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            nextTarget_ = input.readUInt32();
                            break;
                        }
                        // next_reward is field 3: (3<<3)|0 = 24.
                        case 24: {
                            bitField0_ |= 0x00000004;
                            nextReward_ = input.readUInt32();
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
            return GiftProto.internal_static_com_evteria_live_proto_Gift_CompleteTaskPush_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return GiftProto.internal_static_com_evteria_live_proto_Gift_CompleteTaskPush_fieldAccessorTable.ensureFieldAccessorsInitialized(CompleteTaskPush.class, CompleteTaskPush.Builder.class);
        }

        public static com.google.protobuf.Parser<CompleteTaskPush> PARSER = new com.google.protobuf.AbstractParser<CompleteTaskPush>() {
            public CompleteTaskPush parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new CompleteTaskPush(input, extensionRegistry);
            }
        };

        @java.lang.Override
        public com.google.protobuf.Parser<CompleteTaskPush> getParserForType() {
            return PARSER;
        }

        /**
         * One bit per field: 0x1 cur_reward, 0x2 next_target, 0x4 next_reward.
         */
        private int bitField0_;
        public static final int CUR_REWARD_FIELD_NUMBER = 1;
        private int curReward_;

        public boolean hasCurReward() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public int getCurReward() {
            return curReward_;
        }

        public static final int NEXT_TARGET_FIELD_NUMBER = 2;
        private int nextTarget_;

        public boolean hasNextTarget() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public int getNextTarget() {
            return nextTarget_;
        }

        public static final int NEXT_REWARD_FIELD_NUMBER = 3;
        private int nextReward_;

        public boolean hasNextReward() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public int getNextReward() {
            return nextReward_;
        }

        /**
         * All three counters default to 0; presence comes only from the bits.
         */
        private void initFields() {
            curReward_ = 0;
            nextTarget_ = 0;
            nextReward_ = 0;
        }

        private byte memoizedIsInitialized = -1;

        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the set fields in tag order, then the unknown fields, after caching the size.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeUInt32(1, curReward_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt32(2, nextTarget_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeUInt32(3, nextReward_);
            }
            getUnknownFields().writeTo(output);
        }

        private int memoizedSerializedSize = -1;

        /**
         * For cur_reward 5, next_target 100 and next_reward 200 the size is 2 + 2 + 3 = 7 bytes,
         * because 200 is at least 128 and takes a two-byte varint.
         */
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt32Size(1, curReward_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt32Size(2, nextTarget_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream.computeUInt32Size(3, nextReward_);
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

        public static CompleteTaskPush parseFrom(com.google.protobuf.ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CompleteTaskPush parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static CompleteTaskPush parseFrom(java.io.InputStream input) throws java.io.IOException {
            return PARSER.parseFrom(input);
        }

        public static Builder newBuilder() {
            return Builder.create();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(CompleteTaskPush prototype) {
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

        public static final class Builder extends com.google.protobuf.GeneratedMessage.Builder<Builder> implements CompleteTaskPushOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                return GiftProto.internal_static_com_evteria_live_proto_Gift_CompleteTaskPush_descriptor;
            }

            protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                return GiftProto.internal_static_com_evteria_live_proto_Gift_CompleteTaskPush_fieldAccessorTable.ensureFieldAccessorsInitialized(CompleteTaskPush.class, CompleteTaskPush.Builder.class);
            }

            // Construct using GiftProto.CompleteTaskPush.newBuilder()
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

            /**
             * Clears each value together with its bit, so a cleared builder encodes to no bytes
             * unless unknown fields remain.
             */
            public Builder clear() {
                super.clear();
                curReward_ = 0;
                bitField0_ = (bitField0_ & ~0x00000001);
                nextTarget_ = 0;
                bitField0_ = (bitField0_ & ~0x00000002);
                nextReward_ = 0;
                bitField0_ = (bitField0_ & ~0x00000004);
                return this;
            }

            public Builder clone() {
                return create().mergeFrom(buildPartial());
            }

            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return GiftProto.internal_static_com_evteria_live_proto_Gift_CompleteTaskPush_descriptor;
            }

            public CompleteTaskPush getDefaultInstanceForType() {
                return CompleteTaskPush.getDefaultInstance();
            }

            public CompleteTaskPush build() {
                CompleteTaskPush result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies all three values unconditionally and rebuilds the bit mask only from the bits
             * that are set.
             */
            public CompleteTaskPush buildPartial() {
                CompleteTaskPush result = new CompleteTaskPush(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.curReward_ = curReward_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.nextTarget_ = nextTarget_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.nextReward_ = nextReward_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            public Builder mergeFrom(com.google.protobuf.Message other) {
                if (other instanceof CompleteTaskPush) {
                    return mergeFrom((CompleteTaskPush) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Overwrites only fields that other has: with cur_reward 5 here and other holding just
             * next_reward 20, the result has both.
             */
            public Builder mergeFrom(CompleteTaskPush other) {
                if (other == CompleteTaskPush.getDefaultInstance()) return this;
                if (other.hasCurReward()) {
                    setCurReward(other.getCurReward());
                }
                if (other.hasNextTarget()) {
                    setNextTarget(other.getNextTarget());
                }
                if (other.hasNextReward()) {
                    setNextReward(other.getNextReward());
                }
                this.mergeUnknownFields(other.getUnknownFields());
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                CompleteTaskPush parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (CompleteTaskPush) e.getUnfinishedMessage();
                    throw e;
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int curReward_ = 0;

            public boolean hasCurReward() {
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public int getCurReward() {
                return curReward_;
            }

            /**
             * Marks the field present even for 0, so 0 is written explicitly rather than omitted;
             * the other two setters follow the same rule.
             */
            public Builder setCurReward(int value) {
                bitField0_ |= 0x00000001;
                curReward_ = value;
                onChanged();
                return this;
            }

            public Builder clearCurReward() {
                bitField0_ = (bitField0_ & ~0x00000001);
                curReward_ = 0;
                onChanged();
                return this;
            }

            private int nextTarget_ = 0;

            public boolean hasNextTarget() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public int getNextTarget() {
                return nextTarget_;
            }

            public Builder setNextTarget(int value) {
                bitField0_ |= 0x00000002;
                nextTarget_ = value;
                onChanged();
                return this;
            }

            public Builder clearNextTarget() {
                bitField0_ = (bitField0_ & ~0x00000002);
                nextTarget_ = 0;
                onChanged();
                return this;
            }

            private int nextReward_ = 0;

            public boolean hasNextReward() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public int getNextReward() {
                return nextReward_;
            }

            public Builder setNextReward(int value) {
                bitField0_ |= 0x00000004;
                nextReward_ = value;
                onChanged();
                return this;
            }

            public Builder clearNextReward() {
                bitField0_ = (bitField0_ & ~0x00000004);
                nextReward_ = 0;
                onChanged();
                return this;
            }
        }

        static {
            // Creates the shared empty instance when the class initialises; getDefaultInstance
            // returns it.
            defaultInstance = new CompleteTaskPush(true);
            defaultInstance.initFields();
        }
    }

    /**
     * Filled once by the static block at the end of the file; until then they are null, and the
     * getDescriptor and accessor-table methods of each message read them.
     */
    private static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_Gift_GetUserTaskInfoReq_descriptor;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_Gift_GetUserTaskInfoReq_fieldAccessorTable;
    private static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_Gift_GetUserTaskInfoRsp_descriptor;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_Gift_GetUserTaskInfoRsp_fieldAccessorTable;
    private static com.google.protobuf.Descriptors.Descriptor internal_static_com_evteria_live_proto_Gift_CompleteTaskPush_descriptor;
    private static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_evteria_live_proto_Gift_CompleteTaskPush_fieldAccessorTable;

    /**
     * One row per message, in declaration order: its name, then one "name tag label type" entry per
     * field (see DescriptorTable).
     */
    private static final String[][] MESSAGES = {
            {"GetUserTaskInfoReq", "uuid 1 optional uint64"},
            {"GetUserTaskInfoRsp", "ret_code 1 optional uint32", "info 2 optional message:CompleteTaskPush"},
            {"CompleteTaskPush",
                    "cur_reward 1 optional uint32",
                    "next_target 2 optional uint32",
                    "next_reward 3 optional uint32",
            },
    };

    /** The enums of this file: name, then "CONSTANT number" entries. */
    private static final String[][] ENUMS = {
            {"Platform", "IOS 1", "ANDROID 2"},
            {"BuyGiftSource",
                    "COMMON_LIVE_ROOM 0", "RADIO_LIVE_ROOM 1", "TURN_TABLE_GAME 2", "ZHIBO_PPL_ROOM 3",
                    "BROWSER_H5_SDK 4", "PAYCHAT 5", "BLIND_BOX 6", "SMALL_VIDEO 7",
            },
    };

    /**
     * Returns the file descriptor, from which the enum and message descriptors are taken by
     * position.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * No line of this class assigns it. The lines after internalBuildGeneratedFileFrom read it
     * through getDescriptor(), so it must be set by the time that call returns.
     */
    static com.google.protobuf.Descriptors.FileDescriptor descriptor;

    static {
        // The descriptor text is a single string that DescriptorTable.build makes from the file
        // name, the package string, an empty import list and the two tables; it is passed on as a
        // one-element array.
        String[] descriptorData = {DescriptorTable.build("Gift.proto", "com.evteria.live.proto.Gift",
                new String[] {}, ENUMS, MESSAGES)};
        // The empty array means the file depends on no other proto files.
        com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new com.google.protobuf.Descriptors.FileDescriptor[] {},
                new GiftDescriptorAssigner());
        // Index 0 because GetUserTaskInfoReq is the first row of MESSAGES; the next two lookups
        // follow the same row order.
        internal_static_com_evteria_live_proto_Gift_GetUserTaskInfoReq_descriptor = getDescriptor().getMessageTypes().get(0);
        // Accessor names are the camel-case forms of the field names in MESSAGES (uuid gives
        // Uuid); the library finds getUuid, hasUuid and the builder setters by these names through
        // reflection, so renaming one breaks reflective access.
        internal_static_com_evteria_live_proto_Gift_GetUserTaskInfoReq_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            internal_static_com_evteria_live_proto_Gift_GetUserTaskInfoReq_descriptor, new String[] {"Uuid"});
        internal_static_com_evteria_live_proto_Gift_GetUserTaskInfoRsp_descriptor = getDescriptor().getMessageTypes().get(1);
        // ret_code and info give RetCode and Info, which match getRetCode, hasInfo and the builder
        // methods of the reply.
        internal_static_com_evteria_live_proto_Gift_GetUserTaskInfoRsp_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            internal_static_com_evteria_live_proto_Gift_GetUserTaskInfoRsp_descriptor, new String[] {"RetCode", "Info"});
        internal_static_com_evteria_live_proto_Gift_CompleteTaskPush_descriptor = getDescriptor().getMessageTypes().get(2);
        // The three names must stay in field order and match the getters and setters of
        // CompleteTaskPush and its Builder.
        internal_static_com_evteria_live_proto_Gift_CompleteTaskPush_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            internal_static_com_evteria_live_proto_Gift_CompleteTaskPush_descriptor, new String[] {"CurReward", "NextTarget", "NextReward"});
    }
}
