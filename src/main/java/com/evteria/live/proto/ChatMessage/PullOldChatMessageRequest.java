/*
 * Carries five request fields as an immutable Wire protobuf message: two uint64 values named from
 * and to, a uint64 start_seq, a uint32 limit and a nested MiliaoCompatibleField. Callers fill a
 * Builder and call build, which passes all five values plus the collected unknown fields to the
 * full constructor. toByteArray then serializes the request through the nested adapter. The
 * adapter's decode reverses this by reading tags into a new Builder, and newBuilder copies an
 * instance's fields back out for editing.
 */
package com.evteria.live.proto.ChatMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PullOldChatMessageRequest extends Message<PullOldChatMessageRequest, PullOldChatMessageRequest.Builder> {
    public static final ProtoAdapter<PullOldChatMessageRequest> ADAPTER = new ProtoAdapter_PullOldChatMessageRequest();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_FROM = 0L;

    public static final Long DEFAULT_TO = 0L;

    public static final Long DEFAULT_START_SEQ = 0L;

    public static final Integer DEFAULT_LIMIT = 0;

    /**
     * uint64 on the wire maps to Long, so values of 2^63 or more read as negative numbers in Java.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long from;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long to;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long start_seq;

    /**
     * uint32 maps to Integer, so wire values above Integer.MAX_VALUE appear negative.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer limit;

    /**
     * Nested message field, encoded length-delimited by its own adapter and null when tag 5 is
     * absent.
     */
    @WireField(
            tag = 5,
            adapter = "com.evteria.live.proto.ChatMessage.MiliaoCompatibleField#ADAPTER"
    )
    public final MiliaoCompatibleField compatible;

    public PullOldChatMessageRequest(Long from, Long to, Long start_seq, Integer limit, MiliaoCompatibleField compatible) {
        this(from, to, start_seq, limit, compatible, ByteString.EMPTY);
    }

    /**
     * Every field here is a single value stored as given, with no copying and no null check.
     */
    public PullOldChatMessageRequest(Long from, Long to, Long start_seq, Integer limit, MiliaoCompatibleField compatible, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.from = from;
        this.to = to;
        this.start_seq = start_seq;
        this.limit = limit;
        this.compatible = compatible;
    }

    @Override
    public Builder newBuilder() {
        // The nested compatible object is handed over by reference, so the builder and this
        // message share the same instance.
        Builder builder = new Builder();
        builder.from = from;
        builder.to = to;
        builder.start_seq = start_seq;
        builder.limit = limit;
        builder.compatible = compatible;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PullOldChatMessageRequest)) return false;
        PullOldChatMessageRequest o = (PullOldChatMessageRequest) other;
        // Compares field by field, nulls included, and also compares unknown fields, so a request
        // carrying extra tags differs from one without them.
        return Internal.equals(unknownFields(), o.unknownFields())
                && Internal.equals(from, o.from)
                && Internal.equals(to, o.to)
                && Internal.equals(start_seq, o.start_seq)
                && Internal.equals(limit, o.limit)
                && Internal.equals(compatible, o.compatible);
    }

    @Override
    public int hashCode() {
        // Cached in the inherited hashCode field, with 0 meaning not yet computed. With an
        // unknown-field hash of h, from=7 gives h*37+7, a null to then multiplies that by 37, and
        // so on through the remaining fields.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (from != null ? from.hashCode() : 0);
            result = result * 37 + (to != null ? to.hashCode() : 0);
            result = result * 37 + (start_seq != null ? start_seq.hashCode() : 0);
            result = result * 37 + (limit != null ? limit.hashCode() : 0);
            result = result * 37 + (compatible != null ? compatible.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Only non-null fields appear, in tag order: with from=1 and limit=20 set, the text is
        // PullOldChatMessageRequest{from=1, limit=20}.
        StringBuilder builder = new StringBuilder();
        if (from != null) builder.append(", from=").append(from);
        if (to != null) builder.append(", to=").append(to);
        if (start_seq != null) builder.append(", start_seq=").append(start_seq);
        if (limit != null) builder.append(", limit=").append(limit);
        if (compatible != null) builder.append(", compatible=").append(compatible);
        return builder.replace(0, 2, "PullOldChatMessageRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Serializes with the same adapter whose decode reads requests, so decoding the result
        // rebuilds an equal request.
        return PullOldChatMessageRequest.ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<PullOldChatMessageRequest, Builder> {
        public Long from;

        public Long to;

        public Long start_seq;

        public Integer limit;

        public MiliaoCompatibleField compatible;

        /**
         * All fields start null, and build performs no checks, so any field left unset stays null
         * in the request.
         */
        public Builder() {
        }

        public Builder setFrom(Long from) {
            this.from = from;
            return this;
        }

        public Builder setTo(Long to) {
            this.to = to;
            return this;
        }

        public Builder setStartSeq(Long start_seq) {
            this.start_seq = start_seq;
            return this;
        }

        public Builder setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        public Builder setCompatible(MiliaoCompatibleField compatible) {
            this.compatible = compatible;
            return this;
        }

        @Override
        public PullOldChatMessageRequest build() {
            return new PullOldChatMessageRequest(from, to, start_seq, limit, compatible, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PullOldChatMessageRequest extends ProtoAdapter<PullOldChatMessageRequest> {
        public ProtoAdapter_PullOldChatMessageRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, PullOldChatMessageRequest.class);
        }

        @Override
        public int encodedSize(PullOldChatMessageRequest value) {
            // Must cover exactly what encode writes for tags 1 to 5, plus the size of the raw
            // unknown-field bytes.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.from)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.to)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.start_seq)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.limit)
                    + MiliaoCompatibleField.ADAPTER.encodedSizeWithTag(5, value.compatible)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PullOldChatMessageRequest value) throws IOException {
            // Written in tag order 1 to 5, then the preserved unknown-field bytes, so unrecognised
            // tags survive a round trip.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.from);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.to);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.start_seq);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.limit);
            MiliaoCompatibleField.ADAPTER.encodeWithTag(writer, 5, value.compatible);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PullOldChatMessageRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage once nextTag returns -1 for
            // this message's end.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                // A tag seen twice calls its setter again, so the later value wins; for tag 5 this
                // replaces the nested message rather than merging it.
                switch (tag) {
                    case 1:
                        builder.setFrom(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setTo(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 3:
                        builder.setStartSeq(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 4:
                        builder.setLimit(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 5:
                        builder.setCompatible(MiliaoCompatibleField.ADAPTER.decode(reader));
                        break;
                    default: {
                        // Unrecognised tags are read with the raw adapter for their wire encoding
                        // and kept as unknown fields rather than rejected.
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
        public PullOldChatMessageRequest redact(PullOldChatMessageRequest value) {
            Builder builder = value.newBuilder();
            // The nested message is redacted through its own adapter, and only when present. The
            // four numeric fields are left as they were, and unknown fields are dropped.
            if (builder.compatible != null) builder.compatible = MiliaoCompatibleField.ADAPTER.redact(builder.compatible);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
