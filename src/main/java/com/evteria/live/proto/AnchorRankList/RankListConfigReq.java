/*
 * Carries one request field, an unsigned 64-bit zuid, as a Wire protobuf message, with ADAPTER for
 * the bytes and a Builder for construction. Unlike the other messages, its Builder refuses to
 * build without zuid. equals and hashCode rely on that value being present. Decoding reads tags
 * into a Builder and calls build, so input lacking tag 1 fails instead of producing a message.
 */
package com.evteria.live.proto.AnchorRankList;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class RankListConfigReq extends Message<RankListConfigReq, RankListConfigReq.Builder> {
    public static final ProtoAdapter<RankListConfigReq> ADAPTER = new RankListConfigReqAdapter();
    public static final Long DEFAULT_ZUID = 0L;
    private static final long serialVersionUID = 0L;
    /**
     * Tag 1, labelled REQUIRED and enforced in Builder.build.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", label = WireField.Label.REQUIRED, tag = 1)
    public final Long zuid;

    /**
     * These constructors skip the builder's null check, so pass a non-null zuid: equals and
     * hashCode call its methods directly.
     */
    public RankListConfigReq(Long zuid) {
        this(zuid, ByteString.EMPTY);
    }

    public RankListConfigReq(Long zuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = this.zuid;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof RankListConfigReq)) {
            return false;
        } else {
            RankListConfigReq o = (RankListConfigReq) other;
            // zuid is compared with its own equals, without null handling, which relies on the
            // non-null value that build guarantees.
            return !this.unknownFields().equals(o.unknownFields()) || !this.zuid.equals(o.zuid) ? false : true;
        }
    }

    @Override
    public int hashCode() {
        // Cached in the inherited field. The result is the unknown-fields hash times 37 plus
        // zuid's Long hash.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + this.zuid.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // There is only one field, so with zuid 42 the builder holds ", zuid=42", which becomes
        // "RankListConfigReq{zuid=42}".
        builder.append(", zuid=").append(this.zuid);
        return builder.replace(0, 2, "RankListConfigReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class RankListConfigReqAdapter extends ProtoAdapter<RankListConfigReq> {
        public RankListConfigReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, RankListConfigReq.class);
        }

        @Override
        public int encodedSize(RankListConfigReq value) {
            // Tag 1 with zuid's varint plus the raw unknown bytes. This must equal what encode
            // writes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid) + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, RankListConfigReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public RankListConfigReq decode(ProtoReader reader) throws IOException {
            RankListConfigReq.Builder builder = new RankListConfigReq.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    // build throws here when no tag 1 was read, so decoding fails for input
                    // without zuid.
                    return builder.build();
                }

                FieldEncoding fieldEncoding;
                // Only tag 1 is known, and a repeated tag 1 overwrites the earlier value. Every
                // other tag is kept as an unknown field for re-encoding.
                switch (tag) {
                    case 1:
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        @Override
        public RankListConfigReq redact(RankListConfigReq value) {
            // Keeps zuid and drops the unknown bytes.
            RankListConfigReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<RankListConfigReq, RankListConfigReq.Builder> {
        public Long zuid;

        public Builder() {
        }

        public RankListConfigReq.Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        @Override
        public RankListConfigReq build() {
            // Rejects a missing zuid by throwing the exception that Internal.missingRequiredFields
            // builds, which names the field.
            if (this.zuid == null) {
                throw Internal.missingRequiredFields(this.zuid, "zuid");
            } else {
                return new RankListConfigReq(this.zuid, super.buildUnknownFields());
            }
        }
    }
}
