/*
 * Immutable protobuf message carrying three optional numbers, encoded and decoded through the Wire
 * library. Values are set on a Builder, and build() turns them into an instance; newBuilder()
 * copies an instance back into a Builder for edits. The nested adapter writes tags 1 to 3 in
 * order, then any preserved unknown fields. It reads tags in any order into a fresh Builder.
 * Fields left unset stay null and are left out of the encoded bytes.
 */
package com.evteria.live.proto.Signal;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SyncRequest
        extends Message<SyncRequest, SyncRequest.Builder> {
    /**
     * Single shared codec; the constructors hand it to Message, so toByteArray and any embedding
     * message encode through it.
     */
    public static final ProtoAdapter<SyncRequest> ADAPTER = new SyncRequestAdapter();

    /**
     * Defaults kept beside the fields; nothing in this class substitutes them, so an absent field
     * is still null after decode.
     */
    public static final Long DEFAULT_FROMVUID = 0L;
    public static final Integer DEFAULT_SYNCTYPE = 0;
    public static final Long DEFAULT_TIMESTAMP = 0L;
    private static final long serialVersionUID = 0L;
    /**
     * The value is a uint64 on the wire but is held in a signed Long, so values above
     * Long.MAX_VALUE come back negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long fromVuid;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer syncType;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    public final Long timestamp;

    /**
     * Builds a message with no unknown fields.
     */
    public SyncRequest(Long fromVuid, Integer syncType, Long timestamp) {
        this(fromVuid, syncType, timestamp, ByteString.EMPTY);
    }

    /**
     * unknownFields holds the raw bytes of tags this class does not recognise, kept so that
     * re-encoding does not drop them.
     */
    public SyncRequest(Long fromVuid, Integer syncType, Long timestamp, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.fromVuid = fromVuid;
        this.syncType = syncType;
        this.timestamp = timestamp;
    }

    /**
     * Copies the known fields and the unknown bytes, so a changed copy can be built while this
     * immutable instance stays as it is.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.fromVuid = fromVuid;
        builder.syncType = syncType;
        builder.timestamp = timestamp;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SyncRequest)) {
            return false;
        }
        SyncRequest o = (SyncRequest) other;
        // Unknown fields are part of equality, so two messages with equal known fields but
        // different unrecognised tags are unequal.
        return (unknownFields().equals(o.unknownFields())) && (Internal.equals(fromVuid, o.fromVuid)) && (Internal.equals(syncType, o.syncType)) && (Internal.equals(timestamp, o.timestamp));
    }

    public int hashCode() {
        // hashCode is the cache field inherited from Message, and zero means not yet computed; a
        // message whose hash really is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (fromVuid != null ? fromVuid.hashCode() : 0);
            result = result * 37 + (syncType != null ? syncType.hashCode() : 0);
            result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (fromVuid != null) {
            builder.append(", fromVuid=").append(fromVuid);
        }
        if (syncType != null) {
            builder.append(", syncType=").append(syncType);
        }
        if (timestamp != null) {
            builder.append(", timestamp=").append(timestamp);
        }
        // Each part starts with a two-character separator, which replace(0, 2, ...) swaps for the
        // prefix. For example, fromVuid=5 alone gives "SyncRequest{fromVuid=5}". With all fields
        // null the buffer is empty and the result is "SyncRequest{}".
        return builder.replace(0, 2, "SyncRequest{").append('}').toString();
    }

    public byte[] toByteArray() {
        return ADAPTER.encode(this);
    }

    private static final class SyncRequestAdapter
            extends ProtoAdapter<SyncRequest> {
        public SyncRequestAdapter() {
            // LENGTH_DELIMITED means an embedding message writes this one behind a length prefix.
            super(FieldEncoding.LENGTH_DELIMITED, SyncRequest.class);
        }

        public int encodedSize(SyncRequest value) {
            // Must agree with encode field for field: a null field adds zero bytes, and the
            // unknown bytes count exactly as they are written.
            return ProtoAdapter.UINT64.encodedSizeWithTag(1, value.fromVuid) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.syncType) + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.timestamp) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, SyncRequest value)
                throws IOException {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.fromVuid);
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.syncType);
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.timestamp);
            // Unknown bytes go after the known tags, so a decoded message re-encodes with them
            // kept but not in their original position.
            writer.writeBytes(value.unknownFields());
        }

        public SyncRequest decode(ProtoReader reader)
                throws IOException {
            SyncRequest.Builder builder = new SyncRequest.Builder();
            // The token from beginMessage must go back to endMessage to close this nested read.
            long token = reader.beginMessage();
            int tag;
            // nextTag returns -1 at the end of this message. Tags may come in any order, and a
            // repeated tag overwrites the value read before it.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1:
                        builder.setFromVuid(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 2:
                        builder.setSyncType(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        builder.setTimestamp(ProtoAdapter.UINT64.decode(reader));
                        break;
                    default:
                        // An unrecognised tag is read by its wire type and stored rather than
                        // skipped, so it survives a decode and encode round trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Redaction here only removes the unknown fields; all three known values are kept.
         */
        public SyncRequest redact(SyncRequest value) {
            SyncRequest.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder
            extends Message.Builder<SyncRequest, Builder> {
        public Long fromVuid;
        public Integer syncType;
        public Long timestamp;

        public Builder setFromVuid(Long fromVuid) {
            this.fromVuid = fromVuid;
            return this;
        }

        public Builder setSyncType(Integer syncType) {
            this.syncType = syncType;
            return this;
        }

        public Builder setTimestamp(Long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        /**
         * Fields never set stay null in the built message.
         */
        public SyncRequest build() {
            return new SyncRequest(fromVuid, syncType, timestamp, super.buildUnknownFields());
        }
    }
}
