/*
 * Defines one protobuf message carrying two optional fields, a 64-bit unsigned uuid under tag 1
 * and a 32-bit unsigned type under tag 2, using Wire's runtime. Callers fill a Builder and call
 * build(), or use a constructor directly. The nested adapter turns instances into bytes and back,
 * and toByteArray() runs it. Tags the adapter does not recognise are kept as raw unknown fields,
 * so they survive a decode and re-encode round trip. The instance is immutable, and hashCode
 * caches its result in the inherited hashCode field.
 */
package com.evteria.live.proto.User;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetModifyConfigReq extends Message<GetModifyConfigReq, GetModifyConfigReq.Builder> {
    public static final ProtoAdapter<GetModifyConfigReq> ADAPTER;
    /**
     * Both defaults are assigned in the static block further down; the type default is 1, not 0.
     */
    public static final Integer DEFAULT_TYPE;
    public static final Long DEFAULT_UUID;
    private static final long serialVersionUID = 0;
    /**
     * Fields are written and sized in tag order, uuid (1) then type (2), not in the order they are
     * declared here.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public final Integer type;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 1)
    public final Long uuid;

    public static final class Builder extends com.squareup.wire.Message.Builder<GetModifyConfigReq, Builder> {
        public Integer type;
        public Long uuid;

        /**
         * Each setter returns the same builder so calls chain; passing null marks the field absent
         * again.
         */
        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        @Override
        public GetModifyConfigReq build() {
            // No field is required, so build never throws and either field may be null in the
            // result.
            return new GetModifyConfigReq(this.uuid, this.type, super.buildUnknownFields());
        }
    }

    private static final class GetModifyConfigReqAdapter extends ProtoAdapter<GetModifyConfigReq> {
        public GetModifyConfigReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetModifyConfigReq.class);
        }

        @Override
        public int encodedSize(GetModifyConfigReq value) {
            // Must count exactly the bytes encode writes: a null field adds 0, and the
            // unknown-field bytes are added as-is.
            return (ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.type)) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetModifyConfigReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.type);
            // Unknown fields go last as their raw bytes, after the known tags.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetModifyConfigReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage once nextTag reports
            // the end of this message.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag != -1) {
                    switch (tag) {
                        case 1:
                            // If a tag appears more than once, each setter call overwrites the
                            // last, so the final occurrence wins.
                            builder.setUuid(ProtoAdapter.UINT64.decode(reader));
                            break;
                        case 2:
                            builder.setType(ProtoAdapter.UINT32.decode(reader));
                            break;
                        default:
                            // Any other tag is read with its wire encoding and stored on the
                            // builder, so build() carries it into unknownFields.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                            break;
                    }
                    continue;
                }
                reader.endMessage(token);
                return builder.build();
            }
        }

        @Override
        public GetModifyConfigReq redact(GetModifyConfigReq value) {
            // Redaction only drops unknown fields; uuid and type are kept because neither is
            // marked redacted.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    static {
        // ADAPTER is assigned before the defaults, and every constructor passes it to the
        // superclass.
        ADAPTER = new GetModifyConfigReqAdapter();
        DEFAULT_UUID = Long.valueOf(0);
        DEFAULT_TYPE = Integer.valueOf(1);
    }

    public GetModifyConfigReq(Long uuid, Integer type) {
        this(uuid, type, ByteString.EMPTY);
    }

    public GetModifyConfigReq(Long uuid, Integer type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.type = type;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = this.uuid;
        builder.type = this.type;
        // Copying the unknown fields means a message rebuilt from this builder re-encodes them
        // too.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        boolean equal = true;
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetModifyConfigReq)) {
            return false;
        }
        GetModifyConfigReq o = (GetModifyConfigReq) other;
        // Unknown fields take part in equality, so two messages with equal uuid and type but
        // different extra tags are not equal.
        if (!(unknownFields().equals(o.unknownFields()) && Internal.equals(this.uuid, o.uuid) && Internal.equals(this.type, o.type))) {
            equal = false;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        int typeHash = 0;
        // A cached value of 0 means not yet computed, so a message whose hash really is 0
        // recomputes it on every call. Example: with unknown-field hash U, uuid 5 and type 2 give
        // (37U + 5) * 37 + 2 = 1369U + 187.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int hashCode = unknownFields().hashCode() * 37;
        int partial = (hashCode + (this.uuid != null ? this.uuid.hashCode() : 0)) * 37;
        if (this.type != null) {
            typeHash = this.type.hashCode();
        }
        result = partial + typeHash;
        this.hashCode = result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.uuid != null) {
            builder.append(", uuid=").append(this.uuid);
        }
        if (this.type != null) {
            builder.append(", type=").append(this.type);
        }
        // Each part starts with ", ", and replace swaps the first two characters for the class
        // prefix. uuid 5 alone gives "GetModifyConfigReq{uuid=5}", and with no fields set the
        // empty builder becomes "GetModifyConfigReq{}".
        return builder.replace(0, 2, "GetModifyConfigReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }
}
