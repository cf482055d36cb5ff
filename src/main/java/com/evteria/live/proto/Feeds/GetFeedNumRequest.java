/*
 * Pairs an id with a type code in an immutable two-field protobuf request built on the Wire
 * library. Unlike the uint fields in the other feed messages, both fields use signed encodings: id
 * as int64 in tag 1 and type as int32 in tag 2. Instances come from the Builder or from parseFrom,
 * both toByteArray and parseFrom route through the nested adapter, and unknown tags are kept for
 * re-encoding. Null means absent, in which case the getters yield 0 and the has methods false.
 */
package com.evteria.live.proto.Feeds;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Asks how many feeds of a type a user has (zhibo.feeds.feed_num).
 */
public final class GetFeedNumRequest extends Message<GetFeedNumRequest, GetFeedNumRequest.Builder> {
    public static final ProtoAdapter<GetFeedNumRequest> ADAPTER = new ProtoAdapter_GetFeedNumRequest();

    public static final Long DEFAULT_ID = 0L;

    public static final Integer DEFAULT_TYPE = 0;

    private static final long serialVersionUID = 0L;

    /**
     * INT64 encodes the two's-complement value as a plain varint, so id=-1 takes 10 bytes and id=5
     * takes 1.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long id;

    /**
     * INT32 sign-extends negatives to 64 bits before varint encoding, so type=-1 costs 10 value
     * bytes while type=3 costs 1.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer type;

    public GetFeedNumRequest(Long id, Integer type) {
        this(id, type, ByteString.EMPTY);
    }

    /**
     * All construction ends here. The two-argument form supplies ByteString.EMPTY for unknown
     * fields.
     */
    public GetFeedNumRequest(Long id, Integer type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.id = id;
        this.type = type;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.type = type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetFeedNumRequest)) return false;
        GetFeedNumRequest o = (GetFeedNumRequest) other;
        // Null-safe: an absent type equals only another absent type, never an explicit 0.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(id, o.id)
                && Internal.equals(type, o.type);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Example with id=2 and type=null: u*37+2, then that times 37 plus 0, where u is the
            // unknown-field hash.
            result = result * 37 + (id != null ? id.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (id != null) builder.append(", id=").append(id);
        if (type != null) builder.append(", type=").append(type);
        // When neither field is set, the output is "GetFeedNumRequest{}", because replacing the
        // first two characters of an empty buffer just inserts the prefix.
        return builder.replace(0, 2, "GetFeedNumRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GetFeedNumRequest.ADAPTER.encode(this);
    }

    public static final GetFeedNumRequest parseFrom(byte[] data) throws IOException {
        return GetFeedNumRequest.ADAPTER.decode(data);
    }

    public Long getId() {
        if (this.id == null) {
            return DEFAULT_ID;
        }
        return this.id;
    }

    /**
     * An absent type reads as 0, just like an explicit 0; hasType tells the two apart.
     */
    public Integer getType() {
        if (this.type == null) {
            return DEFAULT_TYPE;
        }
        return this.type;
    }

    public boolean hasId() {
        return this.id != null;
    }

    public boolean hasType() {
        return this.type != null;
    }

    public static final class Builder extends Message.Builder<GetFeedNumRequest, Builder> {
        public Long id;

        public Integer type;

        public Builder() {
        }

        public Builder setId(Long id) {
            this.id = id;
            return this;
        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        @Override
        public GetFeedNumRequest build() {
            return new GetFeedNumRequest(id, type, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetFeedNumRequest extends ProtoAdapter<GetFeedNumRequest> {
        ProtoAdapter_GetFeedNumRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, GetFeedNumRequest.class);
        }

        @Override
        public int encodedSize(GetFeedNumRequest value) {
            // Worked size: id=5 and type=-1 give 2 bytes for tag 1 and 11 for tag 2 (one key byte
            // plus ten), 13 in all, plus any unknown bytes.
            return ProtoAdapter.INT64.encodedSizeWithTag(1, value.id)
                    + ProtoAdapter.INT32.encodedSizeWithTag(2, value.type)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetFeedNumRequest value) throws IOException {
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id);
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.type);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetFeedNumRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A later occurrence of the same tag overwrites an earlier one.
                        builder.setId(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 2:
                        builder.setType(ProtoAdapter.INT32.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // The raw adapter chosen from the peeked wire type reads exactly this
                        // unknown field, so decoding resumes at the next key.
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetFeedNumRequest redact(GetFeedNumRequest value) {
            // Only unknown fields are stripped; id and type pass through unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
