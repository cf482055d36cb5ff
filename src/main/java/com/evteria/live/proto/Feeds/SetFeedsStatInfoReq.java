/*
 * Defines an immutable Wire protobuf request with a required string at tag 1 and two optional
 * signed integers at tags 2 and 3, plus its Builder and a private adapter. Decoding fills a
 * Builder tag by tag and finishes with build(), which rejects a missing feed_id. Any instance
 * produced by the builder or the adapter therefore carries a non-null feed_id, and equals,
 * hashCode and toString depend on that. toByteArray encodes through the same adapter and writes
 * back any unknown fields.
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

public final class SetFeedsStatInfoReq extends Message<SetFeedsStatInfoReq, SetFeedsStatInfoReq.Builder> {
    public static final ProtoAdapter<SetFeedsStatInfoReq> ADAPTER = new ProtoAdapter_SetFeedsStatInfoReq();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_FEED_ID = "";

    public static final Long DEFAULT_FEED_OWNER_ID = 0L;

    public static final Integer DEFAULT_TYPE = 0;

    /**
     * REQUIRED means build() throws when feed_id is null. An empty string still counts as present
     * and is encoded.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String feed_id;

    /**
     * INT64 and INT32 are signed varints, so a negative value such as -1 takes ten bytes on the
     * wire, unlike the unsigned types used in RoomRecord.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long feed_owner_id;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer type;

    public SetFeedsStatInfoReq(String feed_id, Long feed_owner_id, Integer type) {
        this(feed_id, feed_owner_id, type, ByteString.EMPTY);
    }

    /**
     * This constructor does no null check of its own; the required rule for feed_id is enforced
     * only in Builder.build().
     */
    public SetFeedsStatInfoReq(String feed_id, Long feed_owner_id, Integer type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.feed_id = feed_id;
        this.feed_owner_id = feed_owner_id;
        this.type = type;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.feed_id = feed_id;
        builder.feed_owner_id = feed_owner_id;
        builder.type = type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SetFeedsStatInfoReq)) return false;
        SetFeedsStatInfoReq o = (SetFeedsStatInfoReq) other;
        // feed_id is dereferenced without a null guard, relying on the required-field rule. The
        // optional fields use Internal.equals, which treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && feed_id.equals(o.feed_id)
                && Internal.equals(feed_owner_id, o.feed_owner_id)
                && Internal.equals(type, o.type);
    }

    @Override
    public int hashCode() {
        // Cached in Message's hashCode field, where 0 means "not computed". Example: unknown-field
        // hash h, feed_id "a" (hash 97) and both other fields null give ((h*37+97)*37+0)*37+0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + feed_id.hashCode();
            result = result * 37 + (feed_owner_id != null ? feed_owner_id.hashCode() : 0);
            result = result * 37 + (type != null ? type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // feed_id is always appended, so the buffer always starts with ", " for replace to strip.
        // Example: feed_id "x" and type 2 give SetFeedsStatInfoReq{feed_id=x, type=2}.
        builder.append(", feed_id=").append(feed_id);
        if (feed_owner_id != null) builder.append(", feed_owner_id=").append(feed_owner_id);
        if (type != null) builder.append(", type=").append(type);
        return builder.replace(0, 2, "SetFeedsStatInfoReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Setters overwrite the current value and return this. Only build() checks feed_id, so the
     * builder may hold null there until then.
     */
    public static final class Builder extends Message.Builder<SetFeedsStatInfoReq, Builder> {
        public String feed_id;

        public Long feed_owner_id;

        public Integer type;

        public Builder setFeedId(String feed_id) {
            this.feed_id = feed_id;
            return this;
        }

        public Builder setFeedOwnerId(Long feed_owner_id) {
            this.feed_owner_id = feed_owner_id;
            return this;
        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        @Override
        public SetFeedsStatInfoReq build() {
            if (feed_id == null) {
                // The exception names the absent field. The same path fires when decoded bytes
                // lack tag 1.
                throw Internal.missingRequiredFields(feed_id, "feed_id");
            }
            return new SetFeedsStatInfoReq(feed_id, feed_owner_id, type, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SetFeedsStatInfoReq extends ProtoAdapter<SetFeedsStatInfoReq> {
        public ProtoAdapter_SetFeedsStatInfoReq() {
            super(FieldEncoding.LENGTH_DELIMITED, SetFeedsStatInfoReq.class);
        }

        @Override
        public int encodedSize(SetFeedsStatInfoReq value) {
            // The sum matches encode exactly. A null optional field contributes 0, and feed_id is
            // always counted because built instances never hold null there.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.feed_id)
                    + ProtoAdapter.INT64.encodedSizeWithTag(2, value.feed_owner_id)
                    + ProtoAdapter.INT32.encodedSizeWithTag(3, value.type)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SetFeedsStatInfoReq value) throws IOException {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.feed_id);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.feed_owner_id);
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.type);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SetFeedsStatInfoReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // The loop ends when nextTag returns -1. A repeated tag overwrites the earlier value.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setFeedId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 2:
                        builder.setFeedOwnerId(ProtoAdapter.INT64.decode(reader));
                        break;
                    case 3:
                        builder.setType(ProtoAdapter.INT32.decode(reader));
                        break;
                    default: {
                        // Unrecognised tags are decoded raw by their wire encoding and kept, so
                        // re-encoding writes them back.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // build() applies the required-field check, so input without tag 1 fails here, only
            // after the whole message has been read.
            return builder.build();
        }

        @Override
        public SetFeedsStatInfoReq redact(SetFeedsStatInfoReq value) {
            // Redaction drops only the unknown fields. build() repeats the feed_id check, which
            // passes because the source message already has one.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
