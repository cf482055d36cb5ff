/*
 * Carries one feed-comment query as an immutable Wire protobuf message: a required sender id
 * from_user, followed by optional room_id, limit, cid and timestamp. Callers fill a Builder and
 * call build, or use a constructor directly. toByteArray and parseFrom both go through the single
 * static ADAPTER; its encode writes tags 1 to 5 in order, and its decode feeds each tag back
 * through the Builder setters. Fields missing from the wire stay null: the has methods report
 * that, and the get methods turn null into the DEFAULT constants. Tags the adapter does not know
 * are kept as unknown fields and written back out unchanged.
 */
package com.evteria.live.proto.LiveMessage;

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
 * Fetches the latest comments of a room to scroll over its feed card (zhibo.feed.roommsg).
 */
public final class FeedMessageRequest extends Message<FeedMessageRequest, FeedMessageRequest.Builder> {
    /**
     * The one codec for this type. The constructor hands it to the base class, and toByteArray and
     * parseFrom both delegate to it.
     */
    public static final ProtoAdapter<FeedMessageRequest> ADAPTER = new ProtoAdapter_FeedMessageRequest();

    /**
     * These fallbacks are returned by the get methods when a field is null. They are never written
     * to the wire and never filled in on decode.
     */
    public static final Long DEFAULT_FROM_USER = 0L;

    public static final String DEFAULT_ROOM_ID = "";

    public static final Integer DEFAULT_LIMIT = 0;

    public static final Long DEFAULT_CID = 0L;

    public static final Long DEFAULT_TIMESTAMP = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1 is varint-encoded as an unsigned 64-bit value. It is marked required, and equals and
     * hashCode call it without a null check, so instances are expected to carry a non-null
     * from_user. Neither build nor decode checks this themselves.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long from_user;

    /**
     * Tag 2 is written as key byte 0x12, then a length varint, then UTF-8 bytes. So "abc" costs 5
     * bytes, and a null room_id costs none.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String room_id;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer limit;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long cid;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long timestamp;

    /**
     * Use this for new messages; it starts with no unknown fields.
     */
    public FeedMessageRequest(Long from_user, String room_id, Integer limit, Long cid, Long timestamp) {
        this(from_user, room_id, limit, cid, timestamp, ByteString.EMPTY);
    }

    /**
     * Stores the values as given, with no checks. unknownFields holds the raw bytes of tags that
     * decode did not recognize.
     */
    public FeedMessageRequest(Long from_user, String room_id, Integer limit, Long cid, Long timestamp, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.from_user = from_user;
        this.room_id = room_id;
        this.limit = limit;
        this.cid = cid;
        this.timestamp = timestamp;
    }

    /**
     * Copies every field and the unknown bytes into a fresh Builder. Changing that builder leaves
     * this message untouched, and building it unchanged gives an equal message.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.from_user = from_user;
        builder.room_id = room_id;
        builder.limit = limit;
        builder.cid = cid;
        builder.timestamp = timestamp;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Messages are equal only when their unknown-field bytes also match. A decoded message
     * carrying an extra tag therefore differs from one built with the same known values.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof FeedMessageRequest)) return false;
        FeedMessageRequest o = (FeedMessageRequest) other;
        return unknownFields().equals(o.unknownFields())
                && from_user.equals(o.from_user)
                && Internal.equals(room_id, o.room_id)
                && Internal.equals(limit, o.limit)
                && Internal.equals(cid, o.cid)
                && Internal.equals(timestamp, o.timestamp);
    }

    /**
     * Computed once and cached in the inherited hashCode field, with 0 meaning not yet computed,
     * so a real result of 0 is recomputed on every call. Example with only from_user 5 set: result
     * = h(empty)*37 + 5, then it is multiplied by 37 four more times, adding 0 each time for the
     * null fields.
     */
    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + from_user.hashCode();
            result = result * 37 + (room_id != null ? room_id.hashCode() : 0);
            result = result * 37 + (limit != null ? limit.hashCode() : 0);
            result = result * 37 + (cid != null ? cid.hashCode() : 0);
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    /**
     * Every part starts with ", ", and replace(0, 2, ...) swaps that first separator for the class
     * name. For example, from_user 7 and limit 20 print as FeedMessageRequest{from_user=7,
     * limit=20}.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(", from_user=").append(from_user);
        if (room_id != null) builder.append(", room_id=").append(room_id);
        if (limit != null) builder.append(", limit=").append(limit);
        if (cid != null) builder.append(", cid=").append(cid);
        if (timestamp != null) builder.append(", timestamp=").append(timestamp);
        return builder.replace(0, 2, "FeedMessageRequest{").append('}').toString();
    }

    /**
     * Writes the known fields in tag order, then the unknown bytes.
     */
    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Throws IOException when the bytes are not a well-formed message. Tags outside 1 to 5 are
     * kept as unknown fields rather than rejected.
     */
    public static final FeedMessageRequest parseFrom(byte[] data) throws IOException {
        return ADAPTER.decode(data);
    }

