/*
 * Holds an immutable request made of three optional unsigned 64-bit values (user_id, last_ts, cid)
 * and converts it to and from protobuf bytes with the Wire library. Instances come from the
 * constructors or from Builder, and newBuilder goes the other way to make edited copies.
 * RequestAdapter is the codec. Its decode reads tags 1 to 3 into a Builder and keeps any other tag
 * as an unknown field. Its encode writes the three fields and then those unknown bytes, so a
 * decode-then-encode round trip keeps fields this class does not model.
 */
package com.evteria.live.proto.GroupMessage;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GetGroupNotificationRequest
        extends Message<GetGroupNotificationRequest, GetGroupNotificationRequest.Builder> {
    /**
     * The constructors hand this adapter to the Message superclass, and toByteArray encodes
     * through it.
     */
    public static final ProtoAdapter<GetGroupNotificationRequest> ADAPTER = new RequestAdapter();

    public static final Long DEFAULT_USER_ID = 0L;

    public static final Long DEFAULT_LAST_TS = 0L;

    public static final Long DEFAULT_CID = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * A null value means the field is absent, and the adapter then writes nothing for it; a uint64
     * above Long.MAX_VALUE shows up here as a negative long, because Java's long is signed.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 1
    )
    public final Long user_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 2
    )
    public final Long last_ts;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 3
    )
    public final Long cid;

    /**
     * Used when building a message by hand: no unknown fields are attached, so encoding writes
     * only the three known fields.
     */
    public GetGroupNotificationRequest(Long user_id, Long last_ts, Long cid) {
        this(user_id, last_ts, cid, ByteString.EMPTY);
    }

    /**
     * unknownFields carries raw bytes of fields with tags other than 1 to 3 gathered during
     * decode; they count in equals and hashCode and are written back by encode.
     */
    public GetGroupNotificationRequest(Long user_id, Long last_ts, Long cid, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.user_id = user_id;
        this.last_ts = last_ts;
        this.cid = cid;
    }

    /**
     * The message is immutable, so this is the way to change a value: copy everything, including
     * unknown fields, into a Builder, set new values, then build.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.user_id = user_id;
        builder.last_ts = last_ts;
        builder.cid = cid;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof GetGroupNotificationRequest)) return false;
        GetGroupNotificationRequest o = (GetGroupNotificationRequest) other;
        // Unknown fields are compared first, so two requests with equal user_id, last_ts and cid
        // but different unknown bytes are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(user_id, o.user_id)
                && Internal.equals(last_ts, o.last_ts)
                && Internal.equals(cid, o.cid);
    }

    public int hashCode() {
        // The hash is cached in the superclass's hashCode field; a computed result of 0 looks
        // uncached and is simply recomputed on the next call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (user_id != null ? user_id.hashCode() : 0);
            result = result * 37 + (last_ts != null ? last_ts.hashCode() : 0);
            result = result * 37 + (cid != null ? cid.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (user_id != null) builder.append(", user_id=").append(user_id);
        if (last_ts != null) builder.append(", last_ts=").append(last_ts);
        if (cid != null) builder.append(", cid=").append(cid);
        // Each present field adds a ", name=value" piece, and the first two characters are swapped
        // for the class prefix: user_id=5 and cid=7 give "GetGroupNotificationRequest{user_id=5,
        // cid=7}", and with all fields null the empty builder becomes
        // "GetGroupNotificationRequest{}".
        return builder.replace(0, 2, "GetGroupNotificationRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    /**
     * Fields are public and the setters return this, so calls can be chained before build.
     */
    public static final class Builder extends Message.Builder<GetGroupNotificationRequest, Builder> {
        public Long user_id;

        public Long last_ts;

        public Long cid;

        public Builder() {
        }

        public Builder setUserId(Long user_id) {
            this.user_id = user_id;
            return this;
        }

        public Builder setLastTs(Long last_ts) {
            this.last_ts = last_ts;
            return this;
        }

        public Builder setCid(Long cid) {
            this.cid = cid;
            return this;
        }

        public GetGroupNotificationRequest build() {
            // buildUnknownFields turns whatever was added through addUnknownField or
            // addUnknownFields into the ByteString stored on the message.
            return new GetGroupNotificationRequest(user_id, last_ts, cid, super.buildUnknownFields());
        }
    }

    private static final class RequestAdapter extends ProtoAdapter<GetGroupNotificationRequest> {
        public RequestAdapter() {
            super(FieldEncoding.LENGTH_DELIMITED, GetGroupNotificationRequest.class);
        }

        public int encodedSize(GetGroupNotificationRequest value) {
            // Each encodedSizeWithTag gives 0 for a null value; for example user_id=300 costs 3
            // bytes, one for the tag-1 key and two for the varint 300.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.user_id)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.last_ts)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.cid)
                    + value.unknownFields().size();
        }

        /**
         * Fields go out in tag order with null ones skipped, and the preserved unknown bytes come
         * last.
         */
        public void encode(ProtoWriter writer, GetGroupNotificationRequest value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.user_id);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.last_ts);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.cid);
            writer.writeBytes(value.unknownFields());
        }

        public GetGroupNotificationRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            int tag;
            // nextTag returns -1 when the current message ends, which stops the loop.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1: {
                        builder.setUserId(ProtoAdapter.UINT64.decode(reader));
                        // continue skips the unknown-field handling below the switch, which only
                        // tags outside 1 to 3 reach.
                        continue;
                    }
                    case 2: {
                        builder.setLastTs(ProtoAdapter.UINT64.decode(reader));
                        continue;
                    }
                    case 3: {
                        builder.setCid(ProtoAdapter.UINT64.decode(reader));
                        continue;
                    }
                }
                // The wire type of the unrecognised field picks a raw adapter that reads its
                // value, so the bytes are kept rather than lost.
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                builder.addUnknownField(tag, fieldEncoding, value);
            }
            // endMessage closes the scope opened by beginMessage, so decoding of the enclosing
            // data can go on from the right place.
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * No field here is marked redacted, so the copy keeps all three values and only drops the
         * unknown fields.
         */
        public GetGroupNotificationRequest redact(GetGroupNotificationRequest value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
