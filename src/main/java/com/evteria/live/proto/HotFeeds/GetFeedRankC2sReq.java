/*
 * Defines an immutable protobuf message with a required unsigned 64-bit uuid (tag 1) and an
 * optional unsigned 32-bit start (tag 2), built through its Builder and converted to and from
 * bytes by the nested adapter. Decoding fills a Builder tag by tag and then calls build, so input
 * without tag 1 fails in build. Unknown tags are kept as raw fields and written back after the
 * known ones, so a decode and encode round trip keeps them. The hash is computed once and cached
 * in the inherited hashCode field.
 */
package com.evteria.live.proto.HotFeeds;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetFeedRankC2sReq extends Message<GetFeedRankC2sReq, GetFeedRankC2sReq.Builder> {
    /**
     * One adapter instance serves every message; it is handed to the superclass constructor and
     * does all sizing, encoding and decoding.
     */
    public static final ProtoAdapter<GetFeedRankC2sReq> ADAPTER = new ProtoAdapter_GetFeedRankC2sReq();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_UUID = 0L;

    public static final Integer DEFAULT_START = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long uuid;

    /**
     * Optional: whether has value must be checked before accessing.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer start;

    public GetFeedRankC2sReq(Long uuid, Integer start) {
        this(uuid, start, ByteString.EMPTY);
    }

    /**
     * Nothing here checks uuid, yet equals and hashCode call uuid directly, so callers must pass a
     * non-null uuid; Builder.build enforces this.
     */
    public GetFeedRankC2sReq(Long uuid, Integer start, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uuid = uuid;
        this.start = start;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uuid = uuid;
        builder.start = start;
        // Copying the unknown fields as well makes build() on this builder give a message equal to
        // this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetFeedRankC2sReq)) return false;
        GetFeedRankC2sReq o = (GetFeedRankC2sReq) other;
        // start may be null, so it goes through the null-safe Internal.equals, while the required
        // uuid is compared directly.
        return unknownFields().equals(o.unknownFields())
                && uuid.equals(o.uuid)
                && Internal.equals(start, o.start);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        // Zero means the hash has not been computed yet, so a message whose hash really is 0
        // recomputes it on every call.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uuid.hashCode();
            result = result * 37 + (start != null ? start.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every field is appended with a leading ", " and the first two characters are then
        // replaced by the class name and brace; uuid=7 and start=3 give "GetFeedRankC2sReq{uuid=7,
        // start=3}".
        builder.append(", uuid=").append(uuid);
        if (start != null) builder.append(", start=").append(start);
        return builder.replace(0, 2, "GetFeedRankC2sReq{").append('}').toString();
    }

    public byte[] toByteArray() { return GetFeedRankC2sReq.ADAPTER.encode(this); }
    public static final class Builder extends Message.Builder<GetFeedRankC2sReq, Builder> {
        public Long uuid;

        public Integer start;

        public Builder() {
        }

        public Builder setUuid(Long uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder setStart(Integer start) {
            this.start = start;
            return this;
        }

        @Override
        public GetFeedRankC2sReq build() {
            // This is the only place the required-field rule is enforced, and decode relies on it
            // to reject input without tag 1.
            if (uuid == null) {
                throw Internal.missingRequiredFields(uuid, "uuid");
            }
            return new GetFeedRankC2sReq(uuid, start, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetFeedRankC2sReq extends ProtoAdapter<GetFeedRankC2sReq> {
        public ProtoAdapter_GetFeedRankC2sReq() {
            super(FieldEncoding.LENGTH_DELIMITED, GetFeedRankC2sReq.class);
        }

        @Override
        public int encodedSize(GetFeedRankC2sReq value) {
            // Must agree byte for byte with encode; a null start adds nothing, just as encode
            // writes nothing for it.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uuid)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.start)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetFeedRankC2sReq value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uuid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.start);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public GetFeedRankC2sReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // nextTag returns -1 once the bytes of this message are used up; a repeated tag 1 or 2
            // overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setUuid(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setStart(ProtoAdapter.UINT32.decode(reader)); break;
                    default: {
                        // Unknown tags are read with the raw adapter for their wire type and kept,
                        // so they are not lost.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            // The token from beginMessage must be passed back here to close the same nested
            // message.
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public GetFeedRankC2sReq redact(GetFeedRankC2sReq value) {
            // Only unknown fields are removed; uuid and start are kept as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
