/*
 * Carries a request with a single optional unsigned 64-bit zuid and converts it to and from
 * protocol buffer bytes through the Wire runtime. toByteArray encodes through the shared ADAPTER,
 * which writes zuid under tag 1 only when it is set and then appends any retained unknown fields.
 * The adapter's decode fills a Builder and calls build(), which passes the builder's collected
 * unknown fields to the full constructor. newBuilder runs the reverse direction so an instance can
 * be edited.
 */
package com.evteria.live.proto.VideoChat;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetYueLiaoCardStatusReq extends Message<GetYueLiaoCardStatusReq, GetYueLiaoCardStatusReq.Builder> {
    /**
     * The constructor, toByteArray and decoding all go through this adapter, so they must agree on
     * tag 1.
     */
    public static final ProtoAdapter<GetYueLiaoCardStatusReq> ADAPTER = new ProtoAdapter_GetYueLiaoCardStatusReq();

    public static final Long DEFAULT_ZUID = 0L;

    private static final long serialVersionUID = 0L;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1
    )
    public final Long zuid;

    public GetYueLiaoCardStatusReq(Long zuid) {
        // A request built in code has no retained unknown fields, so it starts with an empty
        // payload for them.
        this(zuid, ByteString.EMPTY);
    }

    public GetYueLiaoCardStatusReq(Long zuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = zuid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetYueLiaoCardStatusReq)) return false;
        GetYueLiaoCardStatusReq o = (GetYueLiaoCardStatusReq) other;
        // Unknown fields count toward equality and zuid is compared null-safely, so two requests
        // with null zuid are equal only if their unknown bytes match.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(zuid, o.zuid);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // The cached value of 0 means not yet computed, so a computed hash of 0 is recalculated on
        // each call.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (zuid != null ? zuid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (zuid != null) builder.append(", zuid=").append(zuid);
        // With zuid 42 the buffer holds ", zuid=42", and its first two characters become the class
        // header, giving GetYueLiaoCardStatusReq{zuid=42}. With zuid null the output is
        // GetYueLiaoCardStatusReq{}.
        return builder.replace(0, 2, "GetYueLiaoCardStatusReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        // A request with null zuid and no unknown fields encodes to an empty array.
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<GetYueLiaoCardStatusReq, Builder> {
        public Long zuid;

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        @Override
        public GetYueLiaoCardStatusReq build() {
            return new GetYueLiaoCardStatusReq(zuid, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetYueLiaoCardStatusReq extends ProtoAdapter<GetYueLiaoCardStatusReq> {
        ProtoAdapter_GetYueLiaoCardStatusReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetYueLiaoCardStatusReq.class);
        }

        @Override
        public int encodedSize(GetYueLiaoCardStatusReq value) {
            // A zuid of 1 costs one key byte plus one varint byte, 2 bytes in all, and a null zuid
            // adds nothing.
            return (value.zuid != null ? ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetYueLiaoCardStatusReq value) throws IOException {
            if (value.zuid != null) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            }
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetYueLiaoCardStatusReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token must be handed back to endMessage after nextTag returns -1.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // If tag 1 appears more than once, each read overwrites the last, so the
                        // final value wins.
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognised tags are kept with their raw encoding so that re-encoding
                        // writes them back.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetYueLiaoCardStatusReq redact(GetYueLiaoCardStatusReq value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are removed, and zuid is kept as it is.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
