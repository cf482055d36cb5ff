/*
 * A Wire protobuf request holding a single uint64 zuid under tag 1. toByteArray encodes it through
 * the shared ADAPTER, and the adapter's decode reads tags into a Builder until the message ends.
 * Any unknown tags are kept as raw bytes, which count toward equals, hashCode and the encoded
 * output.
 */
package com.evteria.live.proto.Apprentice;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetMyaReq extends Message<GetMyaReq, GetMyaReq.Builder> {
    public static final ProtoAdapter<GetMyaReq> ADAPTER = new ProtoAdapter_GetMyaReq();
    public static final Long DEFAULT_ZUID = Long.valueOf(0);
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 1)
    public final Long zuid;

    public GetMyaReq(Long zuid) {
        this(zuid, ByteString.EMPTY);
    }

    public GetMyaReq(Long zuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = this.zuid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GetMyaReq)) {
            return false;
        }
        GetMyaReq o = (GetMyaReq) other;
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.zuid, o.zuid)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int i;
        // The hash is unknownHash*37 + zuidHash, where a null zuid adds 0. Long.hashCode folds the
        // high and low 32 bits together, so zuid 5 contributes 5.
        int hashCode = unknownFields().hashCode() * 37;
        if (this.zuid != null) {
            i = this.zuid.hashCode();
        } else {
            i = 0;
        }
        result = hashCode + i;
        this.hashCode = result;
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.zuid != null) {
            builder.append(", zuid=").append(this.zuid);
        }
        // Example: zuid 7 gives ", zuid=7", which the replace turns into "GetMyaReq{zuid=7}".
        return builder.replace(0, 2, "GetMyaReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class ProtoAdapter_GetMyaReq extends ProtoAdapter<GetMyaReq> {
        public ProtoAdapter_GetMyaReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetMyaReq.class);
        }

        public int encodedSize(GetMyaReq value) {
            // A null zuid adds 0 bytes, matching encodeWithTag, which skips null values.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, GetMyaReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            writer.writeBytes(value.unknownFields());
        }

        public GetMyaReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                int tag = nextTag;
                // The loop runs until the tag is -1 and only returns from that branch, so
                // endMessage always closes the message before build() runs.
                if (nextTag != -1) {
                    // Any tag other than 1 is stored raw, so re-encoding reproduces it.
                    if (tag != 1) {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    } else {
                        // If tag 1 appears more than once, the last value read wins.
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                    }
                } else {
                    reader.endMessage(token);
                    return builder.build();
                }
            }
        }

        public GetMyaReq redact(GetMyaReq value) {
            // zuid is not a nested message, so redaction only drops the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<GetMyaReq, Builder> {
        /**
         * Stays null until it is set, and a null zuid is left out of the encoded bytes.
         */
        public Long zuid;

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public GetMyaReq build() {
            return new GetMyaReq(this.zuid, super.buildUnknownFields());
        }
    }
}
