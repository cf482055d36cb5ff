/*
 * Holds an immutable request with two required signed 64-bit values, uid (tag 1) and
 * last_update_time (tag 2), and converts it to and from protobuf bytes through the Wire runtime.
 * Builder.build refuses to produce a message while either value is null. The nested adapter's
 * decode fills a builder and calls build, so input missing either tag fails the same way. Both
 * values use INT64, so a negative number such as -1 is written as a ten-byte varint rather than
 * zigzag-encoded.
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

public final class GetNewFeedRequest extends Message<GetNewFeedRequest, GetNewFeedRequest.Builder> {
    /**
     * Every instance shares this adapter and passes it to the Message superclass, so toByteArray,
     * decoding and redaction all run through the nested adapter class.
     */
    public static final ProtoAdapter<GetNewFeedRequest> ADAPTER = new ProtoAdapter_GetNewFeedRequest();

    public static final Long DEFAULT_UID = 0L;

    public static final Long DEFAULT_LAST_UPDATE_TIME = 0L;

    private static final long serialVersionUID = 0L;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 1,
            label = WireField.Label.REQUIRED
    )
    public final Long uid;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            tag = 2,
            label = WireField.Label.REQUIRED
    )
    public final Long last_update_time;

    /**
     * This constructor and the next one skip the null check that Builder.build makes, so callers
     * must supply both values.
     */
    public GetNewFeedRequest(Long uid, Long last_update_time) {
        this(uid, last_update_time, ByteString.EMPTY);
    }

    public GetNewFeedRequest(Long uid, Long last_update_time, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.last_update_time = last_update_time;
    }

    /**
     * Copies both values and the kept unknown fields into a fresh builder, so a changed copy can
     * be rebuilt without altering this instance; redact depends on it.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        builder.last_update_time = last_update_time;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields are compared first, then uid and last_update_time with equals, which
     * dereferences both and so expects them to be set.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetNewFeedRequest)) return false;
        GetNewFeedRequest o = (GetNewFeedRequest) other;
        return unknownFields().equals(o.unknownFields())
                && uid.equals(o.uid)
                && last_update_time.equals(o.last_update_time);
    }

    /**
     * The inherited hashCode field caches the result, with 0 meaning not computed. With
     * unknown-field hash h, uid 7 and last_update_time 0, the result is (h*37+7)*37+0. A result of
     * 0 is recomputed on each call.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + uid.hashCode();
            result = result * 37 + last_update_time.hashCode();
            hashCode = result;
        }
        return result;
    }

    /**
     * Both parts start with ", ", which replace turns into the class name, giving
     * "GetNewFeedRequest{uid=7, last_update_time=0}".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", uid=").append(uid);
        builder.append(", last_update_time=").append(last_update_time);
        return builder.replace(0, 2, "GetNewFeedRequest{").append('}').toString();
    }

    /**
     * Returns exactly encodedSize bytes: tag 1, then tag 2, then the kept unknown fields.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    public static final class Builder extends Message.Builder<GetNewFeedRequest, Builder> {
        public Long uid;

        public Long last_update_time;

        public Builder setUid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder setLastUpdateTime(Long last_update_time) {
            this.last_update_time = last_update_time;
            return this;
        }

        /**
         * Throws Wire's missing-required-fields exception naming each null value, so a built
         * request always carries both values.
         */
        @Override
        public GetNewFeedRequest build() {
            if (uid == null
                    || last_update_time == null) {
                throw Internal.missingRequiredFields(uid, "uid",
                        last_update_time, "last_update_time");
            }
            return new GetNewFeedRequest(uid, last_update_time, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_GetNewFeedRequest extends ProtoAdapter<GetNewFeedRequest> {
        ProtoAdapter_GetNewFeedRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, GetNewFeedRequest.class);
        }

        /**
         * Must equal what encode writes, because an enclosing message uses it as the length
         * prefix. A negative value takes ten bytes plus its key.
         */
        @Override
        public int encodedSize(GetNewFeedRequest value) {
            return ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
                    + ProtoAdapter.INT64.encodedSizeWithTag(2, value.last_update_time)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, GetNewFeedRequest value) throws IOException {
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid);
            ProtoAdapter.INT64.encodeWithTag(writer, 2, value.last_update_time);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Loops until nextTag returns -1 at the end of this message, and a repeated tag overwrites
         * the earlier value. Unknown tags are stored raw under their peeked encoding. Build then
         * rejects a stream that lacked tag 1 or 2.
         */
        @Override
        public GetNewFeedRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.setUid(ProtoAdapter.INT64.decode(reader)); break;
                    case 2: builder.setLastUpdateTime(ProtoAdapter.INT64.decode(reader)); break;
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

        /**
         * Neither value is marked redacted, so only the unknown fields are dropped.
         */
        @Override
        public GetNewFeedRequest redact(GetNewFeedRequest value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
