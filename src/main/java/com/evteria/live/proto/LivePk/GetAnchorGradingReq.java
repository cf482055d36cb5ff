/*
 * A request message with one required unsigned 64-bit field, zuid at tag 1, encoded with Wire
 * protobuf. Decoding goes through the nested adapter's readMessage into a Builder, and build()
 * throws when zuid was never set, so every decoded request carries it. toByteArray encodes through
 * writeMessage, and unknown tags are kept and re-emitted after zuid.
 */
package com.evteria.live.proto.LivePk;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetAnchorGradingReq extends Message<GetAnchorGradingReq, GetAnchorGradingReq.Builder> {
    public static final ProtoAdapter<GetAnchorGradingReq> ADAPTER = new ProtoAdapter_GetAnchorGradingReq();
    public static final Long DEFAULT_ZUID = Long.valueOf(0);
    private static final long serialVersionUID = 0;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Long zuid;

    public GetAnchorGradingReq(Long zuid) {
        this(zuid, ByteString.EMPTY);
    }

    public GetAnchorGradingReq(Long zuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = this.zuid;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetAnchorGradingReq)) {
            return false;
        }
        GetAnchorGradingReq o = (GetAnchorGradingReq) other;
        // zuid is dereferenced without a null check, relying on it being set as the required
        // field. Instances made through build() always have it.
        return unknownFields().equals(o.unknownFields()) && this.zuid.equals(o.zuid);
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            // For example, if the unknown fields hash to u and zuid is 42, the result is u*37+42,
            // since a Long of 42 hashes to 42. The result is cached, with 0 meaning not yet
            // computed.
            result = unknownFields().hashCode() * 37 + this.zuid.hashCode();
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        // zuid is printed unconditionally, giving for example GetAnchorGradingReq{zuid=7}.
        // Replacing the first two characters turns the leading ", " into the class prefix.
        StringBuilder append = new StringBuilder().append(", zuid=").append(this.zuid);
        return append.replace(0, 2, "GetAnchorGradingReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class ProtoAdapter_GetAnchorGradingReq extends ProtoAdapter<GetAnchorGradingReq> {
        public ProtoAdapter_GetAnchorGradingReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetAnchorGradingReq.class);
        }

        public GetAnchorGradingReq decode(ProtoReader reader) throws IOException {
            return readMessage(reader);
        }

        public void encode(ProtoWriter writer, GetAnchorGradingReq value) throws IOException {
            writeMessage(writer, value);
        }

        public int encodedSize(GetAnchorGradingReq value) {
            return computeSize(value);
        }

        public GetAnchorGradingReq redact(GetAnchorGradingReq value) {
            return redactMessage(value);
        }

        public int computeSize(GetAnchorGradingReq value) {
            // An absent zuid adds nothing, and unknown bytes are counted at their raw length,
            // matching what writeMessage emits.
            return com.squareup.wire.ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid) + value.unknownFields().size();
        }

        public void writeMessage(ProtoWriter writer, GetAnchorGradingReq value) throws IOException {
            com.squareup.wire.ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            writer.writeBytes(value.unknownFields());
        }

        public GetAnchorGradingReq readMessage(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 at the end of the message's bytes, and endMessage needs the
                // token from beginMessage before build() runs.
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                } else if (tag != 1) {
                    // Any tag other than 1 is read with its own wire encoding and kept as an
                    // unknown field, so it survives re-encoding.
                    FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                    builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                } else {
                    // If tag 1 appears more than once, the last value read wins.
                    builder.setZuid(com.squareup.wire.ProtoAdapter.UINT64.decode(reader));
                }
            }
        }

        public GetAnchorGradingReq redactMessage(GetAnchorGradingReq value) {
            Builder builder = value.newBuilder();
            // Redaction keeps zuid and only drops unknown fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetAnchorGradingReq, Builder> {
        public Long zuid;

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public GetAnchorGradingReq build() {
            // readMessage also finishes with build(), so decoding bytes that lack tag 1 fails here
            // as well.
            if (this.zuid != null) {
                return new GetAnchorGradingReq(this.zuid, super.buildUnknownFields());
            }
            // This throws whatever Internal.missingRequiredFields returns for the absent zuid, so
            // no instance built here ever holds a null zuid.
            throw Internal.missingRequiredFields(this.zuid, "zuid");
        }
    }
}
