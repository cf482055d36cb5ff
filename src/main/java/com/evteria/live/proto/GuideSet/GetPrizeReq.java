/*
 * Holds an immutable protobuf request with two fields, an unsigned 64-bit uuid and a string actId,
 * and serializes it through the Wire library. Callers fill a Builder, whose build throws when
 * either field is null, then call toByteArray, which runs the nested adapter's encode. The
 * adapter's decode reads tags into a Builder and passes through the same build check, so decoding
 * yields a message only when both fields are present.
 */
package com.evteria.live.proto.GuideSet;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetPrizeReq extends Message<GetPrizeReq, GetPrizeReq.Builder> {
    public static final ProtoAdapter<GetPrizeReq> ADAPTER = new ProtoAdapter_GetPrizeReq();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_UUID = 0L;

    public static final String DEFAULT_ACTID = "";

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;

    /**
     * build refuses null for either field, which equals, hashCode and toString rely on when they
     * call methods on the fields directly.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String actId;

    public GetPrizeReq(Long uuid, String actId) {
        this(uuid, actId, ByteString.EMPTY);
    }

    public GetPrizeReq(Long uuid, String actId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.actId = actId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.actId = actId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetPrizeReq)) return false;
        GetPrizeReq o = (GetPrizeReq) other;
        return unknownFields().equals(o.unknownFields())
                && uuid.equals(o.uuid)
                && actId.equals(o.actId);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited field, with 0 meaning not yet computed; the result is the
        // unknown-field hash times 37 plus the uuid hash, then times 37 plus the actId hash.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uuid.hashCode();
            result = result * 37 + actId.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uuid=").append(uuid);
        builder.append(", actId=").append(actId);
        return builder.replace(0, 2, "GetPrizeReq{").append('}').toString();
    }

    /**
     * Encodes the message with ADAPTER, producing the two tagged fields followed by any preserved
     * unknown bytes.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<GetPrizeReq, Builder> {
        public Long uuid;

        public String actId;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setActId(String actId) {
            this.actId = actId;
            return this;
        }

        @Override
        public GetPrizeReq build() {
            // Internal.missingRequiredFields builds an exception that names each null field, for
            // example only "actId" when just uuid was set, and it is thrown here.
            if (uuid == null
                    || actId == null) {
                throw Internal.missingRequiredFields(uuid, "uuid", actId, "actId");
            }
            return new GetPrizeReq(uuid, actId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetPrizeReq extends ProtoAdapter<GetPrizeReq> {
        ProtoAdapter_GetPrizeReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetPrizeReq.class);
        }

        @Override
        public int encodedSize(GetPrizeReq value) {
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.actId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetPrizeReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.actId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetPrizeReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads until nextTag returns -1; unknown tags fall into the default branch and are
            // kept rather than dropped.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setActId(ProtoAdapter.STRING.decode(reader));
                        break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Goes through the build check, so bytes lacking tag 1 or tag 2 make decode throw
            // instead of returning a message with a null field.
            return builder.build();
        }

        @Override
        public GetPrizeReq redact(GetPrizeReq value) {
            // Drops only unknown fields; uuid and actId are kept, and the rebuild repeats the
            // check for both.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
