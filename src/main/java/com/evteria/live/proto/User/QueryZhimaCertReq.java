/*
 * Wraps a single required unsigned 64-bit number, zuid, as an immutable protobuf message under tag
 * 1, assembled by Builder and serialised by a private ProtoAdapter. Builder.build rejects a
 * missing zuid, so every instance made through Builder carries one, decoded instances included.
 * Decoding a payload that lacks tag 1 therefore throws instead of returning a message. Unknown
 * tags met while decoding are kept and written back after zuid when encoding.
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

public final class QueryZhimaCertReq extends Message<QueryZhimaCertReq, QueryZhimaCertReq.Builder> {
    public static final ProtoAdapter<QueryZhimaCertReq> ADAPTER = new QueryZhimaCertReqAdapter();
    public static final Long DEFAULT_ZUID = Long.valueOf(0L);
    private static final long serialVersionUID = 0;
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 1
    )
    public final Long zuid;

    /**
     * Only Builder.build enforces that zuid is present; both constructors store it as given.
     */
    public QueryZhimaCertReq(Long zuid) {
        this(zuid, ByteString.EMPTY);
    }

    public QueryZhimaCertReq(Long zuid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
    }

    public QueryZhimaCertReq.Builder newBuilder() {
        QueryZhimaCertReq.Builder builder = new QueryZhimaCertReq.Builder();
        builder.zuid = this.zuid;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof QueryZhimaCertReq)) {
            return false;
        } else {
            QueryZhimaCertReq o = (QueryZhimaCertReq) other;
            // zuid is compared with equals directly, which relies on it being non-null as build
            // guarantees.
            return this.unknownFields().equals(o.unknownFields()) && this.zuid.equals(o.zuid);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Mixes zuid into the unknown-field hash with the factor 37; the result is cached with
            // 0 meaning not yet computed.
            result = result * 37 + this.zuid.hashCode();
            this.hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // zuid is always appended, so the leading ", " is always there for replace to remove: zuid
        // 7 gives "QueryZhimaCertReq{zuid=7}".
        builder.append(", zuid=").append(this.zuid);
        return builder.replace(0, 2, "QueryZhimaCertReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class QueryZhimaCertReqAdapter extends ProtoAdapter<QueryZhimaCertReq> {
        public QueryZhimaCertReqAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, QueryZhimaCertReq.class);
        }

        public int encodedSize(QueryZhimaCertReq value) {
            // UINT64 writes zuid as an unsigned varint after a one-byte key, so zuid 300 takes two
            // varint bytes and 3 bytes in all, plus any unknown fields.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, QueryZhimaCertReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            writer.writeBytes(value.unknownFields());
        }

        public QueryZhimaCertReq decode(ProtoReader reader) throws IOException {
            QueryZhimaCertReq.Builder builder = new QueryZhimaCertReq.Builder();
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                switch (tag) {
                    case -1:
                        reader.endMessage(token);
                        return builder.build();
                    case 1:
                        // UINT64 decodes into a Java Long, so values above Long.MAX_VALUE come
                        // back as negative numbers.
                        builder.setZuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Unrecognised tags are read raw by wire type and kept, so they reappear
                        // on re-encoding.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public QueryZhimaCertReq redact(QueryZhimaCertReq value) {
            QueryZhimaCertReq.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<QueryZhimaCertReq, QueryZhimaCertReq.Builder> {
        public Long zuid;

        public Builder() {
        }

        public QueryZhimaCertReq.Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public QueryZhimaCertReq build() {
            if (this.zuid == null) {
                // Reached whenever zuid was never set, including when decoding finds no tag 1; the
                // exception names the missing field.
                throw Internal.missingRequiredFields(this.zuid, "zuid");
            } else {
                return new QueryZhimaCertReq(this.zuid, super.buildUnknownFields());
            }
        }
    }
}
