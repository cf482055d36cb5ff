/*
 * Describes a request to create a fans group, as a Wire protocol-buffer message with a required
 * creator uid under tag 1 and an optional name under tag 2. The Builder collects the values and
 * build() rejects a missing zuid, and the private adapter decodes through that same Builder, so
 * neither a built nor a decoded instance can lack zuid. toByteArray encodes through ADAPTER, and
 * unknown tags met while decoding are carried along and written back.
 */
package com.evteria.live.proto.VFans;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class CreateGroupReq extends Message<CreateGroupReq, CreateGroupReq.Builder> {
    public static final ProtoAdapter<CreateGroupReq> ADAPTER = new ProtoAdapter_CreateGroupReq();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_ZUID = 0L;

    public static final String DEFAULT_GROUP_NAME = "";

    /**
     * 创建者uid
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long zuid;

    /**
     * 粉丝团名称
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String group_name;

    public CreateGroupReq(Long zuid, String group_name) {
        this(zuid, group_name, ByteString.EMPTY);
    }

    /**
     * Stores both values and the unknown bytes as given; only build() enforces zuid, so this
     * constructor accepts a null one.
     */
    public CreateGroupReq(Long zuid, String group_name, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.group_name = group_name;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = zuid;
        builder.group_name = group_name;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * zuid is compared with equals directly and the name with Internal.equals, so two null names
     * match.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CreateGroupReq)) return false;
        CreateGroupReq o = (CreateGroupReq) other;
        return unknownFields().equals(o.unknownFields())
                && zuid.equals(o.zuid)
                && Internal.equals(group_name, o.group_name);
    }

    /**
     * The hash is cached in the inherited field after the first call, with 0 as the
     * not-yet-computed marker, so a true hash of 0 is redone each time; order: the unknown bytes'
     * hash, times 37 plus zuid's hash, times 37 plus the name's hash or 0.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + zuid.hashCode();
            result = result * 37 + (group_name != null ? group_name.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // For zuid=3 with no name this gives ", zuid=3", and replacing the first two characters
        // yields "CreateGroupReq{zuid=3}".
        StringBuilder builder = new StringBuilder();
        builder.append(", zuid=").append(zuid);
        if (group_name != null) builder.append(", group_name=").append(group_name);
        return builder.replace(0, 2, "CreateGroupReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<CreateGroupReq, Builder> {
        public Long zuid;

        public String group_name;

        public Builder() {
        }

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder setGroupName(String group_name) {
            this.group_name = group_name;
            return this;
        }

        /**
         * Throws through Internal.missingRequiredFields, naming zuid, when it is null; group_name
         * may stay null.
         */
        @Override
        public CreateGroupReq build() {
            if (zuid == null) {
                throw Internal.missingRequiredFields(zuid, "zuid");
            }
            return new CreateGroupReq(zuid, group_name, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CreateGroupReq extends ProtoAdapter<CreateGroupReq> {
        ProtoAdapter_CreateGroupReq() {
            super(FieldEncoding.LENGTH_DELIMITED, CreateGroupReq.class);
        }

        /**
         * Sum of the tagged sizes, with a null name counting 0, plus the unknown bytes; it must
         * match what encode() writes.
         */
        @Override
        public int encodedSize(CreateGroupReq value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.group_name)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, CreateGroupReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.group_name);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * A message without tag 1 makes builder.build() throw, so the decode fails rather than
         * returning a message with a null zuid; a repeated tag keeps its last value.
         */
        @Override
        public CreateGroupReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setZuid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setGroupName(ProtoAdapter.STRING.decode(reader)); break;
                    // Unrecognised tags are kept as unknown fields and written back after tag 2 on
                    // encoding.
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Removes only the unknown bytes; zuid and the name are kept, and the rebuild cannot fail
         * because zuid is already set.
         */
        @Override
        public CreateGroupReq redact(CreateGroupReq value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
