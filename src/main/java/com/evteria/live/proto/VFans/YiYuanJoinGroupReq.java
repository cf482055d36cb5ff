/*
 * Immutable wire message with two required unsigned 64-bit ids, zuid (tag 1) and mem_id (tag 2),
 * and an optional int32 platform (tag 3), paired with its Builder and ProtoAdapter. Callers fill a
 * Builder, call build() and send toByteArray(); the receiving side calls parseFrom, which runs
 * ADAPTER.decode to fill a fresh Builder tag by tag. Unrecognised tags are kept in unknownFields
 * and written back on encode. Absent fields are null in the message itself; the get methods map
 * null to the DEFAULT_ constants, and the has methods expose presence.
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

/**
 * Joins member mem_id to the fan group of zuid through the one-yuan offer.
 */
public final class YiYuanJoinGroupReq extends Message<YiYuanJoinGroupReq, YiYuanJoinGroupReq.Builder> {
    /**
     * Shared singleton adapter that Message, toByteArray and parseFrom all delegate to.
     */
    public static final ProtoAdapter<YiYuanJoinGroupReq> ADAPTER = new ProtoAdapter_YiYuanJoinGroupReq();

    public static final Long DEFAULT_ZUID = 0L;

    public static final Long DEFAULT_MEM_ID = 0L;

    /**
     * Only getPlatform returns this 0, for an absent field; hasPlatform is what tells an explicit
     * 0 apart from no value at all.
     */
    public static final Integer DEFAULT_PLATFORM = 0;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long zuid;

    /**
     * The Java field keeps the schema name mem_id, while the Builder setter and the getter use the
     * camel-case MemId.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long mem_id;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer platform;

    public YiYuanJoinGroupReq(Long zuid, Long mem_id, Integer platform) {
        this(zuid, mem_id, platform, ByteString.EMPTY);
    }

    public YiYuanJoinGroupReq(Long zuid, Long mem_id, Integer platform, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.mem_id = mem_id;
        this.platform = platform;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = zuid;
        builder.mem_id = mem_id;
        builder.platform = platform;
        // Carries the unknown fields into the builder so that build() keeps them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof YiYuanJoinGroupReq)) return false;
        YiYuanJoinGroupReq o = (YiYuanJoinGroupReq) other;
        // zuid and mem_id are dereferenced directly, while the optional platform is compared
        // null-aware through Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && zuid.equals(o.zuid)
                && mem_id.equals(o.mem_id)
                && Internal.equals(platform, o.platform);
    }

    @Override
    public int hashCode() {
        // Cached in Message's hashCode field; a computed value of 0 looks the same as "not yet
        // computed", so it is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + zuid.hashCode();
            result = result * 37 + mem_id.hashCode();
            result = result * 37 + (platform != null ? platform.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // For example, zuid=1, mem_id=2 and no platform build ", zuid=1, mem_id=2", which the
        // replace below turns into YiYuanJoinGroupReq{zuid=1, mem_id=2}.
        builder.append(", zuid=").append(zuid);
        builder.append(", mem_id=").append(mem_id);
        if (platform != null) builder.append(", platform=").append(platform);
        return builder.replace(0, 2, "YiYuanJoinGroupReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final YiYuanJoinGroupReq parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    public Long getZuid() {
        return zuid == null ? DEFAULT_ZUID : zuid;
    }

    public Long getMemId() {
        return mem_id == null ? DEFAULT_MEM_ID : mem_id;
    }

    public Integer getPlatform() {
        return platform == null ? DEFAULT_PLATFORM : platform;
    }

    public boolean hasZuid() {
        return zuid != null;
    }

    public boolean hasMemId() {
        return mem_id != null;
    }

    public boolean hasPlatform() {
        return platform != null;
    }

    public static final class Builder extends Message.Builder<YiYuanJoinGroupReq, Builder> {
        public Long zuid;

        public Long mem_id;

        public Integer platform;

        public Builder() {
        }

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder setMemId(Long mem_id) {
            this.mem_id = mem_id;
            return this;
        }

        public Builder setPlatform(Integer platform) {
            this.platform = platform;
            return this;
        }

        @Override
        public YiYuanJoinGroupReq build() {
            // Passes the fields through as set, nulls included, together with the unknown bytes
            // collected by addUnknownField.
            return new YiYuanJoinGroupReq(zuid, mem_id, platform, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_YiYuanJoinGroupReq extends ProtoAdapter<YiYuanJoinGroupReq> {
        ProtoAdapter_YiYuanJoinGroupReq() {
            super(FieldEncoding.LENGTH_DELIMITED, YiYuanJoinGroupReq.class);
        }

        @Override
        public int encodedSize(YiYuanJoinGroupReq value) {
            // Under protobuf int32 rules, a negative platform counts as a 10-byte varint; this
            // total must match what encode writes, because it becomes the length prefix when the
            // message is nested.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.mem_id)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.platform)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, YiYuanJoinGroupReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.mem_id);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.platform);
            // Retained unknown bytes are written after the three known tags.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public YiYuanJoinGroupReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Loops until nextTag returns -1; a repeated tag keeps its last value because each
            // setter overwrites.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setMemId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setPlatform(ProtoAdapter.INT32.decode(reader));
                        break;
                    default: {
                        // Unknown tags are decoded by the raw adapter for their wire type and
                        // stored, so re-encoding reproduces them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // endMessage must be paired with the token from beginMessage before build, restoring
            // the reader's limit for any enclosing message.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public YiYuanJoinGroupReq redact(YiYuanJoinGroupReq value) {
            // Redaction here only clears unknown fields, since none of the three fields is marked
            // redacted.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
