/*
 * Defines an immutable protocol-buffer message, built on the Wire runtime, that carries a caller
 * ID, a called ID, a session key, a type, and optional times and close-timestamp values. Callers
 * fill a Builder and call build(), which rejects the message if any of the four required fields is
 * null. The nested adapter writes the fields in tag order to produce bytes (toByteArray) and reads
 * them back through a fresh Builder. Tags the adapter does not know are kept as unknown fields, so
 * a decode followed by an encode carries them through.
 */
package com.evteria.live.proto.VideoChat;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PayChatCloseReq extends Message<PayChatCloseReq, PayChatCloseReq.Builder> {
    /**
     * One adapter instance is shared by every message of this type; the constructor hands it to
     * the Message base, and toByteArray, decoding and redaction all go through it.
     */
    public static final ProtoAdapter<PayChatCloseReq> ADAPTER = new PayChatCloseReqAdapter();

    private static final long serialVersionUID = 0L;

    public static final Long DEFAULT_CALLERID = 0L;

    public static final Long DEFAULT_CALLEDID = 0L;

    public static final String DEFAULT_SESSIONKEY = "";

    public static final Integer DEFAULT_TYPE = 0;

    public static final Integer DEFAULT_TIMES = 0;

    public static final Long DEFAULT_CLOSETIMESTAMP = 0L;

    
    /**
     * Tags 1 to 4 are REQUIRED, and Builder.build refuses to create a message while any of them is
     * null; tags 5 and 6 are optional and may stay null.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long callerId;

    
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            label = WireField.Label.REQUIRED
    )
    public final Long calledId;

    
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REQUIRED
    )
    public final String sessionKey;

    
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            label = WireField.Label.REQUIRED
    )
    public final Integer type;

    
    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer times;

    
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long closeTimestamp;

    public PayChatCloseReq(Long callerId, Long calledId, String sessionKey, Integer type, Integer times, Long closeTimestamp) {
        // Uses ByteString.EMPTY, so a message made here carries no unknown fields.
        this(callerId, calledId, sessionKey, type, times, closeTimestamp, ByteString.EMPTY);
    }

    public PayChatCloseReq(Long callerId, Long calledId, String sessionKey, Integer type, Integer times, Long closeTimestamp, ByteString unknownFields) {
        // This constructor does not check for nulls; only Builder.build enforces the required
        // fields.
        super(ADAPTER, unknownFields);
        this.callerId = callerId;
        this.calledId = calledId;
        this.sessionKey = sessionKey;
        this.type = type;
        this.times = times;
        this.closeTimestamp = closeTimestamp;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown fields into a new Builder, so changing that builder
        // and building it gives a new message and leaves this one as it was.
        Builder builder = new Builder();
        builder.callerId = callerId;
        builder.calledId = calledId;
        builder.sessionKey = sessionKey;
        builder.type = type;
        builder.times = times;
        builder.closeTimestamp = closeTimestamp;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PayChatCloseReq)) return false;
        PayChatCloseReq o = (PayChatCloseReq) other;
        // The four required fields are compared with a direct equals call, which relies on them
        // being non-null as build() ensures; the optional times and closeTimestamp go through the
        // null-tolerant Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && callerId.equals(o.callerId)
                && calledId.equals(o.calledId)
                && sessionKey.equals(o.sessionKey)
                && type.equals(o.type)
                && Internal.equals(times, o.times)
                && Internal.equals(closeTimestamp, o.closeTimestamp);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the base class's hashCode field, and 0 means "not yet computed". A
        // message whose hash really is 0 is therefore recomputed on every call. Each step
        // multiplies by 37 and adds the next field's hash, with 0 for a null optional field.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + callerId.hashCode();
            result = result * 37 + calledId.hashCode();
            result = result * 37 + sessionKey.hashCode();
            result = result * 37 + type.hashCode();
            result = result * 37 + (times != null ? times.hashCode() : 0);
            result = result * 37 + (closeTimestamp != null ? closeTimestamp.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every part starts with ", ", and replace(0, 2, ...) later swaps the first separator for
        // the class name. For example, callerId=5 and calledId=7 give "PayChatCloseReq{callerId=5,
        // calledId=7, ...}". callerId is always appended, so the first two characters are always
        // ", ".
        builder.append(", callerId=").append(callerId);
        builder.append(", calledId=").append(calledId);
        builder.append(", sessionKey=").append(sessionKey);
        builder.append(", type=").append(type);
        if (times != null) builder.append(", times=").append(times);
        if (closeTimestamp != null) builder.append(", closeTimestamp=").append(closeTimestamp);
        return builder.replace(0, 2, "PayChatCloseReq{").append('}').toString();
    }

    public byte[] toByteArray() {
        // Encodes with ADAPTER into a new array whose length matches encodedSize.
        return ADAPTER.encode(this);
    }

    private static final class PayChatCloseReqAdapter extends ProtoAdapter<PayChatCloseReq> {
        public PayChatCloseReqAdapter() {
            // LENGTH_DELIMITED means the message is written as a length prefix followed by its
            // bytes when it is nested inside another message.
            super(FieldEncoding.LENGTH_DELIMITED, PayChatCloseReq.class);
        }

        @Override
        public int encodedSize(PayChatCloseReq value) {
            // Wire's tagged size helpers count 0 for a null value, so an absent optional field
            // adds nothing. For example, callerId=5 costs 2 bytes (one tag byte and one varint
            // byte), and sessionKey "ab" costs 4 (tag, length, two bytes).
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.callerId)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.calledId)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.sessionKey)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(4, value.type)
                    + ProtoAdapter.UINT32.encodedSizeWithTag(5, value.times)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.closeTimestamp)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PayChatCloseReq value) throws IOException {
            // Fields are written in ascending tag order and unknown fields are appended last,
            // which matches the total that encodedSize adds up. A null optional field writes
            // nothing.
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.callerId);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.calledId);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sessionKey);
            ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.type);
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.times);
            ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.closeTimestamp);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public PayChatCloseReq decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage after the loop, so that the
            // reader returns to the enclosing message's limits.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each setter overwrites the field, so if a tag appears more than once, the
                    // last value read wins.
                    case 1: builder.setCallerId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 2: builder.setCalledId(ProtoAdapter.UINT64.decode(reader)); break;
                    case 3: builder.setSessionKey(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.setType(ProtoAdapter.UINT32.decode(reader)); break;
                    case 5: builder.setTimes(ProtoAdapter.UINT32.decode(reader)); break;
                    case 6: builder.setCloseTimestamp(ProtoAdapter.UINT64.decode(reader)); break;
                    default: {
                        // An unrecognised tag is read with the raw adapter for its wire encoding
                        // and stored as an unknown field, so it survives a later re-encode instead
                        // of being dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            // Throws if a required tag was absent from the input, because build() checks tags 1 to
            // 4.
            return builder.build();
        }

        @Override
        public PayChatCloseReq redact(PayChatCloseReq value) {
            // Redaction keeps all declared fields and removes only the unknown fields.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<PayChatCloseReq, Builder> {
        public Long callerId;

        public Long calledId;

        public String sessionKey;

        public Integer type;

        public Integer times;

        public Long closeTimestamp;

        public Builder() {
        }

        public Builder setCallerId(Long callerId) {
            this.callerId = callerId;
            return this;
        }

        public Builder setCalledId(Long calledId) {
            this.calledId = calledId;
            return this;
        }

        public Builder setSessionKey(String sessionKey) {
            this.sessionKey = sessionKey;
            return this;
        }

        public Builder setType(Integer type) {
            this.type = type;
            return this;
        }

        public Builder setTimes(Integer times) {
            this.times = times;
            return this;
        }

        public Builder setCloseTimestamp(Long closeTimestamp) {
            this.closeTimestamp = closeTimestamp;
            return this;
        }

        @Override
        public PayChatCloseReq build() {
            // All four required fields are checked before construction.
            // Internal.missingRequiredFields takes value/name pairs and reports the names whose
            // values are null.
            if (callerId == null
                    || calledId == null
                    || sessionKey == null
                    || type == null) {
                throw Internal.missingRequiredFields(callerId, "callerId",
                        calledId, "calledId",
                        sessionKey, "sessionKey",
                        type, "type");
            }
            return new PayChatCloseReq(callerId, calledId, sessionKey, type, times, closeTimestamp, super.buildUnknownFields());
        }
    }
}
