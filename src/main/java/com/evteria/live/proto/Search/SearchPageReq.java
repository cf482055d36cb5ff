/*
 * Defines an immutable protobuf message holding a required unsigned 64-bit zuid and an optional
 * unsigned 32-bit bannerId, on the Wire runtime. The nested Builder collects fields, and its build
 * rejects a missing zuid; newBuilder copies an instance back into a Builder. The private adapter,
 * shared as ADAPTER, sizes, writes and reads the wire form, and its decode goes through a Builder
 * so parsed bytes face the same zuid check. toByteArray encodes through that adapter.
 */
package com.evteria.live.proto.Search;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SearchPageReq extends Message<SearchPageReq, SearchPageReq.Builder> {
    public static final ProtoAdapter<SearchPageReq> ADAPTER = new ProtoAdapter_SearchPageReq();

    private static final long serialVersionUID = 0L;
    public static final Long DEFAULT_ZUID = 0L;
    public static final Integer DEFAULT_BANNERID = 0;
    /**
     * Wire carries uint64 in a signed Long, so ids of 2^63 or more read back as negative numbers.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED,
            tag = 1

    )
    public final Long zuid;
    /**
     * A uint32 held as a signed Integer, so values of 2^31 or more appear negative; null means
     * absent, and then it is neither encoded nor counted in encodedSize.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            tag = 2
    )
    public final Integer bannerId;

    public SearchPageReq(Long zuid, Integer bannerId) {
        this(zuid, bannerId, ByteString.EMPTY);
    }

    public SearchPageReq(Long zuid, Integer bannerId, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.zuid = zuid;
        this.bannerId = bannerId;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.zuid = zuid;
        builder.bannerId = bannerId;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SearchPageReq)) return false;
        SearchPageReq o = (SearchPageReq) other;
        // zuid is dereferenced without a null guard, so constructor callers must pass a non-null
        // zuid for equals and hashCode to work; bannerId goes through the null-tolerant
        // Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && zuid.equals(o.zuid)
                && Internal.equals(bannerId, o.bannerId);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result with 0 meaning not yet computed, so a
        // message whose hash really is 0 recomputes it on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + zuid.hashCode();
            result = result * 37 + (bannerId != null ? bannerId.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", zuid=").append(zuid);
        if (bannerId != null) builder.append(", bannerId=").append(bannerId);
        // Every part starts with ", ", so replacing the first two characters turns ", zuid=5" into
        // "SearchPageReq{zuid=5}" with no special case for the first field.
        return builder.replace(0, 2, "SearchPageReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<SearchPageReq, Builder> {
        public Long zuid;

        public Integer bannerId;

        public Builder() {
        }

        public Builder setZuid(Long zuid) {
            this.zuid = zuid;
            return this;
        }

        public Builder setBannerId(Integer bannerId) {
            this.bannerId = bannerId;
            return this;
        }

        @Override
        public SearchPageReq build() {
            // Decoded bytes without tag 1 also reach this point, so such a payload fails to parse
            // with the exception from missingRequiredFields instead of yielding a message.
            if (zuid == null) {
                throw Internal.missingRequiredFields(zuid, "zuid");
            }
            return new SearchPageReq(zuid, bannerId, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SearchPageReq extends ProtoAdapter<SearchPageReq> {
        ProtoAdapter_SearchPageReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SearchPageReq.class);
        }

        @Override
        public int encodedSize(SearchPageReq value) {
            // A null field adds 0 bytes. Example: zuid 300 costs 1 key byte plus 2 varint bytes,
            // so with bannerId null and no unknown fields the size is 3.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.zuid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.bannerId)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SearchPageReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.zuid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.bannerId);
            // Unknown fields kept by decode are written after the known ones, so a decode and
            // encode round trip preserves tags this class does not define.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SearchPageReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the field loop, and nextTag returns -1 once this
            // message's bytes are used up.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.setZuid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setBannerId(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SearchPageReq redact(SearchPageReq value) {
            // No field here is marked redacted, so redaction only drops unknown fields; zuid and
            // bannerId pass through, and build still requires zuid.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
