/*
 * Carries one optional unsigned 64-bit user id as an immutable Wire message. The Builder gathers a
 * value, and build() freezes it together with any unknown fields kept from decoding; newBuilder()
 * copies both back out for edits. ProtoAdapter_GetConcernsReq computes the size, writes and reads
 * the wire form, and toByteArray and parseFrom are thin wrappers around it. A null uId means the
 * field was absent: getUId turns that into 0, while hasUId tells the two cases apart.
 */
package com.evteria.live.proto.LiveShow;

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
 * Asks for the live shows of the users one follows (zhibo.list.concerns).
 */
public final class GetConcernsReq extends Message<GetConcernsReq, GetConcernsReq.Builder> {
    /**
     * Single shared adapter: the constructor hands it to Message, and every encode, decode and
     * redaction goes through it.
     */
    public static final ProtoAdapter<GetConcernsReq> ADAPTER = new ProtoAdapter_GetConcernsReq();

    /**
     * Returned by getUId when uId is null, so the getter never hands out null.
     */
    public static final Long DEFAULT_UID = 0L;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uId;

    public GetConcernsReq(Long uId) {
        // Builds a message with no unknown fields to carry.
        this(uId, ByteString.EMPTY);
    }

    public GetConcernsReq(Long uId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uId = uId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uId = uId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetConcernsReq)) return false;
        GetConcernsReq o = (GetConcernsReq) other;
        // Unknown fields take part in equality, so two messages with the same uId but different
        // preserved extra tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uId, o.uId);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Multiplies by 37 before adding the field's hash; a null uId adds 0 after the
            // multiply.
            result = result * 37 + (uId != null ? uId.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uId != null) builder.append(", uId=").append(uId);
        // Each present field is appended behind a leading ", ", and replace(0, 2, ...) swaps that
        // first separator for the class prefix. So uId=5 gives "GetConcernsReq{uId=5}", and an
        // absent uId gives "GetConcernsReq{}".
        return builder.replace(0, 2, "GetConcernsReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return GetConcernsReq.ADAPTER.encode(this);
    }

    public static final GetConcernsReq parseFrom(byte[] data) throws IOException {
        return GetConcernsReq.ADAPTER.decode(data);
    }

    public Long getUId() {
        // An absent id and an explicit 0 both come back as 0 here; only hasUId separates them.
        if (this.uId == null) {
            return DEFAULT_UID;
        }
        return this.uId;
    }

    public boolean hasUId() {
        return this.uId != null;
    }

    public static final class Builder extends Message.Builder<GetConcernsReq, Builder> {
        public Long uId;

        public Builder() {
        }

        public Builder setUId(Long uId) {
            this.uId = uId;
            return this;
        }

        @Override
        public GetConcernsReq build() {
            return new GetConcernsReq(uId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetConcernsReq extends ProtoAdapter<GetConcernsReq> {
        ProtoAdapter_GetConcernsReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetConcernsReq.class);
        }

        @Override
        public int encodedSize(GetConcernsReq value) {
            // Must count exactly what encode writes, because an enclosing message uses this size
            // as its length prefix. A null uId adds nothing, since Wire skips null fields.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetConcernsReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uId);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetConcernsReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of this message's bytes. A repeated tag 1 overwrites
            // the earlier value, so the last one wins.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // UINT64 decodes into a signed Long, so an id above Long.MAX_VALUE comes
                        // back negative.
                        builder.setUId(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            // Closes the scope opened by beginMessage. The two calls must pair up for nested
            // messages to decode at the right boundaries.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetConcernsReq redact(GetConcernsReq value) {
            // Only unknown fields are dropped; uId is kept as it is, since this field is not
            // marked redacted.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
