/*
 * Defines a Wire protobuf request message that carries a required uuid and optional item_id, limit
 * and platform fields. Builder.build refuses to produce an instance without a uuid, and that rule
 * also applies to decoding, which finishes through build(). ADAPTER sizes, writes and reads the
 * four tagged fields in order, and it keeps unrecognised tags and unmapped platform numbers as
 * unknown fields. equals, hashCode and toString rely on uuid being non-null.
 */
package com.evteria.live.proto.Pay;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RechargeRecordRequest extends Message<RechargeRecordRequest, RechargeRecordRequest.Builder> {
    public static final String DEFAULT_ITEM_ID = "";

    public static final ProtoAdapter<RechargeRecordRequest> ADAPTER = new ProtoAdapter_RechargeRecordRequest();

    public static final Long DEFAULT_UUID = 0L;

    public static final Integer DEFAULT_LIMIT = 0;

    public static final Platform DEFAULT_PLATFORM = Platform.IOS;

    private static final long serialVersionUID = 0L;

    /**
     * REQUIRED marks uuid as mandatory; the check happens in Builder.build, and the field is an
     * unsigned 64-bit value held in a signed Long.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 1)
    public final Long uuid;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String item_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 3)
    public final Integer limit;

    @WireField(
            adapter = "com.evteria.live.proto.Pay.Platform#ADAPTER", tag = 4)
    public final Platform platform;

    public RechargeRecordRequest(Long uuid, String item_id, Integer limit, Platform platform) {
        this(uuid, item_id, limit, platform, ByteString.EMPTY);
    }

    /**
     * Stores the values as given, with no null check on uuid here; only the Builder path enforces
     * it.
     */
    public RechargeRecordRequest(Long uuid, String item_id, Integer limit, Platform platform, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.item_id = item_id;
        this.limit = limit;
        this.platform = platform;
    }

    @Override
    public Builder newBuilder() {
        // Copies all four fields and the unknown bytes, so a builder from a valid request always
        // passes the uuid check in build().
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.item_id = item_id;
        builder.limit = limit;
        builder.platform = platform;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RechargeRecordRequest)) return false;
        RechargeRecordRequest o = (RechargeRecordRequest) other;
        // uuid is compared with a direct equals call, unlike the optional fields, because a built
        // request always carries one.
        return unknownFields().equals(o.unknownFields())
                && uuid.equals(o.uuid)
                && Internal.equals(item_id, o.item_id)
                && Internal.equals(limit, o.limit)
                && Internal.equals(platform, o.platform);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, with 0 meaning not yet computed; uuid is
        // hashed directly while absent optional fields add 0 before each multiply by 37.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uuid.hashCode();
            result = result * 37 + (item_id != null ? item_id.hashCode() : 0);
            result = result * 37 + (limit != null ? limit.hashCode() : 0);
            result = result * 37 + (platform != null ? platform.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // uuid is appended unconditionally, so the leading ", " always exists for replace to swap
        // out, for example "RechargeRecordRequest{uuid=7, limit=20}".
        builder.append(", uuid=").append(uuid);
        if (item_id != null) builder.append(", item_id=").append(item_id);
        if (limit != null) builder.append(", limit=").append(limit);
        if (platform != null) builder.append(", platform=").append(platform);
        return builder.replace(0, 2, "RechargeRecordRequest{").append('}').toString();
    }

    /**
     * Encodes through ADAPTER; absent optional fields produce no bytes and unknown fields are
     * appended at the end.
     */
    public byte[] toByteArray() {
        return RechargeRecordRequest.ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<RechargeRecordRequest, Builder> {
        public Long uuid;

        public String item_id;

        public Integer limit;

        public Platform platform;

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setItemId(String item_id) {
            this.item_id = item_id;
            return this;
        }

        public Builder setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        public Builder setPlatform(Platform platform) {
            this.platform = platform;
            return this;
        }

        @Override
        public RechargeRecordRequest build() {
            // Internal.missingRequiredFields builds the exception naming "uuid", so a decoded
            // payload that lacks tag 1 also fails here rather than yielding a request.
            if (uuid == null) {
                throw Internal.missingRequiredFields(uuid, "uuid");
            }
            return new RechargeRecordRequest(uuid, item_id, limit, platform, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_RechargeRecordRequest extends ProtoAdapter<RechargeRecordRequest> {
        ProtoAdapter_RechargeRecordRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, RechargeRecordRequest.class);
        }

        @Override
        public int encodedSize(RechargeRecordRequest value) {
            // Needs to match encode exactly: each null optional field sizes to 0, uuid always
            // contributes its tag and varint, and the unknown bytes are added at the end.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.item_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.limit)
                    + Platform.ADAPTER.encodedSizeWithTag(4, value.platform)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RechargeRecordRequest value) throws IOException {
            // Writes in ascending tag order and then copies the preserved unknown bytes unchanged.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.item_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.limit);
            Platform.ADAPTER.encodeWithTag(writer, 4, value.platform);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RechargeRecordRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The reader token brackets this message and is handed back to endMessage once nextTag
            // reports -1.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setItemId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setLimit(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        // A platform number with no matching constant is kept as a VARINT unknown
                        // field, so decoding continues and the value is written back out on
                        // encode.
                        try {
                            builder.setPlatform(Platform.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    default:
                        // Any other tag is read raw according to its wire encoding and stored, so
                        // newer fields pass through unchanged.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public RechargeRecordRequest redact(RechargeRecordRequest value) {
            // Clears only the unknown fields; uuid and the optional fields are kept, so build()
            // still succeeds.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
