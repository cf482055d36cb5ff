/*
 * Carries a client request with one required uint64 uuid as a Wire protocol buffer message. The
 * Adapter encodes the uuid at tag 1 followed by any unknown fields, and decodes by reading tags
 * into a Builder whose build rejects a missing uuid. Instances are immutable; newBuilder copies
 * the uuid and unknown fields back into a Builder for changes.
 */
package com.evteria.live.proto.Noble;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetNobleRecommendC2sReq extends Message<GetNobleRecommendC2sReq, GetNobleRecommendC2sReq.Builder> {
    public static final ProtoAdapter<GetNobleRecommendC2sReq> ADAPTER = new Adapter();

    public static final Long DEFAULT_UUID = 0L;
    private static final long serialVersionUID = 0L;
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;

    public GetNobleRecommendC2sReq(Long uuid) {
        this(uuid, ByteString.EMPTY);
    }

    public GetNobleRecommendC2sReq(Long uuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = this.uuid;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof GetNobleRecommendC2sReq)) {
            return false;
        } else {
            GetNobleRecommendC2sReq o = (GetNobleRecommendC2sReq) other;
            // Equal only when both the unknown fields and uuid match; uuid is compared with equals
            // directly, and build never produces an instance with a null uuid.
            return !this.unknownFields().equals(o.unknownFields()) ? false : !this.uuid.equals(o.uuid) ? false : true;
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        // A cached value of 0 means not computed yet, so the hash is worked out once and then
        // reused.
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.uuid.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // uuid is appended unconditionally, so uuid 42 gives ", uuid=42" and, after the replace,
        // "GetNobleRecommendC2sReq{uuid=42}".
        builder.append(", uuid=").append(this.uuid);
        return builder.replace(0, 2, "GetNobleRecommendC2sReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class Adapter extends ProtoAdapter<GetNobleRecommendC2sReq> {
        Adapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetNobleRecommendC2sReq.class);
        }

        public int encodedSize(GetNobleRecommendC2sReq value) {
            // UINT64 is a varint, so uuid 42 costs one tag byte plus one value byte, 2 in all,
            // while larger ids take more value bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetNobleRecommendC2sReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            writer.writeBytes(value.unknownFields());
        }

        public GetNobleRecommendC2sReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            while (true) {
                // nextTag returns -1 once the bytes of this message are used up, ending the loop
                // through build.
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Unrecognized tags are decoded by their wire encoding and kept, so
                        // re-encoding does not lose them.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        public GetNobleRecommendC2sReq redact(GetNobleRecommendC2sReq value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are dropped; the uuid is kept as it is.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetNobleRecommendC2sReq, Builder> {
        public Long uuid;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public GetNobleRecommendC2sReq build() {
            if (this.uuid == null) {
                // Reached when setUuid was never called or the decoded bytes had no tag 1; the
                // exception stops construction, so a built instance always has a uuid.
                throw Internal.missingRequiredFields(this.uuid, "uuid");
            } else {
                return new GetNobleRecommendC2sReq(this.uuid, super.buildUnknownFields());
            }
        }
    }
}