    /**
     * The get methods never return null: a missing field reads as its DEFAULT constant. Only the
     * has methods can tell a sent 0 or "" apart from a field that was never sent.
     */
    public Long getFromUser() {
        return from_user == null ? DEFAULT_FROM_USER : from_user;
    }

    public String getRoomId() {
        return room_id == null ? DEFAULT_ROOM_ID : room_id;
    }

    public Integer getLimit() {
        return limit == null ? DEFAULT_LIMIT : limit;
    }

    public Long getCid() {
        return cid == null ? DEFAULT_CID : cid;
    }

    public Long getTimestamp() {
        return timestamp == null ? DEFAULT_TIMESTAMP : timestamp;
    }

    /**
     * Presence just means non-null. After decode, a field is non-null only if its tag appeared in
     * the bytes.
     */
    public boolean hasFromUser() {
        return from_user != null;
    }

    public boolean hasRoomId() {
        return room_id != null;
    }

    public boolean hasLimit() {
        return limit != null;
    }

    public boolean hasCid() {
        return cid != null;
    }

    public boolean hasTimestamp() {
        return timestamp != null;
    }

    /**
     * A mutable staging area whose fields all start null; setters return this so calls chain.
     * Decode also writes into it, so a tag seen twice keeps its last value.
     */
    public static final class Builder extends Message.Builder<FeedMessageRequest, Builder> {
        public Long from_user;

        public String room_id;

        public Integer limit;

        public Long cid;

        public Long timestamp;

        public Builder() {
        }

        public Builder setFromUser(Long from_user) {
            this.from_user = from_user;
            return this;
        }

        public Builder setRoomId(String room_id) {
            this.room_id = room_id;
            return this;
        }

        public Builder setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        public Builder setCid(Long cid) {
            this.cid = cid;
            return this;
        }

        public Builder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        /**
         * Passes along the collected unknown fields. The known fields go into the message without
         * being checked.
         */
        @Override
        public FeedMessageRequest build() {
            return new FeedMessageRequest(from_user, room_id, limit, cid, timestamp, super.buildUnknownFields());
        }
    }

    /**
     * A length-delimited codec. encodedSize and encode must list the same fields with the same
     * tags and adapters, because the size they report is what prefixes this message when it is
     * nested.
     */
    private static final class ProtoAdapter_FeedMessageRequest extends ProtoAdapter<FeedMessageRequest> {
        ProtoAdapter_FeedMessageRequest() {
            super(FieldEncoding.LENGTH_DELIMITED, FeedMessageRequest.class);
        }

        @Override
        public int encodedSize(FeedMessageRequest value) {
            // A null field contributes 0 here. For example, from_user 300 costs 3 bytes: key 0x08
            // plus varint 0xAC 0x02.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.from_user)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.room_id)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(3, value.limit)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(4, value.cid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(5, value.timestamp)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, FeedMessageRequest value) throws IOException {
            // Null fields write nothing, and the unknown bytes go last, after the known tags.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.from_user);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.room_id);
            ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.limit);
            ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.cid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.timestamp);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public FeedMessageRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the read so the reader knows where this message
            // ends. nextTag returns -1 at that point.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.setFromUser(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setRoomId(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.setLimit(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 4:
                        builder.setCid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 5:
                        builder.setTimestamp(ProtoAdapter.UINT64.decode(reader));
                        break;
                    // An unrecognized tag is read with the raw adapter for its wire type and
                    // stored, so re-encoding the result writes it back.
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
         * No field here is marked redacted, so redaction keeps all five values and only drops the
         * unknown fields.
         */
        @Override
        public FeedMessageRequest redact(FeedMessageRequest value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
