/*
 * Immutable Wire protobuf message with two optional unsigned 64-bit fields, uid at tag 1 and
 * timestamp at tag 2, plus any unknown fields met while decoding. Instances are made directly or
 * through Builder. The nested adapter held in ADAPTER does all encoding and decoding, and
 * toByteArray and parseFrom delegate to it. A null field is left out of the encoding; the get
 * methods report absence as 0, and the has methods tell absence apart from an explicit 0.
 */
package com.xiaomi.channel.proto.MiTalkChatMessage;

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
 * Tells the server the greeting threads up to a timestamp are handled (zhibo.chat.ackGreetThread).
 */
public final class AckGreetThreadsRequest extends Message<AckGreetThreadsRequest, AckGreetThreadsRequest.Builder> {
    /**
     * Single codec instance, handed to the Message base class by the constructor and used by
     * toByteArray and parseFrom.
     */
    public static final ProtoAdapter<AckGreetThreadsRequest> ADAPTER = new ProtoAdapter_AckGreetThreadsRequest();

    /**
     * Returned by getUid when uid is absent; encoding never writes it.
     */
    public static final Long DEFAULT_UID = 0L;

    public static final Long DEFAULT_TIMESTAMP = 0L;

    private static final long serialVersionUID = 0L;

    /**
     * UINT64 on the wire but a signed Java Long, so a value above Long.MAX_VALUE, such as 2^64 -
     * 1, decodes as -1L.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long uid;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long timestamp;

    public AckGreetThreadsRequest(Long uid, Long timestamp) {
        // Local construction starts with no unknown fields.
        this(uid, timestamp, ByteString.EMPTY);
    }

    public AckGreetThreadsRequest(Long uid, Long timestamp, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.uid = uid;
        this.timestamp = timestamp;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.uid = uid;
        builder.timestamp = timestamp;
        // Unknown fields are copied too, so newBuilder().build() gives a message equal to this
        // one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AckGreetThreadsRequest)) return false;
        AckGreetThreadsRequest o = (AckGreetThreadsRequest) other;
        // Unknown fields take part in equality, so two requests with the same uid and timestamp
        // but different extra tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(uid, o.uid)
                && Internal.equals(timestamp, o.timestamp);
    }

    @Override
    public int hashCode() {
        // 0 means "not computed yet"; every field is final, so the cached value stays valid.
        int result = super.hashCode;
        // A hash that really comes out as 0 is recomputed on every call, with the same result each
        // time.
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (uid != null ? uid.hashCode() : 0);
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            super.hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (uid != null) builder.append(", uid=").append(uid);
        if (timestamp != null) builder.append(", timestamp=").append(timestamp);
        // Each present field added a leading ", ", and replace swaps the first two characters for
        // the class name; with uid 5 only, ", uid=5" becomes AckGreetThreadsRequest{uid=5}, and
        // with nothing set, replace clamps to the empty length and gives AckGreetThreadsRequest{}.
        return builder.replace(0, 2, "AckGreetThreadsRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return AckGreetThreadsRequest.ADAPTER.encode(this);
    }

    public static final AckGreetThreadsRequest parseFrom(byte[] data) throws IOException {
        // Truncated or malformed bytes raise an IOException; tags missing from the data leave
        // their fields null.
        return AckGreetThreadsRequest.ADAPTER.decode(data);
    }

    public Long getUid() {
        // Absent uid reads as 0, so use hasUid to tell a missing uid from one explicitly set to 0.
        if (this.uid == null) {
            return DEFAULT_UID;
        }
        return this.uid;
    }

    public Long getTimestamp() {
        if (this.timestamp == null) {
            return DEFAULT_TIMESTAMP;
        }
        return this.timestamp;
    }

    public boolean hasUid() {
        return this.uid != null;
    }

    public boolean hasTimestamp() {
        return this.timestamp != null;
    }

    public static final class Builder extends Message.Builder<AckGreetThreadsRequest, Builder> {
        public Long uid;

        public Long timestamp;

        public Builder() {
        }

        public Builder setUid(Long uid) {
            this.uid = uid;
            return this;
        }

        public Builder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        @Override
        public AckGreetThreadsRequest build() {
            // buildUnknownFields returns whatever was added through addUnknownField or
            // addUnknownFields, or an empty ByteString if nothing was.
            return new AckGreetThreadsRequest(uid, timestamp, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AckGreetThreadsRequest extends ProtoAdapter<AckGreetThreadsRequest> {
        ProtoAdapter_AckGreetThreadsRequest() {
            // LENGTH_DELIMITED is how a message of this type is framed when nested inside another
            // message.
            super(FieldEncoding.LENGTH_DELIMITED, AckGreetThreadsRequest.class);
        }

        @Override
        public int encodedSize(AckGreetThreadsRequest value) {
            // A null field contributes 0 bytes, matching encode, which writes nothing for it; the
            // unknown bytes are counted as they are stored.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.uid)
                    + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.timestamp)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, AckGreetThreadsRequest value) throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.uid);
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.timestamp);
            // Unknown fields go last as raw bytes that already hold their own tags.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public AckGreetThreadsRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket this message's fields; nextTag returns -1 once
            // the end is reached.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // If a tag appears more than once, the later value replaces the earlier
                        // one.
                        builder.setUid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setTimestamp(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // Unknown tags are kept so that they survive a re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public AckGreetThreadsRequest redact(AckGreetThreadsRequest value) {
            Builder builder = value.newBuilder();
            // Only unknown fields are dropped; neither field is marked redacted, so uid and
            // timestamp survive.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
