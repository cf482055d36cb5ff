/*
 * Carries a single optional unsigned 64-bit actId as an immutable Wire protobuf message and turns
 * it into bytes. Builder collects the field and any unknown fields, and build() produces the
 * message. newBuilder() copies an existing message back into a Builder. The nested adapter, shared
 * through ADAPTER, does the byte work: encodedSize and encode handle field 1 and then the retained
 * unknown bytes, while decode feeds tags into a Builder. The class exposes only encoding, through
 * toByteArray.
 */
package com.evteria.live.proto.RechargeAct;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetLoginActReq extends Message<GetLoginActReq, GetLoginActReq.Builder> {
    public static final ProtoAdapter<GetLoginActReq> ADAPTER = new ProtoAdapter_GetLoginActReq();

    private static final long serialVersionUID = 0L;

    /**
     * This is the value to assume when actId is null, because an absent optional field stays null
     * rather than becoming zero; nothing in this class substitutes it.
     */
    public static final Long DEFAULT_ACTID = 0L;

    /**
     * Tag 1 is the field's identity on the wire, so changing it breaks compatibility with bytes
     * already encoded, while renaming the Java field does not.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long actId;

    public GetLoginActReq(Long actId) {
        this(actId, ByteString.EMPTY);
    }

    public GetLoginActReq(Long actId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.actId = actId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.actId = actId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetLoginActReq)) return false;
        GetLoginActReq o = (GetLoginActReq) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(actId, o.actId);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field; a computed value of 0 looks the same
        // as "not yet cached", so it is simply recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (actId != null ? actId.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (actId != null) builder.append(", actId=").append(actId);
        // Each present field adds a leading ", name=", and replace(0, 2, ...) swaps those first
        // two characters for the header; when actId is null the buffer is empty and the result is
        // GetLoginActReq{}.
        return builder.replace(0, 2, "GetLoginActReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<GetLoginActReq, Builder> {
        public Long actId;

        public Builder() {
        }

        public Builder setActId(Long actId) {
            this.actId = actId;
            return this;
        }

        @Override
        public GetLoginActReq build() {
            return new GetLoginActReq(actId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetLoginActReq extends ProtoAdapter<GetLoginActReq> {
        public ProtoAdapter_GetLoginActReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetLoginActReq.class);
        }

        @Override
        public int encodedSize(GetLoginActReq value) {
            // A null actId contributes 0 bytes and is not written. For actId = 300, the key takes
            // 1 byte and the varint takes 2, giving 3 bytes plus any unknown bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.actId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetLoginActReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.actId);
            // Unknown fields captured during decode are written back unchanged after the known
            // field, so fields this class does not declare survive a round trip.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetLoginActReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message; if tag 1 appears twice, the later
            // value overwrites the earlier one.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setActId(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        // Any tag other than 1 is consumed with the raw adapter for its wire type,
                        // which keeps the reader aligned, and is then kept as an unknown field.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // endMessage takes the token returned by beginMessage and closes this message's scope
            // in the reader.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetLoginActReq redact(GetLoginActReq value) {
            Builder builder = value.newBuilder();
            // Redaction drops only the unknown fields; actId is not marked redacted, so it is
            // kept.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
